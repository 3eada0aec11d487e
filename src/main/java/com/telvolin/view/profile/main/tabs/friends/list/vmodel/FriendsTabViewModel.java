/*
 * Loads a user's friends for the profile friends tab and exposes the screen state, one-shot
 * messages, unfollow progress and banners as LiveData. loadData posts a loading state, converts
 * the fetched bowlers to Friend rows on a background thread, then posts empty, loaded or error;
 * the banner request runs alongside it. The loaded data provider is kept so that later filtering
 * and unfollow removals act on the list already shown. The view model registers with the default
 * EventBus on the first load and reloads when another source reports a follow change; onCleared
 * undoes the registration and stops the executor.
 */
package com.telvolin.view.profile.main.tabs.friends.list.vmodel;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.Futures;
import com.telvolin.R;
import com.telvolin.helper.DelaySearchHelper;
import com.telvolin.manager.AuthenticationManager;
import com.telvolin.manager.BannerManager;
import com.telvolin.manager.CountryManager;
import com.telvolin.manager.SettingsManager;
import com.telvolin.manager.UsersManager;
import com.telvolin.model.Banner;
import com.telvolin.model.pba.ComparisonBowler;
import com.telvolin.view.playing.match.viewmodel.impl.CountryFlagHelper;
import com.telvolin.view.profile.main.tabs.friends.list.adapter.model.Friend;
import com.telvolin.view.profile.main.tabs.friends.list.vmodel.provider.FriendsTabDataProvider;
import com.telvolin.view.util.NativeText;

import java.util.Collections;
import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FriendsTabViewModel extends ViewModel {
    private final UsersManager usersManager;
    private final DelaySearchHelper delaySearchHelper;
    private final MutableLiveData<FriendsTabUiState> friendsTabUiStateMutableLiveData = new MutableLiveData<>();
    private final MutableLiveData<Message> messageLiveData = new MutableLiveData<>();
    /**
     * Starts false so observers see no progress indicator before any unfollow.
     */
    private final MutableLiveData<Boolean> unFollowInProgress = new MutableLiveData<>(false);
    private final MutableLiveData<Banner[]> bannerLiveData = new MediatorLiveData<>();
    private final AuthenticationManager authenticationManager;
    private final CountryManager countryManager;
    private final BannerManager bannerManager;
    private final SettingsManager settingsManager;
    private final int userId;

    private FriendsTabDataProvider friendsTabDataProvider;

    /**
     * Runs both the list conversion and the result callbacks off the main thread, which is why
     * those callbacks post to LiveData rather than set it.
     */
    private final ExecutorService loadExecutor = Executors.newSingleThreadExecutor();

    public FriendsTabViewModel(UsersManager usersManager, DelaySearchHelper delaySearchHelper, CountryManager countryManager, AuthenticationManager authenticationManager, BannerManager bannerManager, SettingsManager settingsManager, int userId) {
        this.usersManager = usersManager;
        this.delaySearchHelper = delaySearchHelper;
        this.authenticationManager = authenticationManager;
        this.countryManager = countryManager;
        this.bannerManager = bannerManager;
        this.settingsManager = settingsManager;
        this.userId = userId;
    }

    /**
     * Must be called on the main thread, because the loading state is set with setValue before any
     * background work starts.
     */
    public void loadData() {
        registerWithEventBusIfNeeded();
        friendsTabUiStateMutableLiveData.setValue(FriendsTabUiState.loading());
        ExecutorService service = loadExecutor;
        // convertList runs on loadExecutor once loadFriends completes; a failure in either step
        // reaches onFailure.
        Futures.addCallback(Futures.transform(usersManager.loadFriends(userId),
                        this::convertList, service),
                new FutureCallback<List<Friend>>() {
                    @Override
                    public void onSuccess(List<Friend> result) {
                        // A null or empty result shows the empty state and leaves any earlier
                        // provider in place.
                        if (result == null || result.isEmpty()) {
                            friendsTabUiStateMutableLiveData.postValue(FriendsTabUiState.empty());
                        } else {
                            friendsTabDataProvider = new FriendsTabDataProvider(result);

                            friendsTabUiStateMutableLiveData.postValue(FriendsTabUiState.loaded(friendsTabDataProvider));

                            // This success message has an empty player name, which is how
                            // closeError later recognises it.
                            if (settingsManager.getAddFriendsRecentlyVisited()) {
                                messageLiveData.postValue(new Message(new NativeText.Resource(R.string.connected_with_friends), Message.MessageType.SUCCESS, ""));
                            }
                        }
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        friendsTabUiStateMutableLiveData.postValue(FriendsTabUiState.error());
                    }
                }, service);

        // A banner error posts an empty array, so observers get a value in both cases.
        bannerManager.getFriendsTabBanner(new BannerManager.BannerCallback() {
            @Override
            public void onSuccess(Banner[] banner) {
                bannerLiveData.postValue(banner);
            }

            @Override
            public void onError(String error) {
                bannerLiveData.postValue(new Banner[0]);
            }
        });
    }

    /**
     * Ignored until a non-empty list has loaded; the provider re-filters and signals its own
     * observers.
     */
    public void applyFilter(String newFilter) {
        if (friendsTabDataProvider != null) {
            friendsTabDataProvider.setNeedle(newFilter);

        }
    }

    /**
     * Maps each bowler to a Friend row in input order, resolving the country name in the signed-in
     * user's language and the flag resource; runs on loadExecutor.
     */
    private List<Friend> convertList(List<ComparisonBowler> comparisonBowlerList) {
        List<Friend> listOfFriends = new LinkedList<>();

        for (ComparisonBowler bowler : comparisonBowlerList) {
            int countryFlagBackgroundResource = getCountryFlagBackgroundResource(bowler.getCountry());

            String nativeName = countryManager.getCountryOfCodeInLanguage(bowler.getCountry(),
                    authenticationManager.getLanguageForUser());

            listOfFriends.add(new Friend(bowler.getId(), bowler.getName(), bowler.getAvatarUrl(), nativeName,
                    countryFlagBackgroundResource, bowler.getAverage(), bowler.getGames(),
                    bowler.getSubscriptionType(), bowler.getIsAmbassador()));

        }

        return listOfFriends;
    }

    /**
     * Returns -1 for a null or empty country code instead of asking CountryFlagHelper.
     */
    private int getCountryFlagBackgroundResource(String countryOfPlayer) {
        if (countryOfPlayer != null && !countryOfPlayer.isEmpty()) {
            return CountryFlagHelper.getFlagMasterResID(countryOfPlayer);
        }
        return -1;
    }

    public MutableLiveData<FriendsTabUiState> getFriendsTabUiStateMutableLiveData() {
        return friendsTabUiStateMutableLiveData;
    }

    /**
     * Marks progress with setValue, so it needs the main thread; both outcomes clear the flag.
     */
    public void unfollowUser(int id, String playerName) {
        unFollowInProgress.setValue(true);

        // Tagging the call with FRIENDS_TAB matters because onFollowAction ignores refresh events
        // from that source; the row is removed locally on success instead.
        usersManager.unFollowUser(id, UsersManager.RefreshUserEvent.Source.FRIENDS_TAB, new UsersManager.FollowUnfollowUserCallback() {
            @Override
            public void onSuccess() {
                unFollowInProgress.postValue(false);
                // This callback runs on the network thread; the list is read on the main thread.
                new Handler(Looper.getMainLooper()).post(() -> friendsTabDataProvider.removeItem(id));
                // The player name fills the string's argument and also marks this as an unfollow
                // message rather than the recently-added one.
                messageLiveData.postValue(new Message(new NativeText.Arguments(R.string.unfollowed_player, Collections.singletonList(playerName)), Message.MessageType.SUCCESS, playerName));
            }

            @Override
            public void onError(String message) {
                unFollowInProgress.postValue(false);
                messageLiveData.postValue(new Message(new NativeText.Resource(R.string.general_error), Message.MessageType.ERROR, ""));
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFollowAction(UsersManager.RefreshUserEvent event) {
        // Events from this tab are skipped; any other source triggers a full reload, which reuses
        // the existing registration.
        if (event.source != UsersManager.RefreshUserEvent.Source.FRIENDS_TAB) {
            loadData();
        }
    }

    /**
     * The check keeps repeated loadData calls from registering twice, which the default EventBus
     * rejects.
     */
    private void registerWithEventBusIfNeeded() {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Unregisters so the bus no longer calls into a cleared view model; shutdown lets queued
        // work finish but accepts no new tasks.
        EventBus.getDefault().unregister(this);
        loadExecutor.shutdown();
    }

    public void closeError() {
        // Only dismissing the recently-added message clears the setting, so that message is not
        // shown on later loads.
        if (isFriendsRecentlyAddedMessage()) {
            settingsManager.setAddFriendsRecentlyVisited(false);
        }

        // Posting null clears the message for observers.
        messageLiveData.postValue(null);
    }

    /**
     * Identifies the message posted in loadData as SUCCESS with an empty player name; unfollow
     * messages carry the name, and error messages are ERROR.
     */
    private boolean isFriendsRecentlyAddedMessage() {
        return messageLiveData.getValue() != null &&
                messageLiveData.getValue().messageType == Message.MessageType.SUCCESS &&
                messageLiveData.getValue().playerName.isEmpty();
    }

    public LiveData<Message> getMessageLiveData() {
        return messageLiveData;
    }

    public LiveData<Boolean> getUnFollowInProgress() {
        return unFollowInProgress;
    }

    public LiveData<Banner[]> getBannerLiveData() {
        return bannerLiveData;
    }

}
