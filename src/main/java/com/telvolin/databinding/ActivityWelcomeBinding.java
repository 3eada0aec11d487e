/*
 * Binds the welcome screen layout to typed fields. inflate builds the view tree from
 * R.layout.activity_welcome and hands its root to bind. bind looks up each required child by id,
 * then either builds the holder or throws an exception naming the first id it could not find. The
 * root is kept as a LinearLayout and is also exposed as activityWelcome, so both fields refer to
 * the same view. The fields are final and only the private constructor fills them, so a holder
 * exists only when every listed view was present.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvolin.R;
import com.telvolin.widgets.shadow.ShadowView;

public final class ActivityWelcomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout activityWelcome;

  @NonNull
  public final LinearLayout alreadyMemberContainer;

  @NonNull
  public final TextView changeApi;

  @NonNull
  public final ShadowView continueWithFacebook;

  @NonNull
  public final ImageView imageViewGamePreview;

  @NonNull
  public final ImageView imageViewTelvoLinLogo;

  @NonNull
  public final TextView login;

  @NonNull
  public final ShadowView signUpWithEmail;

  @NonNull
  public final ShadowView signUpWithGoogle;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView tosAndPrivacyPolicy;

  private ActivityWelcomeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activityWelcome, @NonNull LinearLayout alreadyMemberContainer,
      @NonNull TextView changeApi, @NonNull ShadowView continueWithFacebook,
      @NonNull ImageView imageViewGamePreview, @NonNull ImageView imageViewTelvoLinLogo,
      @NonNull TextView login, @NonNull ShadowView signUpWithEmail,
      @NonNull ShadowView signUpWithGoogle, @NonNull TextView subtitle,
      @NonNull TextView tosAndPrivacyPolicy) {
    this.rootView = rootView;
    this.activityWelcome = activityWelcome;
    this.alreadyMemberContainer = alreadyMemberContainer;
    this.changeApi = changeApi;
    this.continueWithFacebook = continueWithFacebook;
    this.imageViewGamePreview = imageViewGamePreview;
    this.imageViewTelvoLinLogo = imageViewTelvoLinLogo;
    this.login = login;
    this.signUpWithEmail = signUpWithEmail;
    this.signUpWithGoogle = signUpWithGoogle;
    this.subtitle = subtitle;
    this.tosAndPrivacyPolicy = tosAndPrivacyPolicy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false, so LayoutInflater uses it only to build layout
    // params for the root and returns the inflated view itself rather than the parent; attaching
    // is then done by hand below.
    View root = inflater.inflate(R.layout.activity_welcome, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWelcomeBinding bind(@NonNull View rootView) {
    // This cast comes before any lookup, so a root that is not a LinearLayout fails with
    // ClassCastException rather than with the missing-view message.
    LinearLayout activityWelcome = (LinearLayout) rootView;

    int id;
    // Each lookup stores its id in id before searching. A null result breaks out of this labeled
    // block past the return, leaving id set to the view that was not found. Lookups run in the
    // listed order, so only the first missing one is reported: if both login and subtitle are
    // absent, the message names login.
    missingId: {
      id = R.id.alreadyMemberContainer;
      LinearLayout alreadyMemberContainer = ViewBindings.findChildViewById(rootView, id);
      if (alreadyMemberContainer == null) {
        break missingId;
      }

      id = R.id.changeApi;
      TextView changeApi = ViewBindings.findChildViewById(rootView, id);
      if (changeApi == null) {
        break missingId;
      }

      id = R.id.continueWithFacebook;
      ShadowView continueWithFacebook = ViewBindings.findChildViewById(rootView, id);
      if (continueWithFacebook == null) {
        break missingId;
      }

      id = R.id.imageViewGamePreview;
      ImageView imageViewGamePreview = ViewBindings.findChildViewById(rootView, id);
      if (imageViewGamePreview == null) {
        break missingId;
      }

      id = R.id.imageViewTelvoLinLogo;
      ImageView imageViewTelvoLinLogo = ViewBindings.findChildViewById(rootView, id);
      if (imageViewTelvoLinLogo == null) {
        break missingId;
      }

      id = R.id.login;
      TextView login = ViewBindings.findChildViewById(rootView, id);
      if (login == null) {
        break missingId;
      }

      id = R.id.signUpWithEmail;
      ShadowView signUpWithEmail = ViewBindings.findChildViewById(rootView, id);
      if (signUpWithEmail == null) {
        break missingId;
      }

      id = R.id.signUpWithGoogle;
      ShadowView signUpWithGoogle = ViewBindings.findChildViewById(rootView, id);
      if (signUpWithGoogle == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.tosAndPrivacyPolicy;
      TextView tosAndPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (tosAndPrivacyPolicy == null) {
        break missingId;
      }

      // This is reached only when all ten lookups returned a view. rootView is passed twice, once
      // as the root and once as activityWelcome.
      return new ActivityWelcomeBinding((LinearLayout) rootView, activityWelcome,
          alreadyMemberContainer, changeApi, continueWithFacebook, imageViewGamePreview,
          imageViewTelvoLinLogo, login, signUpWithEmail, signUpWithGoogle, subtitle,
          tosAndPrivacyPolicy);
    }
    // Turns the numeric id into its full resource name, such as "com.telvolin:id/login", so the
    // exception names the missing view. getResourceName throws NotFoundException for an id it
    // cannot resolve.
    String missingId = rootView.getResources().getResourceName(id);
    // This is reached only by a break, so the message always names a view whose lookup returned
    // null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
