/*
 * Keeps the paged list of arsenal balls for a RecyclerView and reports each change through three
 * LiveData streams: inserted ranges, changed positions and removed positions. While more pages may
 * follow, the list ends with a trailer, which is a LoadingItem or, after a failed load, a retry
 * action. Reading an item near the end asks the PageProvider for the next page. Its answer comes
 * back through handlePage or addError, which grow the list, drop the trailer once no balls are
 * left, or swap the trailer for a retry action. The ball helpers for update, removal, collapse and
 * compare lookups all work on this same list.
 */
package com.telvolin.view.profile.main.tabs.arsenal.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.telvolin.view.feed.list.vmodel.LoadingItem;
import com.telvolin.view.games.common.PageLoadingErrorInterface;
import com.telvolin.view.matches.details.leaderboard.new_.viewmodel.ui_state.list.LeaderboardPlayersProvider;
import com.telvolin.view.profile.main.tabs.arsenal.viewmodel.data.ArsenalBall;
import com.telvolin.view.profile.main.tabs.arsenal.viewmodel.data.ArsenalPage;
import com.telvolin.view.scorecard.add_balls.vmodel.ArsenalBallProviderInterface;

import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

public class ArsenalBallProvider implements ArsenalBallProviderInterface {
    /**
     * Holds ArsenalBall entries plus, at the last index, the trailer. The index math in add and
     * addError depends on this layout.
     */
    private final List<Object> items = new LinkedList<>();
    final PageProvider pageProvider;
    private boolean endReached;

    /**
     * Highest page number passed to add. The next request is always this value plus one.
     */
    private int lastPageLoaded;
    /**
     * Set by addError and cleared by the next add, so prefetching stays off until the failed page
     * is retried and answered.
     */
    private boolean errorLoadingPage;
    private final MutableLiveData<LeaderboardPlayersProvider.Range> rangeInsertData = new MutableLiveData<>();
    private final MutableLiveData<Integer> itemChangedPosition = new MutableLiveData<>();
    private final MutableLiveData<Integer> itemRemovedPosition = new MutableLiveData<>();

    public ArsenalBallProvider(PageProvider pageProvider) {
        this.pageProvider = pageProvider;
    }

    /**
     * Pages at or below lastPageLoaded are ignored, so a repeated answer for the same page adds
     * nothing. An empty page marks the end and removes the trailer. On an empty list, an empty
     * page only records the end.
     */
    private void add(int page, List<?> newItems) {
        errorLoadingPage = false;
        if (newItems == null) {
            newItems = Collections.emptyList();
        }
        if (page > lastPageLoaded) {
            lastPageLoaded = page;
            endReached = newItems.isEmpty();
            if (endReached && items.size() > 0) {
                removeItemAtPosition(items.size() - 1);
                return;
            }
            if (!endReached) {

                // The first non-empty page creates the trailer, so balls can always be inserted
                // just before it.
                if (items.size() == 0) {
                    items.add(new LoadingItem());
                }

                items.addAll(items.size() - 1, newItems);

                // The range holds the first new ball's index and the count added. For example, 10
                // balls plus the trailer (size 11) with 5 new balls gives size 16 and Range(10,
                // 5).
                LeaderboardPlayersProvider.Range range = new LeaderboardPlayersProvider.Range(items.size() - 1 - newItems.size(), newItems.size());
                rangeInsertData.setValue(range);
            }
        }
    }

    @Override
    public Object getItemAtAndAskForNextPageIfNeeded(int position, boolean askForNextPage) {
        if (position < 0) {
            throw new IndexOutOfBoundsException("Position must be >= 0");
        }
        if (askForNextPage) {
            askNextPageIfNeeded(position);
        }
        // Positions past the end get a fresh LoadingItem that is not stored in the list.
        if (position >= items.size()) {
            return new LoadingItem();
        }
        return items.get(position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Only the trailer counts as a non-ball, so true means no balls remain, including when the
     * list is empty.
     */
    public boolean emptyGamesData() {
        for (Object o : items) {
            if (o instanceof ArsenalBall) {
                return false;
            }
        }
        return true;
    }

    public void removeItemAtPosition(int position) {
        items.remove(position);
        itemRemovedPosition.setValue(position);
    }

    private void askNextPageIfNeeded(int position) {
        // The threshold uses integer division. With 16 items, 2 * 16 / 3 is 10, so reading
        // position 10 or later requests page lastPageLoaded + 1. MyArsenalViewModel drops repeat
        // requests for a page that is already being fetched.
        int nextPageToAsk = lastPageLoaded + 1;

        // Prefetch once two thirds of the loaded items have been reached
        if (!errorLoadingPage
                && !endReached
                && position >= 2 * items.size() / 3) {

            loadPage(nextPageToAsk);
        }
    }

    private void loadPage(int page) {
        pageProvider.loadPage(page, new ArsenalBallProvider.PageResult() {
            @Override
            public void onPageLoaded(int pageNumber, ArsenalPage arsenalPage) {
                handlePage(pageNumber, arsenalPage);
            }

            @Override
            public void onErrorLoadingPage(int failedPageNumber) {
                addError(failedPageNumber);
            }
        });
    }

    /**
     * When the page says nothing more follows, a second add with the next page number and no balls
     * marks the end and removes the trailer. For example, page 1 with 5 balls and hasMore false
     * first gives 5 balls plus the trailer, then just the 5 balls.
     */
    public void handlePage(int pageNumber, ArsenalPage arsenalPage) {
        add(pageNumber, arsenalPage.getBalls());
        if (!arsenalPage.hasMore()) {
            add(pageNumber + 1, Collections.emptyList());
        }
    }

    /**
     * The trailer is replaced by a retry action. Running that action puts a LoadingItem back at
     * the end, reports the position as changed and requests the failed page again. This method
     * writes to the last index, so it expects the trailer to be present.
     */
    private void addError(int failedPage) {
        errorLoadingPage = true;
        PageLoadingErrorInterface pageLoadingError = () -> {
            items.set(items.size() - 1, new LoadingItem());
            itemChangedPosition.setValue(items.size() - 1);
            loadPage(failedPage);
        };
        items.set(items.size() - 1, pageLoadingError);
        itemChangedPosition.setValue(items.size() - 1);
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

    public void updateItem(ArsenalBall arsenalBallUpdated) {
        // The lookup uses indexOf, so matching follows ArsenalBall.equals. The stored item's
        // expanded flag is copied onto the replacement so the row keeps its open or closed state.
        int indexOf = items.indexOf(arsenalBallUpdated);
        if (indexOf >= 0) {
            arsenalBallUpdated.expanded = ((ArsenalBall) items.get(indexOf)).expanded;
            items.set(indexOf, arsenalBallUpdated);
            itemChangedPosition.postValue(indexOf);
        }
    }

    public void removeBall(ArsenalBall arsenalBallUpdated) {
        int indexOf = items.indexOf(arsenalBallUpdated);
        if (indexOf >= 0) {
            removeItemAtPosition(indexOf);
        }
    }

    /**
     * A partner is picked only when exactly two used balls exist. It is the first used ball whose
     * id differs from the clicked ball's id; otherwise the result is null.
     */
    public ArsenalBall getArsenalBallToCompare(ArsenalBall clickedArsenalBall) {

        ArsenalBall arsenalBallToBeCompared = null;

        if (getUsedBallCount() == 2) {
            for (Object item : items) {
                if (item instanceof ArsenalBall && ((ArsenalBall) item).isUsed()
                        && ((ArsenalBall) item).getId() != clickedArsenalBall.getId()) {
                    arsenalBallToBeCompared = (ArsenalBall) item;
                    break;
                }
            }
        }
        if (arsenalBallToBeCompared != null && arsenalBallToBeCompared.isUsed()) {
            return arsenalBallToBeCompared;
        }
        return null;
    }

    private int getUsedBallCount() {
        int count = 0;
        for (Object item : items) {
            if (item instanceof ArsenalBall && ((ArsenalBall) item).isUsed()) {
                count++;
            }
        }
        return count;
    }

    /**
     * Returns true when no ball other than the clicked one (compared by id) is marked used.
     */
    public boolean noMoreUsedBallToCompare(ArsenalBall clickedArsenalBall) {
        for (Object item : items) {
            if (item instanceof ArsenalBall) {
                ArsenalBall arsenalBall = (ArsenalBall) item;
                if (arsenalBall.getId() != clickedArsenalBall.getId() && arsenalBall.isUsed()) {
                    return false;
                }
            }
        }
        return true;
    }

    public void unselectAll(List<Long> ids) {
        for (Long id : ids) {
            // A bare ArsenalBall is built from each id, and ArsenalBall.equals is relied on to
            // find the stored entry. -1 is posted once per id, whether or not a match was found.
            int index = items.indexOf(new ArsenalBall(id));
            if (index >= 0) {
                ((ArsenalBall) items.get(index)).setSelected(Boolean.FALSE);
            }
            itemChangedPosition.postValue(-1);
        }
    }

    public int getPosition(ArsenalBall arsenalBall) {
        return items.indexOf(arsenalBall);
    }

    public void collapseItem(ArsenalBall expandedItemId) {
        int position = getPosition(expandedItemId);
        if (position >= 0) {
            ((ArsenalBall) getItemAtAndAskForNextPageIfNeeded(position, false)).expanded = false;
            itemChangedPosition.setValue(position);
        }
    }

    public static class ArsenalBallEvent {
        public final ArsenalBall arsenalBall;

        public ArsenalBallEvent(ArsenalBall arsenalBall) {
            this.arsenalBall = arsenalBall;
        }
    }

    public interface PageProvider {
        /**
         * The answer to each request comes back through the PageResult passed in, either as the
         * loaded page or as the failed page number.
         */
        void loadPage(int pageNumber, PageResult callback);
    }

    public interface PageResult {
        void onPageLoaded(int pageNumber, ArsenalPage arsenalPage);

        void onErrorLoadingPage(int failedPageNumber);
    }
}
