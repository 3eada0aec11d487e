/*
 * Paging adapter for the friend rows. PagingDataAdapter diffs pages with the given item callback,
 * each row gets a SimpleFollowingFriendViewHolder with the shared click action, and binding looks
 * up that row's Friend by position.
 */
package com.telvolin.view.play.newer.match_details.friends.list.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.paging.PagingDataAdapter;
import androidx.recyclerview.widget.DiffUtil;

import com.telvolin.databinding.ItemFollowingFriendBinding;
import com.telvolin.model.tournament.Friend;
import com.telvolin.view.play.newer.match_details.friends.list.adapter.viewholders.SimpleFollowingFriendViewHolder;
import com.telvolin.widgets.util.DataBindingViewHolder;

public class SimpleFollowingFriendAdapter extends PagingDataAdapter<Friend, DataBindingViewHolder<ItemFollowingFriendBinding, Friend>> {

    /**
     * Every holder this adapter creates shares this one action instance.
     */
    final SimpleFollowingFriendViewHolder.ActionUserDetails actionUserDetails;

    public SimpleFollowingFriendAdapter(
            @NonNull DiffUtil.ItemCallback<Friend> diffCallback,
            SimpleFollowingFriendViewHolder.ActionUserDetails actionUserDetails) {
        super(diffCallback);
        this.actionUserDetails = actionUserDetails;
    }

    @Override
    public DataBindingViewHolder<ItemFollowingFriendBinding, Friend> onCreateViewHolder(ViewGroup parent, int viewType) {
        return new SimpleFollowingFriendViewHolder(
                ItemFollowingFriendBinding.inflate(
                        LayoutInflater.from(parent.getContext()),
                        parent,
                        false
                ),
                actionUserDetails
        );
    }

    @Override
    public void onBindViewHolder(@NonNull DataBindingViewHolder holder, int position) {
        // getItem also tells the paging library which position was accessed, and that is what
        // loads more pages as the user scrolls; with placeholders enabled it can return null.
        Friend item = getItem(position);

        holder.bindTo(item);
    }
}
