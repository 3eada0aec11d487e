/*
 * Shows the final leaderboard of a match or tournament through a LeaderboardViewModel built from
 * the fragment arguments. One LiveData stream drives the error dialogs and the division selector.
 * A second stream supplies player providers for the all-players, following and center lists, and
 * each list gets a fresh FinalLeaderboardAdapter. The all-players list also gets a floating item
 * decoration and a touch listener, so taps on the floating rows scroll to the matching player.
 * Tabs switch the view model's filter, and a toolbar popup menu opens support, handicap details or
 * copies a link.
 */
package com.telvolin.view.matches.details.leaderboard.new_;

import android.content.Intent;
import android.os.Bundle;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuPopupHelper;
import androidx.appcompat.widget.PopupMenu;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GestureDetectorCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.flyco.tablayout.listener.OnTabSelectListener;
import com.google.android.material.appbar.AppBarLayout;
import com.telvolin.R;
import com.telvolin.databinding.FragmentFinalLeaderboardBinding;
import com.telvolin.model.HcpData;
import com.telvolin.view.matches.details.leaderboard.new_.list.FinalLeaderboardAdapter;
import com.telvolin.view.matches.details.leaderboard.new_.list.FinalLeaderboardFloatingView;
import com.telvolin.view.matches.details.leaderboard.new_.viewmodel.LeaderboardViewModel;
import com.telvolin.view.matches.details.leaderboard.new_.viewmodel.LeaderboardViewModelFactory;
import com.telvolin.view.matches.details.leaderboard.new_.viewmodel.ui_state.list.item.CurrentUserPlayer;
import com.telvolin.view.matches.details.leaderboard.new_.viewmodel.ui_state.list.item.Player;
import com.telvolin.view.messages.SupportMessageActivity;
import com.telvolin.view.playing.match.standings.live_scorecard.ScorecardActivity;
import com.telvolin.view.playing.match.standings.live_scorecard.viewmodel.impl.ScorecardPlayerImpl;
import com.telvolin.view.profile.bowler_stats.BowlerStatsActivity;
import com.telvolin.view.profile.handicap.HandicapDetailsFragment;
import com.telvolin.widgets.util.CustomPrettyTime;
import com.telvolin.widgets.util.ScreenUtilities;

import java.text.NumberFormat;

public class FinalLeaderboardFragment extends Fragment {
    public static final String ARGUMENT_IS_TOURNAMENT = "isTournament";
    public static final String ARGUMENT_MATCH_ID = "matchId";
    public static final String ARGUMENT_CENTER_UUID = "centerUuid";
    public static final String ARGUMENT_USER_POSITION = "userPosition";
    FragmentFinalLeaderboardBinding binding;
    private int matchId;
    private boolean isATournament;
    private String centerUuid;
    private PopupMenu menu;
    private MenuItem titleActions;
    private LinearLayoutManager layoutManager;
    private RecyclerView.SimpleOnItemTouchListener itemTouchListener;
    /**
     * -1 means there is no player position to animate or scroll to.
     */
    private int positionOfUserToCompare = -1;
    boolean waitingActionUp;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle arguments = getArguments();
        if(arguments != null) {
            if(arguments.containsKey(ARGUMENT_MATCH_ID)) {
                matchId = arguments.getInt(ARGUMENT_MATCH_ID);
            }
            if(arguments.containsKey(ARGUMENT_IS_TOURNAMENT)) {
                isATournament = arguments.getBoolean(ARGUMENT_IS_TOURNAMENT, false);
            }
            if(arguments.containsKey(ARGUMENT_CENTER_UUID)) {
                centerUuid = arguments.getString(ARGUMENT_CENTER_UUID);
            }
            if(arguments.containsKey(ARGUMENT_USER_POSITION)) {
                // The argument is 1-based and the field holds a list index, so position 3 becomes
                // index 2 and position 1 becomes 0.
                positionOfUserToCompare = arguments.getInt(ARGUMENT_USER_POSITION) - 1;
            }
        }
    }

    private LeaderboardViewModel viewModel;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The factory reads the fields filled in onCreate; any missing argument leaves them at 0,
        // false or null.
        LeaderboardViewModelFactory vmFactory = new LeaderboardViewModelFactory(this, getActivity(), isATournament, matchId, centerUuid, false);
        viewModel = vmFactory.getViewModel();


        binding = FragmentFinalLeaderboardBinding.inflate(inflater, container, false);
        // Ties the bindings to the view lifecycle, so updates stop when the view is destroyed
        // while the fragment itself may still exist.
        binding.setLifecycleOwner(getViewLifecycleOwner());
        // The relative-time formatter takes the language code of the current configuration locale.
        binding.setTimeFormatter(new CustomPrettyTime(getActivity(), getActivity().getResources().getConfiguration().locale.getLanguage()));

        binding.divisionSelector.setItemClickListener(division -> {
            viewModel.setDivision(division);
            // The view model gets the new division first; the tab strip is then moved back to the
            // first tab.
            binding.segmentTabLayout.setCurrentTab(0);
        });

        // Checks the flags in order: a temporal error takes precedence over a permanent one, and
        // the division list is applied only when neither is set. Each emission with an error flag
        // opens a new dialog.
        viewModel.getUIState().observe(getViewLifecycleOwner(), MatchDetailsUiState -> {
            binding.setUIState(MatchDetailsUiState);
            if(MatchDetailsUiState.isTemporalError) {
                new AlertDialog.Builder(getContext()).setCancelable(false)
                        .setMessage(R.string.error_handling_an_error_occurred_try_again)
                        .setPositiveButton(R.string.retry, (di, i) -> {
                            // Retrying reloads, and the new state comes back through this same
                            // observer.
                            viewModel.loadData();
                            di.dismiss();
                        }).setNegativeButton(R.string.close, (di, i) -> {
                    getActivity().onBackPressed();
                    di.dismiss();
                }).show();
            } else if(MatchDetailsUiState.isPermanentError) {
                new AlertDialog.Builder(getContext())
                        .setTitle(R.string.error_handling_error_occurred)
                        .setCancelable(false)
                        .setMessage(R.string.live_scoring_no_leaderboards)
                        .setPositiveButton(R.string.close, (di,i) -> {
                            getActivity().onBackPressed();
                            di.dismiss();
                        })
                        .show();
            } else if(MatchDetailsUiState.showDivisionSelector) {
                binding.divisionSelector.setDivisions(MatchDetailsUiState.divisionList);
            }
        });


        viewModel.getLeaderboardUiState().observe(getViewLifecycleOwner(), leaderboardUiState -> {
            binding.setLeaderboardUiState(leaderboardUiState);

            // Each emission that carries a provider builds a new adapter, replacing the previous
            // one on the list.
            if(leaderboardUiState.playersProvider != null) {
                final FinalLeaderboardAdapter adapter = new FinalLeaderboardAdapter(leaderboardUiState.playersProvider, getViewLifecycleOwner(), (playerId) -> {
                    Intent intent = new Intent(getContext(), BowlerStatsActivity.class);
                    intent.putExtra("profileId", playerId);
                    startActivity(intent);
                }, this::navigateToLiveScorecard);
                binding.playerList.setAdapter(adapter);
                FinalLeaderboardFloatingView floatingUserView = new FinalLeaderboardFloatingView(adapter, binding.holderForFloatingView);
                // May pass -1, the value that means nothing is animated.
                adapter.setPlayerPositionToAnimate(positionOfUserToCompare);
                // 76 dp converted to pixels is the row height used to centre the user's row on the
                // first scroll.
                int floatingViewHeight = ScreenUtilities.dpToPx(76);
                if(positionOfUserToCompare > -1) {
                    // Runs one second after the adapter is set, and asks the adapter for the
                    // position at that moment rather than using positionOfUserToCompare directly.
                    binding.playerList.postDelayed(()-> performScroll(adapter.getPositionOfUserToAnimate(), floatingViewHeight), 1000);
                }

                // Only index 0 is removed, so the floating decoration from an earlier emission is
                // swapped out instead of piling up.
                if(binding.playerList.getItemDecorationCount() > 0) {
                    binding.playerList.removeItemDecorationAt(0);
                }
                binding.playerList.addItemDecoration(floatingUserView);
                // Removes the listener tied to the previous adapter, so a tap is not handled twice
                // or against stale data.
                if(itemTouchListener != null) {
                    binding.playerList.removeOnItemTouchListener(itemTouchListener);
                }
                itemTouchListener = new RecyclerView.SimpleOnItemTouchListener() {
                    boolean willInterceptCurrentUser;
                    boolean willInterceptCut;
                    // There is one detector per floating row: the current user's row and the cut
                    // row. Each scrolls only when its flag was set for the current gesture.
                    final GestureDetectorCompat gestureDetectorCompatCurrentUser = new GestureDetectorCompat(getActivity(), new GestureDetector.SimpleOnGestureListener() {
                        @Override
                        public boolean onSingleTapConfirmed(MotionEvent e) {
                            if(willInterceptCurrentUser) {
                                performScroll(adapter.getFloatingViewPosition(), adapter.getFloatingView().getHeight());
                            }
                            return true;
                        }
                    });

                    final GestureDetectorCompat gestureDetectorCompatCut = new GestureDetectorCompat(getActivity(), new GestureDetector.SimpleOnGestureListener() {
                        @Override
                        public boolean onSingleTapConfirmed(MotionEvent e) {
                            if(willInterceptCut) {
                                performScroll(adapter.getCutFloatingViewPosition(), adapter.getCutFloatingView().getHeight());
                            }
                            return true;
                        }
                    });

                    @Override
                    public boolean onInterceptTouchEvent (RecyclerView rv, MotionEvent e){
                        // Maps the touch point to the adapter position of the floating row under
                        // it, if there is one.
                        int posOfClickedView = floatingUserView.getPosOfClickedView(Math.round(e.getX()), Math.round(e.getY()));
                        willInterceptCurrentUser = posOfClickedView == adapter.getFloatingViewPosition();
                        // A cut position of -1 means there is no cut row; excluding it keeps it
                        // from matching a click result of -1.
                        willInterceptCut = adapter.getCutFloatingViewPosition() > -1 && posOfClickedView == adapter.getCutFloatingViewPosition();
                        if(willInterceptCurrentUser) {
                            gestureDetectorCompatCurrentUser.onTouchEvent(e);
                        }
                        if(willInterceptCut) {
                            gestureDetectorCompatCut.onTouchEvent(e);
                        }
                        // Returning true takes over the gesture. RecyclerView then sends the
                        // remaining events to onTouchEvent without calling this method again, so
                        // the flags keep the values set on the down event.
                        return willInterceptCurrentUser || willInterceptCut;
                    }

                    @Override
                    public void onTouchEvent (RecyclerView rv, MotionEvent e){
                        // Both detectors get every event, but each one's tap handler checks its
                        // own flag, so only the row that was hit scrolls.
                        gestureDetectorCompatCut.onTouchEvent(e);
                        gestureDetectorCompatCurrentUser.onTouchEvent(e);
                    }
                };

                binding.playerList.addOnItemTouchListener(itemTouchListener);
            }

            if(leaderboardUiState.followingPlayersProvider != null) {
                final FinalLeaderboardAdapter adapter = new FinalLeaderboardAdapter(leaderboardUiState.followingPlayersProvider, getViewLifecycleOwner(), (playerId) -> {
                    Intent intent = new Intent(getContext(), BowlerStatsActivity.class);
                    intent.putExtra("profileId", playerId);
                    startActivity(intent);
                }, this::navigateToLiveScorecard);
                binding.followingPlayersList.setAdapter(adapter);
            }

            if(leaderboardUiState.centerPlayersProvider != null) {
                final FinalLeaderboardAdapter adapter = new FinalLeaderboardAdapter(leaderboardUiState.centerPlayersProvider, getViewLifecycleOwner(), (playerId) -> {
                    Intent intent = new Intent(getContext(), BowlerStatsActivity.class);
                    intent.putExtra("profileId", playerId);
                    startActivity(intent);
                }, this::navigateToLiveScorecard);
                binding.centerPlayersList.setAdapter(adapter);
            }
        });
        // The countdown LiveData is handed straight to the binding.
        binding.setCountdown(viewModel.getCountdown());
        // Kept in a field because performScroll positions the list through this manager.
        layoutManager = new LinearLayoutManager(getContext());
        binding.playerList.setLayoutManager(layoutManager);
        binding.followingPlayersList.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.centerPlayersList.setLayoutManager(new LinearLayoutManager(getContext()));
        
        configureTab();
        configureScrollBehaviour();

        // Data is requested only after both observers are registered, so the first results are not
        // missed.
        viewModel.loadData();
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // configureMenu calls requireView, so it has to wait until the view exists.
        configureMenu();
    }

    private void performScroll(int position, int height) {
        binding.leaderboardsAppBarLayout.setExpanded(false, true);
        // The offset centres the row in the list. For a 1000 px list and a 200 px row, the offset
        // is 500 - 100 = 400, so the row spans 400 to 600. The app bar collapses first, with
        // animation.
        layoutManager.scrollToPositionWithOffset(position, Math.round(binding.playerList.getHeight() / 2f - height / 2f));
    }

    private void configureTab() {
        String[] titles;
        // A center id selects the center title array. onTabSelect maps position 0 to all players,
        // 1 to friends and 2 to the center leaderboard.
        if(centerUuid != null) {
            titles = getResources().getStringArray(R.array.play_challenge_game_details_pager_titles_center);
        } else {
            titles = getResources().getStringArray(R.array.play_challenge_game_details_pager_titles);
        }
        binding.segmentTabLayout.setTabData(titles);

        OnTabSelectListener o = new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                switch (position) {
                    case 0:
                        viewModel.showAllPlayers();
                        break;
                    case 1:
                        viewModel.applyFriendFilter();
                        // Filtered tabs collapse the app bar; the all-players tab leaves it as it
                        // is.
                        binding.leaderboardsAppBarLayout.setExpanded(false, true);
                        break;
                    case 2:
                        viewModel.showCenterLeaderboard();
                        binding.leaderboardsAppBarLayout.setExpanded(false, true);
                        break;
                }
            }

            @Override
            public void onTabReselect(int position) {
            }
        };
        binding.segmentTabLayout.setOnTabSelectListener(o);
    }

    private void configureScrollBehaviour() {
        binding.leaderboardsAppBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            int lastOffset = 0;
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // Item decorations are redrawn only when the app bar offset really changes;
                // repeated equal offsets are skipped.
                if(verticalOffset != lastOffset) {
                    binding.playerList.invalidateItemDecorations();
                }
                lastOffset = verticalOffset;
            }
        });
    }

    private void configureMenu() {
        Toolbar toolbar = requireView().findViewById(R.id.toolbar);
        toolbar.inflateMenu(R.menu.play_view);
        titleActions = toolbar.getMenu().findItem(R.id.moreOptionsMenu);

        // The popup is anchored to the custom action view of the more-options item, not to a
        // toolbar icon.
        menu = new PopupMenu(requireContext(), titleActions.getActionView());
        menu.inflate(R.menu.play_match_details_submenu);

        // The back button, title and more-options button all live inside that single action view
        // layout.
        View moreOptionsItem = titleActions.getActionView().findViewById(R.id.moreOptionsMenu);
        TextView titleTv = titleActions.getActionView().findViewById(R.id.title);
        View backItem = titleActions.getActionView().findViewById(R.id.backContainer);

        titleTv.setText(R.string.leaderboard);

        backItem.setVisibility(View.VISIBLE);
        backItem.setOnClickListener(b -> requireActivity().onBackPressed());

        moreOptionsItem.setVisibility(View.VISIBLE);
        moreOptionsItem.setOnClickListener(this::showPopupMenu);

        // Edit and share stay hidden on this screen; the remaining submenu items are handled in
        // showPopupMenu.
        menu.getMenu().findItem(R.id.menuEditMatch).setVisible(false);
        menu.getMenu().findItem(R.id.menuShare).setVisible(false);
    }

    private void showPopupMenu(View v) {
        // The click listener is set again on each open. Ids without a case return false, leaving
        // them unhandled.
        menu.setOnMenuItemClickListener( menuItem -> {
            switch(menuItem.getItemId()) {
                case R.id.menuSupport:
                    navigateToSupport();
                    return true;
                case R.id.menuTelvolinHCP:
                    navigateToHcpDetails();
                    return true;
                case R.id.menuLink:
                    viewModel.copyLeaderboardLinkToClipBoard();
                    return true;
                default:
                    return false;
            }
        });

        // MenuPopupHelper is used instead of menu.show so that icons can be forced visible. The
        // cast relies on the AppCompat PopupMenu's menu being a MenuBuilder.
        MenuPopupHelper menuHelper = new MenuPopupHelper(requireContext(), (MenuBuilder) menu.getMenu(), v);
        menuHelper.setForceShowIcon(true);
        menuHelper.show();
    }

    private void navigateToHcpDetails() {
        FragmentManager fm = requireActivity().getSupportFragmentManager();
        HcpData hcpData = viewModel.getHcpData();

        Fragment fragment = HandicapDetailsFragment.newInstance(hcpData.games, hcpData.points, hcpData.average);
        // Replaces the activity's container and adds the change to the back stack, so Back returns
        // to the leaderboard. The four animations are enter, exit, pop-enter and pop-exit.
        fm.beginTransaction()
                .setCustomAnimations(R.anim.move_right_in_activity, R.anim.move_left_out_activity
                        , R.anim.move_left_in_activity, R.anim.move_right_out_activity)
                .addToBackStack(null)
                .replace(R.id.container, fragment)
                .commit();
    }

    /**
     * Open the support activity
     */
    private void navigateToSupport() {
        Intent imageViewIntent = new Intent(requireContext(), SupportMessageActivity.class);
        requireContext().startActivity(imageViewIntent);
    }

    private void navigateToLiveScorecard(Player player) {
        // Taps on players who did not finish open nothing.
        if(!player.didNotFinished) {
            Intent intent = new Intent(getContext(), ScorecardActivity.class);
            intent.putExtra("isFinalLeaderboard", true);
            intent.putExtra("playerToCompare", this.getScorecardPlayerFromLeaderboardPlayer(player));
            requireActivity().startActivity(intent);
        }
    }

    private ScorecardPlayerImpl getScorecardPlayerFromLeaderboardPlayer(Player player) {
        // The score is either the localized DNF label or the number formatted for the default
        // locale, for example 1234 becomes "1,234" in English.
        String score = player.didNotFinished ? requireContext().getResources().getString(R.string.leaderboard_dnf) : NumberFormat.getInstance().format(player.playerScore);
        // The current-user flag comes from whether the player is a CurrentUserPlayer instance. The
        // match id comes from the view model's selected match rather than the matchId argument.
        return new ScorecardPlayerImpl(
                player.id,
                viewModel.getSelectedMatchId(),
                player.playerName,
                score,
                player.lhcp,
                player.bestAttempt,
                player instanceof CurrentUserPlayer,
                player.positionInt,
                0,
                0,
                player.country,
                player.countryFlagResourceId,
                player.status,
                0,
                player.avatarURL,
                player.gameIds,
                player.hasDiffWithCut,
                player.diffWithCut,
                viewModel.hasHCP());
    }
}
