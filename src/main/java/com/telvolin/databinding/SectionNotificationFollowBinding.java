/*
 * Gives typed access to the views of the follow-notification layout: a LinearLayout root, avatar
 * images, an initials icon, a message, a Lottie animation and a follow control. inflate creates
 * the layout without attaching it, optionally adds it to the parent, and passes it to bind. bind
 * looks up eight children by id, in order, and stops at the first one it cannot find. It reports
 * the missing view by its resource name through a NullPointerException. The root itself also
 * serves as the notification container field.
 */
package com.telvolin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.github.ivbaranov.mli.MaterialLetterIcon;
import com.telvolin.R;
import com.telvolin.view.profile.followers_follow.common.widget.old.FollowView_;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * An instance exists only once every required child has been found, so all the public fields are
 * non-null.
 */
public final class SectionNotificationFollowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout avatarContainer;

  @NonNull
  public final FollowView_ follow;

  @NonNull
  public final LottieAnimationView lottieAnimation;

  @NonNull
  public final TextView message;

  @NonNull
  public final LinearLayout notificationContainer;

  @NonNull
  public final LinearLayout notificationDetailsContainer;

  @NonNull
  public final RoundedImageView userImage;

  @NonNull
  public final MaterialLetterIcon userInitialsAvatar;

  @NonNull
  public final RoundedImageView userWhoCommentImage;

  private SectionNotificationFollowBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout avatarContainer, @NonNull FollowView_ follow,
      @NonNull LottieAnimationView lottieAnimation, @NonNull TextView message,
      @NonNull LinearLayout notificationContainer, @NonNull LinearLayout notificationDetailsContainer,
      @NonNull RoundedImageView userImage, @NonNull MaterialLetterIcon userInitialsAvatar,
      @NonNull RoundedImageView userWhoCommentImage) {
    this.rootView = rootView;
    this.avatarContainer = avatarContainer;
    this.follow = follow;
    this.lottieAnimation = lottieAnimation;
    this.message = message;
    this.notificationContainer = notificationContainer;
    this.notificationDetailsContainer = notificationDetailsContainer;
    this.userImage = userImage;
    this.userInitialsAvatar = userInitialsAvatar;
    this.userWhoCommentImage = userWhoCommentImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SectionNotificationFollowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SectionNotificationFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflation; with attachToParent true and a null parent,
    // addView throws.
    View root = inflater.inflate(R.layout.section_notification_follow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SectionNotificationFollowBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id in id, so breaking out of this labelled block leaves id
    // naming the first view that was not found.
    missingId: {
      id = R.id.avatarContainer;
      LinearLayout avatarContainer = ViewBindings.findChildViewById(rootView, id);
      if (avatarContainer == null) {
        break missingId;
      }

      id = R.id.follow;
      // findChildViewById is generic, so a view with this id but of another class fails at this
      // assignment with ClassCastException, not with the missing-id error.
      FollowView_ follow = ViewBindings.findChildViewById(rootView, id);
      if (follow == null) {
        break missingId;
      }

      id = R.id.lottieAnimation;
      LottieAnimationView lottieAnimation = ViewBindings.findChildViewById(rootView, id);
      if (lottieAnimation == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      // notificationContainer is the root cast to LinearLayout, so it and getRoot() return the
      // same object.
      LinearLayout notificationContainer = (LinearLayout) rootView;

      id = R.id.notificationDetailsContainer;
      LinearLayout notificationDetailsContainer = ViewBindings.findChildViewById(rootView, id);
      if (notificationDetailsContainer == null) {
        break missingId;
      }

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

      id = R.id.userWhoCommentImage;
      RoundedImageView userWhoCommentImage = ViewBindings.findChildViewById(rootView, id);
      if (userWhoCommentImage == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and again as notificationContainer.
      return new SectionNotificationFollowBinding((LinearLayout) rootView, avatarContainer, follow,
          lottieAnimation, message, notificationContainer, notificationDetailsContainer, userImage,
          userInitialsAvatar, userWhoCommentImage);
    }
    // getResourceName turns the numeric id into its resource name for the message. An id unknown
    // to these resources would throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
