package com.telvolin.widgets;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.telvolin.R;
import com.telvolin.view.feed.list.vmodel.LikeButtonVisualState;

/**
 * The high-five (like) mark of a post: faded when not liked, full when liked. ANIMATING plays a short
 * high-five bounce and then shows the post as liked.
 */
public class AnimatedHighFiveButton extends AppCompatImageView {

    private static final float UNLIKED_ALPHA = 0.4f;
    private static final long BOUNCE_MILLIS = 200;

    private LikeButtonVisualState visualState = LikeButtonVisualState.UNLIKED;

    public AnimatedHighFiveButton(Context context) {
        this(context, null);
    }

    public AnimatedHighFiveButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setImageResource(R.drawable.hand_icon);
        showState();
    }

    public LikeButtonVisualState getVisualState() {
        return visualState;
    }

    public boolean isAnimating() {
        return visualState == LikeButtonVisualState.ANIMATING;
    }

    public void setVisualState(LikeButtonVisualState state) {
        visualState = state;
        if (state != LikeButtonVisualState.ANIMATING) {
            animate().cancel();
            setScaleX(1f);
            setScaleY(1f);
            showState();
            return;
        }
        setAlpha(1f);
        animate().scaleX(1.4f).scaleY(1.4f).setDuration(BOUNCE_MILLIS)
                .withEndAction(() -> animate().scaleX(1f).scaleY(1f).setDuration(BOUNCE_MILLIS)
                        .withEndAction(() -> setVisualState(LikeButtonVisualState.LIKED)));
    }

    /** Stops an animation under way and shows the button unliked, for a recycled row. */
    public void resetStatus() {
        animate().cancel();
        setScaleX(1f);
        setScaleY(1f);
        visualState = LikeButtonVisualState.UNLIKED;
        showState();
    }

    private void showState() {
        setAlpha(visualState == LikeButtonVisualState.UNLIKED ? UNLIKED_ALPHA : 1f);
    }
}
