/*
 * Holder for a reply indicator row whose layout needs no data, so doBindTo ignores the item it
 * receives.
 */
package com.telvolin.view.feed.details.comments.list.vholders;

import com.telvolin.databinding.ItemReplyIndicatorBinding;
import com.telvolin.widgets.util.DataBindingViewHolder;

public class ReplyIndicatorViewHolder extends DataBindingViewHolder<ItemReplyIndicatorBinding, Object> {

    public ReplyIndicatorViewHolder(ItemReplyIndicatorBinding binding) {
        super(binding, Object.class);
    }

    @Override
    protected void doBindTo(Object data) {
    }
}
