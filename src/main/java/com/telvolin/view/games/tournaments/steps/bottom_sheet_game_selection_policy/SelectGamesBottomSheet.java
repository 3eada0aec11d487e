/*
 * Shows a bottom sheet offering two ways to pick games and reports the choice to the parent
 * fragment manager as a fragment result under REQ_GAME_SELECTION_POLICY. Tapping the best-score
 * row sends AUTO and the select-games row sends MANUAL, each after dismissing the sheet and only
 * if the click guard lets it through. The dialog expands fully when shown. Every dismissal,
 * whichever way it happens, also publishes a null policy under the same key, so listeners must
 * handle null.
 */
package com.telvolin.view.games.tournaments.steps.bottom_sheet_game_selection_policy;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.telvolin.R;
import com.telvolin.view.games.tournaments.steps.bottom_sheet_game_selection_policy.model.GameSelectionPolicy;

public class SelectGamesBottomSheet extends BottomSheetDialogFragment {
    public static final String TAG = "SelectGamesBottomSheet";
    public static final String REQ_GAME_SELECTION_POLICY = "REQ_GAME_SELECTION_POLICY";
    /**
     * Assigned in setFullHeight once the sheet container is found; stays null if it is not found.
     */
    BottomSheetBehavior<View> bottomSheetBehavior;
    private BottomSheetDialog bottomSheetDialog;
    /**
     * Elapsed-realtime timestamp of the last accepted click, shared by both choice rows, so a fast
     * tap on one also blocks the other for a second.
     */
    private long lastTimeClicked = 0;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Sets the app's bottom-sheet theme overlay; it has to be set before onCreateDialog builds
        // the dialog.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.ThemeOverlay_App_BottomSheetDialog);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        bottomSheetDialog = (BottomSheetDialog) super.onCreateDialog(savedInstanceState);
        // Expansion waits for the show event, when the sheet container exists inside the dialog.
        bottomSheetDialog.setOnShowListener(di -> setFullHeight(bottomSheetDialog));

        return bottomSheetDialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.bottom_sheet_select_games, container, false);

        View backButton = view.findViewById(R.id.back_button);
        // Back closes the sheet without a choice, so only the null result from onDismiss is
        // published.
        backButton.setOnClickListener(view1 -> dismiss());

        View useBestScore = view.findViewById(R.id.use_best_score_frame);
        useBestScore.setOnClickListener(view12 -> {
            if (isClickAllowed()) {
                dismiss();
                setResult(GameSelectionPolicy.AUTO);
            }
        });

        View selectGames = view.findViewById(R.id.select_games_frame);
        selectGames.setOnClickListener(view13 -> {
            if (isClickAllowed()) {
                dismiss();
                setResult(GameSelectionPolicy.MANUAL);
            }
        });

        return view;
    }

    private void setResult(GameSelectionPolicy policy) {
        Bundle result = new Bundle();
        // The enum is stored as a Serializable under the same string that is used as the request
        // key.
        result.putSerializable(REQ_GAME_SELECTION_POLICY, policy);
        getParentFragmentManager().setFragmentResult(REQ_GAME_SELECTION_POLICY, result);
    }

    private void setFullHeight(@NonNull BottomSheetDialog bottomSheetDialog) {
        try {
            // Looks up the Material sheet container by its library id; if it is absent, the sheet
            // keeps its default height.
            FrameLayout frameLayout
                    = bottomSheetDialog.getDelegate().findViewById(R.id.design_bottom_sheet);

            if (frameLayout != null) {
                bottomSheetBehavior = BottomSheetBehavior.from(frameLayout);
                bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
            }
        } catch (Exception ex) {
            // A failure is only recorded to Crashlytics, and the sheet stays at its current
            // height.
            FirebaseCrashlytics.getInstance().recordException(ex);
        }
    }

    // Ignores repeated clicks within one second
    private boolean isClickAllowed() {
        // Example: with an accepted click at 5000 ms, a click at 5600 gives 600 < 1000 and is
        // ignored without moving the timestamp; a click at 6100 gives 1100 and is accepted.
        if (SystemClock.elapsedRealtime() - lastTimeClicked < 1000) {
            return false;
        }
        lastTimeClicked = SystemClock.elapsedRealtime();
        return true;
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        // Null tells the listener that the sheet closed; this runs on every dismissal, including
        // one that follows a choice.
        setResult(null);
    }
}
