/*
 * Binds the placeholder row shown while ongoing matches load. The bound Object is not read; each
 * bind only starts the header shimmer animation and applies pending bindings immediately.
 */
package com.telvolin.view.profile.bowler_stats.matches.list.vholder;

import com.telvolin.databinding.ItemLoadingOngoingMatchesBinding;
import com.telvolin.widgets.util.DataBindingViewHolder;

public class LoadingOngoingMatchesItemViewHolder extends DataBindingViewHolder<ItemLoadingOngoingMatchesBinding, Object> {

    public LoadingOngoingMatchesItemViewHolder(ItemLoadingOngoingMatchesBinding binding) {
        super(binding, Object.class);
    }

    @Override
    protected void doBindTo(Object data) {
        binding.shimmerForHeader.startShimmerAnimation();
        binding.executePendingBindings();
    }
}
