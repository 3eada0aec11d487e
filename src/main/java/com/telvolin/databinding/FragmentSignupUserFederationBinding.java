/*
 * Binds the signup federation layout to typed view references. The static inflate methods build
 * the view tree from the layout resource, optionally attach it to a parent, and hand the root to
 * bind. bind looks up nine child views by id and stops at the first one that is absent. A
 * successful bind returns a new instance that holds the root RelativeLayout and all nine views in
 * final fields, so callers reach the club and federation fields, their input layouts and bottom
 * lines, the next-step button, the loading image and the data container without further lookups.
 */
package com.telvolin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.telvolin.R;
import com.telvolin.widgets.layout.FixedBackgroundTextInputLayout;
import com.telvolin.widgets.shadow.ShadowView;

import pl.droidsonroids.gif.GifImageView;

/**
 * Only bind can create instances, because the constructor is private, so every public field is
 * filled once and is non-null after a successful bind.
 */
public final class FragmentSignupUserFederationBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the ViewBinding return type to
   * RelativeLayout.
   */
  @NonNull
  private final android.widget.RelativeLayout rootView;

  @NonNull
  public final android.view.View bowlingClubBottomLine;

  @NonNull
  public final com.telvolin.widgets.layout.FixedBackgroundTextInputLayout bowlingClubInputLayout;

  @NonNull
  public final com.google.android.material.textfield.TextInputEditText bowlingClubName;

  @NonNull
  public final com.google.android.material.textfield.TextInputEditText federationId;

  @NonNull
  public final android.view.View federationIdBottomLine;

  @NonNull
  public final com.telvolin.widgets.layout.FixedBackgroundTextInputLayout federationIdInputLayout;

  @NonNull
  public final com.telvolin.widgets.shadow.ShadowView goToNextStep;

  @NonNull
  public final pl.droidsonroids.gif.GifImageView loadingImage;

  @NonNull
  public final android.widget.RelativeLayout loginDataContainer;

  /**
   * Stores the references exactly as given without checking them; bind has already rejected any
   * null lookup before calling this.
   */
  private FragmentSignupUserFederationBinding(@NonNull android.widget.RelativeLayout rootView,
      android.view.View bowlingClubBottomLine,
      com.telvolin.widgets.layout.FixedBackgroundTextInputLayout bowlingClubInputLayout,
      com.google.android.material.textfield.TextInputEditText bowlingClubName,
      com.google.android.material.textfield.TextInputEditText federationId,
      android.view.View federationIdBottomLine,
      com.telvolin.widgets.layout.FixedBackgroundTextInputLayout federationIdInputLayout,
      com.telvolin.widgets.shadow.ShadowView goToNextStep,
      pl.droidsonroids.gif.GifImageView loadingImage,
      android.widget.RelativeLayout loginDataContainer) {
    this.rootView = rootView;
    this.bowlingClubBottomLine = bowlingClubBottomLine;
    this.bowlingClubInputLayout = bowlingClubInputLayout;
    this.bowlingClubName = bowlingClubName;
    this.federationId = federationId;
    this.federationIdBottomLine = federationIdBottomLine;
    this.federationIdInputLayout = federationIdInputLayout;
    this.goToNextStep = goToNextStep;
    this.loadingImage = loadingImage;
    this.loginDataContainer = loginDataContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSignupUserFederationBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the inflated root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSignupUserFederationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater with attachToRoot false, so it can shape the root's layout
    // params while attaching is left to the step below; when attachToParent is true the parent
    // must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_signup_user_federation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional attach, so if a view is missing the exception is thrown with
    // the root already added to the parent.
    return bind(root);
  }

  @NonNull
  public static FragmentSignupUserFederationBinding bind(@NonNull View rootView) {
    // The id of the first view that cannot be found is reported in the exception below.
    int id;
    // Labelled block: each failed lookup breaks out with id still set to that view's id, which
    // skips the return and falls through to the throw. Lookups run in a fixed order; if both
    // federationId and goToNextStep are missing, the message names federationId because it is
    // checked first.
    missingId: {
      id = R.id.bowlingClubBottomLine;
      // findChildViewById searches the descendants of rootView, and a null result means the
      // inflated layout has no view with this id.
      View bowlingClubBottomLine = ViewBindings.findChildViewById(rootView, id);
      if (bowlingClubBottomLine == null) {
        break missingId;
      }

      id = R.id.bowlingClubInputLayout;
      FixedBackgroundTextInputLayout bowlingClubInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (bowlingClubInputLayout == null) {
        break missingId;
      }

      id = R.id.bowlingClubName;
      TextInputEditText bowlingClubName = ViewBindings.findChildViewById(rootView, id);
      if (bowlingClubName == null) {
        break missingId;
      }

      id = R.id.federationId;
      TextInputEditText federationId = ViewBindings.findChildViewById(rootView, id);
      if (federationId == null) {
        break missingId;
      }

      id = R.id.federationIdBottomLine;
      View federationIdBottomLine = ViewBindings.findChildViewById(rootView, id);
      if (federationIdBottomLine == null) {
        break missingId;
      }

      id = R.id.federationIdInputLayout;
      FixedBackgroundTextInputLayout federationIdInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (federationIdInputLayout == null) {
        break missingId;
      }

      id = R.id.goToNextStep;
      ShadowView goToNextStep = ViewBindings.findChildViewById(rootView, id);
      if (goToNextStep == null) {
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

      // Reached only when all nine lookups succeed; the cast requires the root to be a
      // RelativeLayout, otherwise a ClassCastException is thrown instead of the missing-view
      // error.
      return new FragmentSignupUserFederationBinding((RelativeLayout) rootView, bowlingClubBottomLine,
          bowlingClubInputLayout, bowlingClubName, federationId, federationIdBottomLine,
          federationIdInputLayout, goToNextStep, loadingImage, loginDataContainer);
    }
    // getResourceName turns the numeric id saved by the failed lookup into its readable
    // package:type/name form.
    String resourceName = rootView.getResources().getResourceName(id);
    // This is reached only after a lookup returned null. The message carries the full resource
    // name, e.g. "com.telvolin:id/federationId".
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
