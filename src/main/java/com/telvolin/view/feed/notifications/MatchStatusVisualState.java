/*
 * Two states for the invite buttons: a request in flight, or idle.
 */
package com.telvolin.view.feed.notifications;

public enum MatchStatusVisualState {
    LOADING, LOADED
}
