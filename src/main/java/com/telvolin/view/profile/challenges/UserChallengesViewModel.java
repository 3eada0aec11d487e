/*
 * Loads and exposes a user's challenges. loadDependencies makes the list visible, routes changes
 * of the shared item view model to userProfileChallenges and asks the challenges manager for the
 * user's matches. Loaded matches from the open, highlighted and near-by groups are merged and
 * passed to userProfileChallenges. That method orders them by status and either shows the empty
 * state or posts a list of item view models built over them.
 */
package com.telvolin.view.profile.challenges;

import android.view.View;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.telvolin.manager.AuthenticationManager;
import com.telvolin.manager.ChallengesManager;
import com.telvolin.model.tournament.MatchTournamentEvent;
import com.telvolin.model.challenge.MatchesResponse;
import com.telvolin.view.profile.UserProfileViewModel;

import java.util.LinkedList;
import java.util.List;

import org.androidannotations.annotations.Bean;
import org.androidannotations.annotations.EBean;

import pl.com.ixrilix.archiannotations.annotation.EBinder;
import pl.com.ixrilix.archiannotations.annotation.EViewModel;
import pl.com.ixrilix.archiannotations.annotation.Observable;
import pl.com.ixrilix.archiannotations.annotation.Observer;
import pl.com.ixrilix.archiannotations.api.ItemViewModelList;

@EBean
@EBinder
@EViewModel
public class UserChallengesViewModel extends ViewModel {

    /**
     * Shared item view model that backs each list entry. Changes it reports are fed back through
     * userProfileChallenges.
     */
    @pl.com.ixrilix.archiannotations.annotation.ViewModel
    UserChallengeItemViewModel userChallengesItemViewModel;

    @pl.com.ixrilix.archiannotations.annotation.ViewModel(scope = pl.com.ixrilix.archiannotations.annotation.ViewModel.Scope.Activity)
    UserProfileViewModel userProfileViewModel;

    @Bean
    ChallengesManager challengesManager;
    @Bean
    AuthenticationManager authenticationManager;

    @Observable
    MutableLiveData<List<UserChallengeItemViewModel>> challengesItems;
    @Observable
    MutableLiveData<Integer> challengesVisibility;
    @Observable
    MutableLiveData<Integer> notLoadedChallengesVisibility;

    /**
     * Starts with the list shown and the empty state hidden until a result says otherwise. It uses
     * setValue, so it must be called on the main thread.
     */
    void loadDependencies(int userId){
        challengesVisibility.setValue(View.VISIBLE);
        notLoadedChallengesVisibility.setValue(View.GONE);

        userChallengesItemViewModel.setOnItemViewModelsModified(this::userProfileChallenges);
        challengesManager.loadUserChallenges(userId, this::matchesLoaded);
    }

    protected void matchesLoaded(MatchesResponse matchesResponse) {
        // Groups are appended in the order open, highlighted, near-by, and a null group is
        // skipped. A response with all three groups null therefore yields an empty list, which
        // shows the empty state.
        List<MatchTournamentEvent> challenges = new LinkedList<>();
        if(matchesResponse.getOpen() != null)
            challenges.addAll(matchesResponse.getOpen());
        if(matchesResponse.getHighlighted() != null)
            challenges.addAll(matchesResponse.getHighlighted());
        if(matchesResponse.getNearBy() != null)
            challenges.addAll(matchesResponse.getNearBy());
        userProfileChallenges(challenges);
    }

    @Observer
    void userProfileChallenges(List<MatchTournamentEvent> challenges) {
        // A null list leaves the current visibility and items untouched.
        if (challenges == null) return;
        if(challengesManager.orderUserChallengesByStatus(challenges).isEmpty()){
            challengesVisibility.setValue(View.GONE);
            notLoadedChallengesVisibility.setValue(View.VISIBLE);
        }else {
            challengesVisibility.setValue(View.VISIBLE);
            notLoadedChallengesVisibility.setValue(View.GONE);
            // postValue delivers later on the main thread, so observers get the items after the
            // visibility values set just above.
            challengesItems.postValue(new ItemViewModelList<>(userChallengesItemViewModel, challengesManager.orderUserChallengesByStatus(challenges)));
        }
    }

    public MutableLiveData<List<UserChallengeItemViewModel>> getChallengesItems() {
        return challengesItems;
    }

    public MutableLiveData<Integer> getChallengesVisibility() {
        return challengesVisibility;
    }

    public MutableLiveData<Integer> getNotLoadedChallengesVisibility() {
        return notLoadedChallengesVisibility;
    }
}
