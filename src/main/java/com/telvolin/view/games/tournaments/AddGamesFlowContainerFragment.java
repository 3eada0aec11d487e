/*
 * Drives the flow of adding already played games to a tournament match, on top of the match
 * validation steps in PlayMatchValidationsContainerFragment. A static factory puts either game
 * blocks, a saved block list id or a fixed match into the arguments. onCreate turns those
 * arguments into a SharedPrefsPersistentStorage keyed by a per-flow id and seeds it with the
 * initial state. The view model built from that storage emits steps, and observeUiState maps each
 * step to a child fragment, a bottom sheet, a dialog or an activity. Child fragments report back
 * through fragment results, which onFragmentResult forwards to the view model. The flow id and the
 * view model state are saved with the instance state, so a recreated fragment continues the same
 * flow instead of starting again.
 */
package com.telvolin.view.games.tournaments;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.telvolin.R;
import com.telvolin.manager.BowlingCentersManager_;
import com.telvolin.manager.GamesBlocksManager;
import com.telvolin.manager.SavedBlocksManager;
import com.telvolin.model.tournament.MatchTournamentEvent;
import com.telvolin.view.games.select.steps.select_game.SelectGamesFlowContainerFragment;
import com.telvolin.view.games.tournaments.steps.bottom_sheet_game_selection_policy.SelectGamesBottomSheet;
import com.telvolin.view.games.tournaments.steps.bottom_sheet_game_selection_policy.model.GameSelectionPolicy;
import com.telvolin.view.games.tournaments.steps.select_game_set.SelectGamesFragment;
import com.telvolin.view.games.tournaments.steps.select_game_set.model.GameBlock;
import com.telvolin.view.games.tournaments.steps.select_game_set.vmodel.model.MatchData;
import com.telvolin.view.games.tournaments.storage.SharedPrefsPersistentStorage;
import com.telvolin.view.games.tournaments.viewmodel.AddGamesFlowViewModel;
import com.telvolin.view.games.tournaments.viewmodel.AddGamesFlowViewModelViewModelFactory;
import com.telvolin.view.games.tournaments.viewmodel.GameListConverter;
import com.telvolin.view.main.MainActivity;
import com.telvolin.view.main.MainViewModel_;
import com.telvolin.view.main.base.BaseNavigator;
import com.telvolin.view.main.vmodel.MainViewDisplayState;
import com.telvolin.view.matches.confetti.MatchCompletedDialog;
import com.telvolin.view.matches.summary.MatchSummaryActivity;
import com.telvolin.view.play.newer.play_flow_common.PlayMatchValidationsContainerFragment;
import com.telvolin.view.play.newer.play_flow_common.viewmodel.PlayMatchValidationsViewModel;
import com.telvolin.view.util.NativeTextKt;

import java.util.List;
import java.util.UUID;

/**
 * Handles flow of adding games to tournaments.
 */
public class AddGamesFlowContainerFragment extends PlayMatchValidationsContainerFragment {
    public static final String ARG_BLOCK_LIST_ID = "ARG_BLOCK_LIST_ID";
    public static final String ARG_MATCH = "ARG_MATCH";
    public static final String ARG_GAMES_BLOCK_LIST_ID = "ARG_GAMES_BLOCK_LIST_ID";
    public static final String ARG_MANUAL_GAMES = "ARG_MANUAL_GAMES";
    public static final String SAVED_STATE_KEY_FLOW_ID = "flowId";

    /**
     * Created again on every onViewCreated, so showSelect also checks by tag for a sheet restored
     * by the fragment manager.
     */
    private SelectGamesBottomSheet selectGamesBottomSheet;
    /**
     * Must be assigned in onCreate before getViewModel runs, because the view model factory
     * receives it; it stays null if none of the three argument keys is present.
     */
    private AddGamesFlowViewModel.PersistentStorage persistentStorage;
    private AddGamesFlowViewModel viewModel;
    /**
     * Key of the persistent storage for this flow; a new random value on first creation, restored
     * from the saved state afterwards.
     */
    private String flowId;
    /**
     * Taken from ARG_MANUAL_GAMES and false when that key is absent, which is the case for the id
     * and match factories.
     */
    private boolean manualGamesOnly;

    /**
     * Creates {@link AddGamesFlowContainerFragment} for the given game blocks with manual games only disabled.
     */
    public static AddGamesFlowContainerFragment newInstance(List<GameBlock> gameBlocks, Context context) {
        return newInstance(gameBlocks, context, false);
    }

    /**
     * The blocks are stored in GamesBlocksManager under a fresh random UUID and only that id goes
     * into the arguments; onCreate reads the blocks back with it. The clear call drops blocks
     * stored by any earlier flow first.
     */
    public static AddGamesFlowContainerFragment newInstance(List<GameBlock> gameBlocks,
                                                            Context context,
                                                            boolean manualGamesOnly) {
        Bundle args = new Bundle();
        GamesBlocksManager.clear(context);
        UUID uuid = UUID.randomUUID();
        GamesBlocksManager.saveBlock(uuid, gameBlocks, context);
        args.putString(ARG_GAMES_BLOCK_LIST_ID, uuid.toString());
        args.putBoolean(ARG_MANUAL_GAMES, manualGamesOnly);

        AddGamesFlowContainerFragment fragment = new AddGamesFlowContainerFragment();
        fragment.setArguments(args);
        new SharedPrefsPersistentStorage(context, "").clear(); //Ensure there is no previous state.
        return fragment;
    }

    /**
     * Create AddGames flow from the id of a saved game block list.
     */
    public static AddGamesFlowContainerFragment newInstance(String gameBlockId, Context context) {
        Bundle args = new Bundle();
        args.putString(ARG_BLOCK_LIST_ID, gameBlockId);
        AddGamesFlowContainerFragment fragment = new AddGamesFlowContainerFragment();
        fragment.setArguments(args);
        new SharedPrefsPersistentStorage(context, "").clear(); //Ensure there is no previous state.
        return fragment;
    }

    /**
     * Create AddGames flow for a predetermined match, starting with game block selection.
     */
    public static AddGamesFlowContainerFragment newInstance(MatchTournamentEvent match, Context context) {
        Bundle args = new Bundle();
        args.putSerializable(ARG_MATCH, match);
        AddGamesFlowContainerFragment fragment = new AddGamesFlowContainerFragment();
        fragment.setArguments(args);
        new SharedPrefsPersistentStorage(context, "").clear(); //Ensure there is no previous state.
        return fragment;
    }

    @Override
    protected int getTournamentsActionButtonStringResId() {
        return R.string.general_button_add_to_tournament;
    }

    @Override
    protected PlayMatchValidationsViewModel getViewModel() {
        // Builds the view model through the factory on every call with the current
        // persistentStorage. This is the only place the viewModel field is assigned, so
        // observeUiState, onFragmentResult and the other handlers rely on it having run before
        // them.
        viewModel = new AddGamesFlowViewModelViewModelFactory(this, requireContext(), persistentStorage).getViewModel();
        return viewModel;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The flow id must be known before any getPersistentStorage call, since the storage is
        // keyed by it.
        initFlowId(savedInstanceState);

        // The three keys come from different factories, so normally only one of these blocks runs;
        // if several were present, the last one would decide which storage is used.
        if (requireArguments().containsKey(ARG_GAMES_BLOCK_LIST_ID)) {
            List<GameBlock> gameBlocks = GamesBlocksManager.getGamesScorecardBlockList(
                    UUID.fromString(requireArguments().getString(ARG_GAMES_BLOCK_LIST_ID)),
                    requireContext());
            persistentStorage = getPersistentStorage(savedInstanceState, gameBlocks);
        }

        if (requireArguments().containsKey(ARG_BLOCK_LIST_ID)) {
            persistentStorage = getPersistentStorage(savedInstanceState, requireArguments().getString(ARG_BLOCK_LIST_ID));
        }

        if (requireArguments().containsKey(ARG_MATCH)) {
            persistentStorage = getPersistentStorage(savedInstanceState, (MatchTournamentEvent) requireArguments().getSerializable(ARG_MATCH));
        }
        if (requireArguments().containsKey(ARG_MANUAL_GAMES)) {
            manualGamesOnly = requireArguments().getBoolean(ARG_MANUAL_GAMES);
        }
        setBackNavigationHandler();
    }

    @Override
    protected boolean getAfterClaimingOnly() {
        return true;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Navigation state is set only when hosted by MainActivity, because updateNavigationState
        // uses the activity-scoped MainViewModel_ tied to it.
        if (requireActivity() instanceof MainActivity) {
            updateNavigationState();
        }
    }

    /**
     * Writes the initial state only on a fresh start; after recreation the state that saveState
     * wrote under the same flow id is read instead, so overwriting it here would reset the flow.
     * The state starts at UNDEFINED with no match and the given blocks, with SELECT_MATCH as the
     * last argument.
     */
    private AddGamesFlowViewModel.PersistentStorage getPersistentStorage(Bundle savedInstanceState, List<GameBlock> gameBlocks) {
        AddGamesFlowViewModel.PersistentStorage persistentStorage = new SharedPrefsPersistentStorage(requireContext(),
                flowId);
        if (savedInstanceState == null) {
            AddGamesFlowViewModel.State state = new AddGamesFlowViewModel.State(
                    AddGamesFlowViewModel.AddGamesStep.UNDEFINED,
                    null,
                    null,
                    gameBlocks,
                    AddGamesFlowViewModel.AddGamesStep.SELECT_MATCH
            );
            persistentStorage.saveState(state);
        }
        return persistentStorage;
    }

    /**
     * Same seeding as the list overload, but the blocks are loaded from the saved block list
     * first; an id that is not a valid UUID throws from UUID.fromString.
     */
    private AddGamesFlowViewModel.PersistentStorage getPersistentStorage(Bundle savedInstanceState, String blockListId) {
        AddGamesFlowViewModel.PersistentStorage persistentStorage = new SharedPrefsPersistentStorage(requireContext(),
                flowId);
        if (savedInstanceState == null) {
            AddGamesFlowViewModel.State state = new AddGamesFlowViewModel.State(
                    AddGamesFlowViewModel.AddGamesStep.UNDEFINED,
                    null,
                    null,
                    getGameBlocks(blockListId),
                    AddGamesFlowViewModel.AddGamesStep.SELECT_MATCH
            );
            persistentStorage.saveState(state);
        }
        return persistentStorage;
    }

    /**
     * For a known match the blocks are still unknown, so the state holds the match with null
     * blocks and SELECT_GAME_BLOCK as the last argument, matching this factory's start at block
     * selection.
     */
    private AddGamesFlowViewModel.PersistentStorage getPersistentStorage(Bundle savedInstanceState,
                                                                         MatchTournamentEvent match) {
        AddGamesFlowViewModel.PersistentStorage persistentStorage = new SharedPrefsPersistentStorage(requireContext(),
                flowId);
        if (savedInstanceState == null) {
            AddGamesFlowViewModel.State state = new AddGamesFlowViewModel.State(
                    AddGamesFlowViewModel.AddGamesStep.UNDEFINED,
                    match,
                    null,
                    null,
                    AddGamesFlowViewModel.AddGamesStep.SELECT_GAME_BLOCK
            );
            persistentStorage.saveState(state);
        }
        return persistentStorage;
    }

    /**
     * Loads the scorecard blocks saved under the given UUID and converts them to GameBlock, using
     * the bowling centers manager for the conversion. A null or malformed id throws.
     */
    private List<GameBlock> getGameBlocks(String id) {
        return GameListConverter.getGameBlocksFromGameScorecardBlocks(
                SavedBlocksManager.getGamesScorecardBlockList(UUID.fromString(id), requireContext()),
                BowlingCentersManager_.getInstance_(requireContext()));
    }

    private void initFlowId(@Nullable Bundle savedInstanceState) {
        if (savedInstanceState == null) {
            flowId = UUID.randomUUID().toString();
        } else {
            // Falls back to an empty id if the key is missing from the saved state.
            flowId = savedInstanceState.getString(SAVED_STATE_KEY_FLOW_ID, "");
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_add_games_flow_container, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        selectGamesBottomSheet = new SelectGamesBottomSheet();
        observeUiState();
        // On recreation the surviving view model is not restarted; the observer registered above
        // receives the latest step again from LiveData.
        if (savedInstanceState == null) {
            viewModel.start();
        }
    }

    /**
     * Observed with the view lifecycle owner, so updates stop when the view is destroyed and are
     * redelivered to the new view. The GAMES_ADDED branch needs the view model to hold a match,
     * since it reads the match id.
     */
    private void observeUiState() {
        viewModel.getStepLiveData().observe(getViewLifecycleOwner(), info -> {
            switch (info.step) {
                case SELECT_MATCH:
                    selectMatch(info.goingBack);
                    break;
                case PROVIDE_USER_DATA:
                    navigateToSettingConfirm(viewModel.getMatch());
                    break;
                case SELECT_POLICY:
                    showSelect();
                    break;
                case ADD_GAMES:
                    selectGameSet();
                    break;
                case GAMES_ADDED:
                    showDialogCompletedChallenge(viewModel.getMatch().getId());
                    break;
                case SIGN_AGREEMENT:
                    goToAgreementSigningView();
                    break;
                case ERROR_MESSAGE:
                    showErrorDialog(info);
                    break;
                case SELECT_GAME_BLOCK:
                    goToSelectGameBlock(info.goingBack);
                    break;
                case UNLOCK_MATCH:
                    unlockMatch();
                    break;
                default:
                    Log.e("Add games flow", "Unsupported step: " + info);
                    break;
            }
        });
    }

    private void goToSelectGameBlock(boolean goingBack) {
        // Skips navigation when the block selection screen is already the first child, so a
        // repeated SELECT_GAME_BLOCK emission does not stack a second copy.
        if (notShowingAlready()) {
            BaseNavigator.navigateToFragment(
                    SelectGamesFlowContainerFragment.newInstance(false),
                    getChildFragmentManager(),
                    goingBack);
        }
    }

    /**
     * Looks only at the first child fragment: true when there are no children or when that child
     * is something else.
     */
    private boolean notShowingAlready() {
        return getChildFragmentManager().getFragments().size() == 0 ||
                !(getChildFragmentManager().getFragments().get(0) instanceof SelectGamesFlowContainerFragment);
    }

    private void showErrorDialog(AddGamesFlowViewModel.AddGamesStepInfo addGamesStep) {
        // The view model is told the message was handled only from the OK button callback.
        new AlertDialog.Builder(requireContext())
                .setMessage(NativeTextKt.toCharSequence(addGamesStep.errorMessage, requireContext()))
                .setPositiveButton(R.string.ok, (dialog, which) -> viewModel.errorMessageShown())
                .show();
    }

    /**
     * All three request keys go to onFragmentResult and are bound to the view lifecycle, so
     * results arriving without a view are not delivered.
     */
    @Override
    protected void setResultListeners() {
        super.setResultListeners();
        getChildFragmentManager().setFragmentResultListener(
                "REQ_GAME_SELECTION_POLICY",
                getViewLifecycleOwner(),
                this::onFragmentResult);
        getChildFragmentManager().setFragmentResultListener(
                "REQ_SELECT_GAMES",
                getViewLifecycleOwner(),
                this::onFragmentResult);
        getChildFragmentManager().setFragmentResultListener(
                "REQ_SELECT_BLOCKS",
                getViewLifecycleOwner(),
                this::onFragmentResult);
    }

    @Override
    protected boolean getManualOnly() {
        return this.manualGamesOnly;
    }

    private void selectGameSet() {
        // Reads match, policy and blocks from the view model when the step arrives, so they must
        // already be set when ADD_GAMES is emitted.
        BaseNavigator.navigateToFragment(
                SelectGamesFragment.newInstance(
                        new SelectGamesFragment.SelectGameSetData(
                                getMatchData(viewModel.getMatch()),
                                viewModel.getGameSelectionPolicy(),
                                viewModel.getGameBlocks()),
                        requireContext()),
                getChildFragmentManager());
    }

    /**
     * Copies only the match fields that the game selection screen uses into a MatchData.
     */
    private MatchData getMatchData(MatchTournamentEvent match) {
        return new MatchData(
                match.getId(),
                match.getGames(),
                match.getStartsAt(),
                match.getExpiresAt(),
                match.mustJoin(),
                match.isManualAllowed()
        );
    }

    private void showSelect() {
        // Both checks are needed: isAdded covers this instance, and the tag lookup catches a sheet
        // restored after recreation, which is a different instance from the field. showNow commits
        // immediately, so the tag is found on the next call.
        if (!selectGamesBottomSheet.isAdded()
                && getChildFragmentManager().findFragmentByTag("SelectGamesBottomSheet") == null) {
            selectGamesBottomSheet.showNow(getChildFragmentManager(), "SelectGamesBottomSheet");
        }
    }

    /**
     * Clears the saved block lists, opens the match completed screen for the given match with the
     * tag games action, and finishes the hosting activity, which ends this flow.
     */
    public void showDialogCompletedChallenge(int matchCompletedId) {
        SavedBlocksManager.clear(requireContext());
        Intent intent = new Intent(requireActivity(), MatchCompletedDialog.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.putExtra("matchId", matchCompletedId);
        intent.putExtra("arg_action_btn", MatchSummaryActivity.ActionButtonType.TAG_GAMES);
        requireActivity().startActivity(intent);
        requireActivity().finish();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Keeps the flow id so that the next onCreate reopens the same persistent storage.
        outState.putString(SAVED_STATE_KEY_FLOW_ID, flowId);
        // The view model can be null if the state is saved before it has been created.
        if (viewModel != null) {
            viewModel.saveState();
        }
    }

    @Override
    protected void onFragmentResult(String requestKey, Bundle result) {
        super.onFragmentResult(requestKey, result);
        // Each child puts its value in the result bundle under the same key as its request key.
        if ("REQ_GAME_SELECTION_POLICY".equals(requestKey)) {
            GameSelectionPolicy gameSelectionPolicy = (GameSelectionPolicy) result.get(requestKey);
            viewModel.setGameSelectionPolicy(gameSelectionPolicy);
        }
        if ("REQ_SELECT_GAMES".equals(requestKey)) {
            // Any value other than CLAIMED_SUCCESSFULLY, including a missing one, is treated as a
            // claim that was not possible.
            if (result.get(requestKey) == SelectGamesFragment.SelectGamesResult.CLAIMED_SUCCESSFULLY) {
                viewModel.onGameSetClaimed();
            } else {
                viewModel.onGameSetClaimNotPossible();
            }
        }
        if ("REQ_SELECT_BLOCKS".equals(requestKey)) {
            // The result carries a saved block list id, which is loaded and converted the same way
            // as in the id-based factory.
            List<GameBlock> gameBlocks = getGameBlocks(result.getString(requestKey));
            viewModel.setGameBlocks(gameBlocks);
        }
    }

    private void updateNavigationState() {
        // Uses the activity-scoped view model, so the navigation state change is shared with the
        // activity and its other fragments.
        final MainViewModel_ model = new ViewModelProvider(requireActivity()).get(MainViewModel_.class);
        model.bindTo(requireActivity(), requireView(), requireActivity());
        model.setNavigationState(MainViewDisplayState.RESULTS);
    }
}
