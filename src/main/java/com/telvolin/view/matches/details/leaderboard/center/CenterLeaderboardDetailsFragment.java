/*
 * Shows the per-centre leaderboard for one match in a RecyclerView backed by a
 * CenterLeaderboardAdapter and a view model. After the views exist it shows the loading state,
 * wires the adapter's listeners and asks the view model to load the match for the given centre.
 * Each new value of the view model's players info triggers a friends reload, and that reload's
 * callback hands the players and friend ids to the adapter. The adapter then reports whether the
 * list is empty, which ends the loading state. Follow and unfollow go through a bottom sheet, and
 * reaching the bottom of the list notifies the view model.
 */
package com.telvolin.view.matches.details.leaderboard.center;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixrilix.declex.annotation.Event;
import com.telvolin.R;
import com.telvolin.databinding.FragmentLeaderboardCenterPlayersBinding;
import com.telvolin.model.tournament.MatchTournamentEvent;
import com.telvolin.view.matches.common.MatchesDetailsVisualState;
import com.telvolin.view.matches.details.leaderboard.BottomSheetFragment;

import java.util.Set;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Bean;
import org.androidannotations.annotations.BindingObject;
import org.androidannotations.annotations.DataBound;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.FragmentArg;
import org.androidannotations.annotations.UiThread;
import org.androidannotations.annotations.ViewById;

import pl.com.ixrilix.archiannotations.annotation.EBinder;
import pl.com.ixrilix.archiannotations.annotation.ViewModel;

@SuppressLint("NonConstantResourceId")
@EFragment(R.layout.fragment_leaderboard_center_players)
@DataBound
@EBinder
public class CenterLeaderboardDetailsFragment extends Fragment {

    @Bean
    CenterLeaderboardAdapter allLeaderBoardAdapter;

    @ViewById(R.id.playersInfo)
    RecyclerView playersListView;

    @ViewById
    View waitingLanesContainer;

    MatchTournamentEvent match;

    String bowlingCenterUuid;

    @ViewModel
    CenterLeaderboardsViewModel viewModel;

    BottomSheetFragment bottomSheetDialog;

    /**
     * Both values are fragment arguments; initializeViews passes them to the view model, so they
     * must be set before the views are built.
     */
    public void setInformation(@FragmentArg MatchTournamentEvent match, @FragmentArg String bowlingCenterUuid) {
        this.match = match;
        this.bowlingCenterUuid = bowlingCenterUuid;
    }

    @BindingObject
    void initializeBinding(FragmentLeaderboardCenterPlayersBinding binding) {
        binding.setViewModel(viewModel);
        binding.setLifecycleOwner(this);
    }

    @AfterViews
    public void initializeViews() {
        // The waiting container is shown and the list hidden until the adapter reports its first
        // result through updateVisualState.
        setDisplayState(MatchesDetailsVisualState.LOADING);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        playersListView.setLayoutManager(layoutManager);

        playersListView.setAdapter(allLeaderBoardAdapter);
        playersListView.setItemViewCacheSize(5);
        playersListView.setDrawingCacheEnabled(true);
        playersListView.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
        // Fixed size tells the RecyclerView that item changes do not alter its own dimensions, so
        // it can skip a full relayout.
        playersListView.setHasFixedSize(true);

        allLeaderBoardAdapter.setPlayerListEmptyListener(this::updateVisualState);
        // When the adapter reports a follow or unfollow click, any open sheet is closed and the
        // friend ids are reloaded so the rows reflect the new state.
        allLeaderBoardAdapter.setFollowUnfollowClickListener(() -> {
            if (bottomSheetDialog != null) {
                bottomSheetDialog.dismiss();
                bottomSheetDialog = null;
            }
            friendsUpdated();
        });
        allLeaderBoardAdapter.setPlayerListClickListener(this::followUnfollowPlayer);

        playersListView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // canScrollVertically(1) is false only at the bottom edge; requiring the idle
                // state makes this fire once, when a scroll settles there, rather than when a drag
                // starts.
                if (!recyclerView.canScrollVertically(1) && newState == RecyclerView.SCROLL_STATE_IDLE) {
                    viewModel.onScrollTo();

                }
            }
        });

        viewModel.match(match, bowlingCenterUuid);
    }

    public void friendsUpdated() {
        viewModel.loadFriendsFrom(this::updatePlayersList);
    }

    @Event
    public void onCenterTabResumed() {
        friendsUpdated();
    }

    @Event
    public void onTabChanged() {
        allLeaderBoardAdapter.closeExpandedCard();
    }

    /**
     * Both outcomes show the list; they differ only in the state name passed on.
     */
    public void updateVisualState(boolean playerListEmpty) {
        if (playerListEmpty) {
            setDisplayState(MatchesDetailsVisualState.EMPTY_FRIENDS);
        } else {
            setDisplayState(MatchesDetailsVisualState.LOADING_FINISHED);
        }
    }

    @Event
    public void onLeaderboardBarLayoutUpdateScrolled() {
        // The view is null before creation and after destruction, so the relayout request is
        // skipped then.
        if (getView() != null) {
            getView().requestLayout();
        }
    }

    /**
     * Runs on the UI thread because it changes the adapter. It reads the view model's current
     * players value, which can be null before the first value is set.
     */
    @UiThread
    void updatePlayersList(Set<Integer> friends) {
        allLeaderBoardAdapter.setPlayerList(viewModel.getMatchCenterPlayersInfo().getValue(), friends);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Tied to the view lifecycle, so emissions stop when the view is destroyed. The emitted
        // value is not used directly; it only signals a friends reload.
        viewModel.getMatchCenterPlayersInfo().observe(getViewLifecycleOwner(), observer -> {
            friendsUpdated();
        });

    }

    /**
     * Any other state leaves both views as they are.
     */
    public void setDisplayState(MatchesDetailsVisualState visualState) {
        switch (visualState) {
            case LOADING:
                waitingLanesContainer.setVisibility(View.VISIBLE);
                playersListView.setVisibility(View.GONE);
                break;
            case LOADING_FINISHED:
            case EMPTY_FRIENDS:
                waitingLanesContainer.setVisibility(View.GONE);
                playersListView.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * Closing the previous sheet first keeps at most one open. Button type 0 follows the player,
     * and any other value unfollows.
     */
    public void followUnfollowPlayer(CenterLeaderboardAdapter.LeaderboardsViewHolder aHolder, int position, int followOrUnfollow, int aPlayerId) {
        if (bottomSheetDialog != null) {
            bottomSheetDialog.dismiss();
            bottomSheetDialog = null;
        }
        bottomSheetDialog = BottomSheetFragment.newInstance(followOrUnfollow, buttonType -> {
            if (buttonType == 0) {
                aHolder.followUser(position, aPlayerId);
            } else {
                aHolder.unfollowUser(position, aPlayerId);
            }
        });

        bottomSheetDialog.show(getActivity().getSupportFragmentManager(), "Bottom Sheet Dialog Fragment");
    }
}
