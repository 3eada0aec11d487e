/*
 * Decides whether the challenge game the user is playing still has an active claim, and publishes
 * the answer through LiveData. initializeObservables resets a map keyed by claim id, then asks
 * GamesManager to load each claim of the active game with this object as callback. Each callback
 * stores true or false for its id. Once the map holds as many entries as the game has claim ids,
 * checkIfAllGamesAreClaimed posts ACTIVE if any entry is true, otherwise NOT_FOUND. A challenge
 * game with no claim ids is ACTIVE at once. sendEventPlayCompleted separately reports analytics
 * for the active game.
 */
package com.telvolin.manager;

import android.content.Context;
import android.util.SparseArray;

import androidx.lifecycle.MutableLiveData;

import com.ixrilix.declex.annotation.Event;
import com.ixrilix.declex.annotation.Model;
import com.telvolin.R;
import com.telvolin.model.challenge.Challenge_;
import com.telvolin.model.games.Game_;
import com.telvolin.view.playing.challenge.standings.PlayerCompletedData_;
import com.telvolin.view.playing.challenge.vmodel.ChallengeCurrentGameValues_;
import com.telvolin.view.playing.challenge.vmodel.ChallengeGameStatus;

import java.util.HashMap;
import java.util.Map;

import org.androidannotations.annotations.Bean;
import org.androidannotations.annotations.EBean;
import org.androidannotations.annotations.RootContext;

import pl.com.ixrilix.archiannotations.annotation.Observable;

@EBean(scope = EBean.Scope.Singleton)
public class PlayingChallengeManager implements GamesManager.LoadMatchClaimedGameCallback {

    /**
     * Replaced on each initializeObservables call. The callbacks read the claim count from it, so
     * it must still be the same game when they report back.
     */
    @Model
    Game_ currentGame;

    @Observable
    MutableLiveData<ChallengeGameStatus> currentGameStatus;

    @Observable
    MutableLiveData<ChallengeCurrentGameValues_> challengeCurrentGameValues;

    @RootContext
    Context context;

    @Bean
    GamesManager gamesManager;

    @Bean
    ChallengesManager challengesManager;

    @Bean
    AuthenticationManager authenticationManager;

    @Bean
    AnalyticsManager analyticsManager;

    /* All games that are need to claim for this match */
    SparseArray<Boolean> gamesActivesStatus = new SparseArray<>();

    public void initializeObservables() {

        // Cleared first so results from an earlier game don't count toward this game's completion
        // check.
        gamesActivesStatus.clear();
        currentGame = gamesManager.getGameActiveForUser();
        // With no active game, or one that is not a challenge, the status is left untouched.
        if (currentGame != null && gamesManager.isChallengedGame()) {
            if (currentGame.getChallengeClaimIds() != null && currentGame.getChallengeClaimIds().size() > 0) {
                for (Integer gameClaimId : currentGame.getChallengeClaimIds()) {
                    // Each load answers through onGameClaimedLoaded, onGameNotFound or
                    // onGameFailToLoad with the same id.
                    gamesManager.loadClaimedGamesForChallenge(gameClaimId, this);
                }

            } else {
                // postValue allows this to run off the main thread; observers get the value on the
                // main thread.
                currentGameStatus.postValue(ChallengeGameStatus.ACTIVE);

            }

        }

    }

    /**
     * Example: entries {7: false, 9: true} post ACTIVE, while {7: false, 9: false} or an empty map
     * post NOT_FOUND.
     */
    public void checkIfAllGamesAreClaimed() {
        boolean activeGameExist = false;
        for (int i = 0; i < gamesActivesStatus.size(); i++) {
            int gameClaimDId = gamesActivesStatus.keyAt(i);
            // The default of false covers a key with no stored value.
            if (gamesActivesStatus.get(gameClaimDId, false)) {
                activeGameExist = true;
                break;


            }
        }
        if (activeGameExist) {
            currentGameStatus.postValue(ChallengeGameStatus.ACTIVE);

        } else {
            currentGameStatus.postValue(ChallengeGameStatus.NOT_FOUND);

        }
    }

    @Override
    public void onGameClaimedLoaded(int claimId) {

        gamesActivesStatus.put(claimId, true);
        // Completion is judged by size alone. If the claim list repeats an id, both answers share
        // one key, the map stays smaller than the list, and no status is posted.
        if (gamesActivesStatus.size() == currentGame.getChallengeClaimIds().size()) {
            checkIfAllGamesAreClaimed();

        }


    }

    @Override
    public void onGameNotFound(int claimId) {
        gamesActivesStatus.put(claimId, false);
        if (gamesActivesStatus.size() == currentGame.getChallengeClaimIds().size()) {
            checkIfAllGamesAreClaimed();

        }
    }

    @Override
    public void onGameFailToLoad(int claimId) {
        // A failed load counts as active, so a loading error by itself never leads to NOT_FOUND.
        gamesActivesStatus.put(claimId, true);
        if (gamesActivesStatus.size() == currentGame.getChallengeClaimIds().size()) {
            checkIfAllGamesAreClaimed();

        }
    }

    /**
     * Event carrying the finished challenge and the player's completion data; the generated
     * subclass registers each instance with the event bus.
     */
    @Event
    static class CurrentChallengeFinished {

        Challenge_ challenge;
        PlayerCompletedData_ playerCompletedData;
    }

    /**
     * Returns without tracking when no game is active. "Number of Games" is the count of claim
     * ids, or 0 when the list is null. The center name falls back to a string resource when the
     * company name is null.
     */
    public void sendEventPlayCompleted() {
        if (gamesManager.getGameActiveForUser() == null)
            return;

        String bowlingCenterName = gamesManager.getGameActiveForUser().getGameBowlingCenter().getCompanyName();
        if (bowlingCenterName == null)
            bowlingCenterName = context.getResources().getString(R.string.play_center_not_found);
        Map<String, String> parameters = new HashMap<>();
        parameters.put("Number of Games", String.valueOf(gamesManager.getGameActiveForUser().getChallengeClaimIds() == null ? 0 : gamesManager.getGameActiveForUser().getChallengeClaimIds().size()));
        parameters.put("Center", bowlingCenterName);
        parameters.put("Mode", "Challenge");
        analyticsManager.trackEvent("Play Completed", parameters);
    }

    public MutableLiveData<ChallengeCurrentGameValues_> getChallengeCurrentGameValues() {
        return challengeCurrentGameValues;
    }

    public MutableLiveData<ChallengeGameStatus> getCurrentGameStatus() {
        return currentGameStatus;
    }

}
