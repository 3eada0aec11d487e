/*
 * Holds the state and actions of the challenge-game screen. On every resume it loads the current
 * user's cached game into the currentGame LiveData, and the display getters derive text from it,
 * falling back to empty text when nothing is loaded. unclaimGame forfeits the user's active
 * challenge through ChallengesManager and reacts in the forfeit callbacks, or closes straight away
 * when there is none. Closing clears the cached game before finishing, and a finished challenge
 * sends the play-completed event before finishing.
 */
package com.telvolin.view.playing.challenge;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ViewModel;

import com.ixrilix.declex.annotation.OnEvent;
import com.ixrilix.declex.event.CurrentChallengeFinished;
import com.telvolin.R;
import com.telvolin.manager.AuthenticationManager;
import com.telvolin.manager.ChallengesManager;
import com.telvolin.manager.GamesManager;
import com.telvolin.manager.PlayingChallengeManager;
import com.telvolin.model.tournament.MatchTournamentEvent;
import com.telvolin.model.games.Game_;
import com.telvolin.view.main.base.BaseNotifier;
import com.telvolin.view.playing.main.PlayingNavigator;

import org.androidannotations.annotations.Bean;
import org.androidannotations.annotations.EBean;
import org.androidannotations.annotations.res.StringRes;

import pl.com.ixrilix.archiannotations.annotation.EBinder;
import pl.com.ixrilix.archiannotations.annotation.EViewModel;
import pl.com.ixrilix.archiannotations.annotation.Observable;

/**
 * This class deals with game logic triggered from {@link PlayingChallengeGameActivity}
 */
@EBean
@EBinder
@EViewModel
public class PlayingChallengeGameViewModel extends ViewModel implements LifecycleObserver,
    ChallengesManager.ForfeitMatchCallback, GamesManager.LoadGameFromCacheCallback{

    /**
     * Prefix joined directly to the lane number in getLaneNumber; for example, if it were "Lane "
     * and the lane 5, the result would read "Lane 5".
     */
    @StringRes(R.string.play_lane)
    public String playLane;

    @StringRes(R.string.play_name_at_lane)
    String playNameAtLane;

    @Bean
    PlayingChallengeManager playingGameManager;

    @Bean
    BaseNotifier notifier;

    @Bean
    PlayingNavigator navigator;

    @Bean
    GamesManager gamesManager;

    @Bean
    ChallengesManager challengesManager;

    @Bean
    AuthenticationManager authenticationManager;

    @Observable
    MutableLiveData<Game_> currentGame;

    /**
     * Runs on each ON_RESUME once this object observes a lifecycle, so the cached game is reloaded
     * every time the screen comes back.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void initializeTimers() {
        gamesManager.loadGameInCache(authenticationManager.getUserId(), this);
    }

    @Override
    public void onGameLoaded(Game_ game) {
        // LiveData.setValue must run on the main thread, so this callback has to arrive there.
        currentGame.setValue(game);
    }

    @Override
    public void onNoGameOnCache() {

    }

    public void closeActivity(){
        // Clearing first keeps a later load from showing the same game again.
        gamesManager.clearGameInCache();
        navigator.finish();
    }

    /**
     * Sends the play-completed event and closes the Playing Activity
     * @param challenge challenge
     */
    @OnEvent(CurrentChallengeFinished.class)
    public void challengeFinished(MatchTournamentEvent challenge) {
        playingGameManager.sendEventPlayCompleted();
        navigator.finish();
    }

    public String getBowlingCenterCompany() {
        // Empty string when no game is loaded yet.
        return (currentGame != null && currentGame.getValue() != null)
            ? currentGame.getValue().getGameBowlingCenter().getCompanyName() : "";
    }

    public String getLaneNumber() {
        return (currentGame != null && currentGame.getValue() != null)
            ? playLane + currentGame.getValue().getLaneNumber() : "";
    }

    public String getFormattedNameAndLane() {
        // With no game loaded this yields the prefix alone, since getPlayerName returns an empty
        // string.
        return playNameAtLane + getPlayerName();
    }

    public String getPlayerName() {
        return (currentGame != null && currentGame.getValue() != null)
            ? currentGame.getValue().getPlayerName() : "";
    }

    public void unclaimGame() {
        // With an active challenge, the result arrives later through onMatchForfeited or
        // onFailToForfeitMatch; without one the screen closes at once.
        MatchTournamentEvent challenge = gamesManager.getChallengeActiveForUser();
        if(challenge != null) {
            challengesManager.forfeit(challenge, this, "PLAYING_SCREEN");
        } else {
            closeActivity();
        }
    }

    @Override
    public void onMatchForfeited() {
        closeActivity();
    }

    @Override
    public void onFailToForfeitMatch(String errorMessage) {
        // An error containing this phrase is taken to mean the match can no longer be forfeited,
        // so the screen closes anyway; a null or any other message shows an alert and keeps the
        // screen open.
        if(errorMessage != null && errorMessage.contains("you can only forfeit a match while playing it")){
            closeActivity();
        } else {
            notifier.alert(R.string.play_match_forfeit_match_error_message);
        }
    }

    public MutableLiveData<Game_> getCurrentGame() {
        return currentGame;
    }
}
