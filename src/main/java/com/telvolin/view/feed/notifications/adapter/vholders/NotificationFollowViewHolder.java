/*
 * Binds a follow notification that has a follow/unfollow button. doBindTo fills the text fields,
 * sets the button from the model's friendship state, and installs a click handler. That handler
 * switches the button to LOADING and calls model.unfollow() or model.follow(), depending on the
 * state read from the button. It observes the returned result with the binding's lifecycle owner.
 * When a result arrives, the button is reset from the model's state again: null counts as success
 * and notifies the adapter that the item changed, and any other value becomes an error toast
 * through getErrorMessageFromError.
 */
package com.telvolin.view.feed.notifications.adapter.vholders;

import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telvolin.R;
import com.telvolin.databinding.ItemNotificationFollowNewBinding;
import com.telvolin.view.feed.notifications.adapter.NotificationsAdapter;
import com.telvolin.view.feed.notifications.adapter.item.NotificationData;
import com.telvolin.view.feed.notifications.vmodel.impl.NotificationsViewModelImpl;
import com.telvolin.view.profile.followers_follow.common.vmodel.FollowVisualState;
import com.telvolin.view.util.ToastUtil;
import com.telvolin.widgets.util.DataBindingViewHolder;

import java.util.Objects;

public class NotificationFollowViewHolder extends
        DataBindingViewHolder<ItemNotificationFollowNewBinding, NotificationData> {

    private final NotificationsAdapter.IAvatarContainerClickListener avatarContainerClickListener;
    private final NotificationsAdapter.INotifyFollowItemChanged notifyFollowItemChanged;
    /**
     * Taken from the root view once at construction and reused to build error strings inside the
     * asynchronous callbacks.
     */
    private final Resources resources;

    public NotificationFollowViewHolder(@NonNull ItemNotificationFollowNewBinding binding,
                                        @NonNull NotificationsAdapter.IAvatarContainerClickListener avatarContainerClickListener,
                                        @NonNull NotificationsAdapter.INotifyFollowItemChanged notifyFollowItemChanged) {
        super(binding, NotificationData.class);
        this.resources = binding.getRoot().getResources();
        this.avatarContainerClickListener = avatarContainerClickListener;
        this.notifyFollowItemChanged = notifyFollowItemChanged;
    }

    /**
     * Inflates with attachToParent false, as RecyclerView requires, because the RecyclerView adds
     * the row to the parent itself.
     */
    public static ItemNotificationFollowNewBinding inflate(@NonNull ViewGroup viewGroup) {
        return ItemNotificationFollowNewBinding
                .inflate(LayoutInflater.from(viewGroup.getContext()),
                        viewGroup,
                        false);
    }

    @Override
    protected void doBindTo(@NonNull final NotificationData model) {
        binding.setAvatarUrl(model.avatarUrl);
        binding.setUserName(model.getUserName());
        binding.setIsUnread(model.unread);
        binding.setMessage(model.getNotificationTranslated() + " " + model.getCreationTime());
        binding.setNotificationTime(model.getCreationTime());
        binding.setTextToHighlight(model.getCreationTime());
        binding.setUserNameLength(model.getUserName().length());
        // Resets the button on every bind for the recycled holder. A null friendship state changes
        // nothing, so the button then keeps its previous visibility and state.
        setFollowButtonState(model.getFriendshipState());

        final View.OnClickListener followButtonOnClickListener = v -> {
            // The state is read from the button, not from the model. It must be captured before
            // the next line overwrites it with LOADING.
            final FollowVisualState currentFollowState = binding.follow.getVisualState();
            binding.follow.setVisualState(FollowVisualState.LOADING);

            // Only the two loaded states start a request. Any other state, such as CURRENT_USER or
            // LOADING while a request is in flight, falls to default and is restored, so a second
            // tap during a request does not start another.
            switch (currentFollowState) {
                // requireNonNull throws if no lifecycle owner is set on the binding, so the owner
                // must be set before the button is tapped.
                case LOADED_FOLLOWING_USER -> model.unfollow()
                        .observe(
                                Objects.requireNonNull(binding.getLifecycleOwner()),
                                error -> {
                                    // The button is restored from the model's friendship state on
                                    // both success and failure, which clears LOADING. On success
                                    // it shows whatever state the model now holds.
                                    setFollowButtonState(model.getFriendshipState());
                                    // The observer treats null as success and casts any other
                                    // value to Throwable to pick the error text.
                                    if (error == null) {
                                        notifyFollowItemChanged.onItemChanged(model);
                                    } else {
                                        ToastUtil.showToast(
                                                itemView.getContext(),
                                                resources.getString(
                                                        R.string.leaderboard_error_unable_to_unfollow,
                                                        model.getUserName(),
                                                        getErrorMessageFromError(
                                                                (Throwable) error)
                                                ),
                                                Toast.LENGTH_LONG
                                        );
                                    }

                                });

                // Mirrors the unfollow branch and differs only in calling follow() and using the
                // follow error string.
                case LOADED_NOT_FOLLOWING_USER -> model.follow()
                        .observe(
                                Objects.requireNonNull(binding.getLifecycleOwner()),

                                error -> {

                            setFollowButtonState(model.getFriendshipState());
                                    if (error == null) {
                                        notifyFollowItemChanged.onItemChanged(model);
                                    } else {
                                        ToastUtil.showToast(
                                                itemView.getContext(),
                                                resources.getString(
                                                        R.string.leaderboard_error_unable_to_follow,
                                                        model.getUserName(),
                                                        getErrorMessageFromError(
                                                                (Throwable) error)
                                                ),
                                                Toast.LENGTH_LONG
                                        );
                                    }

                                });
                // Puts back the state captured before LOADING was set, so an ignored tap leaves no
                // visible change.
                default -> binding.follow.setVisualState(currentFollowState);
            }
        };

        final View.OnClickListener avatarContainerOnClickListener =
                v -> avatarContainerClickListener.onAvatarClick(model.sourceUserId);

        // Taps on followingTypeContainer report sourceUserId to the avatar callback.
        binding.followingTypeContainer.setOnClickListener(avatarContainerOnClickListener);
        binding.follow.setOnClickListener(followButtonOnClickListener);
        binding.executePendingBindings();
    }

    /**
     * A null state leaves the button untouched. When already following, the state is set and then
     * the button is hidden with GONE, so a later bind that moves to another state must make it
     * visible again, as the code above does. The switch has no default, so any other state keeps
     * the button visible with its old visual state.
     */
    private void setFollowButtonState(@Nullable final FollowVisualState state) {
        if (state != null) {
            binding.follow.setVisibility(View.VISIBLE);
            switch (state) {
                case CURRENT_USER -> binding.follow.setVisualState(FollowVisualState.CURRENT_USER);

                case LOADED_NOT_FOLLOWING_USER -> binding.follow.setVisualState(
                        FollowVisualState.LOADED_NOT_FOLLOWING_USER);

                case LOADED_FOLLOWING_USER -> {
                    binding.follow.setVisualState(FollowVisualState.LOADED_FOLLOWING_USER);
                    binding.follow.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * Maps the two exception types from NotificationsViewModelImpl to specific messages and every
     * other throwable to a generic one. The result fills the format argument that follows the user
     * name.
     */
    private String getErrorMessageFromError(@NonNull final Throwable throwable) {
        if (throwable instanceof NotificationsViewModelImpl.UserNotFoundException) {
            return resources.getString(R.string.user_not_found);
        }

        if (throwable instanceof NotificationsViewModelImpl.UserBlockedException) {
            return resources.getString(R.string.dialog_message_when_trying_to_follow_blocked_user);
        }

        return resources.getString(R.string.error_handling_error_occurred);
    }
}
