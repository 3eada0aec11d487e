/*
 * Binds one comment or reply notification into its data-binding row. doBindTo picks a verb from
 * string resources based on the notification type. It builds one message from the user name, that
 * verb, the comment text and the creation time, and passes the binding the time to highlight and
 * the length of the name. Two click targets are wired to the adapter's callbacks: the avatar area
 * reports the source user id, and the whole row reports the full model. Both listeners are rebuilt
 * on every bind, so they capture the item currently shown.
 */
package com.telvolin.view.feed.notifications.adapter.vholders;

import android.view.View;

import androidx.annotation.NonNull;

import com.telvolin.R;
import com.telvolin.databinding.ItemNotificationCommentNewBinding;
import com.telvolin.view.feed.notifications.adapter.NotificationsAdapter;
import com.telvolin.view.feed.notifications.adapter.item.NotificationData;
import com.telvolin.widgets.util.DataBindingViewHolder;

public class NotificationCommentViewHolder extends
        DataBindingViewHolder<ItemNotificationCommentNewBinding, NotificationData> {

    private final NotificationsAdapter.IAvatarContainerClickListener avatarContainerClickListener;
    private final NotificationsAdapter.INotificationContainerClickListener notificationContainerClickListener;

    public NotificationCommentViewHolder(@NonNull ItemNotificationCommentNewBinding binding,
                                         @NonNull NotificationsAdapter.IAvatarContainerClickListener avatarContainerClickListener,
                                         @NonNull NotificationsAdapter.INotificationContainerClickListener notificationContainerClickListener) {
        super(binding, NotificationData.class);
        this.avatarContainerClickListener = avatarContainerClickListener;
        this.notificationContainerClickListener = notificationContainerClickListener;
    }

    @Override
    protected void doBindTo(@NonNull final NotificationData model) {
        final String comment = model.data.getComment();
        final String commented = binding.getRoot().getContext().getString(R.string.matches_commented);
        final String replied = binding.getRoot().getContext().getString(R.string.notifications_feeds_comment_replied);
        // Only the exact type string "comment" selects the commented wording, and any other type
        // gets the replied wording. getTypeOfNotification() must not return null here, or equals
        // throws a NullPointerException.
        final String commentedAction = model.getTypeOfNotification().equals("comment") ? commented : replied;
        binding.setAvatarUrl(model.avatarUrl);
        binding.setUserName(model.getUserName());
        binding.setIsUnread(model.unread);
        // For example, name "Ann", comment "Nice" and time "2h" give "Ann <verb> Nice 2h". The
        // creation time is always the last token, and the same string is passed as the text to
        // highlight.
        binding.setMessage(model.getUserName() + " " + commentedAction + " " + comment + " " + model.getCreationTime());
        binding.setTextToHighlight(model.getCreationTime());
        binding.setNotificationTime(model.getCreationTime());
        // The message always begins with the user name, so this length spans exactly that prefix
        // of it.
        binding.setUserNameLength(model.getUserName().length());

        final View.OnClickListener avatarContainerOnClickListener =
                v -> avatarContainerClickListener.onAvatarClick(model.sourceUserId);
        binding.avatarContainer.setOnClickListener(avatarContainerOnClickListener);
        binding.getRoot().setOnClickListener(v -> notificationContainerClickListener.onNotificationClick(model));
        // Applies the values now instead of on the next frame, so a recycled row does not briefly
        // show the previous item.
        binding.executePendingBindings();
    }
}
