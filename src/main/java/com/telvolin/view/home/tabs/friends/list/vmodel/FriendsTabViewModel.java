/*
 * Loads the user's friends off the main thread, turns each ComparisonBowler into a Friend with a
 * country name in the user's language and a flag resource, and publishes a loading, empty, error
 * or loaded FriendsTabUiState. It also loads a banner, filters the list through the current data
 * provider, and unfollows players, reporting progress and a success or error Message. loadData
 * registers the model on the default EventBus, and a RefreshUserEvent from any other source
 * triggers a reload; onCleared unregisters the model and stops the executor.
 */
package com.telvolin.view.home.tabs.friends.list.vmodel;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.telvolin.R;
import com.telvolin.helper.DelaySearchHelper;
import com.telvolin.manager.AuthenticationManager;
import com.telvolin.manager.BannerManager;
import com.telvolin.manager.CountryManager;
import com.telvolin.manager.UsersManager;
import com.telvolin.model.Banner;
import com.telvolin.model.pba.ComparisonBowler;
import com.telvolin.view.home.tabs.friends.list.adapter.model.Friend;
import com.telvolin.view.home.tabs.friends.list.vmodel.provider.FriendsTabDataProvider;
import com.telvolin.view.playing.match.viewmodel.impl.CountryFlagHelper;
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
    private final BannerManager bannerManager;
    private final DelaySearchHelper delaySearchHelper;
    private final AuthenticationManager authenticationManager;
    private final CountryManager countryManager;
    private final int userId;

    private FriendsTabDataProvider friendsTabDataProvider;

    /**
     * A single background thread runs the list conversion and the result callback in the order
     * they are submitted.
     */
    private final ExecutorService loadExecutor = Executors.newSingleThreadExecutor();

    private final MutableLiveData<FriendsTabUiState> friendsTabUiStateMutableLiveData = new MutableLiveData<>();
    private final MutableLiveData<Message> messageLiveData = new MutableLiveData<>();
    private final MutableLiveData<Boolean> unFollowInProgress = new MutableLiveData<>(false);
    /**
     * Declared as MutableLiveData but created as a MediatorLiveData; only postValue is called on
     * it.
     */
    private final MutableLiveData<Banner[]> bannerLiveData = new MediatorLiveData<>();

    public FriendsTabViewModel(UsersManager usersManager,
                               DelaySearchHelper delaySearchHelper,
                               CountryManager countryManager,
                               AuthenticationManager authenticationManager,
                               BannerManager bannerManager,
                               int userId) {
        this.usersManager = usersManager;
        this.delaySearchHelper = delaySearchHelper;
        this.authenticationManager = authenticationManager;
        this.countryManager = countryManager;
        this.bannerManager = bannerManager;
        this.userId = userId;
    }

    public void loadData() {


        // The registration is guarded because loadData runs again on every refresh event, and
        // EventBus throws when the same subscriber registers twice.
        registerWithEventBusIfNeeded();

        // setValue runs synchronously, so loadData must be called on the main thread; the later
        // results use postValue from the background thread.
        friendsTabUiStateMutableLiveData.setValue(FriendsTabUiState.loading());
        ExecutorService executor = loadExecutor;


        // convertList runs on the load executor, not on the thread that completes loadFriends.
        ListenableFuture<List<Friend>> retrievingLeaguesFuture = Futures.transform(
                usersManager.loadFriends(userId),
                this::convertList,
                executor);
        Futures.addCallback(retrievingLeaguesFuture, new FutureCallback<List<Friend>>() {
            @Override
            public void onSuccess(List<Friend> leagues) {
                // A null or empty list maps to the empty state, never to a provider with no items.
                if (leagues == null || leagues.isEmpty()) {
                    friendsTabUiStateMutableLiveData.postValue(FriendsTabUiState.empty());
                } else {
                    // The field keeps only the latest provider, so applyFilter and unfollow act on
                    // the list that was loaded last.
                    friendsTabDataProvider = new FriendsTabDataProvider(leagues);
                    friendsTabUiStateMutableLiveData.postValue(FriendsTabUiState.loaded(friendsTabDataProvider));
                }

            }

            @Override
            public void onFailure(Throwable throwable) {
                friendsTabUiStateMutableLiveData.postValue(FriendsTabUiState.error());
            }
        }, executor);

        // The banner loads on its own, apart from the friends list; on an error it posts an empty
        // array.
        bannerManager.getFriendsTabBanner(new BannerManager.BannerCallback() {
            @Override
            public void onSuccess(Banner[] result) {
                bannerLiveData.postValue(result);
            }

            @Override
            public void onError(String error) {
                bannerLiveData.postValue(new Banner[0]);
            }
        });
    }

    /**
     * Does nothing until a non-empty list has been loaded.
     */
    public void applyFilter(String needle) {
        if (friendsTabDataProvider != null)
            friendsTabDataProvider.setNeedle(needle);
    }

    /**
     * Builds the Friends in input order, resolving each country name in the user's language and
     * giving a missing country the flag id -1.
     */
    private List<Friend> convertList(List<ComparisonBowler> bowlers) {
        List<Friend> result = new LinkedList<>();

        for (ComparisonBowler bowler : bowlers) {
            int flag = getCountryFlagBackgroundResource(bowler.getCountry());
            String country = countryManager.getCountryOfCodeInLanguage(
                    bowler.getCountry(),
                    authenticationManager.getLanguageForUser());

            result.add(new Friend(
                    bowler.getId(),
                    bowler.getName(),
                    bowler.getAvatarUrl(),
                    country,
                    flag,
                    bowler.getAverage(),
                    bowler.getGames(),
                    bowler.getSubscriptionType(),
                    bowler.getIsAmbassador()
            ));

        }
        return result;
    }

    /**
     * -1 marks a null or empty country, and the row holders treat any negative id as no flag.
     */
    private int getCountryFlagBackgroundResource(String country) {
        if (country == null || country.isEmpty()) {
            return -1;
        } else {
            return CountryFlagHelper.getFlagMasterResID(country);
        }
    }

    public MutableLiveData<FriendsTabUiState> getFriendsTabUiStateMutableLiveData() {
        return friendsTabUiStateMutableLiveData;
    }

    public void unfollowUser(int id, String playerName) {
        // setValue needs the main thread, while both callback branches reset the flag with
        // postValue.
        unFollowInProgress.setValue(true);
        usersManager.unFollowUser(id, UsersManager.RefreshUserEvent.Source.FRIENDS_TAB, new UsersManager.FollowUnfollowUserCallback() {
            @Override
            public void onSuccess() {
                unFollowInProgress.postValue(false);
                // This callback runs on the network thread; the list is read on the main thread.
                new Handler(Looper.getMainLooper()).post(() -> friendsTabDataProvider.removeItem(id));

                // The success text takes the player name as its format argument.
                messageLiveData.postValue(new Message(
                        new NativeText.Arguments(R.string.unfollowed_player, Collections.singletonList(playerName)),
                        Message.MessageType.SUCCESS,
                        playerName
                ));
            }

            @Override
            public void onError(String error) {
                unFollowInProgress.postValue(false);
                // Errors carry the generic error text and an empty player name.
                messageLiveData.postValue(new Message(
                        new NativeText.Resource(R.string.general_error),
                        Message.MessageType.ERROR,
                        ""
                ));
            }
        });
    }

    public int currentUserIdentifier() {
        return authenticationManager.getUserId();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFollowAction(UsersManager.RefreshUserEvent evt) {
        if (evt.source != UsersManager.RefreshUserEvent.Source.FRIENDS_TAB)
            loadData();
    }

    private void registerWithEventBusIfNeeded() {
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        EventBus.getDefault().unregister(this);
        // shutdown lets a running conversion finish but accepts no new tasks.
        loadExecutor.shutdown();
    }

    public void closeError() {
        // Posting null clears the current message, so observers must handle a null value.
        messageLiveData.postValue(null);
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
