/*
 * Holds the lane picker's state: for a bowling center it builds one inactive Lane_ per lane,
 * numbered from 1, asks the games manager for that center's games, and on the callback copies each
 * game's throws and expiry onto its lane. Results leave through two LiveData fields, lanesItems
 * with the lane list and visualState, set to WAITING when a load starts and LOADED when either
 * callback arrives. setInformation must run before updateAction, itemLaneContainer or
 * getCompanyName, since they read bowlingCenter, and lanesMap is the state the loaders and both
 * callbacks share.
 */
package com.telvolin.view.play.lanes;

import android.util.SparseArray;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.ixrilix.declex.annotation.Model;
import com.telvolin.manager.AnalyticsManager;
import com.telvolin.manager.GamesManager;
import com.telvolin.model.BowlingCenter_;
import com.telvolin.model.Lane_;
import com.telvolin.model.games.Game_;
import com.telvolin.view.play.SelectGameNavigator;
import com.telvolin.view.play.SelectGameNotifier;

import java.util.ArrayList;
import java.util.List;

import org.androidannotations.annotations.Bean;
import org.androidannotations.annotations.EBean;
import org.androidannotations.annotations.UiThread;

import pl.com.ixrilix.archiannotations.annotation.EViewModel;
import pl.com.ixrilix.archiannotations.annotation.Observable;
import pl.com.ixrilix.archiannotations.api.ItemViewModelList;

@EViewModel
@EBean
public class SelectLaneViewModel
        extends ViewModel
        implements GamesManager.LoadUnclaimedGamesCallback {

    @Observable
    MutableLiveData<List<LaneItemViewModel>> lanesItems;

    @pl.com.ixrilix.archiannotations.annotation.ViewModel
    LaneItemViewModel itemViewModelCopy;

    @Observable
    MutableLiveData<SelectLanesVisualState> visualState;

    /**
     * Keyed by lane number; SparseArray.keyAt walks keys in ascending order, so lists built from
     * it are sorted by lane.
     */
    private SparseArray<Lane_> lanesMap = new SparseArray<>();

    @Bean
    AnalyticsManager analyticsManager;

    @Bean
    GamesManager gamesManager;

    @Bean
    SelectGameNavigator navigator;

    @Bean
    SelectGameNotifier notifier;

    @Model(lazy = true)
    BowlingCenter_ bowlingCenter;

    private String gameFolder;

    private boolean isUserInTheCenter;

    public void setInformation(BowlingCenter_ bowlingCenter, String gameFolder, boolean isUserInTheCenter){
        // postValue delivers on the main thread later, so observers may see WAITING only after
        // this method returns.
        visualState.postValue(SelectLanesVisualState.WAITING);

        this.bowlingCenter = bowlingCenter;
        this.gameFolder = gameFolder;
        this.isUserInTheCenter = isUserInTheCenter;

        List lanes = new ArrayList<>(bowlingCenter.getLanes());
        lanesMap.clear();
        // For a center with 3 lanes this stores lanes 1, 2 and 3, each inactive.
        for (int i = 0; i < bowlingCenter.getLanes(); i++) {
            Lane_ lane = new Lane_();
            lane.setLane(i + 1);
            lane.setGameActive(false);
            lanesMap.put(lane.getLane(), lane);
            lanes.add(lane);
        }
        gamesManager.loadGame(bowlingCenter.getUuid(), this);
    }

    @Override
    public void onGamesUnclaimedLoaded(List<Game_> games) {
        visualState.postValue(SelectLanesVisualState.LOADED);
        // A null games list leaves lanesMap as it was, so the previous lane states are published
        // again.
        if(games != null) {
            // Lanes start inactive again, so a lane missing from this result shows no game.
            for (int i = 0; i < lanesMap.size(); i++) {
                Lane_ freshLane = new Lane_();
                freshLane.setLane(lanesMap.keyAt(i));
                freshLane.setGameActive(false);
                lanesMap.setValueAt(i, freshLane);
            }
            for (Game_ game: games) {
                Lane_ lane = lanesMap.get(game.getLaneNumber());
                lane.setCompletedThrows(game.getCompletedThrows());
                lane.setExpires(game.getExpires());
                // Only a user in the center sees lanes with games as active; otherwise throws and
                // expiry are copied but the lane stays inactive. With 3 lanes and one game on lane
                // 2, a user in the center gets lane 2 active and lanes 1 and 3 inactive.
                if (isUserInTheCenter) {
                    lane.setGameActive(true);
                } else {
                    lane.setGameActive(false);
                }
            }
        }
        List lanes = new ArrayList<>(bowlingCenter.getLanes());
        for (int i = 0; i < lanesMap.size(); i++) {
            int key = lanesMap.keyAt(i);
            lanes.add(lanesMap.get(key));
        }
        // The Lane_ entries are wrapped with itemViewModelCopy in an ItemViewModelList, which is
        // what the fragment receives as its LaneItemViewModel list.
        lanesItems.postValue(new ItemViewModelList<>(itemViewModelCopy, lanes));
    }

    @UiThread
    @Override
    public void onGameFailToLoad() {
        // Republishes the current lanes unchanged so the list still shows, then posts LOADED after
        // the list, the reverse of the success path's order.
        analyticsManager.trackEvent("Play Blocked", "By", "No Games");

        List lanes = new ArrayList<>(bowlingCenter.getLanes());
        for (int i = 0; i < lanesMap.size(); i++) {
            int key = lanesMap.keyAt(i);
            lanes.add(lanesMap.get(key));
        }

        lanesItems.postValue(new ItemViewModelList<>(itemViewModelCopy, lanes));
        visualState.postValue(SelectLanesVisualState.LOADED);
    }

    public void itemLaneContainer(LaneItemViewModel itemViewModel) {
        // Clicks do nothing unless the user is in the center.
        if (isUserInTheCenter) {
            itemViewModel.itemLaneContainerClicked(bowlingCenter, gameFolder);
        }
    }

    public void goBack() {
        navigator.goBack();
    }

    public void updateAction() {
        // Reloads for the center already set; lanesMap keeps its lanes, and a successful reload
        // resets each one before applying the games.
        visualState.postValue(SelectLanesVisualState.WAITING);
        gamesManager.loadGame(bowlingCenter.getUuid(), this);
    }

    public String getCompanyName() {
        return bowlingCenter.getCompanyName();
    }

    public MutableLiveData<List<LaneItemViewModel>> getLanesItems() {
        return lanesItems;
    }

    public MutableLiveData<SelectLanesVisualState> getVisualState() {
        return visualState;
    }
}
