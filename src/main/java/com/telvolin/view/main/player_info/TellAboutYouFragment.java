/*
 * Shows a profile questionnaire with four range sliders and keeps a view model in step with them.
 * Each slide sets an indicator label and pushes a coded value into the view model. The close icon
 * and the next-step button both start a save through onUserPressBackArrow, which swaps the
 * controls for a loading image; errorUpdatingProfile swaps them back. The terms and privacy links
 * first fetch the latest document name and then ask the view model to open that document. The
 * views, the view model, the agreement manager and both colors are fields that
 * TellAboutYouFragment_ fills in before it calls initializeViews.
 */
package com.telvolin.view.main.player_info;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.telvolin.R;
import com.telvolin.manager.AgreementManager;
import com.telvolin.view.util.ToastUtil;
import com.telvolin.widgets.RangeSliderView;
import com.telvolin.widgets.shadow.ShadowView;

import pl.droidsonroids.gif.GifImageView;

public class TellAboutYouFragment extends Fragment {

  /**
   * These view references are assigned in the subclass's onViewChanged and set back to null in its
   * onDestroyView, so they can only be used while the view exists.
   */
  TextView frequencyIndicator;
  TextView haveGotIndicator;
  TextView handIndicator;
  TextView sideIndicator;
  View closeIcon;
  GifImageView loadingImage;

  ShadowView goToNextStep;

  TellAboutYouViewModel viewModel;
  AgreementManager agreementManager;

  /**
   * These are resolved color values, not resource ids, and are read during onCreate.
   * initializeViews uses them for the filled and empty parts of each slider and for the button
   * background.
   */
  int colorMain;
  int colorDarkest;

  /**
   * Hides the button and the close icon while the loading image shows, so a save cannot be started
   * twice; errorUpdatingProfile restores them. The save is skipped when the activity is finishing
   * or destroyed, which leaves only the loading state.
   */
  public void onUserPressBackArrow() {
    loadingImage.setVisibility(View.VISIBLE);
    goToNextStep.setVisibility(View.GONE);
    closeIcon.setVisibility(View.GONE);
    if (!requireActivity().isFinishing() && !requireActivity().isDestroyed()) {
      viewModel.saveUser();
    }
  }

  public void goToTerms() {
    agreementManager.loadAgreementLastVersionName(
        "https://agreements.app.example/app-tos/latest.txt",
        lastTermsOfUseTxtVersionName -> {
          // The latest.txt response names the current document, so the final URL is the folder
          // path followed by that name.
          String termsOfUseUrl = "https://agreements.app.example/app-tos/" + lastTermsOfUseTxtVersionName;
          String termsOfUseTitle =
              getContext().getResources().getString(R.string.profile_settings_terms_of_use);
          viewModel.goToTermsView(termsOfUseUrl, termsOfUseTitle);
        });
  }

  public void goToPrivacy() {
    agreementManager.loadAgreementLastVersionName(
        "https://agreements.app.example/privacy-policy/latest.txt",
        lastPrivacyTxtVersionName -> {
          String privacyPolicyUrl = "https://agreements.app.example/privacy-policy/" + lastPrivacyTxtVersionName;
          String privacyPolicyTitle =
              getContext().getResources().getString(R.string.profile_setting_privacy_policy);
          viewModel.goToTermsView(privacyPolicyUrl, privacyPolicyTitle);
        });
  }

  /**
   * Reverses the visibility changes made by onUserPressBackArrow so the user can try again, then
   * shows the message for a long duration.
   */
  public void errorUpdatingProfile(String errorMessage) {
    loadingImage.setVisibility(View.GONE);
    goToNextStep.setVisibility(View.VISIBLE);
    closeIcon.setVisibility(View.VISIBLE);
    ToastUtil.showToast(requireActivity(), errorMessage, Toast.LENGTH_LONG);
  }

  public void initializeViews(
      RangeSliderView frequencySelector,
      RangeSliderView haveGotSelector,
      RangeSliderView handSelector,
      RangeSliderView sideSelector) {
    goToNextStep.setShadowColor(Color.BLACK);
    goToNextStep.setShadowRadius(50f);
    goToNextStep.setShadowDx(-6f);
    goToNextStep.setBackgroundClr(colorMain);
    goToNextStep.setShadowDy(40f);
    goToNextStep.setShadowMarginBottom(150);
    goToNextStep.setShadowMarginRight(55);
    goToNextStep.setShadowMarginTop(44);
    goToNextStep.setShadowMarginLeft(55);

    // The range counts match the cases in the listeners below: 4, 3, 2 and 2 positions, each
    // indexed from 0.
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

    // Frequency is stored one-based, so index 0 sets 1 and index 3 sets 4. Any other index changes
    // neither the label nor the value.
    frequencySelector.setOnSlideListener(
        index -> {
          switch (index) {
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
            default:
              break;
          }
        });

    haveGotSelector.setOnSlideListener(
        index -> {
          switch (index) {
            case 0:
              haveGotIndicator.setText(R.string.bowling_equipment_no_bowling_equipment);
              break;
            case 1:
              haveGotIndicator.setText(R.string.bowling_equipment_bowling_ball_and_shoes);
              break;
            case 2:
              haveGotIndicator.setText(R.string.bowling_equipment_professional_bowling_gears);
              break;
            default:
              break;
          }
          // Unlike the other sliders, this one stores the raw index, and it does so for every
          // index, including one that falls to default; position 2 stores 2.
          viewModel.setEquipment(index);
        });

    // Hand is stored one-based like frequency: one hand is 1 and two hands is 2.
    handSelector.setOnSlideListener(
        index -> {
          switch (index) {
            case 0:
              handIndicator.setText(R.string.bowling_hand_one_hand);
              viewModel.setHand(1);
              break;
            case 1:
              handIndicator.setText(R.string.bowling_hand_two_hands);
              viewModel.setHand(2);
              break;
            default:
              break;
          }
        });

    // Side maps to separate view-model calls rather than to a number: index 0 means left and index
    // 1 means right.
    sideSelector.setOnSlideListener(
        index -> {
          switch (index) {
            case 0:
              sideIndicator.setText(R.string.bowling_side_left_side);
              viewModel.setLeftHand();
              break;
            case 1:
              sideIndicator.setText(R.string.bowling_side_right_side);
              viewModel.setRightHand();
              break;
            default:
              break;
          }
        });

    // The post runs later on the UI thread, after this method and all the listener setup above
    // have finished, and then selects the right side.
    sideSelector.post(() -> sideSelector.setCurrentIndex(1));
  }
}
