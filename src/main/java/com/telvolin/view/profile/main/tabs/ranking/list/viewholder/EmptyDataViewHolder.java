/*
 * View holder that inflates the row shown when a ranking month has no data.
 */
package com.telvolin.view.profile.main.tabs.ranking.list.viewholder;

import android.view.ViewGroup;

import com.telvolin.databinding.ItemRankingEmptyViewBinding;
import com.telvolin.widgets.util.DataBindingViewHolder;

import org.joda.time.DateTime;

public class EmptyDataViewHolder extends DataBindingViewHolder<ItemRankingEmptyViewBinding, DateTime> {

    public EmptyDataViewHolder(ItemRankingEmptyViewBinding binding) {
        super(binding, DateTime.class);
    }

    public static ItemRankingEmptyViewBinding getBinding(ViewGroup viewGroup) {
        return ItemRankingEmptyViewBinding.inflate(getInflaterFromView(viewGroup), viewGroup, false);
    }

    @Override
    protected void doBindTo(DateTime data) { }
}
