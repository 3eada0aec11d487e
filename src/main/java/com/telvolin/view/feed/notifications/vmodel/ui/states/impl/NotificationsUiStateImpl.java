/*
 * Immutable notifications screen state built through four factories, each setting exactly one of
 * the four flags. Only loadComplete carries a list and the others hold null, so callers check
 * isLoaded before reading getNotifications.
 */
package com.telvolin.view.feed.notifications.vmodel.ui.states.impl;

import com.telvolin.view.feed.notifications.adapter.item.NotificationData;
import com.telvolin.view.feed.notifications.vmodel.ui.states.NotificationsUiState;

import java.util.List;

public class NotificationsUiStateImpl implements NotificationsUiState {
    private final boolean isLoading;
    private final boolean errorLoading;
    private final boolean isLoaded;
    private final boolean isNotificationsEmpty;
    private final List<NotificationData> notificationDataList;

    public NotificationsUiStateImpl(boolean isLoading, boolean errorLoading, boolean isLoaded, boolean isNotificationsEmpty, List<NotificationData> notificationDataList) {
        this.isLoading = isLoading;
        this.errorLoading = errorLoading;
        this.isLoaded = isLoaded;
        this.isNotificationsEmpty = isNotificationsEmpty;
        // The list reference is stored as given, so later changes the caller makes to that list
        // show through getNotifications.
        this.notificationDataList = notificationDataList;
    }

    @Override
    public boolean isLoading() {
        return isLoading;
    }

    @Override
    public boolean errorOccurred() {
        return errorLoading;
    }

    @Override
    public boolean isLoaded() {
        return isLoaded;
    }

    @Override
    public boolean isNotificationsEmpty() {
        return isNotificationsEmpty;
    }

    @Override
    public List<NotificationData> getNotifications() {
        // Null unless the state came from loadComplete, or from the constructor with a list.
        return notificationDataList;
    }

    public static NotificationsUiStateImpl loading() {
        return new NotificationsUiStateImpl(true, false, false, false, null);
    }

    public static NotificationsUiStateImpl error() {
        return new NotificationsUiStateImpl(false, true, false, false, null);
    }

    /**
     * An empty list still gives isLoaded true and isNotificationsEmpty false; emptyState is the
     * separate no-results case.
     */
    public static NotificationsUiStateImpl loadComplete(List<NotificationData> notificationDataList) {
        return new NotificationsUiStateImpl(false, false, true, false, notificationDataList);
    }

    public static NotificationsUiStateImpl emptyState() {
        return new NotificationsUiStateImpl(false, false, false, true, null);
    }

}
