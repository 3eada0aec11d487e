/*
 * Holds typed references to the views of the item_customize_lanes layout: its RelativeLayout root,
 * one TextView and one Switch. Both inflate overloads end in bind, which looks up each required
 * child by id and throws if one is absent, so a returned instance always has every field set.
 */
package com.telvolin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvolin.R;

public final class ItemCustomizeLanesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Not a separate child view: bind fills it with the root itself, so it is the same object that
   * getRoot() returns.
   */
  @NonNull
  public final RelativeLayout itemContainer;

  @NonNull
  public final TextView laneNumberTextView;

  @NonNull
  public final Switch switchView;

  private ItemCustomizeLanesBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout itemContainer, @NonNull TextView laneNumberTextView,
      @NonNull Switch switchView) {
    this.rootView = rootView;
    this.itemContainer = itemContainer;
    this.laneNumberTextView = laneNumberTextView;
    this.switchView = switchView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCustomizeLanesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCustomizeLanesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false, so parent only supplies layout params; attaching happens
    // below, and a true attachToParent with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_customize_lanes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCustomizeLanesBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so breaking out leaves id naming the first view
    // not found; for example, a layout without the Switch yields the message with the switchView
    // resource name.
    missingId: {
      RelativeLayout itemContainer = (RelativeLayout) rootView;

      id = R.id.laneNumberTextView;
      TextView laneNumberTextView = ViewBindings.findChildViewById(rootView, id);
      if (laneNumberTextView == null) {
        break missingId;
      }

      id = R.id.switchView;
      Switch switchView = ViewBindings.findChildViewById(rootView, id);
      if (switchView == null) {
        break missingId;
      }

      return new ItemCustomizeLanesBinding((RelativeLayout) rootView, itemContainer,
          laneNumberTextView, switchView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
