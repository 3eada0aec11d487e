/*
 * Binds one SingleStat's name, description and percent into its row layout, then either shows the
 * row's card or covers it with a blur image, depending on the flag passed in by the adapter.
 */
package com.telvolin.view.profile.main.tabs.my_stats.more_stats;

import android.view.View;

import com.telvolin.databinding.ItemMoreStatsSingleBinding;
import com.telvolin.widgets.util.DataBindingViewHolder;

public class SingleStatItemViewHolder extends DataBindingViewHolder<ItemMoreStatsSingleBinding, SingleStat> {

    private final ItemMoreStatsSingleBinding itemMoreStatsBinding;
    private final boolean shouldBlur;

    public SingleStatItemViewHolder(ItemMoreStatsSingleBinding binding, boolean shouldBlur) {
        super(binding, SingleStat.class);
        itemMoreStatsBinding = binding;
        this.shouldBlur = shouldBlur;
    }

    @Override
    protected void doBindTo(SingleStat data) {
        itemMoreStatsBinding.setTitle(data.getName());
        itemMoreStatsBinding.setDescription(data.getDescription());
        itemMoreStatsBinding.setPercent(data.getPercent());
        // Applies the three values at once instead of on the next frame, so a recycled row does
        // not briefly show the previous item's text.
        itemMoreStatsBinding.executePendingBindings();
        // When blurred, the card is made INVISIBLE rather than GONE, so it keeps its space and the
        // row size does not change; the blur image, by contrast, is fully removed when not needed.
        itemMoreStatsBinding.blurImage.setVisibility(shouldBlur ? View.VISIBLE : View.GONE);
        itemMoreStatsBinding.cardContainer.setVisibility(shouldBlur ? View.INVISIBLE : View.VISIBLE);
    }
}
