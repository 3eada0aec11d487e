/*
 * Holds direct references to the views of a user-follow row, whose root is a RelativeLayout.
 * inflate inflates the row layout and passes the root to bind. bind finds each required child by
 * id in turn; the first missing one ends the search with a NullPointerException that names its id.
 * The resulting object only exposes the views and does no data binding of its own.
 */
package com.telvolin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.ivbaranov.mli.MaterialLetterIcon;
import com.telvolin.R;
import com.telvolin.view.profile.followers_follow.common.widget.old.FollowView_;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemUserFollowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout avatarContainer;

  @NonNull
  public final FollowView_ follow;

  @NonNull
  public final TextView name;

  /**
   * This is the same object as the root view, not a child found by id.
   */
  @NonNull
  public final RelativeLayout userContainer;

  @NonNull
  public final RoundedImageView userImage;

  @NonNull
  public final MaterialLetterIcon userInitialsAvatar;

  /**
   * The constructor is private, so instances exist only after bind has found every view.
   */
  private ItemUserFollowBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout avatarContainer, @NonNull FollowView_ follow, @NonNull TextView name,
      @NonNull RelativeLayout userContainer, @NonNull RoundedImageView userImage,
      @NonNull MaterialLetterIcon userInitialsAvatar) {
    this.rootView = rootView;
    this.avatarContainer = avatarContainer;
    this.follow = follow;
    this.name = name;
    this.userContainer = userContainer;
    this.userImage = userImage;
    this.userInitialsAvatar = userInitialsAvatar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the root RelativeLayout, the same object as userContainer.
    return rootView;
  }

  @NonNull
  public static ItemUserFollowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters, but attaching happens only through addView when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_user_follow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserFollowBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out here, leaving id set to that lookup's id for the message below.
    missingId: {
      id = R.id.avatarContainer;
      LinearLayout avatarContainer = ViewBindings.findChildViewById(rootView, id);
      if (avatarContainer == null) {
        break missingId;
      }

      id = R.id.follow;
      // The lookup is typed as FollowView_, so the view found under this id must be of that class.
      FollowView_ follow = ViewBindings.findChildViewById(rootView, id);
      if (follow == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // The root itself is used as this container and needs no lookup; the cast requires the root
      // to be a RelativeLayout.
      final RelativeLayout userContainer = (RelativeLayout) rootView;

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

      // Reached only when all five lookups succeeded.
      return new ItemUserFollowBinding((RelativeLayout) rootView, avatarContainer, follow, name,
          userContainer, userImage, userInitialsAvatar);
    }
    // The full resource name of the failed id is put into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
