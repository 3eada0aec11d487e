/*
 * Holds direct references to the views of a user-comment row and checks, when binding, that each
 * required child exists. inflate inflates the row layout and passes the root to bind. bind looks
 * up each child by id in a fixed order; at the first one not found it stops and throws a
 * NullPointerException naming that id. The resulting object only exposes views and has no
 * variables or rebinding.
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

import com.github.ivbaranov.mli.MaterialLetterIcon;
import com.telvolin.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemUserCommentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout avatarContainer;

  @NonNull
  public final TextView comment;

  /**
   * This is the same object as the root view, not a separate child.
   */
  @NonNull
  public final LinearLayout leaderContainer;

  @NonNull
  public final TextView openReplies;

  @NonNull
  public final TextView reply;

  @NonNull
  public final View separator;

  @NonNull
  public final RoundedImageView userImage;

  @NonNull
  public final MaterialLetterIcon userInitialsAvatar;

  /**
   * The constructor is private, so instances come only from bind, after every lookup has
   * succeeded.
   */
  private ItemUserCommentBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout avatarContainer, @NonNull TextView comment,
      @NonNull LinearLayout leaderContainer, @NonNull TextView openReplies,
      @NonNull TextView reply, @NonNull View separator, @NonNull RoundedImageView userImage,
      @NonNull MaterialLetterIcon userInitialsAvatar) {
    this.rootView = rootView;
    this.avatarContainer = avatarContainer;
    this.comment = comment;
    this.leaderContainer = leaderContainer;
    this.openReplies = openReplies;
    this.reply = reply;
    this.separator = separator;
    this.userImage = userImage;
    this.userInitialsAvatar = userInitialsAvatar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the row's root LinearLayout, which is also the object held in leaderContainer.
    return rootView;
  }

  @NonNull
  public static ItemUserCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the root take layout parameters from the
    // parent. Attaching is then done by addView, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_user_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserCommentBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this block, skipping the constructor. It lands on the error
    // path with id still holding the id that failed.
    missingId: {
      id = R.id.avatarContainer;
      LinearLayout avatarContainer = ViewBindings.findChildViewById(rootView, id);
      if (avatarContainer == null) {
        break missingId;
      }

      id = R.id.comment;
      TextView comment = ViewBindings.findChildViewById(rootView, id);
      if (comment == null) {
        break missingId;
      }

      // The root itself serves as this container, so there is no lookup and nothing can fail here.
      // The cast requires the root to be a LinearLayout.
      final LinearLayout leaderContainer = (LinearLayout) rootView;

      id = R.id.openReplies;
      TextView openReplies = ViewBindings.findChildViewById(rootView, id);
      if (openReplies == null) {
        break missingId;
      }

      id = R.id.reply;
      TextView reply = ViewBindings.findChildViewById(rootView, id);
      if (reply == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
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

      // Reached only when all seven lookups found their view.
      return new ItemUserCommentBinding((LinearLayout) rootView, avatarContainer, comment,
          leaderContainer, openReplies, reply, separator, userImage, userInitialsAvatar);
    }
    // getResourceName gives the full package:type/entry form of the id, which goes into the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
