/*
 * Draws a horizontal bar with rangeCount slots and maps touches to the nearest slot. slotX is the
 * one mapping from slot index to x, shared by onDraw and onTouchEvent, so drawn slots and touch
 * targets agree. setCurrentIndex and setRangeCount keep currentIndex within 0 to rangeCount - 1,
 * and each visual setter calls invalidate to redraw.
 */
package com.telvolin.widgets;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * A bar of evenly spaced slots with a slider on one of them. Touching or dragging along the bar moves
 * the slider to the nearest slot and tells the listener; setCurrentIndex moves it without telling.
 * The bar, slot and slider sizes are fractions of the view's height.
 */
public class RangeSliderView extends View {

    public interface OnSlideListener {
        void onSlide(int index);
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * At least 2 after setRangeCount, which keeps slotX's division by rangeCount - 1 away from
     * zero.
     */
    private int rangeCount = 5;
    private int currentIndex;
    /**
     * These percents are fractions of the view height, not 0 to 100: 0.125 of a 40dp view gives a
     * 5dp slot radius.
     */
    private float slotRadiusPercent = 0.125f;
    private float sliderRadiusPercent = 0.25f;
    private float barHeightPercent = 0.1f;
    private boolean drawEmptyDot = true;
    private int emptyColor = Color.LTGRAY;
    private int filledColor = Color.DKGRAY;
    private OnSlideListener listener;

    public RangeSliderView(Context context) {
        super(context);
    }

    public RangeSliderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setRangeCount(int rangeCount) {
        // Clamped to 2 so slotX never divides by zero; currentIndex is pulled down if it now
        // points past the last slot, e.g. index 4 with a new count of 3 becomes 2.
        this.rangeCount = Math.max(2, rangeCount);
        currentIndex = Math.min(currentIndex, this.rangeCount - 1);
        invalidate();
    }

    public void setSlotRadiusPercent(float percent) {
        slotRadiusPercent = percent;
        invalidate();
    }

    public void setSliderRadiusPercent(float percent) {
        sliderRadiusPercent = percent;
        invalidate();
    }

    public void setBarHeightPercent(float percent) {
        barHeightPercent = percent;
        invalidate();
    }

    public void setDrawEmptyDot(boolean drawEmptyDot) {
        this.drawEmptyDot = drawEmptyDot;
        invalidate();
    }

    public void setEmptyColor(int color) {
        emptyColor = color;
        invalidate();
    }

    public void setFilledColor(int color) {
        filledColor = color;
        invalidate();
    }

    public void setOnSlideListener(OnSlideListener listener) {
        this.listener = listener;
    }

    public void setCurrentIndex(int index) {
        // Out-of-range indexes are clamped, not rejected: -1 becomes 0 and 10 becomes rangeCount -
        // 1. No listener is called.
        currentIndex = Math.max(0, Math.min(rangeCount - 1, index));
        invalidate();
    }

    public int getCurrentIndex() {
        return currentIndex;
    }

    /** Without a given height the bar is as tall as a touch (40dp), so its slots spread over its width. */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // resolveSize keeps 40dp unless the parent gives an exact height or a smaller maximum.
        int height = resolveSize((int) (40 * getResources().getDisplayMetrics().density), heightMeasureSpec);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), height);
    }

    private float slotX(int index) {
        // The slider radius serves as margin at both ends so the end slider stays inside the view.
        // Example: width 500, height 40, fraction 0.25 and 5 slots give margin 10 and slots at 10,
        // 130, 250, 370 and 490.
        float margin = getHeight() * sliderRadiusPercent;
        return margin + (getWidth() - 2 * margin) * index / (rangeCount - 1);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float y = getHeight() / 2f;
        float barHalf = getHeight() * barHeightPercent / 2;
        paint.setColor(emptyColor);
        // The empty bar spans all slots and is drawn first; the filled part is painted over it up
        // to the slider.
        canvas.drawRect(slotX(0), y - barHalf, slotX(rangeCount - 1), y + barHalf, paint);
        paint.setColor(filledColor);
        canvas.drawRect(slotX(0), y - barHalf, slotX(currentIndex), y + barHalf, paint);
        for (int i = 0; i < rangeCount; i++) {
            // With drawEmptyDot off, only slots up to the slider are drawn.
            if (i > currentIndex && !drawEmptyDot) {
                continue;
            }
            paint.setColor(i <= currentIndex ? filledColor : emptyColor);
            canvas.drawCircle(slotX(i), y, getHeight() * slotRadiusPercent, paint);
        }
        paint.setColor(filledColor);
        // The slider is drawn last so it covers the slot circle at currentIndex.
        canvas.drawCircle(slotX(currentIndex), y, getHeight() * sliderRadiusPercent, paint);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getActionMasked();
        // Other actions such as ACTION_CANCEL get the default handling and don't move the slider.
        if (action != MotionEvent.ACTION_DOWN && action != MotionEvent.ACTION_MOVE && action != MotionEvent.ACTION_UP) {
            return super.onTouchEvent(event);
        }
        int nearest = 0;
        // Linear search for the slot closest to the touch x; ties keep the lower index. With slots
        // at 10, 130 and 250, x = 70 is equally far from 10 and 130 and picks index 0.
        for (int i = 1; i < rangeCount; i++) {
            if (Math.abs(slotX(i) - event.getX()) < Math.abs(slotX(nearest) - event.getX())) {
                nearest = i;
            }
        }
        // The listener hears only changes, so dragging within one slot's area reports once.
        if (nearest != currentIndex) {
            setCurrentIndex(nearest);
            if (listener != null) {
                listener.onSlide(nearest);
            }
        }
        // Returning true for ACTION_DOWN keeps the MOVE and UP events of the same gesture coming
        // to this view.
        return true;
    }
}
