/*
 * View holder for the loading-indicator row. Binding does nothing because the row shows no model
 * data.
 */
package com.telvolin.view.games.common;

import com.telvolin.databinding.ItemProgressLoadingBinding;
import com.telvolin.widgets.util.DataBindingViewHolder;

public class LoadingItemViewHolder extends DataBindingViewHolder<ItemProgressLoadingBinding, Object> {

    public LoadingItemViewHolder(ItemProgressLoadingBinding binding) {
        super(binding, Object.class);
    }

    @Override
    protected void doBindTo(Object model) {
    }
}
