/*
 * Clips everything its children draw to a rounded rectangle the size of the view, by wrapping
 * dispatchDraw in a canvas save, clip and restore. The layout's own background is drawn before
 * dispatchDraw, so it is not clipped.
 */
package com.telvolin.widgets.layout;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.telvolin.widgets.util.ScreenUtilities;

/**
 * A FrameLayout whose children are clipped to a rectangle with rounded corners.
 */
public class RoundedCornerLayout extends FrameLayout {

    private static final int CORNER_RADIUS_DP = 8;

    private final Path path = new Path();

    public RoundedCornerLayout(Context context) {
        super(context);
    }

    public RoundedCornerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // Converted from dp on every draw, so the 8 dp radius follows the current display density.
        float radius = ScreenUtilities.convertDpToPixel(CORNER_RADIUS_DP, getContext());
        path.reset();
        path.addRoundRect(new RectF(0, 0, getWidth(), getHeight()), radius, radius, Path.Direction.CW);
        // Restoring to the saved count removes the clip again, so whatever is drawn after the
        // children is not clipped.
        int save = canvas.save();
        canvas.clipPath(path);
        super.dispatchDraw(canvas);
        canvas.restoreToCount(save);
    }
}
