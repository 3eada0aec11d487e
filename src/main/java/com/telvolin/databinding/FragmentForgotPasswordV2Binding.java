/*
 * Wraps the second forgot-password layout, rooted in a FrameLayout, in a holder of eleven child
 * references. Ten are plain views and one is a nested Onboarding2ErrorOnTopBinding for an included
 * error layout. inflate inflates and optionally attaches the layout, then calls bind. bind finds
 * each child by id in a fixed order and builds the holder only when all are present. A missing
 * child stops the lookup and throws a NullPointerException naming that id's resource name.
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

public final class FragmentForgotPasswordV2Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView continueButton;

  @NonNull
  public final TextInputEditText email;

  @NonNull
  public final LinearLayout emailAndPassContainer;

  @NonNull
  public final TextInputLayout emailLayout;

  @NonNull
  public final TextView emailTitle;

  /**
   * This is a nested binding rather than a view; the included layout's own views are reached
   * through it.
   */
  @NonNull
  public final Onboarding2ErrorOnTopBinding errorContainer;

  @NonNull
  public final ImageView goBackIcon;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final LinearLayout sectionsContainer;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  private FragmentForgotPasswordV2Binding(@NonNull FrameLayout rootView,
      @NonNull TextView continueButton, @NonNull TextInputEditText email,
      @NonNull LinearLayout emailAndPassContainer, @NonNull TextInputLayout emailLayout,
      @NonNull TextView emailTitle, @NonNull Onboarding2ErrorOnTopBinding errorContainer,
      @NonNull ImageView goBackIcon, @NonNull ScrollView scrollView,
      @NonNull LinearLayout sectionsContainer, @NonNull TextView subtitle, @NonNull TextView title) {
    this.rootView = rootView;
    this.continueButton = continueButton;
    this.email = email;
    this.emailAndPassContainer = emailAndPassContainer;
    this.emailLayout = emailLayout;
    this.emailTitle = emailTitle;
    this.errorContainer = errorContainer;
    this.goBackIcon = goBackIcon;
    this.scrollView = scrollView;
    this.sectionsContainer = sectionsContainer;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentForgotPasswordV2Binding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root has no parent layout params and is left for the caller to attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentForgotPasswordV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so inflate returns the layout root for bind; attaching is then
    // done by addView, which fails on a null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_forgot_password_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentForgotPasswordV2Binding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this label leaves id set to the first lookup that failed, which the message
    // after the block reports.
    missingId: {
      id = R.id.continue_button;
      TextView continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.email;
      TextInputEditText email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.email_and_pass_container;
      LinearLayout emailAndPassContainer = ViewBindings.findChildViewById(rootView, id);
      if (emailAndPassContainer == null) {
        break missingId;
      }

      id = R.id.email_layout;
      TextInputLayout emailLayout = ViewBindings.findChildViewById(rootView, id);
      if (emailLayout == null) {
        break missingId;
      }

      id = R.id.email_title;
      TextView emailTitle = ViewBindings.findChildViewById(rootView, id);
      if (emailTitle == null) {
        break missingId;
      }

      id = R.id.errorContainer;
      // The include is first found as a plain View, so its absence is reported with the
      // errorContainer id before it is wrapped by Onboarding2ErrorOnTopBinding.bind.
      View errorContainer = ViewBindings.findChildViewById(rootView, id);
      if (errorContainer == null) {
        break missingId;
      }
      Onboarding2ErrorOnTopBinding binding_errorContainer = Onboarding2ErrorOnTopBinding.bind(errorContainer);

      id = R.id.go_back_icon;
      ImageView goBackIcon = ViewBindings.findChildViewById(rootView, id);
      if (goBackIcon == null) {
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

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root must be a FrameLayout for this cast to succeed; otherwise ClassCastException is
      // thrown.
      return new FragmentForgotPasswordV2Binding((FrameLayout) rootView, continueButton, email,
          emailAndPassContainer, emailLayout, emailTitle, binding_errorContainer, goBackIcon,
          scrollView, sectionsContainer, subtitle, title);
    }
    // The integer id is resolved to its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
