/*
 * Collects an optional bowling club name and federation id during email sign-up and passes them to
 * a view model. The fields are assigned from outside before any method runs:
 * BowlingFederationFragment_ fills the views, colors and view model, then calls initializeViews.
 * initializeViews styles the next-step button and adds focus listeners that recolor each field and
 * its bottom line. goToNextStep turns empty text into null and forwards both values.
 * addChallengeMenuInjection fills the toolbar action view with a step counter and a back handler.
 */
package com.telvolin.view.signup_email.federation;

import android.graphics.Color;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.telvolin.R;
import com.telvolin.widgets.shadow.ShadowView;
import com.mobsandgeeks.saripaar.annotation.NotEmpty;

public class BowlingFederationFragment extends Fragment {

    BowlingFederationViewModel viewModel;

    ShadowView goToNextStep;

    @NotEmpty
    TextInputEditText bowlingClubName;

    @NotEmpty
    TextInputEditText federationId;

    View federationIdBottomLine;

    View bowlingClubBottomLine;

    TextInputLayout federationIdInputLayout;

    TextInputLayout bowlingClubInputLayout;

    int colorMain;
    int colorLightest;
    int colorTransparent;
    int colorFocusedEditText;

    /**
     * The item must have an action view that contains stepCounter and backContainer, or the
     * lookups fail. The value 2 is the format argument for the counter string. A tap on the back
     * container calls the host activity's onBackPressed, so the fragment must still be attached.
     */
    void addChallengeMenuInjection(MenuItem item) {
        TextView stepCounter = item.getActionView().findViewById(R.id.stepCounter);
        View backContainer = item.getActionView().findViewById(R.id.backContainer);
        stepCounter.setText(requireContext().getString(R.string.sign_up_3steps_counter,2));
        backContainer.setOnClickListener(view -> getActivity().onBackPressed());
    }

    /**
     * The views and colors must already be assigned, because every field is used without a check.
     */
    public void initializeViews() {
        goToNextStep.setShadowColor(Color.BLACK);
        goToNextStep.setShadowRadius(50.0f);
        goToNextStep.setShadowDx(-6.0f);
        goToNextStep.setBackgroundClr(colorMain);
        goToNextStep.setShadowDy(40.0f);
        goToNextStep.setShadowMarginBottom(150);
        goToNextStep.setShadowMarginRight(55);
        goToNextStep.setShadowMarginTop(44);
        goToNextStep.setShadowMarginLeft(55);

        // On focus, the field gets the focused color and its bottom line turns colorLightest. On
        // blur, the line goes back to colorMain only if the field is empty. For example, typing
        // "A" and leaving keeps the line light, while clearing the field and leaving turns it to
        // colorMain.
        bowlingClubName.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                bowlingClubName.setBackgroundColor(colorFocusedEditText);
                bowlingClubBottomLine.setBackgroundColor(colorLightest);
            } else {
                if (bowlingClubName != null) {
                    bowlingClubName.setBackgroundColor(colorTransparent);
                    if (bowlingClubName.getText().toString().isEmpty()) {
                        bowlingClubBottomLine.setBackgroundColor(colorMain);
                    } else {
                        bowlingClubBottomLine.setBackgroundColor(colorLightest);
                    }
                }
            }
        });
        // This applies the same focus and blur coloring rule to the federation id field and its
        // own bottom line.
        federationId.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                federationId.setBackgroundColor(colorFocusedEditText);
                federationIdBottomLine.setBackgroundColor(colorLightest);
            } else {
                if (federationId != null) {
                    federationId.setBackgroundColor(colorTransparent);
                    if (federationId.getText().toString().isEmpty()) {
                        federationIdBottomLine.setBackgroundColor(colorMain);
                    } else {
                        federationIdBottomLine.setBackgroundColor(colorLightest);
                    }
                }
            }
        });
    }

    /**
     * An empty field is sent as null, not "". The federation id goes first to match the parameter
     * order of goToCompleteSettingsView. Both fields must still be set, so this only works while
     * the view exists.
     */
    public void goToNextStep() {
        viewModel.goToCompleteSettingsView(federationId.getText().toString().isEmpty() ? null : federationId.getText().toString(), bowlingClubName.getText().toString().isEmpty() ? null : bowlingClubName.getText().toString());
    }
}
