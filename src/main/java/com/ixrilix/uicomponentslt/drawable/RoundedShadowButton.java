/*
 * A Button that draws a green glow behind its normal content while enabled. The glow comes from a
 * transparent rounded rectangle with a shadow layer. On attach, it turns off child clipping in its
 * direct parent so the glow can show beyond the button's bounds.
 */
package com.ixrilix.uicomponentslt.drawable;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.Button;

public class RoundedShadowButton extends Button {

    private Paint paint;

    public RoundedShadowButton(Context context) {
        super(context);
        init(context);
    }

    public RoundedShadowButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public RoundedShadowButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public RoundedShadowButton(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }

    private void init(Context context) {

        paint = new Paint();
        // The fill is transparent, so only the shadow layer is visible.
        paint.setColor(Color.parseColor("#00000000"));
        paint.setStyle(Paint.Style.FILL_AND_STROKE);
        paint.setShadowLayer(dpToPx(9), 0, 0, Color.parseColor("#663FCC59"));

    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Only the direct parent changes; ancestors higher up may still clip the glow.
        if (getParent() instanceof ViewGroup) ((ViewGroup) getParent()).setClipChildren(false);
    }

    @Override
    public void onDraw(Canvas canvas) {
        // Disabled buttons get no glow. The rectangle has 30 dp corner radii and is drawn before
        // super.onDraw, so the text renders on top of it.
        if (isEnabled())
            canvas.drawRoundRect(0, 0, getWidth(), getHeight(), dpToPx(30), dpToPx(30), paint);
        super.onDraw(canvas);
    }

    private float dpToPx(float dp) {
        return dp * getContext().getResources().getDisplayMetrics().density;
    }
}
