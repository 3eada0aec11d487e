/*
 * Binds the item_contact layout, finding five child views by id under a RelativeLayout root and
 * holding them in final fields. The root is also exposed as userContainer. inflate inflates
 * without attaching, adds the view to the parent when asked, and passes the root to bind. bind
 * either returns a full binding or throws naming the first view it could not find.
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
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemContactBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout avatarContainer;

  @NonNull
  public final TextView invite;

  @NonNull
  public final TextView name;

  @NonNull
  public final RelativeLayout userContainer;

  @NonNull
  public final RoundedImageView userImage;

  @NonNull
  public final MaterialLetterIcon userInitialsAvatar;

  private ItemContactBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout avatarContainer, @NonNull TextView invite, @NonNull TextView name,
      @NonNull RelativeLayout userContainer, @NonNull RoundedImageView userImage,
      @NonNull MaterialLetterIcon userInitialsAvatar) {
    this.rootView = rootView;
    this.avatarContainer = avatarContainer;
    this.invite = invite;
    this.name = name;
    this.userContainer = userContainer;
    this.userImage = userImage;
    this.userInitialsAvatar = userInitialsAvatar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemContactBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout params are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; the optional attach happens just after.
    View root = inflater.inflate(R.layout.item_contact, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemContactBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    // Each id is assigned just before its lookup, so after a break it identifies the missing view.
    missingId: {
      id = R.id.avatarContainer;
      // The lookup order fixes which id is reported when several views are absent.
      LinearLayout avatarContainer = ViewBindings.findChildViewById(rootView, id);
      if (avatarContainer == null) {
        break missingId;
      }

      id = R.id.invite;
      TextView invite = ViewBindings.findChildViewById(rootView, id);
      if (invite == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // userContainer is the root itself, so no lookup is needed and id keeps its previous value.
      // A root that is not a RelativeLayout throws ClassCastException here.
      RelativeLayout userContainer = (RelativeLayout) rootView;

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

      // Reached only after all five lookups succeed.
      return new ItemContactBinding((RelativeLayout) rootView, avatarContainer, invite, name,
          userContainer, userImage, userInitialsAvatar);
    }
    // Reached only through a break, with id holding the id of the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
