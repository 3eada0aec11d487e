/*
 * Gives typed access to the views of the item_reply_comment layout, whose root is a LinearLayout.
 * The inflate overloads inflate that layout and pass its root to bind. bind resolves five children
 * by ID, reuses the root as leaderContainer, and then builds the binding. If any child is missing,
 * it throws instead of returning a partial binding.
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

public final class ItemReplyCommentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout avatarContainer;

  @NonNull
  public final TextView comment;

  @NonNull
  public final LinearLayout leaderContainer;

  @NonNull
  public final TextView seeMore;

  @NonNull
  public final RoundedImageView userImage;

  @NonNull
  public final MaterialLetterIcon userInitialsAvatar;

  private ItemReplyCommentBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout avatarContainer, @NonNull TextView comment,
      @NonNull LinearLayout leaderContainer, @NonNull TextView seeMore,
      @NonNull RoundedImageView userImage, @NonNull MaterialLetterIcon userInitialsAvatar) {
    this.rootView = rootView;
    this.avatarContainer = avatarContainer;
    this.comment = comment;
    this.leaderContainer = leaderContainer;
    this.seeMore = seeMore;
    this.userImage = userImage;
    this.userInitialsAvatar = userInitialsAvatar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReplyCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReplyCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching and then calling addView means the returned root is the inflated
    // layout itself, not parent, and bind depends on that. When attachToParent is true, a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.item_reply_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReplyCommentBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup so that the code after this block can report which
    // lookup failed. avatarContainer is checked first, so it is the one named whenever it is
    // missing, even if later views are absent too.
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

      // leaderContainer is the root LinearLayout rather than a found child, and id is left
      // unchanged here. The cast throws ClassCastException if the root is any other type.
      LinearLayout leaderContainer = (LinearLayout) rootView;

      id = R.id.seeMore;
      TextView seeMore = ViewBindings.findChildViewById(rootView, id);
      if (seeMore == null) {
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

      return new ItemReplyCommentBinding((LinearLayout) rootView, avatarContainer, comment,
          leaderContainer, seeMore, userImage, userInitialsAvatar);
    }
    // This is reachable only when a lookup returned null. The message carries the resource name of
    // the last ID assigned before the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
