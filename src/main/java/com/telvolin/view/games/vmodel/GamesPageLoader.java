/*
 * Stops the same page from being requested twice at once. loadPage starts the subclass's
 * doLoadPage future only when that page number is not already in flight. It then hands the outcome
 * to the caller's callback on the given executor. The page number stays in a shared synchronized
 * set from the request until success or failure, so a page that failed can be asked for again.
 */
package com.telvolin.view.games.vmodel;

import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.telvolin.model.games.scorecard.GamesPage;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.Executor;

public abstract class GamesPageLoader implements GamesProvider.GamesPageProvider {
    private final Executor mainThreadExecutor;
    final Set<Integer> pagesLoading = Collections.synchronizedSet(new HashSet<>());

    public GamesPageLoader(Executor mainThreadExecutor) {
        this.mainThreadExecutor = mainThreadExecutor;
    }

    @Override
    public void loadPage(final int page, final GamesProvider.GamesPageResult callback) {
        if (!pagesLoading.contains(page)) {
            pagesLoading.add(page);
            Futures.addCallback(
                    doLoadPage(page),
                    new FutureCallback<GamesPage>() {
                        @Override
                        public void onSuccess(GamesPage gamesPage) {
                            // The page is removed before the callback runs, so a callback that
                            // asks for this page or the next one is not ignored.
                            pagesLoading.remove(page);
                            callback.onPageLoaded(page, gamesPage);
                        }
                        @Override
                        public void onFailure(Throwable throwable) {
                            pagesLoading.remove(page);
                            callback.onErrorLoadingPage(page);
                        }
                    },
                    mainThreadExecutor
            );
        }
    }

    /**
     * Subclasses return the future for one page; its result or failure reaches the callback given
     * to loadPage.
     */
    protected abstract ListenableFuture<GamesPage> doLoadPage(int page);
}
