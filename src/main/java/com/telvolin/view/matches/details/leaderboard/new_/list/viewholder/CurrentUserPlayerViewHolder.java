/*
 * Binds a CurrentUserPlayer into the current-user leaderboard row. The player goes into the
 * layout's data-binding variable, and the score text, badge border colour and country flag are set
 * by hand. Two click listeners are wired: a tap on the avatar reports only the player's id to the
 * UserImageClickListener, and a tap anywhere else on the row reports the whole player to the
 * PlayerClickListener. Both listeners come from the constructor and serve every bind of this
 * holder.
 */
package com.telvolin.view.matches.details.leaderboard.new_.list.viewholder;

import android.view.ViewGroup;

import com.telvolin.R;
import com.telvolin.databinding.ItemFinalLeaderboardPlayerCurrentUserBinding;
import com.telvolin.view.matches.details.leaderboard.new_.list.FinalLeaderboardAdapter;
import com.telvolin.view.matches.details.leaderboard.new_.viewmodel.ui_state.list.item.CurrentUserPlayer;
import com.telvolin.view.matches.details.leaderboard.new_.viewmodel.ui_state.list.item.Player;
import com.telvolin.widgets.util.DataBindingViewHolder;

import java.util.Locale;

public class CurrentUserPlayerViewHolder extends DataBindingViewHolder<ItemFinalLeaderboardPlayerCurrentUserBinding, CurrentUserPlayer> {

    private final FinalLeaderboardAdapter.UserImageClickListener userImageClickListener;
    private final FinalLeaderboardAdapter.PlayerClickListener playerClickListener;
    public CurrentUserPlayerViewHolder(final ItemFinalLeaderboardPlayerCurrentUserBinding binding,
                                       final FinalLeaderboardAdapter.UserImageClickListener userImageClickListener,
                                       final FinalLeaderboardAdapter.PlayerClickListener playerClickListener) {
        super(binding, CurrentUserPlayer.class);
        this.userImageClickListener = userImageClickListener;
        this.playerClickListener = playerClickListener;
    }

    @Override
    protected void doBindTo(final CurrentUserPlayer player) {

        binding.setLeaderboardPlayer(player);

        setScore(player);

        // The lambda captures this bind's player, and rebinding a recycled row replaces it, so a
        // tap always reports the player the row currently shows.
        binding.imageViewPlayer.setOnClickListener(v -> userImageClickListener
                .onUserImageClick(player.id));

        binding.imageViewPlayer.setBadgeBorderColor(getBackgroundColor(player.isDisqualified));
        binding.countryFlag.setImageResource(player.countryFlagResourceId);

        binding.getRoot().setOnClickListener(v -> playerClickListener.onPlayerClicked(player));
        // Applies the pending data-binding updates now instead of on the next frame, so a recycled
        // row never briefly shows the previous player's values.
        binding.executePendingBindings();
    }

    /**
     * Picks the badge border colour: dark red when the player is disqualified, and the dark
     * green-toned colour otherwise.
     */
    private int getBackgroundColor(final boolean isDisqualified) {
        if (isDisqualified) {
            return itemView.getContext().getResources().getColor(R.color.colorRedDarkForPlayer);
        } else {
            return itemView.getContext().getResources().getColor(R.color.colorDarkWithGreenToneForPlayer);
        }
    }

    public static ItemFinalLeaderboardPlayerCurrentUserBinding inflate(final ViewGroup viewGroup) {
        // attachToRoot is false: the parent supplies layout params, but the view is left for the
        // RecyclerView to attach itself.
        return ItemFinalLeaderboardPlayerCurrentUserBinding.inflate(getInflaterFromView(viewGroup), viewGroup, false);
    }

    private void setScore(final Player player) {
        // A player who did not finish shows the leaderboard_dnf string instead of a number.
        // Otherwise the score uses the default locale's digit grouping, so 1234567 becomes
        // "1,234,567" in an English locale.
        if (player.didNotFinished) {
            binding.textViewTotalScore.setText(R.string.leaderboard_dnf);
        } else {
            binding.textViewTotalScore.setText(String.format(Locale.getDefault(), "%,d", player.playerScore));
        }
    }
}
