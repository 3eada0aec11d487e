/*
 * A custom View that draws one line of white text centred in its bounds and sizes itself to fit
 * that text plus fixed padding: 30dp on each side and 20dp of extra height. A non-zero stroke
 * switches the text to bold. The setters only store the new value, so a change takes effect at the
 * next measure or draw pass.
 */
package com.telvolin.view.profile.statistics.widget.chart;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

public class MarkerLabelView extends View {
    private final Paint paint;
    private final Rect bounds;
    private String text = "May 25";
    private int textSize;
    private float stroke;
    private final float margin = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 30f, getResources().getDisplayMetrics());
    private final float height = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20f, getResources().getDisplayMetrics());

    public MarkerLabelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        bounds = new Rect();
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.WHITE);
        paint.setTextSize(textSize);
    }

    @Override
    public void onDraw(Canvas canvas) {
        paint.setColor(Color.WHITE);
        paint.setTextSize(textSize);
        paint.setStrokeWidth(stroke);
        if (stroke != 0) {
            paint.setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.BOLD));
            paint.setStrokeWidth(stroke);
        }
        paint.getTextBounds(text, 0, text.length(), bounds);

        // The baseline is placed at half of the view height plus the text height, which centres
        // the glyphs vertically. For example, a width of 200 with text bounds 80 wide gives x =
        // (200 − 80) / 2 = 60.
        canvas.drawText(text, (getWidth() - bounds.width()) / 2, (getHeight() + bounds.height()) / 2, paint);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        paint.getTextBounds(text, 0, text.length(), bounds);
        // The margin is cast to int before it is doubled. At density 2, margin is 60px and height
        // is 40px, so text bounds of 80×20 measure to a width of 80 + 120 = 200 and a height of 40
        // + 20 = 60.
        setMeasuredDimension(bounds.width() + (int) margin * 2, (int) height + bounds.height());
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setTextSize(int textSize) {
        this.textSize = textSize;
    }

    public String getText() {
        return text;
    }

    public int getTextSize() {
        return textSize;
    }

    public float getStroke() {
        return stroke;
    }

    public void setStroke(float stroke) {
        this.stroke = stroke;
    }
}
