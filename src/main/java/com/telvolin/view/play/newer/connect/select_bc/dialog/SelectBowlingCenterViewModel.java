/*
 * Keeps the list of bowling centers shown in the selection dialog and filters it by search text.
 * On each resume it reads all centers from the manager, copies them, sorts by active game count,
 * drops manual centers and reapplies the last search; search posts the matching items and switches
 * the list and no-results views through LiveData. The last search text is kept in searchFilter, so
 * a reload does not lose what the user typed.
 */
package com.telvolin.view.play.newer.connect.select_bc.dialog;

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

import pl.com.ixrilix.archiannotations.api.ItemViewModelList;

public class SelectBowlingCenterViewModel extends ViewModel implements LifecycleObserver {

    BowlingCentersManager bowlingCentersManager;

    /**
     * Sorted by active games with manual centers removed; starts empty and is replaced as a whole
     * on each reload, never edited in place.
     */
    private List<BowlingCenter_> unfilteredBowlingCenters = new LinkedList<BowlingCenter_>();
    /**
     * Last text passed to search, stored untrimmed; empty means every unfiltered center is shown.
     */
    String searchFilter = "";

    /**
     * Passed by a reload, so search re-applies the filter current when it runs. Only this
     * instance is recognised, compared by identity.
     */
    private static final String REAPPLY_FILTER = new String();

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    void updateDependencies() {
        // Runs on each resume of the observed lifecycle, so returning to the screen picks up
        // centers added or changed meanwhile.
        bowlingCenters(bowlingCentersManager.getAllBowlingCenters());
    }

    void bowlingCenters(List<BowlingCenter_> bowlingCenters) {
        // A null list leaves the previous centers and the current display unchanged.
        if (bowlingCenters == null) {
            return;
        }

        // The copy keeps the in-place sort from reordering the manager's list; filtering after
        // sorting keeps the order because the filter preserves it.
        unfilteredBowlingCenters = filterOutManualCenters(orderByActiveGames(new ArrayList<>(bowlingCenters)));
        search(REAPPLY_FILTER);
    }

    private List<BowlingCenter_> filterOutManualCenters(List<BowlingCenter_> bowlingCenters) {
        LinkedList<BowlingCenter_> filteredBowlingCenters = new LinkedList<>();
        for (BowlingCenter_ currentBC : bowlingCenters){
            if (currentBC.isManual()){
                continue;
            }
            filteredBowlingCenters.add(currentBC);
        }
        return filteredBowlingCenters;
    }

    /**
     * A reload passes REAPPLY_FILTER, which the identity check swaps for searchFilter; for
     * example, after the user typed "Lanes", a reload filters by "Lanes" again. Any other string,
     * including a different empty one, is taken as new text.
     */
    public void search(String afterTextChanged) {
        if (afterTextChanged == REAPPLY_FILTER) {
            afterTextChanged = searchFilter;
        }
        searchFilter = afterTextChanged;

        // Null or empty text shows all centers in the loaded state, even when there are none, so
        // the no-results view appears only for a failed non-empty search.
        if (TextUtils.isEmpty(afterTextChanged)) {
            bowlingCentersItems.postValue(new ItemViewModelList<SearchCenterItemLiveModel>(centerItemLiveModel, unfilteredBowlingCenters));
            setLoadedVisualState();
            return;
        }
        // Trimmed and lowercased only for matching, so "  Star " becomes "star" and matches a
        // center named "Star Bowl".
        final String preparedSearch = afterTextChanged.trim().toLowerCase();
        final LinkedList<BowlingCenter_> filteredCenters = new LinkedList<>();

        for (BowlingCenter_ center : unfilteredBowlingCenters) {
            final String centerName = center.getCompanyName().trim().toLowerCase();
            final String address = center.getAddress();
            // A null address or country becomes an empty string, which only an empty search would
            // match, and that case already returned above.
            final String preparedAddress = (address == null) ? "" : center.getAddress().toLowerCase();
            final String country = (center.getCountry() == null) ? "" : center.getCountry().toLowerCase();

            // match on name, address or country, plain or normalized
            if (centerName.contains(preparedSearch)
                    || preparedAddress.trim().contains(preparedSearch)
                    || country.trim().contains(preparedSearch)
                    || StringUtils.getNormalizedString(centerName).contains(preparedSearch)
                    || StringUtils.getNormalizedString(preparedAddress).trim().contains(preparedSearch)
                    || StringUtils.getNormalizedString(country).trim().contains(preparedSearch)) {

                // Only the center's fields go through getNormalizedString; the search text is
                // compared as trimmed and lowercased.
                filteredCenters.add(center);
            }
        }

        // postValue lets this run off the main thread; if several posts arrive before the main
        // thread handles them, observers see only the last value.
        bowlingCentersItems.postValue(new ItemViewModelList<SearchCenterItemLiveModel>(centerItemLiveModel, filteredCenters));
        if (filteredCenters.size() == 0) {
            setNonResultsVisualState();
        } else {
            setLoadedVisualState();
        }
    }

    /**
     * Passed with each center list to ItemViewModelList when the items are posted.
     */
    SearchCenterItemLiveModel centerItemLiveModel;

    MutableLiveData<List<SearchCenterItemLiveModel>> bowlingCentersItems;
    public MutableLiveData<List<SearchCenterItemLiveModel>> getBowlingCentersItems() {
        return bowlingCentersItems;
    }

    MutableLiveData<Integer> listVisibility;
    public MutableLiveData<Integer> getListVisibility() {
        return listVisibility;
    }

    MutableLiveData<Integer> noResultsIndicatorVisibility;
    public MutableLiveData<Integer> getNoResultsIndicatorVisibility() {
        return noResultsIndicatorVisibility;
    }

    /**
     * Each state shows one view and hides the other, so once both posts are delivered the list and
     * the no-results indicator are never visible together.
     */
    void setLoadedVisualState(){
        listVisibility.postValue(View.VISIBLE);
        noResultsIndicatorVisibility.postValue(View.GONE);
    }

    void setNonResultsVisualState(){
        noResultsIndicatorVisibility.postValue(View.VISIBLE);
        listVisibility.postValue(View.GONE);
    }

    /**
     * Sorts in place, most active games first; Collections.sort is stable, so centers with equal
     * counts keep their order, and counts 5, 0, 2 come out as 5, 2, 0.
     */
    private List<BowlingCenter_> orderByActiveGames(List<BowlingCenter_> bowlingCenterList) {
        Collections.sort(bowlingCenterList, (bc1, bc2) ->
                Integer.compare(bc2.getActiveGames(), bc1.getActiveGames()));
        return bowlingCenterList;
    }
}
