/*
 * Shows the bowling-profile step of email sign-up: four range sliders (how often, equipment, one
 * or two hands, side) each update a text label and write the choice into the view model, two links
 * fetch the latest terms or privacy version name before opening it, and a button moves to the next
 * step. None of the fields are filled here; BowlingPlayerFragment_ assigns the views, view model,
 * agreement manager, titles and colors, then calls initializeViews once the views exist and
 * recoverValues on every resume. The menu hook sets up the toolbar's step counter and back button.
 */
package com.telvolin.view.signup_email.info;

import android.graphics.Color;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.telvolin.R;
import com.telvolin.manager.AgreementManager;
import com.telvolin.widgets.RangeSliderView;
import com.telvolin.widgets.shadow.ShadowView;

public class BowlingPlayerFragment extends Fragment {

    /**
     * Titles passed with the terms and privacy addresses when opening the agreement view.
     */
    public String terms;
    public String policy;
    /**
     * colorMain fills the slider's selected part and the next button's background; colorDarkest
     * paints the unselected part.
     */
    int colorMain;
    int colorDarkest;

    /**
     * The menu item's action view must contain both stepCounter and backContainer, or the lookups
     * return null and the calls below throw.
     */
    void addChallengeMenuInjection(final MenuItem item) {
        TextView stepCounterTV = item.getActionView().findViewById(R.id.stepCounter);
        View container = item.getActionView().findViewById(R.id.backContainer);

        // Passes 2 as the format argument, marking this screen's position in the step counter.
        stepCounterTV.setText(requireContext().getString(R.string.sign_up_3steps_counter, 2));

        // Delegates to the activity's back handling, so going back follows the activity's own back
        // stack.
        container.setOnClickListener(v -> getActivity().onBackPressed());
    }

    TextView frequencyIndicator;

    TextView haveGotIndicator;

    TextView handIndicator;

    TextView sideIndicator;

    ShadowView goToNextStep;

    /**
     * Must run after every view field is assigned and after the colors are loaded, since it
     * dereferences all of them. Each range count matches its listener's cases: 4 frequency, 3
     * equipment, 2 hand, 2 side.
     */
    public void initializeViews() {
        goToNextStep.setShadowColor(Color.BLACK);
        goToNextStep.setShadowRadius(50f);
        goToNextStep.setShadowDx(-6f);
        goToNextStep.setBackgroundClr(colorMain);
        goToNextStep.setShadowDy(40f);
        goToNextStep.setShadowMarginBottom(150);
        goToNextStep.setShadowMarginRight(55);
        goToNextStep.setShadowMarginTop(44);
        goToNextStep.setShadowMarginLeft(55);

        frequencySelector.setRangeCount(4);
        frequencySelector.setSlotRadiusPercent(0.2f);
        frequencySelector.setSliderRadiusPercent(0.4f);
        frequencySelector.setEmptyColor(colorDarkest);
        frequencySelector.setFilledColor(colorMain);
        frequencySelector.setBarHeightPercent(0.2f);

        haveGotSelector.setRangeCount(3);
        haveGotSelector.setSlotRadiusPercent(0.2f);
        haveGotSelector.setSliderRadiusPercent(0.4f);
        haveGotSelector.setEmptyColor(colorDarkest);
        haveGotSelector.setFilledColor(colorMain);
        haveGotSelector.setBarHeightPercent(0.2f);

        handSelector.setRangeCount(2);
        handSelector.setSlotRadiusPercent(0.2f);
        handSelector.setSliderRadiusPercent(0.4f);
        handSelector.setEmptyColor(colorDarkest);
        handSelector.setFilledColor(colorMain);
        handSelector.setBarHeightPercent(0.2f);

        sideSelector.setRangeCount(2);
        sideSelector.setSlotRadiusPercent(0.2f);
        sideSelector.setSliderRadiusPercent(0.4f);
        sideSelector.setEmptyColor(colorDarkest);
        sideSelector.setFilledColor(colorMain);
        sideSelector.setBarHeightPercent(0.2f);

        // Slider index 0..3 is stored as frequency code 1..4; for example index 2 shows the
        // once-a-week label and calls setFrequency(3), and recoverValues maps 3 back to index 2.
        frequencySelector.setOnSlideListener(which -> {
            switch (which) {
                case 0:
                    frequencyIndicator.setText(R.string.bowling_frequency_once_a_year);
                    viewModel.setFrequency(1);
                    break;
                case 1:
                    frequencyIndicator.setText(R.string.bowling_frequency_once_a_month);
                    viewModel.setFrequency(2);
                    break;
                case 2:
                    frequencyIndicator.setText(R.string.bowling_frequency_once_a_week);
                    viewModel.setFrequency(3);
                    break;
                case 3:
                    frequencyIndicator.setText(R.string.bowling_frequency_more_than_three_times_a_week);
                    viewModel.setFrequency(4);
                    break;
            }
        });

        // Unlike the other sliders, this passes the raw index; the view model adds 1, so index 2
        // is stored as 3. The index is passed even when it matches no label case.
        haveGotSelector.setOnSlideListener(which -> {
            switch (which) {
                case 0:
                    haveGotIndicator.setText(R.string.bowling_equipment_no_bowling_equipment);
                    break;
                case 1:
                    haveGotIndicator.setText(R.string.bowling_equipment_bowling_ball_and_shoes);
                    break;
                case 2:
                    haveGotIndicator.setText(R.string.bowling_equipment_professional_bowling_gears);
                    break;
            }
            viewModel.setEquipment(which);
        });

        // Index 0 or 1 becomes handType 1 or 2; setHand keeps whichever side is currently stored.
        handSelector.setOnSlideListener(which -> {
            switch (which) {
                case 0:
                    handIndicator.setText(R.string.bowling_hand_one_hand);
                    viewModel.setHand(1);
                    break;
                case 1:
                    handIndicator.setText(R.string.bowling_hand_two_hands);
                    viewModel.setHand(2);
                    break;
            }
        });

        // The side setters read the current handType, so with handType 2 choosing index 0 stores
        // both_left rather than left.
        sideSelector.setOnSlideListener(which -> {
            switch (which) {
                case 0:
                    sideIndicator.setText(R.string.bowling_side_left_side);
                    viewModel.setLeftHand();
                    break;
                case 1:
                    sideIndicator.setText(R.string.bowling_side_right_side);
                    viewModel.setRightHand();
                    break;
            }
        });

        // Posting defers the default right-side index until the slider's queue runs; recoverValues
        // in onResume posts later, so the stored side is applied after this default.
        sideSelector.post(() -> {
            sideSelector.setCurrentIndex(1);
        });
    }

    RangeSliderView frequencySelector;

    RangeSliderView haveGotSelector;

    RangeSliderView handSelector;

    RangeSliderView sideSelector;

    AgreementManager agreementManager;

    BowlingPlayerInfoViewModel viewModel;

    /**
     * Fetches the latest version name first; the callback appends it to the terms base address and
     * opens that address with the terms title.
     */
    public void goToTerms() {
        agreementManager.loadAgreementLastVersionName("https://agreements.bowling-app.example/app-tos/latest.txt",
                versionName -> viewModel.goToTermsView("https://agreements.bowling-app.example/app-tos/" + versionName, terms));
    }

    /**
     * Same flow as goToTerms, using the privacy-policy base address and the policy title.
     */
    public void goToPrivacy() {
        agreementManager.loadAgreementLastVersionName("https://agreements.bowling-app.example/privacy-policy/latest.txt",
                versionName -> viewModel.goToTermsView("https://agreements.bowling-app.example/privacy-policy/" + versionName, policy));
    }

    public void goToNextStep() {
        viewModel.goToCompleteSettingsView();
    }

    /**
     * Pushes the stored user answers onto the sliders; needs all four slider fields non-null,
     * which holds while the view exists.
     */
    void recoverValues() {
        viewModel.recoverValues(frequencySelector, haveGotSelector, handSelector, sideSelector);
    }


    public BowlingPlayerInfoViewModel getViewModel() {
        return viewModel;
    }
}
