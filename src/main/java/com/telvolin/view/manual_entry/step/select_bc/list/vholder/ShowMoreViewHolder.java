/*
 * Shows the show-more row, whose item is itself the callback; tapping the row's name view calls
 * onShowMore.
 */
package com.telvolin.view.manual_entry.step.select_bc.list.vholder;

import com.telvolin.databinding.ItemSelectBcShowMoreBinding;
import com.telvolin.view.manual_entry.step.select_bc.vmodel.SelectBCDataProvider;
import com.telvolin.widgets.util.DataBindingViewHolder;

public class ShowMoreViewHolder extends DataBindingViewHolder<ItemSelectBcShowMoreBinding, Object> {
    public ShowMoreViewHolder(ItemSelectBcShowMoreBinding binding) {
        super(binding, Object.class);
    }

    @Override
    protected void doBindTo(Object item) {
        // This cast throws for any other item type; the adapter chooses this holder only for
        // ShowMoreListener items.
        SelectBCDataProvider.ShowMoreListener listener = (SelectBCDataProvider.ShowMoreListener) item;

        binding.name.setOnClickListener(v -> {
            listener.onShowMore();
        });
    }
}
