/*
 * Drives a paged ranking list for one category and one bowling center. start() publishes a loading
 * state, looks up the center's logo, reloads the user's follow list and then fetches page one with
 * the saved age, average, friends-only and date filters. A first page with rows creates a
 * FullListRankingProvider that holds the rows. The provider asks back through loadPage for later
 * pages, and load routes each request by category to the matching RankingManager method. Follow
 * and unfollow report progress and a result message through LiveData, and the follow list
 * refreshed on success feeds isFollowedByCurrentUser.
 */
package com.telvolin.view.profile.main.tabs.ranking.full_list_ranking.vmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.telvolin.R;
import com.telvolin.helper.FriendsHelper;
import com.telvolin.helper.FriendshipState;
import com.telvolin.manager.AuthenticationManager;
import com.telvolin.manager.BowlingCentersManager;
import com.telvolin.manager.CountryManager;
import com.telvolin.manager.RankingManager;
import com.telvolin.manager.UsersManager;
import com.telvolin.model.BowlingCenter_;
import com.telvolin.view.profile.main.tabs.friends.list.vmodel.Message;
import com.telvolin.view.profile.main.tabs.ranking.viewmodel.RankingViewModel;
import com.telvolin.view.profile.main.tabs.ranking.viewmodel.data.RankingCategory;
import com.telvolin.view.util.NativeText;

import java.io.Serializable;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;

/**
 * Acts as the provider's PageProvider, so every later page request from the provider passes
 * through loadPage and its in-flight guard.
 */
public class FullListRankingListViewModel extends ViewModel implements FullListRankingProvider.PageProvider {

    private final RankingManager rankingManager;
    private final AuthenticationManager authenticationManager;
    private final UsersManager usersManager;
    private final FriendsHelper friendsHelper;
    private final CountryManager countryManager;
    private final BowlingCentersManager bowlingCentersManager;
    private final FullRankingData fullRankingData;
    /**
     * Null until a first page arrives with at least one row; loadFirstPage creates it and hands it
     * to the UI in the ready state.
     */
    private FullListRankingProvider provider;
    private final MutableLiveData<UIState> uiState = new MutableLiveData<>();
    /**
     * Page numbers whose request is still in flight; loadPage uses it to drop repeated requests
     * for the same page while scrolling keeps asking.
     */
    private final Set<Integer> pagesAlreadyLoading = new HashSet<>();
    private final MutableLiveData<Message> messageLiveData = new MutableLiveData<>();
    /**
     * Starts false so observers see no action in progress before the first follow or unfollow.
     */
    private final MutableLiveData<Boolean> followingActionInProgress = new MutableLiveData<>(false);
    /**
     * Stays null when no bowling center is found for the id, and is passed on as null to the list
     * header.
     */
    private String logoUrl;


    public FullListRankingListViewModel(RankingManager rankingManager, AuthenticationManager authenticationManager, FullRankingData fullRankingData, CountryManager countryManager, UsersManager usersManager, FriendsHelper friendsHelper, BowlingCentersManager bowlingCentersManager) {

        this.rankingManager = rankingManager;
        this.authenticationManager = authenticationManager;
        this.countryManager = countryManager;
        this.usersManager = usersManager;
        this.fullRankingData = fullRankingData;
        this.friendsHelper = friendsHelper;
        this.bowlingCentersManager = bowlingCentersManager;
    }


    /**
     * Uses setValue, so it must run on the main thread.
     */
    public void start() {

        uiState.setValue(UIState.loading());

        // The logo is looked up once, before any page is requested, so the header built in
        // loadFirstPage can carry it.
        BowlingCenter_ bowlingCenter = bowlingCentersManager.getBowlingCenter(fullRankingData.bcUUid);
        if (bowlingCenter != null) {
            logoUrl = bowlingCenter.getLogoUrl();
        }

        // Page one is requested only after the friends load ends, on success or error, so follow
        // state is ready when rows show; a failed friends load still shows the ranking.
        friendsHelper.loadFriends(new FriendsHelper.LoadFriendCallback() {

            @Override
            public void onSuccess(Set<Integer> friendIds) {
                loadFirstPage();
            }

            @Override
            public void onError(String errorMessage) {
                loadFirstPage();
            }
        });

    }

    /**
     * Page one bypasses the pagesAlreadyLoading guard, and its outcome decides the screen state:
     * rows give ready, a null or empty page gives empty, a request error gives error.
     */
    private void loadFirstPage() {
        RankingManager.RankingListCallback callback = new RankingManager.RankingListCallback() {
            @Override
            public void success(RankingManager.RankingPage rankingResponse) {
                if (rankingResponse != null && rankingResponse.data != null && !rankingResponse.data.isEmpty()) {

                    // The provider is built only here, so a screen with no rows never gets one.
                    provider = new FullListRankingProvider(
                            FullListRankingListViewModel.this,
                            authenticationManager,
                            countryManager,
                            fullRankingData.getCategory());

                    // The header becomes the first item; handlePageOne also ends paging at once
                    // when the response says there are no more pages.
                    provider.handlePageOne(rankingResponse, new FullListRankingProvider.Header(getCategoryDescription(fullRankingData.getCategory()), logoUrl));
                    uiState.setValue(UIState.ready(provider));
                } else {
                    uiState.setValue(UIState.empty());
                }
            }

            @Override
            public void error(String message) {
                uiState.setValue(UIState.error());
            }
        };

        // The filter values are read again from fullRankingData for each request, page one and
        // every later page alike.
        load(1, fullRankingData.getFilterDataAndDate().getAge().getValue(), fullRankingData.getFilterDataAndDate().getAverage().getValue(), fullRankingData.getFilterDataAndDate().isFriendsOnly(), callback);
    }

    /**
     * Every category sends the same arguments and differs only in the RankingManager method. A
     * category with no case here sends no request, so its callback never runs.
     */
    private void load(final int page, final String age, final String average, final boolean friendsOnly, final RankingManager.RankingListCallback callback) {
        switch (fullRankingData.getCategory()) {
            case AVERAGE:
                rankingManager.getAveragesList(page, fullRankingData.getBcUUid(), age, average, friendsOnly, fullRankingData.getFilterDataAndDate().getDateTime(), callback);
                break;
            case HIGH_GAME:
                rankingManager.getHighScoresList(page, fullRankingData.getBcUUid(), age, average, friendsOnly, fullRankingData.getFilterDataAndDate().getDateTime(), callback);
                break;
            case BEST_3_GAME_BLOCK:
                rankingManager.getTopThreeGameBlocksList(page, fullRankingData.getBcUUid(), age, average, friendsOnly, fullRankingData.getFilterDataAndDate().getDateTime(), callback);
                break;
            case TOP_STRIKER:
                rankingManager.getTopStrikersList(page, fullRankingData.getBcUUid(), age, average, friendsOnly, fullRankingData.getFilterDataAndDate().getDateTime(), callback);
                break;
            case TOP_SPARE_SHOOTER:
                rankingManager.getTopSpareShooterList(page, fullRankingData.getBcUUid(), age, average, friendsOnly, fullRankingData.getFilterDataAndDate().getDateTime(), callback);
                break;
            case STRIKE_ON_STRIKE:
                rankingManager.getTopStrikeOnStrikeList(page, fullRankingData.getBcUUid(), age, average, friendsOnly, fullRankingData.getFilterDataAndDate().getDateTime(), callback);
                break;
            case FIRST_BALL_AVERAGE:
                rankingManager.getFirstBallAveragesList(page, fullRankingData.getBcUUid(), age, average, friendsOnly, fullRankingData.getFilterDataAndDate().getDateTime(), callback);
                break;
            case ENDURANCE:
                rankingManager.getTopEnduranceList(page, fullRankingData.getBcUUid(), age, average, friendsOnly, fullRankingData.getFilterDataAndDate().getDateTime(), callback);
                break;
        }
    }

    /**
     * Called by the provider when the list is read near its end or an error row is retried. A page
     * already in flight returns early, and that duplicate call gets no callback at all.
     */
    @Override
    public void loadPage(final int pageNumber, final FullListRankingProvider.PageResult callback) {
        if (pagesAlreadyLoading.contains(pageNumber)) {
            return;
        }

        pagesAlreadyLoading.add(pageNumber);
        RankingManager.RankingListCallback listCallback = new RankingManager.RankingListCallback() {

            @Override
            public void success(RankingManager.RankingPage rankingResponse) {
                // The caller is notified before the page is released, so a request for the same
                // page made during onPageLoaded is still ignored. The key removed is the requested
                // page number.
                if (rankingResponse == null) {
                    callback.onErrorLoadingPage(pageNumber);
                    pagesAlreadyLoading.remove(pageNumber);
                    return;
                }
                // The page number passed on comes from the response, not the request; the provider
                // uses it to skip pages it already holds.
                callback.onPageLoaded(rankingResponse.page, rankingResponse);
                pagesAlreadyLoading.remove(pageNumber);
            }

            @Override
            public void error(String message) {
                callback.onErrorLoadingPage(pageNumber);
                pagesAlreadyLoading.remove(pageNumber);
            }
        };
        load(pageNumber, fullRankingData.getFilterDataAndDate().getAge().getValue(), fullRankingData.getFilterDataAndDate().getAverage().getValue(), fullRankingData.getFilterDataAndDate().isFriendsOnly(), listCallback);
    }

    public LiveData<UIState> getUiState() {
        return uiState;
    }

    /**
     * Reads the state cached by friendsHelper, so it reflects a follow or unfollow only once the
     * friends reload started on success has updated that cache.
     */
    public boolean isFollowedByCurrentUser(int userId) {
        return friendsHelper.getFriendshipState(userId) == FriendshipState.FOLLOWING;
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Removes this instance from the default EventBus when the ViewModel is destroyed.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Maps each category to its display name resource; switching on a null category throws a
     * NullPointerException before any case is tried.
     */
    public static NativeText getCategoryName(RankingCategory category) {
        NativeText categoryName;
        switch (category) {
            case AVERAGE:
                categoryName = new NativeText.Resource(R.string.average);
                break;
            case HIGH_GAME:
                categoryName = new NativeText.Resource(R.string.ranking_high_game);
                break;
            case ENDURANCE:
                categoryName = new NativeText.Resource(R.string.ranking_endurance);
                break;
            case BEST_3_GAME_BLOCK:
                categoryName = new NativeText.Resource(R.string.ranking_best_block);
                break;
            case TOP_STRIKER:
                categoryName = new NativeText.Resource(R.string.ranking_top_striker);
                break;
            case TOP_SPARE_SHOOTER:
                categoryName = new NativeText.Resource(R.string.ranking_top_spare_shooter);
                break;
            case STRIKE_ON_STRIKE:
                categoryName = new NativeText.Resource(R.string.strike_on_strike_percent);
                break;
            case FIRST_BALL_AVERAGE:
                categoryName = new NativeText.Resource(R.string.first_ball_average_title);
                break;
            default:
                throw new IllegalStateException("Not a valid Ranking Category");
        }
        return categoryName;
    }

    /**
     * Same mapping as getCategoryName, but for the longer description that goes into the list
     * header.
     */
    public static NativeText getCategoryDescription(RankingCategory category) {
        NativeText categoryDescriptionResource;
        switch (category) {
            case AVERAGE:
                categoryDescriptionResource = new NativeText.Resource(R.string.ranking_average_description);
                break;
            case HIGH_GAME:
                categoryDescriptionResource = new NativeText.Resource(R.string.ranking_high_game_description);
                break;
            case ENDURANCE:
                categoryDescriptionResource = new NativeText.Resource(R.string.ranking_endurance_description);
                break;
            case BEST_3_GAME_BLOCK:
                categoryDescriptionResource = new NativeText.Resource(R.string.ranking_three_game_block_description);
                break;
            case TOP_STRIKER:
                categoryDescriptionResource = new NativeText.Resource(R.string.ranking_top_striker_description);
                break;
            case TOP_SPARE_SHOOTER:
                categoryDescriptionResource = new NativeText.Resource(R.string.ranking_spare_shooter_description);
                break;
            case STRIKE_ON_STRIKE:
                categoryDescriptionResource = new NativeText.Resource(R.string.ranking_strike_description);
                break;
            case FIRST_BALL_AVERAGE:
                categoryDescriptionResource = new NativeText.Resource(R.string.ranking_ball_average_description);
                break;
            default:
                throw new IllegalStateException("Not a valid Ranking Category");
        }
        return categoryDescriptionResource;
    }

    /**
     * setValue marks the action as started, so this must be called on the main thread; the
     * callbacks use postValue and may come back on any thread.
     */
    public void unfollowUser(final int userId, final String name) {

        followingActionInProgress.setValue(true);

        usersManager.unFollowUser(userId, UsersManager.RefreshUserEvent.Source.RANKING_TAB, new UsersManager.FollowUnfollowUserCallback() {

            @Override
            public void onSuccess() {
                // Refreshes the cached follow list so isFollowedByCurrentUser turns false for this
                // user.
                friendsHelper.loadFriends();
                followingActionInProgress.postValue(false);
                // The player's name fills the string's argument and is also carried in the message
                // itself.
                messageLiveData.postValue(new Message(new NativeText.Arguments(R.string.unfollowed_player, Collections.singletonList(name)), Message.MessageType.SUCCESS, name));
            }

            @Override
            public void onError(String message) {
                followingActionInProgress.postValue(false);
                // Errors show a generic text: the server message is dropped and the name is left
                // empty.
                messageLiveData.postValue(new Message(new NativeText.Resource(R.string.general_error), Message.MessageType.ERROR, ""));
            }
        });
    }

    /**
     * Mirror of unfollowUser with the follow request and the followed text; the same thread rules
     * apply.
     */
    public void followUser(final int userId, final String name) {

        followingActionInProgress.setValue(true);

        usersManager.followUser(userId, UsersManager.RefreshUserEvent.Source.RANKING_TAB, new UsersManager.FollowUnfollowUserCallback() {

            @Override
            public void onSuccess() {
                friendsHelper.loadFriends();
                followingActionInProgress.postValue(false);
                messageLiveData.postValue(new Message(new NativeText.Arguments(R.string.followed_player, Collections.singletonList(name)), Message.MessageType.SUCCESS, name));
            }

            @Override
            public void onError(String message) {
                followingActionInProgress.postValue(false);
                messageLiveData.postValue(new Message(new NativeText.Resource(R.string.general_error), Message.MessageType.ERROR, ""));
            }
        });
    }

    /**
     * Clears the shown message by posting null, so observers must accept a null value.
     */
    public void closeError() {
        messageLiveData.postValue(null);
    }

    /**
     * Widens the manager's int id to long; the provider compares ids as int.
     */
    public long currentUserIdentifier() {
        return authenticationManager.getUserId();
    }

    public LiveData<Message> getMessageLiveData() {
        return messageLiveData;
    }

    public LiveData<Boolean> getFollowingActionInProgress() {
        return followingActionInProgress;
    }

    /**
     * Carries what the screen needs to rebuild the query: category, center id and filters. It
     * serializes only if the filter object is serializable too.
     */
    public static class FullRankingData implements Serializable {

        private final RankingCategory category;
        private final String bcUUid;
        private final RankingViewModel.FilterDataAndDate filterDataAndDate;
        /**
         * Public and mutable, unlike the other fields; the constructor sets it to true.
         */
        public boolean showFilterText;

        public FullRankingData(RankingCategory category, String bcUUid, RankingViewModel.FilterDataAndDate filterDataAndDate) {
            this.category = category;
            this.bcUUid = bcUUid;
            this.filterDataAndDate = filterDataAndDate;
            this.showFilterText = true;
        }

        public RankingCategory getCategory() {
            return category;
        }

        public String getBcUUid() {
            return bcUUid;
        }

        public RankingViewModel.FilterDataAndDate getFilterDataAndDate() {
            return filterDataAndDate;
        }
    }
}
