/*
 * Holds the paged list behind the recent-games screen and the state of the user's scorecard
 * selection. Pages are requested through a SelectYourGamePageProvider as rows near the end are
 * bound. Results and errors are applied on the main thread, and each list edit is published
 * through LiveData as an inserted range, a changed position or a removed position, which the
 * adapter turns into notifications. A trailing loading row stays at the end while more pages may
 * come; an error replaces it with a retry row, and an empty page removes it. Selection runs in
 * single or multi mode and reports through a callback whether any game is selected.
 */
package com.telvolin.view.scoring.details.scores.paging_source;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.telvolin.model.games.ArchiveBlockGame;
import com.telvolin.view.feed.list.vmodel.LoadingItem;
import com.telvolin.view.games.common.PageLoadingErrorInterface;
import com.telvolin.view.games.select.steps.select_game.steps.select_game_block.paging_source.GamesScorecardBlock;
import com.telvolin.view.matches.details.leaderboard.new_.viewmodel.ui_state.list.LeaderboardPlayersProvider;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

public class SelectYourGameProvider {

    private final boolean isMultiSelectionEnabled;
    /**
     * When true, one extra notice row is shown after every list item and is counted in
     * getItemCount.
     */
    private boolean showFreeUserNotificationItem;
    private FreeUserNotificationItem FREE_USER_NOTIFICATION_ITEM =  new FreeUserNotificationItem();

    public interface SelectYourGamePageProvider {
        void loadPage(int pageNumber, SelectYourGameProvider.SelectYourGamePageResult callback);
    }

    public SelectYourGameProvider(SelectYourGamePageProvider pageProvider, boolean isMultiSelectionEnabled, boolean showFreeUserNotificationItem) {
        this.pageProvider = pageProvider;
        this.isMultiSelectionEnabled = isMultiSelectionEnabled;
        items.clear();
        unselectAllGames();
        lastPageLoaded = 0;
        // Loader results are posted through this handler, so list changes and LiveData setValue
        // calls happen on the main thread.
        mainHandler = new Handler(Looper.getMainLooper());
        this.showFreeUserNotificationItem = showFreeUserNotificationItem;
    }


    public interface SelectYourGamePageResult {
        void onPageLoaded(int pageNumber, List<GamesScorecardBlock> gamesScorecardBlock);
        void onErrorLoadingPage(int failedPageNumber);
    }

    private final List<Object> items = Collections.synchronizedList(new LinkedList<>());
    private final MutableLiveData<LeaderboardPlayersProvider.Range> rangeInsertData = new MutableLiveData<>();
    private final MutableLiveData<Integer> itemChangedPosition = new MutableLiveData<>();
    private final MutableLiveData<Integer> itemRemovedPosition = new MutableLiveData<>();
    private final SelectYourGamePageProvider pageProvider;
    /**
     * Highest page applied so far. It is 0 before any page arrives, so the first request is for
     * page 1.
     */
    private int lastPageLoaded;
    private boolean endReached;
    /**
     * While set, no further pages are requested automatically. It is cleared whenever any page is
     * applied.
     */
    private boolean errorLoadingPage;
    private final ArrayList<GamesScorecardBlock> gamesSelectedList = new ArrayList<>();
    private final ArrayList<String> playersName = new ArrayList<>();
    /**
     * Remembered in single selection so the previous choice can be deselected and its row
     * refreshed.
     */
    private GamesScorecardBlock lastScorecardBlock;
    private int lastAdapterPosition;
    private final Handler mainHandler;

    public void addGames(int page, List<GamesScorecardBlock> newItems) {
        mainHandler.post(() -> {
            errorLoadingPage = false;
            // Results for a page at or below the last applied one are dropped without touching the
            // list.
            if (page > this.lastPageLoaded) {
                lastPageLoaded = page;
                // An empty page marks the end of the list and stops further requests.
                endReached = newItems.isEmpty();
                if (endReached) {
                    if (items.size() > 0) {
                        int removedPosition = items.size() - 1;
                        items.remove(removedPosition); // remove the trailing loading item
                        itemRemovedPosition.setValue(removedPosition);
                    }
                } else {
                    if (items.size() == 0) {
                        items.add(new LoadingItem()); // keep a loading item at the end of the list
                    }
                    // New blocks go in just before the trailing loading row, so that row stays
                    // last.
                    items.addAll(items.size() - 1, newItems);

                    // Example: with only the loading row present, adding five blocks gives size 6,
                    // so the range starts at 6 - 1 - 5 = 0 with count 5.
                    LeaderboardPlayersProvider.Range range = new LeaderboardPlayersProvider.Range(
                            items.size() - 1 - newItems.size(),
                            newItems.size()
                    );
                    rangeInsertData.setValue(range);
                }
            }

        });
    }

    private void addError(int failedPage) {

        mainHandler.post(() -> {
            errorLoadingPage = true;
            // Tapping retry turns the last row back into a loading row and requests the failed
            // page again.
            PageLoadingErrorInterface retryItem = () -> {
                items.set(items.size() - 1, new LoadingItem());
                itemChangedPosition.setValue(items.size() - 1);
                doLoadPage(failedPage);
            };

            // With no rows there is no trailing row to replace, so the error is only recorded to
            // Crashlytics.
            if (items.size() == 0) {
                FirebaseCrashlytics.getInstance().recordException(new Exception("Error loading page: " + failedPage));
            } else {
                items.set(items.size() - 1, retryItem);
                itemChangedPosition.setValue(items.size() - 1);
            }
        });


    }

    /**
     * Obtains data item at a position.
     *
     * @param position       global position of the item
     * @param isNextPageTile whether to request the next page when the position is close to the end
     */
    public Object getItemAtAndAskForNextPageIfNeeded(int position, boolean isNextPageTile) {
        if (position >= 0) {
            if (isNextPageTile) {
                askNextPageIfNeeded(position);
            }
        } else {
            throw new IndexOutOfBoundsException("Position must be >= 0");
        }
        // The position one past the last list item is the notice row when it is enabled. Any other
        // index past the end throws from get.
        if (position == items.size() && showFreeUserNotificationItem) {
            return FREE_USER_NOTIFICATION_ITEM;
        } else {
            return items.get(position);
        }
    }

    public int getItemCount() {
        return items.size() + (showFreeUserNotificationItem ? 1 : 0);
    }

    private void askNextPageIfNeeded(int position) {
        int nextPage = lastPageLoaded + 1;
        // Example: with 30 items, binding position 20 or later requests the next page, and with an
        // empty list any position requests page 1. The loader filters repeat requests for a page
        // still in flight, and addGames ignores pages already applied.
        if (!errorLoadingPage && !endReached && position >= items.size() * 2 / 3) {
            doLoadPage(nextPage);
        }
    }

    private void doLoadPage(int page) {
        pageProvider.loadPage(page, new SelectYourGamePageResult() {
            @Override
            public void onPageLoaded(int pageNumber, List<GamesScorecardBlock> gamesScorecardBlock) {
                // A null result is ignored, which leaves the loading row in place.
                if (gamesScorecardBlock != null) {
                    addGames(pageNumber, new LinkedList<>(gamesScorecardBlock));
                }
            }

            @Override
            public void onErrorLoadingPage(int failedPageNumber) {
                addError(failedPageNumber);
            }
        });
    }

    private void unselectAllGames() {
        for(GamesScorecardBlock gamesScorecardBlock : gamesSelectedList){
            gamesScorecardBlock.setSelected(false);
        }
        gamesSelectedList.clear();
        playersName.clear();
    }

    public void selectGame(GamesScorecardBlock gamesScorecardBlock, int adapterPosition, AddGamesButtonStateInterface addGamesButtonStateInterface) {

        if (isMultiSelectionEnabled){
            handleMultiSelect(gamesScorecardBlock, adapterPosition, addGamesButtonStateInterface);
        } else {
            handleSingleSelection(gamesScorecardBlock, adapterPosition, addGamesButtonStateInterface);
        }
    }

    private void handleSingleSelection(GamesScorecardBlock gamesScorecardBlock,
                                       int adapterPosition, AddGamesButtonStateInterface addGamesButtonStateInterface) {

        // Tapping the block that is already selected changes nothing, but the button state is
        // still reported.
        if (!gamesScorecardBlock.isSelected()){
            playersName.clear();
            gamesSelectedList.clear();

            if (lastScorecardBlock != null){
                lastScorecardBlock.setSelected(false);
                // Refreshes the previously selected row so its highlight is cleared.
                itemChangedPosition.setValue(lastAdapterPosition);
            }

            lastScorecardBlock = gamesScorecardBlock;
            lastAdapterPosition = adapterPosition;
            playersName.add(gamesScorecardBlock.getPlayerName());
            gamesSelectedList.add(gamesScorecardBlock);
            gamesScorecardBlock.setSelected(true);
            itemChangedPosition.setValue(adapterPosition);
        }

        addGamesButtonStateInterface.onStateChanged(!gamesSelectedList.isEmpty());
    }


    private void handleMultiSelect(GamesScorecardBlock gamesScorecardBlock, int adapterPosition,
                                   AddGamesButtonStateInterface addGamesButtonStateInterface) {

        // Toggles the block. Deselecting removes only one matching name, so if two selected blocks
        // share a player name and one is deselected, one entry remains.
        if (gamesScorecardBlock.isSelected()){
            gamesSelectedList.remove(gamesScorecardBlock);
            playersName.remove(gamesScorecardBlock.getPlayerName());
        } else {
            playersName.add(gamesScorecardBlock.getPlayerName());
            gamesSelectedList.add(gamesScorecardBlock);
        }

        gamesScorecardBlock.setSelected(!gamesScorecardBlock.isSelected());

        itemChangedPosition.setValue(adapterPosition);
        addGamesButtonStateInterface.onStateChanged(!gamesSelectedList.isEmpty());
    }


    /**
     * Collects, across all selected blocks, the ids of games the current user has not already
     * claimed.
     */
    public List<Long> getGamesSelectedIdsList() {
        List<Long> res = new LinkedList<>();
        for(GamesScorecardBlock gamesScorecardBlock : gamesSelectedList){
            for(ArchiveBlockGame archiveBlockGame : gamesScorecardBlock.getGames()){
                if(!archiveBlockGame.isClaimedByCurrentUser()) {
                    res.add(archiveBlockGame.getId());
                }
            }
        }

        return res;
    }

    /**
     * Returns the provider's own list, so callers see later selection changes, and any edits made
     * through it change the provider's state.
     */
    public List<GamesScorecardBlock> getGamesSelectedList() {
        return gamesSelectedList;
    }

    public boolean isAnyGameSelected() {
        return gamesSelectedList != null && !gamesSelectedList.isEmpty();
    }

    public ArrayList<String> getPlayersName() {
        return playersName;
    }

    public LiveData<LeaderboardPlayersProvider.Range> getRangeInsertData() {
        return rangeInsertData;
    }

    public MutableLiveData<Integer> getItemChangedPosition() {
        return itemChangedPosition;
    }

    public MutableLiveData<Integer> getItemRemovedPosition() {
        return itemRemovedPosition;
    }

    public interface AddGamesButtonStateInterface{
        void onStateChanged(boolean enabled);
    }
}
