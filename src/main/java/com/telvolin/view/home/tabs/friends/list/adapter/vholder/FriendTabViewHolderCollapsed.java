/*
 * Binds a friend's summary into the collapsed row layout and turns a tap on the row into an
 * expansion. The tap sets the friend's expanded flag, tells the adapter through
 * ItemExpansionListener, and then redraws this row so that the adapter rebinds it with the
 * expanded layout.
 */
package com.telvolin.view.home.tabs.friends.list.adapter.vholder;

import com.telvolin.databinding.ItemTabFriendsCollapsedBinding;
import com.telvolin.view.home.tabs.friends.list.adapter.ActionsListener;
import com.telvolin.view.home.tabs.friends.list.adapter.model.Friend;
import com.telvolin.widgets.util.DataBindingViewHolder;

public class FriendTabViewHolderCollapsed extends DataBindingViewHolder<ItemTabFriendsCollapsedBinding, Friend> {

    final ActionsListener actionsListener;
    final ItemExpansionListener itemExpansionListener;
    final int minEms;

    public FriendTabViewHolderCollapsed(ItemTabFriendsCollapsedBinding binding,
                                        ActionsListener actionsListener,
                                        ItemExpansionListener itemExpansionListener,
                                        int minEms) {
        super(binding, Friend.class);
        this.actionsListener = actionsListener;
        this.itemExpansionListener = itemExpansionListener;
        this.minEms = minEms;
    }

    @Override
    protected void doBindTo(Friend friend) {
        // The listener is replaced on every bind, so it always captures the friend this recycled
        // holder currently shows.
        binding.itemRootContainer.setOnClickListener(v -> {
            // This must happen before the notify below, because getItemViewType reads the flag
            // when the row is redrawn.
            friend.expanded = true;
            if (itemExpansionListener != null)
                itemExpansionListener.onExpanded(friend);
            // The holder may be detached from any adapter when the tap lands; then only the flag
            // and the callback take effect.
            if (getBindingAdapter() != null)
                getBindingAdapter().notifyItemChanged(getAbsoluteAdapterPosition());
        });
        binding.setName(friend.getName());
        binding.setAvatarUrl(friend.getThumbnail());
        binding.setSubscriptionType(friend.getsubscriptionType());
        binding.setIsAmbassador(friend.getIsAmbassador());
        binding.setCountry(friend.getCountry());
        // A negative resource id, such as the -1 the view model uses for a missing country, shows
        // a transparent image.
        binding.commonData.countryFlag.setImageResource(friend.getCountryFlagResourceId() < 0 ?
                android.R.color.transparent : friend.getCountryFlagResourceId());
        binding.commonData.gameValue.setMinEms(minEms);
        binding.setGames(String.valueOf(friend.getGames()));
        // The cast to int drops any fraction, so 187.9 shows as 187.
        binding.setAverage(String.valueOf((int)friend.getAverage()));
        binding.executePendingBindings();
    }

    public interface ItemExpansionListener {
        void onExpanded(Friend bowler);
    }
}
