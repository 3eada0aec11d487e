/*
 * Form screen where the user enters a federation id and a bowling club name and sends them to be
 * saved. The subclass fills in the views, the colors and the view model before initializeViews
 * runs. The focus listeners recolor each field and its underline. onUserPressBackArrow swaps the
 * buttons for a loading image and hands the text to the view model, and errorUpdatingProfile
 * restores the buttons and shows the message.
 */
package com.telvolin.view.main.federation;

import android.graphics.Color;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.google.android.material.textfield.TextInputEditText;
import com.telvolin.view.util.ToastUtil;
import com.telvolin.widgets.shadow.ShadowView;
import com.mobsandgeeks.saripaar.annotation.NotEmpty;

import pl.droidsonroids.gif.GifImageView;

public class FederationFragment extends Fragment {

    @NotEmpty
    TextInputEditText bowlingClubName, federationId;

    View federationIdBottomLine,
            bowlingClubBottomLine, closeIcon;

    GifImageView loadingImage;

    ShadowView goToNextStep;

    FederationViewModel viewModel;
    /**
     * These hold resolved color values, not resource ids, and they must be loaded before
     * initializeViews runs.
     */
    int colorMain, colorLightest, colorTransparent, colorFocusedEditText;

    public void initializeViews(){
        goToNextStep.setShadowColor(Color.BLACK);
        goToNextStep.setShadowRadius(50);
        goToNextStep.setShadowDx(-6);
        goToNextStep.setBackgroundClr(colorMain);
        goToNextStep.setShadowDy(40);
        goToNextStep.setShadowMarginBottom(150);
        goToNextStep.setShadowMarginRight(55);
        goToNextStep.setShadowMarginTop(44);
        goToNextStep.setShadowMarginLeft(55);

        // On focus the field gets the focus fill and a light underline. On blur the fill clears,
        // and the underline goes back to the main color only if the field is empty, so a filled
        // field keeps the light underline.
        bowlingClubName.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                bowlingClubName.setBackgroundColor(colorFocusedEditText);
                bowlingClubBottomLine.setBackgroundColor(colorLightest);
            } else {
                // The null check covers a blur callback that arrives after onDestroyView has
                // cleared the view fields.
                if (bowlingClubName != null) {
                    bowlingClubName.setBackgroundColor(colorTransparent);

                    if(bowlingClubName.getText().toString().isEmpty())
                        bowlingClubBottomLine.setBackgroundColor(colorMain);
                    else
                        bowlingClubBottomLine.setBackgroundColor(colorLightest);
                }
            }
        });

        // Same scheme as above, for the federation id field and its underline.
        federationId.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                federationId.setBackgroundColor(colorFocusedEditText);
                federationIdBottomLine.setBackgroundColor(colorLightest);
            } else {
                if (federationId != null) {
                    federationId.setBackgroundColor(colorTransparent);

                    if(federationId.getText().toString().isEmpty())
                        federationIdBottomLine.setBackgroundColor(colorMain);
                    else
                        federationIdBottomLine.setBackgroundColor(colorLightest);
                }
            }
        });
    }

    public void onUserPressBackArrow(){
        // Shows the loading image and hides both views that start a save while the save is in
        // progress.
        loadingImage.setVisibility(View.VISIBLE);
        goToNextStep.setVisibility(View.GONE);
        closeIcon.setVisibility(View.GONE);

        // Empty text is passed as null, so a blank club field sends null for the club, and the
        // view model stores that as a cleared club.
        viewModel.saveUser(federationId.getText().toString().isEmpty()?null:federationId.getText().toString(),
                bowlingClubName.getText().toString().isEmpty()?null:bowlingClubName.getText().toString());
    }

    /**
     * Reverses the visibility set by onUserPressBackArrow; requireActivity throws if the fragment
     * is not attached.
     */
    public void errorUpdatingProfile(String errorMessage){
        loadingImage.setVisibility(View.GONE);
        goToNextStep.setVisibility(View.VISIBLE);
        closeIcon.setVisibility(View.VISIBLE);
        ToastUtil.showToast(requireActivity() ,errorMessage, Toast.LENGTH_LONG);
    }
}
