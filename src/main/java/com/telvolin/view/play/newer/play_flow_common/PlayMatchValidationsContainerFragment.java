/*
 * Runs a play-match validation flow inside this fragment's child fragment manager, showing each
 * step (tournament selection, match unlock, agreement signing) as a child fragment and launching a
 * settings-confirm activity for a result. Subclasses supply the view model and the tournament-list
 * options. Every child result comes back through onFragmentResult and is handed to that view
 * model. Back presses go to the view model first and fall through to the activity only when it
 * cannot go back. The viewModel field is assigned in onViewCreated, so the back handler and result
 * listeners depend on the view having been created before they fire.
 */
package com.telvolin.view.play.newer.play_flow_common;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.OnBackPressedCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.Fragment;

import com.telvolin.R;
import com.telvolin.model.tournament.MatchTournamentEvent;
import com.telvolin.view.challenge.ChallengesNavigator;
import com.telvolin.view.challenge.ChallengesNavigator_;
import com.telvolin.view.main.base.BaseNavigator;
import com.telvolin.view.play.newer.play_flow_common.steps.agreement.SignAgreementFragment;
import com.telvolin.view.play.newer.play_flow_common.steps.password.UnlockMatchFragment;
import com.telvolin.view.play.newer.play_flow_common.steps.select_tournament_division.TournamentsFragment;
import com.telvolin.view.play.newer.play_flow_common.steps.setting_confirm.SettingConfirmActivity;
import com.telvolin.view.play.newer.play_flow_common.viewmodel.PlayMatchValidationsViewModel;
import com.telvolin.view.play.newer.play_flow_common.viewmodel.model.DataForAgreementSigning;
import com.telvolin.view.play.newer.play_flow_common.viewmodel.model.StepInfo;
import com.telvolin.view.util.NativeTextKt;

public abstract class PlayMatchValidationsContainerFragment extends Fragment {

    protected ChallengesNavigator navigator;
    /**
     * Null until onViewCreated assigns it from getViewModel; every handler below dereferences it.
     */
    protected PlayMatchValidationsViewModel viewModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered with this fragment as lifecycle owner, so the dispatcher drops it when the
        // fragment is destroyed; viewModel is read only when a back press happens, not here,
        // because it is still null at this point.
        setBackNavigationHandler();
        navigator = ChallengesNavigator_.getInstance_(requireContext());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_add_games_flow_container, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewModel = getViewModel();
        // Listeners are bound to the view lifecycle owner, which exists only once the view is
        // created, so this call must stay in onViewCreated or later.
        setResultListeners();
    }

    /**
     * These three options are passed to TournamentsFragment.newInstance by selectMatch, together
     * with the action button string id.
     */
    protected abstract boolean getAfterClaimingOnly();

    protected abstract boolean getManualOnly();

    protected abstract int getTournamentsActionButtonStringResId();

    /**
     * Called once in onViewCreated; the instance is cached in viewModel.
     */
    protected abstract PlayMatchValidationsViewModel getViewModel();

    protected void setBackNavigationHandler() {
        requireActivity().getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                // A false result means the view model had no earlier step to return to; the
                // callback then disables itself so the re-dispatched press reaches the activity's
                // other handling instead of looping back here.
                if (!viewModel.goBack()) {
                    setEnabled(false);
                    requireActivity().onBackPressed();
                }
            }
        });
    }

    protected void goToAgreementSigningView() {
        // The child fragment later reports its outcome under the agreement result key handled in
        // onFragmentResult.
        DataForAgreementSigning signAgreementObject = viewModel.getDataForSigningAgreement();
        BaseNavigator.navigateToFragment(
                SignAgreementFragment.newInstance(
                        signAgreementObject.agreementId,
                        signAgreementObject.agreementURL,
                        signAgreementObject.matchImageUrl
                ),
                getChildFragmentManager()
        );
    }

    /**
     * Registered as a field initializer so it exists before the fragment is created, as the
     * Activity Result API requires. Only result code 2256 triggers a refresh, and only when the
     * view model holds a match; any other code is ignored.
     */
    final ActivityResultLauncher<Intent> resultSettingConfirm = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            result -> {
                if (result.getResultCode() == 2256) {
                    if (viewModel.getMatch() != null) {
                        viewModel.onUserDataUpdated();
                    }
                }
            }
    );

    protected void navigateToSettingConfirm(MatchTournamentEvent match) {
        Intent confirmSettingIntent = SettingConfirmActivity.getIntent(requireActivity(),
                match.getRestrictedTo(),
                match.getFixedImageUrl()
        );
        resultSettingConfirm.launch(confirmSettingIntent);
    }

    protected void showErrorDialog(StepInfo addGamesStep) {
        // errorMessageShown is called only from the OK button, so a dismissal by other means does
        // not report it.
        new AlertDialog.Builder(requireContext())
                .setMessage(NativeTextKt.toCharSequence(addGamesStep.errorMessage, requireContext()))
                .setPositiveButton(R.string.ok, (dialog, which) -> viewModel.errorMessageShown())
                .show();
    }

    protected void setResultListeners() {
        getChildFragmentManager().setFragmentResultListener("KEY_MATCH",
                getViewLifecycleOwner(),
                this::onFragmentResult
        );
        getChildFragmentManager().setFragmentResultListener("REQ_KEY_UNLOCK",
                getViewLifecycleOwner(),
                this::onFragmentResult
        );

        // This literal is the same string as SignAgreementFragment.REQ_KEY_SIGN_AGREEMENT_RESULT,
        // the key onFragmentResult compares against.
        getChildFragmentManager().setFragmentResultListener("arg_agreement_id",
                getViewLifecycleOwner(),
                this::onFragmentResult);
    }

    protected void selectMatch(boolean goingBack) {
        // Skips navigation when a TournamentsFragment is already the first child, so repeated
        // calls do not stack a second list; an empty child list always navigates.
        if (getChildFragmentManager().getFragments().size() == 0 ||
                !(getChildFragmentManager().getFragments().get(0) instanceof TournamentsFragment)) {
            BaseNavigator.navigateToFragment(
                    TournamentsFragment.newInstance(
                            getTournamentsActionButtonStringResId(),
                            getAfterClaimingOnly(),
                            getManualOnly()),
                    getChildFragmentManager(),
                    goingBack
            );
        }
    }

    protected void unlockMatch() {
        BaseNavigator.navigateToFragment(
                UnlockMatchFragment.getInstance(viewModel.getMatchToUnlock()),
                getChildFragmentManager()
        );
    }

    protected void onFragmentResult(String requestKey, Bundle bundle) {
        if ("KEY_MATCH".equals(requestKey)) {
            // The match is read from the bundle under the request key itself; a missing entry
            // yields null, which is passed to setMatch as is.
            MatchTournamentEvent match = (MatchTournamentEvent) bundle.get(requestKey);
            viewModel.setMatch(match);
        }

        if ("REQ_KEY_UNLOCK".equals(requestKey)) {
            UnlockMatchFragment.UnlockResultBundle unlockResultBundle =
                    (UnlockMatchFragment.UnlockResultBundle) bundle.get(requestKey);

            // Any result other than SUCCESS is treated as a failed unlock.
            if (unlockResultBundle.getResult() == UnlockMatchFragment.UnlockResult.SUCCESS) {
                viewModel.onUnlocked(unlockResultBundle.getUnlockMatch());
            } else {
                viewModel.onFailedToUnlock();
            }
        }

        if (SignAgreementFragment.REQ_KEY_SIGN_AGREEMENT_RESULT.equals(requestKey)) {
            // A back press in SignAgreementFragment sends an empty bundle, which reads as false
            // here; only a successful signing stores true under this key.
            boolean isAgreed = bundle != null && bundle.getBoolean(requestKey, false);
            viewModel.onAgreementResult(isAgreed);
        }
    }
}
