/*
 * Loads the friends comparison list as one single page. It fetches the list from the provider,
 * passes it to updateResponse, then wraps it in a Page with no previous or next key, so Paging
 * never asks for more. Any exception in the fetch or the transform becomes a LoadResult.Error.
 */
package com.telvolin.view.profile.main.tabs.my_stats.bottom_sheet.search.vmodel.paging_source;

import androidx.annotation.NonNull;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.telvolin.model.pba.ComparisonBowler;
import com.telvolin.view.profile.main.tabs.my_stats.bottom_sheet.search.vmodel.provider.UsersToCompareDataProvider;

import java.util.List;
import java.util.concurrent.Executor;

import retrofit2.HttpException;

public class FriendsPagingSource extends UsersToComparePagingSource {

    public FriendsPagingSource(Executor mBgExecutor, UsersToCompareDataProvider usersToCompareDataProvider) {
        super(mBgExecutor, usersToCompareDataProvider);
    }

    @NonNull
    @Override
    public ListenableFuture<LoadResult<Integer, ComparisonBowler>> loadFuture(@NonNull LoadParams<Integer> loadParams) {
        ListenableFuture<List<ComparisonBowler>> r = dataProvider.getFriendsDataSource();
        final int firstPage = 1;//no pagination yet

        // updateResponse runs on the background executor before the page is built. If it throws,
        // the catch below turns that into an error result.
        ListenableFuture<LoadResult<Integer, ComparisonBowler>> result = Futures.transform(r, response -> {
            dataProvider.updateResponse(response);
            return toLoadResult(response, firstPage);
        }, mBgExecutor);

        result = Futures.catching(result, HttpException.class, LoadResult.Error::new, mBgExecutor);
        result = Futures.catching(result, Exception.class, LoadResult.Error::new, mBgExecutor);

        return result;
    }

    @Override
    public LoadResult<Integer, ComparisonBowler> toLoadResult(@NonNull List<ComparisonBowler> response, int page){
        // Integer.MIN_VALUE is Paging's COUNT_UNDEFINED, used here for the items before and after
        // the page.
        return new LoadResult.Page<>(response, null, null, Integer.MIN_VALUE, Integer.MIN_VALUE);
    }
}
