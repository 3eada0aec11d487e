/*
 * Holder for the row shown while replies load; it only keeps the binding, and binding data leaves
 * the view unchanged.
 */
package com.telvolin.view.feed.details.comments.list.vholders;

import com.telvolin.databinding.ItemLoadingReplyNewBinding;
import com.telvolin.widgets.util.DataBindingViewHolder;

public class LoadingRepliesItemViewHolder extends DataBindingViewHolder<ItemLoadingReplyNewBinding, Object> {

    public LoadingRepliesItemViewHolder(ItemLoadingReplyNewBinding binding) {
        super(binding, Object.class);
    }

    @Override
    protected void doBindTo(Object data) {
    }
}
