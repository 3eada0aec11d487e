/*
 * Holds direct references to the lane selection bottom sheet's views: the root LinearLayout, a
 * RecyclerView and the binding of an included toolbar. Both inflate overloads inflate the layout
 * and pass its top view to bind. bind looks up each required child by ID and throws with the
 * resource name of the first ID it cannot find.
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

public final class BottomSheetLaneSelectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final RecyclerView laneList;

  @NonNull
  public final ToolbarTitleSubtitleBackArrowBinding toolbarSection;

  private BottomSheetLaneSelectionBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout container, @NonNull RecyclerView laneList,
      @NonNull ToolbarTitleSubtitleBackArrowBinding toolbarSection) {
    this.rootView = rootView;
    this.container = container;
    this.laneList = laneList;
    this.toolbarSection = toolbarSection;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetLaneSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the inflated view is returned on its own.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetLaneSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the view afterwards, so root is always the layout's own
    // top view, which bind expects. Passing attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.bottom_sheet_lane_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetLaneSelectionBinding bind(@NonNull View rootView) {
    int id;
    // id holds whichever ID is being looked up when the block is left, so the message names the
    // first view that was not found.
    missingId: {
      // The root itself serves as container, so no lookup is needed and both fields refer to the
      // same object.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.lane_list;
      // findChildViewById searches the root's descendants; a null result leaves the block with id
      // still set to lane_list.
      RecyclerView laneList = ViewBindings.findChildViewById(rootView, id);
      if (laneList == null) {
        break missingId;
      }

      id = R.id.toolbar_section;
      View toolbarSection = ViewBindings.findChildViewById(rootView, id);
      if (toolbarSection == null) {
        break missingId;
      }
      // The toolbar section is an included layout, so it gets its own binding built from the found
      // view.
      ToolbarTitleSubtitleBackArrowBinding binding_toolbarSection = ToolbarTitleSubtitleBackArrowBinding.bind(toolbarSection);

      return new BottomSheetLaneSelectionBinding((LinearLayout) rootView, container, laneList,
          binding_toolbarSection);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
