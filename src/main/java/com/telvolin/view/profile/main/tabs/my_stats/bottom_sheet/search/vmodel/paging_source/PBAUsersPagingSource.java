/*
 * Loads the PBA bowler search one page at a time from the provider, with the page number as the
 * Paging key. A missing key means page 1, a null response becomes an empty page, and any exception
 * becomes a LoadResult.Error.
 */
package com.telvolin.view.profile.main.tabs.my_stats.bottom_sheet.search.vmodel.paging_source;

import androidx.annotation.NonNull;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.telvolin.model.pba.ComparisonBowler;
import com.telvolin.view.profile.main.tabs.my_stats.bottom_sheet.search.vmodel.provider.UsersToCompareDataProvider;

import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.Executor;

import retrofit2.HttpException;

public class PBAUsersPagingSource extends UsersToComparePagingSource {

    public PBAUsersPagingSource(Executor mBgExecutor, UsersToCompareDataProvider dataProvider) {
        super(mBgExecutor, dataProvider);
    }

    @NonNull
    @Override
    public ListenableFuture<LoadResult<Integer, ComparisonBowler>> loadFuture(@NonNull LoadParams<Integer> loadParams) {
        final int pageNumber = loadParams.getKey() == null ? 1 : loadParams.getKey();
        ListenableFuture<List<ComparisonBowler>> source = dataProvider.getPBADataSource(pageNumber);
        ListenableFuture<LoadResult<Integer, ComparisonBowler>> result = Futures.transform(source, response -> {
            // A null list becomes an empty page, which also stops further appends in toLoadResult.
            if(response == null) response = new LinkedList<>();
            return toLoadResult(response, pageNumber);
        }, mBgExecutor);
        result = Futures.catching(result, HttpException.class, LoadResult.Error::new, mBgExecutor);
        result = Futures.catching(result, Exception.class, LoadResult.Error::new, mBgExecutor);
        return result;
    }

    @Override
    public LoadResult<Integer, ComparisonBowler> toLoadResult(@NonNull List<ComparisonBowler> response, int page){
        // Keys step by one: page 1 has no previous key, and an empty page has no next key.
        // Example: page 3 with 30 bowlers gives prev 2 and next 4, while an empty page 3 gives
        // prev 2 and next null.
        return new LoadResult.Page<>(response, page == 1 ? null : page - 1, !response.isEmpty() ? page + 1 : null, Integer.MIN_VALUE, Integer.MIN_VALUE);
    }
}
