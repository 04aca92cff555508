/*
 * Tests TextSuccessInputView's key handling and measuring on views built straight on the
 * Robolectric application, under the OneProcess rule. Key tests send key-down events only. The
 * measuring test measures repeatedly with unbounded specs to check the width cap and its
 * stability.
 */
package com.meituan.android.yoda.widget.view;

import android.view.KeyEvent;
import android.view.View;

import com.meituan.android.bus.app.OneProcess;
import com.meituan.android.yoda.util.Utils;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class TextSuccessInputViewTest {
    @Rule
    public OneProcess process = new OneProcess();

    private static void press(TextSuccessInputView view, int... keys) {
        for (int key : keys) {
            // Only ACTION_DOWN events are sent; no key-up follows.
            view.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, key));
        }
    }

    @Test
    public void theCursorStopsAtTheEndOfTheTypedDigits() {
        TextSuccessInputView view = new TextSuccessInputView(RuntimeEnvironment.getApplication()).midTextLength(3);
        // Trace: 1 gives "1"; two right presses must leave the cursor after "1"; 2 and 3 give
        // "123"; DEL removes the 3; 4 gives "124". A cursor that moved past the typed digits would
        // change this.
        press(view, KeyEvent.KEYCODE_1, KeyEvent.KEYCODE_DPAD_RIGHT, KeyEvent.KEYCODE_DPAD_RIGHT,
                KeyEvent.KEYCODE_2, KeyEvent.KEYCODE_3, KeyEvent.KEYCODE_DEL, KeyEvent.KEYCODE_4);
        assertEquals("124", view.getFullStr());
    }

    @Test
    public void digitsWiderThanTheScreenShrinkOnceToTheScreenWidth() {
        Utils.init(RuntimeEnvironment.getApplication());
        TextSuccessInputView view = new TextSuccessInputView(RuntimeEnvironment.getApplication()).midTextLength(20);
        int screenWidth = RuntimeEnvironment.getApplication().getResources().getDisplayMetrics().widthPixels;
        // An UNSPECIFIED spec sets no width limit, so any cap to the screen width must come from
        // the view itself.
        int unspecified = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        view.measure(unspecified, unspecified);
        assertTrue(view.getMeasuredWidth() <= screenWidth);
        // forceLayout clears the measure cache so that measure runs onMeasure again rather than
        // reusing the last size.
        view.forceLayout();
        view.measure(unspecified, unspecified);
        int secondHeight = view.getMeasuredHeight();
        view.forceLayout();
        view.measure(unspecified, unspecified);
        assertTrue(view.getMeasuredWidth() <= screenWidth);
        // A third measure gives the same height as the second, so the shrink is not applied again
        // on each pass.
        assertEquals(secondHeight, view.getMeasuredHeight());
    }
}
