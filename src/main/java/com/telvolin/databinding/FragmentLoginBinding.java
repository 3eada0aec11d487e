/*
 * Builds typed references to the views of the login layout so callers avoid repeated id lookups. A
 * caller either inflates the layout through one of the inflate overloads, which both end in bind,
 * or passes an already inflated root straight to bind. bind looks up each required child by id in
 * a fixed order and stops at the first one that is absent. Otherwise it passes all eleven views
 * plus the root to the private constructor. The fields are final, so the object reflects the view
 * tree as it was when bound and is not updated if views are later replaced.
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

/**
 * A view binding class for the layout: fragment_login.xml.
 * This is an implementation of the {@link ViewBinding}. In this implementation, the root {@link #getRoot()} method returns {@link #rootView}.
 */
@SuppressWarnings({"ALL", "AndroidJdkLibsChecker"})
public final class FragmentLoginBinding implements ViewBinding {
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

  // Refers to the same object as rootView, since bind obtains it by casting the root rather than
  // by a child lookup.
  @NonNull
  public final RelativeLayout fragmentLogin;

  @NonNull
  public final ProgressBar loadingData;

  @NonNull
  public final ShadowView login;

  @NonNull
  public final RelativeLayout loginDataContainer;

  @NonNull
  public final TelvolinTextInputEditText password;

  @NonNull
  public final View passwordBottomLine;

  @NonNull
  public final FixedBackgroundTextInputLayout passwordInputLayout;

  // Within this class only bind calls this private constructor, and only after every lookup has
  // succeeded, so no argument is null here.
  private FragmentLoginBinding(@NonNull RelativeLayout rootView, @NonNull TextInputEditText email,
      @NonNull View emailBottomLine, @NonNull FixedBackgroundTextInputLayout emailInputLayout,
      @NonNull TextView forgotLink, @NonNull RelativeLayout fragmentLogin,
      @NonNull ProgressBar loadingData, @NonNull ShadowView login,
      @NonNull RelativeLayout loginDataContainer, @NonNull TelvolinTextInputEditText password,
      @NonNull View passwordBottomLine,
      @NonNull FixedBackgroundTextInputLayout passwordInputLayout) {
    this.rootView = rootView;
    this.email = email;
    this.emailBottomLine = emailBottomLine;
    this.emailInputLayout = emailInputLayout;
    this.forgotLink = forgotLink;
    this.fragmentLogin = fragmentLogin;
    this.loadingData = loadingData;
    this.login = login;
    this.loginDataContainer = loginDataContainer;
    this.password = password;
    this.passwordBottomLine = passwordBottomLine;
    this.passwordInputLayout = passwordInputLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  // Inflates without a parent, so the root gets no layout parameters from a container and stays
  // detached.
  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always uses attachToRoot false so that the inflated root, not the parent, comes
    // back; parent is still passed so layout parameters are generated for the root.
    View root = inflater.inflate(R.layout.fragment_login, parent, false);
    // When attachToParent is true, parent must be non-null, because the root is then added to it
    // with addView before binding.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it names the first view that was
    // missing.
    int id;
    // Labelled block used as a single exit: any failed lookup breaks out to the exception below,
    // while a full set of views returns from inside.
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

      // The root itself is the fragmentLogin view, so it is cast instead of looked up; a root that
      // is not a RelativeLayout fails here with a ClassCastException.
      RelativeLayout fragmentLogin = (RelativeLayout) rootView;

      id = R.id.loadingData;
      ProgressBar loadingData = ViewBindings.findChildViewById(rootView, id);
      if (loadingData == null) {
        break missingId;
      }

      id = R.id.login;
      ShadowView login = ViewBindings.findChildViewById(rootView, id);
      if (login == null) {
        break missingId;
      }

      id = R.id.loginDataContainer;
      RelativeLayout loginDataContainer = ViewBindings.findChildViewById(rootView, id);
      if (loginDataContainer == null) {
        break missingId;
      }

      id = R.id.password;
      TelvolinTextInputEditText password = ViewBindings.findChildViewById(rootView, id);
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

      return new FragmentLoginBinding((RelativeLayout) rootView, email, emailBottomLine,
          emailInputLayout, forgotLink, fragmentLogin, loadingData, login, loginDataContainer,
          password, passwordBottomLine, passwordInputLayout);
    }
    // Example: if email and emailBottomLine are found but emailInputLayout is not, id still equals
    // R.id.emailInputLayout and the message names that entry in the form
    // package:id/emailInputLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
