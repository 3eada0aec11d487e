/*
 * Shows a live match leaderboard. It builds a view model through PlayMatchViewModelFactory,
 * observes three LiveData streams from it, and pushes their states into the data-binding layout
 * and a RecyclerView backed by StandingAdapter. The adapter and recycler are created lazily on the
 * first error-free UI state, so leaderboard updates and friendship refreshes that arrive earlier
 * are skipped by their null checks. Subscriptions open in onResume and are cancelled in onPause.
 * One ActivityResultLauncher serves both the inactivity dialog and the live scorecard screen, and
 * taps on the floating rows for the current user and the cut line are intercepted to scroll the
 * list to those rows.
 */
package com.telvolin.view.playing.match;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.GestureDetector;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuPopupHelper;
import androidx.appcompat.widget.PopupMenu;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GestureDetectorCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.flyco.tablayout.listener.OnTabSelectListener;
import com.google.android.material.appbar.AppBarLayout;
import com.telvolin.R;
import com.telvolin.data.DeepLinkingData;
import com.telvolin.databinding.ActivityPlayMatchBinding;
import com.telvolin.view.base.BaseActivity;
import com.telvolin.view.main.MainActivity_;
import com.telvolin.view.messages.SupportMessageActivity;
import com.telvolin.view.playing.match.inactive.MatchInactivityDialog;
import com.telvolin.view.playing.match.inactive.MatchInactivityDialog_;
import com.telvolin.view.playing.match.inactive.PlayerData;
import com.telvolin.view.playing.match.standings.EventListener;
import com.telvolin.view.playing.match.standings.FloatingPlayMatchView;
import com.telvolin.view.playing.match.standings.StandingAdapter;
import com.telvolin.view.playing.match.standings.live_scorecard.ScorecardActivity;
import com.telvolin.view.playing.match.standings.live_scorecard.viewmodel.impl.ScorecardPlayerImpl;
import com.telvolin.view.playing.match.viewmodel.LeaderboardPlayer;
import com.telvolin.view.playing.match.viewmodel.LiveLeaderboardInfoUiState;
import com.telvolin.view.playing.match.viewmodel.PlayMatchViewModel;
import com.telvolin.view.util.ToastUtil;

import io.mivolin.ssml.SSMLLinearLayoutManager;

import java.util.Objects;

public class PlayMatchActivity extends BaseActivity {


    private PlayMatchViewModel viewModel;
    private StandingAdapter standingAdapter;
    private MenuItem titleActions;
    private PopupMenu menu;
    /**
     * Non-null while an error dialog is on screen; its dismiss listener clears it, so at most one
     * error dialog is shown at a time.
     */
    private Dialog dialog;
    ActivityPlayMatchBinding binding;
    /**
     * Stops repeated inactive leaderboard states from launching the inactivity dialog again;
     * cleared only when a launched screen returns a result other than close or OK.
     */
    boolean showingInactiveDialog = false;
    private LinearLayoutManager linearLayoutManager;
    /**
     * Adapter position to return to: set on every scroll state change and by performScroll, and
     * read by the adapter's computeScroll callback.
     */
    private int lastPosition = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityPlayMatchBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        // The view model must exist before onResume calls subscribe and before any tab selection
        // reaches it.
        initViewModel();
        configureTab();
        configureScrollBehaviour();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Does nothing until onCreateOptionsMenu has set titleActions; after that it reapplies the
        // custom title bar each time the screen resumes.
        updateMenuVisualState();
        viewModel.subscribe();
    }

    @Override
    public void onPause() {
        super.onPause();
        viewModel.cancelSubscriptions();
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Up navigation is routed through back-press handling, so it behaves like the system back
        // button.
        super.onBackPressed();
        return true;
    }

    @Override
    public void finish() {
        super.finish();
    }

    private void initViewModel() {
        PlayMatchViewModelFactory viewModelFactory = new PlayMatchViewModelFactory(this, this);
        viewModel = viewModelFactory.getMatchInformationViewModel();

        // Checks run in a fixed order: a finished or completed attempt closes the screen before
        // anything else, and an error state never creates the adapter. The binding receives every
        // state that does not close the screen.
        viewModel.getUIState().observe(this, matchInfoUIState -> {
            if (matchInfoUIState.isFinishedByUser || matchInfoUIState.isAttemptCompleted) {
                finishAfterTransition();
                return;
            }
            if (matchInfoUIState.error != null) {
                handleError(matchInfoUIState);
            } else if (standingAdapter == null) {
                // Cut position and score are read once, when the adapter is built; later cut
                // changes reach it through updatePlayerList.
                setupAdapter(viewModel.getCutPosition(), viewModel.getCurrentCutScore());
                setupRecycler();
            }
            binding.setUIState(matchInfoUIState);
        });

        viewModel.getLeaderboardState().observe(this, leaderboardUiState -> {
            binding.setLeaderboardUiState(leaderboardUiState);

            // Inactivity takes precedence: an inactive state never updates the list, even if it
            // also carries an update.
            if (leaderboardUiState.isInactive()) {
                showInactiveDialog(leaderboardUiState.getCurrentUser());
            } else if (leaderboardUiState.isUpdate() && standingAdapter != null) {
                standingAdapter.updatePlayerList(leaderboardUiState.list(), leaderboardUiState.getCutPosition());
            }
        });

        // Each changed user row is rebound in the adapter, if it exists. The view model is told
        // the ids were handled even when the adapter is still null.
        viewModel.getUserIdsOfRecentlyUpdatedFriendship().observe(this, userIds -> {
            if (standingAdapter != null) {
                for (Integer userId : userIds) {
                    standingAdapter.refreshUserWithId(userId.intValue());
                }
            }
            viewModel.onUsersUpdated(userIds);
        });
    }

    private void handleError(LiveLeaderboardInfoUiState matchInfoUIState) {
        // Code -24 is shown as a short toast with the raw message and acknowledged at once; every
        // other error goes to a modal dialog that is acknowledged only when OK is pressed.
        if (matchInfoUIState.error.code == -24) {
            ToastUtil.showToast(PlayMatchActivity.this, matchInfoUIState.error.rawMessage, Toast.LENGTH_SHORT);
            viewModel.onErrorHandled(matchInfoUIState.error);

        } else {
            showErrorDialog(matchInfoUIState.error);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.play_view, menu);

        titleActions = menu.findItem(R.id.moreOptionsMenu);
        // The popup is anchored to the action view of the more-options item and reused for every
        // later showPopupMenu call.
        this.menu = new PopupMenu(this, titleActions.getActionView());
        this.menu.inflate(R.menu.play_match_submenu);

        if(isShowingTheStandings()) configureMenu();
        return super.onCreateOptionsMenu(menu);
    }

    private boolean isShowingTheStandings() {
        // The standings count as shown only while the fragment back stack is empty; any pushed
        // fragment makes this false.
        return getSupportFragmentManager().getBackStackEntryCount() == 0;
    }

    private void configureMenu() {
        // Hides the default up arrow because the action view supplies its own back control.
        // requireNonNull relies on onCreate having installed the toolbar as the support action
        // bar.
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(false);
        View optionsView = titleActions.getActionView().findViewById(R.id.moreOptionsMenu);
        TextView titleView = titleActions.getActionView().findViewById(R.id.title);
        View backView = titleActions.getActionView().findViewById(R.id.backContainer);

        titleView.setText(R.string.leaderboard);
        backView.setVisibility(View.VISIBLE);
        backView.setOnClickListener(v -> onBackPressed());
        optionsView.setVisibility(View.VISIBLE);
        optionsView.setOnClickListener(this::showPopupMenu);
    }

    private void updateMenuVisualState() {
        if (titleActions != null) configureMenu();
    }

    private void showPopupMenu(View view) {
        // The click listener is set again on every open; the popup is then shown through
        // MenuPopupHelper instead of PopupMenu.show so icons are forced visible.
        menu.setOnMenuItemClickListener(item -> {
            int id = item.getItemId();
            if (id == R.id.menuEndAttempt) {
                showDialogToEndAttempt();
                return true;
            } else if (id == R.id.menuLink) {
                viewModel.copyLeaderboardLinkToClipBoard();
                return true;
            } else if (id == R.id.menuTelvolinHCP) {
                navigateToHcpDetails();
                return true;
            } else if (id == com.telvolin.R.id.menuSupport) {
                navigateToSupport();
                return true;
            } else {
                return false;
            }
        });

        MenuPopupHelper menuHelper = new MenuPopupHelper(this, (MenuBuilder) menu.getMenu(), view);
        menuHelper.setForceShowIcon(true);
        menuHelper.show();
    }

    private void navigateToHcpDetails() {
        // Opens the main screen with a navigation deep link to the "hcp" destination.
        DeepLinkingData deepLinkingData = DeepLinkingData.get(DeepLinkingData.DeepLinkingType.NAVIGATION, "hcp", null);
        MainActivity_.intent(this)
                .deepLinkingData(deepLinkingData)
                .start();
    }

    private void navigateToSupport() {
        Intent intent = new Intent(this, SupportMessageActivity.class);
        startActivity(intent);
    }

    private void showDialogToEndAttempt() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(R.string.play_match_confirm_unclaim);
        // Only the yes button ends the attempt; if the view model then reports the attempt
        // finished, the UI-state observer closes this screen.
        builder.setPositiveButton(R.string.yes, (dialogInterface, i) -> viewModel.endAttempt());
        builder.setNegativeButton(R.string.no, (dialogInterface, i) -> dialogInterface.dismiss());
        builder.create().show();
    }

    private void showInactiveDialog(LeaderboardPlayer currentPlayer) {
        // Neither guard sets the flag, so a null player leaves it false and a later inactive state
        // can try again.
        if (showingInactiveDialog) return;
        if (currentPlayer == null) return;

        Intent i = MatchInactivityDialog_.intent(this).player(getPlayerData(currentPlayer)).get();
        activityResultLauncher.launch(i);
        // Passing 0 for both animations shows the dialog screen without a transition.
        overridePendingTransition(0, 0);
        showingInactiveDialog = true;
    }

    /**
     * Registered as a field initializer, so registration happens while the activity is
     * constructed, before it starts, as the Activity Result API requires. The dialog's close code
     * or RESULT_OK finishes this screen; any other code, such as a cancel, re-arms the inactivity
     * dialog. Results from the scorecard screen pass through the same check.
     */
    final ActivityResultLauncher<Intent> activityResultLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            result -> {
                if (result.getResultCode() == MatchInactivityDialog.RESULT_CODE_CLOSE || result.getResultCode() == Activity.RESULT_OK) {
                    finish();
                } else {
                    showingInactiveDialog = false;
                }
            });

    /**
     * Copies the leaderboard fields the inactivity dialog needs into the PlayerData extra.
     */
    private PlayerData getPlayerData(LeaderboardPlayer player) {
        return new PlayerData(player.getId(),
                player.getPlayerName(),
                player.getGame(),
                player.getTotalGames(),
                player.getPlayerScore(),
                player.getPosition(),
                player.getPositionChange()
        );
    }

    private void showErrorDialog(LiveLeaderboardInfoUiState.Error error) {
        // While a dialog is showing, later errors are ignored until it is dismissed.
        // onErrorDialogShown is called once for each dialog created.
        if (dialog == null) {
            dialog = new AlertDialog.Builder(this)
                    .setMessage(error.stringResId)
                    .setPositiveButton(R.string.ok, (dialogInterface, i) -> viewModel.onErrorHandled(error))
                    .setOnDismissListener(dialogInterface -> {
                        dialog = null;
                    })
                    .setCancelable(false)
                    .show();

            viewModel.onErrorDialogShown();
        }
    }

    private void configureTab() {
        // Tab index 1 applies the friend filter and any other index removes it; reselecting a tab
        // does nothing.
        final String[] titles = getResources().getStringArray(R.array.play_challenge_game_details_pager_titles);
        binding.segmentTabLayout.setTabData(titles);

        OnTabSelectListener onTabSelectListener = new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                if (position == 1) {
                    viewModel.applyFriendFilter();
                } else {
                    viewModel.removeFriendFilter();
                }
            }

            @Override
            public void onTabReselect(int position) {
            }
        };

        binding.segmentTabLayout.setOnTabSelectListener(onTabSelectListener);
    }

    private void configureScrollBehaviour() {
        binding.leaderboardsAppBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {

            int lastOffset = 0;

            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // Item decorations are redrawn only when the app bar offset actually changes, so
                // the floating rows follow the collapsing header without redrawing on repeated
                // equal offsets.
                if (verticalOffset != lastOffset) {
                    binding.playerList.invalidateItemDecorations();
                }
                lastOffset = verticalOffset;
            }
        });
    }

    private void setupAdapter(int pos, int score) {
        // The first listener routes row actions to navigation and the view model. The second
        // notifies one row only when the list is not computing layout, is idle and has an adapter,
        // because RecyclerView throws an IllegalStateException if items are notified during
        // layout.
        standingAdapter = new StandingAdapter(new EventListener() {
            @Override
            public void openLiveScorecard(LeaderboardPlayer leaderboardPlayer) {
                navigateToLiveScorecard(leaderboardPlayer);
            }

            @Override
            public void unfollowUser(int userId) {
                viewModel.unfollow(userId);
            }

            @Override
            public void followUser(int userId) {
                viewModel.follow(userId);
            }

            @Override
            public void computeScroll() {
                // Restores the position saved by the scroll listener or by performScroll.
                linearLayoutManager.scrollToPosition(lastPosition);
            }
        },
                position -> {
                    if (!binding.playerList.isComputingLayout() &&
                            binding.playerList.getScrollState() == RecyclerView.SCROLL_STATE_IDLE &&
                            binding.playerList.getAdapter() != null) {
                        binding.playerList.getAdapter().notifyItemChanged(position);
                    }
                },
                pos,
                score,
                viewModel.hasHCP()
        );
    }

    private void navigateToLiveScorecard(LeaderboardPlayer leaderboardPlayer) {
        Intent i = new Intent(this, ScorecardActivity.class);
        i.putExtra("playerToCompare", getScorecardPlayerFromLeaderboardPlayer(leaderboardPlayer));
        // Shares the launcher with the inactivity dialog, so a RESULT_OK from the scorecard also
        // finishes this screen.
        activityResultLauncher.launch(i);
    }

    private ScorecardPlayerImpl getScorecardPlayerFromLeaderboardPlayer(LeaderboardPlayer player) {
        return new ScorecardPlayerImpl(
                player.getId(),
                player.getPlayerName(),
                player.getPlayerScore(),
                player.getDiffWithCut(),
                player.getLhcp(),
                player.isCurrentUser(),
                viewModel.getCutPosition() >= 0,
                player.getPositionInt(),
                player.getPositionChange(),
                player.getTotalGames(),
                player.getCountry(),
                player.getCountryResourceId(),
                player.getStatus(),
                player.getSharesPosition(),
                player.getAvatarURL(),
                viewModel.hasHCP()
        );
    }

    private void setupRecycler() {
        // FloatingPlayMatchView acts both as the item decoration that draws the floating rows and
        // as the hit test for the touch listener.
        linearLayoutManager = new SSMLLinearLayoutManager(this);
        final FloatingPlayMatchView floatingPlayMatchView = new FloatingPlayMatchView(standingAdapter, binding.holderForFloatingView);
        binding.playerList.addItemDecoration(floatingPlayMatchView);
        binding.playerList.addOnItemTouchListener(createOnItemTouchListener(floatingPlayMatchView));
        binding.playerList.setLayoutManager(linearLayoutManager);
        binding.playerList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // May store RecyclerView.NO_POSITION (-1) when no item is fully visible.
                lastPosition = linearLayoutManager.findFirstCompletelyVisibleItemPosition();
            }
        });
        // Item animations are turned off, so list updates and single-row notifications redraw
        // without animating.
        binding.playerList.setItemAnimator(null);
        binding.playerList.setAdapter(standingAdapter);

    }

    /**
     * Each touch is hit-tested against the floating rows, and the gesture is intercepted only when
     * it lands on the current-user row or a valid cut row. After interception onTouchEvent feeds
     * the rest of the gesture to both detectors, and the flags set at interception decide which
     * one scrolls on a confirmed single tap.
     */
    private RecyclerView.SimpleOnItemTouchListener createOnItemTouchListener(FloatingPlayMatchView floatingUserView) {
        return new RecyclerView.SimpleOnItemTouchListener() {
            final GestureDetectorCompat gestureDetectorCompatCurrentPlayer;
            final GestureDetectorCompat gestureDetectorCompatForCutPosition;

            boolean willInterceptCurrentUser;
            boolean willInterceptCut;

            {
                GestureDetector.SimpleOnGestureListener singleTapGestureHandlerForCurrentPlayer = new GestureDetector.SimpleOnGestureListener() {
                    @Override
                    public boolean onSingleTapConfirmed(MotionEvent e) {
                        if (willInterceptCurrentUser) {
                            performScroll(standingAdapter.getFloatingViewPosition());
                        }
                        return true;
                    }
                };
                gestureDetectorCompatCurrentPlayer = new GestureDetectorCompat(PlayMatchActivity.this, singleTapGestureHandlerForCurrentPlayer);
                GestureDetector.SimpleOnGestureListener singleTapGestureHandlerForCutPosition = new GestureDetector.SimpleOnGestureListener() {
                    @Override
                    public boolean onSingleTapConfirmed(MotionEvent e) {
                        if (willInterceptCut) {
                            performScroll(standingAdapter.getCutFloatingViewPosition());
                        }
                        return true;
                    }

                };
                gestureDetectorCompatForCutPosition = new GestureDetectorCompat(PlayMatchActivity.this, singleTapGestureHandlerForCutPosition);
            }

            @Override
            public boolean onInterceptTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
                final int posOfClickedView = floatingUserView.getPosOfClickedView(Math.round(e.getX()), Math.round(e.getY()));
                willInterceptCurrentUser = (posOfClickedView == standingAdapter.getFloatingViewPosition());
                // The cut row counts only when its position is above -1; without that check, a
                // miss that returns -1 while there is no cut would count as a cut tap.
                willInterceptCut = (standingAdapter.getCutFloatingViewPosition() > -1 && posOfClickedView == standingAdapter.getCutFloatingViewPosition());
                if (willInterceptCurrentUser) {
                    gestureDetectorCompatCurrentPlayer.onTouchEvent(e);
                }
                if (willInterceptCut) {
                    gestureDetectorCompatForCutPosition.onTouchEvent(e);
                }
                return willInterceptCurrentUser || willInterceptCut;
            }

            @Override
            public void onTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
                gestureDetectorCompatCurrentPlayer.onTouchEvent(e);
                gestureDetectorCompatForCutPosition.onTouchEvent(e);
            }
        };
    }

    /**
     * Collapses the app bar with animation, then scrolls so the target row's top sits half the
     * list height down; with a 1200 px list it lands 600 px from the top. The position is saved so
     * computeScroll returns to it.
     */
    private void performScroll(int pos) {
        lastPosition = pos;
        binding.leaderboardsAppBarLayout.setExpanded(false, true);
         linearLayoutManager.scrollToPositionWithOffset(pos, binding.playerList.getHeight() / 2);
    }
}
