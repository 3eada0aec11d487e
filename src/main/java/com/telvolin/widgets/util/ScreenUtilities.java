package com.telvolin.widgets.util;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Rect;
import android.util.DisplayMetrics;
import android.view.View;

import java.util.Arrays;
import java.util.List;

/**
 * Screen sizes and dp to pixel conversions for views laid out in code.
 */
public class ScreenUtilities {

    /** Phones narrower than this many dp get the compact layouts. */
    private static final int SMALL_PHONE_WIDTH_DP = 360;

    public static int dpToPx(int dp) {
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }

    public static int convertDpToPixel(float dp, Context context) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }

    /** Width of the display in pixels. */
    public static float getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    /** Height of the display in pixels. */
    public static float getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    /** Width in pixels of the current configuration, which follows rotation and split screen. */
    public static int getScreenWidthUpdate(Context context) {
        return convertDpToPixel(context.getResources().getConfiguration().screenWidthDp, context);
    }

    /** The display's height and width, in that order, in dp. */
    public static List<Float> getSizeScreen(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return Arrays.asList(metrics.heightPixels / metrics.density, metrics.widthPixels / metrics.density);
    }

    public static boolean isSmallPhone(Context context) {
        return getSizeScreen(context).get(1) < SMALL_PHONE_WIDTH_DP;
    }

    /** Whether the two views, where they stand on the screen, cover each other. */
    public static boolean viewOverlaysOtherView(View first, View second) {
        return screenRect(first).intersect(screenRect(second));
    }

    private static Rect screenRect(View view) {
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        return new Rect(location[0], location[1], location[0] + view.getWidth(), location[1] + view.getHeight());
    }
}
