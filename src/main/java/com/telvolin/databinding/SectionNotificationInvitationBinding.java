/*
 * Gives typed access to the views of the invitation-notification layout, whose root is a
 * ConstraintLayout holding a background view, a message, a user image and an initials icon.
 * inflate creates the layout unattached, adds it to the parent when asked, and hands it to bind.
 * bind finds each required child by id and throws a NullPointerException naming the first one that
 * is missing. The root doubles as the notificationContainer field.
 */
package com.telvolin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.ivbaranov.mli.MaterialLetterIcon;
import com.telvolin.R;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * The constructor is private, so instances come only from bind, which has already checked every
 * child for null.
 */
public final class SectionNotificationInvitationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View blackBkg;

  @NonNull
  public final TextView message;

  @NonNull
  public final ConstraintLayout notificationContainer;

  @NonNull
  public final RoundedImageView userImage;

  @NonNull
  public final MaterialLetterIcon userInitialsAvatar;

  private SectionNotificationInvitationBinding(@NonNull ConstraintLayout rootView,
      @NonNull View blackBkg, @NonNull TextView message,
      @NonNull ConstraintLayout notificationContainer, @NonNull RoundedImageView userImage,
      @NonNull MaterialLetterIcon userInitialsAvatar) {
    this.rootView = rootView;
    this.blackBkg = blackBkg;
    this.message = message;
    this.notificationContainer = notificationContainer;
    this.userImage = userImage;
    this.userInitialsAvatar = userInitialsAvatar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SectionNotificationInvitationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SectionNotificationInvitationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied through addView rather than passed to inflate. A null parent with
    // true therefore throws at addView.
    View root = inflater.inflate(R.layout.section_notification_invitation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SectionNotificationInvitationBinding bind(@NonNull View rootView) {
    int id;
    // The id variable tracks the current lookup, so a break carries the missing view's id to the
    // message below.
    missingId: {
      id = R.id.blackBkg;
      // blackBkg is typed as a plain View, so any view class with this id is accepted.
      View blackBkg = ViewBindings.findChildViewById(rootView, id);
      if (blackBkg == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      // The container is the root view cast to ConstraintLayout, and a root of any other type
      // throws ClassCastException here.
      ConstraintLayout notificationContainer = (ConstraintLayout) rootView;

      id = R.id.userImage;
      RoundedImageView userImage = ViewBindings.findChildViewById(rootView, id);
      if (userImage == null) {
        break missingId;
      }

      id = R.id.userInitialsAvatar;
      MaterialLetterIcon userInitialsAvatar = ViewBindings.findChildViewById(rootView, id);
      if (userInitialsAvatar == null) {
        break missingId;
      }

      return new SectionNotificationInvitationBinding((ConstraintLayout) rootView, blackBkg, message,
          notificationContainer, userImage, userInitialsAvatar);
    }
    // The numeric id is converted to its resource name, so the exception text identifies the
    // absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
