/*
 * Creates and shows a toast in one call, from either text or a string resource id; duration goes
 * to Toast.makeText unchanged, normally Toast.LENGTH_SHORT or Toast.LENGTH_LONG.
 */
package com.telvolin.view.util;

import android.content.Context;
import android.widget.Toast;

import androidx.annotation.StringRes;

/**
 * Shows a short message in a toast.
 */
public class ToastUtil {

    public static void showToast(Context context, CharSequence text, int duration) {
        Toast.makeText(context, text, duration).show();
    }

    public static void showToast(Context context, @StringRes int resId, int duration) {
        Toast.makeText(context, resId, duration).show();
    }
}
