/*
 * View binding for the item_leader layout. It keeps the root RelativeLayout and eight child views
 * found by id, and exposes the root a second time as leaderContainer. inflate builds the tree
 * without attaching it, adds it to the parent on request, and then calls bind. bind checks the
 * children in a fixed order and stops at the first one it can't find, throwing a
 * NullPointerException that names that id's resource. A layout edit that drops or renames any of
 * these ids therefore fails at bind time, not later when a field is used.
 */
package com.telvolin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.ivbaranov.mli.MaterialLetterIcon;
import com.telvolin.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemLeaderBinding implements ViewBinding {
  /**
   * getRoot returns this; it is the same object as leaderContainer.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout avatarContainer;

  /**
   * Not looked up by id: bind casts the root to fill this field.
   */
  @NonNull
  public final RelativeLayout leaderContainer;

  @NonNull
  public final TextView place;

  @NonNull
  public final TextView points;

  @NonNull
  public final ImageView positionAvatar;

  @NonNull
  public final LinearLayout positionContainer;

  @NonNull
  public final RoundedImageView userImage;

  @NonNull
  public final MaterialLetterIcon userInitialsAvatar;

  @NonNull
  public final TextView userName;

  /**
   * Private, so instances come only from bind, which has already checked that every view is
   * non-null.
   */
  private ItemLeaderBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout avatarContainer, @NonNull RelativeLayout leaderContainer,
      @NonNull TextView place, @NonNull TextView points, @NonNull ImageView positionAvatar,
      @NonNull LinearLayout positionContainer, @NonNull RoundedImageView userImage,
      @NonNull MaterialLetterIcon userInitialsAvatar, @NonNull TextView userName) {
    this.rootView = rootView;
    this.avatarContainer = avatarContainer;
    this.leaderContainer = leaderContainer;
    this.place = place;
    this.points = points;
    this.positionAvatar = positionAvatar;
    this.positionContainer = positionContainer;
    this.userImage = userImage;
    this.userInitialsAvatar = userInitialsAvatar;
    this.userName = userName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the caller attaches the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attaching, so root is the item view and not the
    // parent that inflate would return. addView then attaches it.
    View root = inflater.inflate(R.layout.item_leader, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLeaderBinding bind(@NonNull View rootView) {
    // Holds the id of the last lookup, so after a break it names the view that was missing.
    int id;
    // Any break leaves this labeled block and jumps to the exception below.
    missingId: {
      id = R.id.avatarContainer;
      LinearLayout avatarContainer = ViewBindings.findChildViewById(rootView, id);
      if (avatarContainer == null) {
        break missingId;
      }

      // The root itself is leaderContainer, so it needs no lookup and can't be missing. A root
      // that is not a RelativeLayout throws ClassCastException here instead.
      RelativeLayout leaderContainer = (RelativeLayout) rootView;

      id = R.id.place;
      TextView place = ViewBindings.findChildViewById(rootView, id);
      if (place == null) {
        break missingId;
      }

      id = R.id.points;
      TextView points = ViewBindings.findChildViewById(rootView, id);
      if (points == null) {
        break missingId;
      }

      id = R.id.positionAvatar;
      ImageView positionAvatar = ViewBindings.findChildViewById(rootView, id);
      if (positionAvatar == null) {
        break missingId;
      }

      id = R.id.positionContainer;
      LinearLayout positionContainer = ViewBindings.findChildViewById(rootView, id);
      if (positionContainer == null) {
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

      id = R.id.userName;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      // Reached only when all eight lookups found their view.
      return new ItemLeaderBinding((RelativeLayout) rootView, avatarContainer, leaderContainer,
          place, points, positionAvatar, positionContainer, userImage, userInitialsAvatar,
          userName);
    }
    // Example: if the place view is absent, id is R.id.place, and the message ends with that id's
    // full resource name in package:id/place form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
