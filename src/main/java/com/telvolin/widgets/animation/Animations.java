/*
 * Animates views open, closed or to new margins by rewriting their layout params on each frame and
 * requesting layout. expand measures the view's natural height, sets its height to 0, makes it
 * visible and grows it. collapse shrinks the view from its last measured height to 0 and then sets
 * it GONE.
 */
package com.telvolin.widgets.animation;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Transformation;

/**
 * Height and margin animations of views. expand and collapse start the animation on the view and return
 * it, so that the caller can listen for its end; they take about one millisecond per dp of height, times
 * the given slowdown.
 */
public class Animations {

    public static Animation expand(View view) {
        return expand(view, 1);
    }

    public static Animation expand(View view, int slowdown) {
        // Measures at exactly the parent's current width, so wrapping text gets its final line
        // count, with no height limit so the full content height is found. The parent's width is 0
        // before the parent is laid out.
        view.measure(View.MeasureSpec.makeMeasureSpec(((View) view.getParent()).getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        return animateHeight(view, 0, view.getMeasuredHeight(), slowdown, true);
    }

    /** Expands a container of game types, which is as wide as its content. */
    public static Animation expandGameType(View view, int slowdown) {
        // Unlike expand, the width is unconstrained too, so the view measures at its content width
        // instead of the parent's.
        view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        return animateHeight(view, 0, view.getMeasuredHeight(), slowdown, true);
    }

    public static Animation collapse(View view) {
        return collapse(view, 1);
    }

    public static Animation collapse(View view, int slowdown) {
        // Starts from the height of the last measure pass, which is normally the height currently
        // shown.
        return animateHeight(view, view.getMeasuredHeight(), 0, slowdown, false);
    }

    /** Moves the view's margins to the given values over the duration; a margin of -1 stays as it is. */
    public static Animation setMargin(View view, int duration, int left, int top, int right, int bottom) {
        // Requires the view's layout params to be MarginLayoutParams. The start margins are read
        // once, when the animation is created.
        final ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        final int[] from = {params.leftMargin, params.topMargin, params.rightMargin, params.bottomMargin};
        final int[] to = {left, top, right, bottom};
        Animation animation = new Animation() {
            @Override
            protected void applyTransformation(float interpolatedTime, Transformation t) {
                int[] margins = new int[4];
                for (int i = 0; i < 4; i++) {
                    // A target of -1 keeps the start value, and other margins move linearly. For
                    // example, from 10 to 30 at time 0.5 gives 20.
                    margins[i] = to[i] == -1 ? from[i] : (int) (from[i] + (to[i] - from[i]) * interpolatedTime);
                }
                params.setMargins(margins[0], margins[1], margins[2], margins[3]);
                view.requestLayout();
            }
        };
        animation.setDuration(duration);
        view.startAnimation(animation);
        return animation;
    }

    private static Animation animateHeight(final View view, final int fromHeight, final int toHeight, int slowdown,
                                           final boolean expanding) {
        if (expanding) {
            // The height is set to 0 before the view is made visible, so it does not show at full
            // height for a frame before the first animation step.
            view.getLayoutParams().height = fromHeight;
            view.setVisibility(View.VISIBLE);
        }
        Animation animation = new Animation() {
            @Override
            protected void applyTransformation(float interpolatedTime, Transformation t) {
                // On the last frame, expand switches to WRAP_CONTENT so later content changes
                // still resize the view. collapse puts back the start height and hides the view,
                // so its params keep the former height.
                if (interpolatedTime == 1) {
                    view.getLayoutParams().height = expanding ? ViewGroup.LayoutParams.WRAP_CONTENT : fromHeight;
                    if (!expanding) {
                        view.setVisibility(View.GONE);
                    }
                } else {
                    view.getLayoutParams().height = (int) (fromHeight + (toHeight - fromHeight) * interpolatedTime);
                }
                view.requestLayout();
            }

            @Override
            public boolean willChangeBounds() {
                // Reports that the animation changes the view's bounds.
                return true;
            }
        };
        float density = view.getContext().getResources().getDisplayMetrics().density;
        // Pixel change divided by density gives dp, truncated, then multiplied by slowdown. For
        // example, 300 px at density 3 is 100 dp, so 100 ms, or 200 ms with slowdown 2. No height
        // change means duration 0.
        animation.setDuration((long) (Math.abs(toHeight - fromHeight) / density) * slowdown);
        view.startAnimation(animation);
        return animation;
    }
}
