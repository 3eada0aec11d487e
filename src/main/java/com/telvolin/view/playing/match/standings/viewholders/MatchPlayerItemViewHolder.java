/*
 * Binds a leaderboard player row that can be swiped open to reveal a follow or unfollow button.
 * The PositionExpanded object records which row is open, by player id and adapter position. When a
 * new row opens, the previously open position is redrawn through NotifyItemChanged, and every bind
 * reopens a row only if its player id matches the stored one. Tapping the row opens the live
 * scorecard. Tapping the button sends a follow or unfollow to the EventListener, then shows a
 * loading label and collapses the row.
 */
package com.telvolin.view.playing.match.standings.viewholders;

import android.content.res.Resources;
import android.view.View;

import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.telvolin.R;
import com.telvolin.databinding.ItemLeaderboardChallengeBinding;
import com.telvolin.helper.FriendshipState;
import com.telvolin.model.challenge.ChallengePosition;
import com.telvolin.view.playing.match.standings.EventListener;
import com.telvolin.view.playing.match.standings.StandingAdapter;
import com.telvolin.view.playing.match.viewmodel.LeaderboardPlayer;

public class MatchPlayerItemViewHolder extends RecyclerView.ViewHolder {

    private final ItemLeaderboardChallengeBinding binding;
    private final EventListener listener;
    private final StandingAdapter.PositionExpanded positionExpanded;
    private final StandingAdapter.NotifyItemChanged notifyItemChangedInterface;
    /**
     * alreadySet only ever changes from false to true, on the first bind of this holder.
     */
    private boolean alreadySet;
    private final Resources resources;

    public MatchPlayerItemViewHolder(
            ItemLeaderboardChallengeBinding binding,
            EventListener listener,
            StandingAdapter.PositionExpanded positionExpanded,
            StandingAdapter.NotifyItemChanged notifyItemChangedInterface
    ) {
        super(binding.getRoot());
        this.binding = binding;
        this.listener = listener;
        this.positionExpanded = positionExpanded;
        this.notifyItemChangedInterface = notifyItemChangedInterface;

        // Cached once, since the holder's root view, and so its resources, stays the same across
        // binds.
        resources = binding.getRoot().getResources();
    }

    public void doBindTo(
            LeaderboardPlayer leaderboardPlayer,
            boolean matchHasLHCP,
            boolean matchHasCutPosition
    ) {
        binding.setLeaderboardPlayer(leaderboardPlayer);
        binding.setShowVerified(leaderboardPlayer.getStatus() == ChallengePosition.StatusEnum.verified);
        binding.setShowDisqualified(leaderboardPlayer.getStatus() == ChallengePosition.StatusEnum.disqualified);
        binding.setMatchHasLHCP(matchHasLHCP);
        binding.setMatchHasCutPosition(matchHasCutPosition);
        binding.countryFlag.setImageResource(leaderboardPlayer.getCountryResourceId());
        // Listeners are replaced on every bind so they capture the player bound now, not the one a
        // recycled holder showed before.
        binding.swipeContainer.setOnClickListener(v -> listener.openLiveScorecard(leaderboardPlayer));

        binding.swipeContainer.setOnSwipeListener(opened -> {
            // current user should not expand
            if (leaderboardPlayer.isCurrentUser()) {
                binding.swipeContainer.collapse();
                return;
            }

            if (opened) {
                // For example, if row 3 was open and row 7 is swiped open, the stored position
                // becomes 7 and row 3 is rebound, where the id check at the end of binding
                // collapses it. -1 means no row was open.
                int previousPosition = positionExpanded.getExpandedPosition();
                positionExpanded.setExpandedPlayerId(leaderboardPlayer.getId());
                positionExpanded.setExpandedPosition(getAbsoluteAdapterPosition());
                if (previousPosition != -1) {
                    notifyItemChangedInterface.notifyItemChanged(previousPosition);
                }
            } else {
                // Closing a row clears the stored id and position, so no row reopens on rebind.
                positionExpanded.reset();
            }
        });

        if (leaderboardPlayer.isCurrentUser()) {
            // The current user's own row gets no label and a button coloured like the screen
            // background.
            binding.followAction.setText("");
            binding.followButton.setBackgroundColor(ResourcesCompat.getColor(binding.getRoot().getResources(),
                    R.color.screenBackgroundColor,
                    null));

        } else {
            binding.followAction.setTextColor(resources.getColor(R.color.colorDarker));

            if (leaderboardPlayer.getFriendshipState() == FriendshipState.FOLLOWING) {
                binding.followAction.setText(R.string.unfollow);
                binding.followButton.setBackgroundColor(ResourcesCompat.getColor(binding.getRoot().getResources(),
                        R.color.unfollow,
                        null));

            } else if (leaderboardPlayer.getFriendshipState() == FriendshipState.NOT_FOLLOWING) {
                binding.followAction.setText(R.string.follow);
                binding.followButton.setBackgroundColor(ResourcesCompat.getColor(binding.getRoot().getResources(),
                        R.color.colorGreenExtraLightForHighlight,
                        null));

            } else {
                // Any friendship state other than following or not following is shown as loading.
                setLoadingState();
            }

            View.OnClickListener lis = view -> {
                // The friendship state is read at click time. In any other state no request is
                // sent, but the row still switches to loading and collapses.
                if (leaderboardPlayer.getFriendshipState() == FriendshipState.FOLLOWING) {
                    listener.unfollowUser(leaderboardPlayer.getId());
                } else if (leaderboardPlayer.getFriendshipState() == FriendshipState.NOT_FOLLOWING) {
                    listener.followUser(leaderboardPlayer.getId());
                }
                setLoadingState();
                positionExpanded.reset();
                binding.swipeContainer.apply(false);
            };

            binding.followButton.setOnClickListener(lis);
        }

        if (binding.textViewPlayerName.getTag() == null ||
                ((Integer) binding.textViewPlayerName.getTag()) != leaderboardPlayer.getId() ||
                !alreadySet) {
            alreadySet = true;
            binding.textViewPlayerName.setTag(leaderboardPlayer.getId());
        }
        // Matching on player id rather than position keeps the right row open when a recycled
        // holder is bound to a different player.
        binding.swipeContainer.apply(positionExpanded.getExpandedPlayerId() == leaderboardPlayer.getId());
        binding.executePendingBindings();
    }

    private void setLoadingState() {
        binding.followAction.setText(R.string.leaderboard_loading);
        binding.followAction.setTextColor(resources.getColor(R.color.colorLightest));
        binding.followButton.setBackgroundResource(R.color.colorDarkerGray);
    }
}
