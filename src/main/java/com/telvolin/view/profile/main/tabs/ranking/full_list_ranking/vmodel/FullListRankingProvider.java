/*
 * Holds the rows of the full ranking list and tells a list view what changed through three
 * LiveData streams: inserted ranges, changed positions and removed positions. The rows are a
 * header, ranking players and one trailing loading or error item, kept sorted by orderItems after
 * every insert. The view reads rows through getItemAtAndAskForNextPageIfNeeded, which asks the
 * PageProvider for the next page once reading reaches the last third. Results come back through
 * handlePage into add, while a failure turns the loading row into a retryable error row.
 */
package com.telvolin.view.profile.main.tabs.ranking.full_list_ranking.vmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.telvolin.manager.AuthenticationManager;
import com.telvolin.manager.CountryManager;
import com.telvolin.manager.RankingManager;
import com.telvolin.view.feed.list.vmodel.LoadingItem;
import com.telvolin.view.games.common.PageLoadingErrorInterface;
import com.telvolin.view.matches.details.leaderboard.new_.viewmodel.ui_state.list.LeaderboardPlayersProvider;
import com.telvolin.view.profile.main.tabs.ranking.viewmodel.data.RankingCategory;
import com.telvolin.view.profile.main.tabs.ranking.viewmodel.data.RankingPlayer;
import com.telvolin.view.scorecard.add_balls.vmodel.ArsenalBallProviderInterface;
import com.telvolin.view.util.NativeText;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The view model supplies page one through handlePageOne; this class pulls every later page
 * itself.
 */
public class FullListRankingProvider implements ArsenalBallProviderInterface {

    final PageProvider pageProvider;
    final int currentUserId;
    final AuthenticationManager authenticationManager;
    final CountryManager countryManager;
    final RankingCategory category;
    /**
     * Mixed list of Header, RankingPlayer, LoadingItem and PageLoadingErrorInterface items.
     */
    private final List<Object> items = new ArrayList<>();
    private final MutableLiveData<LeaderboardPlayersProvider.Range> rangeInsertData = new MutableLiveData<>();
    private final MutableLiveData<Integer> itemChangedPosition = new MutableLiveData<>();
    private final MutableLiveData<Integer> itemRemovedPosition = new MutableLiveData<>();
    /**
     * Set when a page request fails and cleared by the next add, so automatic paging pauses until
     * a retry brings a page in.
     */
    private boolean errorLoadingPage;
    private boolean endReached;
    /**
     * Highest page added so far; it is 0 before page one, and the next page asked for is
     * lastPageLoaded + 1.
     */
    private int lastPageLoaded;

    public FullListRankingProvider(PageProvider pageProvider, AuthenticationManager authenticationManager, CountryManager countryManager, RankingCategory category) {

        this.pageProvider = pageProvider;
        currentUserId = authenticationManager.getUserId();
        this.authenticationManager = authenticationManager;
        this.countryManager = countryManager;
        this.category = category;
    }

    /**
     * Pages at or below lastPageLoaded are ignored, so a repeated or late response adds nothing;
     * errorLoadingPage is cleared before that check, even for an ignored page.
     */
    public void add(int pageNumber, List<?> items) {
        errorLoadingPage = false;
        if (items == null) {
            items = Collections.emptyList();
        }

        if (pageNumber <= lastPageLoaded) {
            return;
        }

        lastPageLoaded = pageNumber;
        // An empty page marks the end. The loading item is then removed when one is present.
        endReached = items.isEmpty();
        if (endReached && getPositionOfLoadingIndicator() != -1) {
            removeItemAtPosition(getPositionOfLoadingIndicator());
        } else if (!endReached) {
            // On the first insert a loading item is created, so addAll at size - 1 puts the rows
            // before it.
            if (this.items.size() == 0) {
                this.items.add(new LoadingItem());
            }
            // Taken before the insert and sort, since the current user's row can move; its old
            // index is reported as changed.
            int oldPositionOfCurrentPlayer = getPositionOf(currentUserId);
            this.items.addAll(this.items.size() - 1, items);
            orderItems();

            // Built from the index of the last item and the count of added rows. Page one with a
            // header and 10 players goes into [Loading], which gives 12 items and a range of (11,
            // 11).
            LeaderboardPlayersProvider.Range range = new LeaderboardPlayersProvider.Range(this.items.size() - 1, items.size());
            rangeInsertData.setValue(range);

            if (oldPositionOfCurrentPlayer != -1) {
                itemChangedPosition.setValue(oldPositionOfCurrentPlayer);
            }

        }
    }

    private void orderItems() {
        // Players sort by rank position, and the header goes first. Against the loading item, the
        // current user's row goes after it and every other player goes before it. Other non-player
        // items go after players.
        Collections.sort(items, (o1, o2) -> {
            if (o1 instanceof RankingPlayer && o2 instanceof RankingPlayer) {
                return (((RankingPlayer) o1).position - ((RankingPlayer) o2).position);
            }
            if (o1 instanceof LoadingItem && o2 instanceof RankingPlayer) {
                if (((RankingPlayer) o2).userId == currentUserId)
                    return -1;
                return 1;
            } else if (o1 instanceof RankingPlayer && o2 instanceof LoadingItem) {
                if (((RankingPlayer) o1).userId == currentUserId)
                    return 1;
                return -1;
            } else if (o1 instanceof Header) {
                return -1;
            } else if (o2 instanceof Header) {
                return 1;
            } else if (o1 instanceof RankingPlayer) {
                return -1;
            } else if (o2 instanceof RankingPlayer) {
                return 1;
            } else {
                return 0;
            }
        });
    }

    /**
     * With 30 items the threshold is 30 * 2 / 3 = 20, so reading position 20 or higher asks for
     * the next page; repeated asks while that page is in flight rely on the PageProvider to drop
     * them.
     */
    private void askNextPageIfNeeded(int position) {
        int pageNumberToCheckLoad = lastPageLoaded + 1;
        if (!errorLoadingPage && !endReached &&
                position >= items.size() * 2 / 3) {
            loadPage(pageNumberToCheckLoad);
        }
    }

    public int getCurrentPlayerPos() {
        return getPositionOf(currentUserId);
    }

    /**
     * Negative positions are rejected here; a position past the end fails in the list's own
     * remove.
     */
    public void removeItemAtPosition(int position) {
        if (position < 0) {
            throw new IndexOutOfBoundsException("Position must be >= 0");
        }

        items.remove(position);
        itemRemovedPosition.setValue(position);
    }

    /**
     * Each request gets a fresh callback that sends success into handlePage and failure into
     * addError.
     */
    private void loadPage(int pageNumber) {
        pageProvider.loadPage(pageNumber, new PageResult() {
            @Override
            public void onPageLoaded(int pageNumber, RankingManager.RankingPage rankingResponse) {
                handlePage(pageNumber, rankingResponse);
            }

            @Override
            public void onErrorLoadingPage(int pageNumber) {
                addError(pageNumber);
            }
        });
    }

    /**
     * Linear scan that returns the first player row with that user id, or -1.
     */
    public int getPositionOf(int userId) {
        int position = -1;
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i) instanceof RankingPlayer && ((RankingPlayer) items.get(i)).userId == userId) {
                position = i;
                break;
            }
        }
        return position;
    }

    public int getPositionOfLoadingIndicator() {
        int positionOfLoadingIndicator = -1;
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i) instanceof LoadingItem) {
                positionOfLoadingIndicator = i;
                break;
            }
        }
        return positionOfLoadingIndicator;
    }

    public int getPositionOfErrorIndicator() {
        int positionOfErrorIndicator = -1;
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i) instanceof PageLoadingErrorInterface) {
                positionOfErrorIndicator = i;
                break;
            }
        }
        return positionOfErrorIndicator;
    }

    /**
     * Expects a loading item in the list, because the error row takes its place.
     */
    private void addError(int pageNumber) {
        errorLoadingPage = true;
        // Retry action: swap the error item back to a loading item and reload the failed page
        PageLoadingErrorInterface value = () -> {
            int positionOfErrorIndicator = getPositionOfErrorIndicator();
            items.set(positionOfErrorIndicator, new LoadingItem());
            itemChangedPosition.setValue(positionOfErrorIndicator);

            // errorLoadingPage stays true until the reloaded page reaches add.
            loadPage(pageNumber);
        };

        int positionOfLoadingIndicator = getPositionOfLoadingIndicator();
        items.set(positionOfLoadingIndicator, value);
        itemChangedPosition.setValue(positionOfLoadingIndicator);
    }

    /**
     * The header is put in front of page one's rows so that both go in with a single add(1, ...).
     */
    public void handlePageOne(RankingManager.RankingPage rankingResponse, Header header) {
        ArrayList<RankingPlayer> rankingPlayers = convertRankingList(rankingResponse.data);
        List<Object> objectList = new ArrayList<>(rankingPlayers);
        objectList.add(0, header);
        add(1, objectList);

        // With no more pages, adding an empty page 2 sets endReached and removes the loading item.
        if (!rankingResponse.hasMore) {
            add(2, Collections.emptyList());
        }
    }

    /**
     * pageNumber is the one taken from the response, and add ignores a page already added.
     */
    public void handlePage(int pageNumber, RankingManager.RankingPage rankingResponse) {
        ArrayList<RankingPlayer> rankingPlayers = convertRankingList(rankingResponse.data);
        add(pageNumber, rankingPlayers);

        if (!rankingResponse.hasMore) {
            add(pageNumber + 1, Collections.emptyList());
        }
    }

    /**
     * Country names are translated into the user's language, and the score format depends on the
     * category.
     */
    public ArrayList<RankingPlayer> convertRankingList(List<RankingManager.RankingUser> rankingUsers) {
        ArrayList<RankingPlayer> arrayList = new ArrayList<>(rankingUsers.size());

        for (RankingManager.RankingUser rankingUser : rankingUsers) {
            String country = countryManager.getCountryOfCodeInLanguage(rankingUser.country, authenticationManager.getLanguageForUser());
            String formattedScore = "";

            switch (category) {
                case AVERAGE:
                case ENDURANCE:
                case HIGH_GAME:
                case BEST_3_GAME_BLOCK:
                case FIRST_BALL_AVERAGE:
                    // Groups thousands and keeps up to two decimals in the default locale; for
                    // example, 1234.5 gives 1,234.5 in an English locale.
                    formattedScore = new DecimalFormat("###,###.##").format(rankingUser.score);
                    break;
                case TOP_STRIKER:
                case TOP_SPARE_SHOOTER:
                case STRIKE_ON_STRIKE:
                    // The cast truncates, so 87.9 shows as 87%.
                    int score = (int) rankingUser.score;
                    formattedScore = score + "%";
                    break;
            }

            arrayList.add(new RankingPlayer(
                    rankingUser.avatar,
                    rankingUser.userId,
                    rankingUser.firstName + " " + rankingUser.lastName,
                    country,
                    rankingUser.country,
                    rankingUser.position,
                    new NativeText.Simple(formattedScore),
                    authenticationManager.getUserId() == rankingUser.userId,
                    rankingUser.subscriptionType,
                    rankingUser.isAmbassador));
        }
        return arrayList;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public LiveData<LeaderboardPlayersProvider.Range> getRangeInsertData() {
        return rangeInsertData;
    }

    @Override
    public LiveData<Integer> getItemChangedPosition() {
        return itemChangedPosition;
    }

    @Override
    public LiveData<Integer> getItemRemovedPosition() {
        return itemRemovedPosition;
    }

    @Override
    public Object getItemAtAndAskForNextPageIfNeeded(int position, boolean askForNextPage) {
        if (position < 0) {
            throw new IndexOutOfBoundsException("Position must be >= 0");
        }
        if (askForNextPage) {
            askNextPageIfNeeded(position);
        }
        return items.get(position);
    }

    /**
     * Implemented by FullListRankingListViewModel, which turns a page number into a ranking
     * request.
     */
    public interface PageProvider {
        void loadPage(int pageNumber, PageResult pageResult);
    }

    /**
     * The view model calls one of these two methods for each request it actually sends.
     */
    public interface PageResult {
        void onErrorLoadingPage(int pageNumber);

        void onPageLoaded(int pageNumber, RankingManager.RankingPage rankingResponse);
    }

    /**
     * First row of the list; the player and indicator searches skip it.
     */
    public record Header(NativeText categoryDescription, String logoUrl) {
    }
}
