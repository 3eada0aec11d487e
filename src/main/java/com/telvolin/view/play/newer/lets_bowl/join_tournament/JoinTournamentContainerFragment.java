/*
 * Runs the tournament-join flow on top of the shared match validation container. It drives the
 * screens from the step LiveData of a JoinTournamentFlowViewModel. onViewCreated subscribes to
 * those steps and, on a fresh start, asks the view model to begin at match selection. Each emitted
 * step then triggers one inherited navigation or dialog action. When the fragment resumes inside
 * MainActivity, it sets the main navigation state to results.
 */
package com.telvolin.view.play.newer.lets_bowl.join_tournament;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.telvolin.R;
import com.telvolin.view.main.MainActivity;
import com.telvolin.view.main.MainViewModel_;
import com.telvolin.view.main.vmodel.MainViewDisplayState;
import com.telvolin.view.play.newer.lets_bowl.join_tournament.viewmodel.JoinTournamentFlowViewModel;
import com.telvolin.view.play.newer.lets_bowl.join_tournament.viewmodel.JoinTournamentFlowViewModelFactory;
import com.telvolin.view.play.newer.play_flow_common.PlayMatchValidationsContainerFragment;
import com.telvolin.view.play.newer.play_flow_common.viewmodel.PlayMatchValidationsViewModel;

public class JoinTournamentContainerFragment extends PlayMatchValidationsContainerFragment {
    public static JoinTournamentContainerFragment newInstance() {
        Bundle args = new Bundle();

        JoinTournamentContainerFragment fragment = new JoinTournamentContainerFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Both flags return false, so the shared container does not limit this flow to manual-only or
     * after-claiming-only matches.
     */
    @Override
    protected boolean getManualOnly() {
        return false;
    }

    @Override
    protected boolean getAfterClaimingOnly() {
        return false;
    }

    /**
     * The view model comes from a factory that uses this fragment as its store owner; the casts
     * below assume it is a JoinTournamentFlowViewModel.
     */
    @Override
    protected PlayMatchValidationsViewModel getViewModel() {
        return new JoinTournamentFlowViewModelFactory(this, requireContext()).getViewModel();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The observer is registered before the flow starts, so the first SELECT_MATCH emission is
        // already delivered to it.
        observeUiState();
        // Only a fresh creation restarts the flow, so a recreated view does not throw the user
        // back to match selection.
        if (savedInstanceState == null) {
            ((JoinTournamentFlowViewModel) viewModel).playFlowStarted();
        }
    }

    /**
     * Each StepInfo maps to exactly one inherited action. goingBack is passed only to selectMatch,
     * and PROVIDE_USER_DATA uses the match already chosen in the view model.
     */
    protected void observeUiState() {
        ((JoinTournamentFlowViewModel) viewModel).getStepLiveData().observe(getViewLifecycleOwner(),
                stepInfo -> {
                    switch (stepInfo.step) {
                        case ERROR_MESSAGE:
                            showErrorDialog(stepInfo);
                            break;
                        case SELECT_MATCH:
                            selectMatch(stepInfo.goingBack);
                            break;
                        case UNLOCK_MATCH:
                            unlockMatch();
                            break;
                        case PROVIDE_USER_DATA:
                            navigateToSettingConfirm(viewModel.getMatch());
                            break;
                        case SIGN_AGREEMENT:
                            goToAgreementSigningView();
                            break;
                        case READY_TO_PLAY:
                            // After it opens the game view, the flow is reset to SELECT_MATCH, so
                            // returning to this screen starts a new selection.
                            navigator.doGoToGameView(false);
                            ((JoinTournamentFlowViewModel) viewModel).playFlowStarted();
                            break;
                        default:
                            // Any unhandled step is only logged, and the screen stays where it is.
                            Log.e("Add games flow", "Unsupported step: " + stepInfo);
                    }
                });
    }

    @Override
    public void onResume() {
        super.onResume();

        // The navigation update needs the activity-scoped MainViewModel_, so it is skipped when
        // another activity hosts this fragment.
        if (requireActivity() instanceof MainActivity) {
            updateNavigationState();
        }
    }

    private void updateNavigationState() {
        // The view model comes from the activity's store, so this is the same instance
        // MainActivity uses. bindTo runs before the state is set.
        final MainViewModel_ mainViewModel_ = new ViewModelProvider(requireActivity()).get(MainViewModel_.class);
        mainViewModel_.bindTo(requireActivity(), requireView(), requireActivity());
        mainViewModel_.setNavigationState(MainViewDisplayState.RESULTS);
    }

    @Override
    protected int getTournamentsActionButtonStringResId() {
        return R.string.join_tournament_button;
    }
}
