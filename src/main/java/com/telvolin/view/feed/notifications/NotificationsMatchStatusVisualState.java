/*
 * Two plain states, loading and loaded, with no fields or behavior.
 */
package com.telvolin.view.feed.notifications;

public enum NotificationsMatchStatusVisualState {
    LOADING,
    LOADED
}
