/*
 * Wraps a layout whose only view is its DragItemRecyclerView root, so the binding holds nothing
 * beyond that root. Inflation hands the new view to bind, which only checks for null and casts.
 */
package com.telvolin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telvolin.R;
import com.telvolin.widgets.drag.DragItemRecyclerView;

public final class DragItemRecyclerViewBinding implements ViewBinding {
  @NonNull
  private final DragItemRecyclerView rootView;

  private DragItemRecyclerViewBinding(@NonNull DragItemRecyclerView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public DragItemRecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static DragItemRecyclerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DragItemRecyclerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; a true attachToParent then adds it through addView, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.drag_item_recycler_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DragItemRecyclerViewBinding bind(@NonNull View rootView) {
    // Rejects null explicitly, since the annotation alone does not stop a caller from passing it.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a DragItemRecyclerView.
    return new DragItemRecyclerViewBinding((DragItemRecyclerView) rootView);
  }
}
