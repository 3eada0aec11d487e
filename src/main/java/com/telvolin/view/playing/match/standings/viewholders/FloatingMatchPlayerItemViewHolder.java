/*
 * Binds one leaderboard player into the floating standings row. The matchHasLHCP and cut-position
 * flags are fixed when the holder is created and reapplied on every bind. The player's status
 * drives the verified and disqualified badges.
 */
package com.telvolin.view.playing.match.standings.viewholders;

import com.telvolin.databinding.ItemLeaderboardFloatingMatchBinding;
import com.telvolin.model.challenge.ChallengePosition;
import com.telvolin.view.playing.match.viewmodel.LeaderboardPlayer;
import com.telvolin.widgets.util.DataBindingViewHolder;

public class FloatingMatchPlayerItemViewHolder extends
        DataBindingViewHolder<ItemLeaderboardFloatingMatchBinding, LeaderboardPlayer> {

    private final boolean matchHasLHCP;
    private final boolean matchHasCutPosition;

    public FloatingMatchPlayerItemViewHolder(
            ItemLeaderboardFloatingMatchBinding binding,
            boolean matchHasLHCP,
            boolean matchHasCutPosition
    ) {
        super(binding, LeaderboardPlayer.class);
        this.matchHasCutPosition = matchHasCutPosition;
        this.matchHasLHCP = matchHasLHCP;
    }

    @Override
    protected void doBindTo(
            LeaderboardPlayer challengePlayer
    ) {
        binding.setLeaderboardPlayer(challengePlayer);
        // Status is compared with each enum value separately, so a player who is neither verified
        // nor disqualified shows neither badge.
        binding.setShowVerified(challengePlayer.getStatus() == ChallengePosition.StatusEnum.verified);
        binding.setShowDisqualified(challengePlayer.getStatus() == ChallengePosition.StatusEnum.disqualified);
        binding.setMatchHasLHCP(matchHasLHCP);
        binding.setMatchHasCutPosition(matchHasCutPosition);
        // The flag drawable is set on the view directly rather than through the layout binding.
        binding.countryFlag.setImageResource(challengePlayer.getCountryResourceId());
        // Flushes the bindings now so a recycled row does not briefly show the previous player.
        binding.executePendingBindings();
    }
}
