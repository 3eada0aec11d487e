/*
 * Holds typed references to the six child views of the password-recovery "email sent" layout. The
 * layout's root is a ConstraintLayout. inflate builds the layout and hands its root to bind. bind
 * looks up each required id in turn and throws on the first one missing, so every field of a
 * returned instance is set.
 */
package com.telvolin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvolin.R;

public final class FragmentPasswordRecoveryEmailSentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView checkMark;

  @NonNull
  public final TextView emailSentTitle;

  @NonNull
  public final ImageView goBackIcon;

  @NonNull
  public final ImageView telvolinLogo;

  @NonNull
  public final TextView openEmailButton;

  @NonNull
  public final TextView subtitle;

  /**
   * Called only from bind once all six lookups have succeeded. The fields never change afterwards.
   */
  private FragmentPasswordRecoveryEmailSentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView checkMark, @NonNull TextView emailSentTitle, @NonNull ImageView goBackIcon,
      @NonNull ImageView telvolinLogo, @NonNull TextView openEmailButton,
      @NonNull TextView subtitle) {
    this.rootView = rootView;
    this.checkMark = checkMark;
    this.emailSentTitle = emailSentTitle;
    this.goBackIcon = goBackIcon;
    this.telvolinLogo = telvolinLogo;
    this.openEmailButton = openEmailButton;
    this.subtitle = subtitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPasswordRecoveryEmailSentBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the returned root is detached and has default layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPasswordRecoveryEmailSentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so bind always gets the layout's own root. If attachToParent is
    // true, parent must be non-null, because it is attached by hand on the next lines.
    View root = inflater.inflate(R.layout.fragment_password_recovery_email_sent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPasswordRecoveryEmailSentBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block. The id variable then still holds the id that
    // failed, and the code after the block names it in the exception.
    missingId: {
      id = R.id.check_mark;
      ImageView checkMark = ViewBindings.findChildViewById(rootView, id);
      if (checkMark == null) {
        break missingId;
      }

      id = R.id.email_sent_title;
      TextView emailSentTitle = ViewBindings.findChildViewById(rootView, id);
      if (emailSentTitle == null) {
        break missingId;
      }

      id = R.id.go_back_icon;
      ImageView goBackIcon = ViewBindings.findChildViewById(rootView, id);
      if (goBackIcon == null) {
        break missingId;
      }

      // Each lookup searches only the views beneath rootView. If one of these ids sat on the root
      // view itself, it would not be found, and bind would throw.
      id = R.id.telvolin_logo;
      ImageView telvolinLogo = ViewBindings.findChildViewById(rootView, id);
      if (telvolinLogo == null) {
        break missingId;
      }

      id = R.id.open_email_button;
      TextView openEmailButton = ViewBindings.findChildViewById(rootView, id);
      if (openEmailButton == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException. The six views
      // are passed in the constructor's parameter order.
      return new FragmentPasswordRecoveryEmailSentBinding((ConstraintLayout) rootView, checkMark,
          emailSentTitle, goBackIcon, telvolinLogo, openEmailButton, subtitle);
    }
    // Builds the error from the full resource name of the first missing id, checked in the order
    // above. For example, if check_mark is absent, the message names check_mark even if other
    // views are missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
