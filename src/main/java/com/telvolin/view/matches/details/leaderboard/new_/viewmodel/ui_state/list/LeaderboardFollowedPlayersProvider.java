package com.telvolin.view.matches.details.leaderboard.new_.viewmodel.ui_state.list;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.telvolin.view.matches.details.leaderboard.new_.viewmodel.ui_state.list.item.LoadingIndicator;
import com.telvolin.view.matches.details.leaderboard.new_.viewmodel.ui_state.list.item.Player;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Provides the followed players as one continuously growing list instead of separate pages.
 * A null entry at the end of the list stands for the loading indicator while more players can be loaded.
 */
public class LeaderboardFollowedPlayersProvider extends LeaderboardPlayersProvider {
    /**
     * Null marks the loading row; getPlayerAt swaps it for loadingIndicator, and remove skips it.
     */
    private static final Player LOADING_INDICATOR = null;
    private static final int PAGE_SIZE = 50;

    private final ArrayList<Player> playerList = new ArrayList<>(PAGE_SIZE);
    private final MutableLiveData<Range> rangeUpdateData = new MutableLiveData<>();
    private final MutableLiveData<Range> rangeInsertData = new MutableLiveData<>();
    private final MutableLiveData<Range> rangeRemoveData = new MutableLiveData<>();
    private final LoadingIndicator loadingIndicator = new LoadingIndicator();
    private final PageProvider pageProvider;
    /**
     * Page 1 comes in through the constructor; -1 means no further pages will be requested.
     */
    private int nextPage = 2;
    public LeaderboardFollowedPlayersProvider(final @NonNull PageProvider pageProvider, @NonNull final List<Player> firstPage) {
        // The base list gets player count 0 and no current player or cut mark; this class keeps
        // its own list and overrides the accessors.
        super(pageProvider, 0, -1, null, -1, -1, firstPage);
        this.pageProvider = pageProvider;
        playerList.addAll(firstPage);
        // A full first page means more may follow, so the loading row is appended.
        if (firstPage.size() == PAGE_SIZE) {
            playerList.add(LOADING_INDICATOR);
        } else {
            nextPage = -1; //no more loading!
        }
    }

    private void addPayers(final int page, @Nullable final List<Player> players) {
        final List<Player> newPage = players == null ? Collections.emptyList() : players;
        nextPage = page + 1;
        // The loading row is last whenever nextPage > 0, and that is the only state in which pages
        // are requested.
        playerList.remove(playerList.size() - 1); //remove Loading-Indicator that was here before
        // The removal is reported at the index the loading row held, which is now the list size.
        rangeRemoveData.setValue(new Range(playerList.size(), 1));

        playerList.addAll(newPage);
        // E.g. 50 players, loading row removed, 20 added: size 70, insert Range(50, 20).
        rangeInsertData.setValue(new Range(playerList.size() - newPage.size(), newPage.size())); //playerList.size() already adds "newPage.size()" and there was no loading-indicator inside before.

        if (newPage.size() == PAGE_SIZE) {
            playerList.add(LOADING_INDICATOR); //put loading-indicator again at last place of player-list.
            rangeInsertData.setValue(new Range(playerList.size() - 1, 1));
        } else {
            nextPage = -1; //no more loading!
        }
    }

    @Override
    public int getPlayerCount() {
        return playerList.size();
    }

    @Override
    public Object getPlayerAt(final int pos) {
        if (pos < 0) {
            throw new IndexOutOfBoundsException("Position must be >= 0");
        }
        askForAdjacentPageIfNeeded(pos);

        final Player playerAtPos = playerList.get(pos);
        return playerAtPos == null ? loadingIndicator : playerAtPos;
    }

    /**
     * Requests the next page from the pageProvider once "currentPos" is 16 rows or less away from the end of the
     * loaded list, as long as more players can be loaded.
     */
    private void askForAdjacentPageIfNeeded(final int currentPos) {
        // E.g. with 51 rows (50 players plus the loading row), positions 35 and above request the
        // next page.
        final boolean preloadNext = playerList.size() - currentPos <= 16;
        if (preloadNext) {
            if (nextPage > 0) {
                pageProvider.loadPage(nextPage, this::addPayers);
            }
        }
    }

    @Override
    public LiveData<Range> getRangeUpdateData() {
        return rangeUpdateData;
    }

    @Override
    public LiveData<Range> getRangeInsertData() {
        return rangeInsertData;
    }

    @Override
    public LiveData<Range> getRangeRemoveData() {
        return rangeRemoveData;
    }

    public void remove(long remoteId) {
        for (int i = 0; i < playerList.size(); i++) {
            final Player currentItem = playerList.get(i);
            if (currentItem != null && currentItem.id == remoteId) {
                playerList.remove(currentItem);
                rangeRemoveData.setValue(new Range(i, 1));
                // Only the first row with a matching id is removed.
                break;
            }
        }
    }

    @Override
    public int getCurrentPlayerPos() {
        // This list has no current-player row and no cut mark.
        return -1;
    }

    @Override
    public int getCutPosition() {
        return -1;
    }
}
