/*
 * Shows every player of a match leaderboard in a RecyclerView fed by AllLeaderboardAdapter, whose
 * data source is the view model's player repository once the match argument is handed over in
 * initializeViews. An item decoration draws floating rows for the current user, the cut position
 * and the top player, and a touch listener catches taps on those rows and scrolls the list to the
 * real row. The view model drives the visual state through viewState and setDisplayState, and
 * drives the follow or unfollow bottom sheet, which is kept in bottomSheetDialog and dismissed
 * before any replacement. Friends are reloaded when the tab resumes and after each follow change.
 */
package com.telvolin.view.matches.details.leaderboard.all_players;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.GestureDetectorCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixrilix.declex.actions.Action;
import com.ixrilix.declex.annotation.Event;
import com.ixrilix.declex.event.CollapseRequest_;
import com.telvolin.R;
import com.telvolin.databinding.FragmentLeaderboardAllPlayersBinding;
import com.telvolin.model.tournament.MatchTournamentEvent;
import com.telvolin.view.matches.common.MatchesDetailsVisualState;
import com.telvolin.view.matches.details.leaderboard.BottomSheetFragment;
import com.telvolin.view.matches.details.leaderboard.FloatingLeaderboardView;
import com.telvolin.view.matches.details.leaderboard.InvisibleLeaderboardViewGroup;
import com.telvolin.widgets.util.ScreenUtilities;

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
import pl.com.ixrilix.archiannotations.annotation.Observer;
import pl.com.ixrilix.archiannotations.annotation.ViewModel;

@SuppressLint("NonConstantResourceId")
@DataBound
@EFragment(R.layout.fragment_leaderboard_all_players)
@EBinder
public class AllLeaderboardDetailsFragment extends Fragment {
    /**
     * Set through setInformation from the fragment arguments and handed to the view model in
     * initializeViews.
     */
    MatchTournamentEvent match;
    @SuppressLint("NonConstantResourceId")
    @ViewById(R.id.playersInfo)
    RecyclerView playersListView;
    @Bean
    AllLeaderboardAdapter allLeaderboardAdapter;

    /**
     * The open follow or unfollow sheet, or null; each path that opens a new sheet, handles a
     * follow change or shows the blocked-user case dismisses and clears the old one first.
     */
    BottomSheetFragment bottomSheetDialog;

    /**
     * Adapter row to animate and scroll to when the fragment opens; -1 means none.
     */
    @FragmentArg
    int positionOfUserToCompare;
    @ViewModel
    AllLeaderboardsViewModel viewModel;

    @ViewById
    View waitingLanesContainer;

    @ViewById
    View playerListContainer;

    @ViewById
    InvisibleLeaderboardViewGroup holderForFloatingView;

    public void setInformation(@FragmentArg MatchTournamentEvent match) {
        this.match = match;
    }

    @BindingObject
    void initializeBinding(FragmentLeaderboardAllPlayersBinding binding) {
        // Giving the binding the view model and this fragment as lifecycle owner lets LiveData
        // bound in the layout update the views by itself.
        binding.setViewModel(viewModel);
        binding.setLifecycleOwner(this);
    }

    @AfterViews
    public void initializeViews() {
        final LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        playersListView.setLayoutManager(layoutManager);

        playersListView.setAdapter(allLeaderboardAdapter);
        playersListView.setDrawingCacheEnabled(true);
        playersListView.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
        // Tells RecyclerView that adapter changes never change its own size, so item updates need
        // no full relayout.
        playersListView.setHasFixedSize(true);
        // The adapter reports whether the list is empty; empty maps to EMPTY_FRIENDS, anything
        // else to LOADING_FINISHED.
        allLeaderboardAdapter.setPlayerListEmptyListener(this::updateVisualState);
        // After a follow or unfollow, any open sheet is closed and the friend set reloaded so the
        // rows reflect the change.
        allLeaderboardAdapter.setFollowUnfollowClickListener(() -> {
            if (bottomSheetDialog != null) {
                bottomSheetDialog.dismiss();
                bottomSheetDialog = null;
            }
            friendsUpdated();
        });

        // The decoration draws the floating rows over the list; the touch listener below asks it
        // which row position, if any, lies under a touch.
        final FloatingLeaderboardView floatingUserView = new FloatingLeaderboardView(allLeaderboardAdapter, holderForFloatingView);
        playersListView.addItemDecoration(floatingUserView);
        // Row height in pixels, subtracted from half the list height to centre a row when
        // scrolling to it.
        final int itemHeight = ScreenUtilities.dpToPx(49);
        playersListView.addOnItemTouchListener(new RecyclerView.SimpleOnItemTouchListener() {

            // Updated on each intercept check from the touch position; a detector acts on a
            // confirmed tap only when its flag is true.
            boolean willInterceptCurrentUser;
            boolean willInterceptCut;
            boolean willInterceptTop;

            final GestureDetectorCompat gestureDetectorCompatCurrentPlayer = new GestureDetectorCompat(getActivity(), new GestureDetector.SimpleOnGestureListener() {
                @Override
                public boolean onSingleTapConfirmed(MotionEvent event) {
                    if (willInterceptCurrentUser) {
                        CollapseRequest_.post();

                        // The offset places the row's top edge so its middle sits at the list's
                        // middle; with a 1000 px list and 147 px rows it is 1000/2 - 147/2 = 500 -
                        // 73 = 427.
                        layoutManager.scrollToPositionWithOffset(allLeaderboardAdapter.getFloatingViewPosition(),
                                playersListView.getHeight() / 2 - itemHeight / 2);
                    }
                    return true;
                }
            });

            final GestureDetectorCompat gestureDetectorCompatForCutPosition = new GestureDetectorCompat(getActivity(), new GestureDetector.SimpleOnGestureListener() {
                @Override
                public boolean onSingleTapConfirmed(MotionEvent event) {
                    if (willInterceptCut) {
                        CollapseRequest_.post();

                        // The offset is one row higher than centring: for a 1000 px list and 147
                        // px rows, 500 - 441/2 = 500 - 220 = 280, so the row spans 280 to 427 px.
                        layoutManager.scrollToPositionWithOffset(allLeaderboardAdapter.getCutFloatingViewPosition(),
                                (playersListView.getHeight() / 2 - itemHeight * 3 / 2));
                    }
                    return true;
                }
            });
            final GestureDetectorCompat gestureDetectorCompatForTop = new GestureDetectorCompat(getActivity(), new GestureDetector.SimpleOnGestureListener() {
                @Override
                public boolean onSingleTapConfirmed(MotionEvent event) {
                    if (willInterceptTop) {
                        CollapseRequest_.post();

                        // Scrolls to the first row rather than to the gold winner's floating
                        // position.
                        playersListView.scrollToPosition(0);
                    }
                    return true;
                }
            });

            @Override
            public boolean onInterceptTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
                // Each event reaching this check, starting with the down, is tested against the
                // floating rows; the three comparisons pick which detector receives it.
                final int posOfClickedView = floatingUserView.getPosOfClickedView(Math.round(e.getX()), Math.round(e.getY()));
                willInterceptCurrentUser = posOfClickedView == allLeaderboardAdapter.getFloatingViewPosition();
                willInterceptCut = posOfClickedView == allLeaderboardAdapter.getCutFloatingViewPosition();
                willInterceptTop = posOfClickedView == allLeaderboardAdapter.getGoldWinnerFloatingViewPosition();

                if (willInterceptCurrentUser) {
                    gestureDetectorCompatCurrentPlayer.onTouchEvent(e);
                }
                if (willInterceptCut) {
                    gestureDetectorCompatForCutPosition.onTouchEvent(e);
                }
                if (willInterceptTop) {
                    gestureDetectorCompatForTop.onTouchEvent(e);
                }
                // Returning true on a hit makes RecyclerView send the rest of the gesture to
                // onTouchEvent below instead of scrolling or passing it to the rows.
                return (willInterceptCurrentUser || willInterceptCut || willInterceptTop);
            }

            @Override
            public void onTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
                // All three detectors get each event, but only the one whose flag matched at
                // interception scrolls on a confirmed tap, since the flags are not recomputed
                // here.
                gestureDetectorCompatCurrentPlayer.onTouchEvent(e);
                gestureDetectorCompatForCutPosition.onTouchEvent(e);
                gestureDetectorCompatForTop.onTouchEvent(e);
            }
        });
        allLeaderboardAdapter.setPlayerListClickListener(viewModel::onPlayerClicked);
        allLeaderboardAdapter.setPlayerPositionToAnimate(positionOfUserToCompare);

        viewModel.match(match);
        allLeaderboardAdapter.setDataProvider(viewModel.getLeaderBoardPlayerRepository());
        // With a position to compare, waits one second, then collapses and centres that row using
        // the same offset as the current-user tap.
        if (positionOfUserToCompare != -1) {
            playersListView.postDelayed(() -> {
                CollapseRequest_.post();

                // The field is checked again because the callback runs a full second later.
                if (playersListView != null) {
                    layoutManager.scrollToPositionWithOffset(positionOfUserToCompare,
                            playersListView.getHeight() / 2 - itemHeight / 2);
                }
            }, 1000);
        }
    }


    public void friendsUpdated() {
        // The view model loads the friend set and passes it to updatePlayersList, which reads only
        // whether player data exists.
        viewModel.loadFriendsFrom(this::updatePlayersList);
    }

    @Event
    public void onAllTabResumed() {
        friendsUpdated();
    }

    @Event
    public void onTabChanged() {
        allLeaderboardAdapter.onCloseExpandedCard();
    }

    public void updateVisualState(boolean isEmpty) {
        if (isEmpty) {
            setDisplayState(MatchesDetailsVisualState.EMPTY_FRIENDS);
        } else {
            setDisplayState(MatchesDetailsVisualState.LOADING_FINISHED);
        }
    }

    @UiThread
    void updatePlayersList(Set<Integer> friendsUserId) {
        if (viewModel.getMatchPlayersInfo().getValue() != null) {
            setDisplayState(MatchesDetailsVisualState.LOADING_FINISHED);
        }
    }

    @Override
    public void onViewCreated(@NonNull View top, @Nullable Bundle bundle) {
        super.onViewCreated(top, bundle);
        // Observing with the view lifecycle owner stops delivery when the view is destroyed and
        // avoids a second observer after the view is recreated.
        viewModel.getShowDialogLiveData().observe(getViewLifecycleOwner(), command -> {
            if (bottomSheetDialog != null) {
                bottomSheetDialog.dismiss();
                bottomSheetDialog = null;
            }
            // CLOSE_DIALOG only closes the current sheet.
            if (command.option == AllLeaderboardsViewModel.DialogOption.CLOSE_DIALOG) return;
            // Mode 1 shows the unfollow option, mode 0 the follow option
            bottomSheetDialog = BottomSheetFragment.newInstance(command.option == AllLeaderboardsViewModel.DialogOption.UNFOLLOW
                    ? 1 : 0, (mode) -> {
                // The sheet reports its mode back: 0 follows, any other value unfollows, both for
                // the user id carried by the command.
                if (mode == 0) {
                    viewModel.followUser(command.userId);
                } else {
                    viewModel.unfollowUser(command.userId);
                }
            });
            bottomSheetDialog.show(getActivity().getSupportFragmentManager(), "Bottom Sheet Dialog Fragment");
        });
    }

    /**
     * Invalidating the item decorations makes RecyclerView redraw the floating rows against the
     * updated layout.
     */
    @Event
    public void onLeaderboardBarLayoutUpdateScrolled() { playersListView.invalidateItemDecorations();}

    public void setDisplayState(MatchesDetailsVisualState state) {
        // States other than the three handled cases, such as EMPTY_FRIENDS, leave the views as
        // they are.
        switch (state) {
            case LOADING:
                waitingLanesContainer.setVisibility(View.VISIBLE);
                playerListContainer.setVisibility(View.GONE);
                break;
            case LOADING_FINISHED:
                waitingLanesContainer.setVisibility(View.GONE);
                playerListContainer.setVisibility(View.VISIBLE);
                break;
            case DISPLAY_BLOCKED_USER_DIALOG:
                // Any open follow sheet is closed before the blocked-user alert is set up.
                if (bottomSheetDialog != null) {
                    bottomSheetDialog.dismiss();
                    bottomSheetDialog = null;
                }
                Action.$AlertDialog().message(R.string.dialog_message_when_trying_to_follow_blocked_user)
                        .positiveButton(R.string.ok);
                break;
            default:
                break;
        }
    }

    /**
     * Applies view states posted by the view model.
     */
    @Observer
    public void viewState(MatchesDetailsVisualState state) {
        setDisplayState(state);
    }
}
