/*
 * Holds the comparison screen's state as three LiveData streams: stats for the compared user,
 * stats for the current user, and the current user's first name. reloadData posts the name and
 * starts both stats loads through ArchivesManager, whose callbacks store the result and substitute
 * an empty ArchiveStatsBlock_ for null, so observers never receive null stats. The managers and
 * LiveData fields are filled in by the CompareUserStatisticsViewModel_ subclass before use.
 */
package com.telvolin.view.profile.compare.statistics;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.telvolin.manager.ArchivesManager;
import com.telvolin.manager.AuthenticationManager;
import com.telvolin.manager.UsersManager;
import com.telvolin.model.User_;
import com.telvolin.model.stats.ArchiveStatsBlock_;
import com.telvolin.view.profile.UserProfileViewModel;
import com.squareup.picasso.Target;

import org.androidannotations.annotations.Bean;
import org.androidannotations.annotations.EBean;

import pl.com.ixrilix.archiannotations.annotation.EBinder;
import pl.com.ixrilix.archiannotations.annotation.EViewModel;
import pl.com.ixrilix.archiannotations.annotation.Observable;

@EBean
@EBinder
@EViewModel
public class CompareUserStatisticsViewModel extends ViewModel {

    @Bean
    ArchivesManager archivesManager;
    @Bean
    AuthenticationManager authenticationManager;
    @Bean
    UsersManager usersManager;
    /**
     * Read on each load call, so changing it before reloadData makes both users' stats cover the
     * new period.
     */
    UserProfileViewModel.PeriodFilter period = UserProfileViewModel.PeriodFilter.LAST_30_DAYS;

    @Observable
    MutableLiveData<ArchiveStatsBlock_> userToCompareProfileStats;
    @Observable
    MutableLiveData<ArchiveStatsBlock_> currentUserProfileStats;
    @Observable
    MutableLiveData<String> currentUserName;

    /**
     * The name uses postValue, which any thread may call; the stats callbacks use setValue, which
     * must run on the main thread.
     */
    public void reloadData(int userToCompare){
        // Calls getFirstName directly on getCurrentUser(), so a signed-in user is required.
        currentUserName.postValue(authenticationManager.getCurrentUser().getFirstName());
        loadCurrentUserData();
        loadUserToCompareData(userToCompare);
    }

    public void loadUserToCompareData(int userToCompare){
        archivesManager.loadStatsFromProfile(userToCompare, null, period.getValue(), new ArchivesManager.LoadUserStatsCallback() {
            @Override
            public void onUserStatsLoaded(ArchiveStatsBlock_ statsBlock) {
                // A null result becomes a new empty block, so the fragment's observer always gets
                // an object to render.
                userToCompareProfileStats.setValue(statsBlock == null ? new ArchiveStatsBlock_() : statsBlock);
            }
        });
    }

    public void loadCurrentUserData(){

        archivesManager.loadStatsFromProfile(authenticationManager.getUserId(), null, period.getValue(), new ArchivesManager.LoadUserStatsCallback() {
            @Override
            public void onUserStatsLoaded(ArchiveStatsBlock_ statsBlock) {
                currentUserProfileStats.setValue(statsBlock == null ? new ArchiveStatsBlock_() : statsBlock);
            }
        });
    }

    public void updateUserAvatar(Target target, Integer userToCompareId){
        // A null id means the current user. Example: updateUserAvatar(target, null) loads the
        // avatar for authenticationManager.getUserId(), and updateUserAvatar(target, 7) loads it
        // for user 7.
        Integer id = (userToCompareId == null ? Integer.valueOf(authenticationManager.getUserId()) : userToCompareId);
        usersManager.loadAvatarForUser(id, target);
    }

    public String getUserFirstName(User_ user){
        return user.getFirstName();
    }

    /**
     * The getters return the stored holders themselves, so callers share them; only the name is
     * exposed as read-only LiveData.
     */
    public MutableLiveData<ArchiveStatsBlock_> getUserToCompareProfileStats() {
        return userToCompareProfileStats;
    }

    public MutableLiveData<ArchiveStatsBlock_> getCurrentUserProfileStats() {
        return currentUserProfileStats;
    }

    public LiveData<String> getCurrentUserName() {
        return currentUserName;
    }
}
