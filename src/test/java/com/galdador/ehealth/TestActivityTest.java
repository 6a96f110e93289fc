/*
 * Taps the buttons of TestActivity's dialogs and checks what gets logged. press takes the newest
 * dialog from ShadowDialog, clicks one of its buttons and joins the button's text to the latest
 * "ehealth" log line. Each assertion therefore checks both the label and the listener method that
 * fired.
 */
package com.galdador.ehealth;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.widget.Button;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.util.List;

import static android.content.DialogInterface.BUTTON_NEGATIVE;
import static android.content.DialogInterface.BUTTON_POSITIVE;
import static org.junit.Assert.assertEquals;

public class TestActivityTest extends AppTest {

    /** Taps the dialog's button; gives its text and the line logged then. */
    private static String press(int which) {
        Button button = ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(which);
        click(button);
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("ehealth");
        // Only the newest log line is read, so each press has to be checked before the next one.
        return button.getText() + " " + logs.get(logs.size() - 1).msg;
    }

    @Test
    public void dialogsLogTheirButtons() {
        TestActivity activity = Robolectric.setupActivity(TestActivity.class);
        click(activity.button);
        assertEquals("确定 button : OnConfirm", press(BUTTON_POSITIVE));
        click(activity.button2);
        assertEquals("取消 button2 : OnNegativeClick", press(BUTTON_NEGATIVE));
        click(activity.button3);
        assertEquals("OK button3 : OnPositiveClick", press(BUTTON_POSITIVE));
    }

    @Test
    public void datePickerLogsTheMonthAsPeopleCountIt() {
        click(Robolectric.setupActivity(TestActivity.class).button4);
        ((DatePickerDialog) ShadowDialog.getLatestDialog()).updateDate(2026, 0, 31);
        // updateDate takes a zero-based month, so the 0 above is January and the log shows 1.
        assertEquals("OK button4 : 2026年1月31日", press(BUTTON_POSITIVE));
    }
}
