/*
 * Backs the playing screen. The selected game is kept in LiveData, which starts at null and is
 * filled when GamesManager reports a cached game on resume; timers start at that point and the
 * updater timer is cancelled on pause. The getters build toolbar text from the game and the
 * bowling-center cache, falling back to resource strings or an empty string. Closing and
 * unclaiming clear the cached game and finish through the navigator.
 */
package com.telvolin.view.playing.main;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ViewModel;

import com.telvolin.helper.LogsUtils;
import com.telvolin.logging.LoggingManager;
import com.telvolin.manager.AuthenticationManager;
import com.telvolin.manager.BowlingCentersManager;
import com.telvolin.manager.GamesManager;
import com.telvolin.manager.PlayingGameManager;
import com.telvolin.manager.ScorecardManager;
import com.telvolin.manager.UsersManager;
import com.telvolin.model.BowlingCenter_;
import com.telvolin.model.games.Game_;
import com.telvolin.view.main.base.BaseNotifier;

public class PlayingGameViewModel extends ViewModel implements LifecycleObserver, GamesManager.LoadGameFromCacheCallback {
    PlayingGameManager playingGameManager;
    GamesManager gamesManager;
    ScorecardManager scorecardManager;
    UsersManager userManager;
    AuthenticationManager authenticationManager;
    BowlingCentersManager bowlingCentersManager;
    LoggingManager loggingManager;
    LogsUtils logsUtils;
    PlayingNavigator navigator;
    BaseNotifier notifier;

    String cannotRetrieveBC;
    String playLane;
    String playNameAtLane;

    /**
     * Null value means no game yet. onGameLoaded fills it, and initializeDependencies resets it to
     * null.
     */
    MutableLiveData<Game_> gameSelected;

    /**
     * gameSelected must already exist here. Loading all centers up front lets
     * getBowlingCenterCompany find a center when the game carries none.
     */
    public void initializeDependencies(){
        gameSelected.setValue(null);
        bowlingCentersManager.loadAllBowlingCenters();
    }

    /**
     * Runs on every resume, so the cached game for the current user is reloaded each time. The
     * result comes back through onGameLoaded or onNoGameOnCache.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void initializeTimers() {
        gamesManager.loadGameInCache(authenticationManager.getUserId(),this);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void cancelSimulateLiveScoresTimer() {
        playingGameManager.cancelGameUpdaterTimer();
    }

    @Override
    public void onGameLoaded(Game_ gameOnCache) {
        gameSelected.setValue(gameOnCache);
        playingGameManager.startTimers();
    }

    @Override
    public void onNoGameOnCache() {

    }

    public void gamesDownloadFailed(String error) {
        notifier.notify(error);
    }

    public void closeActivity() {
        gamesManager.clearGameInCache();
        navigator.finish();
    }

    public void logInactivity(boolean noLiveScores) {
        // With no game, nothing is logged. Otherwise the message joins player and claim ids, the
        // inactivity reason, the user's name and id, and the trace suffix, logged at info under
        // the game's object type.
        if (gameSelected == null || gameSelected.getValue() == null)
            return;

        String inactivityDueTo = noLiveScores ? "no live scores found" : "no new updates in the last 5 minutes ";

        String msg = "PlayerId: " + getGameSelected().getValue().getPlayerId() + ", ClaimId: " +
                getGameSelected().getValue().getClaimId() +
                ". Inactivity due to: " + inactivityDueTo
                + authenticationManager.getCurrentUser().getCompleteName() +
                " (id: " + authenticationManager.getUserId() + ") " + logsUtils.traceIdSuffix();
        loggingManager.log(msg, gameSelected.getValue().getObjectType(), "info");
    }

    /**
     * Tries the game's embedded center first, then the cache by uuid. If both miss, it logs a
     * debug entry and returns cannotRetrieveBC, which is also the result when no game is set.
     */
    public String getBowlingCenterCompany() {
        if(gameSelected.getValue() != null){
            if(gameSelected.getValue().getGameBowlingCenter()!= null){
                return gameSelected.getValue().getGameBowlingCenter().getCompanyName();
            }else{
                BowlingCenter_ bowlingCenter = bowlingCentersManager.getBowlingCenter(gameSelected.getValue().getBowlingCenterUuid());
                if(bowlingCenter!= null){
                    return bowlingCenter.getCompanyName();
                }
                String msg = " Bowling Center was null playing : " + gameSelected.getValue().getPlayerName()
                        + " in " + gameSelected.getValue().getBowlingCenterUuid() + " " + logsUtils.userIdSuffix() + " " + logsUtils.traceIdSuffix();
                loggingManager.log(msg,"bowling_center_null", "debug");
            }
        }
        return cannotRetrieveBC;
    }

    public String getBowlingCenterUuid() {
        // Requires a selected game; the LiveData value is dereferenced without a check.
        return gameSelected.getValue().getBowlingCenterUuid();
    }

    public String getLaneNumber() {
        if (gameSelected == null || gameSelected.getValue() == null)
            return "";
        return playLane + gameSelected.getValue().getLaneNumber();
    }

    /**
     * With no game this is just the playNameAtLane prefix, because getPlayerName returns an empty
     * string.
     */
    public String getFormattedNameAndLane() {
        return playNameAtLane + getPlayerName();
    }

    public String getPlayerName(){
        if(gameSelected == null || gameSelected.getValue() == null)
            return "";

        return gameSelected.getValue().getPlayerName();
    }

    /**
     * With no game it closes at once. Otherwise closeActivity runs as the completion callback of
     * unclaim.
     */
    public void unclaimGame() {
        if(gameSelected == null || gameSelected.getValue() == null){
            closeActivity();
        }else{
            gamesManager.unclaim(false, this::closeActivity);
        }
    }

    public void stopAndShowSummary() {
        navigator.showSummaryView();
    }

    public MutableLiveData<Game_> getGameSelected() {
        return gameSelected;
    }
}
