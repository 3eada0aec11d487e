/*
 * Binds the signup welcome screen layout to two views: a TextView for email information and a
 * ShadowView named haveFunNow, under a RelativeLayout root. The inflate methods build the tree and
 * pass it to bind, which finds both views by id and either returns a new binding or throws naming
 * the missing id.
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

import com.telvolin.R;
import com.telvolin.widgets.shadow.ShadowView;

public final class FragmentSignupWelcomeScreenBinding implements ViewBinding {
  @NonNull
  private final android.widget.RelativeLayout rootView;

  @NonNull
  public final android.widget.TextView emailInfo;

  @NonNull
  public final com.telvolin.widgets.shadow.ShadowView haveFunNow;

  /**
   * Private, so bind is the only place that creates instances, after both lookups have returned
   * non-null views.
   */
  private FragmentSignupWelcomeScreenBinding(@NonNull android.widget.RelativeLayout rootView,
      android.widget.TextView emailInfo,
      com.telvolin.widgets.shadow.ShadowView haveFunNow) {
    this.rootView = rootView;
    this.emailInfo = emailInfo;
    this.haveFunNow = haveFunNow;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSignupWelcomeScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSignupWelcomeScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens through addView below, which
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_signup_welcome_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSignupWelcomeScreenBinding bind(@NonNull View rootView) {
    // The id of the first view that cannot be found is reported in the exception below.
    int id;
    // emailInfo is checked before haveFunNow, so if both are missing the exception names
    // emailInfo.
    missingId: {
      id = R.id.emailInfo;
      TextView emailInfo = ViewBindings.findChildViewById(rootView, id);
      if (emailInfo == null) {
        break missingId;
      }

      id = R.id.haveFunNow;
      ShadowView haveFunNow = ViewBindings.findChildViewById(rootView, id);
      if (haveFunNow == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout and throws ClassCastException otherwise.
      return new FragmentSignupWelcomeScreenBinding((RelativeLayout) rootView, emailInfo, haveFunNow);
    }
    // Reached only after a lookup returned null, with id still holding that view's id.
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
