/*
 * Runs page requests and hands each result to a SelectYourGamePageResult callback on the executor
 * given at construction. Subclasses supply the fetch itself through doLoadPage, which returns a
 * ListenableFuture. loadPage records in-flight page numbers in pagesLoading, so a repeated request
 * for a page that is still loading is dropped.
 */
package com.telvolin.view.games.select.steps.select_game.steps.select_game_block.paging_source;

import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Executor;

public abstract class SelectYourGamePageLoader implements SelectYourGameProvider.SelectYourGamePageProvider {

    /**
     * Page numbers with a request in flight; the set is synchronized because removal runs on the
     * executor, not on the thread that called loadPage.
     */
    final Set<Integer> pagesLoading = Collections.synchronizedSet(new HashSet<>());

    private final Executor mainThreadExecutor;

    /**
     * Constructor that accepts an executor that will be used for posting results.
     *
     * @param mainThreadExecutor Executor that will be used to post results to the UI thread.
     */
    public SelectYourGamePageLoader(Executor mainThreadExecutor) {
        this.mainThreadExecutor = mainThreadExecutor;
    }

    @Override
    public void loadPage(final int pageNumber, final SelectYourGameProvider.SelectYourGamePageResult callback) {
        if (!pagesLoading.contains(pageNumber)) {
            pagesLoading.add(pageNumber);
            Futures.addCallback(doLoadPage(pageNumber), new FutureCallback<List<GamesScorecardBlock>>() {
                @Override
                public void onSuccess(List<GamesScorecardBlock> scorecardBlockList) {
                    // The page is removed before the callback, on both success and failure, so a
                    // later loadPage for the same number, such as a retry, goes through.
                    pagesLoading.remove(pageNumber);
                    callback.onPageLoaded(pageNumber, scorecardBlockList);
                }

                @Override
                public void onFailure(Throwable t) {
                    pagesLoading.remove(pageNumber);
                    callback.onErrorLoadingPage(pageNumber);
                }
            }, mainThreadExecutor);
        }
    }

    /**
     * Must return a future for the blocks of the given page; a failed future is routed to
     * onErrorLoadingPage.
     */
    protected abstract ListenableFuture<List<GamesScorecardBlock>> doLoadPage(int pageNumber);
}
