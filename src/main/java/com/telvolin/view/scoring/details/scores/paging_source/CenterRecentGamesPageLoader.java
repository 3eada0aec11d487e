/*
 * Base page loader: it runs a subclass-supplied asynchronous fetch for each page number and
 * reports the outcome to the provider's callback on the main-thread executor. Page numbers in
 * flight are tracked, so repeated requests for the same page start only one fetch, such as when
 * several rows near the end are bound.
 */
package com.telvolin.view.scoring.details.scores.paging_source;

import androidx.annotation.NonNull;

import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.telvolin.view.games.select.steps.select_game.steps.select_game_block.paging_source.GamesScorecardBlock;

import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Executor;

public abstract class CenterRecentGamesPageLoader implements SelectYourGameProvider.SelectYourGamePageProvider {

    final Set<Integer> pagesLoading = Collections.synchronizedSet(new HashSet<>());

    private final Executor mainThreadExecutor;

    public CenterRecentGamesPageLoader(Executor mainThreadExecutor) {
        this.mainThreadExecutor = mainThreadExecutor;
    }

    @Override
    public void loadPage(int pageNumber, SelectYourGameProvider.SelectYourGamePageResult callback) {
        // A page stays in this set until its future completes.
        if (!pagesLoading.contains(pageNumber)) {
            pagesLoading.add(pageNumber);
            ListenableFuture<List<GamesScorecardBlock>> pageLoadFuture = doLoadPage(pageNumber);
            FutureCallback<List<GamesScorecardBlock>> futureCallback = new FutureCallback<List<GamesScorecardBlock>>() {
                @Override
                public void onSuccess(List<GamesScorecardBlock> result) {
                    pagesLoading.remove(pageNumber);
                    callback.onPageLoaded(pageNumber, result);
                }

                @Override
                public void onFailure(@NonNull Throwable t) {
                    // The page is removed on failure as well as on success, so a retry can request
                    // the same page again.
                    pagesLoading.remove(pageNumber);
                    callback.onErrorLoadingPage(pageNumber);
                }
            };
            Futures.addCallback(pageLoadFuture, futureCallback, mainThreadExecutor);
        }
    }

    protected abstract ListenableFuture<List<GamesScorecardBlock>> doLoadPage(int pageNumber);
}
