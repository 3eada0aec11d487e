package com.telvolin.widgets.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * A RelativeLayout that slides by fractions of its own width or height, for fragment transitions that
 * animate the xFraction and yFraction properties.
 */
public class SlidingRelativeLayout extends RelativeLayout {

    public SlidingRelativeLayout(Context context) {
        super(context);
    }

    public SlidingRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public float getXFraction() {
        return getWidth() == 0 ? 0 : getTranslationX() / getWidth();
    }

    public void setXFraction(float fraction) {
        setTranslationX(getWidth() * fraction);
    }

    public float getYFraction() {
        return getHeight() == 0 ? 0 : getTranslationY() / getHeight();
    }

    public void setYFraction(float fraction) {
        setTranslationY(getHeight() * fraction);
    }
}
