/*
 * Holds a growing list of match rows, fetched page by page as positions near its end are read, and
 * publishes each insertion range and removal position through LiveData. getItemAt asks the
 * UserMatchesPageProvider for the next page, and the answer returns through addMatches.
 */
package com.telvolin.view.profile.bowler_stats.matches.vmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.telvolin.view.feed.list.vmodel.LoadingItem;
import com.telvolin.view.matches.details.leaderboard.new_.viewmodel.ui_state.list.LeaderboardPlayersProvider;
import com.telvolin.view.profile.bowler_stats.matches.adapter.MatchItemModel;

import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

public class UserMatchesProvider {

    /**
     * Matches, or a nested UserMatchesProvider, followed by one trailing LoadingItem while more
     * pages may come; that placeholder is removed once the end is reached.
     */
    private final List<Object> items = new LinkedList<>();
    private final MutableLiveData<LeaderboardPlayersProvider.Range> rangeInsertData = new MutableLiveData<>();
    private final MutableLiveData<Integer> itemRemovedPosition = new MutableLiveData<>();
    private final UserMatchesPageProvider userMatchesPageProvider;

    private int lastPageLoaded;
    private boolean endReached;

    public UserMatchesProvider(UserMatchesPageProvider userMatchesPageProvider, List<Object> matchItemModels) {
        this.userMatchesPageProvider = userMatchesPageProvider;
        addMatches(1, matchItemModels);
    }

    public void addMatches(int pageNumber, List<Object> matchItemModels) {
        if(matchItemModels == null) {
            matchItemModels = Collections.emptyList();
        }
        // lastPageLoaded starts at 0, so page 1 is accepted; pages at or below the last one loaded
        // are ignored, so a repeated or late page is never added twice.
        if(pageNumber > lastPageLoaded) {
            lastPageLoaded = pageNumber;
            endReached = matchItemModels.isEmpty();
            // An empty page ends paging: the last item, which is the LoadingItem, is dropped and
            // its position published.
            if(endReached && items.size() > 0) {
                items.remove(items.size() - 1);
                itemRemovedPosition.setValue(items.size());
            } else if (!endReached) {
                if(items.size() == 0) {
                    items.add(new LoadingItem());
                }
                // Example: items [A, B, Loading] plus page [C, D] inserts before the placeholder
                // to give [A, B, C, D, Loading], and the range is start 5 - 1 - 2 = 2, count 2.
                items.addAll(items.size() - 1, matchItemModels);
                LeaderboardPlayersProvider.Range range = new LeaderboardPlayersProvider.Range(items.size() - 1 - matchItemModels.size(), matchItemModels.size());
                rangeInsertData.setValue(range);

            }
        }
    }


    public Object getItemAt(int position) {
        if(position < 0) {
            throw new IndexOutOfBoundsException("Position must be >= 0");
        }
        askNextPageIfNeeded(position);
        if(position >= items.size()) {
            return new LoadingItem();
        }
        return items.get(position);
    }

    public int getItemCount() {
        return items.size();
    }

    private void askNextPageIfNeeded(int position) {
        int nextPageToLoad = lastPageLoaded + 1;
        // Integer division sets the prefetch threshold: with 5 items, 5 * 2 / 3 = 3, so reading
        // position 3 or 4 asks for the next page; the page provider drops repeat requests for a
        // page already loading.
        if(!endReached && position >= items.size() * 2 / 3) {
            userMatchesPageProvider.loadPage(nextPageToLoad, (pageToLoad, matchItemModels) -> {
                addMatches(pageToLoad, new LinkedList<Object>(matchItemModels));
            });
        }
    }

    public LiveData<LeaderboardPlayersProvider.Range> getRangeInsertData() {
        return rangeInsertData;
    }

    public MutableLiveData<Integer> getItemRemovedPosition() {
        return itemRemovedPosition;
    }

    public boolean showLeaderboard(int matchId) {
        // Searches in list order, descending into nested providers; the first match with the id
        // decides, and false means no loaded row has it.
        for (Object item : items) {
            if(item instanceof UserMatchesProvider) {
                if(((UserMatchesProvider)item).showLeaderboard(matchId)) {
                    return true;
                }
            } else if (item instanceof MatchItemModel){
                MatchItemModel match = (MatchItemModel) item;
                if(match.getId() == matchId) {
                    return match.showLeaderboard();
                }
            }
        }
        return false;
    }

    public interface UserMatchesPageProvider {
        void loadPage(int page, MatchesPageResult callback);
    }

    public interface MatchesPageResult {
        void onPageLoaded(int requestPageNumber, List<MatchItemModel> matchItemModels);
    }
}
