/*
 * Placeholder row for the posts list: it ignores whatever item it is bound to and only starts the
 * header shimmer each time it is bound.
 */
package com.telvolin.view.profile.bowler_stats.feed.list;

import com.telvolin.databinding.ItemLoadingPostsBinding;
import com.telvolin.widgets.util.DataBindingViewHolder;

public class LoadingPostItemViewHolder extends DataBindingViewHolder<ItemLoadingPostsBinding, Object> {

    public LoadingPostItemViewHolder(ItemLoadingPostsBinding binding) {
        super(binding, Object.class);
    }

    @Override
    protected void doBindTo(Object data) {
        binding.shimmerForHeader.startShimmerAnimation();
    }

}
