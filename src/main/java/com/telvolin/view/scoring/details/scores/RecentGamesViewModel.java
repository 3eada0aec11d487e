/*
 * Backs the recent games screen for one bowling center. It pages through that center's completed
 * game blocks, or through name search results while a player name is entered, and publishes item
 * view models and three visibility values through LiveData. setInformation sets the center and
 * starts the first page load. onScrollTo asks for the next page; searchPlayer waits for typing to
 * stop before restarting the search. Both fetch paths derive the next page number from how many
 * blocks are already held and refuse to request the same page twice. Successful results go through
 * displayList, which records the shown list and recomputes whether the list, the loading indicator
 * or the empty indicator is visible.
 */
package com.telvolin.view.scoring.details.scores;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ViewModel;

import com.ixrilix.declex.annotation.Model;
import com.telvolin.R;
import com.telvolin.helper.DelaySearchHelper;
import com.telvolin.helper.FeedsHelper;
import com.telvolin.manager.BowlingCentersManager;
import com.telvolin.manager.DeviceManager;
import com.telvolin.manager.ScorecardManager;
import com.telvolin.model.BowlingCenter_;
import com.telvolin.model.scorecard.ScorecardBlock_;
import com.telvolin.view.main.base.BaseNotifier;
import com.telvolin.view.scoring.LiveScoringNavigator;

import java.util.ArrayList;
import java.util.List;

import org.androidannotations.annotations.Bean;
import org.androidannotations.annotations.EBean;
import org.androidannotations.annotations.res.DrawableRes;

import pl.com.ixrilix.archiannotations.annotation.EBinder;
import pl.com.ixrilix.archiannotations.annotation.EViewModel;
import pl.com.ixrilix.archiannotations.annotation.Observable;
import pl.com.ixrilix.archiannotations.api.ItemViewModelList;

@EViewModel
@EBinder
@EBean
public class RecentGamesViewModel extends ViewModel implements LifecycleObserver {


    @Observable
    MutableLiveData<List<RecentGamesItemViewModel>> recentGamesItems;

    @Observable
    MutableLiveData<Integer> listVisibility;
    @Observable
    MutableLiveData<Integer> noResultsIndicatorVisibility;
    @Observable
    MutableLiveData<Integer> loadingDataVisibility;

    @Model
    BowlingCenter_ bowlingCenter;
    @Bean
    BowlingCentersManager bowlingCentersManager;
    @Bean
    ScorecardManager scorecardManager;
    @Bean
    FeedsHelper feedsHelper;
    @Bean
    DeviceManager deviceManager;
    @Bean
    DelaySearchHelper delaySearchHelper;
    @Bean
    LiveScoringNavigator navigator;
    @Bean
    BaseNotifier notifier;
    @pl.com.ixrilix.archiannotations.annotation.ViewModel
    RecentGamesItemViewModel recentGamesItemViewModel;
    @DrawableRes(R.drawable.default_user_male)
    Drawable defaultUserAvatar;

    /**
     * The list being shown; it points at allCompletedGames or completedGamesSearchResult rather
     * than a copy, so later appends to that source also change it.
     */
    List<ScorecardBlock_> centerCompletedGames = new ArrayList<>();
    List<ScorecardBlock_> completedGamesSearchResult = new ArrayList<>();
    List<ScorecardBlock_> allCompletedGames = new ArrayList<>();
    /**
     * Last page requested outside a search, counted from 1; 0 means none yet.
     */
    int currentPage = 0;
    /**
     * Largest last index of the shown list that has already triggered a scroll check.
     */
    int lastPosition = 0;
    int searchCurrentPage = 0;
    private int PAGE_SIZE = 50;
    private int SEARCH_PAGE_SIZE = 50;

    String lastSearchedNamed;
    String searchedName;

    /**
     * While false, updateVisualState shows the loading indicator; displayList sets it true.
     */
    boolean alreadyFinishedLoadingData;

    public void setInformation(BowlingCenter_ bowlingCentersVisibility) {
        // The loading state is posted before the center changes, so the loading indicator shows
        // while the first page loads.
        setLoadingVisualState();
        this.bowlingCenter = bowlingCentersVisibility;
        searchScorecardsByBlock();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    void pauseViews() {
        deviceManager.hideKeyboard();
        scorecardManager.cancelCalls();
    }

    public void searchScorecardsByBlock() {
        // Without a center uuid there is nothing to query, so no page is requested.
        if (bowlingCenter == null || bowlingCenter.getUuid() == null) {
            return;
        }

        if (isSearching()) {
            fetchNewSearchPage();
        } else {
            fetchNewPage();
        }
    }

    private void fetchNewSearchPage() {
        // The next page is derived from the results already held: 50 results with page size 50
        // give 50/50+1 = 2. With 30 results it gives page 1 again, which the guard turns away
        // while searchCurrentPage is still 1.
        int pageToCall = completedGamesSearchResult.size() / SEARCH_PAGE_SIZE + 1;
        if (searchCurrentPage == pageToCall) {
            // We either loaded this page already to the list, or is being loaded.
            return;
        }
        searchCurrentPage = pageToCall;
        // searchedName arrives lower-cased and trimmed when it is set through searchPlayer.
        scorecardManager.searchCompletedGames(bowlingCenter.getUuid(), searchedName, searchCurrentPage, searchResultCallback);
    }

    private void fetchNewPage() {
        // Same arithmetic as the search path: 0 blocks request page 1, and 100 blocks with page
        // size 50 request page 3.
        int pageToCall = allCompletedGames.size() / PAGE_SIZE + 1;
        if (currentPage == pageToCall) {
            // We either loaded this page already to the list, or is being loaded.
            return;
        }
        currentPage = pageToCall;
        scorecardManager.loadCompletedGames(bowlingCenter.getUuid(), currentPage, new ScorecardManager.CompletedGameResult() {
            @Override
            public void onSuccess(List<ScorecardBlock_> scorecardBlocks, int page) {
                if (scorecardBlocks != null) {
                    // Appends to the full list, and centerCompletedGames may point at this same
                    // list, so the shown list grows with it.
                    allCompletedGames.addAll(scorecardBlocks);
                }
                displayList(allCompletedGames);
            }

            @Override
            public void onError(String errorMsg) {
                // Rolls the page number back so the same page can be requested on the next
                // trigger.
                currentPage--;
                setNonResultsVisualState();
            }
        });
    }

    /**
     * Shared by every search request. It checks isSearching when a result arrives, so a result
     * that lands after the search was cleared shows the full list instead.
     */
    private ScorecardManager.CompletedGameResult searchResultCallback = new ScorecardManager.CompletedGameResult() {
        @Override
        public synchronized void onSuccess(List<ScorecardBlock_> scorecardBlocks, int page) {
            if (isSearching()) {
                // Page 1 starts a new result set and replaces whatever an earlier query left.
                if (page == 1) {
                    completedGamesSearchResult.clear();
                }
                if (scorecardBlocks != null) {
                    completedGamesSearchResult.addAll(scorecardBlocks);
                }
                displayList(completedGamesSearchResult);
            } else {
                displayList(allCompletedGames);
            }
        }

        @Override
        public synchronized void onError(String errorMsg) {
            searchCurrentPage--;
            setNonResultsVisualState();
        }
    };

    /**
     * The raw text is stored first, so text of only spaces passes isSearching here but trims to
     * empty; the delayed block then finds no search and does nothing.
     */
    public void searchPlayer(String playerName) {
        searchedName = playerName;
        if (isSearching()) {
            searchedName = playerName.toLowerCase().trim();
            delaySearchHelper.cancel();
            // Waits 600 ms after the last keystroke; each call cancels the pending run first, so
            // only the final text is searched.
            delaySearchHelper.runDelayed(600, () -> {
                // Skips the query that was started last, so pausing on the same text does not
                // reset the results.
                if (isSearching() && (lastSearchedNamed == null || !lastSearchedNamed.equals(searchedName))) {
                    lastSearchedNamed = searchedName;
                    // Resets paging, so fetchNewSearchPage computes page 1 from the now-empty list
                    // and its guard lets the request through.
                    searchCurrentPage = 0;
                    lastPosition = 0;
                    completedGamesSearchResult.clear();
                    searchScorecardsByBlock();
                    // Marks the new query as loading, so updateVisualState shows the loading
                    // indicator until a page arrives.
                    alreadyFinishedLoadingData = false;
                    updateVisualState();
                }
            });
        } else {
            // The search bar was finished to search, we show the all list here.
            delaySearchHelper.cancel();
            // Clears both names, so a later search with the previous text runs again instead of
            // being skipped as a repeat.
            searchedName = null;
            lastSearchedNamed = null;
            displayList(allCompletedGames);
        }
    }

    public void onScrollTo() {
        // Uses the last index of the shown list, not the visible row. Paging by scroll happens
        // in and outside a search, and lastPosition allows one trigger per list size.
        int lastVisibleItem = centerCompletedGames.size() - 1;
        // With 50 items shown and lastPosition 0, index 49 passes once and is recorded; later
        // calls do nothing until the list grows.
        if (lastVisibleItem > lastPosition) {
            lastPosition = lastVisibleItem;
            System.out.println("onScrollTo---> " + lastVisibleItem);
            int page_size = isSearching() ? SEARCH_PAGE_SIZE : PAGE_SIZE;
            // For page size 50, 50*3/4 is 37 in integer division, and size-1 is always at least
            // size-37, so every call that passes the check above requests a page.
            if (lastVisibleItem >= ((centerCompletedGames.size() - (page_size * 3 / 4)))) {
                searchScorecardsByBlock();
            }
        }
    }

    private boolean isSearching() {
        // Both a null name and an empty name mean no search.
        return !TextUtils.isEmpty(searchedName);
    }

    /**
     * Uses postValue throughout, so it may be called from any thread; observers receive the values
     * on the main thread.
     */
    protected synchronized void displayList(List<ScorecardBlock_> blocks) {
        centerCompletedGames = blocks;
        alreadyFinishedLoadingData = true;
        updateRecentGamesItems(blocks);
        updateVisualState();
    }

    private void updateRecentGamesItems(List<ScorecardBlock_> blocks) {
        // A new wrapper is posted on each call, so observers are notified even when only the same
        // backing list grew.
        recentGamesItems.postValue(new ItemViewModelList<>(recentGamesItemViewModel, blocks));
    }

    void setLoadingVisualState() {
        listVisibility.postValue(View.GONE);
        noResultsIndicatorVisibility.postValue(View.GONE);
        loadingDataVisibility.postValue(View.VISIBLE);
    }

    void setLoadedVisualState() {
        listVisibility.postValue(View.VISIBLE);
        loadingDataVisibility.postValue(View.GONE);
        noResultsIndicatorVisibility.postValue(View.GONE);
    }

    void setNonResultsVisualState() {
        noResultsIndicatorVisibility.postValue(View.VISIBLE);
        listVisibility.postValue(View.GONE);
        loadingDataVisibility.postValue(View.GONE);
    }

    public void updateVisualState() {
        // Loading takes precedence, then a non-empty shown list, and otherwise the empty
        // indicator.
        if (!alreadyFinishedLoadingData) {
            setLoadingVisualState();
        } else if (centerCompletedGames != null && centerCompletedGames.size() > 0) {
            setLoadedVisualState();
        } else {
            setNonResultsVisualState();
        }
    }

    public void goToSeries(RecentGamesItemViewModel recentGamesItemViewModel) {
        // Requires setInformation to have set a center first.
        recentGamesItemViewModel.goToSeries(bowlingCenter.getUuid());
    }

    public MutableLiveData<List<RecentGamesItemViewModel>> getRecentGamesItems() {
        return recentGamesItems;
    }

    public MutableLiveData<Integer> getListVisibility() {
        return listVisibility;
    }

    public MutableLiveData<Integer> getNoResultsIndicatorVisibility() {
        return noResultsIndicatorVisibility;
    }

    public MutableLiveData<Integer> getLoadingDataVisibility() {
        return loadingDataVisibility;
    }
}
