/*
 * View binding for the item_leader_new layout. It keeps the root ConstraintLayout, which is also
 * exposed as leaderContainer, and six children found by id, among them a UserAvatarView. inflate
 * creates the tree unattached, attaches it on request and calls bind. bind checks each child in
 * order and throws a NullPointerException that names the first id it can't find.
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
import com.telvolin.widgets.UserAvatarView;

public final class ItemLeaderNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as a plain View, so any view class carrying this id passes the lookup.
   */
  @NonNull
  public final View guideline;

  @NonNull
  public final ConstraintLayout leaderContainer;

  @NonNull
  public final TextView place;

  @NonNull
  public final TextView points;

  @NonNull
  public final ImageView positionAvatar;

  @NonNull
  public final UserAvatarView userAvatar;

  @NonNull
  public final TextView userName;

  private ItemLeaderNewBinding(@NonNull ConstraintLayout rootView, @NonNull View guideline,
      @NonNull ConstraintLayout leaderContainer, @NonNull TextView place,
      @NonNull TextView points, @NonNull ImageView positionAvatar,
      @NonNull UserAvatarView userAvatar, @NonNull TextView userName) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.leaderContainer = leaderContainer;
    this.place = place;
    this.points = points;
    this.positionAvatar = positionAvatar;
    this.userAvatar = userAvatar;
    this.userName = userName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLeaderNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLeaderNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so root is the item view. parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_leader_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLeaderNewBinding bind(@NonNull View rootView) {
    // Always assigned before each break, so the error path names the missing view.
    int id;
    missingId: {
      id = R.id.guideline;
      View guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      // Cast after the guideline lookup. A root that is not a ConstraintLayout throws
      // ClassCastException here, not the missing-id exception.
      ConstraintLayout leaderContainer = (ConstraintLayout) rootView;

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

      id = R.id.userAvatar;
      // The cast to UserAvatarView happens inside findChildViewById's generic return. A view with
      // this id but of another class fails with ClassCastException.
      UserAvatarView userAvatar = ViewBindings.findChildViewById(rootView, id);
      if (userAvatar == null) {
        break missingId;
      }

      id = R.id.userName;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed.
      return new ItemLeaderNewBinding((ConstraintLayout) rootView, guideline, leaderContainer,
          place, points, positionAvatar, userAvatar, userName);
    }
    // Example: if userAvatar is absent, id is R.id.userAvatar and its full resource name ends the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
