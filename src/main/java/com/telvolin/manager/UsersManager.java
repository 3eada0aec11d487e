/*
 * Wraps the user-related REST endpoints (search, followers and following, follow and unfollow,
 * block and unblock, profile loading) together with avatar display and a few text-formatting
 * helpers. Each request method enqueues a call whose ApiErrorHandlerCallback parses the raw body
 * in convert and then reports through a caller-supplied callback, an EventBus event, a posted
 * event object or a ListenableFuture. Many of these calls are recorded in apiCalls so cancelCalls
 * can stop them together, while the block, unblock, blocked-list, loadUser and future-returning
 * methods are not recorded. Several outcomes are posted to mainHandler, which
 * initializeDependencies must create before any such outcome arrives.
 */
package com.telvolin.manager;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import com.ixrilix.declex.event.FollowersUsersLoaded_;
import com.ixrilix.declex.event.FollowingUsersLoaded_;
import com.ixrilix.declex.event.UserSearchCompleted_;
import com.ixrilix.declex.event.UserSearchFailed_;
import com.google.common.util.concurrent.ListenableFuture;
import com.telvolin.R;
import com.telvolin.helper.ChallengesHelper;
import com.telvolin.manager.network.ApiConfig;
import com.telvolin.manager.network.ApiManager;
import com.telvolin.manager.network.callback.ApiErrorHandlerCallback;
import com.telvolin.manager.network.model.Error_;
import com.telvolin.model.User_;
import com.telvolin.model.friends.UserFriends;
import com.telvolin.model.pba.ComparisonBowler;
import com.telvolin.model.user_search.UserSearchBody;
import com.telvolin.model.user_search.UserSearchResponse;
import com.telvolin.model.user_search.UserSearchResult_;
import com.telvolin.model.user_search.UserSearch_;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;

public class UsersManager {

    /**
     * The empty constructor assigns none of these collaborators, so each must be set before any
     * method that reads it runs; otherwise the first use throws NullPointerException.
     */
    Context context;
    AuthenticationManager authenticationManager;
    ApiManager apiManager;
    ApiConfig apiConfig;
    LocalImagesCacheManager localImagesCacheManager;
    ChallengesHelper challengesHelper;
    CacheManager cacheManager;
    AnalyticsManager analyticsManager;

    public static final String NO_USER_WITH_THAT_ID = "no user with that id";
    /**
     * Matched as a substring of server error messages by the follow, unfollow and loadUser paths
     * to tell a blocked-user failure apart from other failures.
     */
    public static final String YOU_HAVE_BLOCKED_THIS_USER = "you have blocked this user";

    /**
     * Stays null until initializeDependencies runs, so every path that posts through it depends on
     * that call having happened first.
     */
    private Handler mainHandler;
    /**
     * True while an avatar synchronization for the signed-in user is running, so at most one runs
     * at a time; every outcome of that synchronization resets it to false, and if one path failed
     * to do so later calls would never synchronize again.
     */
    private final AtomicBoolean userAvatarSynchronizationInProgress = new AtomicBoolean();

    /**
     * A synchronized wrapper makes single add calls safe from any thread, but iterating it still
     * needs a lock on the list itself, which cancelCalls takes.
     */
    private final List<Call> apiCalls = Collections.synchronizedList(new LinkedList<>());

    public UsersManager() {
    }

    public String getUserAvatarThumbnailUrl(int userId) {
        return apiConfig.getUserAvatarThumbnailUrl(userId);
    }

    public String getUserAvatarUrl(int userId) {
        return apiConfig.getUserFullSizeAvatarUrl(userId);
    }

    /**
     * Binds the handler to the main looper so that callbacks posted through it run on the UI
     * thread no matter which thread the network response arrived on.
     */
    void initializeDependencies() {
        mainHandler = new Handler(Looper.getMainLooper());
    }

    /**
     * For the signed-in user who still has a locally stored temporary avatar, shows that local
     * file at once and then starts at most one background sync with the server. Any other user, or
     * a signed-in user without a local copy, simply gets the server thumbnail with the default
     * placeholder. Example: after choosing a new photo offline, the local copy shows immediately,
     * and a later call either discards it once the server copy downloads or uploads it again if
     * the download fails.
     */
    public void loadAvatarForUser(int userId, Target imageTarget) {
        final String imageUrl = apiConfig.getUserAvatarThumbnailUrl(userId);

        // The email null check comes first so that the local-cache lookups are never asked about a
        // missing email.
        if (userId == authenticationManager.getUserId() && authenticationManager.getUserEmail() != null &&
                localImagesCacheManager.hasTemporalImageForEmail(authenticationManager.getUserEmail())) {
            Picasso.with(context)
                    .load(localImagesCacheManager.getTemporalFileForEmail(authenticationManager.getUserEmail()))
                    .placeholder(R.drawable.default_user_male)
                    .into(imageTarget);

            // Check and set happen under one lock so two concurrent calls cannot both see false
            // and start two syncs; a call that returns early has still displayed the local image.
            synchronized (userAvatarSynchronizationInProgress) {
                if (userAvatarSynchronizationInProgress.get()) {
                    return;
                }
                userAvatarSynchronizationInProgress.set(true);
            }
            // fetch only downloads into Picasso's cache without displaying anything, so success
            // here just proves the server serves an avatar and the local temporary copy can be
            // dropped.
            Picasso.with(context)
                    .load(imageUrl)
                    .fetch(new Callback() {
                        @Override
                        public void onSuccess() {
                            localImagesCacheManager.clearTemporalImageForEmail(authenticationManager.getUserEmail());
                            userAvatarSynchronizationInProgress.set(false);
                        }

                        @Override
                        public void onError() {
                            // A failed download means the server copy is missing or unreachable,
                            // so the local bitmap is uploaded again; if the bitmap is gone there
                            // is nothing to upload and the flag is only released.
                            Bitmap temporalBitmap = localImagesCacheManager.getTemporalImageForEmail(authenticationManager.getUserEmail());
                            if (temporalBitmap != null) {
                                Runnable onSuccess = () -> userAvatarSynchronizationInProgress.set(false);
                                Runnable onFailure = () -> userAvatarSynchronizationInProgress.set(false);
                                authenticationManager.updateCurrentUserAvatar(temporalBitmap, onSuccess, onFailure);
                            } else {
                                userAvatarSynchronizationInProgress.set(false);
                            }
                        }
                    });
        } else {
            Picasso.with(context)
                    .load(imageUrl)
                    .placeholder(R.drawable.default_user_male)
                    .into(imageTarget);
        }
    }

    /**
     * Reports success three ways: a search analytics event for the needle, the optional callback,
     * and a UserSearchCompleted_ event. A failure gives the callback an empty list instead of
     * calling onFailed and posts UserSearchFailed_ with the server message prefixed. The callback
     * runs on whatever thread ApiErrorHandlerCallback uses, not through mainHandler.
     */
    public void searchUsers(UserSearch_ userSearch, SearchUsersCallback callback) {
        final Call<ResponseBody> call = apiManager.getUserService().searchUsers(userSearch);

        apiCalls.add(call);

        call.enqueue(new ApiErrorHandlerCallback<List<UserSearchResult_>>() {
            @Override
            public List<UserSearchResult_> convert(String response) {
                return UserSearchResult_.listFromJson(response);
            }

            @Override
            public void success(List<UserSearchResult_> responseObject) {
                trackSearchEvent(userSearch.getNeedle());
                if(callback!=null){
                    callback.onUsersLoaded(responseObject);
                }

                UserSearchCompleted_.create(responseObject).postEvent();

            }

            @Override
            public boolean error(String error) {
                if(callback!=null){
                    callback.onUsersLoaded(new LinkedList<>());
                }

                UserSearchFailed_.create("Error searching users: " + error).postEvent();

                return true;
            }
        });
    }

    /**
     * Uses the same searchUsers endpoint but with a UserSearchBody and parses into
     * UserSearchResponse; unlike searchUsers it posts no events, and it sends failures to onFailed
     * instead of an empty list.
     */
    public void searchFriends(UserSearchBody userSearch, SearchUsersResponseCallback callback) {
        final Call<ResponseBody> call = apiManager.getUserService().searchUsers(userSearch);

        apiCalls.add(call);

        call.enqueue(new ApiErrorHandlerCallback<List<UserSearchResponse>>() {
            @Override
            public List<UserSearchResponse> convert(String response) {
                return UserSearchResponse.listFromJson(response);
            }

            @Override
            public void success(List<UserSearchResponse> responseObject) {
                trackSearchEvent(userSearch.getNeedle());
                if(callback!=null){
                    callback.onUsersLoaded(responseObject);
                }
            }

            @Override
            public boolean error(String error) {
                if(callback!=null){
                    callback.onFailed(error);
                }

                return true;
            }
        });
    }

    /**
     * On failure the callback receives an empty list, so an error looks the same as a user with no
     * followers; the FollowersUsersLoaded_ event is posted only on success.
     */
    public void loadFollowers(int userId, LoadUserFollowerCallback callback) {
        final Call<ResponseBody> call = apiManager.getUserService().loadFollowers(userId);
        apiCalls.add(call);

        call.enqueue(new ApiErrorHandlerCallback<List<User_>>() {
            @Override
            public List<User_> convert(String response) {
                return User_.listFromJson(response);
            }

            @Override
            public void success(List<User_> responseObject) {
                if(callback!=null){
                    callback.onFollowersLoaded(responseObject);
                }

                FollowersUsersLoaded_.create(responseObject).postEvent();
            }

            @Override
            public boolean error(String error) {
                if(callback!=null){
                    callback.onFollowersLoaded(new LinkedList<>());
                }

                return true;
            }
        });
    }

    /**
     * Calls the following endpoint and adapts the callback result into a future, which completes
     * with one ComparisonBowler per followed user, each given that user's thumbnail URL as its
     * avatar. Any API error completes the future exceptionally with the error message. The call is
     * not added to apiCalls, so cancelCalls does not stop it.
     */
    public ListenableFuture<List<ComparisonBowler>> loadFriends(int userId) {
        return CallbackToFutureAdapter.getFuture(completer -> {
                    apiManager.getUserService().loadFollowing(userId).enqueue(
                            new ApiErrorHandlerCallback<List<UserFriends>>() {
                                @Override
                                public List<UserFriends> convert(String response) {
                                    return UserFriends.listFromJson(response);
                                }

                                @Override
                                public void success(List<UserFriends> following) {
                                    List<ComparisonBowler> comparisonBowlers = new ArrayList<>();
                                    // Keeps the server order: index i of the result always
                                    // corresponds to index i of the following list.
                                    for(int i=0; i<following.size(); i++){
                                        UserFriends userFriend = following.get(i);
                                        String avatar = apiConfig.getUserAvatarThumbnailUrl(userFriend.getId());
                                        ComparisonBowler comparisonBowler = userFriend.getBowlerItem(avatar);
                                        comparisonBowlers.add(comparisonBowler);
                                    }

                                    completer.set(comparisonBowlers);
                                }

                                @Override
                                public boolean error(Error_ error) {
                                    completer.setException(new Exception(error.getMessage()));
                                    return true;
                                }
                    });

                    // Return a value that provides a useful string in debugging
                    return "Load user's friends";
                });
    }

    /**
     * A null callback is allowed; the FollowingUsersLoaded_ event is still posted on success,
     * while an error reaches only onError and posts no event.
     */
    public void loadFollowing(int userId, LoadUserFollowingCallback callback) {
        final Call<ResponseBody> call = apiManager.getUserService().loadFollowing(userId);
        apiCalls.add(call);

        call.enqueue(new ApiErrorHandlerCallback<List<User_>>() {
            @Override
            public List<User_> convert(String response) {
                return User_.listFromJson(response);
            }

            @Override
            public void success(List<User_> responseObject) {
                if(callback!=null){
                    callback.onFollowingLoaded(responseObject);
                }

                FollowingUsersLoaded_.create(responseObject).postEvent();
            }

            @Override
            public boolean error(Error_ errorObject) {
                if(callback!=null){
                    callback.onError();
                }
                return true;
            }
        });
    }

    /**
     * A successful, parseable response is taken to mean loginUserID follows userID, so isFollowing
     * is reported as true. The callback is invoked directly, not through mainHandler.
     */
    public void checkIfUserIsFollowingOtherUser(int loginUserID, int userID, UserFollowingOtherUserCallback callback) {
        final Call<ResponseBody> call = apiManager.getUserService().checkIfFollowing(loginUserID, userID);
        apiCalls.add(call);

        call.enqueue(new ApiErrorHandlerCallback<Void>() {
            @Override
            public Void convert(String response) {
                return null;
            }

            @Override
            public void success(Void responseObject) {
                if(callback!=null){
                    callback.onUserFollowingOtherUser(true, userID);
                }
            }

            @Override
            public boolean error(Error_ errorObject) {
                // Despite its name, this value is passed as isFollowing. An error object with code
                // -1 whose message contains the 204 status line yields true; any other error
                // yields false. Example: code -1 with that message reports following, while code
                // 404 reports not following.
                boolean userReturnedFalseAsResponse = false;
                if(errorObject.getCode() == -1 && errorObject.getMessage().contains("HTTP/1.1 204 No Content")){
                    userReturnedFalseAsResponse = true;
                }
                if (callback!=null) {
                    callback.onUserFollowingOtherUser(userReturnedFalseAsResponse, userID);
                }
                return true;
            }
        });
    }

    /**
     * Uses Source.IGNORED, so subscribers to RefreshUserEvent receive that value as the event
     * source.
     */
    public void followUser(int userId, FollowUnfollowUserCallback callback) {
        followUser(userId, RefreshUserEvent.Source.IGNORED, callback);
    }

    /**
     * On success, records the Friends_Added analytics event, posts RefreshUserEvent with the given
     * source, then calls onSuccess directly on the response thread. Errors are posted to the main
     * thread instead. The callback is dereferenced without a null check, so it must be non-null.
     */
    public void followUser(int userId, RefreshUserEvent.Source source, FollowUnfollowUserCallback callback) {
        final Call<ResponseBody> call = apiManager.getUserService().followUser(userId);
        apiCalls.add(call);

        call.enqueue(new ApiErrorHandlerCallback<Void>() {
            @Override
            public Void convert(String response) {
                return null;
            }

            @Override
            public void success(Void responseObject) {
                sendEventAfterAddingFriend();
                EventBus.getDefault().post(new RefreshUserEvent(source));
                callback.onSuccess();
            }

            @Override
            public boolean error(String error) {
                mainHandler.post(() -> callback.onError(error));
                return true;
            }
        });
    }

    /**
     * Passes the current onboarding flag as the string "true" or "false" so that follows made
     * during onboarding can be told apart from later ones.
     */
    private void sendEventAfterAddingFriend() {
        analyticsManager.trackEvent("Friends_Added", "onboarding", String.valueOf(apiManager.isOnboarding()));
    }

    /**
     * After a successful unfollow, the follow state is queried again instead of assumed, so the
     * callback receives the server's view through checkIfUserIsFollowingOtherUser. userName must
     * be non-null; an empty name skips the analytics event only. An error containing the blocked
     * message reports onUserBlocked; any other error also falls back to re-querying the state.
     */
    public void unFollowSingleUser(final int userId, UserFollowingOtherUserCallback callback, String userName) {
        final Call<ResponseBody> call = apiManager.getUserService().unFollowUser(userId);

        apiCalls.add(call);

        call.enqueue(new ApiErrorHandlerCallback<Void>() {
            @Override
            public Void convert(String response) {
                return null;
            }

            @Override
            public void success(Void responseObject) {
                if(!userName.isEmpty()) {
                    trackFollowEvent(userId, userName, "Unfollow User");
                }
                // The re-check uses the signed-in user's id as the follower, so this is correct
                // only for the current account's own follows.
                checkIfUserIsFollowingOtherUser(authenticationManager.getUserId(), userId, callback);
            }

            @Override
            public boolean error(String error) {
                mainHandler.post(() -> {
                    if (error.contains(YOU_HAVE_BLOCKED_THIS_USER)) {
                        callback.onUserBlocked(userId);
                    }
                    else if (callback != null) {
                        checkIfUserIsFollowingOtherUser(authenticationManager.getUserId(), userId, callback);
                    }
                });
                return true;
            }
        });
    }

    public void unFollowUser(int userId, FollowUnfollowUserCallback callback) {
        unFollowUser(userId, RefreshUserEvent.Source.IGNORED, callback);
    }

    /**
     * Unlike unFollowSingleUser, this records no analytics and does not re-check the state; both
     * callback methods run directly on the response thread, and the callback must be non-null.
     */
    public void unFollowUser(int userId, RefreshUserEvent.Source source, FollowUnfollowUserCallback callback) {
        final Call<ResponseBody> call = apiManager.getUserService().unFollowUser(userId);

        apiCalls.add(call);

        call.enqueue(new ApiErrorHandlerCallback<Void>() {
            @Override
            public Void convert(String response) {
                return null;
            }

            @Override
            public void success(Void responseObject) {
                EventBus.getDefault().post(new RefreshUserEvent(source));
                callback.onSuccess();
            }

            @Override
            public boolean error(String error) {
                callback.onError(error);
                return true;
            }
        });
    }

    /**
     * The follow counterpart of unFollowSingleUser: it also records Friends_Added, then reports
     * the re-queried follow state, so a success whose re-check fails still ends up with
     * isFollowing false.
     */
    public void followSingleUser(final int userId, UserFollowingOtherUserCallback callback, String userName) {
        final Call<ResponseBody> call = apiManager.getUserService().followUser(userId);
        apiCalls.add(call);

        call.enqueue(new ApiErrorHandlerCallback<Void>() {
            @Override
            public Void convert(String response) {
                return null;
            }

            @Override
            public void success(Void responseObject) {
                sendEventAfterAddingFriend();
                if(!userName.isEmpty()) {
                    trackFollowEvent(userId, userName, "Follow User");
                }
                checkIfUserIsFollowingOtherUser(authenticationManager.getUserId(), userId, callback);
            }

            @Override
            public boolean error(String error) {
                mainHandler.post(() -> {
                    if (error.contains(YOU_HAVE_BLOCKED_THIS_USER)) {
                        callback.onUserBlocked(userId);
                    }
                    else if (callback != null) {
                        checkIfUserIsFollowingOtherUser(authenticationManager.getUserId(), userId, callback);
                    }
                });
                return true;
            }
        });
    }

    /**
     * Unlike followSingleUser, this does not re-query: success reports isFollowing true straight
     * away on the main thread. On error, a blocked message wins first. A message containing the
     * 204 status line still counts as followed, and anything else reaches
     * onErrorUserFollowingOtherUser. Example: an empty 204 reply reported as an error still tells
     * the caller the follow succeeded.
     */
    public void followAnUser(final int userId, UserFollowingOtherUserCallback callback, String userName) {
        final Call<ResponseBody> call = apiManager.getUserService().followUser(userId);
        apiCalls.add(call);

        call.enqueue(new ApiErrorHandlerCallback<Void>() {
            @Override
            public Void convert(String response) {
                return null;
            }

            @Override
            public void success(Void responseObject) {
                sendEventAfterAddingFriend();
                if(!userName.isEmpty()) {
                    trackFollowEvent(userId, userName, "Follow User");
                }
                mainHandler.post(() -> callback.onUserFollowingOtherUser(true, userId));
            }

            @Override
            public boolean error(String error) {
                mainHandler.post(() -> {
                    if (error.contains(YOU_HAVE_BLOCKED_THIS_USER)) {
                        callback.onUserBlocked(userId);
                        return;
                    }

                    if(error.contains("HTTP/1.1 204 No Content")) {
                        if (callback != null) {
                            callback.onUserFollowingOtherUser(true, userId);
                        }
                    } else {
                        if (callback != null) {
                            callback.onErrorUserFollowingOtherUser(userId);
                        }
                    }
                });
                return true;
            }
        });
    }

    /**
     * Mirrors followAnUser for unfollowing: success or a 204 status line in the error reports
     * isFollowing false, and any other error reports onErrorUserFollowingOtherUser. This path has
     * no blocked-user check, so a blocked message takes the generic error route.
     */
    public void unFollowAnUser(final int userId, UserFollowingOtherUserCallback callback, String userName) {
        final Call<ResponseBody> call = apiManager.getUserService().unFollowUser(userId);

        apiCalls.add(call);

        call.enqueue(new ApiErrorHandlerCallback<Void>() {
            @Override
            public Void convert(String response) {
                return null;
            }

            @Override
            public void success(Void responseObject) {
                if(!userName.isEmpty()) {
                    trackFollowEvent(userId, userName, "Unfollow User");
                }
                mainHandler.post(() -> callback.onUserFollowingOtherUser(false, userId));
            }

            @Override
            public boolean error(String error) {
                if(error.contains("HTTP/1.1 204 No Content")) {
                    if (callback != null) {
                        mainHandler.post(() -> callback.onUserFollowingOtherUser(false, userId));
                    }
                } else {
                    if (callback != null) {
                        mainHandler.post(() -> callback.onErrorUserFollowingOtherUser(userId));
                    }
                }
                return true;
            }
        });
    }

    /**
     * Both outcomes are delivered on the main thread; the call is not recorded in apiCalls, so
     * cancelCalls leaves it running.
     */
    public void loadBlockedUsers(LoadBlockedUsersCallback callback) {
        apiManager.getUserService().getBlockedUsers().enqueue(new ApiErrorHandlerCallback<List<User_>>() {
            @Override
            public List<User_> convert(String response) {
                return User_.listFromJson(response);
            }

            @Override
            public void success(List<User_> responseObject) {
                mainHandler.post(() -> callback.onUsersLoaded(responseObject));
            }

            @Override
            public boolean error(String error) {
                mainHandler.post(callback::onFailedToLoadUsers);
                return true;
            }
        });
    }

    /**
     * Success runs onOperationDone on the main thread. The call is not recorded in apiCalls.
     */
    public void blockUser(final int userId, BlockUnblockCallback callback) {
        apiManager.getUserService().blockUser(userId).enqueue(new ApiErrorHandlerCallback<Void>() {
            @Override
            public Void convert(String response) {
                return null;
            }

            @Override
            public void success(Void responseObject) {
                mainHandler.post(callback::onOperationDone);
            }

            @Override
            public boolean error(String error) {
                // A message containing "HTTP/1.1 204 No Content" is treated as a completed
                // operation; any other error is a failure.
                if(error.contains("HTTP/1.1 204 No Content")) {
                    if (callback != null) {
                        mainHandler.post(callback::onOperationDone);
                    }
                } else {
                    if (callback != null) {
                        mainHandler.post(callback::onOperationFailed);
                    }
                }
                return true;
            }
        });
    }

    /**
     * Uses the same outcome rules as blockUser: success or a 204 status line counts as done, and
     * any other error counts as failed, both delivered on the main thread.
     */
    public void unblockUser(final int userId, BlockUnblockCallback callback) {
        apiManager.getUserService().unblockUser(userId).enqueue(new ApiErrorHandlerCallback<Void>() {
            @Override
            public Void convert(String response) {
                return null;
            }

            @Override
            public void success(Void responseObject) {
                mainHandler.post(callback::onOperationDone);
            }

            @Override
            public boolean error(String error) {
                if(error.contains("HTTP/1.1 204 No Content")) {
                    if (callback != null) {
                        mainHandler.post(callback::onOperationDone);
                    }
                } else {
                    if (callback != null) {
                        mainHandler.post(callback::onOperationFailed);
                    }
                }
                return true;
            }
        });
    }

    /**
     * Delivers the result only as an EventBus LoadUserEvent, built with one of the factory methods
     * below. A null parsed user posts nothing at all.
     */
    public void loadUser(final int userId) {
        apiManager.getUserService().loadUser(userId).enqueue(
                new ApiErrorHandlerCallback<User_>() {
                    @Override
                    public User_ convert(String response) {
                        User_ user = User_.fromJson(response);
                        // The requested id overwrites any id the parsed JSON carried, so the
                        // event's user always has the id that was asked for.
                        user.setId(userId);
                        return user;
                    }

                    @Override
                    public void success(User_ responseObject) {
                        if (responseObject == null) {
                            return;
                        }
                        EventBus.getDefault().post(LoadUserEvent.loaded(responseObject));
                    }

                    @Override
                    public boolean error(Error_ error) {
                        LoadUserEvent setErrorLoadUserEvent;

                        // The 404 check comes first, so a 404 whose message also mentions blocking
                        // is still reported as not found; only non-404 errors are checked for the
                        // blocked text, and a null message falls through to unknown.
                        if (error.getCode() == 404) {
                            setErrorLoadUserEvent = LoadUserEvent.userNotFound();
                        } else if (error.getMessage() != null && error.getMessage().contains(YOU_HAVE_BLOCKED_THIS_USER)) {
                            setErrorLoadUserEvent = LoadUserEvent.userBlocked();
                        } else {
                            setErrorLoadUserEvent = LoadUserEvent.unknownError();
                        }
                        EventBus.getDefault().post(setErrorLoadUserEvent);

                        // Returns true only for a 404 and false for every other error;
                        // ApiErrorHandlerCallback decides what that return value means.
                        return error.getCode() == 404;
                    }
                });
    }

    /**
     * Same parsing and error classification as the event-based overload, but the result goes to
     * the callback on the main thread. A null callback silently drops both success and failure.
     */
    public void loadUser(final int userId, LoadUserCallback callback) {
        apiManager.getUserService().loadUser(userId).enqueue(
                new ApiErrorHandlerCallback<User_>() {
                    @Override
                    public User_ convert(String response) {

                        User_ user = User_.fromJson(response);
                        user.setId(userId);
                        return user;
                    }

                    @Override
                    public void success(User_ responseObject) {
                        if (responseObject == null || callback == null) {
                            return;
                        }

                        mainHandler.post(() -> callback.onUserLoaded(responseObject));
                    }

                    @Override
                    public boolean error(Error_ error) {
                        // The outer post already runs on the main thread, and each branch posts
                        // again, so the failure callback runs one main-loop turn later than the
                        // classification.
                        mainHandler.post(() -> {
                            if (callback != null) {
                                if (error.getCode() == 404) {
                                    mainHandler.post(() -> callback.onUserLoadFailed(UserLoadError.USER_NOT_FOUND));
                                } else if (error.getMessage() != null && error.getMessage().contains(YOU_HAVE_BLOCKED_THIS_USER)) {
                                    mainHandler.post(() -> callback.onUserLoadFailed(UserLoadError.USER_BLOCKED));
                                } else {
                                    mainHandler.post(() -> callback.onUserLoadFailed(UserLoadError.UNKNOWN_ERROR));
                                }
                            }
                        });

                        return error.getCode() == 404;
                    }
                });
    }

    /**
     * Fetches one page of bowlers matching search and completes the future with the parsed list;
     * apiConfig is handed to the parser alongside the body. Any API error completes the future
     * exceptionally with the error message. The call is not recorded in apiCalls.
     */
    public ListenableFuture<List<ComparisonBowler>> pbaUsersSearch(int page, String search) {
        return CallbackToFutureAdapter.getFuture(completer -> {
            apiManager.getUserService().getPbaUsers(page, search).enqueue(
                    new ApiErrorHandlerCallback<List<ComparisonBowler>>() {
                        @Override
                        public List<ComparisonBowler> convert(String response) {
                            return ComparisonBowler.listFromJson(response, apiConfig);
                        }
                        @Override
                        public void success(List<ComparisonBowler> pbaBowlers) {
                            completer.set(pbaBowlers);
                        }

                        @Override
                        public boolean error(Error_ error) {
                            completer.setException(new Exception(error.getMessage()));
                            return true;
                        }
                    });

            // Return a value that provides a useful string in debugging
            return "AsyncApi.load operation";
        });
    }

    public String getFormattedFirstGameDateForCompare(long monthNameAsLong, String subtitle){
        return challengesHelper.getFormattedFirstGameDateForCompare(monthNameAsLong, subtitle);
    }

    public String getFormattedNoResultsForCompare(String subtitle){
        return challengesHelper.getFormattedNoResultsForCompare(subtitle);
    }

    /**
     * Formats how long ago scoreUpdated (epoch milliseconds) was, using only the minute and second
     * parts of the difference. Example: a 125000 ms difference gives 2 minutes, so the minute
     * plural is used; 45500 ms gives 0 minutes and 45 seconds, so the second plural is used; 800
     * ms gives 0 of both, so the "just now" string is returned.
     */
    public String getFormattedTimerCountText(long scoreUpdated) {
        final long epochNow = System.currentTimeMillis();
        final long diff = epochNow - scoreUpdated;

        // The modulo keeps each part within 0 to 59, so any whole hours in the difference do not
        // add to either part.
        final long diffSeconds = diff / 1000 % 60;
        final long diffMinutes = diff / (60 * 1000) % 60;

        if(diffMinutes > 0) {
            return context.getResources().getQuantityString(R.plurals.plural_minute_ago, (int)diffMinutes, (int)diffMinutes);
        } else {
            if(diffSeconds == 0){
                return context.getString(R.string.matches_time_just_now);
            }
            return context.getResources().getQuantityString(R.plurals.plural_second_ago, (int)diffSeconds, (int)diffSeconds);
        }
    }

    static class UserLoaded {
        User_ user;
    }

    static class UserUnFollowed {
        boolean unfollowed;
    }

    static class UserFollowed {
        boolean followed;
    }

    static class IsFollowingUser {
        boolean isFollowing;
    }

    static class UserFailToLoad {
        String errorMessage;
    }

    static class UserSearchCompleted {
        List<UserSearchResult_> searchResult;
    }

    static class UserSearchFailed {
        String errorMessage;
    }

    static class FollowersUsersLoaded {
        List<User_> followerUsers;
    }

    static class FollowingUsersLoaded {
        List<User_> followingUsers;
    }

    /**
     * Used by followUser and unFollowUser; followUser delivers onSuccess on the response thread
     * but onError on the main thread.
     */
    public interface FollowUnfollowUserCallback {
        void onSuccess();
        void onError(String errorMessage);
    }

    /**
     * isFollowing reports the relation after the operation. onErrorUserFollowingOtherUser is
     * called only by followAnUser and unFollowAnUser, and onUserBlocked only when the server
     * message contains the blocked text.
     */
    public interface UserFollowingOtherUserCallback {
        void onUserFollowingOtherUser(boolean isFollowing, int userId);
        void onErrorUserFollowingOtherUser(int userIdWithError);
        void onUserBlocked(int userId);
    }

    public interface LoadUserFollowerCallback {
        void onFollowersLoaded(List<User_> followers);
    }

    /**
     * onError is the only failure signal from loadFollowing; no event accompanies it.
     */
    public interface LoadUserFollowingCallback {
        void onFollowingLoaded(List<User_> following);
        void onError();
    }

    public interface SearchUsersCallback {
        void onUsersLoaded(List<UserSearchResult_> searchUserResult);
        // searchUsers reports a failure as an empty list, so a listener may leave this out.
        default void onFailed(String errorMessage) {}
    }

    /**
     * Used by searchFriends, which, unlike searchUsers, does call onFailed with the server's error
     * text.
     */
    public interface SearchUsersResponseCallback {
        void onUsersLoaded(List<UserSearchResponse> searchUserResult);
        void onFailed(String errorMessage);
    }

    /**
     * loadUser delivers both methods on the main thread, and the failure carries one of the three
     * UserLoadError values.
     */
    public interface LoadUserCallback {
        void onUserLoaded(User_ user);
        void onUserLoadFailed(UserLoadError error);
    }

    /**
     * Both methods are invoked on the main thread by loadBlockedUsers; a failure carries no error
     * detail.
     */
    public interface LoadBlockedUsersCallback {
        void onUsersLoaded(List<User_> blockedUsers);

        void onFailedToLoadUsers();
    }

    /**
     * Shared by blockUser and unblockUser, where a 204 status line reported as an error still ends
     * in onOperationDone.
     */
    public interface BlockUnblockCallback {
        void onOperationDone();
        void onOperationFailed();
    }

    /**
     * The factory methods set exactly one of user and error, so a subscriber can test error for
     * null to tell success from failure; the public constructor does not enforce this.
     */
    public static class LoadUserEvent {
        public final User_ user;
        public final UserLoadError error;

        public LoadUserEvent(User_ user, UserLoadError error) {
            this.user = user;
            this.error = error;
        }

        public static LoadUserEvent loaded(User_ user) {
            return new LoadUserEvent(user, null);
        }

        public static LoadUserEvent userNotFound() {
            return new LoadUserEvent(null, UserLoadError.USER_NOT_FOUND);
        }

        public static LoadUserEvent userBlocked() {
            return new LoadUserEvent(null, UserLoadError.USER_BLOCKED);
        }

        public static LoadUserEvent unknownError() {
            return new LoadUserEvent(null, UserLoadError.UNKNOWN_ERROR);
        }
    }

    /**
     * USER_NOT_FOUND comes from a 404 status, USER_BLOCKED from the blocked text in the message,
     * and UNKNOWN_ERROR from anything else.
     */
    public enum UserLoadError {
        USER_BLOCKED, USER_NOT_FOUND, UNKNOWN_ERROR
    }

    /**
     * Posted on the EventBus after a successful followUser or unFollowUser; the two-argument
     * overloads pass IGNORED as the source.
     */
    public static class RefreshUserEvent {
        public final Source source;

        public RefreshUserEvent(Source source) {
            this.source = source;
        }

        public enum Source {
            RANKING_TAB, FRIENDS_TAB, IGNORED
        }
    }

    /**
     * Records the given event name with the person's display name and numeric id as string
     * properties; the follow and unfollow methods call it only when the name is non-empty.
     */
    protected void trackFollowEvent(int userId, String name, String event) {
        Map<String, String> eventProps = new HashMap<>();
        eventProps.put("Name", name);
        eventProps.put("ID", String.valueOf(userId));
        analyticsManager.trackEvent(event, eventProps);
    }

    /**
     * The search term is stored under the same "Name" property key that follow events use for a
     * person's name.
     */
    public void trackSearchEvent(String searchTerm) {
        Map<String, String> eventProps = new HashMap<>();
        eventProps.put("Name", searchTerm);
        analyticsManager.trackEvent("Search User", eventProps);
    }

    /**
     * Holding the list's lock while iterating and clearing stops a concurrent add from causing a
     * ConcurrentModificationException. After this runs, the list starts empty again and later
     * requests are recorded anew.
     */
    public void cancelCalls() {
        synchronized (apiCalls) {
            for (Call call : apiCalls) {
                call.cancel();
            }
            apiCalls.clear();
        }
    }
}
