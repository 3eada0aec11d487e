/*
 * Draws a triangle of ten round pins in four rows: pins set in the current bit mask are filled
 * white, and pins set only in the previous mask are outlined. setPinValue, setPreviousPinValue and
 * onSizeChanged all call createPinsOvals. It decodes both masks with parsePins and rebuilds the
 * pin and corner lists from the current size, and onDraw only paints that list. Rebuilding uses
 * the stroke paint created in init, which every constructor calls first.
 */
package com.telvolin.widgets.frame;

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

public class PinView extends View {

    protected Paint mPaintStroke;
    protected Paint mPaintFill;
    protected Paint mPaintText;
    protected int mPreviousPinValue;
    protected int mPinValue;

    /**
     * createPinsOvals clears and refills this same list object, so callers of getPinsData see it
     * refreshed in place.
     */
    protected List<PinData> mPinsData = new ArrayList<PinData>(10);
    /**
     * Flattened x,y pairs for the centres of pins 0, 6 and 9, in that order, giving six floats
     * after each rebuild.
     */
    protected List<Float> mCorners = new ArrayList<Float>(3);
    /**
     * Divisor turning the pin diameter into the stroke width: a 100 px diameter gives ceil(100 /
     * 10) = 10 px.
     */
    protected float mStrokeWidthRatio = 10f;
    protected boolean mShowPinNumber;

    public PinView(Context context) {
        super(context);
        init(null, 0);
    }

    public PinView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs, 0);
    }

    public PinView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(attrs, defStyle);
    }

    protected void init(AttributeSet attrs, int defStyle) {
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

    public void setShowPinNumber(boolean showPinNumber) {
        mShowPinNumber = showPinNumber;
    }

    public boolean isShownPinNumber() {
        return mShowPinNumber;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        createPinsOvals();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Height follows width: with no padding and an exact width of 650, the requested height is
        // (int)(650 * 0.88461536) = 575.
        int size = resolveSize(
                getSuggestedMinimumWidth() + getPaddingLeft() + getPaddingRight(),
                widthMeasureSpec);

        int adjustedAvailableSize = (int) ((size - getPaddingLeft() - getPaddingRight()) * 0.88461536f);
        int height = resolveSize(
                adjustedAvailableSize + getPaddingTop() + getPaddingBottom(),
                heightMeasureSpec);

        setMeasuredDimension(size, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        for (PinData pinData : mPinsData) {

            // Current hits are solid white, pins hit only previously are black with a white ring,
            // and the rest are black on black.
            if (pinData.wasHit) {
                mPaintStroke.setColor(Color.WHITE);
                mPaintFill.setColor(Color.WHITE);
            }
            else {

                if (pinData.previousWasHit) {
                    mPaintStroke.setColor(Color.WHITE);
                    mPaintFill.setColor(Color.BLACK);
                }
                else {
                    mPaintStroke.setColor(Color.BLACK);
                    mPaintFill.setColor(Color.BLACK);
                }
            }

            // Fill is drawn before stroke so the outline stays visible on top of the fill.
            canvas.drawOval(pinData.ovalRect, mPaintFill);
            canvas.drawOval(pinData.ovalRect, mPaintStroke);

            if (mShowPinNumber) {
                float textWidth = mPaintText.measureText(String.valueOf(pinData.pinNumber));
                // The y passed is the text baseline, placed half a text size above the oval's
                // centre.
                canvas.drawText(String.valueOf(pinData.pinNumber),
                        pinData.ovalRect.centerX() - (textWidth / 2f),
                        pinData.ovalRect.centerY() - mPaintText.getTextSize() / 2f,
                        mPaintText);
            }
        }
    }

    public void setPreviousPinValue(int previousPinValue) {
        mPreviousPinValue = previousPinValue;
        createPinsOvals();
        invalidate();
    }

    public void setPinValue(int pinValue) {
        mPinValue = pinValue;
        // Rebuilding before invalidate lets the next onDraw see the new hit flags. Before the
        // first layout the width is zero, so the ovals stay empty until onSizeChanged rebuilds
        // them.
        createPinsOvals();
        invalidate();
    }

    public List<PinData> getPinsData() {
        return mPinsData;
    }

    protected float getAvailableSize() {
        return getWidth() - getPaddingLeft() - getPaddingRight();
    }

    protected float getPinDiameter() {
        // The widest row spans 5.5 diameters (four pins 1.5 diameters apart), so it fills 5.5 /
        // 6.5 of the available width.
        return getAvailableSize() / 6.5f;
    }

    protected void createPinsOvals() {

        List<Integer> pinsInInt = parsePins(mPinValue);
        List<Integer> previousPinsInInt = parsePins(mPreviousPinValue);

        float pinDiameter = getPinDiameter();

        mPinsData.clear();
        mCorners.clear();
        mPaintStroke.setStrokeWidth((float) Math.ceil(pinDiameter / mStrokeWidthRatio));

        // Centres the bottom row's single pin on the full view width; padding is not subtracted
        // here.
        float startX = (getWidth() - pinDiameter) / 2f;

        // getHeight() / 2 uses integer division. With height 575 and diameter 100: 287 + 12.5 +
        // 100 + 25 gives a bottom-row top of 424.5.
        float startY = (getHeight() / 2) + pinDiameter / 8f + pinDiameter;
        float steppingMarginForBall = pinDiameter / 4f;

        startY += steppingMarginForBall;

        int currentPinNumber = 0;

        // Row i holds i pins, so the pins are numbered 0 to 9 from the bottom row upward, left to
        // right within each row.
        for (int i = 1; i < 5; i++) {
            for (int j = 0; j < i; j++) {

                PinData pinData = new PinData();
                // Each pin's box starts 1.5 diameters right of the previous one, leaving half a
                // diameter between pins.
                mPinsData.add(pinData);

                /*
                *  ovalRect = (left, top, right, bottom)
                 */
                pinData.ovalRect = new RectF(
                        startX + (j * (pinDiameter + (pinDiameter / 2))),
                        startY,
                        startX + pinDiameter + (j * (pinDiameter + (pinDiameter / 2))),
                        startY + pinDiameter);
                pinData.pinNumber = currentPinNumber;

                // For example, a current mask of 5 decodes to [2, 0], so pins 0 and 2 get wasHit.
                for (Integer pin : pinsInInt) {
                    if (pin == currentPinNumber) {
                        pinData.wasHit = true;
                        break;
                    }
                }

                for (Integer pin : previousPinsInInt) {
                    if (pin == currentPinNumber) {
                        pinData.previousWasHit = true;
                        break;
                    }
                }

                // centres of the three corner pins of the triangle
                if (i == 1 && j == 0) {
                    mCorners.add(pinData.ovalRect.left + pinDiameter / 2);
                    mCorners.add(pinData.ovalRect.top + pinDiameter / 2);
                }
                else if (i == 4 && j == 0) {
                    mCorners.add(pinData.ovalRect.left + pinDiameter / 2);
                    mCorners.add(pinData.ovalRect.top + pinDiameter / 2);
                }
                else if (i == 4 && j == 3) {
                    mCorners.add(pinData.ovalRect.left + pinDiameter / 2);
                    mCorners.add(pinData.ovalRect.top + pinDiameter / 2);
                }

                currentPinNumber++;
            }

            // Shifting left by three quarters of a diameter while the next row gains one pin at
            // 1.5-diameter spacing keeps every row centred. Each row sits one diameter plus the
            // margin above the last.
            startX -= (pinDiameter * 3f / 4f);
            startY -= (pinDiameter + steppingMarginForBall);
        }
    }

    // Splits the bit mask into the indexes of its set bits, highest first.
    protected static List<Integer> parsePins(int pins) {

        List<Integer> pinsInInt = new LinkedList<Integer>();
        int pinsRestInInt = pins;

        // The remainder test is true exactly when the rest is at least 2^c. For 5: c=2 gives 5 % 4
        // = 1, which adds 2 and leaves 1; c=0 gives 1 % 1 = 0, which adds 0. Zero or negative
        // input returns an empty list.
        for (int c = 17; pinsRestInInt > 0 && c >= 0; c--) {
            if ((pinsRestInInt % Math.pow(2, c))!= pinsRestInInt) {
                pinsInInt.add(c);
                pinsRestInInt -= Math.pow(2, c);
            }
        }

        return pinsInInt;
    }

    /**
     * One pin's oval bounds, its number from 0 to 9, and whether it is set in the current and
     * previous masks; createPinsOvals fills every field.
     */
    public static class PinData {
        RectF ovalRect;
        int pinNumber;
        boolean wasHit;
        boolean previousWasHit;
    }
}
