/*
 * Drives the ball stock screen. It fetches stock pages filtered by a search text and at most one
 * manufacturer, exposes screen state, manufacturer chips, picked balls and errors as LiveData, and
 * adds the picked balls to the arsenal. start() loads page 1 and creates a StockBallProvider,
 * which calls back into loadPage for later pages. Search text changes pass through a 600 ms delay.
 * Both search and manufacturer changes call start() again, which replaces the provider. Updates
 * use postValue, so they can be issued from callbacks off the main thread.
 */
package com.telvolin.view.profile.ball_stock.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;

import com.telvolin.R;
import com.telvolin.helper.DelaySearchHelper;
import com.telvolin.manager.ArsenalManager;
import com.telvolin.manager.StockManager;
import com.telvolin.view.profile.ball_stock.BallManufacturer;
import com.telvolin.view.profile.ball_stock.add_to_arsenal.list.BallToAddProvider;
import com.telvolin.view.profile.ball_stock.list.StockBallProvider;
import com.telvolin.view.profile.ball_stock.viewmodel.data.StockBall;
import com.telvolin.view.profile.ball_stock.viewmodel.data.StockPage;
import com.telvolin.view.util.NativeText;
import com.telvolin.widgets.new_design.buttons.ButtonState;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;

import kotlin.jvm.functions.Function1;

public class BallStockViewModel extends ViewModel implements StockBallProvider.PageProvider {

    private final MutableLiveData<ErrorMessage> error = new MutableLiveData<>();
    private final MutableLiveData<ButtonState> buttonState = new MutableLiveData<>(ButtonState.ENABLED);
    private final MutableLiveData<BallStockUiState> uiStateMutableLiveData =
            new MutableLiveData<>(BallStockUiState.loading(false));
    private final MutableLiveData<List<BallManufacturer>> manufacturersStateMutableLiveData = new MutableLiveData<>();

    private final LiveData<Boolean> isAddSectionVisible;
    private final StockManager stockManager;
    private final DelaySearchHelper delaySearchHelper;
    private final ArsenalManager arsenalManager;
    final BallToAddProvider ballToAddProvider = new BallToAddProvider();
    private StockBallProvider ballProvider;
    /**
     * Page numbers with a request in flight. loadPage skips duplicates, and start() clears the set
     * for each new query.
     */
    private final Set<Integer> pagesAlreadyLoading = new HashSet<>();
    private String searchedBallName;

    private List<String> manufacturerNames = new ArrayList<>();
    final Set<String> selectedManufacturers = new HashSet<>();


    public BallStockViewModel(String[] manufacturerNames, StockManager stockManager, ArsenalManager arsenalManager, DelaySearchHelper delaySearchHelper) {
        this.stockManager = stockManager;
        this.arsenalManager = arsenalManager;
        this.delaySearchHelper = delaySearchHelper;

        // True once at least one ball is picked for adding. distinctUntilChanged keeps observers
        // from firing when the size goes from 2 to 3.
        isAddSectionVisible = Transformations.distinctUntilChanged(Transformations.map(ballToAddProvider.getBallListSize(),
                (Function1<Integer, Boolean>) integer -> integer != 0));

        this.manufacturerNames = new ArrayList<>();
        this.manufacturerNames.addAll(Arrays.asList(manufacturerNames));

        // Publishes the chip list with nothing selected, so the chips can show before any load.
        updateManufacturerList();
    }

    public void start() {
        // Once a provider exists from an earlier successful load, the loading state keeps the
        // search view visible.
        uiStateMutableLiveData.postValue(BallStockUiState.loading(ballProvider != null));
        pagesAlreadyLoading.clear();
        stockManager.getStockPage(1, getSearchedBallName(), new StockManager.StockCallback() {
            @Override
            public void success(StockPage stockPage) {
                // A null page or a total of zero shows the empty state, and the previous provider
                // is left in place.
                if (stockPage == null || stockPage.getTotal() == 0) {
                    uiStateMutableLiveData.postValue(BallStockUiState.empty());
                    return;
                }
                // Each successful first page gets a fresh provider, replacing the one built for
                // the previous query.
                ballProvider = new StockBallProvider(BallStockViewModel.this);
                ballProvider.handlePage(1, stockPage);
                uiStateMutableLiveData.postValue(BallStockUiState.ready());
            }

            @Override
            public void error(String errorMsg) {
                uiStateMutableLiveData.postValue(BallStockUiState.error());
            }
        });
    }

    /**
     * Builds the query from the search text followed by the selected manufacturer, joined by
     * spaces. For example, "hammer" plus selected "Brand" gives "hammer Brand". With neither set,
     * it returns null.
     */
    private String getSearchedBallName() {
        List<String> parts = new ArrayList<>();

        if (searchedBallName != null) {
            parts.add(searchedBallName);
        }
        parts.addAll(selectedManufacturers);

        if (parts.isEmpty()) {
            return null;
        }
        return String.join(" ", parts);
    }

    @Override
    public void loadPage(int pageNumber, StockBallProvider.PageResult callback) {
        if (pagesAlreadyLoading.contains(pageNumber)) {
            return;
        }
        pagesAlreadyLoading.add(pageNumber);
        stockManager.getStockPage(pageNumber, getSearchedBallName(), new StockManager.StockCallback() {
            @Override
            public void success(StockPage arsenalPage) {
                callback.onPageLoaded(pageNumber, arsenalPage);
                // Removed only after the callback, on both success and error, so a failed page can
                // be requested again.
                pagesAlreadyLoading.remove(pageNumber);
            }

            @Override
            public void error(String errorMsg) {
                callback.onErrorLoadingPage(pageNumber);
                pagesAlreadyLoading.remove(pageNumber);
            }
        });
    }

    public void onSearchedNameChange(String q) {
        delaySearchHelper.cancel();
        // Calls cancel() on the helper before queuing searchFor to run after 600 ms with the
        // latest text.
        delaySearchHelper.runDelayed(600, () -> searchFor(q));
    }

    private void searchFor(String result) {
        // Text shorter than 3 characters counts as no search. Typing "ab" into an empty field
        // leaves the name null and triggers no reload.
        if (!isValidSearchName(result)) {
            result = null;
        }
        // Reloads only when the effective name changes. Objects.equals handles null on either
        // side.
        if (!Objects.equals(searchedBallName, result)) {
            searchedBallName = result;
            start();
        }
    }

    private boolean isValidSearchName(String q) {
        return q != null && q.length() >= 3;
    }

    public void handleIntentionToAdd(StockBall ball) {
        // A false result from tryAddingOne is shown as the limit-on-added-balls error.
        if (!ballToAddProvider.tryAddingOne(new BallToAddProvider.BallForAdding(ball.getId(), ball.getImageUrl()))) {
            error.postValue(new ErrorMessage(new NativeText.Resource(R.string.arsenal_add_balls_limit)));
        }
    }

    public void addBallsToArsenal() {
        // With no balls picked, nothing happens and the button state is untouched.
        if (ballToAddProvider.getBallForAddingIds().size() > 0) {
            buttonState.postValue(ButtonState.SAVING);
            arsenalManager.addBalls(ballToAddProvider.getBallForAddingIds(), new ArsenalManager.AddingBallCallback() {
                @Override
                public void success() {
                    // Success switches the screen to the done state, and the button stays in
                    // SAVING.
                    uiStateMutableLiveData.postValue(BallStockUiState.done());
                }

                @Override
                public void error(String errorMsg) {
                    BallStockViewModel.this.error.postValue(new ErrorMessage(new NativeText.Resource(R.string.profile_arsenal_error_updating_arsenal)));
                    // On failure the button is re-enabled so the user can try again.
                    buttonState.postValue(ButtonState.ENABLED);
                }
            });
        }
    }

    public void closeError() {
        // Posting null tells observers there is no error to show.
        error.postValue(null);
    }

    public LiveData<BallStockUiState> getUiStateMutableLiveData() {
        return uiStateMutableLiveData;
    }

    public LiveData<Boolean> getIsAddSectionVisible() {
        return isAddSectionVisible;
    }

    public BallToAddProvider getBallToAddProvider() {
        return ballToAddProvider;
    }

    public LiveData<ButtonState> getButtonState() {
        return buttonState;
    }

    public StockBallProvider getBallProvider() {
        return ballProvider;
    }

    public LiveData<ErrorMessage> getError() {
        return error;
    }

    public LiveData<List<BallManufacturer>> getManufacturersStateMutableLiveData() {
        return manufacturersStateMutableLiveData;
    }

    /**
     * At most one manufacturer is selected. Clicking the selected one clears the filter, and
     * clicking another replaces it. Either way the chips are rebuilt and the list reloads.
     */
    public void onManufacturerClicked(String name) {
        if (selectedManufacturers.contains(name)) {
            selectedManufacturers.remove(name);
        } else {
            selectedManufacturers.clear();
            selectedManufacturers.add(name);
        }
        updateManufacturerList();
        start();
    }

    /**
     * Rebuilds the whole chip list in the original name order, marking each entry by whether it is
     * in selectedManufacturers.
     */
    private void updateManufacturerList() {
        List<BallManufacturer> parsed = new ArrayList<>();
        for (String m : manufacturerNames) {
            parsed.add(new BallManufacturer(m, selectedManufacturers.contains(m)));
        }
        manufacturersStateMutableLiveData.postValue(parsed);
    }
}
