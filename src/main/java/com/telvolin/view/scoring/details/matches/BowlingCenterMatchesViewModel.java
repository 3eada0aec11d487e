/*
 * Loads the matches of one bowling center through ChallengesManager, turns them into a LiveData
 * list of item view models, and drives four visibility LiveData values. The status setters show
 * exactly one of four states: loading, list, empty or error. setInformation starts the first load,
 * and reloadMatches repeats it for the stored center. A successful response is merged: initiated
 * matches sorted by ascending expiry come first, then finished matches by descending expiry.
 * Values are sent with postValue, so callbacks may arrive on any thread.
 */
package com.telvolin.view.scoring.details.matches;

import android.view.View;

import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.telvolin.manager.AuthenticationManager;
import com.telvolin.manager.ChallengesManager;
import com.telvolin.model.BowlingCenter_;
import com.telvolin.model.challenge.MatchesResponse;
import com.telvolin.model.tournament.MatchTournamentEvent;

import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

import pl.com.ixrilix.archiannotations.api.ItemViewModelList;

public class BowlingCenterMatchesViewModel
    extends ViewModel
    implements LifecycleObserver, ChallengesManager.LoadMatchesForBowlingCenterCallback
{

    /**
     * Set by setInformation; reloadMatches relies on it, so setInformation must run first.
     */
    BowlingCenter_ bowlingCenter;
    ChallengesManager challengesManager;
    AuthenticationManager authenticationManager;
    /**
     * Template passed to ItemViewModelList, which produces the list's item view models.
     */
    BowlingCenterMatchItemForOptionsViewModel localMatchItemViewModel;
    /**
     * The LiveData fields must be assigned before initializeDependencies or any status setter
     * runs.
     */
    MutableLiveData<List<BowlingCenterMatchItemForOptionsViewModel>> localMatches;
    MutableLiveData<Integer> loadingIndicatorVisibility;
    MutableLiveData<Integer> noNotificationsContainerVisibility;
    MutableLiveData<Integer> errorContainerVisibility;
    MutableLiveData<Integer> notificationsVisibility;

    /**
     * Starts in the loading state and republishes the list whenever the item view model reports
     * modified items.
     */
    void initializeDependencies() {
        setLoadingStatus();
        localMatchItemViewModel.setOnItemViewModelsModified(this::updateLocalMatchesItems);
    }

    /**
     * postValue can be called from any thread; when several posts come before dispatch, only the
     * latest value per LiveData is delivered.
     */
    void setLoadingStatus() {
        this.noNotificationsContainerVisibility.postValue(View.GONE);
        this.loadingIndicatorVisibility.postValue(View.VISIBLE);
        this.notificationsVisibility.postValue(View.GONE);
        this.errorContainerVisibility.postValue(View.GONE);
    }

    void setMatchesLoadedStatus() {
        this.noNotificationsContainerVisibility.postValue(View.GONE);
        this.loadingIndicatorVisibility.postValue(View.GONE);
        this.notificationsVisibility.postValue(View.VISIBLE);
        this.errorContainerVisibility.postValue(View.GONE);
    }

    void setNoMatchesStatus() {
        this.noNotificationsContainerVisibility.postValue(View.VISIBLE);
        this.loadingIndicatorVisibility.postValue(View.GONE);
        this.notificationsVisibility.postValue(View.GONE);
        this.errorContainerVisibility.postValue(View.GONE);
    }

    void setErrorStatus() {
        this.noNotificationsContainerVisibility.postValue(View.GONE);
        this.loadingIndicatorVisibility.postValue(View.GONE);
        this.notificationsVisibility.postValue(View.GONE);
        this.errorContainerVisibility.postValue(View.VISIBLE);
    }

    public void setInformation(BowlingCenter_ bowlingCenter) {
        this.bowlingCenter = bowlingCenter;
        // Starts loading at once; this view model receives the result as the callback.
        challengesManager.loadMatchesForBowlingCenter(this, bowlingCenter.getUuid());
    }

    /**
     * Shows the loading state again before the new request, so stale list or error views are
     * hidden.
     */
    public void reloadMatches() {
        setLoadingStatus();
        challengesManager.loadMatchesForBowlingCenter(this, bowlingCenter.getUuid());
    }

    @Override
    public void onMatchesLoaded(MatchesResponse matches) {
        updateChallenges(matches);
    }

    @Override
    public void onLoadMatchesFailed() {
        setErrorStatus();
    }

    protected void updateChallenges(MatchesResponse matches) {
        // Serializes updates when load callbacks arrive concurrently.
        synchronized (this) {
            // Finished matches alone don't pass this check. E.g. all five lists empty with two
            // finished matches leads to setNoMatchesStatus, and localMatches keeps its previous
            // value.
            if (matches != null
                    && (matches.getHighlighted() != null && !matches.getHighlighted().isEmpty()
                    || matches.getNearBy() != null && !matches.getNearBy().isEmpty()
                    || matches.getOpen() != null && !matches.getOpen().isEmpty()
                    || matches.getOngoing() != null && !matches.getOngoing().isEmpty()
                    || matches.getUpcoming() != null && !matches.getUpcoming().isEmpty())) {
                // Matches present in several categories are added once per category; there is no
                // de-duplication.
                List<MatchTournamentEvent> games = new LinkedList<>();

                if (matches.getOngoing() != null) {
                    games.addAll(matches.getOngoing());
                }
                if (matches.getUpcoming() != null) {
                    games.addAll(matches.getUpcoming());
                }
                if (matches.getHighlighted() != null) {
                    games.addAll(matches.getHighlighted());
                }
                if (matches.getNearBy() != null) {
                    games.addAll(matches.getNearBy());
                }
                if (matches.getOpen() != null) {
                    games.addAll(matches.getOpen());
                }
                List<MatchTournamentEvent> initiatedGames = new LinkedList<>();
                // Only initiated matches from the five categories are kept. E.g. open holds one
                // match that is not initiated and finished holds two: the result is just those two
                // finished ones.
                for (MatchTournamentEvent game : games) {
                    if (game.isInitiated()) {
                        initiatedGames.add(game);
                    }
                }

                // Collections.sort is stable, so matches with equal expiry keep the order ongoing,
                // upcoming, highlighted, nearby, open.
                List<MatchTournamentEvent> allMatches = new LinkedList<>(orderByExpirationDate(initiatedGames, true));
                if (matches.getFinished() != null) {
                    // Sorts the response's finished list in place, newest expiry first, and
                    // appends it after the initiated matches.
                    allMatches.addAll(orderByExpirationDate(matches.getFinished(), false));
                }
                updateLocalMatchesItems(allMatches);
                // Can still be empty when no match was initiated and there are no finished
                // matches.
                if (allMatches.isEmpty()) {
                    setNoMatchesStatus();
                } else {
                    setMatchesLoadedStatus();
                }
            } else {
                setNoMatchesStatus();
            }
        }
    }

    protected List<MatchTournamentEvent> orderByExpirationDate(List<MatchTournamentEvent> games, final boolean asc) {
        // Integer.compare avoids overflow from subtracting large values. E.g. expiries 30 and 10
        // sort to 10, 30 ascending and 30, 10 descending.
        Collections.sort(games, (event1, event2) -> asc
                ? Integer.compare(event1.getExpiresAt(), event2.getExpiresAt()) :
                Integer.compare(event2.getExpiresAt(), event1.getExpiresAt()));
        return games;
    }

    private void updateLocalMatchesItems(List<MatchTournamentEvent> matchTournamentEvents) {
        // Wraps the events with the template item view model; the fragment's observer receives
        // this list.
        this.localMatches.postValue(new ItemViewModelList<>(localMatchItemViewModel, matchTournamentEvents));
    }

    public MutableLiveData<List<BowlingCenterMatchItemForOptionsViewModel>> getLocalMatches() {
        return localMatches;
    }

    public MutableLiveData<Integer> getLoadingIndicatorVisibility() {
        return loadingIndicatorVisibility;
    }

    public MutableLiveData<Integer> getNoNotificationsContainerVisibility() {
        return noNotificationsContainerVisibility;
    }

    public MutableLiveData<Integer> getErrorContainerVisibility() {
        return errorContainerVisibility;
    }

    public MutableLiveData<Integer> getNotificationsVisibility() {
        return notificationsVisibility;
    }

}
