/*
 * Binds a challenge invitation notification with accept and decline controls. doBindTo fills the
 * shared text fields, derives the match UI state from model.getMatchState(), and installs accept
 * and decline handlers. Each handler switches the control to LOADING, calls the matching model
 * request, and observes the result with the binding's lifecycle owner. When a result arrives, the
 * view is refreshed from the model's match state again, and an Integer result is also passed to
 * ToastUtil.showToast as an int. Avatar taps report the source user id and row taps report the
 * whole model.
 */
package com.telvolin.view.feed.notifications.adapter.vholders;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telvolin.databinding.ItemNotificationInvitationNewBinding;
import com.telvolin.model.challenge.ChallengePosition;
import com.telvolin.view.feed.notifications.NotificationsMatchStatusVisualState;
import com.telvolin.view.feed.notifications.adapter.NotificationsAdapter;
import com.telvolin.view.feed.notifications.adapter.item.NotificationData;
import com.telvolin.view.feed.notifications.adapter.uiState.impl.MatchUiStateImpl;
import com.telvolin.view.util.ToastUtil;
import com.telvolin.widgets.util.DataBindingViewHolder;

import java.util.Objects;

public class NotificationInvitationViewHolder extends
        DataBindingViewHolder<ItemNotificationInvitationNewBinding, NotificationData> {

    private final NotificationsAdapter.IAvatarContainerClickListener avatarContainerClickListener;
    private final NotificationsAdapter.INotificationContainerClickListener notificationContainerClickListener;

    public NotificationInvitationViewHolder(@NonNull ItemNotificationInvitationNewBinding binding,
                                            @NonNull NotificationsAdapter.IAvatarContainerClickListener avatarContainerClickListener,
                                            @NonNull NotificationsAdapter.INotificationContainerClickListener notificationContainerClickListener) {
        super(binding, NotificationData.class);
        this.avatarContainerClickListener = avatarContainerClickListener;
        this.notificationContainerClickListener = notificationContainerClickListener;
    }

    /**
     * Inflates with attachToParent false because the RecyclerView attaches the row itself.
     */
    public static ItemNotificationInvitationNewBinding inflate(@NonNull ViewGroup viewGroup) {
        return ItemNotificationInvitationNewBinding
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
        binding.setTextToHighlight(model.getCreationTime());
        binding.setNotificationTime(model.getCreationTime());
        binding.setUserNameLength(model.getUserName().length());
        // Runs on every bind, so a recycled row shows this item's match state rather than the
        // previous one.
        updateViewState(model.getMatchState());

        final View.OnClickListener onAcceptListener = view -> {
            // Only the pending case in updateViewState sets this control back to LOADED. The
            // declined and accepted cases change the match UI state instead.
            binding.acceptDeclineView.setVisualState(NotificationsMatchStatusVisualState.LOADING);
            // requireNonNull throws if no lifecycle owner is set on the binding when the result is
            // observed.
            model.acceptChallengeInvitation()
                    .observe(
                            Objects.requireNonNull(binding.getLifecycleOwner()),
                            r -> {
                                // Only Integer results show a toast. Any other value, including
                                // null, goes straight to the refresh.
                                if (r instanceof Integer) {
                                    ToastUtil.showToast(itemView.getContext(),
                                            (int) r,
                                            Toast.LENGTH_LONG);
                                }
                                // The refresh runs after every result, so the view follows the
                                // model whether the request succeeded or not.
                                updateViewState(model.getMatchState());
                            });
        };
        final View.OnClickListener onDeclineListener = view -> {
            binding.acceptDeclineView.setVisualState(NotificationsMatchStatusVisualState.LOADING);
            model.declineChallengeInvitation()
                    .observe(
                            Objects.requireNonNull(binding.getLifecycleOwner()),
                            r -> {
                                // Same handling as the accept result.
                                if (r instanceof Integer) {
                                    ToastUtil.showToast(itemView.getContext(),
                                            (int) r,
                                            Toast.LENGTH_LONG);
                                }
                                updateViewState(model.getMatchState());
                            });
        };

        binding.accept.setOnClickListener(onAcceptListener);
        binding.decline.setOnClickListener(onDeclineListener);
        binding.avatarContainer.setOnClickListener(v -> avatarContainerClickListener.onAvatarClick(model.sourceUserId));
        binding.getRoot().setOnClickListener(v -> notificationContainerClickListener.onNotificationClick(model));

        binding.executePendingBindings();
    }

    /**
     * A null state is treated as pending, which shows the pending UI state and sets the control to
     * LOADED. Any enum value other than the three listed leaves the binding unchanged.
     */
    private void updateViewState(@Nullable final ChallengePosition.StatusEnum matchState) {
        final ChallengePosition.StatusEnum currentMatchState =
                matchState == null ? ChallengePosition.StatusEnum.pending : matchState;
        switch (currentMatchState) {
            case pending -> {
                binding.setMatchUiState(MatchUiStateImpl.pending());
                binding.acceptDeclineView.setVisualState(NotificationsMatchStatusVisualState.LOADED);
            }
            case declined -> binding.setMatchUiState(MatchUiStateImpl.declined());
            case accepted -> binding.setMatchUiState(MatchUiStateImpl.accepted());
        }
    }
}
