/*
 * Binds the header row by formatting the given string resource with the lane name passed in when
 * the holder is built.
 */
package com.telvolin.view.play.newer.connect.steps.selectplayer.list;

import com.telvolin.databinding.ItemTitleSelectPlayerBinding;
import com.telvolin.widgets.util.DataBindingViewHolder;

public class TitleViewHolder extends DataBindingViewHolder<ItemTitleSelectPlayerBinding, Integer> {

    private final String selectedLane;
    public TitleViewHolder(ItemTitleSelectPlayerBinding binding, String laneSelected) {
        super(binding, Integer.class);
        this.selectedLane = laneSelected;
    }

    @Override
    protected void doBindTo(Integer data) {
        // The lane name is supplied as the format argument, so the resource is expected to contain
        // a placeholder for it.
        this.binding.setSelectPlayerAtLane(binding.getRoot().getContext().getString(data, selectedLane));
        this.binding.executePendingBindings();
    }
}
