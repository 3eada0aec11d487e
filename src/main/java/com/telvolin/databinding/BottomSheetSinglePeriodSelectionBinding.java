/*
 * Holds the views of the bottom_sheet_single_period_selection layout: a RecyclerView for the
 * season list and a toolbar section wrapped in its own ToolbarTitleSubtitleBackArrowBinding.
 * inflate inflates without attaching, adds the root to the parent if asked, and passes the root to
 * bind. bind finds the required children by id, or throws an exception naming the first one that
 * is missing.
 */
package com.telvolin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvolin.R;

public final class BottomSheetSinglePeriodSelectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final RecyclerView seasonList;

  @NonNull
  public final ToolbarTitleSubtitleBackArrowBinding toolbarSection;

  private BottomSheetSinglePeriodSelectionBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout container, @NonNull RecyclerView seasonList,
      @NonNull ToolbarTitleSubtitleBackArrowBinding toolbarSection) {
    this.rootView = rootView;
    this.container = container;
    this.seasonList = seasonList;
    this.toolbarSection = toolbarSection;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetSinglePeriodSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetSinglePeriodSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here, so the returned view is the layout root. If attachToParent is true and
    // parent is null, the call fails at addView.
    View root = inflater.inflate(R.layout.bottom_sheet_single_period_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetSinglePeriodSelectionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // container is the root view itself, not a child lookup. It can never be missing, and
      // container and getRoot return the same object.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.season_list;
      RecyclerView seasonList = ViewBindings.findChildViewById(rootView, id);
      if (seasonList == null) {
        break missingId;
      }

      id = R.id.toolbar_section;
      View toolbarSection = ViewBindings.findChildViewById(rootView, id);
      if (toolbarSection == null) {
        break missingId;
      }
      // The toolbar is an included layout, so its view is passed to that layout's own bind and
      // exposed as a nested binding.
      ToolbarTitleSubtitleBackArrowBinding binding_toolbarSection = ToolbarTitleSubtitleBackArrowBinding.bind(toolbarSection);

      return new BottomSheetSinglePeriodSelectionBinding((LinearLayout) rootView, container,
          seasonList, binding_toolbarSection);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
