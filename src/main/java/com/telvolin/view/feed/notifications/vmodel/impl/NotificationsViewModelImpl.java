/*
 * Loads notifications through NotificationsManager with one shared callback, turns them into
 * NotificationData rows and publishes a loading, error, empty or loaded state through a single
 * LiveData. While converting, it records each follower's follow state and each private match's
 * status in two pools. Rows read those pools later through method references. Follow, unfollow,
 * accept and decline actions update the pools on success and report back through a fresh LiveData
 * holding null or an error. The state starts as loading at construction; updateDependencies loads
 * without resetting it, while reloadNotifications sets loading first.
 */
package com.telvolin.view.feed.notifications.vmodel.impl;

import android.util.SparseArray;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.telvolin.R;
import com.telvolin.helper.NotificationsHelper;
import com.telvolin.manager.AuthenticationManager;
import com.telvolin.manager.ChallengesManager;
import com.telvolin.manager.NotificationsManager;
import com.telvolin.manager.UsersManager;
import com.telvolin.model.challenge.ChallengePosition;
import com.telvolin.model.notifications.new_.Notification;
import com.telvolin.model.notifications.new_.NotificationsData;
import com.telvolin.model.tournament.MatchTournamentEvent;
import com.telvolin.view.feed.notifications.adapter.item.NotificationData;
import com.telvolin.view.feed.notifications.vmodel.NotificationsViewModel;
import com.telvolin.view.feed.notifications.vmodel.ui.states.NotificationsUiState;
import com.telvolin.view.feed.notifications.vmodel.ui.states.impl.NotificationsUiStateImpl;
import com.telvolin.view.play.newer.match_details.MatchUtils;
import com.telvolin.view.profile.followers_follow.common.vmodel.FollowVisualState;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public class NotificationsViewModelImpl extends ViewModel implements NotificationsViewModel {

    private final NotificationsManager notificationsManager;
    private final NotificationsHelper notificationsHelper;
    private final AuthenticationManager authenticationManager;
    private final ChallengesManager challengesManager;
    private final UsersManager usersManager;

    private final MutableLiveData<NotificationsUiState> uiStateMutableLiveData = new MutableLiveData<>();
    /**
     * Keyed by follower user id and filled only from follow notifications; it returns null for
     * users never seen, and follow or unfollow successes overwrite entries.
     */
    private final SparseArray<FollowVisualState> visualStatesByUserPool = new SparseArray<>();
    /**
     * Keyed by the private match id from the notification data, not by a user id; accept and
     * decline successes overwrite entries.
     */
    private final Map<Integer, ChallengePosition.StatusEnum> statusByUserPool = new HashMap<>();
    /**
     * Reused across loads, so the load callback clears and rebuilds it each time a non-empty list
     * arrives.
     */
    private final List<Integer> unreadNotifications = new LinkedList<>();

    public NotificationsViewModelImpl(NotificationsManager notificationsManager,
                                      NotificationsHelper notificationsHelper,
                                      AuthenticationManager authenticationManager,
                                      ChallengesManager challengesManager,
                                      UsersManager usersManager) {

        this.notificationsManager = notificationsManager;
        this.notificationsHelper = notificationsHelper;
        this.authenticationManager = authenticationManager;
        this.challengesManager = challengesManager;
        this.usersManager = usersManager;

        // Observers see loading from the start, before any load has been requested.
        uiStateMutableLiveData.setValue(NotificationsUiStateImpl.loading());
    }

    /**
     * One instance serves both load methods; its setValue calls must run on the main thread,
     * unlike the postValue used in the action callbacks.
     */
    private final NotificationsManager.NotificationsLoadedCallback notificationsLoadedCallback = new NotificationsManager.NotificationsLoadedCallback() {
        @Override
        public void onNotificationsLoaded(List<Notification> responseBody) {
            // A null or empty response goes straight to the empty state and leaves the unread list
            // and both pools untouched.
            if (responseBody != null && !responseBody.isEmpty()) {
                List<NotificationData> updateItems = new LinkedList<>();
                unreadNotifications.clear();
                for (Notification response : responseBody) {

                    // Unread ids are recorded before the type filter, so a feed post that is
                    // skipped below is still marked read.
                    if (response.isUnread()) {
                        unreadNotifications.add(response.getId());
                    }

                    // A feed_post is kept only when a commenter or liker id is nonzero; any other
                    // non-empty type is always kept, and an empty type is dropped.
                    if (response.getType().equals("feed_post")) {
                        if (response.getData().getCommentedBy() != 0 || response.getData().getLikedBy() != 0) {
                            // only add the like and comment notifications, ignore the rest
                            updateItems.add(getNotificationData(response));
                        }
                    } else if (!response.getType().isEmpty()) {
                        updateItems.add(getNotificationData(response));
                    }

                    // The pools are filled whether or not the row was kept above.
                    if (response.getType().equals("follow")) {
                        FollowVisualState state = response.getSourceUser().getFollowing() ? FollowVisualState.LOADED_FOLLOWING_USER : FollowVisualState.LOADED_NOT_FOLLOWING_USER;

                        // Only the first state seen for a follower is stored, so a result from an
                        // earlier follow or unfollow action wins over the server's flag on reload.
                        if (visualStatesByUserPool.get(response.getFollowerId(), null) == null) {
                            visualStatesByUserPool.put(response.getFollowerId(), state);
                        }
                    } else if (response.getType().equals("private_match") && !statusByUserPool.containsKey(response.getData().getId())) {
                        statusByUserPool.put(response.getData().getId(), response.getData().getMyPosition().getStatus());
                    }
                }

                // Marking happens before publishing, and the rows still carry the unread flag they
                // were built with.
                notificationsManager.setNotificationsAsRead(unreadNotifications);

                // Filtering out the user's own notifications can still end in the empty state.
                updateNotificationsItems(updateItems);
            } else {
                uiStateMutableLiveData.setValue(NotificationsUiStateImpl.emptyState());
            }
        }

        @Override
        public void onNotificationsLoadingError() {
            uiStateMutableLiveData.setValue(NotificationsUiStateImpl.error());
        }
    };

    /**
     * Each click gets its own LiveData, which receives null on success or a mapped exception on
     * error; postValue allows the callback to arrive on any thread.
     */
    private LiveData<Object> followClicked(int playerId, String name) {
        MutableLiveData<Object> liveData = new MutableLiveData<>();
        usersManager.followUser(playerId, new UsersManager.FollowUnfollowUserCallback() {
            @Override
            public void onSuccess() {
                // The pool is written before posting, so a row that re-reads its friendship status
                // after seeing null gets the new state.
                visualStatesByUserPool.put(playerId, FollowVisualState.LOADED_FOLLOWING_USER);
                liveData.postValue(null);
            }

            @Override
            public void onError(String error) {
                liveData.postValue(getErrorFromMessage(error));
            }
        });
        return liveData;
    }

    private LiveData<Object> unfollowClicked(int playerId, String name) {
        MutableLiveData<Object> liveData = new MutableLiveData<>();
        usersManager.unFollowUser(playerId, new UsersManager.FollowUnfollowUserCallback() {
            @Override
            public void onSuccess() {
                visualStatesByUserPool.put(playerId, FollowVisualState.LOADED_NOT_FOLLOWING_USER);
                liveData.postValue(null);
            }

            @Override
            public void onError(String error) {
                liveData.postValue(getErrorFromMessage(error));
            }
        });
        return liveData;
    }

    /**
     * Matches server text by substring, checking the blocked case first. For example, "Error: you
     * have blocked this user" yields UserBlockedException. A null or unmatched message yields a
     * plain Exception carrying that message.
     */
    private Exception getErrorFromMessage(String error) {

        if (error != null) {
            if (error.contains("you have blocked this user")) {
                return new UserBlockedException();
            }

            if (error.contains("no user with that id")) {
                return new UserNotFoundException();
            }
        }

        return new Exception(error);
    }

    @Override
    public void updateDependencies() {
        this.notificationsManager.loadNotifications(notificationsLoadedCallback);
    }

    @Override
    public void reloadNotifications() {
        // Resetting to loading first lets the screen show progress while the new request runs.
        uiStateMutableLiveData.setValue(NotificationsUiStateImpl.loading());
        this.notificationsManager.loadNotifications(notificationsLoadedCallback);
    }

    @Override
    public void cancelTask() {
        this.notificationsManager.cancelCalls();
    }

    @Override
    public ChallengePosition.StatusEnum getStatusForMatch(int id) {
        // Returns null for a match id that no loaded notification or action has stored.
        return statusByUserPool.get(id);
    }

    private NotificationData getNotificationData(Notification response) {

        // Without a source user (id 0), the avatar URL is an empty string.
        String userAvatarUrl = response.getSourceUserId() != 0 ? usersManager.getUserAvatarThumbnailUrl(response.getSourceUserId()) : "";

        // getCreated is multiplied by the long 1000L, so seconds become milliseconds without int
        // overflow; 90 becomes 90000. The trailing method references let each row query the pools
        // and trigger actions later.
        NotificationData notificationData = new NotificationData(
                response.getId(),
                response.getTitle(),
                response.getMessage(),
                response.getType(),
                response.getSourceUserId(),
                response.isUnread(),
                response.getSourceUser(),
                response.getData(),
                response.getCreated(),
                notificationsHelper.formatNotificationTime(response.getCreated() * 1000L),
                response.getModified(),
                response.getNotificationUser(),
                userAvatarUrl,
                this::getFriendshipStatus,
                this::getStatusForMatch,
                this::followClicked,
                this::unfollowClicked,
                this::challengeAcceptListener,
                this::challengeDeclineListener
        );

        // translate notification
        switch (notificationData.getTypeOfNotification()) {
            // The English phrase is split off to leave the sender's name, so "Sam is now following
            // you" gives "Sam". If the phrase is absent, the whole message is used. Types not
            // listed keep no translated text.
            case "follow":
                notificationData.setNotificationTranslated(
                        notificationsHelper.getFormattedTextForResource(notificationData.getMessageFromServer().split(" is now following you")[0], R.string.notifications_user_following_you));
                break;
            case "support":
                notificationData.setNotificationTranslated(
                        notificationsHelper.getFormattedTextForResource(notificationData.getMessageFromServer().split(" Has sent you a new message")[0], R.string.notifications_message_from_support));
                break;
            case "private_match":
                notificationData.setNotificationTranslated(
                        notificationsHelper.getFormattedTextForResource(notificationData.getMessageFromServer().split(" Has invited you to a private match")[0], R.string.notifications_invited_you_to_private_match));
                break;
            case "subscription":
                notificationData.setNotificationTranslated(getTranslatedText(response));
                break;
        }
        return notificationData;
    }

    private String getTranslatedText(Notification response) {
        // status holds a string resource id looked up from the subscription status; that status is
        // null when the notification carries no data.
        int status = NotificationsHelper.getSubscriptionTranslatedResource(NotificationsViewModelImpl.getSubscriptionStatus(response));

        // fall back to the server message when no string resource matches
        return status != -1 ? notificationsHelper.getTextForResource(status) : response.getMessage();
    }

    /**
     * Returns null when the notification has no data object.
     */
    public static NotificationsData.SubscriptionStatus getSubscriptionStatus(Notification response) {
        NotificationsData data = response.getData();
        if (data != null) {
            return data.getStatus();
        }
        return null;
    }

    /**
     * Method to handle the challenge accept for private matches
     */
    private LiveData<Object> challengeAcceptListener(int challengeId) {
        MutableLiveData<Object> liveData = new MutableLiveData<>();
        // The invitation is accepted with an empty string as the second argument. The status is
        // stored under the returned event's id rather than challengeId, and observers must handle
        // null, an Exception, or whatever MatchUtils returns for a restriction.
        challengesManager.joinOrAcceptChallenges(challengeId, "", new ChallengesManager.ChallengeOperationCallback() {
            @Override
            public void onChallengeOperation(MatchTournamentEvent data) {
                statusByUserPool.put(data.getId(), ChallengePosition.StatusEnum.accepted);
                liveData.postValue(null);
            }

            @Override
            public void onChallengeOperationFailed() {
                liveData.postValue(new Exception("Challenge operation failed"));
            }

            @Override
            public void onOperationNotAllowed(ChallengesManager.MatchRestriction errorType) {
                liveData.postValue(MatchUtils.getMessageForErrorType(errorType));
            }
        });
        return liveData;
    }

    /**
     * Method to handle the challenge decline for private matches
     */
    private LiveData<Object> challengeDeclineListener(int challengeId) {
        MutableLiveData<Object> livedata = new MutableLiveData<>();
        challengesManager.declineMatch(challengeId, new ChallengesManager.DeclineMatchOperationCallback() {
            @Override
            public void onDeclineSucceeded(MatchTournamentEvent data) {
                // As with accept, the returned event's id is the pool key.
                statusByUserPool.put(data.getId(), ChallengePosition.StatusEnum.declined);
                livedata.postValue(null);
            }

            @Override
            public void onDeclineFailed() {
                livedata.postValue(new Exception("Challenge operation failed"));
            }
        });
        return livedata;
    }

    private FollowVisualState getFriendshipStatus(int userId) {
        // The signed-in user is always reported as CURRENT_USER, whatever the pool holds; other
        // users get their pool entry or null.
        if (userId == authenticationManager.getUserId()) {
            return FollowVisualState.CURRENT_USER;
        }
        return visualStatesByUserPool.get(userId);
    }

    private void updateNotificationsItems(List<NotificationData> notificationsItemList) {
        List<NotificationData> filtered = new LinkedList<>();

        for (NotificationData item : notificationsItemList) {
            // Notifications the signed-in user caused are hidden. With three rows of which two are
            // from the user, one row is shown, and the unread ids gathered earlier already include
            // the hidden ones.
            if (item.sourceUserId != authenticationManager.getUserId()) {
                filtered.add(item);
            }
        }

        // When nothing is left to show, the empty state is shown instead of an empty list.
        uiStateMutableLiveData.setValue(filtered.isEmpty()
                ? NotificationsUiStateImpl.emptyState()
                : NotificationsUiStateImpl.loadComplete(filtered));

    }

    @Override
    public LiveData<NotificationsUiState> getUiState() {
        // Exposed as read-only LiveData so that only this class sets states.
        return uiStateMutableLiveData;
    }

    /**
     * Typed errors let a row's observer tell a blocked user or a missing user apart from other
     * failures by class.
     */
    public static class UserBlockedException extends Exception {
    }

    public static class UserNotFoundException extends Exception {
    }
}
