/*
 * Drives a paged list of one user's feed posts. Pages are requested from FeedManager and stored in
 * FeedPostsProvider, which holds this object as its PageProvider and calls loadPage back for
 * further pages. Screen state flows through one LiveData (loading, then loaded, empty or error)
 * and one-shot messages through a second. pagesLoading stops the same page from being requested
 * twice until updateFeedPosts resets everything. Like and unlike go to FeedManager; on failure a
 * message is posted and the repository is told to revert that post.
 */
package com.telvolin.view.profile.bowler_stats.feed.vmodel.impl;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.telvolin.manager.AnalyticsManager;
import com.telvolin.manager.AuthenticationManager;
import com.telvolin.manager.ConversationsManager;
import com.telvolin.manager.FeedManager;
import com.telvolin.manager.UsersManager;
import com.telvolin.manager.network.ApiConfig;
import com.telvolin.manager.network.model.Error_;
import com.telvolin.model.feed.Feed_;
import com.telvolin.view.profile.bowler_stats.feed.vmodel.BowlerStatsFeedsUiState;
import com.telvolin.view.profile.bowler_stats.feed.vmodel.MessagesNotifierState;
import com.telvolin.view.profile.bowler_stats.feed.vmodel.repository.FeedPostsProvider;
import com.telvolin.view.profile.bowler_stats.feed.vmodel.repository.model.PostItemBaseModel;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class BowlerStatsFeedsViewModel extends ViewModel implements FeedPostsProvider.PageProvider {

    /**
     * User whose posts are loaded, passed to every loadFeedsForUser call.
     */
    private final int userToCompareId;
    /**
     * Read once at construction and used only as the analytics user id.
     */
    private final int currentUserId;

    /*Managers*/
    private final FeedManager feedManager;
    private final ConversationsManager conversationManager;
    private final AnalyticsManager analyticsManager;

    /*Repository*/
    private final FeedPostsProvider repository;

    //notifier objects
    private final MutableLiveData<BowlerStatsFeedsUiState> uiStateMutableLiveData = new MutableLiveData<>();
    private final MutableLiveData<MessagesNotifierState> messagesNotifierStateMutableLiveData = new MutableLiveData<>();

    /**
     * A page stays in this set after a successful load, so it is not fetched again. It is removed
     * only on a null result or an error, which allows a retry.
     */
    private final Set<Integer> pagesLoading = Collections.synchronizedSet(new HashSet<>());

    public BowlerStatsFeedsViewModel(int userToCompareId, FeedManager feedManager,
                                     ConversationsManager conversationsManager,
                                     AnalyticsManager analyticsManager,
                                     AuthenticationManager authenticationManager, UsersManager usersManager, ApiConfig apiConfig) {

        this.userToCompareId = userToCompareId;
        this.feedManager = feedManager;
        conversationManager = conversationsManager;
        this.analyticsManager = analyticsManager;
        currentUserId = authenticationManager.getUserId();
        // Passing this as the PageProvider lets the repository request the next page through
        // loadPage.
        repository = new FeedPostsProvider(this, authenticationManager.getCurrentUser(), usersManager, apiConfig);
    }

    /*Updates all the list with new posts*/
    public void updateFeedPosts() {
        // Clearing first matters: page 1 is already in the set after the first load, and without
        // this step loadPage(1) below would return at once.
        pagesLoading.clear();
        // setValue requires the main thread, so refreshes must start there.
        uiStateMutableLiveData.setValue(BowlerStatsFeedsUiState.loading());
        repository.clearRepository();
        loadPage(1);
    }

    public void updatePost(int postId, int position) {
        // Refetches one post and replaces the item at the given list position. Failure and
        // not-found are ignored, so the old item stays.
        feedManager.loadFeedDetailsById(postId, new FeedManager.FeedDetailsOperationCallback() {
            @Override
            public void onFeedLoaded(Feed_ post) {
                repository.updatePostAtPosition(position, post);
            }

            @Override
            public void onFailToLoadFeed(Error_ errorMessage) {
            }

            @Override
            public void onPostNotFound() {
            }
        });
    }

    public void reportContent(int feedId) {
        // Reports the post by opening a conversation with object type "Post" and the feed id;
        // either outcome is sent as a message.
        conversationManager.createConversation("Post", feedId, new ConversationsManager.ObjectionableContentOperationCallback() {
            @Override
            public void onContentMarkedAsObjectionable() {
                messagesNotifierStateMutableLiveData.setValue(MessagesNotifierState.contentReported());
            }

            @Override
            public void onFailToMarkObject() {
                messagesNotifierStateMutableLiveData.setValue(MessagesNotifierState.failToReportContent());
            }
        });
    }

    public void unlikePost(long postId) {
        // Only a failure has an effect here; a not-allowed answer or success changes nothing.
        feedManager.unlikePost(postId, new FeedManager.PostLikeOperationCallback() {
            @Override
            public void onPostLikeOperationNotAllowed() {
            }

            @Override
            public void onPostLikeOperationFailed(String errorMessage, long postId) {
                messagesNotifierStateMutableLiveData.setValue(MessagesNotifierState.errorWhenUnlikePost());
                // The repository is told to undo the unliked state for this post id.
                repository.revertPostUnlikedDueToAnError(postId);
            }

            @Override
            public void onPostLikeOperationDone(long postId) {
            }
        });
    }

    public void likePost(long postId) {
        // Tracked before the request, so the event is logged even if the like later fails.
        trackPostHighFivedEvent(String.valueOf(currentUserId), String.valueOf(postId));
        feedManager.likePost(postId, new FeedManager.PostLikeOperationCallback() {
            @Override
            public void onPostLikeOperationNotAllowed() {
                // Unlike unlikePost, a refused like posts a message to the screen.
                messagesNotifierStateMutableLiveData.setValue(MessagesNotifierState.notAllowedToFollowPosts());
            }

            @Override
            public void onPostLikeOperationFailed(String errorMessage, long postId) {
                messagesNotifierStateMutableLiveData.setValue(MessagesNotifierState.errorWhenLikePost());
                repository.revertPostLikedDueToAnError(postId);
            }

            @Override
            public void onPostLikeOperationDone(long postId) {
            }
        });
    }

    /*Load a page of the user's feed posts*/
    @Override
    public void loadPage(int pageNumber) {
        // Check and add are two separate steps; together they skip a page that is already
        // requested or already loaded.
        if (pagesLoading.contains(pageNumber)) {
            return;
        }
        pagesLoading.add(pageNumber);
        // Writes to standard output on every page request.
        System.out.println("load page---> " + pageNumber);
        feedManager.loadFeedsForUser(userToCompareId, pageNumber, new FeedManager.FeedsLoadedByPageCallback() {
            @Override
            public void onFeedbackLoaded(List<Feed_> posts, int pageNumber) {
                // A null list is not treated as empty: the page is freed for a retry and the UI
                // state is left unchanged.
                if (posts != null) {
                    if (posts.isEmpty()) {
                        // An empty page ends paging. For example, page 1 empty gives the empty
                        // state, while page 3 empty gives loaded.
                        repository.removeWaitingForMorePosts();
                        setupPlayersList(new LinkedList<>(), pageNumber);
                    } else {
                        // The UI state is set only after the repository has stored the page and
                        // handed back the list.
                        repository.addPosts(pageNumber, posts, list -> setupPlayersList(list, pageNumber));
                    }
                } else {
                    pagesLoading.remove(pageNumber);
                }
            }

            @Override
            public void onFeedbackLoadingError(int pageToLoad) {
                // pageToLoad is the page that failed, so that page can be requested again.
                pagesLoading.remove(pageToLoad);
                // Without a first page there is nothing to show, so the list leaves its loading
                // state.
                if (pageToLoad == 1) {
                    uiStateMutableLiveData.setValue(BowlerStatsFeedsUiState.error());
                }
            }
        });
    }

    /**
     * Sends a "High Five Post" event with the user and post ids as string parameters.
     */
    private void trackPostHighFivedEvent(String userId, String postId) {
        Map<String, String> params = new HashMap<>();
        params.put("User ID", userId);
        params.put("Post ID", postId);
        analyticsManager.trackEvent("High Five Post", params);
    }

    private void setupPlayersList(List<PostItemBaseModel> listToDisplay, int currentPage) {
        // An empty result counts only on page 1. Any later page, even an empty one, sets loaded,
        // so rows already shown stay visible.
        if (currentPage == 1 && (listToDisplay == null || listToDisplay.size() == 0)) {
            uiStateMutableLiveData.setValue(BowlerStatsFeedsUiState.empty());
        } else {
            uiStateMutableLiveData.setValue(BowlerStatsFeedsUiState.loaded());
        }
    }

    /*Getters*/
    public FeedPostsProvider getRepository() {
        // Exposes the repository the screen uses to read and display posts.
        return repository;
    }

    public MutableLiveData<MessagesNotifierState> getMessagesNotifierStateMutableLiveData() {
        // Returns the mutable LiveData itself, so observers can also set values on it.
        return messagesNotifierStateMutableLiveData;
    }

    public MutableLiveData<BowlerStatsFeedsUiState> getUiStateMutableLiveData() {
        return uiStateMutableLiveData;
    }
}
