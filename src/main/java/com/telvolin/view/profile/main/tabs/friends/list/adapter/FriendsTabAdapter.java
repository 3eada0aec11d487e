/*
 * Shows the friends list from a FriendsTabDataProvider and picks a layout for each item. An
 * Integer item gets an empty-state row, and a Friend gets a collapsed or expanded row depending on
 * its expanded flag. The provider's item-changed LiveData drives refreshes: a position of zero or
 * more redraws that one row, and a negative value redraws everything. Collapsed rows report
 * expansion back through onItemExpanded, which collapses the friend expanded before. Opening a new
 * row therefore closes the previously opened one.
 */
package com.telvolin.view.profile.main.tabs.friends.list.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.telvolin.databinding.ItemTabFriendsCollapsedBinding;
import com.telvolin.databinding.ItemTabFriendsEmptyBinding;
import com.telvolin.databinding.ItemTabFriendsExpandedBinding;
import com.telvolin.view.profile.main.tabs.friends.list.adapter.model.Friend;
import com.telvolin.view.profile.main.tabs.friends.list.adapter.vholder.FriendTabEmptyViewHolder;
import com.telvolin.view.profile.main.tabs.friends.list.adapter.vholder.FriendTabViewHolderCollapsed;
import com.telvolin.view.profile.main.tabs.friends.list.adapter.vholder.FriendTabViewHolderExpanded;
import com.telvolin.view.profile.main.tabs.friends.list.vmodel.provider.FriendsTabDataProvider;
import com.telvolin.widgets.util.DataBindingViewHolder;

public class FriendsTabAdapter extends RecyclerView.Adapter<DataBindingViewHolder> {

    final int minEms;
    final FriendsTabDataProvider provider;
    final ActionsListener actionsListener;
    /**
     * View type codes; onCreateViewHolder and getItemViewType must agree on these values.
     */
    private final int TYPE_EMPTY = 0;
    private final int TYPE_BOWLER_COLLAPSED = 1;
    private final int TYPE_BOWLER_EXPANDED = 2;
    /**
     * Last friend expanded from a collapsed row, kept by reference so it can be collapsed when a
     * different friend expands.
     */
    private Friend previousExpandedItem;

    public FriendsTabAdapter(FriendsTabDataProvider provider, ActionsListener actionsListener, int minEms, LifecycleOwner lifecycleOwner) {
        this.provider = provider;
        this.actionsListener = actionsListener;
        this.minEms = minEms;

        // The observer is tied to lifecycleOwner, so it only receives updates while that owner is
        // active. A value of -1, for example, redraws the whole list, while 3 redraws only row 3.
        provider.getItemChangedPosition().observe(lifecycleOwner, position -> {
            if (position > -1) {
                notifyItemChanged(position);
            } else {
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public DataBindingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        DataBindingViewHolder holder;
        switch (viewType) {
            case TYPE_BOWLER_COLLAPSED:
                // Only the collapsed holder gets the expansion callback; the expanded holder
                // collapses itself without telling the adapter.
                holder = new FriendTabViewHolderCollapsed(
                        ItemTabFriendsCollapsedBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false),
                        actionsListener,
                        this::onItemExpanded,
                        minEms
                );
                break;
            case TYPE_BOWLER_EXPANDED:
                holder = new FriendTabViewHolderExpanded(
                        ItemTabFriendsExpandedBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false),
                        actionsListener,
                        minEms
                );
                break;
            case TYPE_EMPTY:
                holder = new FriendTabEmptyViewHolder(
                        ItemTabFriendsEmptyBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false)
                );
                break;
            default:
                throw new RuntimeException("Unknown view type");
        }
        return holder;
    }

    private void onItemExpanded(Friend bowler) {
        // Same object again, for example a friend collapsed from its expanded row and then tapped
        // open once more, so no other row needs collapsing.
        if (previousExpandedItem == bowler) {
            return;
        }
        if (previousExpandedItem != null) {
            // The flag is cleared before notifying, so the rebind picks the collapsed view type
            // for that row.
            previousExpandedItem.expanded = false;
            // Looks up the old friend's current position, since the list may have changed after it
            // expanded. A negative result means it is gone and nothing is redrawn.
            int pos = provider.getPosition(previousExpandedItem);
            if (pos >= 0) {
                notifyItemChanged(pos);
            }
        }
        previousExpandedItem = bowler;
    }

    @Override
    public int getItemCount() {
        return provider.getItemsCount();
    }

    @Override
    public void onBindViewHolder(DataBindingViewHolder holder, int position) {
        holder.bindTo(provider.getItem(position));
    }

    @Override
    public int getItemViewType(int position) {
        // Integer items mark the empty placeholder; Friend items choose a layout by their expanded
        // flag; anything else throws.
        if (provider.getItem(position) instanceof Integer) {
            return TYPE_EMPTY;
        } else if (provider.getItem(position) instanceof Friend) {
            if (((Friend) provider.getItem(position)).expanded) {
                return TYPE_BOWLER_EXPANDED;
            } else {
                return TYPE_BOWLER_COLLAPSED;
            }
        } else {
            throw new RuntimeException("Unknown item type");
        }
    }
}
