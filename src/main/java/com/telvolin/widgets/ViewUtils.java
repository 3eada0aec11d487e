/*
 * Static view helpers: dismiss bottom sheets that are visible, dim and disable or restore a view,
 * and animate a view's height.
 */
package com.telvolin.widgets;

import android.animation.ValueAnimator;
import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public class ViewUtils {
    public static void dismissBottomSheets(BottomSheetDialogFragment... bottomSheets) {
        for (BottomSheetDialogFragment bottomFragment : bottomSheets) {
            // Null entries and hidden sheets are skipped.
            if (bottomFragment != null && bottomFragment.isVisible()) {
                bottomFragment.dismiss();
            }
        }
    }

    public static void disable(View view) {
        // A disabled view is dimmed to 40% opacity; enable restores full opacity.
        view.setAlpha(0.4f);
        view.setEnabled(false);
    }

    public static void enable(View view) {
        view.setAlpha(1f);
        view.setEnabled(true);
    }

    public static void animateHeight(View target, int animateHeight) {
        // The animation starts from the last measured height, which is 0 if the view has not been
        // measured.
        ValueAnimator anim = ValueAnimator.ofInt(target.getMeasuredHeight(), animateHeight);
        anim.addUpdateListener(valueAnimator -> {
            int val = (Integer) valueAnimator.getAnimatedValue();
            // Each frame writes the height into the layout params and requests a layout so the
            // change shows.
            target.getLayoutParams().height = val;
            target.requestLayout();
        });
        anim.setDuration(600);
        anim.start();
    }
}
