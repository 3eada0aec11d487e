/*
 * Wraps a single MatchToCreate as the preview screen's UI state. Every accessor forwards to that
 * object, so the screen shows exactly the strings and flags the view model prepared when it built
 * it. No other state is held.
 */
package com.telvolin.view.matches.preview.viewmodel.impl;

import android.net.Uri;

import com.telvolin.view.matches.preview.viewmodel.MatchPreviewUiState;
import com.telvolin.view.play.newer.common.BaseMatch;

import java.util.List;

public class MatchPreviewUiStateImpl implements MatchPreviewUiState {

    /**
     * This is the only source for every accessor, and it is set once in the constructor.
     */
    final MatchToCreate matchToCreate;

    public MatchPreviewUiStateImpl(MatchToCreate matchToCreate) {
        this.matchToCreate = matchToCreate;
    }

    /**
     * The view model calls this factory once all display values are ready. It adds nothing beyond
     * the constructor.
     */
    static MatchPreviewUiState ready(MatchToCreate match) {
        return new MatchPreviewUiStateImpl(match);
    }


    @Override
    public Uri imageUri() {
        return matchToCreate.getImageUri();
    }

    @Override
    public MatchToCreate matchToCreate(){
        return matchToCreate;
    }

    @Override
    public List<String> getPlayers() {
        return matchToCreate.getPlayers();
    }

    @Override
    public String getMatchTitle() {
        return matchToCreate.getTitle();
    }

    @Override
    public String getMatchDescription() {
        return matchToCreate.getDescription();
    }

    @Override
    public String geTitlePlayersInfo() {
        return matchToCreate.getTitlePlayersInfo();
    }

    @Override
    public String getGames() {
        return matchToCreate.getGames();
    }

    /**
     * Returns the attempts count already turned into text, not a number.
     */
    @Override
    public String getAttempts() {
        return matchToCreate.getFormattedAttempts();
    }

    @Override
    public String getTimeRemaining() {
        return matchToCreate.getTimeRemaining();
    }

    @Override
    public String getStartDate() {
        return matchToCreate.getStartDate();
    }

    @Override
    public boolean isAPrivateMatch() {
        return matchToCreate.isAPrivateMatch();
    }

    /**
     * The lock state was derived earlier from whether the match has a password.
     */
    @Override
    public BaseMatch.LockState getLockState() {
        return matchToCreate.lockedMatch();
    }
}
