/*
 * Binds one stat comparison row: the current user's value, title, description and progress bar are
 * always set, while the other user's value and bar are filled only when showYellowValues is true.
 * Otherwise the other bar is reset to zero and the value view is resized to 60 by 29 dp with a
 * blurred background drawable. Tapping the row toggles whether the description is expanded.
 */
package com.telvolin.view.profile.compare.new_.common.adapter.view_holders;

import com.telvolin.R;
import com.telvolin.databinding.ItemStatComparisonBinding;
import com.telvolin.view.profile.compare.new_.vmodel.CompareProfileData;
import com.telvolin.widgets.util.DataBindingViewHolder;
import com.telvolin.widgets.util.ScreenUtilities;

public class ComparisonStatViewHolder extends DataBindingViewHolder<ItemStatComparisonBinding, CompareProfileData> {

    private final boolean showYellowValues;

    public ComparisonStatViewHolder(ItemStatComparisonBinding binding, boolean showYellowValues) {
        super(binding, CompareProfileData.class);
        this.showYellowValues = showYellowValues;
    }

    @Override
    protected void doBindTo(CompareProfileData profileStats) {
        binding.setValueForCurrentUser(profileStats.currentUserStatValue);
        if (showYellowValues) {
            binding.setValueForOtherUser(profileStats.otherUserStatValue);
        }
        binding.setTitle(profileStats.title);
        binding.setDescription(profileStats.description);
        binding.currentUserBar.setProgress(profileStats.currentUserStatAsPercent);
        if (showYellowValues) {
            binding.otherUserBar.setProgress(profileStats.otherUserStatAsPercent);
        } else {
            binding.otherUserBar.setProgress(0);
        }
        // Each bind starts collapsed, so a recycled holder does not carry over the previous row's
        // expanded state; the click listener is replaced on each bind as well.
        binding.setExpandDescription(false);

        binding.getRoot().setOnClickListener(view -> updateExpanded());
        binding.executePendingBindings();

        // Hidden other-user values are replaced by a blurred placeholder
        if (!showYellowValues) {
            binding.otherUserValue.getLayoutParams().width = ScreenUtilities.dpToPx(60);
            binding.otherUserValue.getLayoutParams().height = ScreenUtilities.dpToPx(29);
            binding.otherUserValue.setBackgroundResource(R.drawable.blurred_radar_chart_value);
        }
    }

    /**
     * Flips the bound flag and flushes it at once so the description changes on the same tap.
     */
    private void updateExpanded(){
        binding.setExpandDescription(!binding.getExpandDescription());
        binding.executePendingBindings();
    }

}
