/*
 * Binds an average-section row: the five average chart cards in a nested horizontal list, a
 * visible description and the section header.
 */
package com.telvolin.view.profile.handicap.hcp.list.viewholder;

import android.view.View;

import com.telvolin.databinding.ItemProgressiveHcpSystemBinding;
import com.telvolin.view.profile.handicap.hcp.list.item.HCPAverageItemViewModel;
import com.telvolin.view.profile.handicap.hcp.list.item.HCPChartItem;
import com.telvolin.view.profile.handicap.hcp.list.viewholder.progressive_hcp.TelvolinHCPHorizontalAdapter;
import com.telvolin.widgets.util.DataBindingViewHolder;

public class HCPAverageViewHolder extends DataBindingViewHolder<ItemProgressiveHcpSystemBinding, HCPAverageItemViewModel> {

    public HCPAverageViewHolder(ItemProgressiveHcpSystemBinding dataBinding) {
        super(dataBinding, HCPAverageItemViewModel.class);
    }

    @Override
    public void doBindTo(HCPAverageItemViewModel dataModel) {
        // A new adapter over a freshly built list is made on every bind, so a reused holder does
        // not keep cards from an earlier model.
        TelvolinHCPHorizontalAdapter horizontalAdapter = new TelvolinHCPHorizontalAdapter(HCPChartItem.buildDefaultItemsListForAverageSection());
        binding.progressiveItems.setAdapter(horizontalAdapter);
        // Stops the inner list from taking part in nested scrolling with its parent.
        binding.progressiveItems.setNestedScrollingEnabled(false);
        // The progressive holder uses the same binding type and sets this view to GONE, so
        // visibility is set here rather than assumed.
        binding.description.setVisibility(View.VISIBLE);
        binding.description.setText(dataModel.getDescriptionRes());

        binding.headerTitle.setText(dataModel.getSectionTitle());
    }
}
