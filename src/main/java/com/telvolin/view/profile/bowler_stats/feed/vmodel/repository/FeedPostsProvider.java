/*
 * Keeps the paged list of feed posts behind a list view and drives its paging. getItemAt asks the
 * PageProvider for the next page once reads pass two thirds of the list, and new pages arrive
 * through addPosts. addPosts wraps the accepted posts as PostItem entries and keeps one
 * LoadingPostItem at the tail. Changes go to the PostsChangeListener set through
 * setChangeListener. clearRepository resets paging so that page 1 is accepted again.
 */
package com.telvolin.view.profile.bowler_stats.feed.vmodel.repository;

import com.telvolin.manager.UsersManager;
import com.telvolin.manager.network.ApiConfig;
import com.telvolin.model.User_;
import com.telvolin.model.feed.Feed_;
import com.telvolin.view.feed.list.vmodel.LoadingItem;
import com.telvolin.view.profile.bowler_stats.feed.vmodel.repository.model.LoadingPostItem;
import com.telvolin.view.profile.bowler_stats.feed.vmodel.repository.model.PostItem;
import com.telvolin.view.profile.bowler_stats.feed.vmodel.repository.model.PostItemBaseModel;

import java.util.LinkedList;
import java.util.List;

public class FeedPostsProvider implements Repository {

    /**
     * Holds PostItem entries; after each accepted page it ends with exactly one LoadingPostItem.
     */
    private final List<PostItemBaseModel> feedList = new LinkedList<>();
    private final User_ currentUser;
    private final ApiConfig apiConfig;
    private PostsChangeListener changeListener;
    /**
     * Highest page accepted by addPosts, starting at 0. Pages at or below it are dropped, so
     * repeated loadPage calls for the same page add nothing.
     */
    private int lastPageLoaded;
    private final PageProvider netWorkProvider;
    private final UsersManager usersManager;

    public FeedPostsProvider(PageProvider netWorkProvider,
                             User_ currentUser,
                             UsersManager usersManager,
                             ApiConfig apiConfig) {
        this.netWorkProvider = netWorkProvider;
        this.currentUser = currentUser;
        this.usersManager = usersManager;
        this.apiConfig = apiConfig;
    }

    /**
     * Drops the trailing placeholder when no more posts will come; the listener is told of a count
     * change even if nothing was removed.
     */
    public void removeWaitingForMorePosts() {
        if (feedList.size() > 0 && feedList.get(feedList.size() - 1) != null
                && feedList.get(feedList.size() - 1) instanceof LoadingPostItem) {
            feedList.remove(feedList.size() - 1);
        }
        notifyPostCountChanged();
    }

    public void clearRepository() {
        lastPageLoaded = 0;
        feedList.clear();
        // Unlike notifyPostCountChanged, this call has no null check, so a listener must be set
        // before clearing.
        changeListener.onRestartHelper();
        notifyPostCountChanged();
    }


    /**
     * Replaces the entry with a fresh PostItem, which gets a new UUID. An empty list makes the
     * call a no-op.
     */
    public void updatePostAtPosition(int position, Feed_ postUpdated) {
        if (feedList.isEmpty()) {
            return;
        }
        feedList.set(position, new PostItem(postUpdated, currentUser, usersManager.getUserAvatarUrl(postUpdated.getPostedBy().getId()), apiConfig.getCoverImageUrlFromImageId(getImageId(postUpdated))));
        changeListener.onItemChanged(position);
    }

    /**
     * Returns 0 when the post has no image, and that 0 is still passed to apiConfig to build the
     * cover URL.
     */
    public int getImageId(Feed_ post) {
        return post.getImage() != null ? post.getImage().getId() : 0;
    }

    /**
     * Undoes a like applied locally before its request failed, by unliking the same post; an
     * unknown id does nothing.
     */
    public void revertPostLikedDueToAnError(long postId) {
        int positionInTheList = getPositionInTheList(postId);

        if (positionInTheList == -1) return;
        ((PostItem) feedList.get(positionInTheList)).unlikePost();
        changeListener.onItemChanged(positionInTheList);
    }

    /**
     * Mirror of the method above: re-likes a post whose unlike request failed.
     */
    public void revertPostUnlikedDueToAnError(long postId) {
        int positionInTheList = getPositionInTheList(postId);
        if (positionInTheList == -1) return;
        ((PostItem) feedList.get(positionInTheList)).likePost();
        changeListener.onItemChanged(positionInTheList);
    }


    /**
     * Linear scan that skips placeholders; returns -1 when no PostItem has the id.
     */
    private int getPositionInTheList(long postId) {
        if (feedList.isEmpty()) return -1;

        for (int i = 0; i < feedList.size(); i++) {
            PostItemBaseModel model = feedList.get(i);
            if (model instanceof PostItem && ((PostItem) model).getId() == postId) {
                return i;
            }
        }
        return -1;
    }

    /**
     * With lastPageLoaded 2, pages 1 and 2 are ignored and page 3 is appended. A null list is
     * ignored without moving lastPageLoaded.
     */
    public void addPosts(int page, List<Feed_> feedList, UpdateListCallback callback) {
        if (feedList == null || page <= lastPageLoaded) {
            return;
        }
        lastPageLoaded = page;
        // Removes the old placeholder so the new posts follow the last real post.
        if (this.feedList.size() > 0 && this.feedList.get(this.feedList.size() - 1) != null
                && this.feedList.get(this.feedList.size() - 1) instanceof LoadingPostItem) {
            this.feedList.remove(this.feedList.size() - 1);
        }

        this.feedList.addAll(filterWrongFeedType(feedList));
        // The callback receives the provider's own list, before the new placeholder is added.
        callback.listUpdated(this.feedList);
        // A new placeholder with its own UUID marks the end as awaiting more.
        this.feedList.add(LoadingPostItem.build());
        notifyPostCountChanged();
    }

    /**
     * Keeps only non-null posts whose type is youtube, story, bowling or match_attempt. Others are
     * dropped silently, so a page may add fewer items than it had, or none.
     */
    protected List<PostItemBaseModel> filterWrongFeedType(List<Feed_> listToDisplay) {
        List<PostItemBaseModel> list = new LinkedList<>();

        for (Feed_ feed : listToDisplay) {
            if (feed != null
                    && feed.getType() != null
                    && (feed.getType().equals("youtube")
                    || feed.getType().equals("story")
                    || feed.getType().equals("bowling")
                    || feed.getType().equals("match_attempt"))) {
                // Avatar and cover URLs are resolved once here and stored in the item.
                list.add(new PostItem(feed, currentUser, usersManager.getUserAvatarUrl(feed.getPostedBy().getId()), apiConfig.getCoverImageUrlFromImageId(getImageId(feed))));
            }
        }
        return list;
    }

    /**
     * Does nothing until a listener is set.
     */
    public void notifyPostCountChanged() {
        if (changeListener != null) {
            changeListener.onItemCountChanged();
        }
    }


    @Override
    public void setChangeListener(PostsChangeListener changeListener) {
        this.changeListener = changeListener;
    }

    /**
     * Every read may trigger a page request. Positions past the end yield a fresh LoadingItem
     * instead of throwing, and negative positions throw.
     */
    @Override
    public Object getItemAt(int position) {
        if (position < 0) {
            throw new IndexOutOfBoundsException("Position must be >= 0");
        }

        askNextPageIfNeeded(position);
        if (position >= feedList.size()) {
            return new LoadingItem();
        }
        return feedList.get(position);
    }

    @Override
    public int getItemCount() {
        return feedList.size();
    }

    // Requests the next page once the shown position reaches two thirds of the list
    private void askNextPageIfNeeded(int position) {
        int nextPage = this.lastPageLoaded + 1;
        // Integer math: with 9 items the threshold is 6, so positions 6 to 8 request page
        // lastPageLoaded + 1. With an empty list every position requests it, and the request
        // repeats on each read past the threshold.
        if (position >= (feedList.size() * 2) / 3) {
            netWorkProvider.loadPage(nextPage);
        }
    }

    /**
     * Called with lastPageLoaded + 1 from askNextPageIfNeeded.
     */
    public interface PageProvider {
        void loadPage(int pageToLoad);
    }

    /**
     * Called from addPosts with the live list right after posts are appended.
     */
    public interface UpdateListCallback {
        void listUpdated(List<PostItemBaseModel> list);
    }

}
