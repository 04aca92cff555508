package com.meituan.android.yoda.widget.view;

import android.view.KeyEvent;

import com.meituan.android.bus.app.OneProcess;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class TextSuccessInputViewTest {
    @Rule
    public OneProcess process = new OneProcess();

    private static void press(TextSuccessInputView view, int... keys) {
        for (int key : keys) {
            view.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, key));
        }
    }

    @Test
    public void theCursorStopsAtTheEndOfTheTypedDigits() {
        TextSuccessInputView view = new TextSuccessInputView(RuntimeEnvironment.getApplication()).midTextLength(3);
        press(view, KeyEvent.KEYCODE_1, KeyEvent.KEYCODE_DPAD_RIGHT, KeyEvent.KEYCODE_DPAD_RIGHT,
                KeyEvent.KEYCODE_2, KeyEvent.KEYCODE_3, KeyEvent.KEYCODE_DEL, KeyEvent.KEYCODE_4);
        assertEquals("124", view.getFullStr());
    }
}
