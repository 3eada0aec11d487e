/*
 * Base class for the search paging sources. It holds the shared provider and background executor,
 * and it implements the provider's PagingSourceInvalidator so the provider can be given the source
 * as its invalidator. Subclasses supply loadFuture and toLoadResult, and getRefreshKey is shared
 * by all of them.
 */
package com.telvolin.view.profile.main.tabs.my_stats.bottom_sheet.search.vmodel.paging_source;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.paging.ListenableFuturePagingSource;
import androidx.paging.PagingState;

import com.google.common.util.concurrent.ListenableFuture;
import com.telvolin.model.pba.ComparisonBowler;
import com.telvolin.view.profile.main.tabs.my_stats.bottom_sheet.search.vmodel.provider.UsersToCompareDataProvider;

import java.util.List;
import java.util.concurrent.Executor;

public abstract class UsersToComparePagingSource extends ListenableFuturePagingSource<Integer, ComparisonBowler> implements UsersToCompareDataProvider.PagingSourceInvalidator {

    protected final UsersToCompareDataProvider dataProvider;
    protected final Executor mBgExecutor;

    public UsersToComparePagingSource(Executor mBgExecutor, UsersToCompareDataProvider dataProvider){
        this.mBgExecutor = mBgExecutor;
        this.dataProvider = dataProvider;
    }

    @Override
    public abstract @NonNull ListenableFuture<LoadResult<Integer, ComparisonBowler>> loadFuture(@NonNull LoadParams<Integer> loadParams);

    @Nullable
    @Override
    public Integer getRefreshKey(@NonNull PagingState<Integer, ComparisonBowler> pagingState) {
        final Integer anchor = pagingState.getAnchorPosition();
        if (anchor == null) return null;

        final LoadResult.Page<Integer, ComparisonBowler> page = pagingState.closestPageToPosition(anchor);
        if (page == null) return null;

        final Integer previousKey = page.getPrevKey();
        if (previousKey != null) {
            return previousKey + 1;
        }

        final Integer nextKey = page.getNextKey();
        if (nextKey != null) {
            return nextKey - 1;
        }

        return null;
    }

    protected abstract LoadResult<Integer, ComparisonBowler> toLoadResult(@NonNull List<ComparisonBowler> response, int page);
}
