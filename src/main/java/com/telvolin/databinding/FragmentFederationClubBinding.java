/*
 * Binds the fragment_federation_club layout, whose root is a LinearLayout, and keeps direct
 * references to its eleven named child views. These are the club and federation-id text inputs
 * with their input layouts and bottom lines, the close bar and icon, the next-step shadow view,
 * the loading image and the login data container. inflate always inflates detached, optionally
 * adds the root to the parent itself, and then calls bind. bind resolves the children by id in
 * field order and builds the binding only when every one is present. Otherwise the first missing
 * id goes into the message of a NullPointerException.
 */
package com.telvolin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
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

public final class FragmentFederationClubBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as a plain View, so any view class declared under this id passes the lookup.
   */
  @NonNull
  public final View bowlingClubBottomLine;

  /**
   * The lookup result is cast to this custom input layout type, so the XML must declare this class
   * or a subclass under the id.
   */
  @NonNull
  public final FixedBackgroundTextInputLayout bowlingClubInputLayout;

  @NonNull
  public final TextInputEditText bowlingClubName;

  @NonNull
  public final LinearLayout closeBar;

  @NonNull
  public final ImageView closeIcon;

  /**
   * The federation id field itself. Its input layout and bottom line are separate fields.
   */
  @NonNull
  public final TextInputEditText federationId;

  @NonNull
  public final View federationIdBottomLine;

  @NonNull
  public final FixedBackgroundTextInputLayout federationIdInputLayout;

  /**
   * The lookup result is cast to ShadowView, so a different view class under this id fails with a
   * ClassCastException inside bind.
   */
  @NonNull
  public final ShadowView goToNextStep;

  /**
   * Declared as a GifImageView, so the lookup result must be of that class.
   */
  @NonNull
  public final GifImageView loadingImage;

  @NonNull
  public final RelativeLayout loginDataContainer;

  private FragmentFederationClubBinding(@NonNull LinearLayout rootView,
      @NonNull View bowlingClubBottomLine,
      @NonNull FixedBackgroundTextInputLayout bowlingClubInputLayout,
      @NonNull TextInputEditText bowlingClubName, @NonNull LinearLayout closeBar,
      @NonNull ImageView closeIcon, @NonNull TextInputEditText federationId,
      @NonNull View federationIdBottomLine,
      @NonNull FixedBackgroundTextInputLayout federationIdInputLayout,
      @NonNull ShadowView goToNextStep, @NonNull GifImageView loadingImage,
      @NonNull RelativeLayout loginDataContainer) {
    this.rootView = rootView;
    this.bowlingClubBottomLine = bowlingClubBottomLine;
    this.bowlingClubInputLayout = bowlingClubInputLayout;
    this.bowlingClubName = bowlingClubName;
    this.closeBar = closeBar;
    this.closeIcon = closeIcon;
    this.federationId = federationId;
    this.federationIdBottomLine = federationIdBottomLine;
    this.federationIdInputLayout = federationIdInputLayout;
    this.goToNextStep = goToNextStep;
    this.loadingImage = loadingImage;
    this.loginDataContainer = loginDataContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFederationClubBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's XML layout params are not applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFederationClubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes the parent for layout params but never attaches during inflation, so bind always
    // receives the layout root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_federation_club, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, and the parent must then be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFederationClubBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each failed lookup records its id and leaves the block. For example, if closeIcon and
    // loadingImage were both missing, only closeIcon is reported, because the search stops at the
    // first failure.
    missingId: {
      // findChildViewById searches the views below rootView, not rootView itself, so these
      // children may be nested inside containers such as closeBar or loginDataContainer.
      View bowlingClubBottomLine = ViewBindings.findChildViewById(rootView, R.id.bowlingClubBottomLine);
      if (bowlingClubBottomLine == null) {
        id = R.id.bowlingClubBottomLine;
        break missingId;
      }
      FixedBackgroundTextInputLayout bowlingClubInputLayout = ViewBindings.findChildViewById(rootView, R.id.bowlingClubInputLayout);
      if (bowlingClubInputLayout == null) {
        id = R.id.bowlingClubInputLayout;
        break missingId;
      }
      TextInputEditText bowlingClubName = ViewBindings.findChildViewById(rootView, R.id.bowlingClubName);
      if (bowlingClubName == null) {
        id = R.id.bowlingClubName;
        break missingId;
      }
      LinearLayout closeBar = ViewBindings.findChildViewById(rootView, R.id.closeBar);
      if (closeBar == null) {
        id = R.id.closeBar;
        break missingId;
      }
      ImageView closeIcon = ViewBindings.findChildViewById(rootView, R.id.closeIcon);
      if (closeIcon == null) {
        id = R.id.closeIcon;
        break missingId;
      }
      TextInputEditText federationId = ViewBindings.findChildViewById(rootView, R.id.federationId);
      if (federationId == null) {
        id = R.id.federationId;
        break missingId;
      }
      View federationIdBottomLine = ViewBindings.findChildViewById(rootView, R.id.federationIdBottomLine);
      if (federationIdBottomLine == null) {
        id = R.id.federationIdBottomLine;
        break missingId;
      }
      FixedBackgroundTextInputLayout federationIdInputLayout = ViewBindings.findChildViewById(rootView, R.id.federationIdInputLayout);
      if (federationIdInputLayout == null) {
        id = R.id.federationIdInputLayout;
        break missingId;
      }
      ShadowView goToNextStep = ViewBindings.findChildViewById(rootView, R.id.goToNextStep);
      if (goToNextStep == null) {
        id = R.id.goToNextStep;
        break missingId;
      }
      GifImageView loadingImage = ViewBindings.findChildViewById(rootView, R.id.loadingImage);
      if (loadingImage == null) {
        id = R.id.loadingImage;
        break missingId;
      }
      RelativeLayout loginDataContainer = ViewBindings.findChildViewById(rootView, R.id.loginDataContainer);
      if (loginDataContainer == null) {
        id = R.id.loginDataContainer;
        break missingId;
      }
      // Reached only after all eleven lookups succeed. The cast requires the layout root to be a
      // LinearLayout.
      return new FragmentFederationClubBinding((LinearLayout) rootView, bowlingClubBottomLine,
          bowlingClubInputLayout, bowlingClubName, closeBar, closeIcon, federationId,
          federationIdBottomLine, federationIdInputLayout, goToNextStep, loadingImage,
          loginDataContainer);
    }
    // Turns the numeric id into its resource name so the exception names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
