/*
 * Finds the four named child views of the fragment_email_sent_to_recover_password layout, whose
 * root must be a RelativeLayout, and holds them in final fields. inflate creates the view tree and
 * hands its root to bind. bind looks up each view by id in a fixed order and fails with a
 * NullPointerException naming the first id it cannot find.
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

public final class FragmentEmailSentToRecoverPasswordBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ShadowView backToLogin;

  @NonNull
  public final TextView challengeTitle;

  @NonNull
  public final RelativeLayout loginDataContainer;

  @NonNull
  public final TextView openEmailApp;

  private FragmentEmailSentToRecoverPasswordBinding(@NonNull RelativeLayout rootView,
      @NonNull ShadowView backToLogin, @NonNull TextView challengeTitle,
      @NonNull RelativeLayout loginDataContainer, @NonNull TextView openEmailApp) {
    this.rootView = rootView;
    this.backToLogin = backToLogin;
    this.challengeTitle = challengeTitle;
    this.loginDataContainer = loginDataContainer;
    this.openEmailApp = openEmailApp;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEmailSentToRecoverPasswordBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEmailSentToRecoverPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added afterwards, so bind receives the same root
    // whichever way attachToParent is set.
    View root = inflater.inflate(R.layout.fragment_email_sent_to_recover_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEmailSentToRecoverPasswordBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup, so when a lookup returns null and the block is left, id
    // still names the view that was missing.
    missingId: {
      id = R.id.backToLogin;
      ShadowView backToLogin = ViewBindings.findChildViewById(rootView, id);
      if (backToLogin == null) {
        break missingId;
      }

      id = R.id.challengeTitle;
      TextView challengeTitle = ViewBindings.findChildViewById(rootView, id);
      if (challengeTitle == null) {
        break missingId;
      }

      id = R.id.loginDataContainer;
      RelativeLayout loginDataContainer = ViewBindings.findChildViewById(rootView, id);
      if (loginDataContainer == null) {
        break missingId;
      }

      id = R.id.openEmailApp;
      TextView openEmailApp = ViewBindings.findChildViewById(rootView, id);
      if (openEmailApp == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout; any other root type throws
      // ClassCastException even when all four ids are found.
      return new FragmentEmailSentToRecoverPasswordBinding((RelativeLayout) rootView, backToLogin,
          challengeTitle, loginDataContainer, openEmailApp);
    }
    // getResourceName turns the numeric id into its resource name, so the exception message names
    // the missing view rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
