/*
 * Keeps the list shown on a bowling-center search screen and the text filter behind it. Full
 * center lists arrive through the bowlingCenters observer, and the user's earlier searched centers
 * arrive through onBowlingCenterLoaded after each resume. Both are stored as copies ordered by
 * active games, most first. Every change, including new text from the user, goes through search,
 * which posts the filter, the item list and whether the previously-searched indicator shows.
 */
package com.telvolin.view.archives.bowlingcenters;

import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ViewModel;

import com.telvolin.helper.StringUtils;
import com.telvolin.manager.BowlingCentersManager;
import com.telvolin.model.BowlingCenter_;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

import org.androidannotations.annotations.Background;
import org.androidannotations.annotations.Bean;
import org.androidannotations.annotations.EBean;

import pl.com.ixrilix.archiannotations.annotation.EBinder;
import pl.com.ixrilix.archiannotations.annotation.EViewModel;
import pl.com.ixrilix.archiannotations.annotation.Observable;
import pl.com.ixrilix.archiannotations.annotation.Observer;
import pl.com.ixrilix.archiannotations.api.ItemViewModelList;

/**
 * Acts as the callback for its own searched-centers request, so the manager's answer comes back to
 * onBowlingCenterLoaded.
 */
@EBean
@EViewModel
@EBinder
public class SearchCenterViewModel extends ViewModel implements LifecycleObserver, BowlingCentersManager.SearchedBowlingCentersForUserCallback {

    @pl.com.ixrilix.archiannotations.annotation.ViewModel
    SearchCenterItemLiveModel centerItemLiveModel;

    @Bean
    BowlingCentersManager bowlingCentersManager;

    @Observable
    MutableLiveData<List<SearchCenterItemLiveModel>> bowlingCentersItems;

    @Observable
    MutableLiveData<String> searchFilter;

    //update from searched and search filter
    @Observable MutableLiveData<Integer> previouslyIndicatorVisibility;

    /**
     * Both lists start empty, so a search run before any data arrives posts an empty item list;
     * each list is replaced as a whole after sorting and never changed in place.
     */
    private List<BowlingCenter_> unfilteredBowlingCenters = new LinkedList<>();
    private List<BowlingCenter_> searchedBowlingCenters = new LinkedList<>();

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    void updateDependencies() {
        // Runs on every resume, so the searched list is reloaded each time the screen comes back.
        bowlingCentersManager.loadSearchedBowlingCentersForUser("bowling_centers_searched_", this);
    }

    @Observer
    @Background
    void bowlingCenters(List<BowlingCenter_> bowlingCenters) {
        // A null list is ignored and the items already shown stay.
        if (bowlingCenters == null){
            return;
        }

        // Sorting a copy leaves the caller's list in its own order. Re-running the current filter
        // refreshes the shown items with the new centers.
        unfilteredBowlingCenters = orderByActiveGames(new ArrayList<>(bowlingCenters));
        search(searchFilter.getValue());
    }

    @Override
    public void onBowlingCenterLoaded(List<BowlingCenter_> bowlingCentersByUser) {
        searchedBowlingCenters = orderByActiveGames(new ArrayList<>(bowlingCentersByUser));
        search(searchFilter.getValue());
    }

    @Background
    public void search(String value) {

        searchFilter.postValue(value);

        // An empty or null filter shows the earlier searched centers with the indicator visible
        // when there are any, and otherwise every center with the indicator hidden.
        if (TextUtils.isEmpty(value)){
            if (searchedBowlingCenters.isEmpty()){
                previouslyIndicatorVisibility.postValue(View.GONE);
                bowlingCentersItems.postValue(new ItemViewModelList<>(centerItemLiveModel, unfilteredBowlingCenters));
            }else {
                previouslyIndicatorVisibility.postValue(View.VISIBLE);
                bowlingCentersItems.postValue(new ItemViewModelList<>(centerItemLiveModel, searchedBowlingCenters));
            }
            return;
        }

        // Only surrounding spaces and case are removed from the filter. A value of only spaces
        // passes the check above but trims to an empty string, which every name contains, so all
        // centers match. Example: " Lake " becomes "lake" and matches the name "Lakeside Lanes".
        String filter = value.trim().toLowerCase();
        List<BowlingCenter_> result = new LinkedList<>();
        for (BowlingCenter_ bowlingCenter : unfilteredBowlingCenters) {
            String centerName = bowlingCenter.getCompanyName().trim().toLowerCase();
            String centerAddress = bowlingCenter.getAddress() == null ? "" : bowlingCenter.getAddress().toLowerCase();
            String centerCountry = bowlingCenter.getCountry() == null ? "" :bowlingCenter.getCountry().toLowerCase();
            // match the filter against name, address or country, as given or normalized
            if (centerName.contains(filter) || centerAddress.trim().contains(filter) || centerCountry.trim().contains(filter) || StringUtils.getNormalizedString(centerName).contains(filter) || StringUtils.getNormalizedString(centerAddress).trim().contains(filter) || StringUtils.getNormalizedString(centerCountry).trim().contains(filter))
                result.add(bowlingCenter);
        }

        // A typed filter always hides the indicator and searches only the full list, not the
        // earlier searched centers.
        previouslyIndicatorVisibility.postValue(View.GONE);
        bowlingCentersItems.postValue(new ItemViewModelList<>(centerItemLiveModel, result));
    }

    /**
     * Sorts the given list in place by active games, highest first, and returns that same list;
     * the sort is stable, so ties keep their incoming order. Example: counts 3, 7, 5 come out as
     * 7, 5, 3.
     */
    private List<BowlingCenter_> orderByActiveGames(List<BowlingCenter_> bowlingCenters){
        Collections.sort(bowlingCenters,
                (chall1, chall2) -> Integer.compare(chall2.getActiveGames(), chall1.getActiveGames()));

        return bowlingCenters;
    }



    public MutableLiveData<List<SearchCenterItemLiveModel>> getBowlingCentersItems() {
        return bowlingCentersItems;
    }

    public MutableLiveData<Integer> getPreviouslyIndicatorVisibility() {
        return previouslyIndicatorVisibility;
    }

    public MutableLiveData<String> getSearchFilter() {
        return searchFilter;
    }
}
