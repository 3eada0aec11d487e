/*
 * Holds the header data for the current challenge as LiveData: the title, a cover image resource
 * id and a cover image URL. initializeDependencies asks GamesManager to load the signed-in user's
 * challenge from cache, passing this object as the callback. onMatchLoaded then posts the fields,
 * choosing between the id stream and the URL stream.
 */
package com.telvolin.view.playing.challenge.collapsing;

import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.telvolin.manager.AuthenticationManager;
import com.telvolin.manager.ChallengesManager;
import com.telvolin.manager.GamesManager;
import com.telvolin.model.tournament.MatchTournamentEvent;

import org.androidannotations.annotations.Bean;
import org.androidannotations.annotations.EBean;

import pl.com.ixrilix.archiannotations.annotation.EBinder;
import pl.com.ixrilix.archiannotations.annotation.EViewModel;
import pl.com.ixrilix.archiannotations.annotation.Observable;

@EBean
@EViewModel
@EBinder
public class CollapsingPlayingChallengeGameViewModel extends ViewModel implements LifecycleObserver, GamesManager.LoadMatchFromCacheCallback{

    @Observable
    MutableLiveData<String> challengeTitle;

    @Observable
    MutableLiveData<Integer> challengeCoverImage;

    @Observable
    MutableLiveData<String> challengeCoverImageFromUrl;

    @Bean
    ChallengesManager challengesManager;

    @Bean
    AuthenticationManager authenticationManager;

    @Bean
    GamesManager gamesManager;

    public CollapsingPlayingChallengeGameViewModel() {
    }

    public void initializeDependencies(){
        // The result comes back through onMatchLoaded or onNoMatchOnCache, which this class
        // implements.
        gamesManager.loadChallengeInCache(authenticationManager.getUserId(),this);
    }

    @Override
    public void onMatchLoaded(MatchTournamentEvent challenge) {
        // A null challenge leaves every stream at its previous value.
        if(challenge == null)
            return;

        // postValue lets the callback run on any thread. Observers get the value later on the main
        // thread, and only the last of several quick posts.
        challengeTitle.postValue(challenge.getTitle());
        // The resource id wins only when there is no URL and the id is positive. For example, a
        // null URL with id 5 posts 5, while a null URL with id 0 posts null to the URL stream.
        if(challenge.getCoverImageUrl() == null && challenge.getCoverImageId() > 0){
            challengeCoverImage.postValue(challenge.getCoverImageId());
        }else{
            challengeCoverImageFromUrl.postValue(challenge.getCoverImageUrl());
        }
    }

    @Override
    public void onNoMatchOnCache() {

    }

    /**
     * The getters return LiveData so callers can observe the values but cannot post them.
     */
    public LiveData<String> getChallengeTitle(){
        return challengeTitle;
    }

    public LiveData<Integer> getChallengeCoverImage(){
        return challengeCoverImage;
    }

    public LiveData<String> getChallengeCoverImageFromUrl(){
        return challengeCoverImageFromUrl;
    }
}
