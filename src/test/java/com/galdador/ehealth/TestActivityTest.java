package com.galdador.ehealth;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.util.Log;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import static org.junit.Assert.assertEquals;

public class TestActivityTest extends AppTest {

    private String lastLog() {
        ShadowLog.LogItem last = ShadowLog.getLogsForTag("ehealth").get(ShadowLog.getLogsForTag("ehealth").size() - 1);
        return last.type == Log.VERBOSE ? last.msg : null;
    }

    @Test
    public void dialogsLogTheirButtons() {
        TestActivity activity = Robolectric.setupActivity(TestActivity.class);
        click(activity.button);
        AlertDialog notice = (AlertDialog) ShadowDialog.getLatestDialog();
        click(notice.getButton(DialogInterface.BUTTON_POSITIVE));
        assertEquals("button : OnConfirm", lastLog());

        click(activity.button2);
        AlertDialog alert = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("取消", alert.getButton(DialogInterface.BUTTON_NEGATIVE).getText().toString());
        click(alert.getButton(DialogInterface.BUTTON_NEGATIVE));
        assertEquals("button2 : OnNegativeClick", lastLog());

        click(activity.button3);
        AlertDialog custom = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("OK", custom.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
        click(custom.getButton(DialogInterface.BUTTON_POSITIVE));
        assertEquals("button3 : OnPositiveClick", lastLog());

        int logs = ShadowLog.getLogsForTag("ehealth").size();
        click(activity.button5);
        assertEquals(logs, ShadowLog.getLogsForTag("ehealth").size());
    }

    @Test
    public void datePickerLogsTheMonthAsPeopleCountIt() {
        TestActivity activity = Robolectric.setupActivity(TestActivity.class);
        click(activity.button4);
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(2026, 0, 31);
        click(picker.getButton(DialogInterface.BUTTON_POSITIVE));
        assertEquals("button4 : 2026年1月31日", lastLog());
    }
}
