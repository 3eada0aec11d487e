/*
 * View holder that inflates the loading row shown while the next ranking month loads.
 */
package com.telvolin.view.profile.main.tabs.ranking.list.viewholder;

import android.view.ViewGroup;

import com.telvolin.databinding.ItemRankingLoadingBinding;
import com.telvolin.widgets.util.DataBindingViewHolder;

public class LoadingViewHolder extends DataBindingViewHolder<ItemRankingLoadingBinding, Object> {

    public LoadingViewHolder(ItemRankingLoadingBinding binding) {
        super(binding, Object.class);
    }

    public static ItemRankingLoadingBinding getBinding(ViewGroup viewGroup) {
        return ItemRankingLoadingBinding.inflate(getInflaterFromView(viewGroup), viewGroup, false);
    }

    @Override
    protected void doBindTo(Object data) { }
}
