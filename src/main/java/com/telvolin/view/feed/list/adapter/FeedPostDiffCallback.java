package com.telvolin.view.feed.list.adapter;

import androidx.recyclerview.widget.DiffUtil;

import com.telvolin.model.feed.Feed_;

import java.util.List;

/**
 * Diffs feed post lists: same id means same item, equals decides whether its content changed.
 */
public class FeedPostDiffCallback extends DiffUtil.Callback {
    List<Feed_> newFeedPost;
    List<Feed_> oldFeedPost;

    /**
     * Note the argument order: the new list comes first, the old one second.
     */
    public FeedPostDiffCallback(List<Feed_> newFeedPost, List<Feed_> oldFeedPost) {
        this.newFeedPost = newFeedPost;
        this.oldFeedPost = oldFeedPost;
    }

    @Override
    public int getOldListSize() {
        return oldFeedPost.size();
    }

    @Override
    public int getNewListSize() {
        return newFeedPost.size();
    }

    /**
     * Called by the DiffUtil to decide whether two object represent the same Item.
     * Compares the ids of the posts.
     */
    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        return oldFeedPost.get(oldItemPosition).getId() == newFeedPost.get(newItemPosition).getId();
    }

    /**
     * Called by the DiffUtil when the areItemsTheSame returns true for two items
     * to check whether two items have the same data.
     * Return true if their are the same.
     */
    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        return oldFeedPost.get(oldItemPosition).equals(newFeedPost.get(newItemPosition));
    }

    /**
     * Called by the DiffUtil when the areItemsTheSame returns true for two items
     * and areContentsTheSame returns false for them to get the payload about
     * which part of the item changed.
     * Always returns a new, empty payload.
     */
    @Override
    public Object getChangePayload(int oldItemPosition, int newItemPosition) {
        // A non-null payload lets RecyclerView's default animator rebind the existing holder in
        // place instead of cross-fading a new one.
        return new Object();
    }
}
