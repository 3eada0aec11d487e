/*
 * Bottom sheet offering three bulk ball actions. It reports the chosen one to its parent fragment
 * manager through the Fragment Result API, keyed by REQ_BALL_OPTION.
 */
package com.telvolin.view.scorecard.add_balls.options;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.telvolin.R;
import com.telvolin.databinding.FragmentBallOptionsBottomSheetBinding;

import java.io.Serializable;

public class BallOptionsBottomSheet  extends BottomSheetDialogFragment {

    public static final String REQ_BALL_OPTION = "REQ_BALL_OPTION";

    /**
     * Fragments need a public no-argument constructor so the system can recreate them.
     */
    public BallOptionsBottomSheet() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set in onCreate so the theme overlay applies when the dialog is built.
        setStyle(BottomSheetDialogFragment.STYLE_NORMAL, R.style.ThemeOverlay_App_BottomSheetDialog);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        FragmentBallOptionsBottomSheetBinding binding = FragmentBallOptionsBottomSheetBinding.inflate(inflater, container, false);

        binding.selectAllFrames.setOnClickListener(view -> setResult(BALL_OPTIONS.SELECT_ALL_FRAMES));
        binding.addToEachFrame.setOnClickListener(view -> setResult(BALL_OPTIONS.ADD_TO_EACH_FRAME));
        binding.removeFromAllFrames.setOnClickListener(view -> setResult(BALL_OPTIONS.REMOVE_FROM_ALL_FRAMES));


        return binding.getRoot();
    }

    /**
     * The same constant serves as both request key and bundle key, so a listener registered for
     * REQ_BALL_OPTION reads the enum back with that key.
     */
    private void setResult(BALL_OPTIONS options) {
        Bundle result = new Bundle();
        result.putSerializable(REQ_BALL_OPTION, options);
        getParentFragmentManager().setFragmentResult(REQ_BALL_OPTION, result);
    }

    public enum BALL_OPTIONS implements Serializable {
        SELECT_ALL_FRAMES,
        ADD_TO_EACH_FRAME,
        REMOVE_FROM_ALL_FRAMES;

    }
}
