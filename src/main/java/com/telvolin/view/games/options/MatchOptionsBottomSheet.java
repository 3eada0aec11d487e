/*
 * Bottom sheet for a match that reuses the game options layout and relabels its two texts. It
 * reports the chosen GameOptions value as a fragment result to the parent fragment manager, under
 * REQ_MATCH_OPTION. The top text leads to the leaderboard only when the newInstance argument
 * allows it; otherwise it is shown dimmed and does nothing. The bottom text always reports
 * SEE_SCORECARD.
 */
package com.telvolin.view.games.options;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.telvolin.R;
import com.telvolin.databinding.FragmentGameOptionsBottomSheetBinding;

public class MatchOptionsBottomSheet extends BottomSheetDialogFragment {
    public static final String REQ_MATCH_OPTION = "REQ_MATCH_OPTION";
    public static final String SHOW_LEADERBOARD = "showLeaderboard";


    /**
     * This factory stores the flag in the arguments, so it survives recreation. A sheet built with
     * the bare constructor has no arguments, and its top text gets neither a listener nor the
     * dimmed look.
     */
    public static MatchOptionsBottomSheet newInstance(boolean showLeaderboard) {
        MatchOptionsBottomSheet fragment = new MatchOptionsBottomSheet();
        Bundle args = new Bundle();
        args.putBoolean(SHOW_LEADERBOARD, showLeaderboard);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL, R.style.ThemeOverlay_App_BottomSheetDialog);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentGameOptionsBottomSheetBinding binding = FragmentGameOptionsBottomSheetBinding.inflate(inflater, container, false);
        binding.topText.setText(R.string.tournaments_result);
        binding.bottomText.setText(R.string.games_see_scorecard);

        binding.bottomText.setOnClickListener(view -> setResult(GameOptions.SEE_SCORECARD));
        if (getArguments() != null) {
            if (getArguments().getBoolean(SHOW_LEADERBOARD)) {
                binding.topText.setOnClickListener(view -> setResult(GameOptions.SEE_LEADERBOARD));
            } else {
                // Disabled look: the secondary-info color at half opacity, with no click listener
                // attached.
                binding.topText.setTextColor(getResources().getColor(R.color.color_secondary_info));
                binding.topText.setAlpha(0.5f);

            }
        }
        return binding.getRoot();
    }

    private void setResult(GameOptions gameOption) {
        Bundle bundle = new Bundle();
        // As in the game sheet, the bundle key equals the result key, so listeners read the option
        // with REQ_MATCH_OPTION.
        bundle.putSerializable(REQ_MATCH_OPTION, gameOption);
        getParentFragmentManager().setFragmentResult(REQ_MATCH_OPTION, bundle);
    }
}
