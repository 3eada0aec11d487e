/*
 * Holds typed references to the views of the fragment_reset_password layout under a RelativeLayout
 * root. inflate always inflates the layout detached and attaches it by hand only when asked. bind
 * then looks up each required child by ID and passes the views to the private constructor. If any
 * lookup fails, bind throws with the resource name of the first missing ID and returns no partial
 * binding.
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
import com.telvolin.widgets.layout.FixedBackgroundTextInputLayout;
import com.telvolin.widgets.shadow.ShadowView;

public final class FragmentResetPasswordBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView forgotLink;

  @NonNull
  public final ProgressBar loadingData;

  @NonNull
  public final RelativeLayout loginDataContainer;

  @NonNull
  public final TextInputEditText password;

  @NonNull
  public final View passwordBottomLine;

  /**
   * A FixedBackgroundTextInputLayout; the password edit field is looked up separately under its
   * own ID.
   */
  @NonNull
  public final FixedBackgroundTextInputLayout passwordInputLayout;

  @NonNull
  public final ShadowView save;

  /**
   * Private: instances come only from bind, which reaches this call only after every lookup has
   * returned non-null.
   */
  private FragmentResetPasswordBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView forgotLink, @NonNull ProgressBar loadingData,
      @NonNull RelativeLayout loginDataContainer, @NonNull TextInputEditText password,
      @NonNull View passwordBottomLine, @NonNull FixedBackgroundTextInputLayout passwordInputLayout,
      @NonNull ShadowView save) {
    this.rootView = rootView;
    this.forgotLink = forgotLink;
    this.loadingData = loadingData;
    this.loginDataContainer = loginDataContainer;
    this.password = password;
    this.passwordBottomLine = passwordBottomLine;
    this.passwordInputLayout = passwordInputLayout;
    this.save = save;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentResetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the returned view is the layout root and not the
    // parent; attaching happens in the next step.
    View root = inflater.inflate(R.layout.fragment_reset_password, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentResetPasswordBinding bind(@NonNull View rootView) {
    // id always holds the ID being looked up, so after a break it names the view that was missing.
    int id;
    // Breaking out of this labeled block skips the constructor and falls through to the exception
    // below.
    missingId: {
      id = R.id.forgotLink;
      // findChildViewById searches the subtree under rootView; null means no view with this ID was
      // found there.
      TextView forgotLink = ViewBindings.findChildViewById(rootView, id);
      if (forgotLink == null) {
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
      TextInputEditText password = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.save;
      ShadowView save = ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }

      // The cast requires the bound view to be a RelativeLayout; any other root type throws
      // ClassCastException.
      return new FragmentResetPasswordBinding((RelativeLayout) rootView, forgotLink, loadingData,
          loginDataContainer, password, passwordBottomLine, passwordInputLayout, save);
    }
    // The message names the resource in package:type/entry form, e.g. com.telvolin:id/save.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view is reported, because the IDs after it are never checked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
