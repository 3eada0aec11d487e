/*
 * Paints a rounded rectangle of backgroundClr, optionally with a blurred shadow layer, inset from
 * the view's edges by the four shadow margins. The same margins become the padding, so children
 * lie within the rectangle. Setters store their value and invalidate, and the margin setters also
 * reset the padding. Corner radii are set per corner and start at zero, so the shape is a plain
 * rectangle until setCornerRadius is called.
 */
package com.telvolin.widgets.shadow;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * A container that draws a rounded background of one colour with a soft shadow under it. The shadow
 * margins keep room for the shadow around the background; the children sit inside the background.
 */
public class ShadowView extends FrameLayout {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private final RectF rect = new RectF();
    /**
     * Holds an x and y radius pair for each corner, in the order top-left, top-right,
     * bottom-right, bottom-left, as addRoundRect expects.
     */
    private final float[] radii = new float[8];
    /**
     * Black at alpha 64 of 255, about 25% opacity.
     */
    private int shadowColor = Color.argb(64, 0, 0, 0);
    private float shadowRadius;
    private float shadowDx;
    private float shadowDy;
    private int backgroundClr = Color.WHITE;
    private int shadowMarginLeft;
    private int shadowMarginTop;
    private int shadowMarginRight;
    private int shadowMarginBottom;

    public ShadowView(Context context) {
        this(context, null);
    }

    public ShadowView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // A FrameLayout skips onDraw unless this flag is cleared, and without it the background
        // and shadow would never be painted.
        setWillNotDraw(false);
        // The view is rendered in a software layer, because a shadow layer on a path is not drawn
        // under hardware acceleration on older Android versions.
        setLayerType(LAYER_TYPE_SOFTWARE, null);
    }

    public void setShadowColor(int shadowColor) {
        this.shadowColor = shadowColor;
        invalidate();
    }

    public void setShadowRadius(float shadowRadius) {
        this.shadowRadius = shadowRadius;
        invalidate();
    }

    public void setShadowDx(float shadowDx) {
        this.shadowDx = shadowDx;
        invalidate();
    }

    public void setShadowDy(float shadowDy) {
        this.shadowDy = shadowDy;
        invalidate();
    }

    public void setBackgroundClr(int backgroundClr) {
        this.backgroundClr = backgroundClr;
        invalidate();
    }

    public void setShadowMarginLeft(int margin) {
        shadowMarginLeft = margin;
        updateMargins();
    }

    public void setShadowMarginTop(int margin) {
        shadowMarginTop = margin;
        updateMargins();
    }

    public void setShadowMarginRight(int margin) {
        shadowMarginRight = margin;
        updateMargins();
    }

    public void setShadowMarginBottom(int margin) {
        shadowMarginBottom = margin;
        updateMargins();
    }

    public void setCornerRadius(float topLeft, float topRight, float bottomRight, float bottomLeft) {
        radii[0] = radii[1] = topLeft;
        radii[2] = radii[3] = topRight;
        radii[4] = radii[5] = bottomRight;
        radii[6] = radii[7] = bottomLeft;
        invalidate();
    }

    private void updateMargins() {
        // Overwrites any padding from XML or setPadding with the four shadow margins on every
        // margin change.
        setPadding(shadowMarginLeft, shadowMarginTop, shadowMarginRight, shadowMarginBottom);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // For example, a 200 by 100 view with margins of 8 gets the rectangle 8, 8, 192, 92.
        // Shadow that spreads past the view's bounds is cut off, and the margins leave room for
        // it.
        rect.set(shadowMarginLeft, shadowMarginTop, getWidth() - shadowMarginRight, getHeight() - shadowMarginBottom);
        path.reset();
        path.addRoundRect(rect, radii, Path.Direction.CW);
        paint.setColor(backgroundClr);
        // The paint is reused across draws, so a radius of 0 must clear a shadow layer set on an
        // earlier draw.
        if (shadowRadius > 0) {
            paint.setShadowLayer(shadowRadius, shadowDx, shadowDy, shadowColor);
        } else {
            paint.clearShadowLayer();
        }
        canvas.drawPath(path, paint);
        // Called after the path is drawn, so the shape lies under anything the view draws itself,
        // and the children are drawn later, on top.
        super.onDraw(canvas);
    }
}
