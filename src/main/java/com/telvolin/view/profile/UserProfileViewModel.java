/*
 * Holds the profile screen's state for one player. setPlayerId picks the id, falling back to the
 * signed-in user or waiting for a login check. updateUserProfile then asks the archives and users
 * managers for games, stats and user data, passing this as the callback. The callbacks write their
 * results into LiveData fields, and visualState goes to LOADING on each setPlayerId and to
 * LOADING_FINISHED when the user loads or fails. Folder and period changes trigger the same
 * reload, follow results reload the user, and currentUserLive completes an id that had to wait for
 * the login check.
 */
package com.telvolin.view.profile;

import android.util.Log;

import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.telvolin.manager.AnalyticsManager;
import com.telvolin.manager.ArchivesManager;
import com.telvolin.manager.AuthenticationManager;
import com.telvolin.manager.ChallengesManager;
import com.telvolin.manager.GamesManager;
import com.telvolin.manager.UsersManager;
import com.telvolin.model.User_;
import com.telvolin.model.stats.ArchiveGamesBlock_;
import com.telvolin.model.stats.ArchiveStatsBlock_;
import com.telvolin.view.main.MainViewModel;
import com.telvolin.view.main.base.BaseNotifier;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import org.androidannotations.annotations.Bean;
import org.androidannotations.annotations.EBean;

import pl.com.ixrilix.archiannotations.annotation.EBinder;
import pl.com.ixrilix.archiannotations.annotation.EViewModel;
import pl.com.ixrilix.archiannotations.annotation.Observable;
import pl.com.ixrilix.archiannotations.annotation.Observer;

@EBean
@EBinder
@EViewModel
public class UserProfileViewModel extends ViewModel implements LifecycleObserver, UsersManager.LoadUserCallback, ArchivesManager.LoadProfileGamesCallback, ArchivesManager.LoadUserStatsCallback, UsersManager.UserFollowingOtherUserCallback {

    @Bean
    AnalyticsManager analyticsManager;
    @Bean
    AuthenticationManager authenticationManager;
    @Bean
    UsersManager usersManager;
    @Bean
    ArchivesManager archivesManager;
    @Bean
    ChallengesManager challengesManager;
    @Bean
    GamesManager gamesManager;
    @Bean
    UserProfileNavigator navigator;
    @Bean
    BaseNotifier notifier;
    @pl.com.ixrilix.archiannotations.annotation.ViewModel(scope = pl.com.ixrilix.archiannotations.annotation.ViewModel.Scope.Activity)
    MainViewModel mainViewModel;
    @Observable
    MutableLiveData<UserProfileVisualState> visualState;
    @Observable
    MutableLiveData<User_> userProfile;
    @Observable
    MutableLiveData<ArchiveGamesBlock_> userProfileGames;
    @Observable
    MutableLiveData<ArchiveStatsBlock_> userProfileStats;
    @Observable
    MutableLiveData<String> toolbarUserName;
    /**
     * Null until setPlayerId runs; the loads and the follow calls pass it on unchanged.
     */
    private Integer playerId;
    /**
     * Set when no user is signed in, so that the next currentUserLive value supplies the id; it is
     * cleared before use, so it applies only once.
     */
    private boolean shouldUpdatePlayerId;
    /**
     * Archive folders sent with each load; an empty set is sent as null rather than as an empty
     * list.
     */
    Set<String> folders = new HashSet<>(Arrays.asList("competition", "matches", "training"));
    PeriodFilter period = PeriodFilter.LAST_30_DAYS;

    public enum UserProfileVisualState {
        LOADING, LOADING_FINISHED
    }

    /**
     * Each constant carries the string passed as the period argument to both archive loads; for
     * example, YEAR_TO_DATE sends "year-to-date".
     */
    public enum PeriodFilter {
        LAST_30_DAYS("last30"),
        YEAR_TO_DATE("year-to-date"),
        ALL("all");

        String value;

        PeriodFilter(String filter) {
            this.value = filter;
        }

        public String getValue() {
            return this.value;
        }
    }

    public LiveData<UserProfileVisualState> getVisualState() {
        return visualState;
    }

    public void setPlayerId(Integer playerId) {
        visualState.setValue(UserProfileVisualState.LOADING);
        // Old data is cleared only when switching away from a previous id, and only if the new id
        // is non-null or the old id was not the signed-in user's. Example: the old id is 7, 7 is
        // the user's own id and the new id is null, so nothing is cleared, because null resolves
        // back to that same profile below.
        if (this.playerId != null) {
            // a different player is requested
            if (!this.playerId.equals(playerId)) {
                // clear the previously shown profile
                if (playerId != null || this.playerId.intValue() != authenticationManager.getUserId()) {
                    userProfile.setValue(null);
                    userProfileGames.setValue(null);
                    userProfileStats.setValue(null);
                    toolbarUserName.setValue("");
                }
            }
        }
        this.playerId = playerId;

        Log.d("PROFILE", "Loading current user");
        // With a signed-in user, a null id loads that user's own profile.
        if (authenticationManager.getCurrentUser() != null) {
            if (this.playerId == null) {
                this.playerId = authenticationManager.getUserId();
            }
        } else {
            // Without a signed-in user the id can stay null, and updateUserProfile then skips the
            // loads; currentUserLive re-enters setPlayerId once the login check delivers a user.
            Log.d("PROFILE", "Needs status check");
            this.shouldUpdatePlayerId = true;
            authenticationManager.checkLoginStatus();
        }
        updateUserProfile();

    }

    public void updateUserProfile() {
        mainViewModel.updatePlayingGameStatus();
        // Each load gets its own list copy of the folder set, or null when no folder is selected;
        // both archive loads use the same folders and period, so games and stats cover the same
        // range.
        if (playerId != null) {
            archivesManager.loadGamesFromProfile(playerId, folders != null && !folders.isEmpty() ? new ArrayList<>(folders) : null, period.getValue(), this);
            archivesManager.loadStatsFromProfile(playerId, folders != null && !folders.isEmpty() ? new ArrayList<>(folders) : null, period.getValue(), this);
            usersManager.loadUser(playerId, this);
        }
    }

    @Override
    public void onUserStatsLoaded(ArchiveStatsBlock_ stats) {
        // A null result becomes an empty block, so observers can tell a finished load apart from
        // the null written when a player's data is cleared.
        if (stats == null) {
            stats = new ArchiveStatsBlock_();
        }
        userProfileStats.setValue(stats);
    }

    @Override
    public void onUserGamesLoaded(ArchiveGamesBlock_ games) {
        if (games == null) {
            games = new ArchiveGamesBlock_();
        }
        userProfileGames.setValue(games);
    }

    @Override
    public void onUserLoaded(User_ user) {
        // Only this callback and onUserLoadFailed end the loading state, so games and stats may
        // still arrive before or after it. The toolbar name is the first and last name joined by
        // one space.
        userProfile.setValue(user);
        toolbarUserName.setValue(user.getFirstName() +  " " + user.getLastName());
        visualState.setValue(UserProfileVisualState.LOADING_FINISHED);
    }

    @Observer
    void currentUserLive(User_ user) {
        // A null user still clears the flag, which leaves the id unresolved; a non-null user makes
        // setPlayerId run again with that user's id.
        if (shouldUpdatePlayerId) {
            Log.d("PROFILE", "Updating user");
            shouldUpdatePlayerId = false;
            if (user != null) {
                setPlayerId(user.getUserIdentification());
            }
        }
    }

    public void unFollowUser() {
        // The full name is passed along with the request, or an empty string when no profile has
        // loaded yet.
        String creatorName = userProfile.getValue() != null ? userProfile.getValue().getFullName() : "";
        usersManager.unFollowAnUser(playerId, this, creatorName);
    }

    public void followUser() {
        String creatorName = userProfile.getValue() != null ? userProfile.getValue().getFullName() : "";
        usersManager.followAnUser(playerId, this, creatorName);
    }

    @Override
    public void onUserFollowingOtherUser(boolean userFollowing, int userId) {
        usersManager.loadUser(playerId, this);
    }

    @Override
    public void onUserBlocked(int userId) {}

    @Override
    public void onErrorUserFollowingOtherUser(int userId) {
        usersManager.loadUser(playerId, this);
    }

    @Override
    public void onUserLoadFailed(UsersManager.UserLoadError error) {
        visualState.setValue(UserProfileVisualState.LOADING_FINISHED);
    }

    void goToSettings() {
        navigator.goToSettingsView();
    }

    public MutableLiveData<User_> getUserProfile() {
        return userProfile;
    }

    public MutableLiveData<ArchiveGamesBlock_> getUserProfileGames() {
        return userProfileGames;
    }

    public MutableLiveData<ArchiveStatsBlock_> getUserProfileStats() {
        return userProfileStats;
    }

    public MutableLiveData<String> getToolbarUserName() {
        return toolbarUserName;
    }

    /**
     * Restores the three default folders without reloading; the next updateUserProfile call uses
     * them.
     */
    public void resetFolders() {
        folders = new HashSet<>(Arrays.asList("competition", "matches", "training"));
    }

    /**
     * Toggles one folder and reloads at once. Unchecking the last folder leaves an empty set,
     * which the loads then send as null.
     */
    public void updateFolder(String folder, boolean checked) {
        if (folders == null) {
            folders = new HashSet<>();
        }
        if (checked) {
            folders.add(folder);
        } else {
            folders.remove(folder);
        }
        updateUserProfile();
    }

    /**
     * Reloads right away with the new period and the current folder set.
     */
    public void setPeriod(PeriodFilter period) {
        this.period = period;
        updateUserProfile();
    }
}
