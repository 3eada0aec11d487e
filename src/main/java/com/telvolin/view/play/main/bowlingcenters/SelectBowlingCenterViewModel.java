/*
 * Keeps a list of bowling centers sorted by active games, highest first, and publishes either the
 * whole list or the part matching a search text, along with whether the list or the no-results
 * indicator should show. Each resume reloads the centers from BowlingCentersManager into
 * unfilteredBowlingCenters and then runs search again with the sentinel REAPPLY_FILTER, so the
 * text the user last typed is kept. Reload and search both run on the background serial
 * "bowlingCenters", so they never overlap. Results are sent with postValue because they are
 * produced off the main thread.
 */
package com.telvolin.view.play.main.bowlingcenters;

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
import com.telvolin.view.archives.bowlingcenters.SearchCenterItemLiveModel;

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
import pl.com.ixrilix.archiannotations.api.ItemViewModelList;

@EBean
@EBinder
@EViewModel
public class SelectBowlingCenterViewModel extends ViewModel implements LifecycleObserver {

    /**
     * The LiveData fields are created by the subclass's init_, not here, so they are null until
     * that has run.
     */
    @Observable
    MutableLiveData<List<SearchCenterItemLiveModel>> bowlingCentersItems;
    @Observable
    MutableLiveData<Integer> listVisibility;
    @Observable
    MutableLiveData<Integer> noResultsIndicatorVisibility;

    @org.androidannotations.annotations.Bean
    BowlingCentersManager bowlingCentersManager;

    /**
     * The last filter applied. It starts empty, so a reload before any search shows every center.
     */
    String searchFilter = "";

    @pl.com.ixrilix.archiannotations.annotation.ViewModel
    SearchCenterItemLiveModel centerItemLiveModel;

    /**
     * Replaced as a whole by each reload and only read by search; the shared serial keeps those
     * two steps apart.
     */
    private List<BowlingCenter_> unfilteredBowlingCenters = new LinkedList<>();

    /**
     * Passed by a reload, so search re-applies the filter current when it runs. Only this
     * instance is recognised, compared by identity.
     */
    private static final String REAPPLY_FILTER = new String();

    /**
     * Runs on each ON_RESUME once bindTo has registered this object as a lifecycle observer.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    void updateDependencies() {
        bowlingCenters(bowlingCentersManager.getAllBowlingCenters());
    }

    @Background(serial = "bowlingCenters")
    void bowlingCenters(List<BowlingCenter_> bowlingCenters) {
        // A null result keeps the previous list and whatever was last posted.
        if (bowlingCenters == null) {
            return;
        }
        // Sorting a new ArrayList leaves the caller's list in its original order.
        unfilteredBowlingCenters = orderByActiveGames(new ArrayList<>(bowlingCenters));
        search(REAPPLY_FILTER);
    }

    @Background(serial = "bowlingCenters")
    public void search(String search){
        // The check is by identity, so a caller passing an empty string of its own clears the
        // filter instead of reapplying it.
        if (search == REAPPLY_FILTER) {
            search = searchFilter;
        }
        this.searchFilter = search;

        // TextUtils.isEmpty is true for null and for "". A whitespace-only text such as "  " skips
        // this branch, trims to "", and then matches every center, because contains("") is always
        // true.
        if (TextUtils.isEmpty(search)) {
            bowlingCentersItems.postValue(new ItemViewModelList<>(centerItemLiveModel, unfilteredBowlingCenters));
            setLoadedVisualState();
        } else {
            // Only the center fields go through StringUtils.getNormalizedString. The filter itself
            // is only trimmed and lowercased.
            String filter= search.trim().toLowerCase();
            LinkedList<BowlingCenter_> filteredBowlingCenters = new LinkedList<>();
            for (BowlingCenter_ bowlingCenter_ : unfilteredBowlingCenters) {
                String companyName = bowlingCenter_.getCompanyName().trim().toLowerCase();
                // A null address or country becomes "", which can only match the empty filter left
                // after trimming a whitespace-only search.
                String address = bowlingCenter_.getAddress() == null ? "" : bowlingCenter_.getAddress().toLowerCase();
                String country = bowlingCenter_.getCountry() == null ? "" : bowlingCenter_.getCountry().toLowerCase();
                if (companyName.contains(filter) ||
                        address.trim().contains(filter)||
                        country.trim().contains(filter)||
                        StringUtils.getNormalizedString(companyName).contains(filter)||
                        StringUtils.getNormalizedString(address).trim().contains(filter)||
                        StringUtils.getNormalizedString(country).trim().contains(filter)
                ) {
                    // Appending in loop order keeps the active-games order in the filtered list.
                    filteredBowlingCenters.add(bowlingCenter_);
                }
            }
            bowlingCentersItems.postValue(new ItemViewModelList<>(centerItemLiveModel, filteredBowlingCenters));
            if (filteredBowlingCenters.size() == 0) {
                setNonResultsVisualState();
            } else {
                setLoadedVisualState();
            }
        }
    }

    void setLoadedVisualState() {
        listVisibility.postValue(View.VISIBLE);
        noResultsIndicatorVisibility.postValue(View.GONE);
    }

    void setNonResultsVisualState() {
        noResultsIndicatorVisibility.postValue(View.VISIBLE);
        listVisibility.postValue(View.GONE);
    }

    /**
     * Sorts in place, highest first: active games of 3, 7 and 5 come out as 7, 5, 3.
     * Collections.sort is stable, so equal counts keep their input order.
     */
    private List<BowlingCenter_> orderByActiveGames(List<BowlingCenter_> bowlingCenters) {
        Collections.sort(bowlingCenters, (bc1, bc2) ->
                Integer.compare(bc2.getActiveGames(), bc1.getActiveGames()));
        return bowlingCenters;
    }

    public MutableLiveData<List<SearchCenterItemLiveModel>> getBowlingCentersItems() {
        return bowlingCentersItems;
    }

    public MutableLiveData<Integer> getListVisibility() {
        return listVisibility;
    }

    public MutableLiveData<Integer> getNoResultsIndicatorVisibility() {
        return noResultsIndicatorVisibility;
    }

}
