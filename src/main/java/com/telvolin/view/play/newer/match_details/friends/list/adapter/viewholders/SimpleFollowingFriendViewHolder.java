/*
 * Binds one Friend to a row layout and makes the whole row clickable, reporting that friend's id
 * through the ActionUserDetails callback.
 */
package com.telvolin.view.play.newer.match_details.friends.list.adapter.viewholders;

import com.telvolin.databinding.ItemFollowingFriendBinding;
import com.telvolin.model.tournament.Friend;
import com.telvolin.widgets.util.DataBindingViewHolder;

public class SimpleFollowingFriendViewHolder extends DataBindingViewHolder<ItemFollowingFriendBinding, Friend> {

    private final ActionUserDetails actionUserDetails;

    public SimpleFollowingFriendViewHolder(
            ItemFollowingFriendBinding binding,
            ActionUserDetails actionUserDetails
    ) {
        super(binding, Friend.class);
        this.actionUserDetails = actionUserDetails;
    }

    @Override
    protected void doBindTo(Friend data) {
        binding.setModel(data);
        // The listener captures the Friend from this bind, so a recycled holder reports the id of
        // the friend it now shows.
        binding.itemContainer.setOnClickListener(v -> actionUserDetails.execute(data.getId()));
        binding.executePendingBindings();
    }

    public interface ActionUserDetails {
        void execute(int userId);
    }
}
