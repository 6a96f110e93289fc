/*
 * Sends verbose log lines under the single tag "ehealth".
 */
package com.galdador.utils;

import android.util.Log;

public class LogUtils {

    public static final String TAG = "ehealth";

    public static void v(String msg) {
        Log.v(TAG, msg);
    }
}
