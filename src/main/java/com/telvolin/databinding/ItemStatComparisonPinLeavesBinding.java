/*
 * Binds the item_stat_comparison_pin_leaves layout through view binding, with no data expressions.
 * inflate creates the layout and hands it to bind. bind looks up the single
 * PinLeavesComparisonView by id and wraps it together with the FrameLayout root. If that child is
 * absent, bind throws a NullPointerException that names the missing resource.
 */
package com.telvolin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvolin.R;
import com.telvolin.widgets.PinLeavesComparisonView;

public final class ItemStatComparisonPinLeavesBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final PinLeavesComparisonView pinLeavesView;

  private ItemStatComparisonPinLeavesBinding(@NonNull FrameLayout rootView,
      @NonNull PinLeavesComparisonView pinLeavesView) {
    this.rootView = rootView;
    this.pinLeavesView = pinLeavesView;
  }

  @NonNull
  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStatComparisonPinLeavesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStatComparisonPinLeavesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the parent only supplies layout params. The manual addView
    // below needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_stat_comparison_pin_leaves, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStatComparisonPinLeavesBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets a failed lookup break out to the shared error path, while a found
    // view returns from inside it.
    missingId: {
      id = R.id.pin_leaves_view;
      PinLeavesComparisonView pinLeavesView = ViewBindings.findChildViewById(rootView, id);
      if (pinLeavesView == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, so binding a layout whose root is another type throws
      // ClassCastException.
      return new ItemStatComparisonPinLeavesBinding((FrameLayout) rootView, pinLeavesView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
