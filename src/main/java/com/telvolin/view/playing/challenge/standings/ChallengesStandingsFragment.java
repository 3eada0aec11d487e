/*
 * Shows the challenge leaderboard in a RecyclerView and switches between a loading view, the
 * player list and an empty-friends view. onCreate builds the view model and a view-state observer,
 * then posts a subscription to leaderboard updates 500 ms later. onActivityCreated attaches the
 * observer to the view lifecycle, and onDestroyView detaches it. Each successful state goes
 * through updatePlayersAndFriendsList, which loads friend ids and then passes players, cut
 * position, friend ids and filter mode to the adapter on the UI thread. Server errors are retried
 * with growing delays, and the fourth error in a row shows a blocking dialog instead.
 */
package com.telvolin.view.playing.challenge.standings;

import android.os.Bundle;
import android.os.Handler;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.GestureDetectorCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import com.ixrilix.declex.actions.Action;
import com.ixrilix.declex.annotation.Event;
import com.ixrilix.declex.event.UpdateCollapsingVisibility_;
import com.telvolin.R;
import com.telvolin.helper.ChallengesHelper;
import com.telvolin.helper.FriendsHelper;
import com.telvolin.manager.AuthenticationManager;
import com.telvolin.manager.ChallengesManager;
import com.telvolin.manager.CountryManager;
import com.telvolin.manager.GamesManager;
import com.telvolin.manager.LoggingManager;
import com.telvolin.manager.UsersManager;
import com.telvolin.model.User_;
import com.telvolin.model.challenge.ChallengePosition;
import com.telvolin.service.WebSocketManager;
import com.telvolin.view.challenge.ChallengesNavigator;
import com.telvolin.view.playing.main.leaderboards.LeaderboardsNavigator;

import io.mivolin.ssml.SSMLLinearLayoutManager;

import java.util.LinkedList;
import java.util.List;
import java.util.Set;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Bean;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.UiThread;
import org.androidannotations.annotations.ViewById;

@EFragment(R.layout.fragment_challenge_leaderboards_rv)
public class ChallengesStandingsFragment extends Fragment {
    @Bean
    AuthenticationManager authenticationManager;
    @Bean
    CountryManager countryManager;
    @Bean
    ChallengesManager challengesManager;
    @Bean
    ChallengesHelper challengesHelper;
    @Bean
    FriendsHelper friendsHelper;
    @Bean
    WebSocketManager webSocketManager;
    @Bean
    StandingsAdapter standingsAdapter;
    @Bean
    LeaderboardsNavigator navigator;
    @Bean
    ChallengesNavigator challengeNavigator;
    @Bean
    LoggingManager loggingManager;
    @Bean
    UsersManager usersManager;
    @Bean
    GamesManager gamesManager;

    @ViewById
    View waitingLanesContainer;
    @ViewById
    View emptyFriendsContainer;
    @ViewById
    View playerListContainer;
    @ViewById
    RecyclerView playerList;
    @ViewById
    InvisibleViewGroup holderForFloatingView;

    /**
     * View model scoped to this fragment and obtained once in onCreate; the observer, the friend
     * loading and the cut position all go through it.
     */
    private ChallengesStandingsViewModel viewModelRV;
    /**
     * Current tab, where true means only followed players are shown; it is stored by
     * updatePlayersAndFriendsList and read when filtering and when choosing the visual state.
     */
    boolean showOnlyFriends;
    /**
     * Number of consecutive server errors; a successful state resets it, and so does
     * onActivityCreated.
     */
    int errorCount;

    /**
     * Built at field initialisation with no arguments, so it posts to the looper of the thread
     * that constructs the fragment; it only carries the delayed subscription runnables.
     */
    private Handler handler = new Handler();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The anonymous factory passes the fragment's context to the view model constructor;
        // ViewModelProviders returns the instance already stored for this fragment when there is
        // one, so the factory runs only on first creation.
        viewModelRV = ViewModelProviders.of(this, new ViewModelProvider.AndroidViewModelFactory(getActivity().getApplication()) {
            @NonNull
            @Override
            @SuppressWarnings("unchecked")
            public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
                return (T) new ChallengesStandingsViewModel(getContext());
            }
        }).get(ChallengesStandingsViewModel.class);

        // Assigned here but attached only in onActivityCreated, so this must run before that
        // callback or observe would receive null.
        viewStateObserver = viewState -> {
            if (viewState == null) return;

            // Errors one to three schedule a retry after 3000, 6000 and 9000 ms; on the fourth,
            // errorCount is 4 > 3, so the dialog is shown and no further retry is scheduled.
            if (viewState.serverError()) {
                errorCount++;

                if (errorCount > 3) {
                    showErrorDialog(viewState.getErrorMessage());
                    logErrorDialogShown();
                } else {
                    retry();
                }
            } else if (viewState.isLoading() || viewState.serverError()) {
                setLoadingState();
            } else {
                // Clearing the counter means a later error starts again from the shortest retry
                // delay.
                errorCount = 0;

                updatePlayersAndFriendsList(showOnlyFriends, viewState.getLeaderboard());
            }
        };

        // The first subscription waits 500 ms and writes no retry log line.
        scheduleSubscriptionToUpdates(500, false);
    }

    /**
     * Re-applies the current tab, so the list is rebuilt with freshly loaded friend ids after a
     * follow or unfollow.
     */
    public void onFollowUnfollowClicked() {
        onUpdateTab(showOnlyFriends);
    }

    @Event
    public void onUpdateTab(boolean showOnlyFriends) {
        // Passing null makes the list come from the view model's current state instead of from a
        // new server state.
        updatePlayersAndFriendsList(showOnlyFriends, null);
    }

    public void updatePlayersAndFriendsList(boolean showOnlyFriends,
                                            @Nullable List<StandingsAdapter.LeaderBoardPlayer> playerList) {

        this.showOnlyFriends = showOnlyFriends;

        // With no list given, the current view state's leaderboard is copied into a new
        // LinkedList; this relies on the view state already holding a value.
        if (playerList == null) {
            final ChallengesStandingsViewModel.ViewState currentViewState = viewModelRV.getViewState().getValue();
            playerList = new LinkedList<>(currentViewState.getLeaderboard());
        }

        final List<StandingsAdapter.LeaderBoardPlayer> finalPlayerList = playerList;
        // Friend ids arrive through a callback, and the adapter is updated only once they are
        // available.
        viewModelRV.loadFriendsFrom(friendIds -> {
            updatePlayersList(finalPlayerList, friendIds);
        });
    }

    /**
     * Update visual state based on the current list of players
     *
     * @param playerListIsEmpty Indicates whether the player list is empty
     */
    public void updateVisualState(boolean playerListIsEmpty) {
        // Does nothing until all three containers have been bound to views.
        if (waitingLanesContainer != null && playerListContainer != null && emptyFriendsContainer != null) {
            // The empty-friends view is used only on the friends tab; the all-players tab shows
            // the list container even when it has no rows.
            if (showOnlyFriends) {
                if (playerListIsEmpty) {
                    setEmptyFriendsState();
                } else {
                    setShowingPlayersState();
                }
            } else {
                setShowingPlayersState();
            }

            // Posts true only for an empty friends tab, for example friends tab with zero rows
            // gives true, while any state of the all-players tab gives false.
            UpdateCollapsingVisibility_.create(showOnlyFriends && playerListIsEmpty).postEvent();
        }
    }

    @SuppressWarnings("WeakerAccess")
    @UiThread
    void updatePlayersList(List<StandingsAdapter.LeaderBoardPlayer> players, Set<Integer> friendsIds) {
        // Maps the tab flag to the adapter's filter: true gives FOLLOWING, false gives ALL.
        final StandingsAdapter.FilteringOptionsEnum filteringMode = showOnlyFriends ?
                StandingsAdapter.FilteringOptionsEnum.FOLLOWING : StandingsAdapter.FilteringOptionsEnum.ALL;
        standingsAdapter.setBoardPlayerList(players,
                viewModelRV.getCutPosition(),
                friendsIds,
                filteringMode);
    }

    /**
     * Each of the three state methods makes exactly one container visible and hides the other two.
     */
    @UiThread
    void setEmptyFriendsState() {
        waitingLanesContainer.setVisibility(View.GONE);
        playerListContainer.setVisibility(View.GONE);
        emptyFriendsContainer.setVisibility(View.VISIBLE);
    }

    @UiThread
    void setLoadingState() {
        waitingLanesContainer.setVisibility(View.VISIBLE);
        playerListContainer.setVisibility(View.GONE);
        emptyFriendsContainer.setVisibility(View.GONE);
    }

    @UiThread
    void setShowingPlayersState() {
        waitingLanesContainer.setVisibility(View.GONE);
        playerListContainer.setVisibility(View.VISIBLE);
        emptyFriendsContainer.setVisibility(View.GONE);
    }

    /**
     * Records the dialog display with the current user's full name and id under the
     * play_match_view tag at debug level.
     */
    private void logErrorDialogShown() {
        loggingManager.log("Show error dialog to user " + authenticationManager.getCurrentUser().getCompleteName()
                + " (id: " + authenticationManager.getUserId() + ")", "play_match_view", "debug");
    }

    /**
     * The delay grows linearly with the error count, for example a second error waits 2 * 3000 =
     * 6000 ms before resubscribing.
     */
    private void retry() {
        scheduleSubscriptionToUpdates(errorCount * 3000, true);
    }

    private void scheduleSubscriptionToUpdates(int waitPeriod, boolean shouldWriteInLog) {
        // Re-checks when the runnable fires that the fragment is still added, not being removed
        // and its activity not finishing, since any of these may have changed during the delay.
        handler.postDelayed(() -> {
            if (isAdded() && !isRemoving() && getActivity() != null && !getActivity().isFinishing()) {
                viewModelRV.subscribeToLeaderboardUpdates();
                if (shouldWriteInLog) logEvent();
            }
        }, waitPeriod);
    }

    /**
     * Writes a log line only while a challenge is active for the user, naming its id and the
     * current user.
     */
    private void logEvent() {
        if (gamesManager.getChallengeActiveForUser() != null)
            loggingManager.log(String.format("Retrying to subscribe to updates of match %s. User: %s",
                    String.valueOf(gamesManager.getChallengeActiveForUser().getId()),
                    authenticationManager.getCurrentUser().getCompleteName() + " (id: " + authenticationManager.getUserId() + ")"), "play_match_view", "debug");
    }

    /**
     * Capitalises the first character of the message, so errorMessage must be non-null and at
     * least one character long for substring(0, 1) to work.
     */
    void showErrorDialog(String errorMessage) {
        Action.$AlertDialog()
                .message(errorMessage.substring(0, 1).toUpperCase() + errorMessage.substring(1))
                .positiveButton("Ok")
                .cancelable(false);
        // DecleX action: this block runs once the positive button is pressed
        if (Action.$AlertDialog.PositiveButtonPressed) {
            // The cached game is cleared before the navigator finishes the screen.
            gamesManager.clearGameInCache();
            navigator.finish();
        }
    }

    private Observer<ChallengesStandingsViewModel.ViewState> viewStateObserver;

    @AfterViews
    public void init() {
        // Runs after the views are bound; it wires the layout manager, the adapter and the three
        // adapter callbacks before any state reaches the list.
        final RecyclerView.LayoutManager layoutManager = new SSMLLinearLayoutManager(getActivity());
        playerList.setLayoutManager(layoutManager);
        playerList.setAdapter(standingsAdapter);

        standingsAdapter.setPlayerListClickListener(this::playerClicked);
        standingsAdapter.setPlayerListEmptyListener(this::updateVisualState);
        standingsAdapter.setFollowUnfollowClickListener(this::onFollowUnfollowClicked);

        // The floating view is an item decoration that draws a pinned row into the holder view;
        // the touch listener below lets that row receive taps.
        final FloatingView floatingView = new FloatingView(standingsAdapter, holderForFloatingView);
        playerList.addItemDecoration(floatingView);
        playerList.addOnItemTouchListener(new RecyclerView.SimpleOnItemTouchListener() {
            GestureDetectorCompat gestureDetectorCompat = new GestureDetectorCompat(getActivity(), new GestureDetector.SimpleOnGestureListener() {
                @Override
                public boolean onSingleTapConfirmed(MotionEvent e) {
                    // A confirmed single tap on the pinned row scrolls the list to the adapter's
                    // floating-row position.
                    playerList.scrollToPosition(standingsAdapter.getFloatingViewPosition());
                    return true;
                }
            });

            @Override
            public boolean onInterceptTouchEvent(RecyclerView recyclerView, MotionEvent event) {
                // Intercepts only when the floating view was drawn and the rounded touch point
                // lies inside it; returning true sends the rest of the gesture to onTouchEvent,
                // which keeps feeding the detector.
                final boolean intersects = floatingView.didNotDraw() ? false : floatingView.contains(Math.round(event.getX()), Math.round(event.getY()));
                if (intersects) {
                    gestureDetectorCompat.onTouchEvent(event);
                }
                return intersects;
            }

            @Override
            public void onTouchEvent(RecyclerView rv, MotionEvent e) {
                gestureDetectorCompat.onTouchEvent(e);
            }
        });
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Resets the retry counter whenever the view is recreated.
        errorCount = 0;

        // Observing with the view lifecycle owner stops state delivery once the view is destroyed,
        // even if the fragment itself stays alive.
        viewModelRV.getViewState().observe(getViewLifecycleOwner(), this.viewStateObserver);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Event
    public void onUpdateScroll() {
        // Forces the decorations, including the floating row, to be redrawn when the scroll event
        // arrives.
        playerList.invalidateItemDecorations();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        viewModelRV.getViewState().removeObserver(this.viewStateObserver);
    }

    private void playerClicked(StandingsAdapter.LeaderBoardPlayer player) {
        // Disqualified players ignore clicks; for anyone else a minimal user with name and id,
        // marked as not in a live game, is passed to the compare-match screen.
        if (player.getStatus() != ChallengePosition.StatusEnum.disqualified) {
            final User_ user = new User_();
            user.setFirstName(player.getPlayerName());
            user.setId(player.getPlayerId());
            user.setIsPlayingLiveGame(false);

            navigator.goToCompareMatch(user);
        }
    }
}
