/*
 * Paints opaque black over everything in its bounds except a rounded rectangle inset by one pixel,
 * which masks the corners of whatever is drawn beneath it. onSizeChanged rebuilds that rectangle,
 * and onDraw clips it out before filling.
 */
package com.telvolin.widgets;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Region;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.RequiresApi;

import com.telvolin.widgets.util.ScreenUtilities;

public class RoundedCornerMask extends View {

    /**
     * Defaults in dp; ScreenUtilities turns them into pixels for the current screen when the view
     * is built.
     */
    private static final float DEFAULT_CORNER_RADIUS_IN_DP = 4;
    private static final float DEFAULT_THICKNESS_IN_DP = 1;

    /**
     * Fully opaque black in ARGB, so the masked area completely hides whatever lies underneath.
     */
    private final int maskColor = 0xff000000;

    /**
     * Corner radius in pixels, used for both the x and y radius, so each corner is a circular arc.
     */
    private final int rx;
    private int thickness;

    /**
     * Set in onSizeChanged and read in onDraw.
     */
    private RectF rect;

    public RoundedCornerMask(Context context) {
        super(context);
        rx = ScreenUtilities.convertDpToPixel(DEFAULT_CORNER_RADIUS_IN_DP, getContext());
        thickness = ScreenUtilities.convertDpToPixel(DEFAULT_THICKNESS_IN_DP, getContext());
    }

    public RoundedCornerMask(Context context, AttributeSet attrs) {
        super(context, attrs);
        rx = ScreenUtilities.convertDpToPixel(DEFAULT_CORNER_RADIUS_IN_DP, getContext());
    }

    public RoundedCornerMask(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        rx = ScreenUtilities.convertDpToPixel(DEFAULT_CORNER_RADIUS_IN_DP, getContext());
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public RoundedCornerMask(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        rx = ScreenUtilities.convertDpToPixel(DEFAULT_CORNER_RADIUS_IN_DP, getContext());
    }

    @SuppressLint("DrawAllocation")
    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Insets one pixel on each side: a 100 by 40 view gives the rectangle from (1,1) to
        // (99,39), so the outer one-pixel ring is masked as well.
        rect = new RectF(1, 1, getWidth() - 1, getHeight() - 1);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Saves the clip state, so the restore below removes the clip and any drawing after this
        // view is not limited by it.
        canvas.save();

        // set a clip in the shape of a rounded rectangle
        Path path = new Path();
        path.addRoundRect(rect, rx, rx, Path.Direction.CW);
        // DIFFERENCE keeps only the area outside the rounded rectangle, so drawColor fills the
        // four corners and the one-pixel edge and leaves the middle untouched.
        canvas.clipPath(path, Region.Op.DIFFERENCE);

        canvas.drawColor(maskColor);
        // restore to the previous Canvas clip region (i.e. remove the clip)
        canvas.restore();
    }
}
