/*
 * Holds the state of a league boards list: LiveData for the loading and grid visibilities and for
 * the item models, fed by a websocket subscription. initializeDependencies postpones the
 * activity's enter transition and subscribes for the bowling center stored in settings. Each
 * league update becomes a board list posted through updateItems, which also hides the loading
 * view. The cleared flag, set by onCleared or a websocket error, makes later updates be ignored,
 * and onCleared also unsubscribes.
 */
package com.telvolin.view.leagues.swedish_league.websocket.main;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.telvolin.manager.AnalyticsManager;
import com.telvolin.manager.LeagueManager;
import com.telvolin.manager.SettingsManager;
import com.telvolin.model.league.LeagueBoardNew_;
import com.telvolin.model.league.LeagueNew_;
import com.telvolin.service.WebSocketManager;
import com.telvolin.service.WebSocketMessageHandler;
import com.telvolin.view.leagues.swedish_league.websocket.LeaguesWebSocketMessageHandler;
import com.telvolin.view.leagues.swedish_league.websocket.common.LeagueNavigator;
import com.telvolin.view.main.base.BaseNotifier;

import java.util.List;

import pl.com.ixrilix.archiannotations.api.ItemViewModelList;

public class LeagueViewModel extends ViewModel {
    /**
     * These hold View.VISIBLE or View.GONE, and showLoading and hideLoading always set the two to
     * opposite values.
     */
    MutableLiveData<Integer> loadingViewVisibility;
    MutableLiveData<Integer> gridContainerVisibility;
    MutableLiveData<List<LeagueItemViewModel>> leaguesItems;

    boolean cleared;

    SettingsManager settingsManager;
    LeagueManager leagueManager;
    WebSocketManager webSocketManager;
    AnalyticsManager analyticsManager;
    LeagueItemViewModel itemLeagueBoardViewModel;
    LeagueNavigator navigator;
    BaseNotifier notifier;
    AppCompatActivity activity;

    String leagueFinishedDialogText;

    LeaguesWebSocketMessageHandler leaguesWebSocketMessageHandler;

    public void initializeDependencies() {
        activity.supportPostponeEnterTransition();
        bowlingCenterLoaded(settingsManager.getBowlingCenterUuidOpenedForLeaguesByUser());
    }

    /**
     * Each call unsubscribes the handler stored before, then stores a new handler and subscribes
     * it.
     */
    public void bowlingCenterLoaded(String bowlingCenterUuidInSharedPreferences) {
        unsubscribeFromLeaguesUpdates();
        leaguesWebSocketMessageHandler = new LeaguesWebSocketMessageHandler(bowlingCenterUuidInSharedPreferences,
                new WebSocketMessageHandler.Listener<LeagueNew_>() {
            @Override
            public void onUpdate(LeagueNew_ league) {
                // A league with no id is dropped before it reaches leagueManager, as is every
                // update once cleared is true.
                if (league == null || league.getId() == null || cleared) {
                    return;
                }

                leagueManager.liveLeagues(league);
                List<LeagueBoardNew_> itemViewModels = LeagueManager.getBoardsFromLeague(league);
                updateItems(itemViewModels);
            }

            @Override
            public void onError(int status, String message) {
                if (cleared) {
                    return;
                }
                // The handler stays subscribed; only this flag keeps later updates from reaching
                // the list.
                cleared = true;
            }
        });
        webSocketManager.subscribe(leaguesWebSocketMessageHandler);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        cleared = true;
        unsubscribeFromLeaguesUpdates();
    }

    public void unsubscribeFromLeaguesUpdates() {
        // No handler exists before the first bowlingCenterLoaded call, hence the check.
        if (leaguesWebSocketMessageHandler != null) {
            webSocketManager.unsubscribe(leaguesWebSocketMessageHandler);
        }
    }

    public void updateItems(List<LeagueBoardNew_> leagues) {
        // postValue may be called from any thread, but hideLoading uses setValue, which LiveData
        // allows only on the main thread.
        leaguesItems.postValue(new ItemViewModelList<>(itemLeagueBoardViewModel, leagues));
        hideLoading();
    }

    public void close() {
        navigator.finish();
    }

    public void showLoading() {
        // Once the list holds a value, the grid is shown instead: after a list has been delivered,
        // showLoading leaves loading GONE and grid VISIBLE.
        if (leaguesItems.getValue() != null) {
            hideLoading();
            return;
        }
        gridContainerVisibility.setValue(View.GONE);
        loadingViewVisibility.setValue(View.VISIBLE);

    }

    public void hideLoading() {
        loadingViewVisibility.setValue(View.GONE);
        gridContainerVisibility.setValue(View.VISIBLE);
    }

    public MutableLiveData<Integer> getLoadingViewVisibility() {
        return loadingViewVisibility;
    }

    public MutableLiveData<Integer> getGridContainerVisibility() {
        return gridContainerVisibility;
    }

    public MutableLiveData<List<LeagueItemViewModel>> getLeaguesItems() {
        return leaguesItems;
    }
}
