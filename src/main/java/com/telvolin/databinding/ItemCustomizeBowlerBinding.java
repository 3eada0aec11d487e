/*
 * Binds the item_customize_bowler layout, finding five child views by id under a ConstraintLayout
 * root and holding them in final fields. The root is also exposed as itemContainer. inflate
 * inflates without attaching, adds the view to the parent when asked, and passes the root to bind.
 * bind either returns a full binding or throws with the resource name of the first missing view.
 */
package com.telvolin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.telvolin.R;
import com.telvolin.widgets.UserAvatarView;

public final class ItemCustomizeBowlerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final UserAvatarView imageViewPlayer;

  @NonNull
  public final SwitchMaterial isHidden;

  @NonNull
  public final ConstraintLayout itemContainer;

  @NonNull
  public final TextView playerLaneNumber;

  @NonNull
  public final TextView playerName;

  private ItemCustomizeBowlerBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline, @NonNull UserAvatarView imageViewPlayer,
      @NonNull SwitchMaterial isHidden, @NonNull ConstraintLayout itemContainer,
      @NonNull TextView playerLaneNumber, @NonNull TextView playerName) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.imageViewPlayer = imageViewPlayer;
    this.isHidden = isHidden;
    this.itemContainer = itemContainer;
    this.playerLaneNumber = playerLaneNumber;
    this.playerName = playerName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCustomizeBowlerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout params are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCustomizeBowlerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; the optional attach follows.
    View root = inflater.inflate(R.layout.item_customize_bowler, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCustomizeBowlerBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    // id is updated before each lookup, so a break leaves it naming the view that was not found.
    missingId: {
      id = R.id.guideline;
      // A Guideline is a view in the hierarchy, so it is found and checked like any other child.
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.imageViewPlayer;
      UserAvatarView imageViewPlayer = ViewBindings.findChildViewById(rootView, id);
      if (imageViewPlayer == null) {
        break missingId;
      }

      id = R.id.isHidden;
      SwitchMaterial isHidden = ViewBindings.findChildViewById(rootView, id);
      if (isHidden == null) {
        break missingId;
      }

      // itemContainer is the root itself, so there is no lookup and id is left unchanged. A root
      // of any other type throws ClassCastException here, after the first three lookups have
      // succeeded.
      ConstraintLayout itemContainer = (ConstraintLayout) rootView;

      id = R.id.playerLaneNumber;
      TextView playerLaneNumber = ViewBindings.findChildViewById(rootView, id);
      if (playerLaneNumber == null) {
        break missingId;
      }

      id = R.id.playerName;
      TextView playerName = ViewBindings.findChildViewById(rootView, id);
      if (playerName == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed.
      return new ItemCustomizeBowlerBinding((ConstraintLayout) rootView, guideline, imageViewPlayer,
          isHidden, itemContainer, playerLaneNumber, playerName);
    }
    // Reached only through a break, so id holds the id of the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
