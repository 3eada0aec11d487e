/*
 * Binds a progressive-section row: a nested horizontal list of the four progressive chart cards,
 * the header from the model's section title, and no description.
 */
package com.telvolin.view.profile.handicap.hcp.list.viewholder.progressive_hcp;

import android.view.View;

import com.telvolin.databinding.ItemProgressiveHcpSystemBinding;
import com.telvolin.view.profile.handicap.hcp.list.item.HCPChartItem;
import com.telvolin.view.profile.handicap.hcp.list.item.ProgressiveHCPItemViewModel;
import com.telvolin.widgets.util.DataBindingViewHolder;

public class ProgressiveHCPViewHolder extends DataBindingViewHolder<ItemProgressiveHcpSystemBinding, ProgressiveHCPItemViewModel> {

    public ProgressiveHCPViewHolder(ItemProgressiveHcpSystemBinding dataBinding) {
        super(dataBinding, ProgressiveHCPItemViewModel.class);
    }

    @Override
    public void doBindTo(ProgressiveHCPItemViewModel dataModel) {
        // A new adapter and list on each bind keep every bound row independent of earlier binds.
        TelvolinHCPHorizontalAdapter horizontalAdapter = new TelvolinHCPHorizontalAdapter(HCPChartItem.buildDefaultItemsListForProgressiveSection());
        binding.progressiveItems.setAdapter(horizontalAdapter);
        binding.progressiveItems.setNestedScrollingEnabled(false);
        // GONE removes the description from layout, unlike the average holder, which shares this
        // binding type and makes it visible.
        binding.description.setVisibility(View.GONE);

        binding.headerTitle.setText(dataModel.getSectionTitle());
    }

}
