/*
 * Holds the paged list of game rows and fetches further pages on demand. While more pages may
 * come, the list ends with a placeholder, and addGames inserts each new page just before it.
 * askNextPageIfNeeded requests the next page once a read position passes two thirds of the list.
 * The result or failure comes back through the GamesPageProvider callback. Changes are published
 * through LiveData setValue as inserted ranges, changed positions and removed positions, so
 * mutations must run on the main thread.
 */
package com.telvolin.view.games.vmodel;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.telvolin.model.games.scorecard.GamesPage;
import com.telvolin.model.games.scorecard.ItemGame;
import com.telvolin.view.feed.list.vmodel.LoadingItem;
import com.telvolin.view.games.common.PageLoadingErrorInterface;
import com.telvolin.view.matches.details.leaderboard.new_.viewmodel.ui_state.list.LeaderboardPlayersProvider;

import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

public class GamesProvider {
    /**
     * Set by addError and cleared by the next addGames; while it is set, reads never trigger
     * another page request.
     */
    private boolean errorLoadingPage;
    /**
     * Highest page number accepted so far; addGames ignores any page at or below it, which drops
     * duplicate or late results.
     */
    private int lastPageLoaded;
    /**
     * True once a page arrives empty; from then on askNextPageIfNeeded requests nothing more.
     */
    private boolean endReached;

    public GamesProvider(GamesPageProvider gamesPageProvider, List<Object> firstPageItems, long firstGameLoggedTimeStamp) {
        this.gamesPageProvider = gamesPageProvider;
        this.firstGameLoggedTimeStamp = firstGameLoggedTimeStamp;
        // The initial items count as page 1, so the first request made on reading asks for page 2.
        addGames(1, firstPageItems);
    }

    public static class LimitedGameBlocksItem {}

    private final List<Object> items = new LinkedList<>();
    private final MutableLiveData<LeaderboardPlayersProvider.Range> rangeInsertData = new MutableLiveData<>();
    private final MutableLiveData<Integer> itemChangedPosition = new MutableLiveData<>();
    private final MutableLiveData<Integer> itemRemovedPosition = new MutableLiveData<>();

    private final GamesPageProvider gamesPageProvider;
    /**
     * When positive, it replaces the trailing placeholder once the end is reached and becomes the
     * final row.
     */
    final long firstGameLoggedTimeStamp;

    public void addGames(int page, List<Object> items) {
        errorLoadingPage = false;
        if (items == null) items = Collections.emptyList();

        if (page > lastPageLoaded) {
            lastPageLoaded = page;
            endReached = items.isEmpty();

            // An empty page arriving on an empty list falls through both branches and leaves the
            // list with no rows.
            if (endReached && this.items.size() > 0) {
                if(firstGameLoggedTimeStamp > 0) {
                    // Add Last Item Data for First Recorded Games
                    this.items.set(this.items.size() - 1, firstGameLoggedTimeStamp);
                    itemChangedPosition.setValue(this.items.size() - 1);
                } else {
                    // Removing the last item (Skeleton Item)
                    int removedPosition = this.items.size() - 1;
                    this.items.remove(removedPosition);
                    itemRemovedPosition.setValue(removedPosition);
                }
            } else if (!endReached) {
                // The placeholder is created only for the first non-empty page; later pages insert
                // before the existing last slot.
                if (this.items.size() == 0) {
                    this.items.add(new LoadingItem());
                }

                // New items go before the trailing placeholder. For example, 20 items into an
                // empty list: the placeholder is added (size 1), the items are inserted at 0 (size
                // 21), and the range is Range(0, 20).
                this.items.addAll(this.items.size() - 1, items);
                LeaderboardPlayersProvider.Range range = new LeaderboardPlayersProvider.Range(this.items.size() - 1 - items.size(), items.size());
                rangeInsertData.setValue(range);
            }
        }
    }

    @NonNull
    public Object getItemAtAndAskForNextPageIfNeeded(int position, boolean askIfneeded) {
        // Positions past the end return a fresh LoadingItem instead of throwing, so only negative
        // positions fail.
        if (position < 0) throw new IndexOutOfBoundsException("Position must be >= 0");

        if (askIfneeded) {
            askNextPageIfNeeded(position);
        }
        if (position >= items.size()) {
            return new LoadingItem();
        }

        return items.get(position);
    }

    public int getItemCount() {
        return items.size();
    }

    /**
     * True when no row is an ItemGame, so a list holding only the placeholder or the retry row
     * counts as empty.
     */
    public boolean emptyGamesData(){
        for (Object item : items) {
            if(item instanceof ItemGame){
                return false;
            }
        }
        return true;
    }

    public void removeItemAtPosition(int position){
        this.items.remove(position);
        this.itemRemovedPosition.setValue(position);
    }

    public void updateItemAtPosition(int position, ItemGame item){
        this.items.set(position,item);
        this.itemChangedPosition.setValue(position);
    }

    private void askNextPageIfNeeded(int position) {
        int nextPage = lastPageLoaded + 1;
        if (errorLoadingPage || endReached) return;

        // Example: with 21 rows the threshold is 21 * 2 / 3 = 14, so reading position 14 or later
        // asks for the next page. GamesPageLoader ignores pages already in flight, so repeated
        // reads do not refetch.
        int aBitBefore = items.size() * 2 / 3;
        if (position >= aBitBefore) {
            loadPage(nextPage);
        }
    }

    private void loadPage(int page) {
        gamesPageProvider.loadPage(page, new GamesPageResult() {
            @Override public void onPageLoaded(int pageNumber, GamesPage gamesPage) {
                // The page's game blocks are copied into a new LinkedList before being added.
                addGames(pageNumber, new LinkedList<>(gamesPage.getGameBlocks()));
            }
            @Override public void onErrorLoadingPage(int failedPageNumber) {
                addError(failedPageNumber);
            }
        });
    }

    private void addError(int page) {
        errorLoadingPage = true;

        // The retry restores the placeholder and asks for the same page; errorLoadingPage stays
        // set until that page reaches addGames.
        PageLoadingErrorInterface pageLoadingError = () -> {
            this.items.set(this.items.size() - 1, new LoadingItem());
            itemChangedPosition.setValue(this.items.size() - 1);
            loadPage(page);
        };

        // The list must be non-empty here; the trailing placeholder that addGames adds normally
        // fills the last slot, and the retry object takes its place.
        this.items.set(this.items.size() - 1, pageLoadingError);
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

    public interface GamesPageProvider {
        void loadPage(int pageToLoad, GamesPageResult callback);
    }

    public interface GamesPageResult {
        void onPageLoaded(int pageNumber, GamesPage gamesPage);
        void onErrorLoadingPage(int failedPageNumber);
    }
}
