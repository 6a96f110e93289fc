/*
 * Wraps AlertDialog and DatePickerDialog so callers pass plain listener interfaces instead of
 * Android click listeners. Each show method builds its dialog, shows it at once and forwards the
 * tapped button to the matching listener method. The dialogs keep no state of their own.
 */
package com.galdador.utils;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.DatePicker;

import java.util.Calendar;

/**
 * The app's common dialogs. Each reports the user's choice to its listener.
 */
public class DialogUtil {

    /**
     * Callback for a dialog that has only a confirm button.
     */
    public interface NoticeDialogListener {
        void OnConfirm();
    }

    /**
     * Callback for a two-button dialog, with one method for each button.
     */
    public interface AlertDialogListener {
        void OnPositiveClick();

        void OnNegativeClick();
    }

    public interface DatePickerDialogListener {
        /** month counts from 1 (January) to 12. */
        void OnSetDate(int year, int month, int day);
    }

    public static void showNoticeDialog(Context context, String message, final NoticeDialogListener listener) {
        new AlertDialog.Builder(context).setMessage(message)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The listener is captured as final and is only called when the button is
                        // tapped, not when the dialog is built.
                        listener.OnConfirm();
                    }
                }).show();
    }

    public static void showAlertDialog(Context context, String title, String message, AlertDialogListener listener) {
        // Uses the default confirm and cancel texts; the six-argument form takes custom ones.
        showAlertDialog(context, title, message, "确定", "取消", listener);
    }

    public static void showAlertDialog(Context context, String title, String message, String positive,
                                       String negative, final AlertDialogListener listener) {
        new AlertDialog.Builder(context).setTitle(title).setMessage(message)
                .setPositiveButton(positive, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        listener.OnPositiveClick();
                    }
                })
                .setNegativeButton(negative, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        listener.OnNegativeClick();
                    }
                }).show();
    }

    /** Opens on today. DatePicker counts months from 0; the listener gets them from 1. */
    public static void showDatePickerDialog(Context context, final DatePickerDialogListener listener) {
        // Today's date is read once, when the dialog is built, and sets the day the picker opens
        // on.
        Calendar today = Calendar.getInstance();
        new DatePickerDialog(context, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                // Adds one to the month, so a pick of January arrives as 0 and reaches the
                // listener as 1.
                listener.OnSetDate(year, month + 1, dayOfMonth);
            }
        }, today.get(Calendar.YEAR), today.get(Calendar.MONTH), today.get(Calendar.DAY_OF_MONTH)).show();
    }
}
