/*
 * Drives a bowler's ball-arsenal screen: start() fetches page 1 for one user through
 * ArsenalManager and publishes an empty, error or ready UiState. A non-empty first page creates an
 * ArsenalBallProvider that calls back into loadPage for later pages. While a page request is in
 * flight its number sits in pagesAlreadyLoading, so repeated requests for that page send nothing.
 * A tapped ball goes through attemptToCompare, which posts a DialogState. For a used ball that
 * path reads arsenalBallProvider, so it relies on start() having built the provider.
 */
package com.telvolin.view.profile.bowler_stats.arsenal.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.telvolin.manager.ArsenalManager;
import com.telvolin.view.profile.main.tabs.arsenal.DialogState;
import com.telvolin.view.profile.main.tabs.arsenal.viewmodel.ArsenalBallProvider;
import com.telvolin.view.profile.main.tabs.arsenal.viewmodel.UiState;
import com.telvolin.view.profile.main.tabs.arsenal.viewmodel.data.ArsenalBall;
import com.telvolin.view.profile.main.tabs.arsenal.viewmodel.data.ArsenalPage;

import java.util.HashSet;
import java.util.Set;

public class BowlerArsenalViewModel extends ViewModel implements ArsenalBallProvider.PageProvider {

    // Notifiers
    private final MutableLiveData<DialogState> dialogStateMutableLiveData = new MutableLiveData<>();
     /**
      * Starts in the loading state, so an observer that attaches before start() runs still sees
      * loading rather than no value.
      */
     final MutableLiveData<UiState> uiStateMutableLiveData = new MutableLiveData<>(UiState.loadingState());

    //Managers
    final ArsenalManager arsenalManager;
    private final long userId;

    //Arsenal
    private final Set<Integer> pagesAlreadyLoading = new HashSet<>();
    private ArsenalBallProvider arsenalBallProvider;

    public BowlerArsenalViewModel(long userId, ArsenalManager arsenalManager) {
        this.arsenalManager = arsenalManager;
        this.userId = userId;
    }

    public void start() {
        // setValue runs on the calling thread. The manager callbacks use postValue, so their
        // results may arrive from any thread.
        uiStateMutableLiveData.setValue(UiState.loadingState());
        arsenalManager.getUserArsenalPage(userId, 1, null, false, new ArsenalManager.ArsenalCallback() {
            @Override
            public void success(ArsenalPage arsenalPage) {
                // A null page and a page whose total is 0 are both treated as an empty arsenal,
                // and no provider is created for them.
                if (arsenalPage == null || arsenalPage.getTotal() == 0) {
                    uiStateMutableLiveData.postValue(UiState.emptyState());
                } else {
                    // The provider is built and given page 1 before the ready state is posted, so
                    // the UI receives a provider that already holds the first page.
                    arsenalBallProvider = new ArsenalBallProvider(BowlerArsenalViewModel.this);
                    arsenalBallProvider.handlePage(1, arsenalPage);
                    uiStateMutableLiveData.postValue(UiState.readyState(arsenalBallProvider));
                }
            }

            @Override
            public void error(String message) {
                uiStateMutableLiveData.postValue(UiState.errorState());
            }
        });
    }

    /**
     * An unused ball always gets the not-used dialog. Otherwise a ball with a partner from the
     * provider opens the compare dialog, and one without a partner opens the select dialog.
     */
    public void attemptToCompare(ArsenalBall itemBall) {
        if (ballHaveNotBeenUsed(itemBall)) {
            dialogStateMutableLiveData.setValue(DialogState.notUsedBall());
            return;
        }

        if (getBallToCompareOrNull(itemBall) != null) {
            dialogStateMutableLiveData.setValue(DialogState.compare(itemBall, getBallToCompareOrNull(itemBall)));
        } else {
            dialogStateMutableLiveData.setValue(DialogState.selectBall(itemBall));
        }

    }

    public boolean ballHaveNotBeenUsed(ArsenalBall itemBall) {
        return !itemBall.isUsed();
    }

    public ArsenalBall getBallToCompareOrNull(ArsenalBall itemBall) {
        return arsenalBallProvider.getArsenalBallToCompare(itemBall);
    }

    @Override
    public void loadPage(final int pageNumber, final ArsenalBallProvider.PageResult callback) {
        // Example: two scroll events both ask for page 3; the first adds 3 and sends the request,
        // and the second finds 3 present and does nothing.
        if (!pagesAlreadyLoading.contains(pageNumber)) {
            pagesAlreadyLoading.add(pageNumber);
            arsenalManager.getUserArsenalPage(userId, pageNumber, null, false, new ArsenalManager.ArsenalCallback() {
                @Override
                public void success(ArsenalPage arsenalPage) {
                    callback.onPageLoaded(pageNumber, arsenalPage);
                    // The page number is removed after the callback on both success and error, so
                    // a failed page can be requested again later.
                    pagesAlreadyLoading.remove(pageNumber);
                }

                @Override
                public void error(String message) {
                    callback.onErrorLoadingPage(pageNumber);
                    pagesAlreadyLoading.remove(pageNumber);
                }
            });
        }
    }

    public LiveData<DialogState> getDialogStateMutableLiveData() {
        return dialogStateMutableLiveData;
    }

    public LiveData<UiState> getUiStateMutableLiveData() {
        return uiStateMutableLiveData;
    }
}
