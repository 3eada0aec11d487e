/*
 * Loads a user's arsenal one page at a time for the selection sheet, filtered by an optional name
 * and with given balls removed from every page. start posts a loading state and runs the first
 * page request on a single background thread; on success it creates a new ArsenalBallProvider
 * seeded with page 1 and posts ready, or posts an empty-search or no-arsenal state when nothing
 * remains. Later pages are requested by the provider through loadPage, which skips page numbers
 * already in flight. Search text is debounced and only restarts loading when the effective filter
 * changes.
 */
package com.telvolin.view.profile.compare.new_.balls.bottom_sheet;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.telvolin.helper.DelaySearchHelper;
import com.telvolin.manager.ArsenalManager;
import com.telvolin.view.profile.main.tabs.arsenal.viewmodel.ArsenalBallProvider;
import com.telvolin.view.profile.main.tabs.arsenal.viewmodel.data.ArsenalBall;
import com.telvolin.view.profile.main.tabs.arsenal.viewmodel.data.ArsenalPage;
import com.telvolin.view.profile.main.tabs.my_stats.bottom_sheet.filter.filters.arsenal.ArsenalBottomSheetViewModel;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class SelectArsenalBallViewModel extends ViewModel implements ArsenalBallProvider.PageProvider {

    private final long userId;
    private final DelaySearchHelper delaySearchHelper;
    private final ArsenalManager arsenalManager;
    private final List<ArsenalBall> ballsToHide;
    private final ExecutorService executorService;
    /**
     * Page numbers with a request in flight; start clears it so a new search can request the same
     * numbers again.
     */
    private final Set<Integer> pagesAlreadyLoading = new HashSet<>();
    final MutableLiveData<ArsenalBottomSheetViewModel.UiState> uiStateMutableLiveData = new MutableLiveData<>();
    private ArsenalBallProvider arsenalBallProvider;
    /**
     * Null means no name filter; searchFor only stores names of three or more characters.
     */
    private String searchedBallName;

    public SelectArsenalBallViewModel(ArsenalBall[] ballsToHide, ArsenalManager arsenalManager, DelaySearchHelper delaySearchHelper, long userId) {
        // A null array becomes an empty list, so removeAll in extractOpenedBall then removes
        // nothing.
        this.ballsToHide = ballsToHide != null ? Arrays.asList(ballsToHide) : Collections.emptyList();
        this.userId = userId;
        this.arsenalManager = arsenalManager;
        this.delaySearchHelper = delaySearchHelper;
        // A single thread runs first-page loads one after another in submission order.
        executorService =  Executors.newSingleThreadExecutor();
    }

    public void start() {
        boolean hasProvider = arsenalBallProvider != null;
        // loading receives whether a provider from an earlier load already exists.
        uiStateMutableLiveData.postValue(ArsenalBottomSheetViewModel.UiState.loading(hasProvider));
        pagesAlreadyLoading.clear();
        executorService.submit(this::loadFirstPage);
    }

    private void loadFirstPage() {
        arsenalManager.getUserArsenalPage(userId, 1, searchedBallName, true, new ArsenalManager.ArsenalCallback() {
            @Override
            public void success(ArsenalPage arsenalPage) {
                extractOpenedBall(arsenalPage);
                // Checked after hidden balls are removed, so a page holding only them counts as
                // empty. Example: an arsenal with one ball that is already in the comparison gives
                // no items.
                if (arsenalPage == null || arsenalPage.getBalls().size() == 0) {
                    // With a filter of three or more characters an empty page means no match;
                    // without one it means the user has no arsenal.
                    uiStateMutableLiveData.postValue(searchedBallName != null && searchedBallName.length() >= 3 ?
                            ArsenalBottomSheetViewModel.UiState.emptySearch() : ArsenalBottomSheetViewModel.UiState.noArsenal());
                    return;
                }
                // A new provider per first load drops pages held from an earlier search.
                arsenalBallProvider = new ArsenalBallProvider(SelectArsenalBallViewModel.this);
                arsenalBallProvider.handlePage(1, arsenalPage);
                uiStateMutableLiveData.postValue(ArsenalBottomSheetViewModel.UiState.ready());
            }

            @Override
            public void error(String message) {
                uiStateMutableLiveData.postValue(ArsenalBottomSheetViewModel.UiState.error());
            }
        });
    }

    public void onSearchedNameChange(final String searchParam) {
        delaySearchHelper.cancel();
        // Each change cancels the pending search and waits 600 ms, so typing "abc" quickly
        // searches only "abc".
        delaySearchHelper.runDelayed(600, () -> this.searchFor(searchParam));
    }

    private void searchFor(String searchParam) {
        // Names that are too short are searched as no filter at all
        if (!isValidSearchName(searchParam))
            searchParam = null;

        // Equal filters do not reload: typing "ab" and then "a" both map to null, so nothing is
        // fetched.
        if (!Objects.equals(searchedBallName, searchParam)) {
            searchedBallName = searchParam;
            start();
        }
    }

    private boolean isValidSearchName(final String searchedName) {
        return searchedName != null && searchedName.length() >= 3;
    }

    @Override
    public void loadPage(int pageNumber, ArsenalBallProvider.PageResult callback) {
        // A second request for a page already loading is ignored, and its callback is never
        // called.
        if (pagesAlreadyLoading.contains(pageNumber))
            return;
        pagesAlreadyLoading.add(pageNumber);
        arsenalManager.getUserArsenalPage(userId, pageNumber, searchedBallName, true, new ArsenalManager.ArsenalCallback() {
            @Override
            public void success(ArsenalPage arsenalPage) {
                extractOpenedBall(arsenalPage);
                callback.onPageLoaded(pageNumber, arsenalPage);
                // The page is released only after the callback runs, so a later request for it can
                // go out again, including after an error.
                pagesAlreadyLoading.remove(pageNumber);
            }

            @Override
            public void error(String message) {
                callback.onErrorLoadingPage(pageNumber);
                pagesAlreadyLoading.remove(pageNumber);
            }
        });
    }

    // Removes the balls that must not be offered for selection from the page
    public void extractOpenedBall(@androidx.annotation.Nullable ArsenalPage arsenalPage) {
        if (arsenalPage != null) {
            // The page's list is changed in place; removeAll matches balls with equals.
            arsenalPage.getBalls().removeAll(this.ballsToHide);
        }
    }

    public boolean moreThanOneItem() {
        // Reads the item count of the provider created by the last successful first-page load.
        return arsenalBallProvider.getItemCount() > 1;
    }

    public LiveData<ArsenalBottomSheetViewModel.UiState> getUiStateMutableLiveData() {
        return uiStateMutableLiveData;
    }

    public ArsenalBallProvider getProvider() {
        return arsenalBallProvider;
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Stops the background thread once the view model is discarded.
        executorService.shutdown();
    }
}
