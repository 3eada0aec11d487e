/*
 * Keeps the ordered, paged list of feed rows behind a scrolling feed and reports each change to
 * observers. Reads through getItemAtAndAskForNextPageIfNeeded ask PageProvider for the next page
 * as the reader nears the end. The result comes back through PageResult, and add or addError then
 * edits the list and posts an inserted range, changed position or removed position on the three
 * LiveData streams. Once rows exist, the last entry is a footer: a LoadingItem while more pages
 * may come, or a retry action after a failed load.
 */
package com.telvolin.view.feed.new_.vmodel.repository;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.telvolin.manager.UsersManager;
import com.telvolin.manager.network.ApiConfig;
import com.telvolin.model.Banner;
import com.telvolin.model.User_;
import com.telvolin.view.feed.list.vmodel.LoadingItem;
import com.telvolin.view.feed.new_.vmodel.ReferAFriendItem;
import com.telvolin.view.feed.new_.vmodel.repository.model.Post;
import com.telvolin.view.feed.new_.vmodel.repository.model.PostItem;
import com.telvolin.view.games.common.PageLoadingErrorInterface;
import com.telvolin.view.matches.details.leaderboard.new_.viewmodel.ui_state.list.LeaderboardPlayersProvider;
import com.telvolin.view.scorecard.add_balls.vmodel.ArsenalBallProviderInterface;

import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

public class FeedProvider implements ArsenalBallProviderInterface {
    /**
     * Holds PostItem, Banner, ReferAFriendItem, LoadingItem and retry-action entries, hence
     * Object.
     */
    private final List<Object> items = new LinkedList<>();
    private final MutableLiveData<LeaderboardPlayersProvider.Range> rangeInsertData = new MutableLiveData<>();
    private final MutableLiveData<Integer> itemChangedPosition = new MutableLiveData<>();
    private final MutableLiveData<Integer> itemRemovedPosition = new MutableLiveData<>();
    // Track pagination state
    private int lastPageLoaded = 0;
    /**
     * endReached is set when a page arrives empty, and errorLoadingPage is set by addError and
     * cleared by add; either one stops further page requests.
     */
    private boolean endReached = false, errorLoadingPage = false;
    final PageProvider pageProvider;
    private final User_ currentUser;
    private final UsersManager usersManager;
    private final ApiConfig apiConfig;

    public FeedProvider(PageProvider pageProvider, User_ currentUser, UsersManager usersManager, ApiConfig apiConfig) {
        this.pageProvider = pageProvider;
        this.currentUser = currentUser;
        this.usersManager = usersManager;
        this.apiConfig = apiConfig;
    }

    /**
     * Pages at or below lastPageLoaded are ignored, so a repeated or late response adds nothing
     * twice. From an empty list, page 1 with three valid posts adds a footer plus three rows,
     * posted as range (0, 4). Page 2 with two more then has a previous size of 4 and inserts
     * before the footer at index 3, posted as range (3, 2).
     */
    public void add(int pageNumber, List<?> items) {
        // Any response, even an empty or stale one, lifts the error state so paging can resume.
        errorLoadingPage = false;
        if (items == null) {
            items = Collections.emptyList();
        }
        if (pageNumber > lastPageLoaded) {
            lastPageLoaded = pageNumber;
            endReached = items.isEmpty();
            // Removing the last entry drops the footer spinner; an empty first page leaves the
            // list empty and posts nothing.
            if (endReached && this.items.size() > 0) {
                removeItemAtPosition(this.items.size() - 1);
                return;
            }
            if (!endReached) {
                int previousSize = this.items.size();
                if (this.items.size() == 0) {
                    this.items.add(new LoadingItem());
                }
                this.items.addAll(this.items.size() - 1, filterWrongFeedType(items));
                // The count can be zero on later pages when every row on the page was filtered
                // out.
                LeaderboardPlayersProvider.Range range = new LeaderboardPlayersProvider.Range(Math.max(previousSize - 1, 0), this.items.size() - previousSize);
                rangeInsertData.setValue(range);
            }
        }
    }

    public void updatePost(Post feed) {
        int position = getPositionOf(feed.getId());
        if (position != -1) {
            items.set(position, convertFeed(feed));
            itemChangedPosition.setValue(position);
        }
    }

    public void removeItemAtPosition(int position) {
        items.remove(position);
        itemRemovedPosition.setValue(position);
    }

    /**
     * Requests the next page once the position reaches two thirds of the size with integer
     * division: with 10 entries, positions 6 and up trigger it.
     */
    private void askNextPageIfNeeded(int position) {
        int nextPageNumber = lastPageLoaded + 1;
        if (!errorLoadingPage && !endReached) {
            if (position >= this.items.size() * 2 / 3) {
                loadPage(nextPageNumber);
            }
        }
    }

    private void loadPage(int pageNumber) {
        // Both callbacks return into this provider, so success goes through add and failure
        // through addError.
        pageProvider.loadPage(pageNumber, new PageResult() {
            @Override
            public void onPageLoaded(int page, List<Post> feeds) {
                add(page, feeds);
            }

            @Override
            public void onErrorLoadingPage(int page) {
                addError(page);
            }
        });
    }

    /**
     * Scans only PostItem entries and returns the first match, or -1, which the callers below
     * treat as nothing to do.
     */
    public int getPositionOf(long postId) {
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i) instanceof PostItem) {
                if (((PostItem) items.get(i)).getId() == postId) {
                    return i;
                }
            }
        }
        return -1;
    }

    public void likePostAndNotify(long postId) {
        int position = getPositionOf(postId);
        if (position != -1) {
            ((PostItem) items.get(position)).likePost();
            itemChangedPosition.setValue(position);
        }
    }

    public void unlikePostAndNotify(long postId) {
        int position = getPositionOf(postId);
        if (position != -1) {
            ((PostItem) items.get(position)).unlikePost();
            itemChangedPosition.setValue(position);
        }
    }

    public void removePost(long postId) {
        int position = getPositionOf(postId);
        if (position != -1) {
            removeItemAtPosition(position);
        }
    }

    /**
     * Swaps the footer for a retry action and blocks paging until a later add; running it restores
     * the spinner and requests the same page again.
     */
    private void addError(int pageNumber) {
        this.errorLoadingPage = true;
        PageLoadingErrorInterface pageLoadingError = () -> {
            //Put back a loading event to show the loading spinner
            items.set(items.size() - 1, new LoadingItem());
            itemChangedPosition.setValue(items.size() - 1);

            loadPage(pageNumber); //Load page again
        };
        this.items.set(this.items.size() - 1, pageLoadingError);
        itemChangedPosition.setValue(items.size() - 1);
    }

    /**
     * Keeps Posts whose type is one of the four listed strings, converted to PostItem, and passes
     * Banner and ReferAFriendItem through unchanged. Posts with a null or other type, and any
     * other object, are dropped; input order is kept.
     */
    protected List<Object> filterWrongFeedType(List<?> listToDisplay) {
        List<Object> validItems = new LinkedList<>();
        for (Object object : listToDisplay) {
            if (object instanceof Post) {
                Post feedPostData = (Post) object;
                if (feedPostData.getType() != null && (feedPostData.getType().equals("youtube")
                        || (feedPostData.getType().equals("story")
                            || (feedPostData.getType().equals("bowling")
                                || (feedPostData.getType().equals("match_attempt"))
        )))) {
                    validItems.add(convertFeed(feedPostData));
                }
            } else if (object instanceof Banner || object instanceof ReferAFriendItem) {
                validItems.add(object);
            }
        }
        return validItems;
    }

    private PostItem convertFeed(Post feed) {
        // An image id of 0 means the post has no image, giving a null URL instead of asking
        // ApiConfig.
        String image = getImageId(feed) != 0
                ? apiConfig.getCoverImageUrlFromImageId(getImageId(feed))
                : null;

        String avatarUrl = usersManager.getUserAvatarUrl(feed.getPostedBy().getId());

        return new PostItem(
                feed,
                currentUser,
                avatarUrl,
                image,
                feed.getPostedBy().isAmbassador()
        );
    }

    public long getImageId(Post feed){
        if(feed.getImage() != null){
            return feed.getImage().getId();
        }
        return 0;
    }

    @Override
    public Object getItemAtAndAskForNextPageIfNeeded(int position, boolean askIfNeeded) {
        if (position < 0)
            throw new IndexOutOfBoundsException("Position must be >= 0");
        if (askIfNeeded) {
            askNextPageIfNeeded(position);
        }
        if (position >= items.size()) {
            return new LoadingItem();
        } else {
            return items.get(position);
        }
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

    /**
     * The page number is echoed back so add can discard stale pages.
     */
    public interface PageResult {
        void onPageLoaded(int page, List<Post> feeds);

        void onErrorLoadingPage(int page);
    }

    public interface PageProvider {
        void loadPage(int page, PageResult result);
    }
}
