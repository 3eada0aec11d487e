/*
 * Blurs a bitmap on the CPU in plain Java for the BlurView library. blur copies the pixels out,
 * runs boxBlur along each row into a second buffer, then along each column back into the first,
 * and writes the result into the bitmap or a mutable copy. Two passes of a one-dimensional average
 * give a square box blur of side 2 * radius + 1.
 */
package com.telvolin.widgets;

import android.content.Context;
import android.graphics.Bitmap;

import eightbitlab.com.blurview.BlurAlgorithm;

/**
 * The blur of the app's BlurViews: a box blur of the given radius, run across and then down the bitmap.
 */
public class CustomRenderScriptBlur implements BlurAlgorithm {

    public CustomRenderScriptBlur(Context context) {
    }

    @Override
    public Bitmap blur(Bitmap bitmap, float blurRadius) {
        int radius = Math.round(blurRadius);
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        // Radii under 0.5 round to 0 and return the input bitmap untouched.
        if (radius < 1) {
            return bitmap;
        }
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        int[] pass = new int[pixels.length];
        // First pass: rows of length width, step 1 within a row, width between rows. Second pass
        // swaps these for columns: length height, step width within a column, 1 between columns.
        boxBlur(pixels, pass, width, height, radius, 1, width);
        boxBlur(pass, pixels, height, width, radius, width, 1);
        // An immutable input is copied so setPixels can write; callers must use the returned
        // bitmap, which may not be the one passed in.
        Bitmap out = bitmap.isMutable() ? bitmap : bitmap.copy(Bitmap.Config.ARGB_8888, true);
        out.setPixels(pixels, 0, width, 0, 0, width, height);
        return out;
    }

    /** Averages each pixel with its neighbours within the radius along one direction. */
    private static void boxBlur(int[] in, int[] out, int length, int lines, int radius, int step, int lineStep) {
        for (int line = 0; line < lines; line++) {
            int start = line * lineStep;
            for (int i = 0; i < length; i++) {
                int a = 0, r = 0, g = 0, b = 0, n = 0;
                // Near the ends the window is clipped to the line and n counts only real pixels:
                // radius 2 averages 3 pixels at i = 0 and 5 mid-line.
                for (int k = Math.max(0, i - radius); k <= Math.min(length - 1, i + radius); k++) {
                    int c = in[start + k * step];
                    // >>> takes alpha without sign extension, since ARGB ints with alpha above 127
                    // are negative.
                    a += c >>> 24;
                    r += (c >> 16) & 0xff;
                    g += (c >> 8) & 0xff;
                    b += c & 0xff;
                    n++;
                }
                // Integer division truncates each channel's average; each stays at most 255, so
                // the shifted channels don't overlap.
                out[start + i * step] = (a / n) << 24 | (r / n) << 16 | (g / n) << 8 | (b / n);
            }
        }
    }

    @Override
    public void destroy() {
    }
}
