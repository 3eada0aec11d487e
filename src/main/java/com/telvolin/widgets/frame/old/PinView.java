/*
 * Draws ten pins in a triangle whose rows hold one to four pins, coloring each pin by two bit
 * masks: the current value and the previous value. Setting either value, or a size change, calls
 * createPinsOvals. It decodes both masks with parsePins, rebuilds every PinData rectangle from the
 * view size, and records three corner centers. onDraw then paints from that list. onMeasure keeps
 * the height a fixed fraction of the content width so the triangle has room.
 */
package com.telvolin.widgets.frame.old;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public class PinView extends View
{
    /**
     * Bit mask: bit n set marks pin n as hit; pin numbers run from 0 to 9.
     */
    protected int mPinValue;
    protected int mPreviousPinValue;
    protected Paint mPaintStroke;
    protected Paint mPaintFill;
    protected Paint mPaintText;
    /**
     * One entry per pin, ten in all, in pin-number order; cleared and refilled by createPinsOvals.
     */
    protected final List<PinData> mPinsData = new ArrayList<>(10);
    /**
     * Flat x, y list of the centers of pins 0, 6 and 9, the three corners of the triangle, so six
     * values after a rebuild.
     */
    protected final List<Float> mCorners = new ArrayList<>(3);
    /**
     * The stroke width is the pin diameter divided by this value, rounded up.
     */
    protected float mStrokeWidthRatio = 10f;
    protected boolean mShowPinNumber;

    public PinView(Context context)
    {
        super(context);
        init(null, 0);
    }

    public PinView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        init(attrs, 0);
    }

    public PinView(Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);
        init(attrs, defStyle);
    }

    protected void init(AttributeSet attrs, int defStyle)
    {
        mPaintStroke = new Paint();
        mPaintStroke.setStyle(Paint.Style.STROKE);
        mPaintStroke.setAntiAlias(true);
        mPaintStroke.setDither(true);

        mPaintFill = new Paint();
        mPaintFill.setStyle(Paint.Style.FILL);
        mPaintFill.setAntiAlias(true);
        mPaintFill.setDither(true);

        mPaintText = new Paint();
        mPaintText.setColor(Color.WHITE);
        mPaintText.setTextSize(20f);
    }

    /**
     * Takes effect on the next draw; no invalidate is issued here.
     */
    public void setShowPinNumber(boolean show)
    {
        mShowPinNumber = show;
    }

    public boolean isShownPinNumber()
    {
        return mShowPinNumber;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh)
    {
        super.onSizeChanged(w, h, oldw, oldh);
        // Pin geometry depends on width and height, so it is rebuilt on every size change.
        createPinsOvals();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
    {
        final int suggestedMinimumWidth = getSuggestedMinimumWidth() + getPaddingLeft() + getPaddingRight();
        final int width = resolveSize(suggestedMinimumWidth, widthMeasureSpec);
        // Height is about 0.885 times the content width plus the vertical padding, then reconciled
        // with the parent's spec by resolveSize.
        final int height = resolveSize(
                (int)(0.88461538461538461538461538461538f * (width - getPaddingLeft() - getPaddingRight())) + getPaddingTop() + getPaddingBottom(),
                heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas)
    {
        super.onDraw(canvas);

        for (PinData pinData: mPinsData)
        {
            // A current hit wins with white fill and outline; a pin hit only previously gets a
            // black fill with a white outline; any other pin is all black.
            if(pinData.wasHit)
            {
                mPaintStroke.setColor(Color.WHITE);
                mPaintFill.setColor(Color.WHITE);
            }
            else if(pinData.previousWasHit)
            {
                mPaintStroke.setColor(Color.WHITE);
                mPaintFill.setColor(Color.BLACK);
            }
            else
            {
                mPaintStroke.setColor(Color.BLACK);
                mPaintFill.setColor(Color.BLACK);
            }

            // Fill first and then stroke, so the outline is drawn over the edge of the fill.
            canvas.drawOval(pinData.ovalRect, mPaintFill);
            canvas.drawOval(pinData.ovalRect, mPaintStroke);

            if(mShowPinNumber)
            {
                final float textWidth = mPaintText.measureText(String.valueOf(pinData.pinNumber));
                // The text is centered horizontally, and its baseline sits half a text size above
                // the oval's center.
                canvas.drawText(String.valueOf(pinData.pinNumber),
                        pinData.ovalRect.centerX() - textWidth / 2,
                        pinData.ovalRect.centerY() - mPaintText.getTextSize() / 2,
                        mPaintText);
            }
        }
    }

    public void setPreviousPinValue(int pinValue)
    {
        mPreviousPinValue = pinValue;
        // Rebuilds the pin list so wasHit and previousWasHit reflect the new masks before the
        // redraw.
        createPinsOvals();
        invalidate();
    }

    public void setPinValue(int pinValue)
    {
        mPinValue = pinValue;
        createPinsOvals();
        invalidate();
    }

    public List<PinData> getPinsData()
    {
        // Returns the live list, which each rebuild clears and refills.
        return mPinsData;
    }

    protected float getAvailableSize()
    {
        return getWidth() - getPaddingLeft() - getPaddingRight();
    }

    protected float getPinDiameter()
    {
        // Example: 650 px of content width gives 100 px pins.
        return getAvailableSize() / 6.5f;
    }

    protected void createPinsOvals()
    {
        List<Integer> hitPins = parsePins(mPinValue);
        List<Integer> previousHitPins = parsePins(mPreviousPinValue);

        final float singlePinDiameter = getPinDiameter();
        float left , top ;
        int pinNumber = 0;
        mPinsData.clear();
        mCorners.clear();
        // With ratio 10, a 100 px pin gets a 10 px stroke and a 95 px pin gets ceil(9.5) = 10.
        mPaintStroke.setStrokeWidth((float)Math.ceil(singlePinDiameter / mStrokeWidthRatio));
        // Uses the full width, padding included, so the single pin of row 1 is centered on the
        // view.
        left = (getWidth() - singlePinDiameter) / 2;
        // Row 1 is drawn lowest; each later row moves up by 1.25 diameters.
        top = (getHeight() / 2 + singlePinDiameter / 8f) + singlePinDiameter;

        top += singlePinDiameter / 4;

        // Pins are numbered from 0 in row order, so pin 0 is the bottom apex and pins 6 to 9 form
        // the top row.
        for (int row = 1; row < 5; row++)
        {
            for (int col = 0; col < row; col++)
            {
                final PinData pinData = new PinData();
                mPinsData.add(pinData);
                // Pins in a row are 1.5 diameters apart. With 100 px pins in a 650 px view, row 1
                // starts at x 275 and row 4 at 275 - 3 * 75 = 50, with pins at 50, 200, 350 and
                // 500, so the rows stay symmetric about the center.
                float x = (col * (singlePinDiameter + (singlePinDiameter / 2))) + left;
                float y = top;
                pinData.ovalRect = new RectF(x, y, x + singlePinDiameter, y + singlePinDiameter);
                pinData.pinNumber = pinNumber;

                // The Integer is unboxed for ==, so the comparison is by value.
                for (Integer hitPin : hitPins)
                {
                    if (hitPin == pinNumber)
                    {
                        pinData.wasHit = true;
                        break;
                    }
                }
                for (Integer hitPin : previousHitPins)
                {
                    if (hitPin == pinNumber)
                    {
                        pinData.previousWasHit = true;
                        break;
                    }
                }
                // Stores centers rather than corners of the rectangles, by adding half a diameter
                // to each coordinate.
                if (row == 1 && col == 0)
                {
                    mCorners.add(x + singlePinDiameter / 2);
                    mCorners.add(y + singlePinDiameter / 2);
                }
                else if(row == 4 && col == 0)
                {
                    mCorners.add(x + singlePinDiameter / 2);
                    mCorners.add(y + singlePinDiameter / 2);
                }
                else if(row == 4 && col == 3)
                {
                    mCorners.add(x + singlePinDiameter / 2);
                    mCorners.add(y + singlePinDiameter / 2);
                }
                pinNumber++;
            }
            // Each row starts three quarters of a diameter further left, half the 1.5-diameter
            // spacing, which keeps the rows centered.
            left -= (singlePinDiameter * 3) / 4;
            top -= singlePinDiameter + (singlePinDiameter / 4);
        }
    }

    /**
     * Returns the indices of set bits among bits 17 to 0, highest first. Example for 5: i = 2 is
     * the first index where 5 % 2^i differs from 5, so 2 is added and 4 subtracted, leaving 1; at
     * i = 0 it adds 0, giving [2, 0]. A zero or negative value gives an empty list.
     */
    protected static List<Integer> parsePins(int pinValue)
    {
        List<Integer> digitDigitsPlace = new LinkedList<>();
        int digitToZeroPlaceValue = pinValue;

        // Get each set bit, from the highest down
        for (int i = 17; digitToZeroPlaceValue > 0 && i >= 0; i--)
            if (!((digitToZeroPlaceValue % Math.pow(2, i)) ==
                    digitToZeroPlaceValue))
            {
                digitDigitsPlace.add(i);
                digitToZeroPlaceValue -= Math.pow(2, i);
            }
        return digitDigitsPlace;
    }

    /**
     * Drawing data for one pin, filled by createPinsOvals and read by onDraw.
     */
    public static class PinData
    {
        RectF ovalRect;
        int pinNumber;
        boolean wasHit;
        boolean previousWasHit;
    }
}
