/*
 * Shows a locked match where the user types a code, hands it with the match id to
 * UnlockViewModel.join, and reacts to the UIState stream it publishes. The match data comes from
 * the argument Bundle built by getInstance, and onCreate refuses to continue without it. Each
 * state drives the loading flag in the layout, an error dialog or navigation. For the agreement
 * route, navigateTo reads the match event and agreement name the view model stored during join, so
 * those getters are only meaningful after a success state.
 */
package com.telvolin.view.play.newer.match_details.password;

import android.app.AlertDialog;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.fragment.app.Fragment;

import com.telvolin.R;
import com.telvolin.databinding.FragmentLockedMatchDetailsNewBinding;
import com.telvolin.manager.DeviceManager;
import com.telvolin.model.tournament.MatchTournamentEvent;
import com.telvolin.view.challenge.ChallengesNavigator_;
import com.telvolin.view.play.newer.match_details.password.viewmodel.NextScreen;
import com.telvolin.view.play.newer.match_details.password.viewmodel.UnlockStateViewModelFactory;
import com.telvolin.view.play.newer.match_details.password.viewmodel.UnlockViewModel;

public class UnlockMatchFragment extends Fragment {
    private UnlockViewModel viewModel;
    private FragmentLockedMatchDetailsNewBinding binding;

    /**
     * Bundle key shared by getInstance, which writes the MatchToUnlockData, and onCreate, which
     * reads it back.
     */
    public static final String ARG_MATCH_DATA = "arg_match_data";
    private MatchToUnlockData matchData;
    private ChallengesNavigator_ navigator;

    /**
     * Packs the values into the fragment arguments, where they survive the system recreating the
     * fragment.
     */
    public static UnlockMatchFragment getInstance(
        int matchId,
        String matchTitle,
        String matchImageUrl,
        boolean isLocal,
        String agreement) {
        MatchToUnlockData data = new MatchToUnlockData(
            matchId,
            matchTitle,
            matchImageUrl,
            isLocal,
            agreement
        );
        UnlockMatchFragment fragment = new UnlockMatchFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable(ARG_MATCH_DATA, data);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.navigator = ChallengesNavigator_.getInstance_(requireActivity());
        Bundle arguments = getArguments();
        if (arguments != null) {
            this.matchData = arguments.getParcelable(ARG_MATCH_DATA);
        }
        // Covers both missing arguments and a Bundle without the key; later code dereferences
        // matchData without further checks.
        if (this.matchData == null) {
            throw new IllegalStateException("match data is null");
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The view model is created here, so onViewCreated and the click listener rely on
        // onCreateView having run first; this fragment serves as the ViewModelStoreOwner.
        viewModel = new UnlockStateViewModelFactory(this, requireActivity()).getViewModel();
        binding = FragmentLockedMatchDetailsNewBinding.inflate(getLayoutInflater(), container, false);

        binding.setMatchData(this.matchData);
        setUpShadowViewButton();
        binding.lockedButton.setOnClickListener(view -> {
            // The code is read from the field at tap time; every tap sends the same matchId from
            // the arguments.
            viewModel.join(this.matchData.matchId, binding.codeForMatch.getText().toString());
        });

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Tied to the view lifecycle, so updates stop once the view is destroyed and resume with a
        // new view.
        viewModel.getUiState().observe(getViewLifecycleOwner(), state -> {
            if (state != null) {
                binding.setIsLoading(state.isLoading);
                // ErrorType.NONE has no case here, so loading and success states show no dialog.
                switch (state.errorType) {
                    case PERMANENT: {
                        showPermanentError(state.errorMessageResId);
                        break;
                    }
                    case TRANSIENT: {
                        showTransientError(state.errorMessageResId);
                        break;
                    }
                }

                // The UIState factories never set an error and success together, so at most one of
                // the dialog or the navigation happens per state.
                if (state.isSuccess) {
                    navigateTo(state.nextScreen);
                }
            }
        });
    }

    /**
     * A transient error keeps the user on this screen; OK returns focus to the code field for
     * another try.
     */
    private void showTransientError(
        @StringRes int errorMessageResId) {
        new AlertDialog.Builder(requireContext())
            .setMessage(errorMessageResId)
            .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                binding.codeForMatch.requestFocus();
            })
            .show();
    }

    /**
     * A permanent error ends the attempt: OK leaves the screen through the back action.
     */
    private void showPermanentError(
        @StringRes int errorMessageResId) {
        new AlertDialog.Builder(requireContext())
            .setMessage(errorMessageResId)
            .setPositiveButton(android.R.string.ok, (dialog, which) -> requireActivity().onBackPressed())
            .show();
    }

    /**
     * Styles the custom button: black shadow with radius 10, offset 1 down, bottom margin 5, red
     * background.
     */
    private void setUpShadowViewButton() {
        binding.lockedButton.setShadowColor(Color.BLACK);
        binding.lockedButton.setShadowRadius(10);
        binding.lockedButton.setShadowDx(0);
        binding.lockedButton.setBackgroundClr(requireActivity().getResources().getColor(R.color.colorRedButton));
        binding.lockedButton.setShadowDy(1);
        binding.lockedButton.setShadowMarginBottom(5);
        binding.lockedButton.setShadowMarginRight(0);
        binding.lockedButton.setShadowMarginTop(0);
        binding.lockedButton.setShadowMarginLeft(0);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Hides the keyboard when leaving; guarded because the activity or view may already be
        // gone.
        if (getActivity() != null && getView() != null)
            DeviceManager.hideKeyboardFrom(getActivity(), getView());
    }

    private void navigateTo(@NonNull NextScreen nextScreen) {
        switch (nextScreen) {
            case AGREEMENT:
                // Both values are stored by the view model during join; if either is missing the
                // screen just goes back instead of opening the agreement.
                MatchTournamentEvent matchEvent = viewModel.getMatchEvent();
                String agreementName = viewModel.getAgreementName();
                if (matchEvent == null || agreementName == null) {
                    requireActivity().onBackPressed();
                    return;
                }
                // Pops the current fragment, then opens the agreement screen with the event, its
                // agreement and the loaded name.
                navigator.popCurrentFragment();
                navigator.goToAcceptAgreement(matchEvent,
                    matchEvent.getAgreement(),
                    agreementName
                );
                break;
            case CONNECT_TO_PLAY:
                // NextScreen.NONE has no case and does nothing.
                navigator.doGoToGameView(true);
                break;
        }
    }
}
