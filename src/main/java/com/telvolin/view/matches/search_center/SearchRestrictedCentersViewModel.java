/*
 * Backs a screen for picking a bowling center. It keeps the full center list sorted by active
 * games, places the user's own centers (from the manager's per-user search) at its front, and
 * filters it by a text query. Changes from the manager's center LiveData reach bowlingCenters,
 * which either re-runs search with the stored filter or asks the manager for the user's centers;
 * that reply arrives in onBowlingCenterLoaded. Each path posts a list to bowlingCentersItems and
 * sets positionOfCentersNotViewed on the one shared SelectCenterItemLiveModel.
 * previouslyIndicatorVisibility is VISIBLE only while the merged user list is shown.
 */
package com.telvolin.view.matches.search_center;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ViewModel;

import com.telvolin.helper.StringUtils;
import com.telvolin.manager.BowlingCentersManager;
import com.telvolin.model.BowlingCenter_;
import com.telvolin.view.main.MainViewModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.androidannotations.annotations.Background;
import org.androidannotations.annotations.Bean;
import org.androidannotations.annotations.EBean;

import pl.com.ixrilix.archiannotations.annotation.EBinder;
import pl.com.ixrilix.archiannotations.annotation.EViewModel;
import pl.com.ixrilix.archiannotations.annotation.Observable;
import pl.com.ixrilix.archiannotations.annotation.Observer;
import pl.com.ixrilix.archiannotations.api.ItemViewModelList;

@EBean
@EBinder
@EViewModel
public class SearchRestrictedCentersViewModel extends ViewModel implements BowlingCentersManager.SearchedBowlingCentersForUserCallback, LifecycleObserver {

    @pl.com.ixrilix.archiannotations.annotation.ViewModel(scope = pl.com.ixrilix.archiannotations.annotation.ViewModel.Scope.Activity)
    MainViewModel mainViewModel;
    @pl.com.ixrilix.archiannotations.annotation.ViewModel
    SelectCenterItemLiveModel centerItemLiveModel;
    /**
     * Full list sorted by descending activeGames. bowlingCenters replaces it but never changes it
     * in place, and search and mergeCentersList read it. It starts empty, so a search before the
     * first load posts an empty list.
     */
    private List<BowlingCenter_> unfilteredBowlingCenters = new LinkedList<>();

    @Bean
    BowlingCentersManager bowlingCentersManager;

    @Observable
    MutableLiveData<List<SelectCenterItemLiveModel>> bowlingCentersItems;
    @Observable
    MutableLiveData<String> searchFilter;
    @Observable
    MutableLiveData<Integer> previouslyIndicatorVisibility;

    /**
     * On each resume, sets the main view model's flag and asks the manager to load all centers.
     * bowlingCenters runs whenever the manager's bowlingCenters LiveData changes.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    void updateDependencies() {
        mainViewModel.setShouldDisplayGameInformation(true);
        bowlingCentersManager.loadAllBowlingCenters();
    }

    @Background
    @Observer
    void bowlingCenters(List<BowlingCenter_> bowlingCenters) {
        if (bowlingCenters == null) {
            bowlingCentersManager.loadSearchedBowlingCentersForUser("bowling_centers_latest_", this);
        } else {
            // Sorting a copy leaves the list held by the LiveData in its own order.
            unfilteredBowlingCenters = orderByActiveGames(new ArrayList<>(bowlingCenters));

            // A non-empty stored filter keeps the screen in search mode after a reload. For
            // example, filter "lane" re-filters the fresh list instead of showing the merged user
            // list.
            if (searchFilter.getValue() != null && !TextUtils.isEmpty(searchFilter.getValue())) {
                previouslyIndicatorVisibility.postValue(View.GONE);
                search(searchFilter.getValue());
            } else {
                bowlingCentersManager.loadSearchedBowlingCentersForUser("bowling_centers_latest_", this);
            }
        }
    }


    @Override
    public void onBowlingCenterLoaded(List<BowlingCenter_> bcs) {
        if (bcs == null || bcs.size() == 0) {
            previouslyIndicatorVisibility.postValue(View.GONE);
            centerItemLiveModel.setPositionOfCentersNotViewed(0);
            bowlingCentersItems.postValue(new ItemViewModelList<>(centerItemLiveModel, unfilteredBowlingCenters));

        } else {
            previouslyIndicatorVisibility.postValue(View.VISIBLE);

            // mergeCentersList puts the user's active centers first, so counting merged entries
            // whose uuid is in bcs gives the size of that leading group. Example: bcs holds A, B
            // and C, and C's full-list lastActive is 10. A and B lead, C is dropped and userCount
            // is 2, so row 2 shows the indicator and row 1 hides its bottom separator.
            List<BowlingCenter_> mergedCenters = mergeCentersList(bcs, unfilteredBowlingCenters);
            Set<String> userUuids = new HashSet<>();
            for (BowlingCenter_ bc : bcs) {
                userUuids.add(bc.getUuid());
            }
            int userCount = 0;
            for (BowlingCenter_ bc : mergedCenters) {
                if (userUuids.contains(bc.getUuid())) {
                    userCount++;
                }
            }
            centerItemLiveModel.setPositionOfCentersNotViewed(userCount);
            bowlingCentersItems.postValue(new ItemViewModelList<>(centerItemLiveModel, mergedCenters));

        }
    }

    @Background
    public void search(String query) {
        searchFilter.postValue(query);
        if (TextUtils.isEmpty(query)) {
            bowlingCentersManager.loadSearchedBowlingCentersForUser("bowling_centers_latest_", this);
        } else {
            // Name, address and country are each matched lowercased, both as they are and in the
            // form StringUtils.getNormalizedString returns. A null address or country counts as
            // empty.
            query = query.trim().toLowerCase();

            List<BowlingCenter_> filteredCenters = new LinkedList<>();
            List<BowlingCenter_> centers = unfilteredBowlingCenters;
            for (int i = 0; i < centers.size(); i++) {
                String companyName = centers.get(i).getCompanyName().trim().toLowerCase();
                String address = centers.get(i).getAddress() == null ? "" : centers.get(i).getAddress().toLowerCase();
                String country = centers.get(i).getCountry() == null ? "" : centers.get(i).getCountry().toLowerCase();
                if (companyName.contains(query) ||
                        address.trim().contains(query) ||
                        country.trim().contains(query) ||
                        StringUtils.getNormalizedString(companyName).contains(query) ||
                        StringUtils.getNormalizedString(address).trim().contains(query) ||
                        StringUtils.getNormalizedString(country).trim().contains(query)) {

                    // A match is kept only if lastActive is 0 to 7, the same window
                    // mergeCentersList uses.
                    if (centers.get(i).getLastActive() > -1 && centers.get(i).getLastActive() < 8) {
                        filteredCenters.add(centers.get(i));
                    }
                }
            }
            previouslyIndicatorVisibility.postValue(View.GONE);
            centerItemLiveModel.setPositionOfCentersNotViewed(0);

            bowlingCentersItems.postValue(new ItemViewModelList<>(centerItemLiveModel, filteredCenters));
        }
    }

    /**
     * Sorts in place, highest activeGames first: 5, 2, 9 becomes 9, 5, 2. Integer.compare cannot
     * overflow, and the stable sort keeps equal counts in their earlier order.
     */
    private List<BowlingCenter_> orderByActiveGames(List<BowlingCenter_> bowlingCenters) {
        Collections.sort(bowlingCenters, (b1, b2) -> Integer.compare(b2.getActiveGames(), b1.getActiveGames()));
        return bowlingCenters;
    }

    /**
     * Fields getters
     */

    public MutableLiveData<List<SelectCenterItemLiveModel>> getBowlingCentersItems() {
        return bowlingCentersItems;
    }

    public MutableLiveData<String> getSearchFilter() {
        return searchFilter;
    }

    public MutableLiveData<Integer> getPreviouslyIndicatorVisibility() {
        return previouslyIndicatorVisibility;
    }

    /*
    verify if new centers are active
     */
    public List<BowlingCenter_> mergeCentersList(List<BowlingCenter_> newCentersActive, List<BowlingCenter_> allCentersList) {
        // Returns the centers of newCentersActive that appear in allCentersList with lastActive 0
        // to 7, in newCentersActive order. After them come all remaining allCentersList centers
        // whose uuid is not in newCentersActive, in their original order. Entries are taken from
        // allCentersList. A new center missing from the full list is ignored, and one outside the
        // window is left out entirely.
        List<BowlingCenter_> allCentersListActive = new LinkedList<>();
        // Keyed by uuid in insertion order; a repeated uuid in allCentersList keeps its first
        // position but holds the last object. Removing each handled uuid keeps it out of the tail,
        // and a repeated uuid in newCentersActive is then skipped.
        Map<String, BowlingCenter_> map = new LinkedHashMap<>();

        for (BowlingCenter_ bowlingCenter : allCentersList) {
            map.put(bowlingCenter.getUuid(), bowlingCenter);
        }

        for (BowlingCenter_ bowlingCenter : newCentersActive) {
            if (map.get(bowlingCenter.getUuid()) != null) {
                if (map.get(bowlingCenter.getUuid()).getLastActive() > -1 &&
                        map.get(bowlingCenter.getUuid()).getLastActive() < 8) {
                    allCentersListActive.add(map.get(bowlingCenter.getUuid()));
                    map.remove(bowlingCenter.getUuid());
                    Log.i("Active","Center active" + bowlingCenter.getCompanyName() + "---->" + bowlingCenter.getLastActive());
                } else {
                    map.remove(bowlingCenter.getUuid());
                    Log.i("Inactive","Center inactive" + bowlingCenter.getCompanyName());
                }

            }

        }

        for (Map.Entry<String, BowlingCenter_> entry : map.entrySet()) {
            allCentersListActive.add(entry.getValue());
        }
        return allCentersListActive;
    }

}
