/*
 * Lets DiffUtil compare leaderboard players: two entries are the same row when their ids match,
 * and unchanged only when equals holds, so a changed player keeps its row but is redrawn.
 */
package com.telvolin.view.matches.details.leaderboard;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;

import com.telvolin.model.challenge.ChallengePlayer_;

public class MatchLeaderboardListDiffCallback extends DiffUtil.ItemCallback<ChallengePlayer_> {
    @Override
    public boolean areItemsTheSame(@NonNull ChallengePlayer_ oldItem, @NonNull ChallengePlayer_ newItem) {
        return oldItem.getId() == newItem.getId();
    }

    @Override
    public boolean areContentsTheSame(@NonNull ChallengePlayer_ oldItem, @NonNull ChallengePlayer_ newItem) {
        return oldItem.equals(newItem);
    }
}
