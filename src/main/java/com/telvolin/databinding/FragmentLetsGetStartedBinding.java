/*
 * Binds the lets-get-started onboarding layout: title and description texts, a continue button, an
 * explore link held as a TextView, a Lottie success animation and four step rows. Each step row is
 * wrapped in its own LetsGetStartedStepBinding. bind looks the views up in a fixed order and wraps
 * each step view in its nested binding as soon as it is found. It throws an exception naming the
 * first id it cannot find.
 */
package com.telvolin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.airbnb.lottie.LottieAnimationView;
import com.telvolin.R;

/**
 * View binding for fragment_lets_get_started.
 */
public final class FragmentLetsGetStartedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView allDoneDescription;

  @NonNull
  public final Button continueButton;

  @NonNull
  public final TextView exploreAppButton;

  /**
   * The four step bindings share one type, so the compiler cannot catch a swap between them. Each
   * field must stay paired with its own step id.
   */
  @NonNull
  public final LetsGetStartedStepBinding firstStep;

  @NonNull
  public final LetsGetStartedStepBinding fourthStep;

  @NonNull
  public final LetsGetStartedStepBinding secondStep;

  @NonNull
  public final LottieAnimationView successAnim;

  @NonNull
  public final LetsGetStartedStepBinding thirdStep;

  @NonNull
  public final TextView title;

  /**
   * Arguments are positional and four of them share a type. The call in bind must therefore keep
   * the order firstStep, fourthStep, secondStep, thirdStep exactly as declared here.
   */
  private FragmentLetsGetStartedBinding(@NonNull LinearLayout rootView, @NonNull TextView allDoneDescription, @NonNull Button continueButton, @NonNull TextView exploreAppButton, @NonNull LetsGetStartedStepBinding firstStep, @NonNull LetsGetStartedStepBinding fourthStep, @NonNull LetsGetStartedStepBinding secondStep, @NonNull LottieAnimationView successAnim, @NonNull LetsGetStartedStepBinding thirdStep, @NonNull TextView title) {
    this.rootView = rootView;
    this.allDoneDescription = allDoneDescription;
    this.continueButton = continueButton;
    this.exploreAppButton = exploreAppButton;
    this.firstStep = firstStep;
    this.fourthStep = fourthStep;
    this.secondStep = secondStep;
    this.successAnim = successAnim;
    this.thirdStep = thirdStep;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLetsGetStartedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLetsGetStartedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_lets_get_started, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLetsGetStartedBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.allDoneDescription;
      TextView allDoneDescription = ViewBindings.findChildViewById(rootView, id);
      if (allDoneDescription == null) {
        break missingId;
      }

      id = R.id.continueButton;
      Button continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.explore_app_button;
      TextView exploreAppButton = ViewBindings.findChildViewById(rootView, id);
      if (exploreAppButton == null) {
        break missingId;
      }

      // Step views are found as plain View, because their typed wrappers come from
      // LetsGetStartedStepBinding.bind rather than from a cast.
      id = R.id.first_step;
      View firstStepView = ViewBindings.findChildViewById(rootView, id);
      if (firstStepView == null) {
        break missingId;
      }
      // The nested binding is made right away, before the later ids are checked. Any error it
      // raises therefore surfaces ahead of a missing later id.
      LetsGetStartedStepBinding firstStep = LetsGetStartedStepBinding.bind(firstStepView);

      // Lookup order follows the id names, not the step numbers: fourth_step is checked before
      // second_step and third_step.
      id = R.id.fourth_step;
      View fourthStepView = ViewBindings.findChildViewById(rootView, id);
      if (fourthStepView == null) {
        break missingId;
      }
      LetsGetStartedStepBinding fourthStep = LetsGetStartedStepBinding.bind(fourthStepView);

      id = R.id.second_step;
      View secondStepView = ViewBindings.findChildViewById(rootView, id);
      if (secondStepView == null) {
        break missingId;
      }
      LetsGetStartedStepBinding secondStep = LetsGetStartedStepBinding.bind(secondStepView);

      // The result is assigned to a LottieAnimationView, so a view of another class with this id
      // throws ClassCastException.
      id = R.id.successAnim;
      LottieAnimationView successAnim = ViewBindings.findChildViewById(rootView, id);
      if (successAnim == null) {
        break missingId;
      }

      id = R.id.third_step;
      View thirdStepView = ViewBindings.findChildViewById(rootView, id);
      if (thirdStepView == null) {
        break missingId;
      }
      LetsGetStartedStepBinding thirdStep = LetsGetStartedStepBinding.bind(thirdStepView);

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new FragmentLetsGetStartedBinding((LinearLayout) rootView, allDoneDescription, continueButton, exploreAppButton, firstStep, fourthStep, secondStep, successAnim, thirdStep, title);
    }
    // Only the first missing id is reported. For example, with title and third_step both absent,
    // the message names third_step, because it is checked earlier.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
