/*
 * Tells DiffUtil how to compare Friend rows when pages change: equal ids mark the same row, and
 * equals decides whether that row must be rebound.
 */
package com.telvolin.view.play.newer.match_details.friends.list;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;

import com.telvolin.model.tournament.Friend;

public class FriendComparator extends DiffUtil.ItemCallback<Friend> {
    @Override
    public boolean areItemsTheSame(@NonNull Friend oldItem, @NonNull Friend newItem) {
        return oldItem.getId() == newItem.getId();
    }

    @Override
    public boolean areContentsTheSame(@NonNull Friend oldItem, @NonNull Friend newItem) {
        return oldItem.equals(newItem);
    }
}
