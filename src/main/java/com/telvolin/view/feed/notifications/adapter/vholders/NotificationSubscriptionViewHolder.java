/*
 * Binds a subscription notification. It shows the translated message and the creation date, then
 * colors the container background and the image border from a color pair that
 * NotificationsHelper.SubscriptionColor chooses for the notification's status. A tap on the row
 * reports the model to the adapter callback.
 */
package com.telvolin.view.feed.notifications.adapter.vholders;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.telvolin.databinding.ItemNotificationSubscriptionBinding;
import com.telvolin.helper.NotificationsHelper;
import com.telvolin.view.feed.notifications.adapter.NotificationsAdapter;
import com.telvolin.view.feed.notifications.adapter.item.NotificationData;
import com.telvolin.widgets.util.DataBindingViewHolder;

public class NotificationSubscriptionViewHolder extends
        DataBindingViewHolder<ItemNotificationSubscriptionBinding, NotificationData> {

    private final NotificationsAdapter.INotificationContainerClickListener notificationContainerClickListener;

    public NotificationSubscriptionViewHolder(ItemNotificationSubscriptionBinding binding,
                                              NotificationsAdapter.INotificationContainerClickListener notificationContainerClickListener) {
        super(binding, NotificationData.class);
        this.notificationContainerClickListener = notificationContainerClickListener;
    }


    @Override
    protected void doBindTo(@NonNull final NotificationData model) {
        binding.setMessage(model.getNotificationTranslated());
        binding.setNotificationDate(model.getCreationTime());
        // Both colors come from one status lookup, so the background and the border always match.
        // The two fields are color resource ids, resolved through ContextCompat.getColor.
        NotificationsHelper.SubscriptionColor colorsState = NotificationsHelper.SubscriptionColor.getColorsState(model.getData().getStatus());
        // Colors are set on every bind, so a recycled row never keeps another item's status
        // colors.
        binding.itemContainer.setBackgroundColor(ContextCompat.getColor(binding.itemContainer.getContext(), colorsState.backgroundColor));
        binding.imgBorder.setBorderColor(ContextCompat.getColor(binding.imgBorder.getContext(), colorsState.borderColor));

        // Replaced on every bind so the tap reports the current model.
        binding.getRoot().setOnClickListener(v -> notificationContainerClickListener.onNotificationClick(model));

        binding.executePendingBindings();
    }
}
