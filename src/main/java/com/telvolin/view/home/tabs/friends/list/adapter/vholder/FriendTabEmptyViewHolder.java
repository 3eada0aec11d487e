/*
 * Holds the placeholder row for non-Friend items; it binds nothing, so the row shows only its
 * inflated layout.
 */
package com.telvolin.view.home.tabs.friends.list.adapter.vholder;

import com.telvolin.databinding.ItemTabFriendsEmptyBinding;
import com.telvolin.widgets.util.DataBindingViewHolder;

public class FriendTabEmptyViewHolder extends DataBindingViewHolder<ItemTabFriendsEmptyBinding, Object> {

    public FriendTabEmptyViewHolder(ItemTabFriendsEmptyBinding binding) {
        super(binding, Object.class);
    }

    /**
     * Left empty on purpose, since the layout has no data fields.
     */
    @Override
    protected void doBindTo(Object item) {

    }
}
