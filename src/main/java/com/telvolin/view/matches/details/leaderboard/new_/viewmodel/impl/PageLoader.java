/*
 * Loads leaderboard pages on request for a players provider, and avoids starting a second load for
 * a page that is still in flight. Subclasses return a future per page. Results come back through
 * the caller's callback on the main-thread executor.
 */
package com.telvolin.view.matches.details.leaderboard.new_.viewmodel.impl;

import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.telvolin.view.matches.details.leaderboard.new_.viewmodel.ui_state.list.LeaderboardPlayersProvider;
import com.telvolin.view.matches.details.leaderboard.new_.viewmodel.ui_state.list.item.Player;

import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Executor;

public abstract class PageLoader implements LeaderboardPlayersProvider.PageProvider {
    /**
     * Holds the page numbers whose futures have not finished. An entry is removed on both success
     * and failure, so a failed page can be requested again.
     */
    final Set<Integer> pagesLoading = Collections.synchronizedSet(new HashSet<Integer>());
    private final Executor mainThreadExecutor;

    public PageLoader(Executor mainThreadExecutor) {
        this.mainThreadExecutor = mainThreadExecutor;
    }

    @Override
    public void loadPage(final int page, final LeaderboardPlayersProvider.PageResult callback) {
        // If page 3 is requested twice before its first load finishes, the second request is
        // dropped and its callback is never invoked.
        if (!this.pagesLoading.contains(page)) {
            this.pagesLoading.add(page);
            Futures.addCallback(this.doLoadPage(page), new FutureCallback<List<Player>>() {
                @Override
                public void onSuccess(List<Player> result) {
                    PageLoader.this.pagesLoading.remove(page);
                    callback.onPageLoaded(page, result);
                }

                @Override
                public void onFailure(Throwable t) {
                    // On failure the callback is not called, so the provider receives no result
                    // for this page until a later loadPage retries it.
                    PageLoader.this.pagesLoading.remove(page);
                }
            }, this.mainThreadExecutor);
        }
    }

    protected abstract ListenableFuture<List<Player>> doLoadPage(int page);
}
