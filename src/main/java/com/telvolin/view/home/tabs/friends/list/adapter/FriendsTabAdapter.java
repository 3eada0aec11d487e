/*
 * Drives the friends list from a FriendsTabDataProvider and picks one of three row layouts per
 * item: an empty row for Integer items, and a collapsed or expanded row for Friend items according
 * to their expanded flag. Collapsed rows report an expansion through onItemExpanded, which
 * collapses the friend that was expanded before. Positions posted by the provider become
 * single-row or full-list refreshes.
 */
package com.telvolin.view.home.tabs.friends.list.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.telvolin.databinding.ItemTabFriendsCollapsedBinding;
import com.telvolin.databinding.ItemTabFriendsEmptyBinding;
import com.telvolin.databinding.ItemTabFriendsExpandedBinding;
import com.telvolin.view.home.tabs.friends.list.adapter.model.Friend;
import com.telvolin.view.home.tabs.friends.list.adapter.vholder.FriendTabEmptyViewHolder;
import com.telvolin.view.home.tabs.friends.list.adapter.vholder.FriendTabViewHolderCollapsed;
import com.telvolin.view.home.tabs.friends.list.adapter.vholder.FriendTabViewHolderExpanded;
import com.telvolin.view.home.tabs.friends.list.vmodel.provider.FriendsTabDataProvider;
import com.telvolin.widgets.util.DataBindingViewHolder;

public class FriendsTabAdapter extends RecyclerView.Adapter<DataBindingViewHolder> {

    /**
     * getItemViewType returns these codes and onCreateViewHolder switches on them, so the two must
     * stay in step or creation throws.
     */
    private final int TYPE_EMPTY = 0;
    private final int TYPE_BOWLER_COLLAPSED = 1;
    private final int TYPE_BOWLER_EXPANDED = 2;

    final FriendsTabDataProvider provider;
    final ActionsListener actionsListener;
    final int minEms;
    /**
     * The friend that a collapsed row last reported as expanded, kept so it can be collapsed when
     * another row expands; null until the first expansion.
     */
    private Friend previousExpandedItem;

    public FriendsTabAdapter(FriendsTabDataProvider provider,
                             ActionsListener actionsListener,
                             int minEms,
                             LifecycleOwner lifecycleOwner) {
        this.provider = provider;
        this.actionsListener = actionsListener;
        this.minEms = minEms;
        // Updates arrive only while the lifecycle owner is active, and the observer is removed
        // when the owner is destroyed.
        provider.getItemChangedPosition().observe(lifecycleOwner, position -> {
            // Example: a value of 3 redraws only row 3, while -1 or any other negative value
            // redraws every row.
            if (position > -1)
                notifyItemChanged(position);
            else
                notifyDataSetChanged();
        });
    }

    @NonNull
    @Override
    public DataBindingViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        switch (viewType) {
            case TYPE_EMPTY:
                return new FriendTabEmptyViewHolder(ItemTabFriendsEmptyBinding.inflate(
                        LayoutInflater.from(parent.getContext()),
                        parent,
                        false
                ));
            case TYPE_BOWLER_COLLAPSED:
                return new FriendTabViewHolderCollapsed(ItemTabFriendsCollapsedBinding.inflate(
                        LayoutInflater.from(parent.getContext()),
                        parent,
                        false),
                        actionsListener,
                        this::onItemExpanded,
                        minEms);

            case TYPE_BOWLER_EXPANDED:
                return new FriendTabViewHolderExpanded(ItemTabFriendsExpandedBinding.inflate(
                        LayoutInflater.from(parent.getContext()),
                        parent,
                        false),
                        actionsListener,
                        minEms);

            default:
                throw new RuntimeException("Unknown view type");
        }
    }

    /**
     * A collapsed row calls this after it sets item.expanded to true and before it redraws itself.
     * Example: with A expanded, tapping B clears A.expanded, redraws A's row as collapsed and
     * records B.
     */
    private void onItemExpanded(Friend item) {
        if (previousExpandedItem == item)
            return;

        if (previousExpandedItem != null) {
            previousExpandedItem.expanded = false;
            int oldPosition = provider.getPosition(previousExpandedItem);
            // The expanded flag is cleared even when no row is redrawn, so the item shows
            // collapsed whenever it is bound again.
            if (oldPosition >= 0)
                notifyItemChanged(oldPosition);
        }

        previousExpandedItem = item;
    }

    @Override
    public int getItemCount() {
        return provider.getItemsCount();
    }

    @Override
    public void onBindViewHolder(@NonNull DataBindingViewHolder holder, int position) {
        holder.bindTo(provider.getItem(position));
    }

    @Override
    public int getItemViewType(int position) {

        // The layout follows the item's runtime type and its expanded flag, so flipping the flag
        // and notifying the row swaps the collapsed and expanded holders.
        if (provider.getItem(position) instanceof Integer) {
            return TYPE_EMPTY;
        } else if (provider.getItem(position) instanceof Friend) {

            Friend item = (Friend) provider.getItem(position);
            if (item.expanded)
                return TYPE_BOWLER_EXPANDED;

            return TYPE_BOWLER_COLLAPSED;
        } else {
            // Items of any other type throw, just as the default case in onCreateViewHolder does.
            throw new RuntimeException("Unknown item type");
        }

    }
}
