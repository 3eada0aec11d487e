/*
 * Card showing an average and a total score, with a different style for manually entered games.
 * The two strings go into the data-binding variables of the inflated layout. The isManual flag
 * picks the background of both bottom cells and shows or hides the manual indicator.
 */
package com.telvolin.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telvolin.R;
import com.telvolin.databinding.LayoutSummaryScoresBinding;

public class GameScoreSummaryView extends FrameLayout {

    private final LayoutSummaryScoresBinding binding;
    /**
     * The only constructor takes an AttributeSet, which is the form the layout inflater calls.
     */
    public GameScoreSummaryView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        binding = LayoutSummaryScoresBinding.inflate(LayoutInflater.from(context), this, true);
    }

    public void setValues(String avg, String total, boolean isManual) {
        binding.setAverage(avg);
        binding.setTotalScore(total);

        // Both bottom cells always get the same drawable, so the two branches differ only in that
        // drawable and in the indicator's visibility.
        if (isManual) {
            binding.bottomStartBkg.setBackgroundResource(R.drawable.bkg_sqared_background);
            binding.bottomEndBkg.setBackgroundResource(R.drawable.bkg_sqared_background);
            binding.manualIndicator.setVisibility(View.VISIBLE);
        } else {
            binding.bottomStartBkg.setBackgroundResource(R.drawable.bkg_single_corner_rounded_background);
            binding.bottomEndBkg.setBackgroundResource(R.drawable.bkg_single_corner_rounded_background);
            binding.manualIndicator.setVisibility(View.GONE);
        }
    }
}
