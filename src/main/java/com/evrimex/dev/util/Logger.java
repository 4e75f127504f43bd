/*
 * Writes error messages to the Android log under one fixed tag.
 */
package com.evrimex.dev.util;

import android.util.Log;

public class Logger {
    public static final String TAG = "EvrimexSdk";

    public static void myError(String msg) {
        Log.e(TAG, msg);
    }
}
