/*
 * Binds the item_comment_extended layout by looking up eight views by id under a LinearLayout root
 * and holding them in final fields. Every inflate path inflates without attaching, adds the view
 * to the parent itself when asked, and hands the root to bind. bind either returns a fully
 * populated binding or throws with the resource name of the first view it could not find.
 * leaderContainer is the root view itself, not a child lookup.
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

public final class ItemCommentExtendedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout avatarContainer;

  @NonNull
  public final TextView comment;

  @NonNull
  public final LinearLayout leaderContainer;

  @NonNull
  public final TextView openReplies;

  @NonNull
  public final TextView playerName;

  @NonNull
  public final TextView postDate;

  @NonNull
  public final TextView reply;

  @NonNull
  public final RoundedImageView userImage;

  @NonNull
  public final MaterialLetterIcon userInitialsAvatar;

  private ItemCommentExtendedBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout avatarContainer, @NonNull TextView comment,
      @NonNull LinearLayout leaderContainer, @NonNull TextView openReplies,
      @NonNull TextView playerName, @NonNull TextView postDate, @NonNull TextView reply,
      @NonNull RoundedImageView userImage, @NonNull MaterialLetterIcon userInitialsAvatar) {
    this.rootView = rootView;
    this.avatarContainer = avatarContainer;
    this.comment = comment;
    this.leaderContainer = leaderContainer;
    this.openReplies = openReplies;
    this.playerName = playerName;
    this.postDate = postDate;
    this.reply = reply;
    this.userImage = userImage;
    this.userInitialsAvatar = userInitialsAvatar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommentExtendedBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout params declared on the XML root are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommentExtendedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets parent supply layout params. The returned view
    // is then the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.item_comment_extended, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommentExtendedBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    // Each step stores its id before the lookup, so after a break, id names the view that failed.
    missingId: {
      id = R.id.avatarContainer;
      // The order of these lookups decides which id is reported when several views are missing.
      LinearLayout avatarContainer = ViewBindings.findChildViewById(rootView, id);
      if (avatarContainer == null) {
        break missingId;
      }

      id = R.id.comment;
      TextView comment = ViewBindings.findChildViewById(rootView, id);
      if (comment == null) {
        break missingId;
      }

      // The root doubles as leaderContainer, so there is no lookup and id is left unchanged. A
      // root that is not a LinearLayout throws ClassCastException here rather than the error
      // below.
      LinearLayout leaderContainer = (LinearLayout) rootView;

      id = R.id.openReplies;
      TextView openReplies = ViewBindings.findChildViewById(rootView, id);
      if (openReplies == null) {
        break missingId;
      }

      id = R.id.playerName;
      TextView playerName = ViewBindings.findChildViewById(rootView, id);
      if (playerName == null) {
        break missingId;
      }

      id = R.id.postDate;
      TextView postDate = ViewBindings.findChildViewById(rootView, id);
      if (postDate == null) {
        break missingId;
      }

      id = R.id.reply;
      TextView reply = ViewBindings.findChildViewById(rootView, id);
      if (reply == null) {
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

      // Reached only when all eight lookups succeed.
      return new ItemCommentExtendedBinding((LinearLayout) rootView, avatarContainer, comment,
          leaderContainer, openReplies, playerName, postDate, reply, userImage, userInitialsAvatar);
    }
    // Reached only through a break, with id still holding the failed lookup's id.
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the resource name, in the form "com.telvolin:id/reply".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
