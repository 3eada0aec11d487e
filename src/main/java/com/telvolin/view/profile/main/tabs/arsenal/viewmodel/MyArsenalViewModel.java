/*
 * Drives the arsenal tab. start loads the tab banner and page 1 of the arsenal, then publishes a
 * loading, empty, error or ready UiState; the ready state carries a new ArsenalBallProvider fed
 * with that first page. The view model is also the provider's PageProvider, so later pages go
 * through loadPage, which keeps one request in flight per page number. Compare and delete actions
 * become DialogState values for the view. A successful removal updates the provider and switches
 * to the empty state once no balls remain.
 */
package com.telvolin.view.profile.main.tabs.arsenal.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.telvolin.R;
import com.telvolin.manager.ArsenalManager;
import com.telvolin.manager.BannerManager;
import com.telvolin.model.Banner;
import com.telvolin.view.profile.main.tabs.arsenal.DialogState;
import com.telvolin.view.profile.main.tabs.arsenal.viewmodel.data.ArsenalBall;
import com.telvolin.view.profile.main.tabs.arsenal.viewmodel.data.ArsenalPage;

import java.util.HashSet;
import java.util.Set;

public class MyArsenalViewModel extends ViewModel implements ArsenalBallProvider.PageProvider {

    final MutableLiveData<UiState> uiStateMutableLiveData = new MutableLiveData<>(UiState.loadingState());
    final ArsenalManager arsenalManager;
    private final BannerManager bannerManager;
    private final MutableLiveData<DialogState> dialogStateMutableLiveData = new MutableLiveData<>();
    /**
     * Page numbers with a request in flight. Each entry is removed after its callback runs,
     * whether the load succeeded or failed.
     */
    private final Set<Integer> pagesAlreadyLoading = new HashSet<>();
    private final MutableLiveData<Banner[]> bannerLiveData = new MutableLiveData<>();
    private ArsenalBallProvider arsenalBallProvider;

    public MyArsenalViewModel(ArsenalManager arsenalManager, BannerManager bannerManager) {
        this.arsenalManager = arsenalManager;
        this.bannerManager = bannerManager;
    }

    public void start() {
        bannerManager.getArsenalTabBanner(new BannerManager.BannerCallback() {
            @Override
            public void onSuccess(Banner[] banner) {
                bannerLiveData.postValue(banner);
            }

            @Override
            public void onError(String error) {
                // A failed banner fetch still publishes an empty array, so observers get a value
                // either way.
                bannerLiveData.postValue(new Banner[0]);
            }
        });
        // setValue marks loading at once, while the callbacks below use postValue.
        uiStateMutableLiveData.setValue(UiState.loadingState());
        arsenalManager.getMyArsenalPage(1, new ArsenalManager.ArsenalCallback() {
            @Override
            public void success(ArsenalPage arsenalPage) {
                // A null page or a total of zero shows the empty state and creates no provider.
                if (arsenalPage == null || arsenalPage.getTotal() == 0) {
                    uiStateMutableLiveData.postValue(UiState.emptyState());
                } else {
                    // Each successful start builds a fresh provider, replacing any earlier list.
                    arsenalBallProvider = new ArsenalBallProvider(MyArsenalViewModel.this);
                    arsenalBallProvider.handlePage(1, arsenalPage);
                    uiStateMutableLiveData.postValue(UiState.readyState(arsenalBallProvider));
                }
            }

            @Override
            public void error(String msg) {
                uiStateMutableLiveData.postValue(UiState.errorState());
            }
        });
    }

    public void updateBall(ArsenalBall itemBall) {
        if (arsenalBallProvider != null) {
            arsenalBallProvider.updateItem(itemBall);
        }
    }

    /**
     * The checks run in order. An unused ball cannot be compared. A used ball with no other used
     * ball gets the no-balls dialog. When exactly two used balls exist, the other one is offered
     * directly; otherwise the user picks a partner. The provider is used without a null check, so
     * this expects the ready state.
     */
    public void attemptToCompare(ArsenalBall arsenalBall) {
        if (ballHaveNotBeenUsed(arsenalBall)) {
            dialogStateMutableLiveData.setValue(DialogState.notUsedBall());
        } else if (arsenalBallProvider.noMoreUsedBallToCompare(arsenalBall)) {
            dialogStateMutableLiveData.setValue(DialogState.noBallsToCompare());
        } else if (getBallToCompareOrNull(arsenalBall) != null) {
            dialogStateMutableLiveData.setValue(DialogState.compare(arsenalBall, getBallToCompareOrNull(arsenalBall)));
        } else {
            dialogStateMutableLiveData.setValue(DialogState.selectBall(arsenalBall));
        }
    }

    public boolean ballHaveNotBeenUsed(ArsenalBall arsenalBall) {
        return !arsenalBall.isUsed();
    }

    public ArsenalBall getBallToCompareOrNull(ArsenalBall arsenalBall) {
        return arsenalBallProvider.getArsenalBallToCompare(arsenalBall);
    }

    public void confirmBallDeletion(ArsenalBall arsenalBall) {
        // Used balls cannot be removed and only get a message dialog; unused ones get a
        // confirmation.
        if (arsenalBall.isUsed()) {
            dialogStateMutableLiveData.setValue(DialogState.dialog(R.string.cannot_remove_ball_message));
        } else {
            dialogStateMutableLiveData.setValue(DialogState.confirm(arsenalBall));
        }
    }

    public void doRemoveBall(ArsenalBall arsenalBall) {
        dialogStateMutableLiveData.setValue(DialogState.progress());
        arsenalManager.removeBallFromArsenal(arsenalBall.getId(), new ArsenalManager.AddingBallCallback() {
            @Override
            public void success() {
                // The list and dialog update only when a provider exists. emptyGamesData then
                // decides whether the tab falls back to the empty state.
                if (arsenalBallProvider != null) {
                    arsenalBallProvider.removeBall(arsenalBall);
                    dialogStateMutableLiveData.setValue(DialogState.saved());
                    if (arsenalBallProvider.emptyGamesData()) {
                        uiStateMutableLiveData.postValue(UiState.emptyState());
                    }
                }
            }

            @Override
            public void error(String errorMsg) {
                dialogStateMutableLiveData.setValue(DialogState.error());
            }
        });
    }

    @Override
    public void loadPage(int pageNumber, ArsenalBallProvider.PageResult callback) {
        // A page already being fetched is not requested again. For example, scrolling past the
        // prefetch threshold calls loadPage(2) on several binds, but only the first call reaches
        // the manager until its answer arrives.
        if (!pagesAlreadyLoading.contains(pageNumber)) {
            pagesAlreadyLoading.add(pageNumber);
            arsenalManager.getMyArsenalPage(pageNumber, new ArsenalManager.ArsenalCallback() {
                @Override
                public void success(ArsenalPage arsenalPage) {
                    callback.onPageLoaded(pageNumber, arsenalPage);
                    pagesAlreadyLoading.remove(pageNumber);
                }

                @Override
                public void error(String msg) {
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

    public LiveData<Banner[]> getBannerLiveData() {
        return bannerLiveData;
    }
}
