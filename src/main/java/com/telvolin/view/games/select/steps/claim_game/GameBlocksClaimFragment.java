/*
 * Claims a saved set of game blocks and shows the outcome. On first creation it loads the blocks
 * for the block set id from SavedBlocksManager into a ClaimBlocksViewModel and starts it. The
 * fragment then renders each UI state from the view model's live data. A successful claim either
 * stays on screen as the success UI or, when the success screen is off, is posted to the
 * activity's fragment manager as a "claim_games" result with the claimed game ids and block ids.
 * Buttons lead to the results view, a retry, the tournaments flow or the scorecard details.
 */
package com.telvolin.view.games.select.steps.claim_game;

import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.telvolin.R;
import com.telvolin.databinding.FragmentClaimGameBlocksBinding;
import com.telvolin.manager.SavedBlocksManager;
import com.telvolin.manager.SubscriptionsManager;
import com.telvolin.manager.SubscriptionsManager_;
import com.telvolin.model.Feature;
import com.telvolin.view.games.select.steps.claim_game.viewmodel.ClaimBlocksViewModel;
import com.telvolin.view.games.select.steps.claim_game.viewmodel.ClaimBlocksViewModelFactory;
import com.telvolin.view.games.select.steps.select_game.steps.select_game_block.paging_source.GamesScorecardBlock;
import com.telvolin.view.games.tournaments.AddGamesFlowContainerFragment;
import com.telvolin.view.main.MainNavigator_;
import com.telvolin.view.main.base.BaseNavigator_;
import com.telvolin.view.scorecard.ScorecardDetailsActivity;

import java.util.List;
import java.util.UUID;

public class GameBlocksClaimFragment extends Fragment {

    public final static String ARG_BLOCK_SET_ID = "ARG_BLOCK_SET_ID";
    public final static String ARG_SHOW_SUCCESS_SCREEN = "ARG_SHOW_SUCCESS_SCREEN";
    /**
     * Set in onCreateView and used by the observer and the click listeners.
     */
    private FragmentClaimGameBlocksBinding binding;
    private ClaimBlocksViewModel viewModel;
    private String blockSetId;
    private boolean showSuccessScreen;
    /**
     * Elapsed-realtime milliseconds of the last accepted overview click; the starting 0 lets the
     * first click through.
     */
    private long lastTimeClicked = 0;
    private MainNavigator_ mainNavigator;

    /**
     * The single-argument factory keeps the success screen on.
     */
    public static GameBlocksClaimFragment newInstance(String blockSetId) {
        return newInstance(blockSetId, true);
    }

    public static GameBlocksClaimFragment newInstance(String blockSetId, boolean showSuccessScreen) {
        Bundle bundle = new Bundle();
        bundle.putString(ARG_BLOCK_SET_ID, blockSetId);
        bundle.putBoolean(ARG_SHOW_SUCCESS_SCREEN, showSuccessScreen);
        GameBlocksClaimFragment gameBlocksClaimFragment = new GameBlocksClaimFragment();
        gameBlocksClaimFragment.setArguments(bundle);
        return gameBlocksClaimFragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requireArguments throws if the fragment was created without arguments, so one of the
        // factories must be used.
        blockSetId = requireArguments().getString(ARG_BLOCK_SET_ID);
        showSuccessScreen = requireArguments().getBoolean(ARG_SHOW_SUCCESS_SCREEN);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = FragmentClaimGameBlocksBinding.inflate(inflater, container, false);
        mainNavigator = MainNavigator_.getInstance_(getContext());
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewModel = new ClaimBlocksViewModelFactory(this, requireContext()).getViewModel();
        // Skipped after recreation, so the blocks are not reloaded and the claim is not started a
        // second time. The observer below still renders whatever state the view model holds.
        if (savedInstanceState == null) {
            // A null or malformed block set id throws here from UUID.fromString.
            List<GamesScorecardBlock> blocks = SavedBlocksManager.getGamesScorecardBlockList(UUID.fromString(blockSetId), requireContext());
            viewModel.setGameScoreCardList(blocks);
            viewModel.start();
        }
        viewModel.getUiStateMutableLiveData().observe(getViewLifecycleOwner(), ui -> {
            // With the success screen off, a successful claim is never rendered; only the result
            // is posted, and the receiving listener decides where to go.
            if (ui.isWasSuccessfullyClaimed() && !showSuccessScreen) {
                setFragmentResult();
            } else {
                binding.setUiState(ui);
                // A failed claim that needs payment shows a call to action. A missing policy, or
                // ALLOW_TO_CONTINUE, is replaced by SHOW_PRO_BOTTOM_SHEET, so showCTA never gets
                // either of those two here.
                if (ui.isErrorClaiming() && ui.isPaymentRequired()) {
                    SubscriptionsManager subscriptionsManager = SubscriptionsManager_.getInstance_(requireContext());
                    SubscriptionsManager.SubscriptionPolicy policy = subscriptionsManager.getPolicyDependingOfTheFeature(Feature.CLAIM_GAMES_RETROACTIVELY);
                    if(policy == null || policy == SubscriptionsManager.SubscriptionPolicy.ALLOW_TO_CONTINUE)
                        policy = SubscriptionsManager.SubscriptionPolicy.SHOW_PRO_BOTTOM_SHEET;
                    BaseNavigator_.showCTA(policy, getChildFragmentManager());
                }
            }
        });
        setClickListeners();
    }

    private void setFragmentResult() {
        Bundle bundle = new Bundle();
        bundle.putBoolean("games_claimed", true);
        // These keys match what ClaimFromArchiveFlowContainerFragment.handleClaimResult reads.
        bundle.putString("block_id", viewModel.getBlockId());
        bundle.putString("block_set_id", blockSetId);
        bundle.putLongArray("game_ids", getIdsArray());
        // Posted on the activity's fragment manager, where the archive container listens, not on
        // the parent fragment manager.
        requireActivity().getSupportFragmentManager().setFragmentResult("claim_games", bundle);
    }

    /**
     * Unboxes the view model's id list into a long array. An empty list gives an empty array, and
     * a null element would throw on unboxing.
     */
    private long[] getIdsArray() {
        List<Long> list = viewModel.getGameIds();
        long[] array = new long[list.size()];
        for (int i = 0; i < list.size(); i++) {
            array[i] = list.get(i);
        }
        return array;
    }

    private void setClickListeners() {
        // Only this button is throttled by isClickAllowed; retry and the other buttons react to
        // every tap.
        binding.gamesOverviewButton.getRoot().setOnClickListener(v -> {
            if (isClickAllowed())
                mainNavigator.goToResultsView();
        });
        binding.retryClaimedButton.setOnClickListener(v -> {
            viewModel.claimTheGames();
        });

        binding.useGamesButton.getRoot().setOnClickListener(this::navigateToOngoingTournaments);
        binding.insightsButton.getRoot().setOnClickListener(v -> {
            navigateToScorecard();
        });
    }

    private void navigateToScorecard() {
        String blockId = viewModel.getBlockId();
        // Without a block id, the user gets a short toast instead of the scorecard screen.
        if (blockId != null) {
            Bundle bundle = new Bundle();
            bundle.putString("blockId", blockId);
            bundle.putBoolean("display_arsenal_options", true);
            Intent intent = new Intent(requireActivity(), ScorecardDetailsActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
            intent.putExtras(bundle);
            startActivity(intent);
        } else {
            Toast.makeText(requireContext(), "No block id because there is no game block", Toast.LENGTH_SHORT).show();
        }
    }

    // Ignores repeated clicks within one second
    private boolean isClickAllowed() {
        // For example, a click at 5000 ms after an accepted one at 4500 ms gives 500, under 1000,
        // so it is refused and 4500 stays stored. A click at 5600 passes and stores 5600.
        if (SystemClock.elapsedRealtime() - lastTimeClicked < 1000) return false;
        lastTimeClicked = SystemClock.elapsedRealtime();
        return true;
    }

    private void navigateToOngoingTournaments(View v) {
        // Replaces the activity container with the tournaments flow for this block set, leaving
        // this fragment. Enter, exit and pop animations are set, but since no back stack entry is
        // added, only the enter and exit ones play.
        requireActivity().getSupportFragmentManager().beginTransaction()
                .setCustomAnimations(
                        R.anim.move_right_in_activity, R.anim.move_left_out_activity,
                        R.anim.move_left_in_activity, R.anim.move_right_out_activity)
                .replace(R.id.container,
                         AddGamesFlowContainerFragment.newInstance(blockSetId, requireContext())).commit();
    }
}
