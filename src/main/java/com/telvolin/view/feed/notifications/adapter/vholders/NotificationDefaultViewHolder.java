/*
 * Binds a generic notification row. The avatar container appears only for a non-empty avatar URL,
 * the name comes from the source user's first name, and the message is the title, a newline, and
 * the server text with its case normalized by getMessage.
 */
package com.telvolin.view.feed.notifications.adapter.vholders;

import android.view.View;

import androidx.annotation.NonNull;

import com.telvolin.databinding.ItemNotificationDefaultBinding;
import com.telvolin.view.feed.notifications.adapter.NotificationsAdapter;
import com.telvolin.view.feed.notifications.adapter.item.NotificationData;
import com.telvolin.widgets.util.DataBindingViewHolder;

import java.util.Locale;

public class NotificationDefaultViewHolder extends
        DataBindingViewHolder<ItemNotificationDefaultBinding, NotificationData> {

    public NotificationDefaultViewHolder(@NonNull ItemNotificationDefaultBinding binding,
                                         @NonNull NotificationsAdapter.IAvatarContainerClickListener avatarContainerClickListener) {
        super(binding, NotificationData.class);
    }

    @Override
    protected void doBindTo(@NonNull final NotificationData model) {
        // Null and empty URLs both hide the container with GONE, so it takes no space, and
        // setAvatarUrl is skipped in that case.
        if (model.avatarUrl != null && !model.avatarUrl.isEmpty()) {
            binding.avatarContainer.setVisibility(View.VISIBLE);
            binding.setAvatarUrl(model.avatarUrl);
        } else {
            binding.avatarContainer.setVisibility(View.GONE);
        }
        // Without a first name, the user name is cleared for this bind.
        if (model.sourceUser.getFirstName() != null) {
            binding.setUserName(model.sourceUser.getFirstName());
        } else {
            binding.setUserName(null);
        }
        // For example, title "Update" and server text "YOUR PLAN" give "Update\nYour plan".
        binding.setMessage(model.title + "\n" + getMessage(model));
        binding.setIsUnread(model.unread);
        binding.executePendingBindings();
    }

    // Lower-cases the server message and capitalizes its first letter.
    private static String getMessage(@NonNull final NotificationData model) {
        // Locale.ROOT keeps the case mapping independent of the device language, for example the
        // Turkish dotted i. "hELLO world" becomes "Hello world". An empty string is returned
        // unchanged, which keeps substring(0, 1) from running on it.
        final String message = model.getMessageFromServer().toLowerCase(Locale.ROOT);
        return message.length() > 0 ? message.substring(0, 1).toUpperCase(Locale.ROOT) + message.substring(1) : message;
    }
}
