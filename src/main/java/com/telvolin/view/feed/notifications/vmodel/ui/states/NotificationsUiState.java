/*
 * Read-only contract for a notifications screen state: loading, error, loaded or empty flags, plus
 * the loaded notification list.
 */
package com.telvolin.view.feed.notifications.vmodel.ui.states;

import com.telvolin.view.feed.notifications.adapter.item.NotificationData;

import java.util.List;

public interface NotificationsUiState {
    boolean isLoading();

    boolean errorOccurred();

    boolean isLoaded();

    boolean isNotificationsEmpty();

    List<NotificationData> getNotifications();
}
