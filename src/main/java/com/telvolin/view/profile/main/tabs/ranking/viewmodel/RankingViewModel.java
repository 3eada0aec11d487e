/*
 * Drives a ranking screen for one center. It holds age, average and friends-only filters plus a
 * selected date, asks the ranking manager for an overview page, and publishes the built list of
 * ranking items through a UiState LiveData. start() is the entry point: it checks the center id,
 * refreshes the default average, loads a banner and the friend set, and only after the friend load
 * finishes requests the first page. Filter setters update plain fields and matching LiveData, and
 * a MediatorLiveData republishes whether any filter is active. EventBus events about user updates
 * or follow actions rerun start(), and follow or unfollow results are reported through a message
 * LiveData.
 */
package com.telvolin.view.profile.main.tabs.ranking.viewmodel;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.ixrilix.declex.event.UserUpdated_;
import com.telvolin.R;
import com.telvolin.helper.DelaySearchHelper;
import com.telvolin.helper.FriendsHelper;
import com.telvolin.helper.FriendshipState;
import com.telvolin.manager.AuthenticationManager;
import com.telvolin.manager.BannerManager;
import com.telvolin.manager.CountryManager;
import com.telvolin.manager.RankingManager;
import com.telvolin.manager.SubscriptionsManager;
import com.telvolin.manager.UsersManager;
import com.telvolin.manager.Utils;
import com.telvolin.manager.network.ApiConfig;
import com.telvolin.model.Banner;
import com.telvolin.model.Feature;
import com.telvolin.view.profile.main.tabs.friends.list.vmodel.Message;
import com.telvolin.view.profile.main.tabs.ranking.viewmodel.data.Age;
import com.telvolin.view.profile.main.tabs.ranking.viewmodel.data.Average;
import com.telvolin.view.profile.main.tabs.ranking.viewmodel.data.RankingCategory;
import com.telvolin.view.profile.main.tabs.ranking.viewmodel.data.RankingItem;
import com.telvolin.view.profile.main.tabs.ranking.viewmodel.data.RankingPlayer;
import com.telvolin.view.profile.main.tabs.ranking.viewmodel.data.TestDataGenerator;
import com.telvolin.view.profile.main.tabs.ranking.viewmodel.data.UiState;
import com.telvolin.view.util.NativeText;

import java.io.Serializable;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.joda.time.DateTime;

public class RankingViewModel extends ViewModel {

    /**
     * Supplies the placeholder items shown for the advanced categories when the subscription
     * policy does not allow them.
     */
    private final TestDataGenerator testDataGenerator;
    /**
     * Starts in the loading state, so the screen shows progress before start() runs.
     */
    private final MutableLiveData<UiState> uiState = new MutableLiveData<>(UiState.loading());
    final ApiConfig apiConfig;
    private final DelaySearchHelper delaySearchHelper;
    private final AuthenticationManager authenticationManager;
    private final CountryManager countryManager;
    private final RankingManager rankingManager;
    private final BannerManager bannerManager;
    private final SubscriptionsManager subscriptionsManager;
    private final UsersManager usersManager;
    private final FriendsHelper friendsHelper;
    private final boolean filterAllowed;
    private final boolean shouldUseHomeCenter;
    /**
     * Center id sent with every ranking request; when it is null or blank, start() stops at
     * noCenterLoaded, and a user update can replace it with the home center.
     */
    String bcUuid;
    /**
     * Compared by identity with defaultAverage, so the average filter counts as active whenever it
     * is a different object from the user's own bracket.
     */
    private Average averageToFilter;
    /**
     * Bracket derived from the current user's last-thirty-games average; it stays null when
     * filtering is not allowed.
     */
    private Average defaultAverage;
    private final MutableLiveData<Average> averageToFilterLiveData = new MutableLiveData<>();
    private Age ageToFilter = Age.ALL_AGES;
    private final MutableLiveData<Age> ageToFilterLiveData = new MutableLiveData<>();
    private boolean friendsOnly;
    private final MutableLiveData<Boolean> showOnlyFriendsLiveData = new MutableLiveData<>();
    /**
     * Recomputed whenever any of the three filter LiveData change, and also posted directly by
     * emitActiveFilterValue after resets.
     */
    private final MediatorLiveData<Boolean> activeFilter = new MediatorLiveData<>();
    /**
     * Snapshot taken at the last emit; restorePreviousFilter uses it to undo filter edits that
     * were never applied.
     */
    FilterDataAndDate lastFilterApplied;
    /**
     * Date sent with each ranking request; it defaults to the time of construction and is changed
     * only by setDateTime.
     */
    private DateTime dateTime = new DateTime(System.currentTimeMillis());
    private final MutableLiveData<FilterDataAndDate> filterDataAndDate = new MutableLiveData<>();
    private final MutableLiveData<Message> messageLiveData = new MutableLiveData<>();
    /**
     * True from the moment a follow or unfollow call starts until its callback reports success or
     * error.
     */
    private final MutableLiveData<Boolean> followingActionInProgress = new MutableLiveData<>(false);
    private final MutableLiveData<Banner> banner = new MutableLiveData<>();

    public RankingViewModel(ApiConfig apiConfig,
                            DelaySearchHelper delaySearchHelper,
                            AuthenticationManager authenticationManager,
                            CountryManager countryManager,
                            RankingManager rankingManager,
                            BannerManager bannerManager,
                            SubscriptionsManager subscriptionsManager,
                            UsersManager usersManager,
                            FriendsHelper friendsHelper,
                            String centerUuid,
                            boolean filterAllowed,
                            boolean shouldUseHomeCenter) {
        this.apiConfig = apiConfig;
        this.delaySearchHelper = delaySearchHelper;
        this.authenticationManager = authenticationManager;
        this.rankingManager = rankingManager;
        this.countryManager = countryManager;
        this.subscriptionsManager = subscriptionsManager;
        this.bannerManager = bannerManager;
        this.usersManager = usersManager;
        this.friendsHelper = friendsHelper;
        this.filterAllowed = filterAllowed;
        this.shouldUseHomeCenter = shouldUseHomeCenter;
        // MediatorLiveData only listens to its sources while it has an active observer, so these
        // lambdas run only while the screen observes activeFilter.
        activeFilter.addSource(ageToFilterLiveData, age -> emitActiveFilterValue());
        activeFilter.addSource(showOnlyFriendsLiveData, b -> emitActiveFilterValue());
        activeFilter.addSource(averageToFilterLiveData, average -> emitActiveFilterValue());

        testDataGenerator = new TestDataGenerator(apiConfig, authenticationManager, countryManager);
        // Runs in the constructor so that averageToFilter is set before the first request; it does
        // not depend on bcUuid being assigned yet.
        updateDefaultAverage();
        bcUuid = centerUuid;
    }

    /**
     * With filtering allowed, maps the user's recent average to a bracket. Otherwise it forces
     * Average.ALL and publishes the snapshot and the active state itself, because
     * setDefaultAverage is skipped.
     */
    public void updateDefaultAverage() {
        if (filterAllowed) {
            setDefaultAverage(authenticationManager.getCurrentUser().getAverageLastThirtyGames());
        } else {
            averageToFilter = Average.ALL;
            emitFilterDataAndDate();
            emitActiveFilterValue();
        }
    }

    /**
     * Reloads everything for the current center and filters. It is called again by applyFilters,
     * setDateTime and both EventBus handlers.
     */
    public void start() {
        if (bcUuid == null || bcUuid.isBlank()) {
            uiState.postValue(UiState.noCenterLoaded());
            return;
        }
        updateDefaultAverage();
        // Keeps the loadingNextMonth state set by setDateTime instead of replacing it with the
        // general loading state.
        if (uiState.getValue() == null || !uiState.getValue().isLoadingNextMonth)
            uiState.postValue(UiState.loading());
        // The banner request runs alongside the ranking load; one banner is picked at random from
        // the returned array, and null is posted on an empty result or an error.
        bannerManager.getRankingBanner(new BannerManager.BannerCallback() {
            @Override
            public void onSuccess(Banner[] banner) {
                if (banner != null && banner.length > 0) {
                    RankingViewModel.this.banner.postValue(banner[Utils.getRandomIndex(banner.length)]);
                } else {
                    RankingViewModel.this.banner.postValue(null);
                }
            }

            @Override
            public void onError(String error) {
                RankingViewModel.this.banner.postValue(null);
            }
        });
        // The ranking page is requested only after the friend load finishes, whether it succeeds
        // or fails.
        friendsHelper.loadFriends(new FriendsHelper.LoadFriendCallback() {
            @Override
            public void onSuccess(Set<Integer> data) {
                loadFirstPage();
            }

            @Override
            public void onError(String errorMessage) {
                loadFirstPage();
            }
        });
    }

    private void loadFirstPage() {
        // Uses the live filter fields, not lastFilterApplied, so edits made since the last apply
        // are already included here. The callbacks use setValue, which LiveData allows only on the
        // main thread.
        rankingManager.getRankingOverviewList(bcUuid, ageToFilter.getValue(), averageToFilter.getValue(), friendsOnly, dateTime, new RankingManager.RankingOverviewCallback() {
            @Override
            public void success(RankingManager.RankingOverviewPage result) {
                // A null page or one reported empty shows the empty state instead of an empty
                // list.
                if (result == null || result.emptyData()) {
                    uiState.setValue(UiState.dataEmpty());
                    return;
                }
                ArrayList<RankingItem> items = new ArrayList<>();
                addRankingItemsFromOverviewPage(result, items);
                // Items always start with high game and average. They are followed by real data
                // for the six advanced categories when the policy allows it, or by six generated
                // placeholders otherwise.
                if (subscriptionsManager.getPolicyDependingOfTheFeature(Feature.BOWLING_CENTERS_RANKING) == SubscriptionsManager.SubscriptionPolicy.ALLOW_TO_CONTINUE) {
                    addSubscriberRankingItems(result, items);
                } else {
                    addNoSubscriberRankingItems(items);
                }
                uiState.setValue(UiState.dataLoaded(items));
            }

            @Override
            public void error(String message) {
                uiState.setValue(UiState.dataError());
            }
        });
    }

    private void addRankingItemsFromOverviewPage(RankingManager.RankingOverviewPage rankingOverviewPage, List<RankingItem> rankingItems) {
        addRankingItemIfDataExists(rankingOverviewPage.highscore, RankingCategory.HIGH_GAME, rankingItems);
        addRankingItemIfDataExists(rankingOverviewPage.average, RankingCategory.AVERAGE, rankingItems);
    }

    /**
     * Categories without users add no item. Each item shows the top two users, and the second is
     * null when the list has a single entry. The last argument records whether the current user is
     * a subscriber.
     */
    private void addRankingItemIfDataExists(List<RankingManager.RankingUser> list, RankingCategory rankingType, List<RankingItem> rankingItems) {
        if (list == null || list.isEmpty()) return;
        RankingPlayer rankingPlayer = getRankingPlayer(rankingType, list.get(0));
        RankingPlayer rankingPlayer2 = getSecondPlayer(rankingType, list);
        rankingItems.add(new RankingItem(rankingPlayer, rankingPlayer2, rankingType, false, authenticationManager.isCurrentUserSubscriber()));
    }

    @Nullable
    private RankingPlayer getSecondPlayer(RankingCategory rankingType, List<RankingManager.RankingUser> list) {
        if (list.size() > 1) {
            RankingManager.RankingUser rankingUser2 = list.get(1);
            return getRankingPlayer(rankingType, rankingUser2);
        }
        return null;
    }

    @NonNull
    private RankingPlayer getRankingPlayer(RankingCategory rankingType, RankingManager.RankingUser rankingUser) {
        // Country code is translated into the user's language for display, and the raw code is
        // passed along as well.
        final String countryName = countryManager.getCountryOfCodeInLanguage(rankingUser.country, authenticationManager.getLanguageForUser());
        final String value = getValue(rankingType, rankingUser);
        // The full name is first and last name joined by a space; the current-user flag comes from
        // comparing the logged-in user id with the ranked user id.
        return new RankingPlayer(rankingUser.avatar,
                rankingUser.userId,
                rankingUser.firstName + " " + rankingUser.lastName,
                countryName,
                rankingUser.country,
                rankingUser.position,
                new NativeText.Simple(value),
                authenticationManager.getUserId() == rankingUser.userId,
                rankingUser.subscriptionType,
                rankingUser.isAmbassador);
    }

    /**
     * Score categories use DecimalFormat "###,###.##" with the default locale: 1234.5 becomes
     * "1,234.5" and 187.456 rounds to "187.46". Percentage categories cast to int, so 42.9 becomes
     * "42%". Any other category yields an empty string.
     */
    private String getValue(RankingCategory rankingType, RankingManager.RankingUser rankingUser) {
        switch (rankingType) {
            case AVERAGE:
            case ENDURANCE:
            case HIGH_GAME:
            case BEST_3_GAME_BLOCK:
            case FIRST_BALL_AVERAGE:
                return new DecimalFormat("###,###.##").format(rankingUser.score);
            case TOP_STRIKER:
            case TOP_SPARE_SHOOTER:
            case STRIKE_ON_STRIKE:
                return (int) rankingUser.score + "%";
            default:
                return "";
        }
    }

    /**
     * Fixed list of six categories in the same order as addSubscriberRankingItems, so the layout
     * matches for both kinds of user.
     */
    private void addNoSubscriberRankingItems(ArrayList<RankingItem> rankingItems) {
        for (RankingCategory category : new RankingCategory[]{RankingCategory.FIRST_BALL_AVERAGE,
                RankingCategory.TOP_STRIKER,
                RankingCategory.TOP_SPARE_SHOOTER,
                RankingCategory.STRIKE_ON_STRIKE,
                RankingCategory.BEST_3_GAME_BLOCK,
                RankingCategory.ENDURANCE}) {
            rankingItems.add(testDataGenerator.getRankingItem(category));
        }
    }

    /**
     * Order: first ball, striker, spare, strike on strike, three-game block, endurance; an entry
     * is skipped when its list is null or empty.
     */
    private void addSubscriberRankingItems(RankingManager.RankingOverviewPage rankingOverviewPage, List<RankingItem> rankingItems) {
        addRankingItemIfDataExists(rankingOverviewPage.firstBall, RankingCategory.FIRST_BALL_AVERAGE, rankingItems);
        addRankingItemIfDataExists(rankingOverviewPage.striker, RankingCategory.TOP_STRIKER, rankingItems);
        addRankingItemIfDataExists(rankingOverviewPage.spare, RankingCategory.TOP_SPARE_SHOOTER, rankingItems);
        addRankingItemIfDataExists(rankingOverviewPage.strikeOnStrike, RankingCategory.STRIKE_ON_STRIKE, rankingItems);
        addRankingItemIfDataExists(rankingOverviewPage.threeGameBlocks, RankingCategory.BEST_3_GAME_BLOCK, rankingItems);
        addRankingItemIfDataExists(rankingOverviewPage.endurance, RankingCategory.ENDURANCE, rankingItems);
    }

    /**
     * Keeps a filter the user already chose, because averageToFilter is replaced only when it is
     * still null; either way it publishes the snapshot and the active state.
     */
    public void setDefaultAverage(double avg) {
        defaultAverage = getAverageFrom(avg);
        if (averageToFilter == null) averageToFilter = defaultAverage;
        emitFilterDataAndDate();
        emitActiveFilterValue();
    }

    /**
     * A new snapshot is built on every call. postValue works from any thread, but when several
     * posts land before the main thread runs, only the last one is delivered.
     */
    private void emitFilterDataAndDate() {
        lastFilterApplied = new FilterDataAndDate(ageToFilter, averageToFilter, dateTime, friendsOnly);
        filterDataAndDate.postValue(lastFilterApplied);
    }

    public FilterDataAndDate getLastFilterApplied() {
        return lastFilterApplied;
    }

    /**
     * Goes through the setters so the filter LiveData fire; the date is not restored.
     */
    public void restorePreviousFilter(){
        if (lastFilterApplied != null) {
            setAgeFilter(lastFilterApplied.getAge());
            setAverageFilter(lastFilterApplied.getAverage());
            toggleFriends(lastFilterApplied.isFriendsOnly());
        }
    }

    /**
     * Snapshots the current filters first, so a later restorePreviousFilter returns to this state,
     * then reloads.
     */
    public void applyFilters() {
        emitFilterDataAndDate();
        start();
    }

    /**
     * Uses setValue, so it must be called on the main thread; the mediator then republishes the
     * active state.
     */
    public void toggleFriends(boolean isChecked) {
        this.friendsOnly = isChecked;
        showOnlyFriendsLiveData.setValue(isChecked);
    }

    public boolean activeFilter() {
        return ageFilterIsActive() || averageFilterIsActive() || friendsOnly;
    }

    public boolean ageFilterIsActive() {
        return ageToFilter != Age.ALL_AGES;
    }

    public boolean averageFilterIsActive() {
        return averageToFilter != defaultAverage;
    }

    /**
     * Upper bounds are inclusive: 150.0 gives _150, 165 gives _151_180, 200.0 gives _181_200, and
     * 200.1 gives _201_PLUS.
     */
    @NonNull
    private Average getAverageFrom(double userAverage) {
        if (userAverage <= 150.0) {
            return Average._150;
        } else if (userAverage <= 180.0) {
            return Average._151_180;
        } else if (userAverage <= 200.0) {
            return Average._181_200;
        } else {
            return Average._201_PLUS;
        }
    }

    /**
     * friendsOnly is cleared directly, so showOnlyFriendsLiveData keeps its last value and the
     * explicit emit publishes the new state. None of the reset methods reload data or update
     * lastFilterApplied; applyFilters does that.
     */
    public void resetAllFilter() {
        setAgeFilter(Age.ALL_AGES);
        setAverageFilter(defaultAverage);
        friendsOnly = false;
        emitActiveFilterValue();
    }

    public void resetAgeFilter() {
        setAgeFilter(Age.ALL_AGES);
        emitActiveFilterValue();
    }

    public void resetAverageFilter() {
        setAverageFilter(defaultAverage);
        emitActiveFilterValue();
    }

    public void setAgeFilter(Age age) {
        this.ageToFilter = age;
        ageToFilterLiveData.setValue(age);
    }

    public void setAverageFilter(Average averageFilter) {
        this.averageToFilter = averageFilter;
        averageToFilterLiveData.setValue(averageFilter);
    }

    public Age getAgeToFilter() {
        return ageToFilter;
    }

    public Average getAverageToFilter() {
        return averageToFilter;
    }

    public boolean showFriendsOnly() {
        return friendsOnly;
    }

    /**
     * Posts the value computed from the fields, not from the LiveData, so resets that bypass a
     * LiveData still reach observers.
     */
    private void emitActiveFilterValue() {
        activeFilter.postValue(activeFilter());
    }

    public LiveData<Average> getAverageToFilterLiveData() {
        return averageToFilterLiveData;
    }

    public LiveData<Age> getAgeToFilterLiveData() {
        return ageToFilterLiveData;
    }

    public LiveData<Boolean> getActiveFilter() {
        return activeFilter;
    }

    public LiveData<UiState> getUiState() {
        return uiState;
    }

    public FilterDataAndDate getLastFilter() {
        return lastFilterApplied;
    }

    public LiveData<FilterDataAndDate> getFilterDataAndDate() {
        return filterDataAndDate;
    }

    /**
     * On a user update, switches to the user's home center when this screen follows the home
     * center and the event carries a user; the data is reloaded in every case.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserUpdatedEvent(UserUpdated_ event) {
        if (event.getUser() != null && shouldUseHomeCenter) {
            bcUuid = authenticationManager.getCurrentUser().getHomeBowlingCenter();
        }
        start();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFollowAction(UsersManager.RefreshUserEvent event) {
        // Events tagged RANKING_TAB come from this ViewModel's own follow calls, which refresh the
        // friend set themselves, so they do not trigger a reload.
        if (event.source != UsersManager.RefreshUserEvent.Source.RANKING_TAB) start();
    }

    /**
     * EventBus throws when the same subscriber registers twice, hence the check.
     */
    public void registerWithEventBusIfNeeded() {
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
    }

    /**
     * Shows the next-month loading state at once and records the date in the snapshot, then runs
     * start() later through delaySearchHelper instead of directly.
     */
    public void setDateTime(DateTime dateTime) {
        uiState.postValue(UiState.loadingNextMonth());
        this.dateTime = dateTime;
        emitFilterDataAndDate();
        delaySearchHelper.runDelayed(800, this::start);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Removes the subscription so the bus no longer holds this cleared ViewModel.
        EventBus.getDefault().unregister(this);
    }

    /**
     * The progress flag is set synchronously, so the caller must be on the main thread. It is
     * cleared on both outcomes; success refreshes the friend set and posts a message naming the
     * player, and failure posts a generic error.
     */
    public void unfollowUser(int userId, String nickname) {
        followingActionInProgress.setValue(true);
        usersManager.unFollowUser(userId, UsersManager.RefreshUserEvent.Source.RANKING_TAB, new UsersManager.FollowUnfollowUserCallback() {
            @Override
            public void onSuccess() {
                friendsHelper.loadFriends();
                followingActionInProgress.postValue(false);
                messageLiveData.postValue(new Message(new NativeText.Arguments(R.string.unfollowed_player, Collections.singletonList(nickname)), Message.MessageType.SUCCESS, nickname));
            }

            @Override
            public void onError(String message) {
                followingActionInProgress.postValue(false);
                messageLiveData.postValue(new Message(new NativeText.Resource(R.string.general_error), Message.MessageType.ERROR, ""));
            }
        });
    }

    /**
     * Same flow as unfollowUser, with the followed message.
     */
    public void followUser(int userId, String nickname) {
        followingActionInProgress.setValue(true);
        usersManager.followUser(userId, UsersManager.RefreshUserEvent.Source.RANKING_TAB, new UsersManager.FollowUnfollowUserCallback() {
            @Override
            public void onSuccess() {
                friendsHelper.loadFriends();
                followingActionInProgress.postValue(false);
                messageLiveData.postValue(new Message(new NativeText.Arguments(R.string.followed_player, Collections.singletonList(nickname)), Message.MessageType.SUCCESS, nickname));
            }

            @Override
            public void onError(String message) {
                followingActionInProgress.postValue(false);
                messageLiveData.postValue(new Message(new NativeText.Resource(R.string.general_error), Message.MessageType.ERROR, ""));
            }
        });
    }

    public String getBowlingCenterUUid() {
        return bcUuid;
    }

    public long currentUserIdentifier() {
        return authenticationManager.getUserId();
    }

    /**
     * Posting null clears the current message for observers.
     */
    public void closeError() {
        messageLiveData.postValue(null);
    }

    public LiveData<Message> getMessageLiveData() {
        return messageLiveData;
    }

    public LiveData<Boolean> getFollowingActionInProgress() {
        return followingActionInProgress;
    }

    public LiveData<Banner> getBannerLiveData() {
        return banner;
    }

    /**
     * Only the FOLLOWING state counts; every other friendship state returns false.
     */
    public boolean isFollowedByCurrentUser(int userId) {
        return friendsHelper.getFriendshipState(userId) == FriendshipState.FOLLOWING;
    }

    /**
     * Immutable snapshot of the filters and the date. Each emit creates a new one, so a stored
     * instance never changes afterwards.
     */
    public static class FilterDataAndDate implements Serializable {
        private final Age age;
        private final Average average;
        private final DateTime dateTime;
        private final boolean friendsOnly;

        public FilterDataAndDate(Age age, Average average, DateTime dateTime, boolean friendsOnly) {
            this.age = age;
            this.average = average;
            this.dateTime = dateTime;
            this.friendsOnly = friendsOnly;
        }

        public Age getAge() {
            return age;
        }

        public Average getAverage() {
            return average;
        }

        /**
         * Epoch milliseconds of the selected date.
         */
        public long getTimeStamp() {
            return dateTime.getMillis();
        }

        public DateTime getDateTime() {
            return dateTime;
        }

        public boolean isFriendsOnly() {
            return friendsOnly;
        }
    }
}
