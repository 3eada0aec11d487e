/*
 * Four read-only flags telling a match view which of its sections to show.
 */
package com.telvolin.view.feed.notifications.adapter.uiState;

public interface MatchStatusUiState {
    boolean showDeclinedSection();
    boolean showAcceptedSection();
    boolean showAcceptDeclineSection();
    boolean showNormalSection();
}
