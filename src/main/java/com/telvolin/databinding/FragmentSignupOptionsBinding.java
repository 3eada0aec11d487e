/*
 * View binding for the fragment_signup_options layout. Besides plain view references, it holds a
 * nested Onboarding2ErrorOnTopBinding for an included error layout. inflate builds the tree
 * detached, optionally adds it to the parent, and calls bind. bind looks up each id in a fixed
 * order and throws a NullPointerException naming the first missing one. The included layout is
 * found by its id as a plain View and handed to the nested binding's bind before the remaining
 * lookups.
 */
package com.telvolin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.telvolin.R;

public final class FragmentSignupOptionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A binding object, not a view; its root is the view with id errorContainer.
   */
  @NonNull
  public final Onboarding2ErrorOnTopBinding errorContainer;

  @NonNull
  public final ImageView googleIcon;

  @NonNull
  public final TextView googleText;

  @NonNull
  public final ImageView headerImage;

  @NonNull
  public final ImageView telvolinLogo;

  @NonNull
  public final LinearLayout signInContainer;

  @NonNull
  public final LinearLayout signUpUsingGoogleButton;

  @NonNull
  public final MaterialButton signUpUsingOtherButton;

  @NonNull
  public final TextView tosAndPp;

  @NonNull
  public final TextView welcomeTitle;

  private FragmentSignupOptionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull Onboarding2ErrorOnTopBinding errorContainer, @NonNull ImageView googleIcon,
      @NonNull TextView googleText, @NonNull ImageView headerImage, @NonNull ImageView telvolinLogo,
      @NonNull LinearLayout signInContainer, @NonNull LinearLayout signUpUsingGoogleButton,
      @NonNull MaterialButton signUpUsingOtherButton, @NonNull TextView tosAndPp,
      @NonNull TextView welcomeTitle) {
    this.rootView = rootView;
    this.errorContainer = errorContainer;
    this.googleIcon = googleIcon;
    this.googleText = googleText;
    this.headerImage = headerImage;
    this.telvolinLogo = telvolinLogo;
    this.signInContainer = signInContainer;
    this.signUpUsingGoogleButton = signUpUsingGoogleButton;
    this.signUpUsingOtherButton = signUpUsingOtherButton;
    this.tosAndPp = tosAndPp;
    this.welcomeTitle = welcomeTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSignupOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSignupOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false; with attachToParent true the parent must be non-null, since
    // addView is called on it directly.
    View root = inflater.inflate(R.layout.fragment_signup_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSignupOptionsBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.errorContainer;
      // Looked up as a plain View because only its presence matters here; the nested bind below
      // handles its children.
      View errorContainer = ViewBindings.findChildViewById(rootView, id);
      if (errorContainer == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so this nested binding is built even when a later id
      // turns out missing and this method then throws.
      Onboarding2ErrorOnTopBinding binding_errorContainer = Onboarding2ErrorOnTopBinding.bind(errorContainer);

      // These layout ids use underscores, so google_icon fills the googleIcon field; the same
      // mapping holds for every id below.
      id = R.id.google_icon;
      ImageView googleIcon = ViewBindings.findChildViewById(rootView, id);
      if (googleIcon == null) {
        break missingId;
      }

      id = R.id.google_text;
      TextView googleText = ViewBindings.findChildViewById(rootView, id);
      if (googleText == null) {
        break missingId;
      }

      id = R.id.header_image;
      ImageView headerImage = ViewBindings.findChildViewById(rootView, id);
      if (headerImage == null) {
        break missingId;
      }

      id = R.id.telvolin_logo;
      ImageView telvolinLogo = ViewBindings.findChildViewById(rootView, id);
      if (telvolinLogo == null) {
        break missingId;
      }

      id = R.id.sign_in_container;
      LinearLayout signInContainer = ViewBindings.findChildViewById(rootView, id);
      if (signInContainer == null) {
        break missingId;
      }

      id = R.id.sign_up_using_google_button;
      // The Google sign-up entry only has to be a LinearLayout, while sign_up_using_other_button
      // below must be a MaterialButton.
      LinearLayout signUpUsingGoogleButton = ViewBindings.findChildViewById(rootView, id);
      if (signUpUsingGoogleButton == null) {
        break missingId;
      }

      id = R.id.sign_up_using_other_button;
      MaterialButton signUpUsingOtherButton = ViewBindings.findChildViewById(rootView, id);
      if (signUpUsingOtherButton == null) {
        break missingId;
      }

      id = R.id.tos_and_pp;
      TextView tosAndPp = ViewBindings.findChildViewById(rootView, id);
      if (tosAndPp == null) {
        break missingId;
      }

      id = R.id.welcome_title;
      TextView welcomeTitle = ViewBindings.findChildViewById(rootView, id);
      if (welcomeTitle == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the root must be a ConstraintLayout for this
      // cast.
      return new FragmentSignupOptionsBinding((ConstraintLayout) rootView, binding_errorContainer,
          googleIcon, googleText, headerImage, telvolinLogo, signInContainer,
          signUpUsingGoogleButton, signUpUsingOtherButton, tosAndPp, welcomeTitle);
    }
    // id still holds the lookup that broke out, so the message names exactly that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
