/*
 * Like indicator made of a Lottie "highFive" animation and a TextView whose colour follows the
 * like state. setVisualState maps each state to an action: LIKED and UNLIKED jump to the
 * animation's last or first frame with the matching colour, and ANIMATING plays the animation
 * once. While it plays, the animating flag stops setAnimated from changing the visuals; the
 * requested flag is only stored. When playback ends, the stored flag is applied, so a like or
 * unlike that arrived mid-animation still shows. The view fields and colours are filled in by
 * LikeView_ before use.
 */
package com.telvolin.view.feed.list.widget;

import android.animation.Animator;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.telvolin.R;
import com.telvolin.view.feed.list.vmodel.LikeButtonVisualState;

import org.androidannotations.annotations.EViewGroup;
import org.androidannotations.annotations.ViewById;
import org.androidannotations.annotations.res.ColorRes;

@EViewGroup(R.layout.section_like)
public class LikeView extends RelativeLayout {

    @ColorRes(R.color.colorLightest)
    int colorLightest;
    @ColorRes(R.color.colorMain)
    int colorMain;

    @ViewById
    LottieAnimationView highFive;
    @ViewById
    TextView indicator;

    /**
     * animated is the state to show once idle; animating is true only between playAnimation and
     * the end or cancel of that playback.
     */
    private boolean animated;
    private boolean animating;

    LikeButtonVisualState visualState;

    public LikeButtonVisualState getVisualState() {
        return visualState;
    }

    /**
     * Reports each view's animated state by view; AnimationStateKeeper implements it to store that
     * state per row.
     */
    public interface OnAnimateListener {
        void onAnimate( LikeView gameView, boolean animated);
    }

    public LikeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public boolean isAnimating(){
        return animating;
    }

    public void setAnimated(boolean animated) {
        this.animated = animated;
        doSetAnimated();
    }

    private void doSetAnimated(){
        // Mid-animation the flag is only recorded; onAnimationEnd applies it afterwards.
        if(animating) return;
        if (animated) {
            indicator.setTextColor(colorMain);
            // Progress 1.0 is the animation's last frame and 0.0 its first, so liked and unliked
            // show fixed frames without playing.
            highFive.setProgress(1.0F);
        } else {
            indicator.setTextColor(colorLightest);
            highFive.setProgress(0.0F);
        }
    }

    public void setVisualState(LikeButtonVisualState visualState) {
        this.visualState = visualState;
        switch (visualState) {
            case ANIMATING:
                animateLikeButton();
                break;
            case LIKED:
                setAnimated(true);
                break;
            case UNLIKED:
                setAnimated(false);
                break;
        }
    }

    private void animateLikeButton() {
        // A second ANIMATING request during playback is ignored, so only one listener and one
        // playback run at a time.
        if (animating) {
            return;
        }
        if (visualState == LikeButtonVisualState.ANIMATING) {

            animating = true;

            // The listener removes itself on end or cancel, so listeners do not pile up across
            // repeated likes.
            highFive.addAnimatorListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {
                    // The indicator takes the main colour as soon as playback starts, before the
                    // final state is applied.
                    indicator.setTextColor(colorMain);
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    highFive.removeAnimatorListener(this);
                    // animating must be cleared before setAnimated, or doSetAnimated would return
                    // early and the final state would not be drawn.
                    animating = false;
                    // Example: if LIKED arrived during playback, animated is true here, so the
                    // view ends on frame 1.0 in the main colour.
                    setAnimated(animated);
                }

                @Override
                public void onAnimationCancel(Animator animation) {
                    highFive.removeAnimatorListener(this);
                    // After a cancel the view keeps whatever frame it reached until the next
                    // setAnimated or setVisualState call.
                    animating = false;
                }

                @Override
                public void onAnimationRepeat(Animator animation) {

                }
            });

            highFive.playAnimation();

        } else {
            animating = false;
        }
    }



}
