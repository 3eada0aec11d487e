/*
 * Binds the item_stat_comparison_spare_combination layout through view binding, with no data
 * expressions. inflate creates the layout and passes it to bind. bind looks up a
 * SpareCombinationsComparisonView under R.id.pin_leaves_view, stores it in the field pinLeavesView
 * and pairs it with the FrameLayout root. If the view is absent, bind throws a
 * NullPointerException carrying the id's resource name.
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
import com.telvolin.widgets.SpareCombinationsComparisonView;

public final class ItemStatComparisonSpareCombinationBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SpareCombinationsComparisonView pinLeavesView;

  private ItemStatComparisonSpareCombinationBinding(@NonNull FrameLayout rootView,
      @NonNull SpareCombinationsComparisonView pinLeavesView) {
    this.rootView = rootView;
    this.pinLeavesView = pinLeavesView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStatComparisonSpareCombinationBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStatComparisonSpareCombinationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the parent only supplies layout params. When attachToParent is
    // true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.item_stat_comparison_spare_combination, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStatComparisonSpareCombinationBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block separates the success path, which returns inside it, from the error path
    // reached by break.
    missingId: {
      id = R.id.pin_leaves_view;
      SpareCombinationsComparisonView pinLeavesView = ViewBindings.findChildViewById(rootView, id);
      if (pinLeavesView == null) {
        break missingId;
      }

      // The lookup is typed by the field it is assigned to, and the root must be a FrameLayout or
      // the cast throws ClassCastException.
      return new ItemStatComparisonSpareCombinationBinding((FrameLayout) rootView, pinLeavesView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
