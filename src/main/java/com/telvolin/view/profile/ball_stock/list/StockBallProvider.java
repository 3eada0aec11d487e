/*
 * Builds a paged list of stock balls: the loaded balls, then one trailing row. That row is a
 * LoadingItem while more pages may come, or a retry item after a failed load. Reading an item near
 * the end asks the PageProvider for the page after lastPageLoaded. The page's callback then either
 * inserts the page before the trailing row, removes that row once the end is reached, or swaps in
 * the retry item, and each change is published through LiveData for an adapter. errorLoadingPage
 * and endReached stop further automatic requests.
 */
package com.telvolin.view.profile.ball_stock.list;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.telvolin.model.games.scorecard.ItemGame;
import com.telvolin.view.feed.list.vmodel.LoadingItem;
import com.telvolin.view.games.common.PageLoadingErrorInterface;
import com.telvolin.view.matches.details.leaderboard.new_.viewmodel.ui_state.list.LeaderboardPlayersProvider;
import com.telvolin.view.profile.ball_stock.viewmodel.data.StockPage;
import com.telvolin.view.profile.main.tabs.arsenal.viewmodel.data.ArsenalBall;

import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

public class StockBallProvider {
    private final List<Object> items = new LinkedList<>();
    private final MutableLiveData<LeaderboardPlayersProvider.Range> rangeInsertData = new MutableLiveData<>();
    private final MutableLiveData<Integer> itemChangedPosition = new MutableLiveData<>();
    private final MutableLiveData<Integer> itemRemovedPosition = new MutableLiveData<>();
    final PageProvider pageProvider;

    private int lastPageLoaded;
    private boolean errorLoadingPage;
    private boolean endReached;

    public StockBallProvider(PageProvider pageProvider) {
        this.pageProvider = pageProvider;
    }

    private void add(int nextPage, List<?> items) {
        errorLoadingPage = false;
        if (items == null) {
            items = Collections.emptyList();
        }
        // Only pages newer than lastPageLoaded are applied, so a repeated or late result for a
        // page already handled is ignored.
        if (nextPage > lastPageLoaded) {
            lastPageLoaded = nextPage;
            endReached = items.isEmpty();
            if (endReached) {
                // drop the trailing loading item once no more pages exist
                if (this.items.size() > 0) {
                    removeItemAtPosition(this.items.size() - 1);
                }
            } else {
                // The trailing loading row is created with the first non-empty page, and each page
                // is inserted just before it.
                if (this.items.size() == 0) {
                    this.items.add(new LoadingItem());
                }
                this.items.addAll(this.items.size() - 1, items);
                LeaderboardPlayersProvider.Range range =
                        new LeaderboardPlayersProvider.Range(this.items.size() - 1 - items.size(), items.size());
                rangeInsertData.setValue(range);
            }
        }
    }

    public Object getItemAtAndAskForNextPageIfNeeded(int position, boolean askNextIfNeeded) {
        if (position < 0) {
            throw new IndexOutOfBoundsException("Position must be >= 0");
        }
        if (askNextIfNeeded) {
            askNextPageIfNeeded(position);
        }
        if (position >= this.items.size()) {
            // A position past the end yields a fresh LoadingItem instead of throwing.
            return new LoadingItem();
        } else {
            return this.items.get(position);
        }
    }

    public int getItemCount() {
        return this.items.size();
    }

    public boolean emptyGamesData() {
        for (Object item : items) {
            if (item instanceof ItemGame) {
                return false;
            }
        }
        return true;
    }

    public void removeItemAtPosition(int position) {
        this.items.remove(position);
        itemRemovedPosition.setValue(position);
    }

    private void askNextPageIfNeeded(int position) {
        int nextPage = lastPageLoaded + 1;
        // The next page is requested once position reaches two thirds of the list; with 30 items,
        // that is from position 20 on.
        if (!errorLoadingPage && !endReached && position >= (items.size() * 2) / 3) {
            loadPage(nextPage);
        }
    }

    private void loadPage(int nextPage) {
        pageProvider.loadPage(nextPage, new PageResult() {
            @Override
            public void onPageLoaded(int page, StockPage data) {
                handlePage(page, data);
            }

            @Override
            public void onErrorLoadingPage(int page) {
                addError(page);
            }
        });
    }

    public void handlePage(int page, StockPage data) {
        this.add(page, data.getStockBalls());
        // When data reports no more pages, an empty page numbered page + 1 marks the end and drops
        // the loading row without another request.
        if (!data.hasMore()) {
            this.add(page + 1, Collections.emptyList());
        }
    }

    private void addError(int failedPage) {
        // This flag halts automatic requests until a later page is applied by add, which clears
        // it.
        errorLoadingPage = true;
        // replaces the trailing loading item with a retry item
        PageLoadingErrorInterface errorInterface = () -> {
            // Retrying turns the row back into a loading row before requesting the same page
            // again.
            this.items.set(this.items.size() - 1, new LoadingItem());
            itemChangedPosition.setValue(this.items.size() - 1);
            loadPage(failedPage);
        };
        this.items.set(this.items.size() - 1, errorInterface);
        itemChangedPosition.setValue(this.items.size() - 1);
    }

    public LiveData<LeaderboardPlayersProvider.Range> getRangeInsertData() {
        return rangeInsertData;
    }

    public LiveData<Integer> getItemChangedPosition() {
        return itemChangedPosition;
    }

    public LiveData<Integer> getItemRemovedPosition() {
        return itemRemovedPosition;
    }

    public int getPositionOf(ArsenalBall data) {
        // Returns -1 when data is not in the list.
        return items.indexOf(data);
    }

    public interface PageProvider {
        /**
         * Implementations report through the PageResult; the provider updates LiveData with
         * setValue, so the callbacks are expected on the main thread.
         */
        void loadPage(int nextPage, PageResult result);
    }

    public interface PageResult {
        void onPageLoaded(int page, StockPage data);

        void onErrorLoadingPage(int page);
    }
}
