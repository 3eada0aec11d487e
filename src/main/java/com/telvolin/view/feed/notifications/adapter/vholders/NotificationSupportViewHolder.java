/*
 * Binds a support notification. It shows the avatar, the name, the unread flag, and a message made
 * of the translated text plus the creation time, with the time passed as the text to highlight.
 * The only click target is the whole row, which reports the model to the adapter callback.
 */
package com.telvolin.view.feed.notifications.adapter.vholders;

import androidx.annotation.NonNull;

import com.telvolin.databinding.ItemNotificationSupportBinding;
import com.telvolin.view.feed.notifications.adapter.NotificationsAdapter;
import com.telvolin.view.feed.notifications.adapter.item.NotificationData;
import com.telvolin.widgets.util.DataBindingViewHolder;

public class NotificationSupportViewHolder extends
        DataBindingViewHolder<ItemNotificationSupportBinding, NotificationData> {

    private final NotificationsAdapter.INotificationContainerClickListener notificationContainerClickListener;

    public NotificationSupportViewHolder(@NonNull ItemNotificationSupportBinding binding,
                                         @NonNull NotificationsAdapter.INotificationContainerClickListener notificationContainerClickListener) {
        super(binding, NotificationData.class);
        this.notificationContainerClickListener = notificationContainerClickListener;
    }

    @Override
    protected void doBindTo(@NonNull final NotificationData model) {
        binding.setAvatarUrl(model.avatarUrl);
        binding.setUserName(model.getUserName());
        binding.setIsUnread(model.unread);
        // For example, translated text "Ticket answered" and time "1d" give "Ticket answered 1d",
        // with the time as the last token.
        binding.setMessage(model.getNotificationTranslated() + " " + model.getCreationTime());
        binding.setTextToHighlight(model.getCreationTime());
        binding.setNotificationTime(model.getCreationTime());
        binding.setUserNameLength(model.getUserName().length());

        // Replaced on every bind so the tap reports the current model.
        binding.getRoot().setOnClickListener(v -> notificationContainerClickListener.onNotificationClick(model));
        // Applies the bindings at once so the recycled row shows no stale data.
        binding.executePendingBindings();
    }
}
