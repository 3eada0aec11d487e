/*
 * Shows up to ten weekly leaderboard entries for a bowling center, driving three visibility values
 * for the list, the empty indicator and the loading indicator. setInformation switches to the
 * loading state, stores the center and asks BowlingCentersManager to load weekly leaderboards with
 * this object as the callback. The callback then posts either the rows plus the loaded state, or
 * the empty state. Every update uses postValue, so it may come from any thread.
 */
package com.telvolin.view.scoring.details.scores;

import android.view.View;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.telvolin.manager.BowlingCentersManager;
import com.telvolin.model.BowlingCenter_;
import com.telvolin.model.Leaderboard_;

import java.util.List;

import org.androidannotations.annotations.Bean;
import org.androidannotations.annotations.EBean;

import pl.com.ixrilix.archiannotations.annotation.EBinder;
import pl.com.ixrilix.archiannotations.annotation.EViewModel;
import pl.com.ixrilix.archiannotations.annotation.Observable;
import pl.com.ixrilix.archiannotations.api.ItemViewModelList;

@EBean
@EViewModel
@EBinder
public class TopTenScoreViewModel extends ViewModel implements BowlingCentersManager.LoadWeeklyLeaderboardsCallback {

    @Observable
    MutableLiveData<List<LeaderboardItemViewModel>> leaderboardItems;
    @Observable
    MutableLiveData<Integer> listContainerVisibility;
    @Observable
    MutableLiveData<Integer> noLeaderboardsIndicatorVisibility;
    @Observable
    MutableLiveData<Integer> loadingDataVisibility;

    /**
     * Template passed to ItemViewModelList to build each row; it stays null until the view model
     * is bound to an activity or fragment.
     */
    @pl.com.ixrilix.archiannotations.annotation.ViewModel
    LeaderboardItemViewModel leaderboardItemViewModel;

    @Bean
    BowlingCentersManager bowlingCentersManager;
    BowlingCenter_ bowlingCenter;

    /**
     * bowlingCenter must be non-null, because its uuid is read after the loading state is posted.
     */
    public void setInformation(BowlingCenter_ bowlingCenter){
        setLoadingVisualState();
        this.bowlingCenter = bowlingCenter;
        bowlingCentersManager.loadWeeklyLeaderboards(bowlingCenter.getUuid(), this);
    }

    @Override
    public void onWeeklyLeaderboardsLoaded(Leaderboard_ leaderboard) {
        // A null leaderboard, a null week list and an empty week all count as no results.
        if (leaderboard == null || leaderboard.getWeek() == null || leaderboard.getWeek().size() <= 0) {
            setNonResultsVisualState();
        } else {
            // Longer lists are cut with subList(0, 10), for example 14 entries show the first 10;
            // subList is a view backed by the original list.
            if (leaderboard.getWeek().size() > 10) {
                leaderboardItems.postValue(new ItemViewModelList<LeaderboardItemViewModel>(leaderboardItemViewModel, leaderboard.getWeek().subList(0,10)));
            } else {
                leaderboardItems.postValue(new ItemViewModelList<LeaderboardItemViewModel>(leaderboardItemViewModel, leaderboard.getWeek()));
            }
            setLoadedVisualState();
        }
    }

    void setLoadingVisualState() {
        listContainerVisibility.postValue(View.GONE);
        noLeaderboardsIndicatorVisibility.postValue(View.GONE);
        loadingDataVisibility.postValue(View.VISIBLE);
    }

    void setLoadedVisualState() {
        listContainerVisibility.postValue(View.VISIBLE);
        loadingDataVisibility.postValue(View.GONE);
        noLeaderboardsIndicatorVisibility.postValue(View.GONE);
    }

    void setNonResultsVisualState() {
        noLeaderboardsIndicatorVisibility.postValue(View.VISIBLE);
        listContainerVisibility.postValue(View.GONE);
        loadingDataVisibility.postValue(View.GONE);
    }

    @Override
    public void onWeeklyLeaderboardsError(String errMsg) {
        setNonResultsVisualState();
    }

    public MutableLiveData<List<LeaderboardItemViewModel>> getLeaderboardItems() {
        return leaderboardItems;
    }

    public MutableLiveData<Integer> getListContainerVisibility() {
        return listContainerVisibility;
    }

    public MutableLiveData<Integer> getNoLeaderboardsIndicatorVisibility() {
        return noLeaderboardsIndicatorVisibility;
    }

    public MutableLiveData<Integer> getLoadingDataVisibility() {
        return loadingDataVisibility;
    }
}
