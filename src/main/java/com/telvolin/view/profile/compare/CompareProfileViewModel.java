package com.telvolin.view.profile.compare;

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
import com.telvolin.model.games.scorecard.GamesPage;
import com.telvolin.model.games.scorecard.ItemGame;
import com.telvolin.model.scorecard.ScorecardSearchBlockResult_;
import com.telvolin.model.stats.ArchiveGamesBlock_;
import com.telvolin.model.stats.ArchiveStatsBlock_;
import com.telvolin.view.profile.UserProfileNavigator;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.androidannotations.annotations.Bean;
import org.androidannotations.annotations.EBean;

import pl.com.ixrilix.archiannotations.annotation.EBinder;
import pl.com.ixrilix.archiannotations.annotation.EViewModel;
import pl.com.ixrilix.archiannotations.annotation.Observable;

@EViewModel
@EBinder
@EBean
public class CompareProfileViewModel extends ViewModel implements LifecycleObserver,
        UsersManager.LoadUserCallback,
        ArchivesManager.LoadUserGamesCallback,
        ArchivesManager.LoadUserStatsCallback,
        UsersManager.UserFollowingOtherUserCallback {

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
    AnalyticsManager analyticsManager;
    @Bean
    UserProfileNavigator navigator;
    @Bean
    CompareProfileNotifier notifier;

    @Observable
    MutableLiveData<User_> compareProfile;
    @Observable
    MutableLiveData<ArchiveGamesBlock_> compareProfileGames;
    @Observable
    MutableLiveData<ArchiveStatsBlock_> compareProfileStats;
    @Observable
    MutableLiveData<Boolean> isCurrentUserFollowing;
    @Observable
    MutableLiveData<CompareProfileVisualState> visualState;
    private Integer playerId;
    Set<String> folders = new HashSet<>(Arrays.asList(
            "competition",
            "matches",
            "training"));
    /**
     * Changing period or folders has no effect until setPlayerId is called again.
     */
    PeriodFilter period = PeriodFilter.LAST_30_DAYS;


    public enum CompareProfileVisualState {LOADING, LOADING_FINISHED, USER_BLOCKED, USER_NOT_FOUND}

    /**
     * The value strings are passed as the period argument of both archive loads in setPlayerId.
     */
    public enum PeriodFilter {
        LAST_30_DAYS("last30"),
        YEAR_TO_DATE("year-to-date"),
        ALL("all");

        String value;

        PeriodFilter(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }
    }

    public LiveData<CompareProfileVisualState> getVisualState() {
        return visualState;
    }

    public void setPlayerId(Integer playerId) {
        visualState.setValue(CompareProfileVisualState.LOADING);
        // Drop the previously shown profile data when switching to a different player
        if (this.playerId != null && !this.playerId.equals(playerId) && (playerId != null || this.playerId.intValue() != authenticationManager.getUserId())) {
            compareProfile.setValue(null);
            compareProfileGames.setValue(null);
            compareProfileStats.setValue(null);
        }
        this.playerId = playerId;
        if (this.playerId != null) {
            archivesManager.loadGamesFromProfile(playerId,
                    folders != null && !folders.isEmpty() ? new ArrayList<>(folders) : null,
                    period.getValue(), this);
            archivesManager.loadStatsFromProfile(playerId,
                    folders != null && !folders.isEmpty() ? new ArrayList<>(folders) : null,
                    period.getValue(), this);
            usersManager.loadUser(playerId, this);
        }
    }

    public CompareProfileViewModel() {
    }

    @Override
    public void onUserStatsLoaded(ArchiveStatsBlock_ stats) {
        if (stats == null) {
            stats = new ArchiveStatsBlock_();
        }

        compareProfileStats.setValue(stats);
    }

    @Override
    public void onUserGamesLoaded(GamesPage page) {
        // The page's blocks are kept as search results, the form that the statistics read.
        ArchiveGamesBlock_ user = new ArchiveGamesBlock_();
        if (page != null) {
            List<ScorecardSearchBlockResult_> blocks = new ArrayList<>();
            for (ItemGame itemGame : page.getGameBlocks()) {
                blocks.add(new ScorecardSearchBlockResult_(itemGame));
            }
            user.setGameBlocks(blocks);
        }
        compareProfileGames.setValue(user);
    }

    @Override
    public void onUserLoaded(User_ user) {
        compareProfile.setValue(user);
        // postValue delivers later on the main thread. This flag may therefore arrive after
        // LOADING_FINISHED, which is set right away.
        isCurrentUserFollowing.postValue(user.isFollowing());
        visualState.setValue(CompareProfileVisualState.LOADING_FINISHED);
    }

    public void unFollowUser() {
        // Before the profile has loaded, the name sent is the empty string.
        String fullName = compareProfile.getValue() != null ? compareProfile.getValue().getFullName() : "";
        usersManager.unFollowAnUser(playerId, this, fullName);
    }

    public void followUser() {
        String fullName = compareProfile.getValue() != null ? compareProfile.getValue().getFullName() : "";
        usersManager.followAnUser(playerId, this, fullName);
    }

    /**
     * The following flag passed in is ignored. The user is reloaded on success and on error, so
     * the flag shown always comes from a fresh loadUser.
     */
    @Override
    public void onUserFollowingOtherUser(boolean following, int user_id) {
        usersManager.loadUser(playerId, this);

    }

    @Override
    public void onErrorUserFollowingOtherUser(int user_id) {
        usersManager.loadUser(playerId, this);
    }

    @Override
    public void onUserLoadFailed(UsersManager.UserLoadError userLoadError) {
        switch (userLoadError) {
            case USER_BLOCKED:
                // onUserBlocked ignores its argument, so 0 is a placeholder here.
                onUserBlocked(0);
                break;
            case USER_NOT_FOUND:
                userNotFound();
                break;
            case UNKNOWN_ERROR:
                navigator.finish();
                break;
        }
    }

    public void userNotFound() {
        visualState.setValue(CompareProfileVisualState.USER_NOT_FOUND);
    }

    @Override
    public void onUserBlocked(int userId) {
        visualState.setValue(CompareProfileVisualState.USER_BLOCKED);
        notifier.showBlockedUserMessage(new CompareProfileNotifier.DialogButtonClickedCallback() {
            @Override
            public void onUnblockButtonClicked() {
                unblockUser(new UsersManager.BlockUnblockCallback() {
                    @Override
                    public void onOperationDone() {
                        setPlayerId(playerId);
                    }

                    @Override
                    public void onOperationFailed() {

                    }
                });
            }

            @Override
            public void onCloseButtonClicked() {
                navigator.finish();
            }
        });
    }

    public void blockUser(UsersManager.BlockUnblockCallback callback) {
        usersManager.blockUser(playerId, callback);
    }

    public void unblockUser(UsersManager.BlockUnblockCallback callback) {
        usersManager.unblockUser(playerId, callback);
    }

    public String getCompleteNameOfUserToCompare() {
        return compareProfile.getValue() != null ? compareProfile.getValue().getCompleteName() : "";
    }

    public MutableLiveData<User_> getCompareProfile() {
        return compareProfile;
    }

    public MutableLiveData<ArchiveGamesBlock_> getCompareProfileGames() {
        return compareProfileGames;
    }

    public MutableLiveData<ArchiveStatsBlock_> getCompareProfileStats() {
        return compareProfileStats;
    }

    public MutableLiveData<Boolean> getIsCurrentUserFollowing() {
        return isCurrentUserFollowing;
    }

    public void closeView() {
        navigator.goBack();
    }

    /**
     * This restores the default three folders. It triggers no reload, so the loads only see it on
     * the next setPlayerId.
     */
    public void resetFolders() {
        folders = new HashSet<>(Arrays.asList(
                "competition",
                "matches",
                "training"));
    }
}
