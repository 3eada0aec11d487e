/*
 * View binding for the fragment_signup_email_and_pass layout, holding the two text input fields
 * with their layouts and bottom lines, a progress bar, a title, a container and a next-step view.
 * inflate builds the tree detached, adds it to the parent if asked, then calls bind. bind checks
 * ten ids in a fixed order and throws a NullPointerException naming the first one with no view.
 * The constructor is private, so each instance comes from bind with every field non-null.
 */
package com.telvolin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.telvolin.R;
import com.telvolin.widgets.TelvolinTextInputEditText;
import com.telvolin.widgets.layout.FixedBackgroundTextInputLayout;
import com.telvolin.widgets.shadow.ShadowView;

public final class FragmentSignupEmailAndPassBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextInputEditText email;

  /**
   * Typed as plain View, so any kind of view with this id is accepted.
   */
  @NonNull
  public final View emailBottomLine;

  @NonNull
  public final FixedBackgroundTextInputLayout emailInputLayout;

  @NonNull
  public final ShadowView goToNextStep;

  @NonNull
  public final ProgressBar loadingData;

  @NonNull
  public final RelativeLayout loginDataContainer;

  @NonNull
  public final TelvolinTextInputEditText password;

  @NonNull
  public final View passwordBottomLine;

  @NonNull
  public final FixedBackgroundTextInputLayout passwordInputLayout;

  @NonNull
  public final TextView title;

  private FragmentSignupEmailAndPassBinding(@NonNull RelativeLayout rootView,
      @NonNull TextInputEditText email, @NonNull View emailBottomLine,
      @NonNull FixedBackgroundTextInputLayout emailInputLayout, @NonNull ShadowView goToNextStep,
      @NonNull ProgressBar loadingData, @NonNull RelativeLayout loginDataContainer,
      @NonNull TelvolinTextInputEditText password, @NonNull View passwordBottomLine,
      @NonNull FixedBackgroundTextInputLayout passwordInputLayout, @NonNull TextView title) {
    this.rootView = rootView;
    this.email = email;
    this.emailBottomLine = emailBottomLine;
    this.emailInputLayout = emailInputLayout;
    this.goToNextStep = goToNextStep;
    this.loadingData = loadingData;
    this.loginDataContainer = loginDataContainer;
    this.password = password;
    this.passwordBottomLine = passwordBottomLine;
    this.passwordInputLayout = passwordInputLayout;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSignupEmailAndPassBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSignupEmailAndPassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; when attachToParent is true the parent must be non-null,
    // because addView is called on it directly.
    View root = inflater.inflate(R.layout.fragment_signup_email_and_pass, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSignupEmailAndPassBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.email;
      // findChildViewById returns whatever type the assignment asks for, so a view with this id of
      // the wrong class throws ClassCastException here instead of reaching the missing-view error.
      TextInputEditText email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.emailBottomLine;
      View emailBottomLine = ViewBindings.findChildViewById(rootView, id);
      if (emailBottomLine == null) {
        break missingId;
      }

      id = R.id.emailInputLayout;
      FixedBackgroundTextInputLayout emailInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (emailInputLayout == null) {
        break missingId;
      }

      id = R.id.goToNextStep;
      ShadowView goToNextStep = ViewBindings.findChildViewById(rootView, id);
      if (goToNextStep == null) {
        break missingId;
      }

      id = R.id.loadingData;
      ProgressBar loadingData = ViewBindings.findChildViewById(rootView, id);
      if (loadingData == null) {
        break missingId;
      }

      id = R.id.loginDataContainer;
      RelativeLayout loginDataContainer = ViewBindings.findChildViewById(rootView, id);
      if (loginDataContainer == null) {
        break missingId;
      }

      id = R.id.password;
      // This field must be a TelvolinTextInputEditText, while email only needs to be a
      // TextInputEditText.
      TelvolinTextInputEditText password = ViewBindings.findChildViewById(rootView, id);
      // Because of the stricter type, a plain TextInputEditText with this id fails the assignment
      // above with ClassCastException before this null check runs.
      if (password == null) {
        break missingId;
      }

      id = R.id.passwordBottomLine;
      View passwordBottomLine = ViewBindings.findChildViewById(rootView, id);
      if (passwordBottomLine == null) {
        break missingId;
      }

      id = R.id.passwordInputLayout;
      FixedBackgroundTextInputLayout passwordInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (passwordInputLayout == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all ten lookups found a view; the root must be a RelativeLayout for this
      // cast to succeed.
      return new FragmentSignupEmailAndPassBinding((RelativeLayout) rootView, email,
          emailBottomLine, emailInputLayout, goToNextStep, loadingData, loginDataContainer,
          password, passwordBottomLine, passwordInputLayout, title);
    }
    // Only the lookup that broke out is reported; for example, if email is missing the message
    // names email even when later views are also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
