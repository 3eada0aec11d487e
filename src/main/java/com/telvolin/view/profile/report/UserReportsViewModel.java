/*
 * Turns a profile's owner and its archived statistics into observable state for a reports screen:
 * either a table of seven rates or an empty-state message. The subclass feeds userProfile and
 * userProfileStats from the shared profile ViewModel's LiveData. The profile observer only records
 * whether the profile belongs to the signed-in user. The stats observer reads that flag to pick
 * the empty-state text and subtitle visibility, so the profile must arrive before its stats to get
 * the right wording.
 */
package com.telvolin.view.profile.report;

import android.view.View;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.telvolin.R;
import com.telvolin.manager.AuthenticationManager;
import com.telvolin.model.User_;
import com.telvolin.model.stats.ArchiveStatsBlock_;
import com.telvolin.model.stats.Stats_;
import com.telvolin.view.profile.UserProfileViewModel;
import com.telvolin.view.profile.report.vmodel.UserReportsData_;

import org.androidannotations.annotations.AfterInject;
import org.androidannotations.annotations.Bean;
import org.androidannotations.annotations.EBean;
import org.androidannotations.annotations.res.StringRes;

import pl.com.ixrilix.archiannotations.annotation.EBinder;
import pl.com.ixrilix.archiannotations.annotation.EViewModel;
import pl.com.ixrilix.archiannotations.annotation.Observable;
import pl.com.ixrilix.archiannotations.annotation.Observer;

@EBean
@EBinder
@EViewModel
public class UserReportsViewModel extends ViewModel {

    /**
     * Activity-scoped, so this is the same instance other consumers in the activity get; its
     * profile and stats LiveData drive the two observer methods.
     */
    @pl.com.ixrilix.archiannotations.annotation.ViewModel(scope = pl.com.ixrilix.archiannotations.annotation.ViewModel.Scope.Activity)
    UserProfileViewModel userProfileViewModel;

    @Bean
    AuthenticationManager authenticationManager;

    /**
     * Stays false until a non-null profile arrives, and is read only when stats are rendered.
     */
    private boolean isCurrentUserProfile;

    @StringRes(R.string.profile_no_reports)
    String noReportsCurrentUser;

    @StringRes(R.string.profile_other_user_no_reports)
    String noReportsOtherUser;

    @Observable
    MutableLiveData<UserReportsData_> tableValues;

    @Observable
    MutableLiveData<Integer> reportsContainerVisibility;

    @Observable
    MutableLiveData<Integer> nonReportsVisibility;

    @Observable
    MutableLiveData<Integer> subtitleVisibility;

    @Observable
    MutableLiveData<String> nonReportsText;

    @AfterInject
    void initializeDependencies() {
        // Both areas start hidden, so neither shows until the first non-null stats block decides
        // which one to show; subtitle and text stay unset until then.
        reportsContainerVisibility.setValue(View.GONE);
        nonReportsVisibility.setValue(View.GONE);
    }

    @Observer
    void userProfile(User_ userProfile) {
        // A null profile leaves the previous flag in place rather than resetting it.
        if (userProfile == null) {
            return;
        }

        if (userProfile.getUserIdentification() == authenticationManager.getUserId()) {
            isCurrentUserProfile = true;
        } else {
            isCurrentUserProfile = false;
        }
    }

    @Observer
    void userProfileStats(ArchiveStatsBlock_ stats) {
        if (stats == null) {
            return;
        }

        // An empty block shows the message area and hides the table; a non-empty one does the
        // reverse.
        if (stats.isEmpty()) {
            nonReportsVisibility.setValue(View.VISIBLE);
            reportsContainerVisibility.setValue(View.GONE);
            // postValue queues these two updates for the main thread, so they apply after the
            // setValue visibility changes above.
            nonReportsText.postValue(isCurrentUserProfile ? noReportsCurrentUser : noReportsOtherUser);
            subtitleVisibility.postValue(isCurrentUserProfile ? View.VISIBLE : View.GONE);
        } else {
            nonReportsVisibility.setValue(View.GONE);
            reportsContainerVisibility.setValue(View.VISIBLE);

            // Average and clean rate come from the block section, three rates from first shots,
            // and conversion from leaves; the strikeOnStrike column is fed by the first-shot
            // strike rate.
            Stats_ sessionStats = stats.getStats();
            double averageScore = sessionStats.getBlock().getAverage();
            double clean = sessionStats.getBlock().getCleanRate();
            double nineOrBetter = sessionStats.getFirstShots().getNineOrBetterRate();
            double converted = sessionStats.getLeaves().getMakableConversionRate();
            double pocketHits = sessionStats.getFirstShots().getPocketHitRate();
            double carry = sessionStats.getFirstShots().getCarryRate();
            double strikeOnStrike = sessionStats.getFirstShots().getStrikeRate();

            UserReportsData_ reportsData = new UserReportsData_();
            // setValues takes average, clean, nineOrBetter, converted, pocketHits, carry,
            // strikeOnStrike, which is not the field declaration order, so keep these arguments
            // aligned with its parameter list.
            reportsData.setValues(averageScore, clean, nineOrBetter, converted, pocketHits, carry, strikeOnStrike);
            tableValues.setValue(reportsData);
        }
    }

    /**
     * Each getter returns the LiveData instance that the subclass's init_ creates, which the view
     * binds to.
     */
    public MutableLiveData<UserReportsData_> getTableValues() {
        return tableValues;
    }

    public MutableLiveData<Integer> getReportsContainerVisibility() {
        return reportsContainerVisibility;
    }

    public MutableLiveData<Integer> getNonReportsVisibility() {
        return nonReportsVisibility;
    }

    public MutableLiveData<Integer> getSubtitleVisibility() {
        return subtitleVisibility;
    }

    public MutableLiveData<String> getNonReportsText() {
        return nonReportsText;
    }
}
