/*
 * Gives typed access to the item_lane layout: a LinearLayout root holding a RelativeLayout
 * container and a lane number text view. The inflate overloads build the tree detached, optionally
 * add it to a parent, and call bind. bind looks up both children by id and builds the binding only
 * if both exist; otherwise it throws with the missing id's resource name.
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

import com.telvolin.R;

public final class ItemLaneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout itemLaneContainer;

  @NonNull
  public final TextView laneNumber;

  private ItemLaneBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout itemLaneContainer, @NonNull TextView laneNumber) {
    this.rootView = rootView;
    this.itemLaneContainer = itemLaneContainer;
    this.laneNumber = laneNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLaneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLaneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so parent only supplies layout params; attaching happens on the next line
    // when asked.
    View root = inflater.inflate(R.layout.item_lane, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLaneBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it naming the first absent view; if
    // laneNumber is missing, the error path below reports R.id.laneNumber.
    missingId: {
      id = R.id.itemLaneContainer;
      RelativeLayout itemLaneContainer = ViewBindings.findChildViewById(rootView, id);
      if (itemLaneContainer == null) {
        break missingId;
      }

      id = R.id.laneNumber;
      TextView laneNumber = ViewBindings.findChildViewById(rootView, id);
      if (laneNumber == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; a different root type throws ClassCastException.
      return new ItemLaneBinding((LinearLayout) rootView, itemLaneContainer, laneNumber);
    }
    // The int id is turned into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
