package com.telvolin.widgets.animation;

import android.view.animation.Animation;

/**
 * An animation listener that does nothing, for callers that want only some of its calls.
 */
public class BaseAnimationListener implements Animation.AnimationListener {

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
