/*
 * Shows a locked match and lets the user enter a code to unlock it. The match data arrives as a
 * parcelable argument. The button sends the match id and the typed text to
 * SimpleUnlockViewModel.join, and the fragment observes the resulting UIState to toggle loading
 * and show dialogs. Outcomes go back to the parent fragment manager as a fragment result under
 * REQ_KEY_UNLOCK, carrying an UnlockResultBundle: SUCCESS with the joined event once a success
 * state arrives, or ERROR with no event after the user dismisses a permanent-error dialog.
 * Transient errors only show a dialog and return focus to the code field.
 */
package com.telvolin.view.play.newer.play_flow_common.steps.password;

import android.app.AlertDialog;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.telvolin.R;
import com.telvolin.databinding.FragmentLockedMatchDetailsNewBinding;
import com.telvolin.manager.DeviceManager;
import com.telvolin.model.tournament.MatchTournamentEvent;
import com.telvolin.view.challenge.ChallengesNavigator_;
import com.telvolin.view.play.newer.match_details.password.MatchToUnlockData;

import java.io.Serializable;

public class UnlockMatchFragment extends Fragment {
    /**
     * Serves both as the fragment-result request key and as the bundle key for the
     * UnlockResultBundle, so a listener must register under this key and read the bundle with it.
     */
    public static final String REQ_KEY_UNLOCK = "REQ_KEY_UNLOCK";
    public static final String ARG = "arg_match_data";

    private MatchToUnlockData matchData;
    private FragmentLockedMatchDetailsNewBinding binding;
    private SimpleUnlockViewModel viewModel;

    private ChallengesNavigator_ navigator;

    /**
     * Puts the match data into the arguments, which onCreate reads through requireArguments; that
     * call throws if the arguments are missing.
     */
    public static UnlockMatchFragment getInstance(MatchToUnlockData matchToUnlockData) {
        Bundle bundle = new Bundle();
        bundle.putParcelable(ARG, matchToUnlockData);
        UnlockMatchFragment fragment = new UnlockMatchFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        navigator = ChallengesNavigator_.getInstance_(requireActivity());

        // Read with the generic Bundle.get and cast, so the value stored under ARG must be a
        // MatchToUnlockData.
        matchData = (MatchToUnlockData) requireArguments().get(ARG);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Created here in onCreateView, before onViewCreated attaches the observer that uses it.
        viewModel = new SimpleUnlockViewModelFactory(this, requireActivity()).getViewModel();

        binding = FragmentLockedMatchDetailsNewBinding.inflate(getLayoutInflater(), container, false);
        binding.setMatchData(matchData);

        setUpShadowViewButton();

        binding.lockedButton.setOnClickListener(view -> {
            // The code is sent exactly as typed, with no trimming or empty check here, so an empty
            // field still starts a join request.
            viewModel.join(matchData.matchId, binding.codeForMatch.getText().toString());
        });

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);


        // Bound to the view lifecycle, so updates stop when the view is destroyed, and the
        // observer of a new view receives the latest stored state.
        viewModel.getUiState().observe(getViewLifecycleOwner(), state -> {
            if(state != null) {
                binding.setIsLoading(state.isLoading);
                // Error types other than PERMANENT and TRANSIENT fall to default and show no
                // dialog.
                switch (state.errorType) {
                    case PERMANENT:
                        showPermanentError(state.errorMessageResId);
                        break;
                    case TRANSIENT:
                        showTransientError(state.errorMessageResId);
                        break;
                    default:
                        break;
                }

                // Success sends the event that the view model stored in its callback.
                if (state.isSuccess) {
                    setResult(new UnlockResultBundle(UnlockResult.SUCCESS, viewModel.getMatchEvent()));
                }
            }
        });

    }

    /**
     * Wraps the bundle under REQ_KEY_UNLOCK and posts it on the parent fragment manager, where a
     * listener registered for that key receives it.
     */
    private void setResult(UnlockResultBundle value) {
        Bundle bundle = new Bundle();
        bundle.putSerializable(REQ_KEY_UNLOCK, value);
        getParentFragmentManager().setFragmentResult(REQ_KEY_UNLOCK, bundle);
    }

    private void showTransientError(int errorMessageResId) {
        new AlertDialog.Builder(requireContext())
                .setMessage(errorMessageResId)
                .setPositiveButton(android.R.string.ok, (di, i) -> {
                    // Moves focus back to the code field so the user can retype the code and press
                    // the button again.
                    binding.codeForMatch.requestFocus();
                }).show();
    }

    private void showPermanentError(int errorMessageResId) {
        new AlertDialog.Builder(requireContext())
                .setMessage(errorMessageResId)
                .setPositiveButton(android.R.string.ok, (di, i) -> {
                    // ERROR is sent only after the user acknowledges the dialog, and it carries a
                    // null event.
                    setResult(new UnlockResultBundle(UnlockResult.ERROR, null));
                }).show();
    }

    private void setUpShadowViewButton() {
        binding.lockedButton.setShadowColor(Color.BLACK);
        binding.lockedButton.setShadowRadius(10f);
        binding.lockedButton.setShadowDx(0);
        binding.lockedButton.setBackgroundClr(requireActivity().getResources().getColor(R.color.colorRedButton));

        binding.lockedButton.setShadowDy(1f);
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
        // Hides the soft keyboard when the screen pauses, but only if both the activity and the
        // view still exist.
        if (null != getActivity() && getView() != null)
            DeviceManager.hideKeyboardFrom(getActivity(), getView());
    }

    public enum UnlockResult implements Serializable { SUCCESS, ERROR }

    /**
     * Put into a Bundle with putSerializable by setResult. unlockMatch is null when this fragment
     * sends ERROR.
     */
    public static class UnlockResultBundle implements Serializable {
        final UnlockResult result;
        final MatchTournamentEvent unlockMatch;

        public UnlockResultBundle(UnlockResult result, MatchTournamentEvent unlockMatch) {
            this.result = result;
            this.unlockMatch = unlockMatch;
        }

        public UnlockResult getResult() {
            return result;
        }

        public MatchTournamentEvent getUnlockMatch() {
            return unlockMatch;
        }
    }
}
