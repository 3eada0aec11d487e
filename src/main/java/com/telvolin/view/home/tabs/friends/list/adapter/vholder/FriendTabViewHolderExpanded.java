/*
 * Binds a friend's summary into the expanded row layout and adds the compare, stats and unfollow
 * tap areas, which pass the friend's id to the ActionsListener (and the name too, for compare and
 * unfollow). Tapping the row itself clears the expanded flag and redraws the row, so it is rebound
 * with the collapsed layout.
 */
package com.telvolin.view.home.tabs.friends.list.adapter.vholder;

import com.telvolin.databinding.ItemTabFriendsExpandedBinding;
import com.telvolin.view.home.tabs.friends.list.adapter.ActionsListener;
import com.telvolin.view.home.tabs.friends.list.adapter.model.Friend;
import com.telvolin.widgets.util.DataBindingViewHolder;

public class FriendTabViewHolderExpanded extends DataBindingViewHolder<ItemTabFriendsExpandedBinding, Friend> {

    final
    ActionsListener actionsListener;
    final
    int minEms;

    public FriendTabViewHolderExpanded(ItemTabFriendsExpandedBinding binding,
                                       ActionsListener actionsListener,
                                       int minEms) {
        super(binding, Friend.class);
        this.actionsListener = actionsListener;
        this.minEms = minEms;
    }

    @Override
    protected void doBindTo(Friend friend) {
        // A collapse does not go through the adapter's expansion tracking; only the flag changes
        // before the redraw.
        binding.itemRootContainer.setOnClickListener(v -> {
            friend.expanded = false;
            if (getBindingAdapter() != null)
                getBindingAdapter().notifyItemChanged(getAbsoluteAdapterPosition());
        });
        binding.compareClickableArea.setOnClickListener(v -> actionsListener.onOpenComparison(friend.getId(), friend.getName()));
        binding.statsClickableArea.setOnClickListener(v -> actionsListener.onOpenStats(friend.getId()));
        binding.unfollowClickableArea.setOnClickListener(v -> actionsListener.unfollow(friend.getId(), friend.getName()));
        binding.setName(friend.getName());
        binding.setAvatarUrl(friend.getThumbnail());
        binding.setSubscriptionType(friend.getsubscriptionType());
        binding.setIsAmbassador(friend.getIsAmbassador());
        binding.setCountry(friend.getCountry());
        // This uses the same fallback as the collapsed row: a negative flag id shows a transparent
        // image.
        binding.commonData.countryFlag.setImageResource(friend.getCountryFlagResourceId() < 0 ?
                android.R.color.transparent : friend.getCountryFlagResourceId());
        binding.commonData.gameValue.setMinEms(minEms);
        binding.setGames(String.valueOf(friend.getGames()));
        // The average is shown truncated to a whole number.
        binding.setAverage(String.valueOf((int)friend.getAverage()));
        binding.executePendingBindings();
    }


}
