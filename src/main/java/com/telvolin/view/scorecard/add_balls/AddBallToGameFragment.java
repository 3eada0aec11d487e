/*
 * Lets the user pick arsenal balls for the frames of a scorecard game and passes the choice back
 * to the parent screen. onCreate reads the game, mode and id from the arguments. onViewCreated
 * then builds the view model, wires observers and listeners, and starts loading only on a fresh
 * creation. LiveData from the view model drives the screen: the ready state installs the ball
 * list, the done state shows a snackbar or pops the back stack, frame state redraws the frame
 * strip and scrolls the list, and dialog state shows a confirmation or upgrade sheet. Each
 * non-null per-frame ball list is sent to the parent fragment manager as the "ARSENAL" result, and
 * the save section slides in and out with an ObjectAnimator.
 */
package com.telvolin.view.scorecard.add_balls;

import android.animation.ObjectAnimator;
import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.text.Editable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentResultListener;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.telvolin.R;
import com.telvolin.databinding.FragmentAddBallsToGameBinding;
import com.telvolin.manager.DeviceManager_;
import com.telvolin.view.main.base.BaseNavigator;
import com.telvolin.view.manual_entry.step.game_list.ManualEntryArsenalItem;
import com.telvolin.view.profile.ball_stock.BallStockFragment;
import com.telvolin.view.profile.ball_stock.EmptyTextWatcher;
import com.telvolin.view.profile.ball_stock.list.LastItemMarginItemDecoration;
import com.telvolin.view.profile.ball_stock.viewmodel.ErrorMessage;
import com.telvolin.view.profile.main.tabs.arsenal.viewmodel.data.ArsenalBall;
import com.telvolin.view.profile.main.tabs.my_stats.bottom_sheet.subscription.pro.UpgradeProPlanBottomSheet;
import com.telvolin.view.scorecard.add_balls.list.ArsenalBallAdapter;
import com.telvolin.view.scorecard.add_balls.list.ArsenalBallSmallerViewHolder;
import com.telvolin.view.scorecard.add_balls.options.BallOptionsBottomSheet;
import com.telvolin.view.scorecard.add_balls.vmodel.AddBallToGameViewModel;
import com.telvolin.view.scorecard.add_balls.vmodel.AddBallToGameViewModelFactory;
import com.telvolin.view.scorecard.add_balls.vmodel.DialogState;
import com.telvolin.view.scorecard.tabs.games.vmodel.ScorecardGame;
import com.telvolin.view.util.NativeTextKt;
import com.telvolin.widgets.new_design.buttons.ButtonState;
import com.telvolin.widgets.util.ScreenUtilities;

import java.io.Serializable;
import java.util.List;

public class AddBallToGameFragment extends Fragment {

    public static final String ARGUMENT_GAME_SCORECARD = "argument_game_scorecard";
    public static final String ARGUMENT_GAME_ID = "gameId";
    public static final String ARGUMENT_MODE = "argument_mode";
    /**
     * Used both to show the options bottom sheet and to find it again in
     * dismissBallOptionsBottomSheet, so the two must stay equal.
     */
    private static final String BALLS_BOTTOM_SHEET_TAG = "balls_bottom_sheet";
    private FragmentAddBallsToGameBinding binding;
    private AddBallToGameViewModel viewModel;
    private ScorecardGame scorecardGame;
    private LastItemMarginItemDecoration lastItemMarginItemDecoration;
    private LinearLayoutManager layoutManager;
    private ArsenalBall model;
    private Dialog dialog;
    /**
     * Becomes true after the first layout pass of the save section's parent, so later ready states
     * don't register the layout listener again.
     */
    private boolean addSectionLaidOut;
    /**
     * Last requested visibility of the save section; the one-time layout listener reads it to
     * place the section before any animation can run.
     */
    private boolean isAddSectionVisible;
    private Mode mode;
    private String gameUUID;
    /**
     * Kept so a slide still running can be ended before the next one starts.
     */
    private ObjectAnimator animator;

    /**
     * Defaults to EDIT_SCORECARD with an empty id, so any ListHolder published later carries "" as
     * its gameUUID.
     */
    public static AddBallToGameFragment newInstance(ScorecardGame scorecardGame) {
        return newInstance(scorecardGame, Mode.EDIT_SCORECARD, "");
    }

    public static AddBallToGameFragment newInstance(ScorecardGame scorecardGame, Mode mode, String id) {
        AddBallToGameFragment fragment = new AddBallToGameFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable(ARGUMENT_GAME_SCORECARD, scorecardGame);
        bundle.putSerializable(ARGUMENT_MODE, mode);
        bundle.putString(ARGUMENT_GAME_ID, id);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            mode = (Mode) args.getSerializable(ARGUMENT_MODE);
            // Falls back to "" when no id was stored.
            gameUUID = args.getString(ARGUMENT_GAME_ID, "");
        }
        if (args != null && args.containsKey(ARGUMENT_GAME_SCORECARD)) {
            scorecardGame = (ScorecardGame) args.getSerializable(ARGUMENT_GAME_SCORECARD);
        } else {
            // Without a game this goes back, but scorecardGame stays null, so initFrameView later
            // finishes the activity if a view is still created.
            requireActivity().onBackPressed();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = FragmentAddBallsToGameBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewModel = new AddBallToGameViewModelFactory(this, requireActivity(),
                scorecardGame, mode).getViewModel();
        initFrameView();
        observeViewModel();
        setViewListeners();
        setUpRecycler();
        initFragmentManagerListener();
        // Skipped when restoring from saved state, so loading runs on fresh creation; the retry
        // button calls start again on demand.
        if (savedInstanceState == null) viewModel.start();
    }

    @Override
    public void onDestroyView() {
        // Dismisses any open alert first so it does not outlive the fragment's view.
        hideDialogIfNeeded();
        super.onDestroyView();
    }

    private void initFrameView() {
        if (scorecardGame == null) {
            requireActivity().finishAfterTransition();
            return;
        }
        this.scorecardGame = scorecardGame;
        binding.gameDetails.setValues(
            scorecardGame.getScores(), scorecardGame.getThrows_(), scorecardGame.getPins()
        );
        // Tapping a frame in the strip hands its number to the view model, which answers through
        // the frame and UI state LiveData.
        binding.gameDetails.setListener(frameNumber -> viewModel.updateState(frameNumber));
    }

    private void setUpRecycler() {
        binding.list.setItemAnimator(null);
        // One instance is reused: changeSaveChangesSectionPosition adds it while the save section
        // is shown and removes it when hidden.
        lastItemMarginItemDecoration = new LastItemMarginItemDecoration(68);
        // Kept in a field because performScroll needs scrollToPositionWithOffset from it.
        layoutManager = new LinearLayoutManager(getContext());
        binding.list.setLayoutManager(layoutManager);
    }

    private void observeViewModel() {
        observeUiState();
        observeAddSectionRelatedStates();
        viewModel.getBallPerFrameList().observe(getViewLifecycleOwner(), manualEntryArsenalItems -> {
            if (manualEntryArsenalItems != null) {
                Bundle result = new Bundle();
                // The game id goes with the list so the receiver of the "ARSENAL" result can tell
                // which game the balls belong to.
                result.putSerializable("my_balls", new ListHolder(gameUUID, manualEntryArsenalItems));
                getParentFragmentManager().setFragmentResult("ARSENAL", result);
            }
        });
    }

    private void observeUiState() {
        viewModel.getUiStateMutableLiveData().observe(getViewLifecycleOwner(), state -> {
            binding.setUiState(state);
            // Ready is handled before done, so a state with both flags installs the adapter and
            // then runs the done branch.
            if (state.isReady) {
                handleReadyState();
            }
            if (state.isDone) {
                // A done state with close set leaves the screen; otherwise it only shows the done
                // snackbar and re-enables the save button.
                if (state.close) {
                    getParentFragmentManager().popBackStack();
                } else {
                    handleDoneState();
                }
            }
        });
        viewModel.getFramesViewStateMutableLiveData().observe(getViewLifecycleOwner(), scrollableFramesViewState -> {
            binding.gameDetails.setFrames(scrollableFramesViewState.getStateByFrames());
            binding.gameDetails.setBallIndicators(scrollableFramesViewState.getFramesWithBalls());
            int scrollPosition = scrollableFramesViewState.getScrollToPosition();
            // -1 means no scroll is requested for this update.
            if (scrollPosition != -1) {
                // 68 dp is passed as the row height so performScroll can center that row in the
                // list.
                performScroll(scrollPosition, ScreenUtilities.dpToPx(68));
            }
        });
        viewModel.getDialogStateMutableLiveData().observe(getViewLifecycleOwner(), dialogState -> {
            handleDialog(dialogState.getDialog());
        });
    }

    private void handleDoneState() {
        binding.buttonAddToArsenalFromStock.setState(ButtonState.ENABLED);
        binding.snackBarLikeDoneContainer.setVisibility(View.VISIBLE);
        binding.snackBarLikeErrorContainer.setVisibility(View.GONE);
    }

    private void handleReadyState() {
        // A new adapter is built on every ready state; a tap sends the ball and its adapter
        // position to attemptToSelect.
        binding.list.setAdapter(new ArsenalBallAdapter(getViewLifecycleOwner(),
                viewModel.getBallProvider(), new ArsenalBallSmallerViewHolder.SelectStockBallListener() {
            @Override
            public void onClicked(ArsenalBall model, int position) {
                viewModel.attemptToSelect(model, position);
            }

            @Override
            public void onLongClicked(ArsenalBall model) {
                // nothing to do here.
            }
        }));
        if (!addSectionLaidOut) {
            ViewGroup buttonSectionParent = (ViewGroup) binding.buttonSectionContainer.getParent();
            // The listener goes on the parent because both positions below are worked out from the
            // parent's height, which is 0 until it has been laid out.
            buttonSectionParent.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
                @Override
                public void onLayoutChange(
                        View v, int left, int top, int right, int bottom, int oldLeft,
                        int oldTop, int oldRight, int oldBottom
                ) {
                    addSectionLaidOut = true;
                    // Removes itself so the section is placed without animation only once; later
                    // moves go through the animator.
                    v.removeOnLayoutChangeListener(this);
                    if (isAddSectionVisible) {
                        // Shown position is bottom-aligned, e.g. parent 1000 px and section 150 px
                        // give Y = 850; the hidden branch puts it at 1000, just below the visible
                        // area.
                        binding.buttonSectionContainer.setY(((View) binding.buttonSectionContainer.getParent()).getHeight() - binding.buttonSectionContainer.getHeight());
                    } else {
                        binding.buttonSectionContainer.setY(((View) binding.buttonSectionContainer.getParent()).getHeight());
                    }
                }
            });
        }
    }

    private void observeAddSectionRelatedStates() {
        // Each visibility change slides the save section in or out.
        viewModel.getIsAddSectionVisible().observe(getViewLifecycleOwner(), this::changeSaveChangesSectionPosition);
        viewModel.getButtonState().observe(getViewLifecycleOwner(), buttonStateMessage -> {
            binding.setState(buttonStateMessage);
        });
        viewModel.getError().observe(getViewLifecycleOwner(), this::handleError);
    }

    /**
     * Any error update hides the done snackbar; a null error also hides the error snackbar.
     */
    private void handleError(ErrorMessage error) {
        binding.snackBarLikeDoneContainer.setVisibility(View.GONE);
        if (error == null) {
            binding.snackBarLikeErrorContainer.setVisibility(View.GONE);
        } else {
            binding.snackBarLikeErrorContainer.setVisibility(View.VISIBLE);
            binding.snackBarLikeErrorText.setText(NativeTextKt.toCharSequence(error.nativeText, requireActivity()));
        }
    }

    private void setViewListeners() {
        binding.commonToolbar.backArrowImageView.setOnClickListener(v -> requireActivity().onBackPressed());
        binding.errorSection.retryButton.setOnClickListener(v -> viewModel.start());
        binding.closeErrorButton.setOnClickListener(v -> viewModel.closeError());
        // Closing the done snackbar also clears the error in the view model and slides the save
        // section out.
        binding.closeUpdatedSnackBarButton.setOnClickListener(v -> {
            viewModel.closeError();
            binding.snackBarLikeDoneContainer.setVisibility(View.GONE);
            changeSaveChangesSectionPosition(false);
        });
        binding.buttonAddToArsenalFromStock.doneButton.setOnClickListener(v -> viewModel.saveChanges());
        binding.emptyArsenalSection.buttonBuildArsenal.doneButton.setOnClickListener(v -> navigateToBallStock());

        setSearchViewListeners();
    }

    private void changeSaveChangesSectionPosition(Boolean isVisible) {
        // Stored before the height check so the layout listener can still use it when the parent
        // is not yet measured.
        isAddSectionVisible = isVisible;
        binding.snackBarLikeDoneContainer.setVisibility(View.GONE);
        int containerHeight = ((View) binding.buttonSectionContainer.getParent()).getHeight();
        // A zero height means no layout has happened yet; the one-time listener in
        // handleReadyState does the placement instead.
        if (containerHeight == 0) return;
        int shownPosition = containerHeight - binding.buttonSectionContainer.getHeight();
        if (animator != null && animator.isRunning()) {
            // end() jumps the running slide to its final Y, so the new animator starts from a
            // settled position.
            animator.end();
        }
        if (isAddSectionVisible) {
            binding.list.addItemDecoration(lastItemMarginItemDecoration);
            // The "Y" property animates through setY, matching the direct setY calls in the layout
            // listener.
            animator = ObjectAnimator.ofFloat(binding.buttonSectionContainer, "Y", shownPosition);
        } else {
            animator = ObjectAnimator.ofFloat(binding.buttonSectionContainer, "Y", containerHeight);
            binding.list.removeItemDecoration(lastItemMarginItemDecoration);
        }
        animator.setInterpolator(new DecelerateInterpolator());
        // The slide runs for 500 ms with a decelerating curve.
        animator.setDuration(500);
        animator.start();
    }

    private void setSearchViewListeners() {
        binding.searchView.clearTextButton.setOnClickListener(v -> {
            // Setting "" also fires afterTextChanged, which hides this button and sends an empty
            // query to the view model.
            binding.searchView.textInput.setText("");
            DeviceManager_.getInstance_(requireContext()).hideKeyboard();
        });
        binding.searchView.textInput.addTextChangedListener(new EmptyTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // Visibility uses the raw text but the query is trimmed, so "  " shows the clear
                // button while the search receives "".
                binding.searchView.clearTextButton.setVisibility(s.toString().isEmpty() ? View.GONE : View.VISIBLE);
                viewModel.onSearchedNameChange(s.toString().trim());
            }
        });
    }

    private void initFragmentManagerListener() {
        // Registered on the child manager, the same one the options sheet is shown with, and tied
        // to the view lifecycle so no results arrive after the view is gone.
        getChildFragmentManager().setFragmentResultListener("REQ_BALL_OPTION", getViewLifecycleOwner(), getFragmentResultListener());
    }

    private FragmentResultListener getFragmentResultListener() {
        return (requestKey, result) -> {
            if ("REQ_BALL_OPTION".equals(requestKey)) {
                BallOptionsBottomSheet.BALL_OPTIONS option = (BallOptionsBottomSheet.BALL_OPTIONS) result.getSerializable("REQ_BALL_OPTION");
                // Each of the three options only dismisses the options sheet here.
                switch (option) {
                    case ADD_TO_EACH_FRAME:
                        dismissBallOptionsBottomSheet();
                        break;
                    case SELECT_ALL_FRAMES:
                        dismissBallOptionsBottomSheet();
                        break;
                    case REMOVE_FROM_ALL_FRAMES:
                        dismissBallOptionsBottomSheet();
                        break;
                }
            }
        };
    }

    private void selectBallOption(ArsenalBall model) {
        // Keeps the ball the options sheet was opened for, and the sheet is shown under
        // BALLS_BOTTOM_SHEET_TAG.
        this.model = model;
        BallOptionsBottomSheet dialog = new BallOptionsBottomSheet();
        dialog.show(getChildFragmentManager(), BALLS_BOTTOM_SHEET_TAG);
    }

    private void handleDialog(DialogState dialogState) {
        // Returns early when the activity is finishing or destroyed, because there is nowhere to
        // show a dialog.
        if (requireActivity().isFinishing() || requireActivity().isDestroyed()) {
            Log.w(requireActivity().getClass().getSimpleName(), "There is not activity to attach the dialog");
            return;
        }
        // Dismisses any earlier alert first, so at most one alert is held in the dialog field.
        hideDialogIfNeeded();
        if (dialogState != null) {
            // The call-to-action case re-enables the save button and shows the upgrade sheet
            // instead of an alert.
            if (dialogState.showCTA()) {
                binding.buttonAddToArsenalFromStock.setState(ButtonState.ENABLED);
                UpgradeProPlanBottomSheet upgradeProPlanBottomSheet = new UpgradeProPlanBottomSheet();
                upgradeProPlanBottomSheet.show(getChildFragmentManager(), null);
            } else {
                // Continue saves the frame changes held by this dialog state; Cancel only
                // dismisses. The alert is kept so onDestroyView can dismiss it.
                dialog = new AlertDialog.Builder(requireActivity())
                        .setTitle(NativeTextKt.toCharSequence(dialogState.getTitle(), requireContext()))
                        .setMessage(NativeTextKt.toCharSequence(dialogState.getMessage(), requireContext()))
                        .setNegativeButton(R.string.cancel, (d, i) -> d.dismiss())
                        .setPositiveButton(R.string.continue_button, (d, i)
                                -> viewModel.save(dialogState.getFrameChanges().changes))
                        .show();
            }
        }
    }

    private void hideDialogIfNeeded() {
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
    }

    private void dismissBallOptionsBottomSheet() {
        // The sheet is found by tag and removed in a child-manager transaction.
        Fragment prev = getChildFragmentManager().findFragmentByTag(BALLS_BOTTOM_SHEET_TAG);
        if (prev != null) {
            getChildFragmentManager().beginTransaction().remove(prev).commit();
        }
    }

    private void navigateToBallStock() {
        // Navigates through the activity's fragment manager rather than this fragment's child
        // manager.
        BaseNavigator.navigateToFragment(BallStockFragment.newInstance(), requireActivity().getSupportFragmentManager());
    }

    private void performScroll(int item, int height) {
        // Offset that centers a row: for example, a 1200 px list and a 180 px row give 600 - 90 =
        // 510 px from the top.
        int middle = Math.round((float) binding.list.getHeight() / 2 - (float) height / 2);
        layoutManager.scrollToPositionWithOffset(item, middle);
    }

    /**
     * Passed to the view model factory; the one-argument newInstance always uses EDIT_SCORECARD.
     */
    public enum Mode implements Serializable {
        JUST_SELECT,
        EDIT_SCORECARD,
    }

    /**
     * Serializable because it is put into the result Bundle; it keeps the list reference it is
     * given.
     */
    public static class ListHolder implements Serializable {
        public final String gameUUID;
        public final List<ManualEntryArsenalItem> list;

        public ListHolder(String gameUUID, List<ManualEntryArsenalItem> list) {
            this.gameUUID = gameUUID;
            this.list = list;
        }
    }
}
