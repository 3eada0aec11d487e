/*
 * Wraps the forgot-password layout, whose root is a RelativeLayout, in a holder of direct
 * references to seven of its child views. inflate inflates the layout, optionally adds it to a
 * parent, and passes the root to bind. bind looks each child up by id in a fixed order and builds
 * the holder only if every one is found. Otherwise it throws a NullPointerException naming the
 * first missing id.
 */
package com.telvolin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.telvolin.R;
import com.telvolin.widgets.layout.FixedBackgroundTextInputLayout;
import com.telvolin.widgets.shadow.ShadowView;

public final class FragmentForgotPasswordBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextInputEditText email;

  @NonNull
  public final View emailBottomLine;

  @NonNull
  public final FixedBackgroundTextInputLayout emailInputLayout;

  @NonNull
  public final TextView forgotLink;

  @NonNull
  public final RelativeLayout loginDataContainer;

  @NonNull
  public final ShadowView sendEmailToResetPassword;

  @NonNull
  public final TextView title;

  private FragmentForgotPasswordBinding(@NonNull RelativeLayout rootView,
      @NonNull TextInputEditText email, @NonNull View emailBottomLine,
      @NonNull FixedBackgroundTextInputLayout emailInputLayout, @NonNull TextView forgotLink,
      @NonNull RelativeLayout loginDataContainer,
      @NonNull ShadowView sendEmailToResetPassword, @NonNull TextView title) {
    this.rootView = rootView;
    this.email = email;
    this.emailBottomLine = emailBottomLine;
    this.emailInputLayout = emailInputLayout;
    this.forgotLink = forgotLink;
    this.loginDataContainer = loginDataContainer;
    this.sendEmailToResetPassword = sendEmailToResetPassword;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentForgotPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the returned root carries no parent layout params and must be added to
    // a view tree by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false makes inflate return the layout root rather than the parent, so
    // bind always receives the layout root; with attachToParent true a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.fragment_forgot_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentForgotPasswordBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the failing id,
    // which the code after the block turns into the error message.
    missingId: {
      id = R.id.email;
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

      id = R.id.forgotLink;
      TextView forgotLink = ViewBindings.findChildViewById(rootView, id);
      if (forgotLink == null) {
        break missingId;
      }

      id = R.id.loginDataContainer;
      RelativeLayout loginDataContainer = ViewBindings.findChildViewById(rootView, id);
      if (loginDataContainer == null) {
        break missingId;
      }

      id = R.id.sendEmailToResetPassword;
      ShadowView sendEmailToResetPassword = ViewBindings.findChildViewById(rootView, id);
      if (sendEmailToResetPassword == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new FragmentForgotPasswordBinding((RelativeLayout) rootView, email, emailBottomLine,
          emailInputLayout, forgotLink, loginDataContainer, sendEmailToResetPassword, title);
    }
    // getResourceName converts the integer id into its full resource name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
