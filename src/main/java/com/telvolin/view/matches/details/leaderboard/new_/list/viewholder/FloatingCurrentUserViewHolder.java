/*
 * Binds a CurrentUserPlayer into the floating current-user row. It sets the same score text, badge
 * border colour and country flag as the inline current-user row, but wires no click listeners, so
 * its constructor takes only the binding. The static getBinding inflates the matching layout.
 */
package com.telvolin.view.matches.details.leaderboard.new_.list.viewholder;

import android.view.ViewGroup;

import com.telvolin.R;
import com.telvolin.databinding.ItemFinalLeaderboardFloatingCurrentUserBinding;
import com.telvolin.view.matches.details.leaderboard.new_.viewmodel.ui_state.list.item.CurrentUserPlayer;
import com.telvolin.view.matches.details.leaderboard.new_.viewmodel.ui_state.list.item.Player;
import com.telvolin.widgets.util.DataBindingViewHolder;

import java.util.Locale;

public class FloatingCurrentUserViewHolder extends DataBindingViewHolder<ItemFinalLeaderboardFloatingCurrentUserBinding, CurrentUserPlayer> {

    public FloatingCurrentUserViewHolder(final ItemFinalLeaderboardFloatingCurrentUserBinding binding) {
        super(binding, CurrentUserPlayer.class);
    }

    @Override
    protected void doBindTo(final CurrentUserPlayer player) {

        binding.setLeaderboardPlayer(player);

        setScore(player);

        binding.imageViewPlayer.setBadgeBorderColor(getBackgroundColor(player.isDisqualified));
        binding.countryFlag.setImageResource(player.countryFlagResourceId);

        // Applies the bindings at once, so a reused view shows the new player immediately.
        binding.executePendingBindings();
    }

    /**
     * Uses the same two colours as the inline current-user row: dark red for a disqualified
     * player, dark green-toned for everyone else.
     */
    private int getBackgroundColor(final boolean isDisqualified) {
        if (isDisqualified) {
            return itemView.getContext().getResources().getColor(R.color.colorRedDarkForPlayer);
        } else {
            return itemView.getContext().getResources().getColor(R.color.colorDarkWithGreenToneForPlayer);
        }
    }

    public static ItemFinalLeaderboardFloatingCurrentUserBinding getBinding(final ViewGroup viewGroup) {
        // The view is inflated against the parent for layout params but not attached to it.
        return ItemFinalLeaderboardFloatingCurrentUserBinding.inflate(getInflaterFromView(viewGroup), viewGroup, false);
    }

    private void setScore(final Player player) {
        // Did-not-finish players show the leaderboard_dnf text. Any other score is locale-grouped,
        // so 0 shows as "0" and 9876 shows as "9,876" in an English locale.
        if (player.didNotFinished) {
            binding.textViewTotalScore.setText(R.string.leaderboard_dnf);
        } else {
            binding.textViewTotalScore.setText(String.format(Locale.getDefault(), "%,d", player.playerScore));
        }
    }
}
