/*
 * Display values for the match preview screen: text fields, the invited players, the image,
 * privacy and lock state, and the match being created.
 */
package com.telvolin.view.matches.preview.viewmodel;

import android.net.Uri;

import com.telvolin.view.matches.preview.viewmodel.impl.MatchToCreate;
import com.telvolin.view.play.newer.common.BaseMatch;

import java.util.List;

public interface MatchPreviewUiState {
    String getGames();
    String getAttempts();
    String getMatchTitle();
    String getMatchDescription();
    String getTimeRemaining();
    String getStartDate();
    /**
     * The fragment passes this list to InvitedPlayersAdapter, which marks its first entry as the
     * host.
     */
    List<String> getPlayers();
    String geTitlePlayersInfo();
    Uri imageUri();
    boolean isAPrivateMatch();
    MatchToCreate matchToCreate();
    BaseMatch.LockState getLockState();
}
