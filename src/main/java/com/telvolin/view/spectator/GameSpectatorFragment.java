/*
 * Shows a live standings list for one match to spectators. onCreate builds a
 * GameSpectatorViewModel for matchId, starts leaderboard updates and ties the expanding and
 * collapsing of a player card to per-player subscriptions. onViewCreated then observes the view
 * state, which switches the screen between loading, empty, error and list display. The list is
 * rebuilt from the latest state when the tab or a follow changes, using the search text, bcUuid,
 * friend ids and the all/center choice.
 */
package com.telvolin.view.spectator;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.flyco.tablayout.listener.OnTabSelectListener;
import com.telvolin.R;
import com.telvolin.helper.ChallengesHelper;
import com.telvolin.helper.FriendsHelper;
import com.telvolin.manager.AuthenticationManager;
import com.telvolin.manager.ChallengesManager;
import com.telvolin.manager.CountryManager;
import com.telvolin.manager.DeviceManager;
import com.telvolin.manager.GamesManager;
import com.telvolin.manager.UsersManager;
import com.telvolin.model.challenge.websocket.MatchSpectatorLeaderboard_;
import com.telvolin.service.WebSocketManager;
import com.telvolin.view.challenge.ChallengesNavigator;
import com.telvolin.view.playing.main.leaderboards.LeaderboardsNavigator;
import com.telvolin.view.spectator.leaderboard.SpectatorStandingsAdapter;
import com.telvolin.view.spectator.leaderboard.SpectatorsLeaderBoardPlayer;
import com.telvolin.view.spectator.viewmodel.GameSpectatorViewModel;
import com.telvolin.widgets.SegmentTabLayout;

import io.mivolin.ssml.SSMLLinearLayoutManager;

import java.util.List;
import java.util.Set;

/**
 * A fragment showing the live standings of a match to spectators.
 **/
public class GameSpectatorFragment extends Fragment {

    /**
     * The center tab is offered only when bcUuid is set; without it the tabs are hidden and
     * showOnlyCenter keeps its default false, so all participants are listed.
     */
    public void init(SegmentTabLayout tabLayout) {
        if(bcUuid != null){
            tabLayout.setVisibility(View.VISIBLE);
            tabLayout.setTabData(new String[]{getString(R.string.spectator_all_participants), getString(R.string.spectator_center_participants)});
            tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
                @Override
                public void onTabSelect(int position) {
                    // Position 0 selects all participants and 1 only center participants; any
                    // other position leaves the filter unchanged but still refreshes the list.
                    switch (position) {
                        case 0:
                            showOnlyCenter = false;
                            break;
                        case 1:
                            showOnlyCenter = true;
                            break;
                    }
                    // Any expanded card is collapsed before the list is rebuilt for the new
                    // filter.
                    standingsAdapter.closeExpandedCard();
                    GameSpectatorFragment.this.updateTab();
                }
                @Override
                public void onTabReselect(int position) {}
            });
        }
        else{
            tabLayout.setVisibility(View.GONE);
        }
        SSMLLinearLayoutManager layoutManager = new SSMLLinearLayoutManager(getActivity());

        playerList.setLayoutManager(layoutManager);
        playerList.setAdapter(standingsAdapter);
        // Following or unfollowing a player rebuilds the list from the current view state.
        standingsAdapter.setFollowUnfollowClickListener(this::updateTab);
    }
    /**
     * Obtained through a ViewModelProvider scoped to this fragment, so the same instance survives
     * configuration changes.
     */
    private GameSpectatorViewModel viewModelRV;
    /**
     * The LiveData of the currently expanded player; it is replaced on each expansion and used to
     * detach the observer on collapse.
     */
    private LiveData<MatchSpectatorLeaderboard_> matchSpectatorLeaderboard_liveData;
    private Observer<GameSpectatorViewModel.ViewState> viewStateObserver;
    private Observer<MatchSpectatorLeaderboard_> playerUpdatesObserver;

    /**
     * False lists all participants, true only the center's; it is read each time the list is
     * rebuilt.
     */
    boolean showOnlyCenter;

    LeaderboardsNavigator navigator;
    ChallengesNavigator challengeNavigator;

    String bcUuid;
    int matchId;
    FriendsHelper friendsHelper;
    ChallengesHelper challengesHelper;
    SpectatorStandingsAdapter standingsAdapter;
    AuthenticationManager authenticationManager;
    ChallengesManager challengesManager;
    UsersManager usersManager;
    GamesManager gamesManager;
    WebSocketManager webSocketManager;
    DeviceManager deviceManager;
    CountryManager countryManager;

    View waitingLanesContainer;
    RecyclerView playerList;
    View noPlayersInfo;
    EditText searchScores;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The factory ignores modelClass and always builds a GameSpectatorViewModel from the
        // injected managers and matchId, so those fields must be set before onCreate runs.
        ViewModelProvider.AndroidViewModelFactory androidViewModelFactory = new ViewModelProvider.AndroidViewModelFactory(getActivity().getApplication()) {
            @Override
            public <T extends ViewModel> T create(Class<T> modelClass) {
                return (T) new GameSpectatorViewModel(authenticationManager, gamesManager, webSocketManager, challengesManager, friendsHelper, matchId);
            }
        };
        viewModelRV = new ViewModelProvider(GameSpectatorFragment.this, androidViewModelFactory).get(GameSpectatorViewModel.class);

        // Branch order matters: error wins over empty, and empty wins over loaded; the remaining
        // case, a loading state, shows the waiting container.
        viewStateObserver = viewState -> {
            if(viewState == null) return;

            if (viewState.hasError()) {
                waitingLanesContainer.setVisibility(View.INVISIBLE);
                noPlayersInfo.setVisibility(View.INVISIBLE);
                showErrorDialog();
            } else if (viewState.isEmpty()) {
                noPlayersInfo.setVisibility(View.VISIBLE);
                waitingLanesContainer.setVisibility(View.INVISIBLE);
            }
            else if (!viewState.isLoading() && !viewState.hasError()) {
                updatePlayersList(viewState.getLeaderboard(), viewState.getFriendIds());
            } else {
                waitingLanesContainer.setVisibility(View.VISIBLE);
                noPlayersInfo.setVisibility(View.INVISIBLE);
            }
        };

        // Updates start in onCreate, before the view exists; the state is rendered only once
        // onViewCreated attaches the observer.
        viewModelRV.subscribeToLeaderboardUpdates();

        playerUpdatesObserver = matchSpectatorLeaderboard -> standingsAdapter.updatePlayer(matchSpectatorLeaderboard);

        // Expanding a card subscribes to that player's live updates for the life of the view;
        // collapsing unsubscribes and detaches the observer, which requires an earlier onExpanded
        // to have set the LiveData field.
        standingsAdapter.setPlayerItemHeightStatusListener(new SpectatorStandingsAdapter.PlayerItemHeightStatusListener() {
            @Override
            public void onExpanded(int playerId) {
                matchSpectatorLeaderboard_liveData = viewModelRV.subscribeToPlayerUpdates(playerId);
                matchSpectatorLeaderboard_liveData.observe(getViewLifecycleOwner(), playerUpdatesObserver);
            }

            @Override
            public void onCollapsed(int playerId) {
                viewModelRV.unsubscribeToPlayerUpdates();
                matchSpectatorLeaderboard_liveData.removeObserver(playerUpdatesObserver);
            }
        });

    }

    public GameSpectatorFragment() {
    }

    /**
     * When the field is already empty the keyboard is also hidden; the text is cleared in both
     * cases.
     */
    public void searchClearField() {
        if (searchScores.getText().toString().isEmpty())
            deviceManager.hideKeyboard();
        searchScores.setText("");
    }

    public void updateTab() {
        updatePlayersList();
    }

    /**
     * Reads the latest view state and does nothing while it is loading or errored; getValue() must
     * already be non-null, or this throws a NullPointerException.
     */
    void updatePlayersList() {
        if(!viewModelRV.getViewState().getValue().isLoading() && !viewModelRV.getViewState().getValue().hasError()) {
            this.updatePlayersList(viewModelRV.getViewState().getValue().getLeaderboard(), viewModelRV.getViewState().getValue().getFriendIds());
        }
    }

    void updatePlayersList(List<SpectatorsLeaderBoardPlayer> boardPlayers, Set<Integer> friendIds) {
        // Returns before the views are bound, because the search text is needed for filtering.
        if (searchScores == null) return;
        // For example, after tab 1 is chosen showOnlyCenter is true, so CENTER is passed along
        // with bcUuid.
        SpectatorStandingsAdapter.FilteringOptionsEnum foe = showOnlyCenter ? SpectatorStandingsAdapter.FilteringOptionsEnum.CENTER : SpectatorStandingsAdapter.FilteringOptionsEnum.ALL;

        standingsAdapter.setBoardPlayerList(boardPlayers, searchScores.getText().toString(), bcUuid, friendIds, foe);

        // A rendered list hides both the waiting container and the no-players message.
        waitingLanesContainer.setVisibility(View.INVISIBLE);
        noPlayersInfo.setVisibility(View.INVISIBLE);
    }

    void showErrorDialog() {

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Tied to the view lifecycle, so updates stop when the view is destroyed and a new view
        // attaches its own observer.
        viewModelRV.getViewState().observe(getViewLifecycleOwner(), viewStateObserver);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    public void onUpdateScroll()
    {
        // Makes the item decorations redraw after a scroll update.
        playerList.invalidateItemDecorations();
    }
}
