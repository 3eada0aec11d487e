/*
 * Binds the placeholder row shown while finished matches load: the bound data is never read, and
 * each bind starts the header shimmer and then applies pending data-binding changes at once.
 */
package com.telvolin.view.profile.bowler_stats.matches.list.vholder;

import com.telvolin.databinding.ItemLoadingBinding;
import com.telvolin.widgets.util.DataBindingViewHolder;

public class LoadingFinishedMatchesItemViewHolder extends DataBindingViewHolder<ItemLoadingBinding, Object> {

    public LoadingFinishedMatchesItemViewHolder(ItemLoadingBinding binding) {
        super(binding, Object.class);
    }

    @Override
    protected void doBindTo(Object data) {
        binding.shimmerForHeader.startShimmerAnimation();
        binding.executePendingBindings();
    }
}
