/*
 * Finds and holds the views of fragment_bowling_player_info through plain id lookups, with no data
 * binding. inflate always inflates without attaching and adds the root to the parent itself when
 * asked. bind then searches under the root for each of thirteen required ids in a fixed order. The
 * first id that is not found stops the search and becomes a NullPointerException naming that
 * resource, so a binding object exists only when every view was found.
 */
package com.telvolin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvolin.R;
import com.telvolin.widgets.RangeSliderView;
import com.telvolin.widgets.shadow.ShadowView;

public final class FragmentBowlingPlayerInfoBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the given view to RelativeLayout, so a layout with another
   * root type fails with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView frequencyIndicator;

  @NonNull
  public final RangeSliderView frequencySelector;

  @NonNull
  public final ShadowView goToNextStep;

  @NonNull
  public final TextView goToPrivacy;

  @NonNull
  public final TextView goToTerms;

  @NonNull
  public final TextView handIndicator;

  @NonNull
  public final RangeSliderView handSelector;

  @NonNull
  public final TextView haveGotIndicator;

  @NonNull
  public final RangeSliderView haveGotSelector;

  @NonNull
  public final RelativeLayout loginDataContainer;

  @NonNull
  public final FrameLayout nextStepContainer;

  @NonNull
  public final TextView sideIndicator;

  @NonNull
  public final RangeSliderView sideSelector;

  /**
   * Private, so instances come only from bind, which has already checked that every view is
   * present.
   */
  private FragmentBowlingPlayerInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView frequencyIndicator, @NonNull RangeSliderView frequencySelector,
      @NonNull ShadowView goToNextStep, @NonNull TextView goToPrivacy, @NonNull TextView goToTerms,
      @NonNull TextView handIndicator, @NonNull RangeSliderView handSelector,
      @NonNull TextView haveGotIndicator, @NonNull RangeSliderView haveGotSelector,
      @NonNull RelativeLayout loginDataContainer, @NonNull FrameLayout nextStepContainer,
      @NonNull TextView sideIndicator, @NonNull RangeSliderView sideSelector) {
    this.rootView = rootView;
    this.frequencyIndicator = frequencyIndicator;
    this.frequencySelector = frequencySelector;
    this.goToNextStep = goToNextStep;
    this.goToPrivacy = goToPrivacy;
    this.goToTerms = goToTerms;
    this.handIndicator = handIndicator;
    this.handSelector = handSelector;
    this.haveGotIndicator = haveGotIndicator;
    this.haveGotSelector = haveGotSelector;
    this.loginDataContainer = loginDataContainer;
    this.nextStepContainer = nextStepContainer;
    this.sideIndicator = sideIndicator;
    this.sideSelector = sideSelector;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBowlingPlayerInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent layout parameters and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBowlingPlayerInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and adds the view afterwards. With attachToParent
    // true and a null parent, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_bowling_player_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBowlingPlayerInfoBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that, after a break, it still holds the id that was
    // not found.
    int id;
    // Each failed lookup breaks to the error path below; a successful run never reaches that path,
    // because the block ends in a return.
    missingId: {
      id = R.id.frequencyIndicator;
      // findChildViewById searches the views under rootView for the id and returns null when none
      // matches. Example: if only goToTerms is missing, the first four lookups succeed, id is
      // R.id.goToTerms at the break, and the exception names that resource.
      TextView frequencyIndicator = ViewBindings.findChildViewById(rootView, id);
      if (frequencyIndicator == null) {
        break missingId;
      }

      id = R.id.frequencySelector;
      RangeSliderView frequencySelector = ViewBindings.findChildViewById(rootView, id);
      if (frequencySelector == null) {
        break missingId;
      }

      id = R.id.goToNextStep;
      ShadowView goToNextStep = ViewBindings.findChildViewById(rootView, id);
      if (goToNextStep == null) {
        break missingId;
      }

      id = R.id.goToPrivacy;
      TextView goToPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (goToPrivacy == null) {
        break missingId;
      }

      id = R.id.goToTerms;
      TextView goToTerms = ViewBindings.findChildViewById(rootView, id);
      if (goToTerms == null) {
        break missingId;
      }

      id = R.id.handIndicator;
      TextView handIndicator = ViewBindings.findChildViewById(rootView, id);
      if (handIndicator == null) {
        break missingId;
      }

      id = R.id.handSelector;
      RangeSliderView handSelector = ViewBindings.findChildViewById(rootView, id);
      if (handSelector == null) {
        break missingId;
      }

      id = R.id.haveGotIndicator;
      TextView haveGotIndicator = ViewBindings.findChildViewById(rootView, id);
      if (haveGotIndicator == null) {
        break missingId;
      }

      id = R.id.haveGotSelector;
      RangeSliderView haveGotSelector = ViewBindings.findChildViewById(rootView, id);
      if (haveGotSelector == null) {
        break missingId;
      }

      id = R.id.loginDataContainer;
      RelativeLayout loginDataContainer = ViewBindings.findChildViewById(rootView, id);
      if (loginDataContainer == null) {
        break missingId;
      }

      id = R.id.nextStepContainer;
      FrameLayout nextStepContainer = ViewBindings.findChildViewById(rootView, id);
      if (nextStepContainer == null) {
        break missingId;
      }

      id = R.id.sideIndicator;
      TextView sideIndicator = ViewBindings.findChildViewById(rootView, id);
      if (sideIndicator == null) {
        break missingId;
      }

      id = R.id.sideSelector;
      RangeSliderView sideSelector = ViewBindings.findChildViewById(rootView, id);
      if (sideSelector == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded, so every argument is non-null.
      return new FragmentBowlingPlayerInfoBinding((RelativeLayout) rootView, frequencyIndicator,
          frequencySelector, goToNextStep, goToPrivacy, goToTerms, handIndicator, handSelector,
          haveGotIndicator, haveGotSelector, loginDataContainer, nextStepContainer, sideIndicator,
          sideSelector);
    }
    // getResourceName turns the id into its full resource name for the message; an id unknown to
    // the resources would make this call throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
