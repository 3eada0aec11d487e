/*
 * Turns page requests from a UserMatchesProvider into asynchronous loads, leaving the actual fetch
 * to doLoadPage in subclasses. Results are delivered through the given executor, and only pages
 * that load successfully reach the callback.
 */
package com.telvolin.view.profile.bowler_stats.matches.vmodel;

import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.telvolin.view.profile.bowler_stats.matches.adapter.MatchItemModel;

import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Executor;

public abstract class MatchesPageLoader implements UserMatchesProvider.UserMatchesPageProvider {

    /**
     * Pages currently in flight; a page already in this set is not requested again until its load
     * finishes.
     */
    final Set<Integer> pagesLoading = Collections.synchronizedSet(new HashSet<>());
    private final Executor mainThreadExecutor;

    public MatchesPageLoader(Executor mainThreadExecutor) {
        this.mainThreadExecutor = mainThreadExecutor;
    }

    @Override
    public void loadPage(int pageToLoad, final UserMatchesProvider.MatchesPageResult callback) {
        if (!pagesLoading.contains(pageToLoad)) {
            pagesLoading.add(pageToLoad);
            ListenableFuture<List<MatchItemModel>> loadingFuture = doLoadPage(pageToLoad);
            Futures.addCallback(loadingFuture, new FutureCallback<List<MatchItemModel>>() {
                @Override
                public void onSuccess(List<MatchItemModel> result) {
                    pagesLoading.remove(pageToLoad);
                    callback.onPageLoaded(pageToLoad, result);
                }

                @Override
                public void onFailure(Throwable t) {
                    // Failure only clears the in-flight mark, so the next read past the prefetch
                    // threshold requests the same page again; the callback is not called.
                    pagesLoading.remove(pageToLoad);
                }
            }, mainThreadExecutor);
        }
    }

    protected abstract ListenableFuture<List<MatchItemModel>> doLoadPage(int pageToLoad);
}
