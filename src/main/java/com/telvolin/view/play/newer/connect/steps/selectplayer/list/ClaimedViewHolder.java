/*
 * Binds a claimed-game item into a list row by handing the ClaimedGameItem to the layout binding.
 * The base class is given ClaimedGameItem.class as the type this holder binds.
 */
package com.telvolin.view.play.newer.connect.steps.selectplayer.list;

import com.telvolin.databinding.ItemLanePlayerClaimedBinding;
import com.telvolin.model.ClaimedGameItem;
import com.telvolin.widgets.util.DataBindingViewHolder;

public class ClaimedViewHolder extends DataBindingViewHolder<ItemLanePlayerClaimedBinding, ClaimedGameItem> {

    public ClaimedViewHolder(ItemLanePlayerClaimedBinding binding) {
        super(binding, ClaimedGameItem.class);
    }

    @Override
    protected void doBindTo(ClaimedGameItem data) {
        this.binding.setGameClaimed(data);
        // Runs the pending binding at once so the row shows the new item before it is drawn.
        this.binding.executePendingBindings();
    }
}
