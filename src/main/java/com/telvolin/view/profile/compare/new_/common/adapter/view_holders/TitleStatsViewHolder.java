/*
 * Holds a title row for the comparison list; its content comes from the layout alone, since
 * doBindTo reads nothing from the given item and only flushes pending bindings.
 */
package com.telvolin.view.profile.compare.new_.common.adapter.view_holders;

import com.telvolin.databinding.ItemTitleStatsComparisonBinding;
import com.telvolin.view.profile.compare.new_.vmodel.CompareProfileData;
import com.telvolin.widgets.util.DataBindingViewHolder;

public class TitleStatsViewHolder extends DataBindingViewHolder<ItemTitleStatsComparisonBinding, CompareProfileData> {

    public TitleStatsViewHolder(ItemTitleStatsComparisonBinding binding) {
        super(binding, CompareProfileData.class);
    }

    @Override
    protected void doBindTo(CompareProfileData profileStats) {
        binding.executePendingBindings();
    }

}
