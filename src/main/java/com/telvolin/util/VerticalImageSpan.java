/*
 * Draws an image inside text so its middle sits at the middle of the text line, not on the
 * baseline. getSize stretches the line's font metrics just enough to hold the image around that
 * middle. draw then places the image halfway between the top and bottom that layout gave the line.
 */
package com.telvolin.util;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

/**
 * An image span drawn centred on the text line instead of on its baseline.
 */
public class VerticalImageSpan extends ImageSpan {

    public VerticalImageSpan(Drawable drawable) {
        super(drawable);
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fontMetrics) {
        Drawable drawable = getDrawable();
        if (fontMetrics != null) {
            Paint.FontMetricsInt textMetrics = paint.getFontMetricsInt();
            int textHeight = textMetrics.descent - textMetrics.ascent;
            int imageHeight = drawable.getBounds().height();
            // Example: an ascent of -20 and a descent of 5 give a textHeight of 25 and a centre of
            // -8. A 40-pixel image spans -28 to 12, so those become the ascent and descent. A
            // 10-pixel image fits inside the text and leaves -20 and 5.
            int centre = textMetrics.ascent + textHeight / 2;
            fontMetrics.ascent = Math.min(textMetrics.ascent, centre - imageHeight / 2);
            fontMetrics.descent = Math.max(textMetrics.descent, centre + imageHeight / 2);
            fontMetrics.top = fontMetrics.ascent;
            fontMetrics.bottom = fontMetrics.descent;
        }
        return drawable.getBounds().right;
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        Drawable drawable = getDrawable();
        canvas.save();
        canvas.translate(x, top + ((bottom - top) - drawable.getBounds().height()) / 2f);
        drawable.draw(canvas);
        canvas.restore();
    }
}
