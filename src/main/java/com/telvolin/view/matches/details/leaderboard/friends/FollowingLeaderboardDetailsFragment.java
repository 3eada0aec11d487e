/*
 * Shows the players a user follows for one match in a RecyclerView, switching among a loading
 * view, the list and an empty view. After views bind, the fragment shows loading and wires the
 * adapter's callbacks; each change of the view model's following-players data calls updateFriends,
 * which asks the view model to load friend ids and then, on the main thread, hands the adapter the
 * filtered list, the current data and the id set. The adapter reports whether the list is empty,
 * which picks the visible container. Tapping follow or unfollow opens a bottom sheet, and a
 * finished follow or unfollow closes it and reloads friends.
 */
package com.telvolin.view.matches.details.leaderboard.friends;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixrilix.declex.annotation.Event;
import com.telvolin.R;
import com.telvolin.databinding.FragmentLeaderboardFollowingPlayersBinding;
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

@DataBound
@EFragment(R.layout.fragment_leaderboard_following_players)
@EBinder
public class FollowingLeaderboardDetailsFragment extends Fragment {

    /**
     * Holds the match until onFollowingTabResumed passes it to the view model; before this runs,
     * match is null.
     */
    public void setInformation(@FragmentArg MatchTournamentEvent match) {
        this.match = match;
    }

    @ViewById(R.id.playersInfo)
    RecyclerView playersListView;
    @Bean
    FollowingLeaderboardAdapter allLeaderboardAdapter;
    @ViewModel
    FollowingLeaderboardsViewModel viewModel;
    @ViewById
    View waitingLanesContainer;
    @ViewById
    View emptyFriendsContainer;

    MatchTournamentEvent match;
    /**
     * At most one sheet is kept; every path that opens or finishes one first dismisses and clears
     * the old one.
     */
    BottomSheetFragment bottomSheetDialog;


    /**
     * Setting the lifecycle owner lets LiveData used in the layout's binding expressions refresh
     * the views.
     */
    @BindingObject
    void initializeBinding(FragmentLeaderboardFollowingPlayersBinding binding) {
        binding.setViewModel(viewModel);
        binding.setLifecycleOwner(this);
    }

    @AfterViews
    public void initializeViews() {
        // Starts hidden behind the loading view; only the adapter's empty-list callback switches
        // to the list or the empty view.
        setDisplayState(MatchesDetailsVisualState.LOADING);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        playersListView.setLayoutManager(layoutManager);
        playersListView.setAdapter(allLeaderboardAdapter);
        playersListView.setItemViewCacheSize(5);
        playersListView.setDrawingCacheEnabled(true);
        playersListView.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
        playersListView.setHasFixedSize(true);
        // The adapter reports true for an empty list, which shows the empty view, and false, which
        // shows the list.
        allLeaderboardAdapter.setPlayerListEmptyListener(this::updateVisualState);
        // Runs after a follow or unfollow completes: the sheet is closed and the friend list is
        // reloaded so the change appears.
        allLeaderboardAdapter.setFollowUnfollowClickListener(() -> {
            if (bottomSheetDialog != null) {
                bottomSheetDialog.dismiss();
                bottomSheetDialog = null;
            }
            updateFriends();
        });
        playersListView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // canScrollVertically(1) is false when nothing lies below, and state 0 is idle, so
                // this fires once scrolling settles at the bottom, not on every scroll frame.
                if (!recyclerView.canScrollVertically(1) && newState == 0) {
                    viewModel.onScrollTo();
                }
            }
        });
        allLeaderboardAdapter.setPlayerListClickListener(this::followUnfollowPlayer);
    }

    /**
     * Triggers a view model load for the stored match each time the following tab resumes.
     */
    @Event public void onFollowingTabResumed() {
        viewModel.match(match);
    }

    @Event public void onTabChanged() {
        allLeaderboardAdapter.closeExpandedCard();
    }

    /**
     * updatePlayersList is passed as the callback and receives the ids of the friends that were
     * loaded.
     */
    public void updateFriends() {
        viewModel.loadFriendsFrom(this::updatePlayersList);
    }

    public void updateVisualState(boolean isEmptyList) {
        if (isEmptyList) {
            setDisplayState(MatchesDetailsVisualState.EMPTY_FRIENDS);
        } else {
            setDisplayState(MatchesDetailsVisualState.LOADING_FINISHED);
        }
    }

    /**
     * Marked to run on the main thread, so the adapter is changed there even when the view model
     * calls back from another thread.
     */
    @UiThread
    void updatePlayersList(Set<Integer> loadedFriendIds) {
        // The id set both prunes old friends through the view model and goes to the adapter; the
        // data is read from the LiveData at call time rather than passed in.
        allLeaderboardAdapter.setPlayerList(viewModel.clearOldFriendsFromList(loadedFriendIds),
                viewModel.getFollowingPlayersInfo().getValue(), loadedFriendIds);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Bound to the view's lifecycle, so the observer stops when the view is destroyed and each
        // later change reloads friends.
        viewModel.getFollowingPlayersInfo().observe(getViewLifecycleOwner(), new Observer<FollowingLeaderboardsViewModel.LeaderboardDataInfo>() {
            @Override
            public void onChanged(FollowingLeaderboardsViewModel.LeaderboardDataInfo leaderboardDataInfo) {
                updateFriends();
            }
        });
    }

    /**
     * Each handled state leaves exactly one of the three containers visible; other states change
     * nothing, and a call made while a view reference is still null is ignored instead of
     * crashing.
     */
    public void setDisplayState(MatchesDetailsVisualState state) {
        try {
            switch (state) {
                case LOADING:
                    emptyFriendsContainer.setVisibility(View.GONE);
                    waitingLanesContainer.setVisibility(View.VISIBLE);
                    playersListView.setVisibility(View.GONE);
                    break;
                case LOADING_FINISHED:
                    emptyFriendsContainer.setVisibility(View.GONE);
                    waitingLanesContainer.setVisibility(View.GONE);
                    playersListView.setVisibility(View.VISIBLE);
                    break;
                case EMPTY_FRIENDS:
                    waitingLanesContainer.setVisibility(View.GONE);
                    playersListView.setVisibility(View.GONE);
                    emptyFriendsContainer.setVisibility(View.VISIBLE);
                    break;
                default:
            }
        } catch (NullPointerException ignored) {
        }
    }

    /**
     * Closes any open sheet, then opens one for the player; option 0 follows and any other option
     * unfollows, both through the tapped row's holder at its adapter position.
     */
    public void followUnfollowPlayer(FollowingLeaderboardAdapter.LeaderboardsViewHolder holder, int adapterPosition,int myID, int playerId) {

        if (bottomSheetDialog != null) {
            bottomSheetDialog.dismiss();
            bottomSheetDialog = null;
        }
        bottomSheetDialog = BottomSheetFragment.newInstance(myID, (option) -> {
            if (option == 0) {
                holder.followUser(adapterPosition, playerId);
            } else {
                holder.unfollowUser(adapterPosition, playerId);
            }
        });
        bottomSheetDialog.show(getActivity().getSupportFragmentManager(),
                "Bottom Sheet Dialog Fragment");
    }

    /**
     * Asks for a fresh layout pass only while the fragment has a view; calls with no view do
     * nothing.
     */
    @Event public void onLeaderboardBarLayoutUpdateScrolled() {
        if(getView() != null) {
            getView().requestLayout();
        }
    }
}
