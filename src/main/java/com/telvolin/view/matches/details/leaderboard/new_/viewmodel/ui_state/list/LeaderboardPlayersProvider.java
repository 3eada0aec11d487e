/*
 * Serves a paged leaderboard to a list UI as rows, fetching pages of 50 players lazily through a
 * PageProvider and inserting one cut mark row. getPlayerAt turns a row into a logical player
 * position by skipping the cut row, reads the cached page, and asks for missing or neighbouring
 * pages. Each loaded page arrives in addPayers, which records positions, spots the current user,
 * adjusts the player count and publishes update, insert and remove ranges through LiveData and the
 * optional ChangeListener. Positions shown to callers include the cut row; positions stored
 * internally do not.
 */
package com.telvolin.view.matches.details.leaderboard.new_.viewmodel.ui_state.list;

import android.util.SparseArray;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.telvolin.manager.ChallengesManager;
import com.telvolin.view.matches.details.leaderboard.new_.viewmodel.ui_state.list.item.CurrentUserPlayer;
import com.telvolin.view.matches.details.leaderboard.new_.viewmodel.ui_state.list.item.CutMark;
import com.telvolin.view.matches.details.leaderboard.new_.viewmodel.ui_state.list.item.Player;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;

public class LeaderboardPlayersProvider {
    private static final int PAGE_SIZE = 50;
    /**
     * Loaded pages keyed by 1-based page number; a missing page triggers a load, and rows past a
     * stored page's size fall through to the placeholder handling in getPlayerAt.
     */
    private final SparseArray<List<Player>> playerListPages = new SparseArray<>();
    /**
     * Player id to logical position, without the cut row; entries are added for every loaded page
     * and never removed here.
     */
    private final HashMap<Integer, Integer> positionById = new HashMap<>();
    private final PageProvider pageProvider;
    final MutableLiveData<Range> rangeUpdateData = new MutableLiveData<>();
    final MutableLiveData<Range> rangeInsertData = new MutableLiveData<>();
    private final MutableLiveData<Range> rangeRemoveData = new MutableLiveData<>();
    private final CutMark theCut;
    private int playerCount;
    int cutPosition; //position of the cut mark in the list; only counted as active if > 0
    private int currentPlayerPos; //-1 if not determined yet
    private Player fakePlayerAtCutPosition;
    @Nullable
    private Player currentPlayer;
    private boolean endReached;
    private ChangeListener changeListener;

    int totalGamesOfTheMatch;
    boolean theMatchEnded;
    ChallengesManager challengesManager;
    public LeaderboardPlayersProvider(final @NonNull PageProvider pageProvider,
                                      final int playerCount, final int currentPlayerPos,
                                      final @Nullable Player currentPlayer,
                                      final int cutPosition, final int cutScore,
                                      @NonNull final List<Player> firstPage) {
        this.pageProvider = pageProvider;
        this.playerCount = playerCount;
        this.cutPosition = cutPosition;
        this.currentPlayerPos = currentPlayerPos;
        this.currentPlayer = currentPlayer;
        this.theCut = new CutMark(cutScore);
        // Runs last because addPayers reads playerCount and cutPosition, which must already be
        // set.
        addPayers(1, firstPage);
    }

    private void onEndReached() {
        endReached = true;
    }

    /**
     * Receives each loaded page through PageResult; since it calls MutableLiveData.setValue, the
     * PageProvider must deliver results on the main thread.
     */
    private void addPayers(final int page, @Nullable final List<Player> players) {
        final List<Player> newPage = players == null ? Collections.emptyList() : players;
        // Logical position of the page's first player, e.g. page 3 starts at 100.
        int pos = (page - 1) * PAGE_SIZE;
        for (final Player player : newPage) {
            positionById.put(player.id, pos++);
            if (player instanceof CurrentUserPlayer) {
                currentPlayer = player;
                currentPlayerPos = pos - 1;
            }
        }
        playerListPages.put(page, newPage);
        // Example: with playerCount 120, page 3 holding 30 players ends with pos 130, so rows 120
        // to 129 are reported as inserted and playerCount becomes 130.
        if (pos > playerCount && !newPage.isEmpty()) { //new players were inserted
            Range range = new Range(playerCount, pos - playerCount);
            // Players of this page that were already counted, redrawn before the insert is
            // published; one is added when the cut row is active.
            int playersInThisPage = playerCount % PAGE_SIZE;
            notifyRangeChanged(page, playersInThisPage + (cutPosition > 0 ? 1 : 0));
            rangeInsertData.setValue(range);
            playerCount = pos;
        } else if (newPage.size() < PAGE_SIZE) {//this is the last page
            notifyRangeChanged(page, newPage.size() + (cutPosition >= (pos - newPage.size()) ? 1 : 0));
            int lastPos = pos - newPage.size() + newPage.size();
            if (playerCount > lastPos) { //fewer players than counted before, remove the rest
                rangeRemoveData.setValue(new Range((cutPosition >= pos - newPage.size() ? 1 : 0) + lastPos, playerCount - lastPos));
                playerCount = lastPos;
            }
        } else { //full page
            // Full page with no new players: only a redraw of its rows, plus one row when the cut
            // lies at or after the page start.
            notifyRangeChanged(page, newPage.size() + (cutPosition >= (page - 1) * PAGE_SIZE ? 1 : 0));
        }
    }

    private boolean isLastPage(final int page) {
        return page == getLastPage();
    }

    private int getLastPage() {
        // Rounds up: 120 players give 3 pages, 100 give 2.
        return playerCount / PAGE_SIZE + (playerCount % PAGE_SIZE == 0 ? 0 : 1);
    }

    /**
     * Tells the listener first, then posts the same range to LiveData; start is the page's first
     * logical position.
     */
    public void notifyRangeChanged(final int page, int playerCount) {
        final int start = (page - 1) * PAGE_SIZE;
        if (changeListener != null) {
            changeListener.onRangeChanged(start, playerCount);
        }
        rangeUpdateData.setValue(new Range(start, playerCount));
    }

    public void setCut(final int position) {
        this.cutPosition = position;
    }

    public int getCutPosition() {
        // Clamped so a cut beyond the loaded players is reported at the end of the list.
        return Math.min(cutPosition, playerCount);
    }

    public void setChangeListener(@Nullable final ChangeListener changeListener) {
        this.changeListener = changeListener;
    }

    public void setPlayerCount(final int playerCount) {
        this.playerCount = playerCount;
    }

    public int getPlayerCount() {
        // An active cut adds one row to the list size.
        return playerCount + (cutPosition > 0 ? 1 : 0);
    }

    public Object getPlayerAt(final int playerPos) {
        if (playerPos < 0) {
            throw new IndexOutOfBoundsException("Position must be >= 0");
        }
        // Checked first: the row at an active cutPosition is always the cut mark.
        if (cutPosition > 0 && playerPos == cutPosition) {
            return theCut;
        }

        // Rows after an active cut shift back by one; with cutPosition 70, row 71 is logical 70,
        // which is page 2 at offset 20.
        final int logicalPos = playerPos > cutPosition && cutPosition > 0 ? playerPos - 1 : playerPos;

        final List<Player> page = playerListPages.get(getPageOfPlayerAt(logicalPos), null);
        final int offSetInSublist = getOffSetInSublist(logicalPos);

        askForAdjacentPageIfNeeded(logicalPos);


        if (page == null) {
            loadMissingPage(logicalPos);
        } else if (offSetInSublist < page.size()) {
            return page.get(offSetInSublist);

        }

        // When the page is missing or too short, the row shows the cut mark if the cut sits past
        // the last player, else the known current player, else null while loading.
        if (logicalPos == playerCount && cutPosition > playerCount) {
            return theCut;
        } else if (currentPlayer != null && logicalPos == currentPlayerPos) {
            return currentPlayer;
        } else {
            return null;
        }
    }

    private void askForAdjacentPageIfNeeded(final int logicalPos) {
        final int pageOfPlayerAt = getPageOfPlayerAt(logicalPos);
        final int prevPage = pageOfPlayerAt - 1;
        final int nextPage = pageOfPlayerAt + 1;
        final int offSetInSublist = getOffSetInSublist(logicalPos);
        // Near a page's start (offset 0 to 16) the previous page is fetched; near its end (33 to
        // 49) the next one, unless the end of data is known; only one request per call, with the
        // previous page first.
        boolean preloadPrev = offSetInSublist <= 16 && prevPage > 0 && playerListPages.get(prevPage, null) == null;
        boolean preloadNext = offSetInSublist >= 33 && playerListPages.get(nextPage, null) == null && !(nextPage == getLastPage() + 1 && endReached);
        if (preloadPrev) {
            pageProvider.loadPage(prevPage, this::addPayers);
        } else if (preloadNext) {
            pageProvider.loadPage(nextPage, this::addPayers);
        }
    }

    private void loadMissingPage(final int logicalPos) {
        final int pageOfPlayerAt = getPageOfPlayerAt(logicalPos);
        pageProvider.loadPage(pageOfPlayerAt, this::addPayers);
    }

    public Player getCurrentPlayer() {
        return currentPlayer;
    }

    private int getPageOfPlayerAt(final int position) {
        return position / PAGE_SIZE + 1;
    }

    private int getOffSetInSublist(int position) {
        return position % PAGE_SIZE;
    }

    public void setCurrentPlayer(@Nullable Player newPlayer) {
        this.currentPlayer = newPlayer;
    }

    public int getCurrentPlayerPos() {
        // Shifts the stored position by one when the current player sits at or after an active
        // cut, e.g. cut 10 and position 12 give row 13.
        return currentPlayerPos + (cutPosition > 0 && currentPlayerPos >= cutPosition ? 1 : 0);
    }

    public int getPositionById(final int id) {
        final Integer position = positionById.get(id);
        // Returns -1 for ids whose page has not been loaded.
        return position == null ? -1 : position;
    }

    public LiveData<Range> getRangeUpdateData() {
        return rangeUpdateData;
    }

    public LiveData<Range> getRangeInsertData() {
        return rangeInsertData;
    }

    public LiveData<Range> getRangeRemoveData() {
        return rangeRemoveData;
    }

    public interface PageProvider {
        void loadPage(int pageNumber, @NonNull final PageResult pageResult);
    }

    public interface PageResult {
        void onPageLoaded(final int loadedPage, @Nullable final List<Player> players);
    }

    /**
     * Row span published to observers: first position and number of rows.
     */
    public static class Range {
        public final int start;
        public final int playerCount;

        public Range(final int start, final int playerCount) {
            this.start = start;
            this.playerCount = playerCount;
        }
    }

}
