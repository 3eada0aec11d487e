/*
 * View binding for the item_blocked_users row, whose root is a SimpleSwipeMenuLayout. Both inflate
 * methods end in bind. bind looks up each required child by id in a fixed order and stores it in a
 * final field. The first lookup that returns null stops the search and becomes a
 * NullPointerException naming that id's resource, so a returned binding has every field non-null.
 * swipeContainer and the private root are the same view.
 */
package com.telvolin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.ivbaranov.mli.MaterialLetterIcon;
import com.telvolin.R;
import com.makeramen.roundedimageview.RoundedImageView;

import io.mivolin.ssml.SimpleSwipeMenuLayout;

public final class ItemBlockedUsersBinding implements ViewBinding {
  @NonNull
  private final SimpleSwipeMenuLayout rootView;

  @NonNull
  public final FrameLayout avatarContainer;

  @NonNull
  public final LinearLayout backgroundContainer;

  @NonNull
  public final TextView followAction;

  @NonNull
  public final FrameLayout followButton;

  @NonNull
  public final LinearLayout foregroundContainer;

  @NonNull
  public final SimpleSwipeMenuLayout swipeContainer;

  @NonNull
  public final RoundedImageView userImage;

  @NonNull
  public final MaterialLetterIcon userInitialsAvatar;

  @NonNull
  public final TextView userName;

  private ItemBlockedUsersBinding(@NonNull SimpleSwipeMenuLayout rootView,
      @NonNull FrameLayout avatarContainer, @NonNull LinearLayout backgroundContainer,
      @NonNull TextView followAction, @NonNull FrameLayout followButton,
      @NonNull LinearLayout foregroundContainer, @NonNull SimpleSwipeMenuLayout swipeContainer,
      @NonNull RoundedImageView userImage, @NonNull MaterialLetterIcon userInitialsAvatar,
      @NonNull TextView userName) {
    this.rootView = rootView;
    this.avatarContainer = avatarContainer;
    this.backgroundContainer = backgroundContainer;
    this.followAction = followAction;
    this.followButton = followButton;
    this.foregroundContainer = foregroundContainer;
    this.swipeContainer = swipeContainer;
    this.userImage = userImage;
    this.userInitialsAvatar = userInitialsAvatar;
    this.userName = userName;
  }

  @Override
  @NonNull
  public SimpleSwipeMenuLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBlockedUsersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBlockedUsersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach false, so it supplies layout parameters while the view
    // stays detached. The view is added by hand below when asked, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_blocked_users, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBlockedUsersBinding bind(@NonNull View rootView) {
    // Holds the id being looked up. When a lookup fails it still names that id for the error after
    // the labeled block.
    int id;
    // Each break leaves this block at the first view not found; reaching the return means every
    // lookup succeeded.
    missingId: {
      id = R.id.avatarContainer;
      FrameLayout avatarContainer = ViewBindings.findChildViewById(rootView, id);
      if (avatarContainer == null) {
        break missingId;
      }

      id = R.id.backgroundContainer;
      LinearLayout backgroundContainer = ViewBindings.findChildViewById(rootView, id);
      if (backgroundContainer == null) {
        break missingId;
      }

      id = R.id.followAction;
      TextView followAction = ViewBindings.findChildViewById(rootView, id);
      if (followAction == null) {
        break missingId;
      }

      id = R.id.followButton;
      FrameLayout followButton = ViewBindings.findChildViewById(rootView, id);
      if (followButton == null) {
        break missingId;
      }

      id = R.id.foregroundContainer;
      LinearLayout foregroundContainer = ViewBindings.findChildViewById(rootView, id);
      if (foregroundContainer == null) {
        break missingId;
      }

      // No lookup here: the root itself is the swipe container. A root of another type fails this
      // cast with ClassCastException instead of the missing-id error.
      SimpleSwipeMenuLayout swipeContainer = (SimpleSwipeMenuLayout) rootView;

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

      return new ItemBlockedUsersBinding((SimpleSwipeMenuLayout) rootView, avatarContainer,
          backgroundContainer, followAction, followButton, foregroundContainer, swipeContainer,
          userImage, userInitialsAvatar, userName);
    }
    // Example: if userImage is absent, id still equals R.id.userImage, so the message ends with
    // that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
