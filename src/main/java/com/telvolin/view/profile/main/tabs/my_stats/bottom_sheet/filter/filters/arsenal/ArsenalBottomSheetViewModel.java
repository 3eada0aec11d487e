/*
 * Backs the arsenal ball filter sheet: it pages the user's arsenal through ArsenalManager, drops
 * stored hidden balls, marks selected ones, and publishes screen, save-button and unselect-button
 * states as LiveData. start() runs on a single-thread executor: once, it pulls the stored selected
 * and hidden sets from the DAO and clears it, and every time it then loads page 1. On success it
 * builds an ArsenalBallProvider, which later asks for further pages through loadPage. Search text
 * is debounced and restarts the load when it changes. Clicks edit selectedBalls in memory, and
 * only save() writes them back to the DAO.
 */
package com.telvolin.view.profile.main.tabs.my_stats.bottom_sheet.filter.filters.arsenal;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.telvolin.helper.DelaySearchHelper;
import com.telvolin.logging.storage.ArsenalDao;
import com.telvolin.logging.storage.ArsenalDbManager;
import com.telvolin.manager.ArsenalManager;
import com.telvolin.view.profile.main.tabs.arsenal.viewmodel.ArsenalBallProvider;
import com.telvolin.view.profile.main.tabs.arsenal.viewmodel.data.ArsenalBall;
import com.telvolin.view.profile.main.tabs.arsenal.viewmodel.data.ArsenalPage;
import com.telvolin.view.profile.main.tabs.my_stats.filter.model.ArsenalBallData;
import com.telvolin.widgets.new_design.buttons.ButtonState;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ArsenalBottomSheetViewModel extends ViewModel implements ArsenalBallProvider.PageProvider {
    /**
     * Page numbers with a request in flight. loadPage skips a page already listed here, and
     * start() clears the set so a reload can request every page again.
     */
    private final Set<Integer> pagesAlreadyLoading = new HashSet<>();

    private final ArsenalManager arsenalManager;
    private final ArsenalDbManager arsenalDbManager;
    private final DelaySearchHelper delaySearchHelper;
    private final ExecutorService executorService;

    private ArsenalBallProvider arsenalBallProvider;

    final MutableLiveData<UiState> uiStateMutableLiveData = new MutableLiveData<>();
    final MutableLiveData<ButtonState> saveButtonStateMutableLiveData = new MutableLiveData<>();
    final MutableLiveData<ButtonState> unselectButtonStateMutableLiveData = new MutableLiveData<>();

    private String searchedBallName;

    /**
     * Null until start() first reads the DAO. After that it is the working selection, and later
     * start() calls keep it rather than rereading storage.
     */
    Set<ArsenalBallData> selectedBalls;
    private Set<ArsenalBallData> ballsToHide;
    private boolean saved;

    public ArsenalBottomSheetViewModel(ArsenalManager arsenalManager, ArsenalDbManager arsenalDbManager,
                                       DelaySearchHelper delaySearchHelper) {
        this.arsenalManager = arsenalManager;
        this.arsenalDbManager = arsenalDbManager;
        this.delaySearchHelper = delaySearchHelper;

        executorService = Executors.newSingleThreadExecutor();
    }

    public void start() {
        boolean firstLoad = arsenalBallProvider == null;

        // On a reload the provider already exists, so loading(true) keeps isReady set, and with it
        // the search view. Only the first load shows a plain loading state.
        uiStateMutableLiveData.postValue(UiState.loading(!firstLoad));
        pagesAlreadyLoading.clear();

        executorService.submit(() -> {
            if (selectedBalls == null) {
                ArsenalDao dao = arsenalDbManager.getDb().arsenalDao();
                selectedBalls = new HashSet<>(dao.getSelected());
                ballsToHide = new HashSet<>(dao.getHidden());
                // The stored rows are cleared once they are copied into memory. save() inserts
                // only the selected set again.
                dao.clearAll();

                updateUnselectButtonState();
            }

            loadFirstPage();
        });
    }

    private void updateUnselectButtonState() {
        unselectButtonStateMutableLiveData.postValue(getUnselectButtonState());
    }

    private ButtonState getUnselectButtonState() {
        return (selectedBalls != null && selectedBalls.size() > 0) ? ButtonState.ENABLED : ButtonState.DISABLED;
    }

    private void loadFirstPage() {
        arsenalManager.getMyArsenalPage(1, searchedBallName, false,
                new ArsenalManager.ArsenalCallback() {
            @Override
            public void success(ArsenalPage arsenalPage) {
                removeBallsToHideFrom(arsenalPage);
                // Hidden balls are removed before this check, so a page whose balls are all hidden
                // also counts as empty. A search name is only ever null or at least three
                // characters long, so emptySearch means a search matched nothing.
                if (arsenalPage == null || arsenalPage.getTotal() == 0 || arsenalPage.getBalls().isEmpty()) {
                    UiState state = (searchedBallName != null && searchedBallName.length() >= 3) ?
                            UiState.emptySearch() :
                            UiState.noArsenal();
                    uiStateMutableLiveData.postValue(state);
                } else {
                    // Each successful first page replaces the provider, and the sheet builds a new
                    // adapter over it when ready is posted.
                    arsenalBallProvider = new ArsenalBallProvider(ArsenalBottomSheetViewModel.this);
                    setSelection(arsenalPage);
                    arsenalBallProvider.handlePage(1, arsenalPage);
                    uiStateMutableLiveData.postValue(UiState.ready());
                    updateButtonStates();
                }
            }

            @Override
            public void error(String errorMessage) {
                uiStateMutableLiveData.postValue(UiState.error());
            }
        });
    }

    /**
     * Matches are collected first and removed after the loop, because removing inside the for-each
     * loop would break its iteration. A null page is left alone.
     */
    public void removeBallsToHideFrom(ArsenalPage arsenalPage) {
        List<ArsenalBall> ballsToHideList = new ArrayList<>();
        if (arsenalPage != null) {
            for (ArsenalBall ball : arsenalPage.getBalls()) {
                // Membership is tested with a fresh ArsenalBallData built from the id and
                // formatted name, the same key that setSelection and onBallClicked use.
                if (ballsToHide.contains(getBallData(ball))) {
                    ballsToHideList.add(ball);
                }
            }
            arsenalPage.getBalls().removeAll(ballsToHideList);
        }
    }

    private void setSelection(ArsenalPage arsenalPage) {
        for (ArsenalBall ball : arsenalPage.getBalls()) {
            ball.setSelected(selectedBalls.contains(getBallData(ball)));
        }
    }

    private void updateButtonStates() {
        updateUnselectButtonState();
        saveButtonStateMutableLiveData.postValue(ButtonState.ENABLED);
    }

    public LiveData<UiState> getUiStateMutableLiveData() {
        return uiStateMutableLiveData;
    }

    public void onSearchedNameChange(String name) {
        delaySearchHelper.cancel();

        // Each keystroke cancels the pending run, so only text left unchanged for 600 ms reaches
        // searchFor.
        delaySearchHelper.runDelayed(600, () -> {
            searchFor(name);
        });
    }

    private void searchFor(String name) {
        // Names shorter than three characters mean no filter. For example, going from "ab" to "a"
        // keeps null and triggers no reload, while going to "abc" reloads from page 1.
        if (!isValidSearchName(name)) {
            name = null;
        }
        if (!Objects.equals(searchedBallName, name)) {
            searchedBallName = name;
            start();
        }
    }

    private boolean isValidSearchName(String name) {
        return name != null && name.length() >= 3;
    }

    @Override
    public void loadPage(final int pageNumber, ArsenalBallProvider.PageResult callback) {
        // A duplicate request for a page already in flight returns without calling the callback.
        // The entry is removed on success or error, so the page can be requested again.
        if (pagesAlreadyLoading.contains(pageNumber)) {
            return;
        }
        pagesAlreadyLoading.add(pageNumber);

        arsenalManager.getMyArsenalPage(pageNumber, searchedBallName, false,
                new ArsenalManager.ArsenalCallback() {
            @Override
            public void success(ArsenalPage arsenalPage) {
                removeBallsToHideFrom(arsenalPage);
                setSelection(arsenalPage);
                callback.onPageLoaded(pageNumber, arsenalPage);

                pagesAlreadyLoading.remove(pageNumber);
            }

            @Override
            public void error(String errorMessage) {
                callback.onErrorLoadingPage(pageNumber);

                pagesAlreadyLoading.remove(pageNumber);
            }
        });
    }

    public static class UiState {
        public final boolean isLoading;
        public final boolean isEmptySearch;
        public final boolean isReady;
        public final boolean isError;
        public final boolean isEmpty;

        private UiState(boolean isLoading, boolean isEmptySearch, boolean isEmpty, boolean isReady, boolean isError) {
            this.isLoading = isLoading;
            this.isEmptySearch = isEmptySearch;
            this.isReady = isReady;
            this.isError = isError;
            this.isEmpty = isEmpty;
        }

        /**
         * The search field stays visible for an empty search result, so the user can change the
         * text, and also while ready, which includes a reload's loading state.
         */
        public boolean isSearchViewVisible() {
            return isEmptySearch || isReady;
        }

        public static UiState loading(boolean isReady) {
            return new UiState(true, false, false, isReady, false);
        }

        public static UiState emptySearch() {
            return new UiState(false, true, false, false, false);
        }

        public static UiState ready() {
            return new UiState(false, false, false, true, false);
        }

        public static UiState error() {
            return new UiState(false, false, false, false, true);
        }

        public static UiState noArsenal() {
            return new UiState(false, false, true, false, false);
        }

    }

    public ArsenalBallProvider getProvider() {
        return arsenalBallProvider;
    }

    public void onBallClicked(ArsenalBall ball, int ignoredPosition) {
        ArsenalBallData ballData = getBallData(ball);
        // The set is locked because unselectAll clears it on the executor thread. The ball's flag
        // is read before it is flipped, so a ball that was selected is removed.
        synchronized (this) {
            if (ball.isSelected()) {
                selectedBalls.remove(ballData);
            } else {
                selectedBalls.add(ballData);
            }
        }
        ball.setSelected(!ball.isSelected());
        arsenalBallProvider.updateItem(ball);
        // Any change enables saving, even one that returns the selection to what was stored.
        saveButtonStateMutableLiveData.postValue(ButtonState.ENABLED);
        updateUnselectButtonState();
    }

    public int getBallSelectionCount() {
        return selectedBalls == null ? 0 : selectedBalls.size();
    }

    private ArsenalBallData getBallData(ArsenalBall ball) {
        return new ArsenalBallData(ball.getId(), ball.getFormattedBallNameAndNumber());
    }

    public void save() {
        saved = true;
        // setValue, unlike postValue, must run on the main thread, so save() has to be called
        // there. The DAO then replaces its rows with the current selection.
        saveButtonStateMutableLiveData.setValue(ButtonState.DISABLED);
        unselectButtonStateMutableLiveData.setValue(ButtonState.DISABLED);
        arsenalDbManager.getDb().arsenalDao().clearAll();
        arsenalDbManager.getDb().arsenalDao().insert(selectedBalls.toArray(new ArsenalBallData[0]));
    }

    public void unselectAll() {
        executorService.submit(() -> {
            synchronized (this) {
                // Ids are gathered before the clear so the provider receives the ids of the balls
                // that were selected.
                List<Long> ballIds = new ArrayList<>(selectedBalls.size());
                for (ArsenalBallData ballData : selectedBalls) {
                    ballIds.add(Long.valueOf(ballData.getId()));
                }
                arsenalBallProvider.unselectAll(ballIds);

                selectedBalls.clear();
            }
            saveButtonStateMutableLiveData.postValue(ButtonState.ENABLED);
            updateUnselectButtonState();
        });
    }

    boolean didSave() {
        // Read by the sheet on dismiss to decide whether the fragment result carries the request
        // id.
        return saved;
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        executorService.shutdown();
    }
}
