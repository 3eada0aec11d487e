/*
 * Binds an ordinary Player into a swipeable leaderboard row that can follow or unfollow that
 * player. Besides the score, flag and badge, each bind wires avatar and row taps to the adapter's
 * listeners and reports an opened swipe menu to a MenuOpenListener. It also sets up a follow
 * button whose action depends on the player's FriendshipState. The follow or unfollow request is
 * observed with the binding's lifecycle owner. Its result, and any later change to the player's
 * last update time, refresh the button, but only while this holder still shows that same player.
 * Errors become a long toast whose text comes from getErrorMessageFromError.
 */
package com.telvolin.view.matches.details.leaderboard.new_.list.viewholder;

import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.core.content.res.ResourcesCompat;

import com.telvolin.R;
import com.telvolin.databinding.ItemFinalLeaderboardPlayerV2Binding;
import com.telvolin.helper.FriendshipState;
import com.telvolin.view.matches.details.leaderboard.new_.list.FinalLeaderboardAdapter;
import com.telvolin.view.matches.details.leaderboard.new_.viewmodel.impl.FinalLeaderboardViewModel;
import com.telvolin.view.matches.details.leaderboard.new_.viewmodel.ui_state.list.item.Player;
import com.telvolin.view.util.ToastUtil;
import com.telvolin.widgets.util.DataBindingViewHolder;

import java.util.Locale;
import java.util.Objects;

public class RegularPlayerViewHolder extends DataBindingViewHolder<ItemFinalLeaderboardPlayerV2Binding, Player> {

    private final Resources resources;
    private final FinalLeaderboardAdapter.UserImageClickListener userImageClickListener;
    private final FinalLeaderboardAdapter.PlayerClickListener playerClickListener;
    /**
     * Told when this row's swipe menu opens; it receives the holder itself and can collapse it
     * later through closeMenu.
     */
    private final MenuOpenListener listener;

    public RegularPlayerViewHolder(final ItemFinalLeaderboardPlayerV2Binding binding,
                                   final MenuOpenListener listener,
                                   final FinalLeaderboardAdapter.UserImageClickListener userImageClickListener,
                                   final FinalLeaderboardAdapter.PlayerClickListener playerClickListener) {
        super(binding, Player.class);
        // Resources are taken once from the root view and reused for colours and error strings in
        // every bind.
        this.resources = binding.getRoot().getResources();
        this.listener = listener;
        this.userImageClickListener = userImageClickListener;
        this.playerClickListener = playerClickListener;
    }

    public static ItemFinalLeaderboardPlayerV2Binding inflate(final ViewGroup viewGroup) {
        return ItemFinalLeaderboardPlayerV2Binding.inflate(getInflaterFromView(viewGroup), viewGroup, false);
    }

    @Override
    protected void doBindTo(final Player player) {
        binding.setLeaderboardPlayer(player);

        binding.imageViewPlayer.setOnClickListener(v -> userImageClickListener.onUserImageClick(player.id));
        binding.imageViewPlayer.setBadgeBorderColor(getBackgroundColor(player.isDisqualified));
        binding.getRoot().setOnClickListener(v -> playerClickListener.onPlayerClicked(player));

        setScore(player);
        binding.countryFlag.setImageResource(player.countryFlagResourceId);
        setFollowButtonState(player);
        // Only opening is reported; a close passes false and is ignored. Inside this lambda,
        // listener still means the MenuOpenListener field, because the local of the same name is
        // declared below it.
        binding.swipeContainer.setOnSwipeListener(open -> {
            if (open) {
                listener.opOpen(this);
            }
        });
        // This local shadows the MenuOpenListener field for the rest of the method and becomes the
        // follow button's click handler.
        final View.OnClickListener listener = v -> {
            if (player.getFriendshipState() == FriendshipState.FOLLOWING) {
                // requireNonNull throws if the binding has no lifecycle owner, so one must be set
                // before any bind. A null error means the unfollow succeeded.
                player.unfollow().observe(Objects.requireNonNull(binding.getLifecycleOwner()),
                        error -> {
                            // The row may be rebound to another player before the result arrives.
                            // The identity check keeps this result from changing that other
                            // player's button, while the toast still names the player the request
                            // was for.
                            if (binding.getLeaderboardPlayer() == player) {
                                setFollowButtonState(player);
                            }
                            if (error != null) {
                                ToastUtil.showToast(
                                        itemView.getContext(),
                                        resources.getString(R.string.leaderboard_error_unable_to_unfollow,
                                                player.playerName, getErrorMessageFromError((Throwable) error)),
                                        Toast.LENGTH_LONG);
                            }
                        });
            } else if (player.getFriendshipState() == FriendshipState.NOT_FOLLOWING) {
                // Same flow as unfollow above, but uses the follow error string.
                player.follow().observe(Objects.requireNonNull(binding.getLifecycleOwner()),
                        error -> {
                            if (binding.getLeaderboardPlayer() == player) {
                                setFollowButtonState(player);
                            }
                            if (error != null) {
                                ToastUtil.showToast(
                                        itemView.getContext(),
                                        resources.getString(R.string.leaderboard_error_unable_to_follow,
                                                player.playerName, getErrorMessageFromError((Throwable) error)),
                                        Toast.LENGTH_LONG);
                            }
                        });
            }

            // Runs for every state, including one that is neither following nor not following,
            // where no request is sent. The button keeps the loading look until an observer calls
            // setFollowButtonState.
            setLoadingState();
            binding.swipeContainer.apply(false);

        };
        binding.followButton.setOnClickListener(listener);

        // Refreshes the button whenever the player's last update time changes, so a friendship
        // change made elsewhere shows here. Null times, and rows rebound to another player, are
        // skipped.
        player.getLastUpdateTime().observe(Objects.requireNonNull(binding.getLifecycleOwner()),
                updateTime -> {
                    if (updateTime != null && binding.getLeaderboardPlayer() == player) {
                        setFollowButtonState(player);
                    }
                });
        binding.swipeContainer.apply(false);
        binding.executePendingBindings();
    }

    private int getBackgroundColor(final boolean isDisqualified) {
        return isDisqualified ? resources.getColor(R.color.colorRedDarkForPlayer) : resources.getColor(R.color.colorGrayDarkForPlayer);
    }

    /**
     * Maps a follow error to user text. UserNotFoundException and UserBlockedException get their
     * own strings. Anything else falls back to the generic error string, including null, since
     * instanceof is false for null.
     */
    String getErrorMessageFromError(final Throwable error) {

        if (error instanceof FinalLeaderboardViewModel.UserNotFoundException) {
            return resources.getString(R.string.user_not_found);
        } else if (error instanceof FinalLeaderboardViewModel.UserBlockedException) {
            return resources.getString(R.string.dialog_message_when_trying_to_follow_blocked_user);
        }

        return resources.getString(R.string.error_handling_error_occurred);
    }

    private void setScore(final Player player) {
        // Did-not-finish players show leaderboard_dnf; other scores are grouped, so 45210 shows as
        // "45,210" in an English locale.
        if (player.didNotFinished) {
            binding.textViewTotalScore.setText(R.string.leaderboard_dnf);
        } else {
            binding.textViewTotalScore
                    .setText(String.format(Locale.getDefault(), "%,d", player.playerScore));
        }
    }

    /**
     * The text colour is set to dark first for both known states. Any other state goes to
     * setLoadingState, which overrides it with the light colour and a dark gray background.
     */
    private void setFollowButtonState(final Player player) {

        binding.followAction.setTextColor(resources.getColor(R.color.colorDarker));
        if (player.getFriendshipState() == FriendshipState.FOLLOWING) {
            binding.followAction.setText(R.string.unfollow);
            binding.followButton.setBackgroundColor(
                    ResourcesCompat.getColor(binding.getRoot().getResources(),
                            R.color.unfollow, null));
        } else if (player.getFriendshipState() == FriendshipState.NOT_FOLLOWING) {
            binding.followAction.setText(R.string.follow);
            binding.followButton.setBackgroundColor(
                    ResourcesCompat.getColor(binding.getRoot().getResources(),
                            R.color.colorGreenExtraLightForHighlight, null));
        } else {
            setLoadingState();
        }
    }

    private void setLoadingState() {
        binding.followAction.setText(R.string.leaderboard_loading);
        binding.followAction.setTextColor(resources.getColor(R.color.colorLightest));
        binding.followButton.setBackgroundResource(R.color.colorDarkerGray);
    }

    /**
     * Collapses this row's swipe container; it can be called by whoever received this holder
     * through MenuOpenListener.
     */
    public void closeMenu() {
        binding.swipeContainer.collapse();
    }

    /**
     * Callback that receives the holder whose swipe menu was just opened.
     */
    public interface MenuOpenListener {
        void opOpen(RegularPlayerViewHolder viewHolder);
    }
}
