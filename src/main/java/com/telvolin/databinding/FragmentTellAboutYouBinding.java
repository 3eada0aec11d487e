/*
 * Holds typed references to fifteen child views of a form-style layout under a LinearLayout root.
 * There are four RangeSliderView fields with matching TextView indicator fields (frequency, hand,
 * haveGot, side), a close bar and icon, privacy and terms TextViews, a ShadowView for moving to
 * the next step, a GifImageView for loading and a RelativeLayout container. inflate creates the
 * tree from fragment_tell_about_you and bind resolves every view by id, throwing on the first one
 * that is not found.
 */
package com.telvolin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvolin.R;
import com.telvolin.widgets.RangeSliderView;
import com.telvolin.widgets.shadow.ShadowView;

import pl.droidsonroids.gif.GifImageView;

public final class FragmentTellAboutYouBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout closeBar;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final TextView frequencyIndicator;

  /**
   * RangeSliderView is the app's own widget class, so its listeners and value accessors are set on
   * this field by the screen code.
   */
  @NonNull
  public final RangeSliderView frequencySelector;

  /**
   * Typed as the app's ShadowView rather than a Button, so any click handling for this step is
   * attached to that view.
   */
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

  /**
   * Typed as pl.droidsonroids GifImageView, so an animated GIF drawable can be set on it directly.
   */
  @NonNull
  public final GifImageView loadingImage;

  @NonNull
  public final RelativeLayout loginDataContainer;

  @NonNull
  public final TextView sideIndicator;

  @NonNull
  public final RangeSliderView sideSelector;

  /**
   * Private, so instances come only from bind, which reaches this point only after all fifteen
   * lookups return non-null views.
   */
  private FragmentTellAboutYouBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout closeBar, @NonNull ImageView closeIcon,
      @NonNull TextView frequencyIndicator, @NonNull RangeSliderView frequencySelector,
      @NonNull ShadowView goToNextStep, @NonNull TextView goToPrivacy,
      @NonNull TextView goToTerms, @NonNull TextView handIndicator,
      @NonNull RangeSliderView handSelector, @NonNull TextView haveGotIndicator,
      @NonNull RangeSliderView haveGotSelector, @NonNull GifImageView loadingImage,
      @NonNull RelativeLayout loginDataContainer, @NonNull TextView sideIndicator,
      @NonNull RangeSliderView sideSelector) {
    this.rootView = rootView;
    this.closeBar = closeBar;
    this.closeIcon = closeIcon;
    this.frequencyIndicator = frequencyIndicator;
    this.frequencySelector = frequencySelector;
    this.goToNextStep = goToNextStep;
    this.goToPrivacy = goToPrivacy;
    this.goToTerms = goToTerms;
    this.handIndicator = handIndicator;
    this.handSelector = handSelector;
    this.haveGotIndicator = haveGotIndicator;
    this.haveGotSelector = haveGotSelector;
    this.loadingImage = loadingImage;
    this.loginDataContainer = loginDataContainer;
    this.sideIndicator = sideIndicator;
    this.sideSelector = sideSelector;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTellAboutYouBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root's layout_ attributes are ignored until a container adds
    // the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTellAboutYouBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and then adds the root by hand; a true attachToParent with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_tell_about_you, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTellAboutYouBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in a fixed order and each one sets id first, so the first missing view ends
    // the block with its own id still in id.
    missingId: {
      // Views are searched among the root's descendants, so the ids must belong to this layout's
      // tree and not to some other part of the screen.
      id = R.id.closeBar;
      LinearLayout closeBar = ViewBindings.findChildViewById(rootView, id);
      if (closeBar == null) {
        break missingId;
      }

      id = R.id.closeIcon;
      ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.frequencyIndicator;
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

      id = R.id.loadingImage;
      GifImageView loadingImage = ViewBindings.findChildViewById(rootView, id);
      if (loadingImage == null) {
        break missingId;
      }

      id = R.id.loginDataContainer;
      RelativeLayout loginDataContainer = ViewBindings.findChildViewById(rootView, id);
      if (loginDataContainer == null) {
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

      // The cast assumes the layout's root is a LinearLayout; a different root type throws
      // ClassCastException here.
      return new FragmentTellAboutYouBinding((LinearLayout) rootView, closeBar, closeIcon,
          frequencyIndicator, frequencySelector, goToNextStep, goToPrivacy, goToTerms,
          handIndicator, handSelector, haveGotIndicator, haveGotSelector, loadingImage,
          loginDataContainer, sideIndicator, sideSelector);
    }
    // Turns the numeric id into its resource name so the message names the missing view, such as
    // the one for sideSelector if that is the last view absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
