/*
 * Fixed set of visibility flags for a match view, with factories for the pending, declined and
 * accepted cases.
 */
package com.telvolin.view.feed.notifications.adapter.uiState.impl;

import com.telvolin.view.feed.notifications.adapter.uiState.MatchStatusUiState;

public class MatchUiStateImpl implements MatchStatusUiState {

    private final boolean showDeclineSection;
    private final boolean showAcceptSection;
    private final boolean showNormalSection;
    private final boolean showAcceptDeclineSection;

    /**
     * Parameter order is decline, accept, normal, accept-decline, which differs from the
     * interface's method order, so check positions when adding a factory.
     */
    public MatchUiStateImpl(boolean showDeclineSection, boolean showAcceptSection, boolean showNormalSection, boolean showAcceptDeclineSection) {
        this.showDeclineSection = showDeclineSection;
        this.showAcceptSection = showAcceptSection;
        this.showNormalSection = showNormalSection;
        this.showAcceptDeclineSection = showAcceptDeclineSection;
    }

    @Override
    public boolean showDeclinedSection() {
        return showDeclineSection;
    }

    @Override
    public boolean showAcceptedSection() {
        return showAcceptSection;
    }

    @Override
    public boolean showAcceptDeclineSection() {
        return showAcceptDeclineSection;
    }

    @Override
    public boolean showNormalSection() {
        return showNormalSection;
    }

    /**
     * Pending shows both the normal section and the accept-decline controls, while declined and
     * accepted each show only their own section.
     */
    public static MatchUiStateImpl pending() {
        return new MatchUiStateImpl(false, false, true, true);
    }

    public static MatchUiStateImpl declined() {
        return new MatchUiStateImpl(true, false, false, false);
    }

    public static MatchUiStateImpl accepted() {
        return new MatchUiStateImpl(false, true, false, false);
    }
}
