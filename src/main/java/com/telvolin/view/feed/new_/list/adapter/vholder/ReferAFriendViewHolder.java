/*
 * Shows a static refer-a-friend card whose only behaviour is forwarding a tap on its link area to
 * a listener. The holder inflates its own binding from the parent, and doBindTo is empty, so
 * binding an item changes nothing.
 */
package com.telvolin.view.feed.new_.list.adapter.vholder;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.telvolin.databinding.ItemFeedReferAFriendBinding;
import com.telvolin.view.feed.new_.vmodel.ReferAFriendItem;
import com.telvolin.widgets.util.DataBindingViewHolder;

public class ReferAFriendViewHolder extends DataBindingViewHolder<ItemFeedReferAFriendBinding, ReferAFriendItem> {
    /**
     * Inflating with attachToRoot false takes layout params from the parent without attaching the
     * view. The listener may be null; it is checked at click time.
     */
    public ReferAFriendViewHolder(ViewGroup parent, LinkClickListener listener) {
        super(ItemFeedReferAFriendBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false), ReferAFriendItem.class);
        binding.linkContainer.setOnClickListener(v -> {
            if(listener != null) {
                listener.onLinkClicked();
            }
        });
    }

    @Override
    protected void doBindTo(ReferAFriendItem data) {

    }

    public interface LinkClickListener {
        void onLinkClicked();
    }
}
