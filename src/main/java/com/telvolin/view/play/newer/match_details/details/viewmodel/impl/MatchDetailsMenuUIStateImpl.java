/*
 * Holds two immutable menu visibility flags, one for the edit entry and one for the sharing
 * options. Instances come from the constructor or from buildState.
 */
package com.telvolin.view.play.newer.match_details.details.viewmodel.impl;

import com.telvolin.view.play.newer.match_details.details.viewmodel.MatchDetailsMenuUIState;

public class MatchDetailsMenuUIStateImpl implements MatchDetailsMenuUIState {

    final boolean editVisible;
    final boolean sharingOptionsVisible;

    public MatchDetailsMenuUIStateImpl(boolean editVisible, boolean sharingOptionsVisible) {
        this.editVisible = editVisible;
        this.sharingOptionsVisible = sharingOptionsVisible;
    }

    @Override
    public boolean editVisible() {
        return editVisible;
    }

    @Override
    public boolean sharingOptionsVisible() {
        return sharingOptionsVisible;
    }

    /**
     * Static factory used by the UI state builders; it returns the interface type rather than this
     * class.
     */
    public static MatchDetailsMenuUIState buildState(boolean editVisible,
                                              boolean sharingOptionsVisible) {
        return new MatchDetailsMenuUIStateImpl(editVisible, sharingOptionsVisible);
    }
}
