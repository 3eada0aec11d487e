/*
 * Holds the state of the post feed screen and publishes it through LiveData. start publishes a
 * loading state and fetches page 1 of posts as a future. When that succeeds it builds a mixed item
 * list and posts a loaded state carrying a new FeedProvider, or it posts an empty or error state.
 * The provider then calls back into loadPage for later pages, using the same user filter.
 * reloadPost and the like, unlike and delete actions patch that shared provider field in place and
 * report outcomes as one-shot MessagesNotifierState values, so they need start to have built a
 * provider first.
 */
package com.telvolin.view.feed.new_.vmodel;

import android.util.Pair;

import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.telvolin.manager.AnalyticsManager;
import com.telvolin.manager.AuthenticationManager;
import com.telvolin.manager.BannerManager;
import com.telvolin.manager.ConversationsManager;
import com.telvolin.manager.FeedManager;
import com.telvolin.manager.SettingsManager;
import com.telvolin.manager.UsersManager;
import com.telvolin.manager.Utils;
import com.telvolin.manager.network.ApiConfig;
import com.telvolin.manager.network.model.Error_;
import com.telvolin.model.Banner;
import com.telvolin.model.User_;
import com.telvolin.util.UiThreadExecutor;
import com.telvolin.view.feed.new_.vmodel.repository.FeedProvider;
import com.telvolin.view.feed.new_.vmodel.repository.model.Post;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class FeedViewModel extends ViewModel implements FeedProvider.PageProvider {

    /**
     * Pairs the first page of posts with banners that go above them; banners are placed first in
     * the built list.
     */
    public static class FeedData {
        public final List<Post> feedList;
        public final Banner[] banners;

        public FeedData(List<Post> feedList, Banner[] banners) {
            this.feedList = feedList;
            this.banners = banners;
        }

        public static FeedData get(List<Post> feedList, Banner[] banner) {
            return new FeedData(feedList, banner);
        }
    }

    private final MutableLiveData<UiState> uiStateMutableLiveData = new MutableLiveData<>();
    private final MutableLiveData<MessagesNotifierState> messagesNotifierStateMutableLiveData = new MutableLiveData<>();
    private final MutableLiveData<Integer> notSeenNotifications = new MutableLiveData<>();
    private final MutableLiveData<Boolean> activeFilters = new MutableLiveData<>();
    private final MutableLiveData<Pair<String, String>> userNameAndAvatar = new MutableLiveData<>();
    /**
     * Page numbers with a request in flight. loadPage adds a page before requesting and removes it
     * in both callbacks, so a repeated request for the same page is dropped until the first one
     * finishes.
     */
    private final Set<Integer> pagesAlreadyLoading = new HashSet<>();
    /**
     * Declared as MediatorLiveData but only fed through postValue in loadBanner; callers get it
     * read-only through getBannerLiveData.
     */
    private final MutableLiveData<Banner[]> bannerLiveData = new MediatorLiveData<>();

    private final FeedManager feedManager;
    private final ConversationsManager conversationManager;
    private final AnalyticsManager analyticsManager;
    private final AuthenticationManager authenticationManager;
    private final BannerManager bannerManager;
    private final UsersManager usersManager;
    private final ApiConfig apiConfig;
    private final UiThreadExecutor mainThreadExecutor;
    /**
     * Read once at construction, so loadPage, likePost and the first-page request all keep using
     * this id even if the signed-in user changes later.
     */
    private final long currentUserId;
    private final SettingsManager settingsManager;

    private FeedProvider provider;

    public FeedViewModel(final FeedManager feedManager,
                         final ConversationsManager conversationManager,
                         final AnalyticsManager analyticsManager,
                         final AuthenticationManager authenticationManager,
                         final UsersManager usersManager,
                         final ApiConfig apiConfig,
                         final BannerManager bannerManager,
                         final SettingsManager settingsManager) {
        this.feedManager = feedManager;
        this.conversationManager = conversationManager;
        this.analyticsManager = analyticsManager;
        this.authenticationManager = authenticationManager;
        this.bannerManager = bannerManager;
        this.currentUserId = authenticationManager.getUserId();
        this.usersManager = usersManager;
        this.apiConfig = apiConfig;
        this.settingsManager = settingsManager;
        this.mainThreadExecutor = new UiThreadExecutor();
    }

    public void start() {
        // Loading is published before the user check, so with no signed-in user the method returns
        // and the state stays loading with nothing else published.
        uiStateMutableLiveData.setValue(UiState.loading());

        final User_ currentUser = authenticationManager.getCurrentUser();
        if (currentUser == null) {
            return;
        }
        final String userName = currentUser.getFullName();
        final String userAvatarUrl = usersManager.getUserAvatarThumbnailUrl(authenticationManager.getUserId());
        userNameAndAvatar.setValue(new Pair<>(userName, userAvatarUrl));
        final ListenableFuture<List<Post>> firstPageOfFeed = getFeedFirstPageFuture();
        // Banners are requested alongside the posts but reach the UI only through bannerLiveData,
        // not through the combined FeedData.
        loadBanner();

        // The combiner runs on whichever thread completes the page future (Runnable::run) and
        // wraps the posts with an empty banner array, so bannerShift stays 0 on this path. The
        // result is delivered through mainThreadExecutor, and a failed page goes to onFailure.
        Futures.addCallback(Futures.whenAllSucceed(firstPageOfFeed)
                        .call(() -> FeedData.get(Futures.getDone(firstPageOfFeed), new Banner[0]), Runnable::run),
                new FutureCallback<FeedData>() {
                    @Override
                    public void onSuccess(FeedViewModel.FeedData result) {
                        final List<Object> feedList = new LinkedList<>();
                        if (result != null) {
                            int bannerShift = 0;
                            if (result.banners != null && result.banners.length > 0) {
                                bannerShift += result.banners.length;
                                feedList.addAll(Arrays.asList(result.banners));
                            }

                            if (result.feedList != null) {
                                // Posts of type VIDEO are kept only when web view is enabled;
                                // otherwise they are dropped here, before the provider ever sees
                                // them.
                                if (Utils.webViewEnabled()) {
                                    feedList.addAll(result.feedList);
                                } else {
                                    for (Post post : result.feedList) {
                                        if (post.getPostType() != Post.PostType.VIDEO) {
                                            feedList.add(post);
                                        }
                                    }
                                }
                            }
                            if (shouldShowReferAFriendSection()) {
                                // The referral item goes just after the first post that follows
                                // the banners, clamped to the list end. With no banners and 5
                                // posts it lands at index 1; with 0 posts it lands at index 0, so
                                // the list is no longer empty and the state becomes loaded.
                                feedList.add(Math.min(bannerShift + 1, feedList.size()), new ReferAFriendItem());
                            }
                            if (feedList.isEmpty()) {
                                uiStateMutableLiveData.postValue(UiState.empty());
                            } else {
                                // Each successful start replaces any earlier provider with a fresh
                                // one and stores the built list as its page 1; later pages arrive
                                // through loadPage.
                                provider = new FeedProvider(FeedViewModel.this, currentUser, usersManager, apiConfig);
                                provider.add(1, feedList);
                                uiStateMutableLiveData.postValue(UiState.loaded(provider));
                            }
                        }
                    }

                    @Override
                    public void onFailure(Throwable ignored) {
                        // The cause is dropped; the UI only learns that the first page failed.
                        uiStateMutableLiveData.postValue(UiState.error());
                    }
                }, mainThreadExecutor);
    }

    /**
     * True only for a signed-in subscriber whose referral code object is present and whose code
     * string is non-null and non-empty.
     */
    private boolean shouldShowReferAFriendSection() {
        User_ currentUser = authenticationManager.getCurrentUser();
        return currentUser != null
                && currentUser.isSubscriber()
                && currentUser.getReferralCode() != null
                && currentUser.getReferralCode().getCode() != null
                && !currentUser.getReferralCode().getCode().isEmpty();
    }

    private void loadBanner() {
        bannerManager.getFeedsBanner(new BannerManager.BannerCallback() {
            @Override
            public void onSuccess(final Banner[] banner) {
                bannerLiveData.postValue(banner);
            }

            @Override
            public void onError(final String errorMessage) {
                // On error an empty array is posted instead of null, so observers always receive
                // an array.
                bannerLiveData.postValue(new Banner[0]);
            }
        });
    }

    // Provider
    @Override
    public void loadPage(final int pageNum, final FeedProvider.PageResult callback) {
        // A page already in flight is ignored, and this call's callback is never invoked.
        if (pagesAlreadyLoading.contains(pageNum)) {
            return;
        }

        pagesAlreadyLoading.add(pageNum);

        // A null user id means no filter; with filtering on, the current user's id is passed,
        // matching the first-page request.
        final Long userId = shouldFilterPosts() ? currentUserId : null;
        feedManager.loadPosts(userId, pageNum, new FeedManager.PostLoadedByPageCallback() {
            @Override
            public void onPostPageLoaded(List<Post> posts, int page) {
                callback.onPageLoaded(page, posts);
                // Removal happens after the callback, so a loadPage for the same page made from
                // inside onPageLoaded is still dropped.
                pagesAlreadyLoading.remove(pageNum);
            }

            @Override
            public void onFailedToLoadPage(int page) {
                // Reports the requested page number rather than the one FeedManager passes back.
                callback.onErrorLoadingPage(pageNum);
                pagesAlreadyLoading.remove(pageNum);
            }
        });
    }

    public void updateNotification() {
        // The count arrives through a callback and is stored with setValue, which LiveData accepts
        // only on the main thread.
        authenticationManager.getNewNotifications(notSeenNotifications::setValue);
    }

    public void updateFilterIconState() {
        // Stores the filter setting for the filter icon; shouldFilterPosts reads the same setting
        // fresh on each call instead.
        this.activeFilters.setValue(settingsManager.shouldFilterFeed());
    }

    public boolean shouldFilterPosts() {
        return settingsManager.shouldFilterFeed();
    }

    public void reloadPost(final long postId) {
        // Negative ids are ignored and no request is made.
        if (postId < 0) {
            return;
        }

        feedManager.loadPostDetailsById(postId, new FeedManager.PostDetailsOperationCallback() {
            @Override
            public void onPostLoaded(Post post) {
                // Before start has built a provider the loaded post is dropped; the same applies
                // to the removal below.
                if (provider != null) {
                    provider.updatePost(post);
                }
            }

            @Override
            public void onPostNotFound() {
                if (provider != null) {
                    provider.removePost(postId);
                }
            }

            // A failed reload leaves the post as it was and publishes no message.
            @Override
            public void onFailToLoadPost(Error_ error) {
            }
        });
    }

    public void reportContent(final long postId) {
        // Reports the post by opening a conversation of type Post for its id; the outcome is
        // published as a one-shot message.
        conversationManager.createConversation("Post", postId, new ConversationsManager.ObjectionableContentOperationCallback() {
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

    // Private
    private ListenableFuture<List<Post>> getFeedFirstPageFuture() {
        // Wraps the callback-based loadPosts in a ListenableFuture for page 1, using the same
        // filter rule as loadPage. A failure becomes a generic exception, so the page number is
        // lost.
        return CallbackToFutureAdapter.getFuture(completer -> {
            feedManager.loadPosts(shouldFilterPosts() ? currentUserId : null, 1, new FeedManager.PostLoadedByPageCallback() {
                @Override
                public void onPostPageLoaded(List<Post> posts, int pageNum) {
                    completer.set(posts);
                }

                @Override
                public void onFailedToLoadPage(int pageNum) {
                    completer.setException(new Exception("Error loading feed"));
                }
            });
            // The returned string only labels the future for debugging.
            return "loadPosts";
        });
    }

    // Actions post
    public void unlikePost(final long postId) {
        feedManager.unlikePost(postId, new FeedManager.PostLikeOperationCallback() {
            @Override
            public void onPostLikeOperationDone(long postId) {
            }

            @Override
            public void onPostLikeOperationFailed(String errorMessage, long postId) {
                messagesNotifierStateMutableLiveData.setValue(MessagesNotifierState.errorWhenUnlikePost());
                // Marks the post liked again in the provider, so the list matches the unlike that
                // failed.
                provider.likePostAndNotify(postId);
            }

            @Override
            public void onPostLikeOperationNotAllowed() {
            }
        });
    }

    public void likePost(final long postId) {
        // The analytics event is sent before the request, so it is recorded even if the like fails
        // or is not allowed.
        trackPostHighFivedEvent(String.valueOf(currentUserId), String.valueOf(postId));
        feedManager.likePost(postId, new FeedManager.PostLikeOperationCallback() {
            @Override
            public void onPostLikeOperationDone(long postId) {
            }

            @Override
            public void onPostLikeOperationFailed(String errorMessage, long postId) {
                messagesNotifierStateMutableLiveData.setValue(MessagesNotifierState.errorWhenLikePost());
                // Marks the post unliked again in the provider, so the list matches the like that
                // failed.
                provider.unlikePostAndNotify(postId);
            }

            @Override
            public void onPostLikeOperationNotAllowed() {
                messagesNotifierStateMutableLiveData.setValue(MessagesNotifierState.notAllowedToFollowPosts());
            }
        });
    }

    public void deletePost(final long postId) {
        // The post is removed from the provider before the request; if deletion fails, only an
        // error message is published and the post is not put back.
        provider.removePost(postId);
        feedManager.deleteFeed(postId, new FeedManager.DeletePostOperationCallback() {
            @Override
            public void onPostDeleted() {
            }

            @Override
            public void onFailToDeletePost(String errorMessage) {
                messagesNotifierStateMutableLiveData.setValue(MessagesNotifierState.errorDeletingPost());
            }
        });
    }

    /**
     * Both ids are sent as strings under fixed property keys.
     */
    private void trackPostHighFivedEvent(final String userId, final String postId) {
        Map<String, String> propsMap = new HashMap<>();
        propsMap.put("User ID", userId);
        propsMap.put("Post ID", postId);
        analyticsManager.trackEvent("High Five Post", propsMap);
    }

    // Getters
    public MutableLiveData<MessagesNotifierState> getMessagesNotifierStateMutableLiveData() {
        return messagesNotifierStateMutableLiveData;
    }

    public MutableLiveData<UiState> getUiStateMutableLiveData() {
        return this.uiStateMutableLiveData;
    }

    public MutableLiveData<Integer> getNotSeenNotifications() {
        return notSeenNotifications;
    }

    public MutableLiveData<Pair<String, String>> getUserNameAndAvatar() {
        return userNameAndAvatar;
    }

    public MutableLiveData<Boolean> getActiveFilters() {
        return activeFilters;
    }

    /**
     * This is the only getter typed as read-only LiveData; the others hand out the mutable holders
     * themselves.
     */
    public LiveData<Banner[]> getBannerLiveData() {
        return bannerLiveData;
    }
}
