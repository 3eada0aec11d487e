/*
 * Binds an expanded friend row with the same fields as the collapsed row, plus compare, stats and
 * unfollow areas. Tapping the root clears the friend's expanded flag and redraws the position, so
 * the collapsed layout returns. The adapter's remembered expanded item is not updated here. Each
 * action area forwards the friend's id, plus the name for compare and unfollow, to the
 * ActionsListener passed in by the adapter.
 */
package com.telvolin.view.profile.main.tabs.friends.list.adapter.vholder;

import com.telvolin.databinding.ItemTabFriendsExpandedBinding;
import com.telvolin.view.profile.main.tabs.friends.list.adapter.ActionsListener;
import com.telvolin.view.profile.main.tabs.friends.list.adapter.model.Friend;
import com.telvolin.widgets.util.DataBindingViewHolder;

public class FriendTabViewHolderExpanded extends DataBindingViewHolder<ItemTabFriendsExpandedBinding, Friend> {

    final ActionsListener actionsListener;
    final int minEms;

    public FriendTabViewHolderExpanded(ItemTabFriendsExpandedBinding binding, ActionsListener actionsListener, int minEms) {
        super(binding, Friend.class);
        this.actionsListener = actionsListener;
        this.minEms = minEms;
    }

    @Override
    protected void doBindTo(Friend data) {

        // getBindingAdapter() is null when the holder is detached; the tap then only clears the
        // flag.
        binding.itemRootContainer.setOnClickListener(v -> {
            data.expanded = false;
            if (getBindingAdapter() != null) {
                getBindingAdapter().notifyItemChanged(getAbsoluteAdapterPosition());
            }
        });
        // These lambdas capture this bind's data, so rebinding the holder to another friend
        // replaces them with handlers for that friend.
        binding.compareClickableArea.setOnClickListener(v -> {
            actionsListener.onOpenComparison(data.getId(), data.getName());
        });
        binding.statsClickableArea.setOnClickListener(v -> {
            actionsListener.onOpenStats(data.getId());
        });
        binding.unfollowClickableArea.setOnClickListener(v -> {
            actionsListener.unfollow(data.getId(), data.getName());
        });

        binding.setName(data.getName());
        binding.setAvatarUrl(data.getThumbnail());
        binding.setSubscriptionType(data.getsubscriptionType());
        binding.setIsAmbassador(data.getIsAmbassador());
        binding.setCountry(data.getCountry());
        int flagResourceId = data.getCountryFlagResourceId();
        // A negative id means no flag; transparent clears any icon left from a previous binding.
        binding.commonData.countryFlag.setImageResource(flagResourceId < 0 ? android.R.color.transparent : flagResourceId);
        binding.commonData.gameValue.setMinEms(minEms);
        binding.setGames(String.valueOf(data.getGames()));
        // Truncating cast: an average of 201.6 is shown as "201".
        binding.setAverage(String.valueOf((int) data.getAverage()));
        binding.executePendingBindings();
    }
}
