/*
 * Drives confirm end to end. send starts it without an answer, the handler shows an AlertDialog
 * whose positive button carries okButton's text, and the button pressed comes back as data.ret
 * once the main looper runs.
 */
package com.meituan.android.bus.external.web.handler;

import android.app.AlertDialog;
import android.content.DialogInterface;

import com.meituan.android.bus.app.OneProcess;
import com.meituan.android.bus.external.web.WebPage;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class ConfirmDialogHandlerTest {
    @Rule
    public final OneProcess process = new OneProcess();


    @Test
    public void confirmAnswersWithTheButtonClicked() throws Exception {
        WebPage page = WebPage.open("https://m.example/a");
        String id = page.send("confirm", new JSONObject().put("message", "删除收藏？").put("okButton", "删除"));
        // No answer exists while the dialog waits, so reply returns null until a button is
        // pressed.
        assertNull(page.reply(id));
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("删除", dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The answer is posted to the main looper; without idling it, reply would still be null.
        ShadowLooper.idleMainLooper();
        assertTrue(page.reply(id).getJSONObject("data").getBoolean("ret"));

        // Without okButton the dialog still has a negative button, and pressing it must answer ret
        // false.
        id = page.send("confirm", new JSONObject().put("message", "删除收藏？"));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(page.reply(id).getJSONObject("data").getBoolean("ret"));
    }
}
