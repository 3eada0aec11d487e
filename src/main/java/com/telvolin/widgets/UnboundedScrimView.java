/*
 * Paints a filled rounded rectangle in the scrim color that reaches outside this view to cover an
 * ancestor. Attributes are read once at construction. On every draw, computeSizes walks up the
 * parents, turning off child clipping so drawing outside the bounds stays visible, and sums the
 * offsets. onDraw then shifts the canvas back by that offset and fills the ancestor's full size.
 */
package com.telvolin.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.telvolin.R;

public class UnboundedScrimView extends View {
    private Paint paint;
    private int scrimColor;
    private Integer levelCount;
    private float dX;
    private float dY;
    private int height;
    private int width;
    private float cornerRadius;

    public UnboundedScrimView(Context context) {
        super(context);
        initAttributes(context, null);
    }

    public UnboundedScrimView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttributes(context, attrs);

    }

    public UnboundedScrimView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(context, attrs);
    }

    public UnboundedScrimView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initAttributes(context, attrs);
    }

    private void initAttributes(Context context, AttributeSet attrs) {
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.UnboundedScrimView);
        // A value of 0 or 1 covers the direct parent; higher values climb further up.
        levelCount = a.getInt(R.styleable.UnboundedScrimView_levelCount, 0);
        scrimColor = a.getInt(R.styleable.UnboundedScrimView_colorScrim, Color.BLACK);
        cornerRadius = a.getDimension(R.styleable.UnboundedScrimView_scrimCornerRadius, 0);
        a.recycle();

        paint = new Paint();
        paint.setColor(scrimColor);
    }

    // Walks up levelCount parents, disabling their clipping and summing offsets so the scrim covers the topmost one
    private void computeSizes(){
        // This assumes the view is attached to a ViewGroup parent when drawn.
        ViewGroup myParent = (ViewGroup) getParent();
        myParent.setClipChildren(false);
        dX = getX();
        dY = getY();

        // Example: with levelCount 3, the offset is the view's x plus its parent's x, and the size
        // comes from the great-grandparent. The walk stops early when the next parent is null.
        for(int i = 1; i < levelCount && myParent.getParent() != null; i++) {
            dX = dX + myParent.getX();
            dY = dY + myParent.getY();
            myParent = (ViewGroup) myParent.getParent();
            myParent.setClipChildren(false);
        }
        height = myParent.getHeight();
        width = myParent.getWidth();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        computeSizes();
        // Save and restore keep the translation from affecting anything drawn after this.
        canvas.save();
        // Drawing at (-dX, -dY) lands on the ancestor's top-left corner.
        canvas.translate(-dX, -dY);
        canvas.drawRoundRect(0, 0, width, height, cornerRadius, cornerRadius, paint);
        canvas.restore();
    }
}
