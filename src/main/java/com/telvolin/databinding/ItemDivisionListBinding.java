/*
 * Holds typed references to the item_division_list layout: a ConstraintLayout root, two TextViews
 * and two ImageViews. bind checks the children in a fixed order (attempts, divisionName, endArrow,
 * then tag) and throws for the first one not found. Every field is final, so an instance never
 * changes after bind builds it.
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

public final class ItemDivisionListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView attempts;

  @NonNull
  public final TextView divisionName;

  @NonNull
  public final ImageView endArrow;

  /**
   * Not a separate child: bind fills it with the root view itself, so it is the same object that
   * getRoot() returns.
   */
  @NonNull
  public final ConstraintLayout itemContainer;

  @NonNull
  public final ImageView tag;

  private ItemDivisionListBinding(@NonNull ConstraintLayout rootView, @NonNull TextView attempts,
      @NonNull TextView divisionName, @NonNull ImageView endArrow,
      @NonNull ConstraintLayout itemContainer, @NonNull ImageView tag) {
    this.rootView = rootView;
    this.attempts = attempts;
    this.divisionName = divisionName;
    this.endArrow = endArrow;
    this.itemContainer = itemContainer;
    this.tag = tag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDivisionListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDivisionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater returns the layout root; adding it to parent is done
    // by hand below and throws if parent is null while attachToParent is true.
    View root = inflater.inflate(R.layout.item_division_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDivisionListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is reassigned before each lookup so the code after the block can name the failing view;
      // when endArrow is missing, attempts and divisionName were already found, id holds
      // R.id.endArrow, and the message ends with that resource name.
      id = R.id.attempts;
      TextView attempts = ViewBindings.findChildViewById(rootView, id);
      if (attempts == null) {
        break missingId;
      }

      id = R.id.divisionName;
      TextView divisionName = ViewBindings.findChildViewById(rootView, id);
      if (divisionName == null) {
        break missingId;
      }

      id = R.id.endArrow;
      ImageView endArrow = ViewBindings.findChildViewById(rootView, id);
      if (endArrow == null) {
        break missingId;
      }

      ConstraintLayout itemContainer = (ConstraintLayout) rootView;

      id = R.id.tag;
      ImageView tag = ViewBindings.findChildViewById(rootView, id);
      if (tag == null) {
        break missingId;
      }

      return new ItemDivisionListBinding((ConstraintLayout) rootView, attempts, divisionName,
          endArrow, itemContainer, tag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
