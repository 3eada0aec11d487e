/*
 * Caches a paged leaderboard of ChallengePlayer_ entries and serves them by zero-based index to a
 * list that listens for changes. Pages of 50 arrive through addPayers, which records each player's
 * index by id, grows the player count and notifies the ChangeListener. getPlayerAt reads from the
 * cache and, through the PageProvider, asks for the missing page, or for a neighbouring page as
 * the reader nears a page edge. While a page is missing, only the current player or a placeholder
 * row at the cut index can be returned. Match state (ended flag, total games) is stored for
 * readers of the Repository interface.
 */
package com.telvolin.view.matches.details.leaderboard.all_players;

import android.util.SparseArray;

import com.telvolin.manager.ChallengesManager;
import com.telvolin.model.challenge.ChallengePlayer_;

import java.util.HashMap;
import java.util.List;

public class LeaderBoardPlayerRepository implements Repository {
    private static final int PAGE_SIZE = 50;
    /**
     * Pages keyed by one-based page number; each list holds up to PAGE_SIZE players in leaderboard
     * order.
     */
    private final SparseArray<List<ChallengePlayer_>> playerListPages = new SparseArray<>();
    /**
     * Zero-based leaderboard index per player id, filled only from pages already received.
     */
    private final HashMap<Integer, Integer> positionById = new HashMap<>();
    private final PageProvider netWorkProvider;
    private ChangeListener changeListener;
    private int playerCount;
    private ChallengePlayer_ currentPlayer;
    /**
     * Zero-based index of the cut row; -1 means no cut has been set.
     */
    int cutPosition = -1;
    boolean theMatchEnded;
    int totalGamesOfTheMatch;
    private ChallengePlayer_ fakePlayerAtCutPosition;

    ChallengesManager challengesManager;


    public LeaderBoardPlayerRepository(ChallengesManager challengesManager, PageProvider netWorkProvider) {
        this.challengesManager = challengesManager;
        this.netWorkProvider = netWorkProvider;
    }



    /**
     * Page 3 with 50 players fills indices 100 to 149, so the count becomes 150 if it was lower. A
     * null list is ignored with no notification. Page numbers are one-based, and a repeated id
     * keeps its latest index.
     */
    public void addPayers(int pageNumber, List<ChallengePlayer_> players) {
        if (players == null) {
            return;
        }
        int position = (pageNumber - 1) * PAGE_SIZE;

        for (ChallengePlayer_ player_ : players) {
            positionById.put(player_.getId(), position);
            position++;
        }

        playerListPages.put(pageNumber, players);

        // The count only grows here, so a page that arrives out of order or is shorter never
        // shrinks it.
        if (position > playerCount) {
            playerCount = position;
            notifyPlayerCountChanged();
        }

        notifyRangeChanged(pageNumber, players.size());
    }

    /**
     * The second argument is passed on as the item count of the changed range, which starts at the
     * page's first index.
     */
    public void notifyRangeChanged(int pageNumber, int offsetInPage) {
        if (changeListener != null) {
            int positionStart = (pageNumber - 1) * PAGE_SIZE;
            changeListener.onRangeChanged(positionStart, offsetInPage);
        }
    }

    public void notifyPlayerCountChanged() {
        if (changeListener != null) {
            changeListener.onItemCountChanged();
        }
    }

    /**
     * Takes a one-based place and stores it zero-based, so place 10 becomes index 9. It also
     * builds a blank-named row carrying the cut score, shown there while that page is not loaded.
     */
    public void setCut(int position, int totalScore) {
        cutPosition = position - 1;
        fakePlayerAtCutPosition = new ChallengePlayer_();
        fakePlayerAtCutPosition.setFirstName("");
        fakePlayerAtCutPosition.setLastName("");
        fakePlayerAtCutPosition.setPosition(cutPosition);
        fakePlayerAtCutPosition.setTotalScore(totalScore);
        fakePlayerAtCutPosition.setIsTied(false);
    }
    @Override
    public int getCutPosition() {
        return cutPosition;
    }

    @Override
    public void setChangeListener(ChangeListener changeListener) {
        this.changeListener = changeListener;
    }

    public void setPlayerCount(int playerCount) {
        this.playerCount = playerCount;
    }

    @Override
    public int getPlayerCount() {
        return this.playerCount;
    }

    /**
     * Index 120 maps to page 3, offset 20. The adjacent-page check runs before the cache lookup,
     * so a nearby page can be requested even when this one is cached. Returns null for a missing
     * row that is neither the current player nor the cut.
     */
    @Override
    public ChallengePlayer_ getPlayerAt(int index) {
        if (index < 0) {
            throw new IndexOutOfBoundsException("Position must be >= 0");
        }

        int page = getPageOfPlayerAt(index);
        List<ChallengePlayer_> challengePlayerList = playerListPages.get(page, null);

        int offset = getOffSetInSublist(index);

        askForAdjacentPageIfNeeded(index);

        // Offset is checked against the list size because the last page may hold fewer than 50
        // players.
        if (challengePlayerList != null && offset < challengePlayerList.size()) {
            // The page is cached, return cached value
            return challengePlayerList.get(offset);
        } else {
            // The page is missing. Ask for it; meanwhile only the current player
            // or the cut placeholder can be returned
            loadMissingPage(index);


            // Player positions are one-based, so index 4 matches a player at position 5.
            if(currentPlayer!=null && index+1==currentPlayer.getPosition())
                return currentPlayer;
            if(index==cutPosition)
                return fakePlayerAtCutPosition;

            return null;
        }
    }

    /**
     * Offsets 0 to 16 prefetch the previous page and 33 to 49 the next; the ranges are disjoint,
     * so at most one request is made. Index 60 (page 2, offset 10) asks for page 1 if it is not
     * cached; index 85 (offset 35) asks for page 3. Page 1 has no previous page.
     */
    private void askForAdjacentPageIfNeeded(int index) {
        int page = getPageOfPlayerAt(index);
        int previousPage = page - 1;
        int nextPage = page + 1;
        int offset = getOffSetInSublist(index);

        // The required value is close to the previous page, meaning
        // that it is worth it to ask for the previous page
        boolean askForPreviousPage = offset <= 16 && previousPage > 0 && playerListPages.get(previousPage, null) == null;
        boolean askForNextPage = offset >= 33 && playerListPages.get(nextPage, null) == null;

        if (askForPreviousPage) {
            netWorkProvider.loadPage(previousPage);
        } else if (askForNextPage) {
            netWorkProvider.loadPage(nextPage);
        }
    }

    private void loadMissingPage(int index) {
        int pageOfSingleValue = getPageOfPlayerAt(index);
        netWorkProvider.loadPage(pageOfSingleValue);
    }


    @Override
    public ChallengePlayer_ getCurrentPlayer() {
        return currentPlayer;
    }

    /**
     * Integer division puts indices 0 to 49 on page 1 and 50 to 99 on page 2.
     */
    private int getPageOfPlayerAt(int index) {
        return (index / PAGE_SIZE) + 1;
    }

    private int getOffSetInSublist(int index) {
        return index % PAGE_SIZE;
    }

    public void setCurrentPlayer(ChallengePlayer_ currentPlayer) {
        this.currentPlayer = currentPlayer;
    }

    /**
     * Converts the one-based position to an index, or returns -1 when there is no current player.
     */
    @Override
    public int getCurrentPlayerPos() {
        if(currentPlayer!=null)
            return currentPlayer.getPosition()-1;

        return -1;
    }

    /**
     * Returns -1 while the player's page has not been received.
     */
    @Override
    public int getPositionById(int playerId) {
        Integer positionOnLeaderboard = positionById.get(playerId);

        return positionOnLeaderboard == null? -1: positionOnLeaderboard;
    }

    public void setEnded(boolean isEnded) {
        theMatchEnded = isEnded;
    }

    @Override
    public boolean isTheMatchEnded() {
        return theMatchEnded;
    }

    public void setTotalGamesOfTheMatch(int totalGames) {
        totalGamesOfTheMatch = totalGames;
    }

    @Override
    public int getTotalGamesOfTheMatch() {
        return totalGamesOfTheMatch;
    }

    public interface PageProvider {
        void loadPage(int page);
    }
}
