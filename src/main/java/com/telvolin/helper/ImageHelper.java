package com.telvolin.helper;

import android.content.Context;
import android.graphics.Bitmap;

import com.telvolin.widgets.util.ScreenUtilities;

/**
 * Sizes images for the screen: an image fills the screen width (less a margin where asked) and
 * keeps its aspect ratio.
 */
public class ImageHelper {

    private static final float MARGIN_DP = 16;

    Context context;

    /**
     * Returns {width, height} for an image of the given size shown across the screen width.
     */
    public float[] getImageDimension(int width, int height) {
        return fitToWidth(width, height, ScreenUtilities.getScreenWidth(context));
    }

    /**
     * As getImageDimension, with a margin left on each side of the image.
     */
    public float[] getImageDimensionWithMargin(int width, int height) {
        return fitToWidth(width, height, ScreenUtilities.getScreenWidth(context) - 2 * ScreenUtilities.convertDpToPixel(MARGIN_DP, context));
    }

    private float[] fitToWidth(int width, int height, float targetWidth) {
        if (width <= 0 || height <= 0) {
            return new float[]{targetWidth, targetWidth};
        }
        return new float[]{targetWidth, targetWidth * height / width};
    }

    /**
     * Scales the bitmap down to fit inside maxWidth x maxHeight, keeping its aspect ratio; a
     * bitmap that already fits is returned as it is.
     */
    public Bitmap scaleDown(Bitmap bitmap, int maxWidth, int maxHeight) {
        float ratio = Math.min((float) maxWidth / bitmap.getWidth(), (float) maxHeight / bitmap.getHeight());
        if (ratio >= 1 || ratio <= 0) {
            return bitmap;
        }
        int width = Math.max(1, Math.round(ratio * bitmap.getWidth()));
        int height = Math.max(1, Math.round(ratio * bitmap.getHeight()));
        return Bitmap.createScaledBitmap(bitmap, width, height, true);
    }
}
