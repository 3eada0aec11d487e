/*
 * Loads unclaimed games for a bowling center, keeps those on the selected lane and publishes them
 * through gamesItems and visualState. setInformation stores the center, lane and folder and starts
 * a load that uses this object as its callback. A failed load, or one with no matching games,
 * schedules runnable once after TIME_TO_LOAD_UNCLAIMED_GAMES. That retry reports through
 * loadAndExitUnclaimedGamesCallback and ends in SHOW_NO_GAMES_STARTED when it fails or finds
 * nothing, so each setInformation loads at most twice. Finding matching games cancels the pending
 * retry.
 */
package com.telvolin.view.play.player;

import android.os.Handler;

import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.ixrilix.declex.annotation.Model;
import com.telvolin.manager.AnalyticsManager;
import com.telvolin.manager.GamesManager;
import com.telvolin.model.BowlingCenter_;
import com.telvolin.model.games.Game_;

import java.util.LinkedList;
import java.util.List;

import org.androidannotations.annotations.Bean;
import org.androidannotations.annotations.EBean;
import org.androidannotations.annotations.UiThread;

import pl.com.ixrilix.archiannotations.annotation.EViewModel;
import pl.com.ixrilix.archiannotations.annotation.Observable;
import pl.com.ixrilix.archiannotations.api.ItemViewModelList;

@EViewModel
@EBean
public class SelectPlayerViewModel
        extends ViewModel
        implements GamesManager.LoadUnclaimedGamesCallback, LifecycleObserver {

    /**
     * Delay in milliseconds, as postDelayed expects.
     */
    private static final long TIME_TO_LOAD_UNCLAIMED_GAMES = 8000;

    @Observable
    MutableLiveData<List<PlayerItemViewModel>> gamesItems;

    @Observable
    MutableLiveData<SelectPlayerVisualState> visualState;

    @pl.com.ixrilix.archiannotations.annotation.ViewModel
    PlayerItemViewModel playerItemViewModel;

    @Bean
    GamesManager gamesManager;

    @Bean
    AnalyticsManager analyticsManager;

    @Model(lazy = true)
    BowlingCenter_ bowlingCenter;

    private String laneSelected;
    private String gameFolder;

    Handler handler = new Handler();

    GamesManager.LoadUnclaimedGamesCallback loadAndExitUnclaimedGamesCallback = new GamesManager.LoadUnclaimedGamesCallback() {
        @Override
        public void onGamesUnclaimedLoaded(List<Game_> unclaimedGames) {
            initializeDependencies(unclaimedGames, true);
        }

        @Override
        public void onGameFailToLoad() {
            visualState.postValue(SelectPlayerVisualState.SHOW_NO_GAMES_STARTED);
        }
    };

    /**
     * The retry reports through loadAndExitUnclaimedGamesCallback, so its result counts as the
     * last load.
     */
    Runnable runnable = () -> gamesManager.loadGame(bowlingCenter.getUuid(), loadAndExitUnclaimedGamesCallback);

    //region Setup the ViewModel
    public void setInformation(BowlingCenter_ bowlingCenter, String laneSelected, String gameFolderId) {
        this.bowlingCenter = bowlingCenter;
        this.laneSelected = laneSelected;
        this.gameFolder = gameFolderId;
        loadGames();
    }

    @UiThread
    protected void initializeDependencies(List<Game_> unclaimedGames, boolean lastLoad) {
        List<Game_> gamesWithTheLaneRequired = new LinkedList<>();
        if (unclaimedGames != null) {
            for (Game_ game : unclaimedGames) {
                // Lane numbers are compared as strings: a laneSelected of "7" matches lane 7 but
                // "07" does not, and laneSelected must be non-null once any games arrive.
                if (laneSelected.equals(String.valueOf(game.getLaneNumber()))) {
                    gamesWithTheLaneRequired.add(game);
                }
            }
            // A null list leaves gamesItems unchanged and counts as empty below.
            gamesItems.setValue(new ItemViewModelList<>(playerItemViewModel, gamesWithTheLaneRequired));
        }
        if (gamesWithTheLaneRequired.size() == 0) {
            visualState.setValue(SelectPlayerVisualState.WAITING);
            if (lastLoad) {
                // WAITING is set at once and SHOW_NO_GAMES_STARTED is posted, so observers see
                // WAITING first and then the final state.
                visualState.postValue(SelectPlayerVisualState.SHOW_NO_GAMES_STARTED);
            } else {
                onGameFailToLoad();
            }
        } else {
            // Matching games were found, so any retry still pending is removed.
            cancelPollingTimer();
            visualState.setValue(SelectPlayerVisualState.DEFAULT);
        }
    }

    public void cancelPollingTimer() {
        handler.removeCallbacks(runnable);
    }

    private void loadGames() {
        if (bowlingCenter == null) {
            // With no center nothing is loaded, and the final state is shown at once.
            visualState.setValue(SelectPlayerVisualState.SHOW_NO_GAMES_STARTED);
        } else {
            gamesManager.loadGame(bowlingCenter.getUuid(), this);
        }
    }

    @Override
    public void onGamesUnclaimedLoaded(List<Game_> unclaimedGames) {
        initializeDependencies(unclaimedGames, false);
    }

    @Override
    public void onGameFailToLoad() {
        // The Handler was created with the looper of the thread that built this view model, so
        // runnable runs on that thread.
        handler.postDelayed(runnable, TIME_TO_LOAD_UNCLAIMED_GAMES);
    }

    public interface ExpiredGamesAction {
        void execute();
    }

    public void itemPlayerContainer(PlayerItemViewModel playerItemViewModel,
                                    ExpiredGamesAction action,
                                    SelectingInvalidPlayer invalidPlayerAction) {
        playerItemViewModel.itemLaneContainerClicked(gameFolder, bowlingCenter, laneSelected,
                action, invalidPlayerAction);
    }

    public MutableLiveData<List<PlayerItemViewModel>> getGamesItems() {
        return gamesItems;
    }

    public MutableLiveData<SelectPlayerVisualState> getVisualState() {
        return visualState;
    }

    public interface SelectingInvalidPlayer {
        void execute();
    }
}
