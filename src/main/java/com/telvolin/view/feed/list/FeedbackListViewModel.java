/*
 * Backs the feed screen. It pages feed posts in through the feed manager, hands them to a
 * FeedPostRepository, and publishes the resulting item models and three visibility flags (empty
 * indicator, loading indicator, list) as LiveData for the presenter. The repository is built in
 * init with this instance as its page provider, so it calls back into loadPage. pagesLoading keeps
 * a page from being requested twice, and updateFeedPosts resets everything and restarts from page
 * 1. Deleting and editing first check that the signed-in user owns the post.
 */
package com.telvolin.view.feed.list;

import android.view.View;

import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.MutableLiveData;

import com.telvolin.R;
import com.telvolin.manager.AuthenticationManager;
import com.telvolin.manager.ConversationsManager;
import com.telvolin.manager.FeedManager;
import com.telvolin.manager.GamesManager;
import com.telvolin.manager.SettingsManager;
import com.telvolin.manager.UsersManager;
import com.telvolin.manager.network.model.Error_;
import com.telvolin.model.feed.Feed_;
import com.telvolin.view.feed.FeedNavigator;
import com.telvolin.view.feed.list.vmodel.BaseFeedItemModel;
import com.telvolin.view.main.MainViewModel;
import com.telvolin.view.main.base.BaseNotifier;
import com.telvolin.view.matches.details.leaderboard.all_players.LeaderBoardPlayerRepository;
import com.squareup.picasso.Target;

import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.androidannotations.annotations.AfterInject;
import org.androidannotations.annotations.Bean;
import org.androidannotations.annotations.EBean;

import pl.com.ixrilix.archiannotations.annotation.EViewModel;
import pl.com.ixrilix.archiannotations.annotation.Observable;
import pl.com.ixrilix.archiannotations.annotation.RootView;

@EBean
@EViewModel
public class FeedbackListViewModel extends androidx.lifecycle.ViewModel
        implements LifecycleObserver, FeedPostRepository.PageProvider, AuthenticationManager.UpdateCurrentUserCallback {
    /**
     * Written with postValue, so it can be updated from any thread; the observer sees only the
     * latest value.
     */
    @Observable
    MutableLiveData<List<BaseFeedItemModel>> feedbackItems;

    /**
     * Each visibility field holds View.VISIBLE or View.GONE. updateFeedPosts and setupPlayersList
     * always set all three together, so exactly one of the empty indicator, the spinner or the
     * list is visible.
     */
    @Observable
    MutableLiveData<Integer> noChallengesIndicatorVisibility;
    @Observable
    MutableLiveData<Integer> loadingIndicatorVisibility;
    @Observable
    MutableLiveData<Integer> challengeListVisibility;

    @Bean
    FeedManager feedManager;
    @Bean
    ConversationsManager conversationManager;
    @Bean
    UsersManager usersManager;
    @Bean
    FeedNavigator navigator;
    @Bean
    SettingsManager settingsManager;
    @Bean
    BaseNotifier notifier;
    @Bean
    AuthenticationManager authenticationManager;
    @Bean
    GamesManager gamesManager;
    @pl.com.ixrilix.archiannotations.annotation.ViewModel(scope = pl.com.ixrilix.archiannotations.annotation.ViewModel.Scope.Activity)
    MainViewModel mainViewModel;
    /**
     * Null when the root view passed at binding is not a FeedPresenter, as
     * FeedbackListViewModel_.getFeedPresenter shows.
     */
    @RootView
    FeedPresenter presenter;


    /**
     * Set in init with this instance as its page provider, so it stays null until injection has
     * finished.
     */
    private FeedPostRepository feedPostRepository;
    public FeedPostRepository getFeedPostRepository() {
        return feedPostRepository;
    }

    /**
     * Holds pages that are requested or already loaded. A page is removed only on an error or a
     * null result, so it can be retried. After a successful or empty load it stays in the set
     * until updateFeedPosts clears it.
     */
    Set<Integer> pagesLoading = Collections.synchronizedSet(new HashSet<>());

    @AfterInject
    public void init() {
        feedPostRepository = new FeedPostRepository(this);
    }

    /**
     * Remembered so that onUserIdLoaded can load the avatar into it once the user id arrives.
     */
    private Target imageViewTarget;

    /**
     * Fills the games manager's cache with the current user's challenge and game.
     */
    void initializeActiveGame() {
        gamesManager.loadChallengeInCache(authenticationManager.getUserId(), null);
        gamesManager.loadGameInCache(authenticationManager.getUserId());
    }

    /**
     * Answer to getUserStatus. It loads only the avatar into the last saved target and does not
     * configure the letter icon.
     */
    @Override
    public void onUserIdLoaded(int userId) {
        usersManager.loadAvatarForUser(userId, imageViewTarget);
    }

    void loadImageForUser(Target imageViewTarget) {
        this.imageViewTarget = imageViewTarget;
        // A user id of 0 means no user is known yet, so the avatar load waits for onUserIdLoaded.
        if (authenticationManager.getUserId() == 0) {
            authenticationManager.getUserStatus(this);
        } else {
            // Uses an empty name when the id is known but the current user object is not loaded.
            presenter.configureLetterIconView(authenticationManager.getCurrentUser() == null ? "" : authenticationManager.getCurrentUser().getCompleteName());
            usersManager.loadAvatarForUser(authenticationManager.getUserId(), imageViewTarget);
        }
    }

    /**
     * pagesLoading is cleared first so the loadPage(1) below is not skipped as a duplicate. The
     * repository is emptied before any new first page can arrive.
     */
    void updateFeedPosts() {
        pagesLoading.clear();
        noChallengesIndicatorVisibility.setValue(View.GONE);
        loadingIndicatorVisibility.setValue(View.VISIBLE);
        challengeListVisibility.setValue(View.GONE);
        feedPostRepository.clearRepository();
        loadPage(1);
    }

    void updateNotification() {
        // Passes whatever the authentication manager reports as new notifications straight to the
        // presenter's badge.
        authenticationManager.getNewNotifications(newNotifications -> {
            presenter.showNewNotificationBadge(newNotifications);
        });
    }

    public void goToCreatePost() {
        navigator.goToCreatePost();
    }

    @Override
    public void loadPage(int page) {
        // Returns at once if this page is pending or already loaded.
        if (pagesLoading.contains(page)) return;

        pagesLoading.add(page);
        System.out.println("load page---> " + page);

        feedManager.loadFeeds(page, new FeedManager.FeedsLoadedByPageCallback() {
            @Override
            public void onFeedbackLoaded(List<Feed_> completePosts, int pageRequested) {
                // A null list leaves the page retryable. An empty list marks the end of the feed,
                // and only on page 1 does it show the empty indicator. For example, an empty page
                // 3 changes no visibility flag. A non-empty list goes to the repository, whose
                // callback supplies the item models to display.
                if (completePosts != null) {
                    if (completePosts.isEmpty()) {
                        feedPostRepository.removeWaitingForMorePosts();
                        if (pageRequested == 1) {
                            setupPlayersList(null, pageRequested);
                        }
                    } else {
                        feedPostRepository.addPosts(pageRequested, completePosts, posts -> {
                            setupPlayersList(posts, pageRequested);
                        });
                    }
                } else {
                    pagesLoading.remove(pageRequested);
                }
            }

            @Override
            public void onFeedbackLoadingError(int pageRequested) {
                pagesLoading.remove(pageRequested);
            }
        });
    }

    /**
     * Synchronized on this instance, so that concurrent callbacks publish the visibility flags and
     * the list as one step. A null or empty first page shows the empty indicator. Every other case
     * shows the list and publishes posts as given.
     */
    protected synchronized void setupPlayersList(List<BaseFeedItemModel> posts, int page) {
        if (page == 1 && (posts == null || posts.size() == 0)) {
            noChallengesIndicatorVisibility.postValue(View.VISIBLE);
            loadingIndicatorVisibility.postValue(View.GONE);
            challengeListVisibility.postValue(View.GONE);
        } else {
            noChallengesIndicatorVisibility.postValue(View.GONE);
            loadingIndicatorVisibility.postValue(View.GONE);
            challengeListVisibility.postValue(View.VISIBLE);

            feedbackItems.postValue(posts);
        }
    }

    public void deleteClicked(int userId, int idPost, int position) {
        // The item is removed locally and the list republished before the server delete is sent. A
        // server failure only shows a notice and leaves the item removed.
        if (userId == authenticationManager.getUserId()) {
            feedPostRepository.deletePostAtPosition(position, (posts, page) -> {
                setupPlayersList(posts, page);
                feedManager.deleteFeed(idPost, new FeedManager.DeletePostOperationCallback() {
                    @Override
                    public void onPostDeleted() {

                    }

                    @Override
                    public void onFailToDeletePost(String message) {
                        notifier.notify(R.string.posts_problem_deleting_post);
                    }
                });
            });
        } else {
            notifier.notify(R.string.posts_cannot_delete_post);
        }
    }

    public void updatePost(Feed_ postCompleted, int position) {
        // Refetches the post by id and replaces it in the repository. If the server no longer has
        // it, the item at position is removed with no callback. Load errors are ignored.
        feedManager.loadFeedDetailsById(postCompleted.getId(), new FeedManager.FeedDetailsOperationCallback() {
            @Override
            public void onFeedLoaded(Feed_ postCompleted) {
                feedPostRepository.updatePost(postCompleted);
            }

            @Override
            public void onPostNotFound() {
                feedPostRepository.deletePostAtPosition(position, null);
            }

            @Override
            public void onFailToLoadFeed(Error_ error) {
            }
        });
    }

    public void reportContent(int ownerId, String conversationText) {
        // Reports content by opening a conversation with the owner that carries the text. Only
        // success is shown to the user.
        conversationManager.createConversation(conversationText, ownerId, new ConversationsManager.ObjectionableContentOperationCallback() {
            @Override
            public void onContentMarkedAsObjectionable() {
                notifier.alert(R.string.post_report_objectionable_content_message_sent);
            }

            @Override
            public void onFailToMarkObject() {

            }
        });
    }

    public void editClicked(Feed_ post) {
        // Only the post's author may edit it.
        if (post.getPostedBy().getId() == authenticationManager.getUserId()) {
            navigator.openEditPost(post);
        } else {
            notifier.notify(R.string.posts_cannot_edit_post);
        }
    }

    public boolean isFirstAppRun() {
        // Counts as first run until the notifications-disabled alert has been closed once, judged
        // only by that setting.
        return !settingsManager.getNotificationDisabledAlertWasClosed();
    }

    void navigateToFindFriends() {
        navigator.goToFindFriend();
    }

    void navigateToNotifications() {
        navigator.openNotifications();
    }

    MutableLiveData<List<BaseFeedItemModel>> getFeedbackItems() {
        return feedbackItems;
    }

    public MutableLiveData<Integer> getNoChallengesIndicatorVisibility() {
        return noChallengesIndicatorVisibility;
    }

    public MutableLiveData<Integer> getLoadingIndicatorVisibility() {
        return loadingIndicatorVisibility;
    }

    public MutableLiveData<Integer> getChallengeListVisibility() {
        return challengeListVisibility;
    }
}
