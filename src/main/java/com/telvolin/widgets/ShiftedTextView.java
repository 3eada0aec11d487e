/*
 * A TextView that draws in a bundled italic font loaded from assets, and adds a trailing space
 * before drawing whenever its text lacks one.
 */
package com.telvolin.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

public class ShiftedTextView extends TextView {

    public ShiftedTextView(Context context) {
        super(context);
        initializeViews();
    }

    public ShiftedTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initializeViews();
    }

    public ShiftedTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initializeViews();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        String text = getText().toString();

        // Appends only when the space is missing. Calling setText from onDraw requests another
        // layout and draw, and the next pass finds the space and stops, so "12" becomes "12 " just
        // once.
        if (!text.endsWith(" ")) {
            setText(text + " ");
        }
        super.onDraw(canvas);
    }

    private void initializeViews() {
        // Skipped in the layout editor preview, where isInEditMode is true, so the asset font is
        // not loaded there.
        if (!isInEditMode()) {
            Typeface typefaceHighlightedItalic =
                    Typeface.createFromAsset(getContext().getAssets(), "fromthe_stars_sb_italic.otf");
            setTypeface(typefaceHighlightedItalic);
        }
    }
}
