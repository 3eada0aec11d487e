/*
 * Bottom sheet offering two choices for a game. Tapping either text posts the matching GameOptions
 * value as a fragment result to the parent fragment manager, under the key REQ_GAME_OPTION. The
 * sheet does not dismiss itself. A listener registered on that manager with the same key receives
 * the choice and decides what happens next.
 */
package com.telvolin.view.games.options;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.telvolin.R;
import com.telvolin.databinding.FragmentGameOptionsBottomSheetBinding;

public class GameOptionsBottomSheet extends BottomSheetDialogFragment {
    public static final String REQ_GAME_OPTION = "REQ_GAME_OPTION";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL, R.style.ThemeOverlay_App_BottomSheetDialog);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentGameOptionsBottomSheetBinding binding = FragmentGameOptionsBottomSheetBinding.inflate(inflater, container, false);

        // The top text reports SEE_SCORECARD and the bottom text reports USE_GAMES_IN_TOURNAMENTS.
        // This sheet sets no text of its own, so both labels come from the shared layout.
        binding.topText.setOnClickListener(view -> setResult(GameOptions.SEE_SCORECARD));
        binding.bottomText.setOnClickListener(view -> setResult(GameOptions.USE_GAMES_IN_TOURNAMENTS));
        return binding.getRoot();
    }

    private void setResult(GameOptions gameOption) {
        Bundle bundle = new Bundle();
        // The result key and the bundle key are the same string, so a listener reads the value
        // back with REQ_GAME_OPTION.
        bundle.putSerializable(REQ_GAME_OPTION, gameOption);
        getParentFragmentManager().setFragmentResult(REQ_GAME_OPTION, bundle);
    }
}
