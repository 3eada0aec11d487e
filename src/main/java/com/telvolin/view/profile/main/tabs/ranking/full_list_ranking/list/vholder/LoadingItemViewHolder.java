/*
 * Holds the large progress row; it accepts any object and has nothing to bind.
 */
package com.telvolin.view.profile.main.tabs.ranking.full_list_ranking.list.vholder;

import com.telvolin.databinding.ItemProgressLoadingBigBinding;
import com.telvolin.widgets.util.DataBindingViewHolder;

public class LoadingItemViewHolder extends DataBindingViewHolder<ItemProgressLoadingBigBinding, Object> {
    public LoadingItemViewHolder(ItemProgressLoadingBigBinding binding) {
        super(binding, Object.class);
    }

    @Override
    protected void doBindTo(Object data) {

    }
}
