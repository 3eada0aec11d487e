/*
 * Builds the list of bowling centers the user may add to a match and chooses which of three views
 * shows: loading indicator, list, or no-results indicator. On each resume, updateDependencies
 * takes the centers the manager has loaded. A super admin gets all of them; other users get only
 * those whose uuid is in their own list. The result is sorted by company name and posted wrapped
 * in item view models. Updates use postValue, so observers see them later on the main thread. This
 * class never sets its fields; a subclass must fill them before the first resume.
 */
package com.telvolin.view.matches.centers_search;

import android.view.View;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ViewModel;

import com.telvolin.manager.AuthenticationManager;
import com.telvolin.manager.BowlingCentersManager;
import com.telvolin.model.BowlingCenter_;
import com.telvolin.model.User_;

import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

import pl.com.ixrilix.archiannotations.api.ItemViewModelList;

public class AddCentersToMatchViewModel extends ViewModel implements LifecycleObserver {

    /**
     * Template item view model passed to ItemViewModelList along with the centers.
     */
    BowlingCenterItemToAddToMatchViewModel bowlingCenterItemToAddToMatchViewModel;

    MutableLiveData<List<BowlingCenterItemToAddToMatchViewModel>> notSelectedBowlingCentersItems;

    MutableLiveData<Integer> listVisibility;

    MutableLiveData<Integer> noResultsIndicatorVisibility;

    MutableLiveData<Integer> loadingVisibility;

    BowlingCentersManager bowlingCentersManager;

    AuthenticationManager authenticationManager;

    public AddCentersToMatchViewModel() {

    }

    /**
     * Runs only after this object is added as an observer of a lifecycle, and again on every later
     * resume.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    void updateDependencies() {
        setLoadingVisualState();
        List<BowlingCenter_> bowlingCenterItems = new LinkedList<BowlingCenter_>();
        User_ user = authenticationManager.getCurrentUser();
        // Super admins see every center, other users only the centers assigned to them
        if (user!=null && user.isSuperAdmin()) {
            bowlingCenterItems.addAll(getBowlingcenters());
        } else {
            List<BowlingCenter_> allBowlingCenters = getBowlingcenters();
            List<String> currentUserBowlingCenters = getBowlingcentersForUser();
            // With no current user the user list is null, so nothing is added and the no-results
            // state shows.
            if(currentUserBowlingCenters!=null && allBowlingCenters!=null) {
                // Walks the user's uuids in order and takes the first center with that uuid. A
                // uuid with no center adds nothing; a uuid listed twice adds its center twice.
                // Cost grows with the product of the two list sizes.
                for(int i=0; i<currentUserBowlingCenters.size();i++) {
                    for(int j=0; j<allBowlingCenters.size();j++) {
                        if(currentUserBowlingCenters.get(i).equals(allBowlingCenters.get(j).getUuid())) {
                            bowlingCenterItems.add(allBowlingCenters.get(j));
                            break;
                        }
                    }
                }
            }
        }
        // String.compareTo is case-sensitive, so "Zeta" sorts before "alpha". A null company name
        // throws.
        Collections.sort(bowlingCenterItems, (lhs, rhs) -> {
            return lhs.getCompanyName().compareTo(rhs.getCompanyName());
        });
        updateUsersList(bowlingCenterItems);
    }

    public void updateUsersList(List<BowlingCenter_> bowlingCenters) {
        notSelectedBowlingCentersItems.postValue(new ItemViewModelList<>(bowlingCenterItemToAddToMatchViewModel, bowlingCenters));
        // An empty list, for example a user with no assigned centers, shows the no-results
        // indicator instead of the list.
        if (bowlingCenters.size() == 0) {
            setNonResultsVisualState();
        } else {
            setLoadedVisualState();
        }
    }

    public List<BowlingCenter_> getBowlingcenters() {
        List<BowlingCenter_> out = new LinkedList<>();
        // Returns an empty list, never null, when the manager has no LiveData or no value yet;
        // null entries are dropped.
        if (bowlingCentersManager.getBowlingCenters()!=null && bowlingCentersManager.getBowlingCenters().getValue() !=null) {
            for (BowlingCenter_ item : bowlingCentersManager.getBowlingCenters().getValue()) {
                if (item!=null) {
                    out.add(item);
                }
            }
        }
        return out;
    }

    public List<String> getBowlingcentersForUser() {
        User_ user = authenticationManager.getCurrentUser();
        if (user == null) {
            return null;
        }
        return user.getBowlingCenters();
    }

    /**
     * Each visual-state method posts all three visibilities, so exactly one of the three views is
     * VISIBLE afterwards.
     */
    void setLoadedVisualState() {
        listVisibility.postValue(View.VISIBLE);
        noResultsIndicatorVisibility.postValue(View.GONE);
        loadingVisibility.postValue(View.GONE);
    }

    void setNonResultsVisualState() {
        noResultsIndicatorVisibility.postValue(View.VISIBLE);
        listVisibility.postValue(View.GONE);
        loadingVisibility.postValue(View.GONE);
    }

    void setLoadingVisualState() {
        loadingVisibility.postValue(View.VISIBLE);
        noResultsIndicatorVisibility.postValue(View.GONE);
        listVisibility.postValue(View.GONE);
    }

    /**
     * Returns the center's position in the manager's shared to-challenge list, matched by uuid, or
     * -1 when it is not there.
     */
    public int isSelectedBowlingCenter(BowlingCenter_ bowlingCenterItem) {
        for(int i=0;i<bowlingCentersManager.getBowlingCentersToChallenge().size();i++) {
            if(bowlingCentersManager.getBowlingCentersToChallenge().get(i).getUuid().equals(bowlingCenterItem.getUuid())) {
                return i;
            }
        }
        return -1;
    }

    public MutableLiveData<List<BowlingCenterItemToAddToMatchViewModel>> getNotSelectedBowlingCentersItems() {
        return notSelectedBowlingCentersItems;
    }

    public MutableLiveData<Integer> getListVisibility() {
        return listVisibility;
    }

    public MutableLiveData<Integer> getNoResultsIndicatorVisibility() {
        return noResultsIndicatorVisibility;
    }

    public MutableLiveData<Integer> getLoadingVisibility() {
        return loadingVisibility;
    }

}
