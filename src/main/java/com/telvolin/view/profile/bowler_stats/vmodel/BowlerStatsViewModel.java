/*
 * Drives the bowler stats screen by publishing BowlerStatsUIState objects through LiveData while
 * UsersManager does the work. load, follow and unfollow first switch to the loading state. Loaded
 * users and load errors arrive as EventBus LoadUserEvents, so registerWithEventBusIfNeeded must
 * run before a load result can reach this object. Follow results come back through the
 * UsersManager callback, and both the success and error callbacks trigger a reload. The user from
 * the last successful load is cached and supplies the name passed to follow and unfollow calls.
 */
package com.telvolin.view.profile.bowler_stats.vmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.telvolin.manager.UsersManager;
import com.telvolin.model.User_;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BowlerStatsViewModel extends ViewModel implements UsersManager.UserFollowingOtherUserCallback {

    private final UsersManager usersManager;
    private final int playerId;

    /**
     * Set only by a LoadUserEvent that carries a user, and null before then, so getUserName gives
     * "" until the first successful load.
     */
    User_ userToCompare;

    private final MutableLiveData<BowlerStatsUIState> visualState = new MutableLiveData<>();
    private final MutableLiveData<Boolean> userBlockedTooltipIsVisible = new MutableLiveData<>();

    public BowlerStatsViewModel(UsersManager usersManager, int playerId) {
        this.usersManager = usersManager;
        this.playerId = playerId;

        // Observers see the loading state even before load() is first called.
        visualState.setValue(BowlerStatsUIState.loadingUIState());
    }

    public void load() {
        visualState.setValue(BowlerStatsUIState.loadingUIState());
        usersManager.loadUser(playerId);
    }

    public void unfollow() {
        // Captured before the state flips to loading; this object is passed as the callback that
        // receives the result.
        String userName = getUserName();

        visualState.setValue(BowlerStatsUIState.loadingUIState());
        usersManager.unFollowAnUser(playerId, this, userName);
    }

    public void follow() {
        String userName = getUserName();

        visualState.setValue(BowlerStatsUIState.loadingUIState());
        usersManager.followAnUser(playerId, this, userName);
    }

    public String getUserName() {
        return userToCompare != null ? userToCompare.getCompleteName() : "";
    }

    /**
     * A successful block only raises the tooltip LiveData and leaves visualState as it was; on
     * failure nothing changes.
     */
    public void blockUser() {
        usersManager.blockUser(playerId, new UsersManager.BlockUnblockCallback() {
            @Override
            public void onOperationDone() {
                updateTooltipState(true);
            }

            @Override
            public void onOperationFailed() {

            }
        });
    }

    public void unblockUser() {
        // A successful unblock goes through load(), so the screen passes through loading and is
        // then rebuilt from the next LoadUserEvent.
        usersManager.unblockUser(playerId, new UsersManager.BlockUnblockCallback() {
            @Override
            public void onOperationDone() {
                load();
            }

            @Override
            public void onOperationFailed() {

            }
        });
    }

    public LiveData<BowlerStatsUIState> getVisualState() {
        return visualState;
    }

    public void registerWithEventBusIfNeeded() {
        // EventBus throws if the same subscriber registers twice, so repeated calls are guarded.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    /**
     * MAIN delivery matters because LiveData.setValue must run on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoadUserEvent(UsersManager.LoadUserEvent event) {
        // A non-null user wins over any error value and sets the ready state from the user's name
        // and following flag.
        if (event.user != null) {
            userToCompare = event.user;
            visualState.setValue(BowlerStatsUIState.readyUIState(getUserFirstName(userToCompare), userToCompare.isFollowing()));
            return;
        }

        // Error values not listed here leave visualState unchanged, so the screen stays in
        // whatever state it already shows.
        switch (event.error) {
            case USER_BLOCKED:
                // Reuses the blocked handler; the 0 id is not read there.
                onUserBlocked(0);
                break;
            case USER_NOT_FOUND:
                visualState.setValue(BowlerStatsUIState.userNotFoundUIState());
                break;
            case UNKNOWN_ERROR:
                visualState.setValue(BowlerStatsUIState.errorUIState());
                break;
        }
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        EventBus.getDefault().unregister(this);
    }

    public MutableLiveData<Boolean> getUserBlockedTooltipIsVisible() {
        return userBlockedTooltipIsVisible;
    }

    public void updateTooltipState(boolean showTooltipView) {
        userBlockedTooltipIsVisible.setValue(showTooltipView);
    }

    @Override
    public void onUserFollowingOtherUser(boolean isFollowing, int userId) {
        // Success and failure both reload the user, so the following flag shown comes from the
        // fresh LoadUserEvent, and the screen stays loading until that event arrives.
        usersManager.loadUser(playerId);
    }

    @Override
    public void onErrorUserFollowingOtherUser(int userId) {
        usersManager.loadUser(playerId);
    }

    @Override
    public void onUserBlocked(int userId) {
        visualState.setValue(BowlerStatsUIState.userBlockedUIState());
    }

    /**
     * Returns the complete name, or "" for null.
     */
    private String getUserFirstName(User_ user) {
        if (user == null) {
            return "";
        }
        return user.getCompleteName();
    }
}
