/*
 * Wraps the search-header binding as a list row. The row carries no per-item data, so binding does
 * nothing and any item type is accepted.
 */
package com.telvolin.view.manual_entry.step.select_bc.list.vholder;

import android.view.ViewGroup;

import com.telvolin.databinding.ItemManualGamesHeaderAndSearchBinding;
import com.telvolin.widgets.util.DataBindingViewHolder;

public class SearchViewViewHolder extends DataBindingViewHolder<ItemManualGamesHeaderAndSearchBinding, Object> {
    public SearchViewViewHolder(ItemManualGamesHeaderAndSearchBinding binding) {
        super(binding, Object.class);
    }

    /**
     * Offers a fresh inflation that is not attached to the parent; SelectBCAdapter instead passes
     * in its own shared binding.
     */
    public static ItemManualGamesHeaderAndSearchBinding getBinding(ViewGroup parent) {
        return ItemManualGamesHeaderAndSearchBinding.inflate(getInflaterFromView(parent), parent, false);
    }

    @Override
    protected void doBindTo(Object item) {
        // The search binding is supplied ready-made, so there is nothing to bind
    }
}
