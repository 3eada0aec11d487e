/*
 * Tracks in memory which user ids the signed-in user follows and which are in the middle of a
 * change, and turns them into a FriendshipState for each row. loadFriends refreshes the followed
 * set from UsersManager. The add, remove and willChange/didChange methods adjust the sets locally,
 * and each change posts a new timestamp to lastUpdateTime. The static converters build User_ rows
 * from feed and Facebook records.
 */
package com.telvolin.helper;

import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.telvolin.manager.AuthenticationManager;
import com.telvolin.manager.AuthenticationManager_;
import com.telvolin.manager.UsersManager;
import com.telvolin.manager.UsersManager_;
import com.telvolin.R;
import com.telvolin.model.User_;
import com.telvolin.model.feed.FeedUser_;
import com.telvolin.model.friends.UserFacebookFriend_;

import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Keeps the ids of the users that the current user follows, and which of them are changing, so
 * that lists can show each row's follow state.
 */
public class FriendsHelper {

    /**
     * Set only by the context constructor; with the no-argument constructor this,
     * authenticationManager and context stay null until assigned.
     */
    UsersManager usersManager;

    AuthenticationManager authenticationManager;

    Context context;

    /**
     * Backed by ConcurrentHashMap so the network callback can update it while rows read it on the
     * main thread.
     */
    private final Set<Integer> friendIds = Collections.newSetFromMap(new ConcurrentHashMap<>());

    /**
     * Ids whose follow or unfollow is in progress; kept apart from friendIds, so an id may be in
     * both.
     */
    private final Set<Integer> changingIds = Collections.newSetFromMap(new ConcurrentHashMap<>());

    private final MutableLiveData<Long> lastUpdateTime = new MutableLiveData<>();

    public FriendsHelper() {
    }

    /**
     * A helper of its own, for one view model, over the shared managers.
     */
    public FriendsHelper(Context context) {
        this.context = context;
        usersManager = UsersManager_.getInstance_(context);
        authenticationManager = AuthenticationManager_.getInstance_(context);
    }

    public interface LoadFriendCallback {
        void onSuccess(Set<Integer> friendIds);
        void onError(String errorMessage);
    }

    void initializeDependencies() {
    }

    public void loadFriends() {
        loadFriends(null);
    }

    /**
     * Loads the users that the current user follows and replaces the known set with them.
     */
    public void loadFriends(final LoadFriendCallback callback) {
        usersManager.loadFollowing(authenticationManager.getUserId(), new UsersManager.LoadUserFollowingCallback() {
            @Override
            public void onFollowingLoaded(List<User_> following) {
                Set<Integer> ids = new HashSet<>();
                // A null list counts as following nobody, which empties friendIds below.
                if (following != null) {
                    for (User_ user : following) {
                        ids.add(user.getId());
                    }
                }
                // retainAll then addAll replaces the set in place without emptying it first, so a
                // concurrent reader never misses a still-followed id; e.g. {1,2,3} with loaded
                // {2,4} becomes {2}, then {2,4}.
                friendIds.retainAll(ids);
                friendIds.addAll(ids);
                notifyUpdate();
                if (callback != null) {
                    callback.onSuccess(new HashSet<>(ids));
                }
            }

            @Override
            public void onError() {
                // On failure the known set is left as it was and no update is posted.
                if (callback != null) {
                    callback.onError("Error loading friends");
                }
            }
        });
    }

    public FriendshipState getFriendshipState(int userId) {
        // LOADING wins over the follow state until friendshipStateDidChange removes the id.
        if (changingIds.contains(userId)) {
            return FriendshipState.LOADING;
        }
        return friendIds.contains(userId) ? FriendshipState.FOLLOWING : FriendshipState.NOT_FOLLOWING;
    }

    public boolean areWeFollowing(int userId) {
        return friendIds.contains(userId);
    }

    /**
     * Changes only the local set; it neither calls the server nor touches changingIds.
     */
    public void addFriend(int userId) {
        friendIds.add(userId);
        notifyUpdate();
    }

    public void removeFriend(int userId) {
        friendIds.remove(userId);
        notifyUpdate();
    }

    public void friendshipStateWillChange(int userId) {
        changingIds.add(userId);
        notifyUpdate();
    }

    public void friendshipStateDidChange(int userId) {
        changingIds.remove(userId);
        notifyUpdate();
    }

    /**
     * Changes each time a follow state changes, so observers can rebind their rows.
     */
    public LiveData<Long> getLastUpdateTime() {
        return lastUpdateTime;
    }

    /**
     * The users who high-fived a post, as users for the follow rows.
     */
    public static List<User_> getUsersFromFeedUsers(List<FeedUser_> feedUsers) {
        // Copies only id and names; the avatar stays unset, unlike the Facebook conversion below.
        List<User_> users = new LinkedList<>();
        for (FeedUser_ feedUser : feedUsers) {
            User_ user = new User_();
            user.setId(feedUser.getId());
            user.setFirstName(feedUser.getFirstName());
            user.setLastName(feedUser.getLastName());
            users.add(user);
        }
        return users;
    }

    /**
     * The user's Facebook friends who are bowlers here, as users for the follow rows.
     */
    public static List<User_> getUsersFromFacebookFriends(List<UserFacebookFriend_> friends) {
        List<User_> users = new LinkedList<>();
        for (UserFacebookFriend_ friend : friends) {
            User_ user = new User_();
            user.setId(friend.getId());
            user.setFirstName(friend.getFirstName());
            user.setLastName(friend.getLastName());
            user.setAvatar(friend.getAvatar());
            users.add(user);
        }
        return users;
    }

    public String getFacebookFriendToFollowHeaderText(int friendsCount) {
        // friendsCount both picks the plural form and fills the number into it, e.g. in English 3
        // selects the other form showing 3.
        return context.getResources().getQuantityString(R.plurals.find_friend_facebook_friends_header, friendsCount, friendsCount);
    }

    private void notifyUpdate() {
        // postValue works from any thread; several posts before the main thread runs deliver only
        // the last value.
        lastUpdateTime.postValue(System.currentTimeMillis());
    }
}
