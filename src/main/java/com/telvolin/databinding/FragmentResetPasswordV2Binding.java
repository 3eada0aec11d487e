/*
 * Holds typed references to the views of fragment_reset_password_v2 under a FrameLayout root,
 * including a nested binding for the included error area. inflate inflates the layout detached,
 * attaches it to the parent only on request and hands the root to bind. bind looks up twelve IDs
 * in a fixed order and binds the error container's subtree as soon as it is found. It then passes
 * everything to the private constructor; a missing ID ends the lookups with an exception that
 * names it.
 */
package com.telvolin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.telvolin.R;

public final class FragmentResetPasswordV2Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView continueButton;

  /**
   * Holds a binding object, not a View: bind wraps the found container with
   * Onboarding2ErrorOnTopBinding.bind.
   */
  @NonNull
  public final Onboarding2ErrorOnTopBinding errorContainer;

  @NonNull
  public final ImageView telvolinLogo;

  @NonNull
  public final TextInputEditText newPass;

  @NonNull
  public final TextInputEditText newPassAgain;

  @NonNull
  public final TextInputLayout newPassAgainLayout;

  @NonNull
  public final TextView newPassAgainTitle;

  @NonNull
  public final TextInputLayout newPassLayout;

  @NonNull
  public final TextView newPassTitle;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final LinearLayout sectionsContainer;

  @NonNull
  public final TextView title;

  /**
   * Private: bind is the only caller and passes values only after every lookup has succeeded.
   */
  private FragmentResetPasswordV2Binding(@NonNull FrameLayout rootView,
      @NonNull TextView continueButton, @NonNull Onboarding2ErrorOnTopBinding errorContainer,
      @NonNull ImageView telvolinLogo, @NonNull TextInputEditText newPass,
      @NonNull TextInputEditText newPassAgain, @NonNull TextInputLayout newPassAgainLayout,
      @NonNull TextView newPassAgainTitle, @NonNull TextInputLayout newPassLayout,
      @NonNull TextView newPassTitle, @NonNull ScrollView scrollView,
      @NonNull LinearLayout sectionsContainer, @NonNull TextView title) {
    this.rootView = rootView;
    this.continueButton = continueButton;
    this.errorContainer = errorContainer;
    this.telvolinLogo = telvolinLogo;
    this.newPass = newPass;
    this.newPassAgain = newPassAgain;
    this.newPassAgainLayout = newPassAgainLayout;
    this.newPassAgainTitle = newPassAgainTitle;
    this.newPassLayout = newPassLayout;
    this.newPassTitle = newPassTitle;
    this.scrollView = scrollView;
    this.sectionsContainer = sectionsContainer;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentResetPasswordV2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentResetPasswordV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so root is this layout's own root view; adding it to the parent is
    // done below.
    View root = inflater.inflate(R.layout.fragment_reset_password_v2, parent, false);
    // A null parent with attachToParent set to true fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentResetPasswordV2Binding bind(@NonNull View rootView) {
    // id is set before each lookup, so the exception below names the view that was not found.
    int id;
    missingId: {
      id = R.id.continue_button;
      TextView continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.errorContainer;
      // Found as a plain View because only its subtree is needed; the next step turns it into a
      // binding.
      View errorContainer = ViewBindings.findChildViewById(rootView, id);
      if (errorContainer == null) {
        break missingId;
      }
      // This runs before the remaining IDs are checked, so the nested binding's own lookups happen
      // even if a later ID in this layout is missing.
      Onboarding2ErrorOnTopBinding binding_errorContainer = Onboarding2ErrorOnTopBinding.bind(errorContainer);

      id = R.id.telvolin_logo;
      ImageView telvolinLogo = ViewBindings.findChildViewById(rootView, id);
      if (telvolinLogo == null) {
        break missingId;
      }

      id = R.id.new_pass;
      TextInputEditText newPass = ViewBindings.findChildViewById(rootView, id);
      if (newPass == null) {
        break missingId;
      }

      id = R.id.new_pass_again;
      TextInputEditText newPassAgain = ViewBindings.findChildViewById(rootView, id);
      if (newPassAgain == null) {
        break missingId;
      }

      id = R.id.new_pass_again_layout;
      TextInputLayout newPassAgainLayout = ViewBindings.findChildViewById(rootView, id);
      if (newPassAgainLayout == null) {
        break missingId;
      }

      id = R.id.new_pass_again_title;
      TextView newPassAgainTitle = ViewBindings.findChildViewById(rootView, id);
      if (newPassAgainTitle == null) {
        break missingId;
      }

      id = R.id.new_pass_layout;
      TextInputLayout newPassLayout = ViewBindings.findChildViewById(rootView, id);
      if (newPassLayout == null) {
        break missingId;
      }

      id = R.id.new_pass_title;
      TextView newPassTitle = ViewBindings.findChildViewById(rootView, id);
      if (newPassTitle == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.sections_container;
      LinearLayout sectionsContainer = ViewBindings.findChildViewById(rootView, id);
      if (sectionsContainer == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast to FrameLayout; a different root type throws ClassCastException.
      return new FragmentResetPasswordV2Binding((FrameLayout) rootView, continueButton,
          binding_errorContainer, telvolinLogo, newPass, newPassAgain, newPassAgainLayout,
          newPassAgainTitle, newPassLayout, newPassTitle, scrollView, sectionsContainer, title);
    }
    // The message names the resource in package:type/entry form, e.g. com.telvolin:id/title.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing ID is reported, because the lookups stop at the first null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
