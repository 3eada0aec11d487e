/*
 * Keeps a paged list of arsenal balls for an adapter. The list ends in one cell that is either a
 * loading item or, after a failed load, an error item. Reads through
 * getItemAtAndAskForNextPageIfNeeded can ask the PageProvider for the next page. Results come back
 * through handlePage or addError, which edit the list and post the affected positions to three
 * LiveData streams the adapter observes. It also tracks one selected ball and posts positions so
 * the old and new rows redraw.
 */
package com.telvolin.view.scorecard.add_balls.vmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.telvolin.view.feed.list.vmodel.LoadingItem;
import com.telvolin.view.games.common.PageLoadingErrorInterface;
import com.telvolin.view.matches.details.leaderboard.new_.viewmodel.ui_state.list.LeaderboardPlayersProvider;
import com.telvolin.view.profile.main.tabs.arsenal.viewmodel.ArsenalBallProvider.PageProvider;
import com.telvolin.view.profile.main.tabs.arsenal.viewmodel.ArsenalBallProvider.PageResult;
import com.telvolin.view.profile.main.tabs.arsenal.viewmodel.data.ArsenalBall;
import com.telvolin.view.profile.main.tabs.arsenal.viewmodel.data.ArsenalPage;

import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

// this provider works with two concepts:
// - Page = Page from API (related about its data)
// - Position = any position of the list in the screen (related about its UI)
public class ArsenalBallProvider implements ArsenalBallProviderInterface {

    final PageProvider pageProvider;
    /**
     * Balls in page order, followed by one trailing cell while more pages may come; add and
     * addError treat the last index as that cell.
     */
    private final List<Object> items = new LinkedList<>();

    private boolean endReached;
    private boolean errorLoadingPage;
    /**
     * Highest page number accepted so far. It starts at 0, so a page must be numbered 1 or higher
     * to be added.
     */
    private int lastPageLoaded;
    /**
     * Adapter position of the current selection, kept so deselectPrevious can post which old row
     * to redraw; reset to 0 when nothing is selected.
     */
    private int lastAdapterPosition;

    private final MutableLiveData<LeaderboardPlayersProvider.Range> rangeInsertData = new MutableLiveData<>();
    private final MutableLiveData<Integer> itemChangedPosition = new MutableLiveData<>();
    private final MutableLiveData<Integer> itemRemovedPosition = new MutableLiveData<>();

    private ArsenalBall arsenalBallSelected = null;

    public ArsenalBallProvider(PageProvider pageProvider) {
        this.pageProvider = pageProvider;
    }

    private void add(final int page, List<?> items) {
        // every time a page is added, the page loading error flag is reset
        errorLoadingPage = false;

        // A null page is handled as empty, which marks the end of the list.
        if (items == null) {
            items = Collections.emptyList();
        }

        // A page not above lastPageLoaded is ignored, so a repeated delivery adds nothing, though
        // the error flag above is still cleared.
        if (page > lastPageLoaded) {
            // check if it's the last page:
            // in case there are no items, remove loading cell
            lastPageLoaded = page;
            endReached = items.isEmpty();
            // An empty page ends the list: the trailing loading cell is removed and its position
            // posted. On an empty list there is nothing to remove.
            if (endReached && this.items.size() > 0) {
                removeItemAtPosition(this.items.size() - 1);
                return;
            }

            // normal update
            if (!endReached) {
                // The first page finds the list empty, so the loading cell is created first and
                // the balls go in ahead of it.
                if (this.items.size() == 0) {
                    this.items.add(new LoadingItem());
                }
                this.items.addAll(this.items.size() - 1, items);
                // Example: [loading] (size 1) plus 3 balls gives size 4 and a range starting at
                // 4-1-3 = 0 with count 3; a next page of 2 gives size 6 and start 3.
                LeaderboardPlayersProvider.Range range = new LeaderboardPlayersProvider.Range(this.items.size() - 1 - items.size(), items.size()); // -1 to take into account that loading element
                rangeInsertData.setValue(range);
            }
        }
    }

    public void clearSelection() {
        deselectPrevious();
        arsenalBallSelected =null;
        lastAdapterPosition = 0;
    }

    public void selectItemAt(int adapterPosition) {
        selectItemAt(adapterPosition, false);
    }

    public void selectItemAt(int adapterPosition, boolean forceToBeSelected) {
        // Passes false, so selecting never triggers a page load. The cast requires the item at
        // that position to be an ArsenalBall.
        final ArsenalBall arsenalBall = (ArsenalBall) getItemAtAndAskForNextPageIfNeeded(adapterPosition, false);

        // Forced selection skips the toggle, so a ball that is already selected stays selected
        // instead of being cleared.
        if (forceToBeSelected) {
            deselectPrevious();
            select(arsenalBall, adapterPosition);
            itemChangedPosition.setValue(adapterPosition);
        } else {
            handleBallSelection(arsenalBall, adapterPosition);
        }
    }

    public void handleBallSelection(ArsenalBall arsenalBall, int adapterPosition) {
        // deselectPrevious clears the old ball's flag but leaves arsenalBallSelected set. That
        // lets toggleSelection see that the same ball was tapped twice and unselect it.
        deselectPrevious();
        toggleSelection(arsenalBall, adapterPosition);
        itemChangedPosition.setValue(adapterPosition);
    }


    private void toggleSelection(ArsenalBall arsenalBall, int adapterPosition) {
        // If the arsenal ball is already selected, just unselect it,
        // otherwise select the arsenal ball.
        if (!arsenalBall.equals(arsenalBallSelected) && !arsenalBall.isSelected()) {
            select(arsenalBall, adapterPosition);
        } else {
            unselect(arsenalBall);
        }
    }

    private void deselectPrevious() {
        if (arsenalBallSelected != null) {
            arsenalBallSelected.setSelected(false);
            // Posts the old row's position so the adapter redraws it without the highlight.
            itemChangedPosition.setValue(lastAdapterPosition);
        }
    }

    private void unselect(ArsenalBall arsenalBall) {
        arsenalBall.setSelected(false);
        arsenalBallSelected = null;
        lastAdapterPosition = 0;
    }

    private void select(ArsenalBall ball, int adapterPosition) {
        ball.setSelected(true);
        this.arsenalBallSelected = ball;
        lastAdapterPosition = adapterPosition;
    }

    @Override
    public Object getItemAtAndAskForNextPageIfNeeded(int position, boolean needToLoadPage) {
        // Negative positions throw instead of returning a loading cell.
        if (position < 0) {
            throw new IndexOutOfBoundsException("Position must be >= 0");
        }

        if (needToLoadPage) {
            askNextPageIfNeeded(position);
        }

        // Positions past the end get a new LoadingItem that is not stored in the list.
        if (position >= items.size()) {
            return new LoadingItem();
        }

        return items.get(position);
    }


    public long getSelectedBallId() {
        if (arsenalBallSelected == null) {
            // -1 stands for no ball; FramesHandler.getChanges treats a ball id of -1 as removing
            // balls from the selected frames.
            return -1;
        }

        return arsenalBallSelected.getId();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public void removeItemAtPosition(int position) {
        items.remove(position);
        itemRemovedPosition.setValue(position);
    }

    private void askNextPageIfNeeded(int position) {
        final int nextPage = lastPageLoaded + 1;
        // Loads once the read reaches two thirds of the list by integer math: with 30 items the
        // threshold is 20, and with an empty list it is 0, so any read loads. No request is marked
        // pending, so repeated reads can request the same page; add drops copies. After an error,
        // loading stops until a page is added.
        if (!errorLoadingPage && !endReached && position >= items.size() * 2 / 3) {
            loadPage(nextPage);
        }
    }

    private void loadPage(int pageNumber) {

        pageProvider.loadPage(pageNumber, new PageResult() {
            @Override
            public void onPageLoaded(int pageNumber, ArsenalPage page) {
                handlePage(pageNumber, page);
            }

            @Override
            public void onErrorLoadingPage(int pageNumber) {
                addError(pageNumber);
            }
        });

    }

    public void handlePage(int pageNumber, ArsenalPage arsenalPage) {
        add(pageNumber, arsenalPage.getBalls());
        // With no more pages, an empty next page goes through add to set endReached and remove the
        // loading cell.
        if (!arsenalPage.hasMore()) {
            add(pageNumber + 1, Collections.emptyList());
        }
    }

    public int getPositionOf(ArsenalBall ballAdded) {
        // Matches by equals; -1 when absent.
        return items.indexOf(ballAdded);
    }

    public int getPositionOf(long ballId) {
        for (int i =0; i < items.size(); i++) {
            // Loading and error cells are skipped by the instanceof check.
            if (items.get(i) instanceof ArsenalBall && ((ArsenalBall)items.get(i)).getId() == ballId) {
                return i;
            }
        }
        return -1;
    }

    public ArsenalBall getItem(long ballId) {
        for (int i =0; i < items.size(); i++) {
            if (items.get(i) instanceof ArsenalBall && ((ArsenalBall)items.get(i)).getId() == ballId) {
                return (ArsenalBall)items.get(i);
            }
        }
        return null;
    }

    private void addError(final int failedPage) {
        // Blocks askNextPageIfNeeded until a later successful add clears it.
        errorLoadingPage = true;

        // Runs when the error cell is retried: it puts the loading cell back at the end, posts
        // that position and requests the same failed page again.
        PageLoadingErrorInterface errorItem = () -> {
            items.set(items.size() - 1, new LoadingItem()); // set error item to loading
            itemChangedPosition.setValue(items.size() - 1); // notify change to adapter
            loadPage(failedPage);
        };

        // Needs a trailing cell to replace; on an empty list the index -1 throws
        // IndexOutOfBoundsException.
        this.items.set(this.items.size() - 1, errorItem); // replace loading by error item
        itemChangedPosition.setValue(this.items.size() - 1); // notify change to adapter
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

}
