/*
 * Holds the friends list's empty-state row; binding does nothing, so the row shows only its
 * inflated layout and ignores the placeholder item's value.
 */
package com.telvolin.view.profile.main.tabs.friends.list.adapter.vholder;

import com.telvolin.databinding.ItemTabFriendsEmptyBinding;
import com.telvolin.widgets.util.DataBindingViewHolder;

public class FriendTabEmptyViewHolder extends DataBindingViewHolder<ItemTabFriendsEmptyBinding, Object> {

    public FriendTabEmptyViewHolder(ItemTabFriendsEmptyBinding binding) {
        // Object.class lets any item type be bound.
        super(binding, Object.class);
    }

    @Override
    protected void doBindTo(Object o) {
    }
}
