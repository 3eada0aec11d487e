/*
 * Binds a high-five notification. The message is the user name, a fixed phrase from resources and
 * the creation time, and the time is also passed as the text to highlight. The length of the name
 * is passed as well, since the message starts with it. Avatar taps report the source user id and
 * row taps report the whole model. Unlike the comment holder, the wording does not depend on the
 * notification type.
 */
package com.telvolin.view.feed.notifications.adapter.vholders;

import android.view.View;

import androidx.annotation.NonNull;

import com.telvolin.R;
import com.telvolin.databinding.ItemNotificationHighFiveNewBinding;
import com.telvolin.view.feed.notifications.adapter.NotificationsAdapter;
import com.telvolin.view.feed.notifications.adapter.item.NotificationData;
import com.telvolin.widgets.util.DataBindingViewHolder;

public class NotificationHighFiveViewHolder extends
        DataBindingViewHolder<ItemNotificationHighFiveNewBinding, NotificationData> {

    private final NotificationsAdapter.IAvatarContainerClickListener avatarContainerClickListener;
    private final NotificationsAdapter.INotificationContainerClickListener notificationContainerClickListener;

    public NotificationHighFiveViewHolder(@NonNull ItemNotificationHighFiveNewBinding binding,
                                          @NonNull NotificationsAdapter.IAvatarContainerClickListener avatarContainerClickListener,
                                          @NonNull NotificationsAdapter.INotificationContainerClickListener notificationContainerClickListener) {
        super(binding, NotificationData.class);
        this.avatarContainerClickListener = avatarContainerClickListener;
        this.notificationContainerClickListener = notificationContainerClickListener;
    }


    @Override
    protected void doBindTo(@NonNull final NotificationData model) {
        binding.setAvatarUrl(model.avatarUrl);
        binding.setUserName(model.getUserName());
        binding.setIsUnread(model.unread);
        final String highFives = binding.getRoot().getContext().getString(R.string.notifications_feeds_high_fives);
        // For example, name "Ann" and time "3h" give "Ann <phrase> 3h", with the time as the last
        // token.
        binding.setMessage(model.getUserName() + " " + highFives + " " + model.getCreationTime());
        binding.setTextToHighlight(model.getCreationTime());
        binding.setNotificationTime(model.getCreationTime());
        // Covers exactly the name prefix of the message.
        binding.setUserNameLength(model.getUserName().length());

        final View.OnClickListener avatarContainerOnClickListener =
                v -> avatarContainerClickListener.onAvatarClick(model.sourceUserId);
        binding.avatarContainer.setOnClickListener(avatarContainerOnClickListener);
        // Replaced on every bind so it reports the current model. Taps on the avatar area are
        // handled by that child's own listener, so they reach onAvatarClick instead of this one.
        binding.getRoot().setOnClickListener(v -> notificationContainerClickListener.onNotificationClick(model));

        // Applies the bindings at once so the recycled row shows no stale data.
        binding.executePendingBindings();
    }
}
