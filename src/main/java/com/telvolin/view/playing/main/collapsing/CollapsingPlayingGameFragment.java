/*
 * Adjusts the pins container's layout weight after a speed deviation update: weight 3 when the
 * view model reports the speed container GONE, otherwise 1.98 to leave room for the speed bar.
 * requestLayout makes the new weight take effect.
 */
package com.telvolin.view.playing.main.collapsing;

import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import com.telvolin.widgets.frame.old.SpeedGradientView;

public class CollapsingPlayingGameFragment extends Fragment {

    View pinsContainer;

    CollapsingPlayingGameViewModel viewModel;

    void onUpdateSpeedGradient(float speedDeviation, float maxSpeedDeviation, SpeedGradientView speed) {
        speed.setSpeedDeviation(speedDeviation, maxSpeedDeviation);

        // update pins, progress and speed bar weights
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) pinsContainer.getLayoutParams();
        if (viewModel.getSpeedContainerVisibility() == View.GONE) {
            layoutParams.weight = 3f;
        } else
            layoutParams.weight = 1.98f;
        pinsContainer.requestLayout();
    }
}
