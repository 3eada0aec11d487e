/*
 * View model that feeds the friends list for either a tournament or a match, chosen once in the
 * constructor. Each branch builds a Pager whose factory creates a new paging source on every
 * refresh, with all sources sharing sourceExecutor. The match branch converts ChallengePlayer_
 * items to Friend on mapExecutor, so both branches expose the same PagingData<Friend> type.
 * Results are cached in viewModelScope, and onCleared shuts down both executors.
 */
package com.telvolin.view.play.newer.match_details.friends.viewmodel.impl;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;
import androidx.paging.Pager;
import androidx.paging.PagingConfig;
import androidx.paging.PagingData;
import androidx.paging.PagingDataTransforms;
import androidx.paging.PagingLiveData;

import com.telvolin.manager.ChallengesManager;
import com.telvolin.manager.network.ApiConfig;
import com.telvolin.model.challenge.ChallengePlayer_;
import com.telvolin.model.tournament.Friend;
import com.telvolin.view.play.newer.match_details.friends.viewmodel.FriendsParticipatingViewModel;
import com.telvolin.view.play.newer.match_details.friends.viewmodel.PagingMatchFriendsSource;
import com.telvolin.view.play.newer.match_details.friends.viewmodel.PagingTournamentsFriendsSource;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class FriendsParticipatingViewModelImpl extends ViewModel implements FriendsParticipatingViewModel {

    private final ChallengesManager challengesManager;
    private final int matchId;
    /**
     * Both constructor branches replace this placeholder, so pagingData() never returns it.
     */
    private LiveData<PagingData<Friend>> pagingData = new MutableLiveData<>();
    private final ApiConfig apiConfig;
    /**
     * Single threads that run each source's result mapping and error handling. They are owned here
     * and released in onCleared.
     */
    private final ExecutorService sourceExecutor = Executors.newSingleThreadExecutor();
    private final ExecutorService mapExecutor = Executors.newSingleThreadExecutor();

    /**
     * Sets PagingConfig's page size only; the sources request pages by number, not by size.
     */
    private static final int PAGE_SIZE = 50;

    // Init

    public FriendsParticipatingViewModelImpl(ChallengesManager challengesManager, int matchId, ApiConfig apiConfig, boolean isATournament) {
        this.challengesManager = challengesManager;
        this.matchId = matchId;
        this.apiConfig = apiConfig;

        if (isATournament) {
            configureTournamentPaging();
        } else {
            configureMatchPaging();
        }
    }

    // Public Interface

    @Override
    public LiveData<PagingData<Friend>> pagingData() {
        return pagingData;
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // New tasks are refused after shutdown, while queued ones may still finish.
        sourceExecutor.shutdown();
        mapExecutor.shutdown();
    }

    // Private

    private void configureTournamentPaging() {
        // Paging needs a new source instance after each invalidation, hence a factory rather than
        // a single source.
        Pager<Integer, Friend> pager = new Pager<>(new PagingConfig(PAGE_SIZE),
                                                   () -> new PagingTournamentsFriendsSource(challengesManager,
                                                                                            matchId,
                                                                                            sourceExecutor));

        LiveData<PagingData<Friend>> pagingDataLiveData = PagingLiveData.getLiveData(pager);

        // The identity map passes each PagingData through unchanged. cachedIn keeps loaded pages
        // for later observers until the view model is cleared.
        pagingData = PagingLiveData.cachedIn(Transformations.map(pagingDataLiveData, data -> data),
                                             ViewModelKt.getViewModelScope(this));
    }

    private void configureMatchPaging() {
        Pager<Integer, ChallengePlayer_> pager = new Pager<>(new PagingConfig(PAGE_SIZE),
                                                             () -> new PagingMatchFriendsSource(challengesManager,
                                                                                                matchId,
                                                                                                sourceExecutor));

        LiveData<PagingData<ChallengePlayer_>> pagingDataLiveData = PagingLiveData.getLiveData(pager);

        // Each ChallengePlayer_ is turned into a Friend on mapExecutor as its page arrives.
        pagingData = PagingLiveData.cachedIn(Transformations.map(pagingDataLiveData,
                                                                 data -> PagingDataTransforms.map(data,
                                                                                                  mapExecutor,
                                                                                                  this::getFriend)),
                                             ViewModelKt.getViewModelScope(this));
    }

    /**
     * The avatar URL is built from the same player id used for the Friend's id.
     */
    private Friend getFriend(ChallengePlayer_ challengePlayer) {
        return Friend.build(
                challengePlayer.getId(),
                challengePlayer.completedName(),
                apiConfig.getUserAvatarThumbnailUrl(challengePlayer.getId())
        );
    }
}
