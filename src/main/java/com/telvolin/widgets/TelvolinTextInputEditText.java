/*
 * Turns taps on the left or right compound drawable of a text field into DrawableClickListener
 * calls. onTouchEvent looks only at the finger-up event and compares its x coordinate with the
 * padding and drawable width on each side, testing the right side first. A hit is consumed. Other
 * touches, or any touch while no listener is set, go to the normal text handling.
 */
package com.telvolin.widgets;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.google.android.material.textfield.TextInputEditText;

/**
 * A text field whose compound drawables can be tapped, e.g. to clear the text or show a password: a tap
 * on a drawable goes to the DrawableClickListener instead of the text.
 */
public class TelvolinTextInputEditText extends TextInputEditText {

    public interface DrawableClickListener {
        /**
         * TOP and BOTTOM exist, but onTouchEvent only ever reports LEFT or RIGHT.
         */
        enum DrawablePosition { TOP, BOTTOM, LEFT, RIGHT }

        void onClick(DrawablePosition target);
    }

    private DrawableClickListener drawableClickListener;

    public TelvolinTextInputEditText(Context context) {
        super(context);
    }

    public TelvolinTextInputEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDrawableClickListener(DrawableClickListener listener) {
        drawableClickListener = listener;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only the up event is tested, so down and move events still reach the text view.
        if (drawableClickListener != null && event.getAction() == MotionEvent.ACTION_UP) {
            // The array is ordered left, top, right, bottom, so indices 0 and 2 are the side
            // drawables.
            Drawable[] drawables = getCompoundDrawables();
            Drawable left = drawables[0];
            Drawable right = drawables[2];
            float x = event.getX();
            // The right hit zone runs from width minus right padding minus drawable width to the
            // edge. For example, width 400, padding 16 and a 48 px drawable give x >= 336.
            if (right != null && x >= getWidth() - getPaddingRight() - right.getBounds().width()) {
                drawableClickListener.onClick(DrawableClickListener.DrawablePosition.RIGHT);
                return true;
            }
            // The left hit zone runs from the edge to the left padding plus the drawable width.
            if (left != null && x <= getPaddingLeft() + left.getBounds().width()) {
                drawableClickListener.onClick(DrawableClickListener.DrawablePosition.LEFT);
                return true;
            }
        }
        return super.onTouchEvent(event);
    }
}
