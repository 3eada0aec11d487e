package com.telvolin.manager;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import java.util.Locale;

/**
 * The soft keyboard of the activity it is made for, the app's version and numbers formatted for
 * the device's locale.
 */
public class DeviceManager {

    InputMethodManager inputMethodManager;
    WindowManager windowManager;
    Activity activity;

    public static String getTwoPlacesFormattedNumberFromLocaleDefault(double value) {
        return String.format(Locale.getDefault(), "%.2f", value);
    }

    public static String getOnePlaceFormattedNumberFromLocaleDefault(double value) {
        return String.format(Locale.getDefault(), "%.1f", value);
    }

    /**
     * The device's language code, such as "en" or "sv".
     */
    public static String getDeviceLanguage() {
        return Locale.getDefault().getLanguage();
    }

    /** Does nothing when made for a context that is no activity. */
    public void hideKeyboard() {
        if (activity == null) {
            return;
        }
        View focused = activity.getCurrentFocus();
        View view = focused != null ? focused : activity.getWindow().getDecorView();
        inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    public static void hideKeyboardFrom(Context context, View view) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    public void showKeyboard() {
        if (activity != null && activity.getCurrentFocus() != null) {
            inputMethodManager.showSoftInput(activity.getCurrentFocus(), InputMethodManager.SHOW_IMPLICIT);
        }
    }

    /** Focuses the view and opens the soft keyboard for it. */
    public static void showKeyboardFor(Context context, View view) {
        view.requestFocus();
        InputMethodManager manager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (manager != null) {
            manager.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    /** The versionName of the installed app, "" if it can't be read. */
    public String getCurrentAppVersion() {
        Activity source = activity;
        if (source == null) {
            return "";
        }
        try {
            return source.getPackageManager().getPackageInfo(source.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
