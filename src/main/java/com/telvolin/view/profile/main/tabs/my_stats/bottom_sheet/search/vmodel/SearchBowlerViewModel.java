/*
 * Drives the bowler search sheet: it builds a Pager whose paging sources read from one
 * UsersToCompareDataProvider, and it turns Paging load states into SearchBowlerUIState values. The
 * provider holds the needle set by applyFilter and is given each new source as its invalidator.
 * The UI passes CombinedLoadStates to combinedLoadStatesChanged, which feeds a refresh-only
 * LiveData with repeats removed. The UI passes a load state and an item count to loadStateChanged.
 * All sources share one single-thread executor, which is shut down in onCleared.
 */
package com.telvolin.view.profile.main.tabs.my_stats.bottom_sheet.search.vmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;
import androidx.paging.CombinedLoadStates;
import androidx.paging.LoadState;
import androidx.paging.Pager;
import androidx.paging.PagingConfig;
import androidx.paging.PagingData;
import androidx.paging.PagingLiveData;

import com.telvolin.helper.DelaySearchHelper;
import com.telvolin.manager.UsersManager;
import com.telvolin.model.pba.ComparisonBowler;
import com.telvolin.view.profile.compare.new_.ComparisonType;
import com.telvolin.view.profile.main.tabs.my_stats.bottom_sheet.search.vmodel.paging_source.FriendsPagingSource;
import com.telvolin.view.profile.main.tabs.my_stats.bottom_sheet.search.vmodel.paging_source.PBAUsersPagingSource;
import com.telvolin.view.profile.main.tabs.my_stats.bottom_sheet.search.vmodel.paging_source.UsersToComparePagingSource;
import com.telvolin.view.profile.main.tabs.my_stats.bottom_sheet.search.vmodel.provider.UsersToCompareDataProvider;
import com.telvolin.view.profile.main.tabs.my_stats.bottom_sheet.search.vmodel.provider.UsersToCompareDataProviderImpl;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import kotlin.jvm.functions.Function1;

public class SearchBowlerViewModel extends ViewModel {

    /**
     * Replaced in setUpPagingSource; the initial MutableLiveData never receives a value.
     */
    private LiveData<PagingData<ComparisonBowler>> pagingData = new MutableLiveData<>();
    private final MutableLiveData<SearchBowlerUIState> viewStateLiveData = new MutableLiveData<>();

    final MutableLiveData<CombinedLoadStates> combinedLoadStatesMutableLiveData = new MutableLiveData<>();
    final LiveData<LoadState> refreshLiveData = Transformations.map(combinedLoadStatesMutableLiveData, (Function1<CombinedLoadStates, LoadState>) CombinedLoadStates::getRefresh);
    /**
     * Emits only when the refresh state differs from the previous one, so repeated
     * CombinedLoadStates with the same refresh state reach observers once.
     */
    final LiveData<LoadState> distinctLiveData = Transformations.distinctUntilChanged(refreshLiveData);

    private final UsersToCompareDataProvider usersToCompareDataProvider;
    private final ComparisonType comparisonType;
    private final ExecutorService singleThreadExecutor;
    private final int playerId;

    public SearchBowlerViewModel(UsersManager usersManager, DelaySearchHelper delaySearchHelper, int playerId, ComparisonType comparisonType){
        this.comparisonType = comparisonType;
        this.playerId = playerId;

        // Every source runs its transform and error-handling steps on this one thread, so those
        // steps run one after another.
        singleThreadExecutor = Executors.newSingleThreadExecutor();
        //start with loading state
        viewStateLiveData.setValue(SearchBowlerUIState.loadingState());
        usersToCompareDataProvider = new UsersToCompareDataProviderImpl(usersManager, delaySearchHelper, playerId);

        setUpPagingSource();
    }

    /**
     * Page size is 30. Calling this again replaces pagingData with a new LiveData, and observers
     * attached to the old one keep watching the old one.
     */
    public void setUpPagingSource(){
        final PagingConfig config = new PagingConfig(30);
        final Pager<Integer, ComparisonBowler> pager = new Pager<>(config, this::getSource);
        final LiveData<PagingData<ComparisonBowler>> getDataFromPager = PagingLiveData.getLiveData(pager);

        // cachedIn keeps the loaded pages in viewModelScope, so a new observer receives them
        // instead of starting a fresh load.
        pagingData = PagingLiveData.cachedIn(getDataFromPager, ViewModelKt.getViewModelScope(this));
    }

    /**
     * The Pager calls this whenever it needs a source, including after the current one is
     * invalidated. Registering each new source with the provider keeps the provider pointed at the
     * live source rather than a stale one.
     */
    private UsersToComparePagingSource getSource(){
        UsersToComparePagingSource source;

        if (comparisonType == ComparisonType.TYPE_PBA)
            source = new PBAUsersPagingSource(singleThreadExecutor, usersToCompareDataProvider);
        else
            source = new FriendsPagingSource(singleThreadExecutor, usersToCompareDataProvider);

        usersToCompareDataProvider.setInvalidator(source);
        return source;
    }

    public void combinedLoadStatesChanged(final CombinedLoadStates combinedLoadStates){
        // Uses setValue, so this must be called on the main thread.
        combinedLoadStatesMutableLiveData.setValue(combinedLoadStates);
    }

    /**
     * Maps a refresh state and the item count to the UI state. Example: NotLoading with 0 items
     * and needle "ab" gives emptyState("ab"), which shows the no-bowlers header.
     */
    public void loadStateChanged(final LoadState loadState, final int itemsCount){
        if(loadState instanceof LoadState.Loading){//loading
            //if not PBA then we do not want to hide anything
            if(comparisonType == ComparisonType.TYPE_PBA)
                viewStateLiveData.setValue(SearchBowlerUIState.loadingState());
            // Returning here skips the item-count check, so a load in progress is never shown as
            // empty.
            return;
        }else if(loadState instanceof LoadState.Error){//error
            viewStateLiveData.setValue(SearchBowlerUIState.errorState());
        }else if(itemsCount == 0){
            //empty need to check whats the filter
            viewStateLiveData.setValue(SearchBowlerUIState.emptyState(usersToCompareDataProvider.getNeedle()));
        }else {
            //data just got loaded
            viewStateLiveData.setValue(SearchBowlerUIState.readyState());
        }
    }

    public int currentUserIdentifier(){
        return playerId;
    }

    public void applyFilter(final String filter){
        usersToCompareDataProvider.setNeedle(filter);
    }

    public LiveData<PagingData<ComparisonBowler>> pagingData(){
        return pagingData;
    }

    public LiveData<SearchBowlerUIState> getUiStateLiveData(){
        return viewStateLiveData;
    }

    public LiveData<LoadState> getDistinctLiveData(){
        return distinctLiveData;
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        singleThreadExecutor.shutdown();
    }
}
