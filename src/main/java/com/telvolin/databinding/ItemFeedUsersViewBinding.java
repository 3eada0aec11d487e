/*
 * Binds the feed users-summary layout: comment and high-five count TextViews, three
 * RoundedImageView avatars and an avatar FrameLayout, all inside a ConstraintLayout root. inflate
 * builds the tree from item_feed_users_view. bind looks up six children by id in a fixed order and
 * stops at the first missing one with an exception naming it. hiFiversMainContainer is not looked
 * up: it is the root view cast to ConstraintLayout, so it and getRoot() refer to the same object.
 */
package com.telvolin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvolin.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemFeedUsersViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView commentsCount;

  @NonNull
  public final RoundedImageView firstUserImage;

  /**
   * Same object as rootView. bind assigns it from the root because findChildViewById searches the
   * root's children and not the root itself.
   */
  @NonNull
  public final ConstraintLayout hiFiversMainContainer;

  @NonNull
  public final TextView highFiveCount;

  @NonNull
  public final RoundedImageView secondUserImage;

  @NonNull
  public final RoundedImageView thirdUserImage;

  @NonNull
  public final FrameLayout userAvatarContainer;

  private ItemFeedUsersViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView commentsCount, @NonNull RoundedImageView firstUserImage,
      @NonNull ConstraintLayout hiFiversMainContainer, @NonNull TextView highFiveCount,
      @NonNull RoundedImageView secondUserImage, @NonNull RoundedImageView thirdUserImage,
      @NonNull FrameLayout userAvatarContainer) {
    this.rootView = rootView;
    this.commentsCount = commentsCount;
    this.firstUserImage = firstUserImage;
    this.hiFiversMainContainer = hiFiversMainContainer;
    this.highFiveCount = highFiveCount;
    this.secondUserImage = secondUserImage;
    this.thirdUserImage = thirdUserImage;
    this.userAvatarContainer = userAvatarContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFeedUsersViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFeedUsersViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the parent only provides layout params; the addView call below needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_feed_users_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFeedUsersViewBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    // Lookups run commentsCount, firstUserImage, highFiveCount, secondUserImage, thirdUserImage,
    // then userAvatarContainer. For example, if thirdUserImage is absent, the block is left with
    // id holding that id, and userAvatarContainer is never searched.
    missingId: {
      id = R.id.commentsCount;
      TextView commentsCount = ViewBindings.findChildViewById(rootView, id);
      if (commentsCount == null) {
        break missingId;
      }

      id = R.id.firstUserImage;
      RoundedImageView firstUserImage = ViewBindings.findChildViewById(rootView, id);
      if (firstUserImage == null) {
        break missingId;
      }

      // This step needs no null check, and id is not reassigned, so a later break still names the
      // view actually missing. A root that is not a ConstraintLayout fails here with
      // ClassCastException before any later lookup.
      ConstraintLayout hiFiversMainContainer = (ConstraintLayout) rootView;

      id = R.id.highFiveCount;
      TextView highFiveCount = ViewBindings.findChildViewById(rootView, id);
      if (highFiveCount == null) {
        break missingId;
      }

      id = R.id.secondUserImage;
      RoundedImageView secondUserImage = ViewBindings.findChildViewById(rootView, id);
      if (secondUserImage == null) {
        break missingId;
      }

      id = R.id.thirdUserImage;
      RoundedImageView thirdUserImage = ViewBindings.findChildViewById(rootView, id);
      if (thirdUserImage == null) {
        break missingId;
      }

      id = R.id.userAvatarContainer;
      FrameLayout userAvatarContainer = ViewBindings.findChildViewById(rootView, id);
      if (userAvatarContainer == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as hiFiversMainContainer, so both
      // fields hold one view.
      return new ItemFeedUsersViewBinding((ConstraintLayout) rootView, commentsCount,
          firstUserImage, hiFiversMainContainer, highFiveCount, secondUserImage, thirdUserImage,
          userAvatarContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
