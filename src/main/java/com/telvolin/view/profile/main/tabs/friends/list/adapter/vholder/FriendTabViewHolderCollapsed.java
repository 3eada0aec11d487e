/*
 * Binds a collapsed friend row: name, avatar, subscription type, ambassador flag, country, flag
 * icon, games and average. Tapping the row sets the friend's expanded flag and tells the expansion
 * listener, which collapses any other open row. It then asks the adapter to redraw this position,
 * so getItemViewType now selects the expanded layout.
 */
package com.telvolin.view.profile.main.tabs.friends.list.adapter.vholder;

import com.telvolin.databinding.ItemTabFriendsCollapsedBinding;
import com.telvolin.view.profile.main.tabs.friends.list.adapter.ActionsListener;
import com.telvolin.view.profile.main.tabs.friends.list.adapter.model.Friend;
import com.telvolin.widgets.util.DataBindingViewHolder;

public class FriendTabViewHolderCollapsed extends DataBindingViewHolder<ItemTabFriendsCollapsedBinding, Friend> {

    final ActionsListener actionsListener;
    final int minEms;
    /**
     * May be null; the click handler checks it before calling.
     */
    final ItemExpansionListener itemExpansionListener;

    public FriendTabViewHolderCollapsed(ItemTabFriendsCollapsedBinding binding, ActionsListener actionsListener, ItemExpansionListener itemExpansionListener, int minEms) {
        super(binding, Friend.class);
        this.actionsListener = actionsListener;
        this.itemExpansionListener = itemExpansionListener;
        this.minEms = minEms;
    }

    @Override
    protected void doBindTo(Friend data) {
        binding.itemRootContainer.setOnClickListener(v -> {
            // The flag is set before notifying, so the redraw resolves to the expanded view type.
            data.expanded = true;
            if (itemExpansionListener != null) {
                itemExpansionListener.onExpanded(data);
            }
            // getBindingAdapter() is null once the holder is detached from an adapter; the tap
            // then only changes the flag.
            if (getBindingAdapter() != null) {
                getBindingAdapter().notifyItemChanged(getAbsoluteAdapterPosition());
            }
        });

        binding.setName(data.getName());
        binding.setAvatarUrl(data.getThumbnail());
        binding.setSubscriptionType(data.getsubscriptionType());
        binding.setIsAmbassador(data.getIsAmbassador());
        binding.setCountry(data.getCountry());
        // A negative resource id means no flag; the transparent color clears an image left by an
        // earlier binding of this recycled holder.
        binding.commonData.countryFlag.setImageResource(
                data.getCountryFlagResourceId() < 0
                        ? android.R.color.transparent
                        : data.getCountryFlagResourceId()
        );
        // Every holder receives the same minEms from the adapter, giving all rows the same minimum
        // width for the games value.
        binding.commonData.gameValue.setMinEms(minEms);
        binding.setGames(String.valueOf(data.getGames()));
        // The cast truncates toward zero, so an average of 187.9 shows as "187".
        binding.setAverage(String.valueOf((int) data.getAverage()));
        binding.executePendingBindings();
    }

    public interface ItemExpansionListener {

        void onExpanded(Friend item);
    }
}
