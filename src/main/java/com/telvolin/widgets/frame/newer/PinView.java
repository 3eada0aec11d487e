/*
 * Draws ten pins as circles in a four-row triangle with the head pin at the bottom, from two
 * bitmasks in which bit k refers to pin k: the current pin value and the previous one. The setters
 * and onSizeChanged call createPinsOvals, which rebuilds the PinData list with each pin's
 * rectangles and hit flags from the current size, and onDraw paints only from that list. The pin
 * type is read once from XML attributes and picks between a scorecard style and a stats style that
 * draws unhit pins as rings.
 */
package com.telvolin.widgets.frame.newer;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.res.ResourcesCompat;

import com.telvolin.R;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public class PinView extends View {
    private final int strokeColor;
    private final int pinGradientColor;
    private final int strokeAlternativeColor;
    private final PinType pinType;
    /**
     * Bitmask of pins hit now. Bits 0 to 9 match pin numbers 0 to 9.
     */
    int mPinValue;
    private int mPreviousPinValue;
    private Paint mPaintStroke;
    private Paint mPaintWithShadowLayer;
    private Paint mPaintFill;
    private Paint mPaintText;
    private boolean showPinNumbers;
    private int pinMainColor;
    /**
     * Cleared and refilled by createPinsOvals on every size or value change.
     */
    private final List<PinData> mPinsData = new ArrayList<>(10);

    public PinView(Context context, AttributeSet attrs) {
        super(context, attrs);

        final TypedArray styledAttributes =
                context.getTheme().obtainStyledAttributes(attrs, R.styleable.PinView, 0, 0);
        // recycle() in finally returns the array even if a read throws.
        try {
            pinMainColor = styledAttributes.getColor(R.styleable.PinView_pinMainColor,
                    ResourcesCompat.getColor(getResources(), R.color.primary_color, null));
            pinGradientColor = styledAttributes.getColor(R.styleable.PinView_pinGradientColor,
                    ResourcesCompat.getColor(getResources(), R.color.strike_pin_gradient_color, null));
            strokeColor = styledAttributes.getColor(R.styleable.PinView_strokeMainColor,
                    ResourcesCompat.getColor(getResources(), R.color.colorBlackWithLowerTransparency, null));
            strokeAlternativeColor = styledAttributes.getColor(R.styleable.PinView_strokeAlternativeColor, Color.BLACK);
            showPinNumbers = styledAttributes.getBoolean(R.styleable.PinView_showPinNumbers, false);
            // Attribute 0, or a missing attribute, selects the scorecard style, and any other
            // number selects the stats style.
            pinType = PinType.getPinTypeFromValue(styledAttributes.getInt(R.styleable.PinView_pinType, 0));
        } finally {
            styledAttributes.recycle();
        }

        init();
    }

    /**
     * Also called from setColorStyle. It recreates every paint, so stroke width and shadow layer
     * exist only after createPinsOvals runs.
     */
    private void init() {
        //Small initialisation of Stroke Paint
        mPaintStroke = new Paint();
        mPaintStroke.setStyle(Paint.Style.FILL_AND_STROKE);
        mPaintStroke.setAntiAlias(true);
        mPaintStroke.setDither(true);
        mPaintStroke.setColor(strokeColor);

        //Small initialisation of Paint
        mPaintWithShadowLayer = new Paint();
        mPaintWithShadowLayer.setStyle(Paint.Style.FILL);
        mPaintWithShadowLayer.setAntiAlias(true);
        mPaintWithShadowLayer.setDither(true);
        mPaintWithShadowLayer.setColor(pinMainColor);
        // Shadow layers on shapes need software rendering on hardware-accelerated canvases before
        // API 28.
        setLayerType(View.LAYER_TYPE_SOFTWARE, mPaintWithShadowLayer);

        //Small initialisation of Paint
        mPaintFill = new Paint();
        mPaintFill.setStyle(Paint.Style.FILL);
        mPaintFill.setAntiAlias(true);
        mPaintFill.setDither(true);
        mPaintFill.setColor(Color.BLACK);

        //Small initialisation of Paint for pin numbers
        mPaintText = new Paint();
        mPaintText.setColor(Color.WHITE);
        mPaintText.setTextSize(20);
    }

    public void setShowPinNumbers(boolean showNumbers) {
        // This does not invalidate, so the change shows on the next redraw.
        showPinNumbers = showNumbers;
    }

    public boolean isPinNumberShown() {
        return showPinNumbers;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        createPinsOvals();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = resolveSize(getSuggestedMinimumWidth() + getPaddingLeft() + getPaddingRight(), widthMeasureSpec);
        //Set height that will be as much as 0.88461536 of the width. It's a ratio that keeps the view in proportion.
        int height = resolveSize((int) ((width - getPaddingLeft() - getPaddingRight()) * 0.88461536f) + getPaddingTop() + getPaddingBottom(), heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        for (PinData pinData : mPinsData) {
            // Scorecard style: pins hit now are filled with a glow. Pins hit earlier get a black
            // fill with the main stroke colour, and the other pins get a black fill with the
            // alternative stroke colour.
            if (pinType == PinType.SCORECARD_PIN) {
                //Set mPaint depend from wasHit attribute
                if (pinData.wasHit) {
                    canvas.drawOval(pinData.ovalRect, mPaintWithShadowLayer);
                } else if (pinData.previousWasHit) {
                    mPaintStroke.setColor(strokeColor);
                    canvas.drawOval(pinData.ovalRect, mPaintFill);
                    canvas.drawOval(pinData.ovalRect, mPaintStroke);
                } else {
                    mPaintStroke.setColor(strokeAlternativeColor);
                    canvas.drawOval(pinData.ovalRect, mPaintFill);
                    canvas.drawOval(pinData.ovalRect, mPaintStroke);
                }
            } else {
                // Stats style treats current and previous hits alike. Unhit pins draw a stroked
                // oval with a black fill on top, slightly inset, so they show as rings.
                if (pinData.wasHit || pinData.previousWasHit) {
                    canvas.drawOval(pinData.ovalRect, mPaintWithShadowLayer);
                } else {
                    canvas.drawOval(pinData.strokeRect, mPaintStroke);
                    canvas.drawOval(pinData.ovalRect, mPaintFill);
                }
            }
            if (showPinNumbers) {
                float textWidth = mPaintText.measureText(String.valueOf(pinData.pinNumber));
                // The text is offset by half its width to centre it horizontally, and its baseline
                // sits half a text size above the oval's centre.
                canvas.drawText(String.valueOf(pinData.pinNumber),
                        pinData.ovalRect.centerX() - textWidth / 2,
                        pinData.ovalRect.centerY() - mPaintText.getTextSize() / 2,
                        mPaintText);
            }
        }
    }

    /**
     * Marks pins from an earlier throw, which the styles draw differently from untouched pins.
     */
    public void setPreviousPinValue(int stats) {
        mPreviousPinValue = stats;
        createPinsOvals();
        invalidate();
    }

    public void setPinValue(int stats) {
        mPinValue = stats;
        createPinsOvals();
        invalidate();
    }

    public void setColorStyle(int color) {
        this.pinMainColor = ResourcesCompat.getColor(getResources(), color, null);
        // init replaces the paints, so createPinsOvals must follow to reapply the stroke width and
        // shadow layer.
        init();

        createPinsOvals();
        invalidate();
    }

    public List<PinData> getPinsData() {
        // Returns the live list, whose contents are replaced on each rebuild.
        return mPinsData;
    }

    private float getAvailableSize() {
        return getWidth() - getPaddingLeft() - getPaddingRight();
    }

    /**
     * @return diameter of pin
     */
    private float getPinDiameter() {
        // The widest row spans 5.5 diameters (three gaps of 1.5 plus one pin), so 6.5 leaves half
        // a diameter spare on each side.
        return getAvailableSize() / 6.5f;
    }

    private void createPinsOvals() {
        List<Integer> pinNumbers = parsePins(mPinValue);
        List<Integer> previousPinNumbers = parsePins(mPreviousPinValue);

        float pinDiameter = getPinDiameter();

        // Before layout the width is 0, so every rectangle is empty until onSizeChanged rebuilds
        // the list.
        mPinsData.clear();

        // Stroke width and glow radius both scale with the pin size, here a quarter diameter
        // rounded up.
        mPaintStroke.setStrokeWidth((float) Math.ceil(pinDiameter / 4));

        // Centres the single head pin horizontally.
        float startX = (getWidth() - pinDiameter) / 2;
        float startY = getHeight() / 2f;
        // The first row (head pin) is the lowest one, every next row moves up.
        startY += (pinDiameter / 2) / 4 + pinDiameter + pinDiameter / 4;
        mPaintWithShadowLayer.setShadowLayer(pinDiameter / 4, 0, 0, pinGradientColor);

        int numberInSet = 0;

        // Rows of 1 to 4 pins number the pins 0 to 9 from the head pin up, left to right.
        for (int i = 1; i < 5; i++) {
            for (int j = 0; j < i; j++) {
                PinData pinData = new PinData();
                mPinsData.add(pinData);

                boolean isHitPin = false;
                boolean isPreviousHitPin = false;

                for (Integer pinNumber : pinNumbers) {
                    if (pinNumber == numberInSet) {
                        isHitPin = true;
                        break;
                    }
                }

                for (Integer pinNumber : previousPinNumbers) {
                    if (pinNumber == numberInSet) {
                        isPreviousHitPin = true;
                        break;
                    }
                }

                pinData.wasHit = isHitPin;
                pinData.previousWasHit = isPreviousHitPin;

                // Pin centres in a row are 1.5 diameters apart.
                float additional = j * (pinDiameter / 2 + pinDiameter);

                if (pinType == PinType.SCORECARD_PIN) {
                    pinData.ovalRect = new RectF(
                            startX + additional,
                            startY,
                            startX + additional + pinDiameter,
                            startY + pinDiameter
                    );
                } else {
                    if (isHitPin || isPreviousHitPin) {
                        pinData.ovalRect = new RectF(
                                startX + additional,
                                startY,
                                startX + additional + pinDiameter,
                                startY + pinDiameter
                        );
                    } else {
                        // Stats rings only: the stroke rect is inset by 2 px and the fill oval by
                        // 2.5 px, leaving the stroke showing around the fill.
                        pinData.strokeRect = new RectF(
                                startX + additional + 2f,
                                startY + 2f,
                                startX + additional + pinDiameter - 2f,
                                startY + pinDiameter - 2f
                        );
                        // Inset the oval slightly inside the stroke rect.
                        pinData.ovalRect = new RectF(
                                startX + additional + 2.5f,
                                startY + 2.5f,
                                startX + additional + pinDiameter - 2.5f,
                                startY + pinDiameter - 2.5f
                        );
                    }
                }
                pinData.pinNumber = numberInSet;
                numberInSet++;
            }
            // Each next row moves up 1.25 diameters and left 0.75 diameters, which keeps the wider
            // row centred under the same axis.
            startY -= pinDiameter + pinDiameter / 4;
            startX -= 3 * pinDiameter / 4;
        }
    }

    /**
     * Returns a list with every pin that was hit.
     *
     * @param value Integer representing a pin value, one bit per pin.
     * @return list with the numbers of the set bits (0 to 17), highest first
     */
    private static List<Integer> parsePins(int value) {
        // Returns the set bits from 17 down to 0, highest first. For example, 5 gives [2, 0]. Zero
        // or a negative value gives an empty list.
        List<Integer> result = new LinkedList<>();
        int pinNumber = 17;
        while (value > 0) {
            if (pinNumber < 0) {
                break;
            }
            // Once the higher bits have been removed, the remainder differs from value exactly
            // when value is at least 2^pinNumber, meaning that bit is set.
            if (value % Math.pow(2, pinNumber) != value) {
                result.add(pinNumber);
                value -= Math.pow(2, pinNumber);
            }
            pinNumber--;
        }

        return result;
    }

    public static class PinData {
        RectF ovalRect;
        // Only set for stats pins that were not hit.
        RectF strokeRect;
        int pinNumber;
        boolean wasHit;
        boolean previousWasHit;
    }

    public enum PinType {
        SCORECARD_PIN,
        STATS_PIN;

        static PinType getPinTypeFromValue(int value) {
            if (value == 0) {
                return SCORECARD_PIN;
            } else {
                return STATS_PIN;
            }
        }
    }
}
