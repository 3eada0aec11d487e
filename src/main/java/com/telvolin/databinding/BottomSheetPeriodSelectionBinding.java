/*
 * Holds the views of the period selection bottom sheet: the root LinearLayout, a FrameLayout
 * container for the period type, and the binding of an included toolbar. The inflate overloads
 * inflate the layout and hand its top view to bind. bind resolves the required children by ID in
 * order and throws as soon as one is absent, naming that ID's resource.
 */
package com.telvolin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvolin.R;

public final class BottomSheetPeriodSelectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final FrameLayout periodTypeContainer;

  @NonNull
  public final ToolbarTitleSubtitleBackArrowBinding toolbarSection;

  private BottomSheetPeriodSelectionBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout container, @NonNull FrameLayout periodTypeContainer,
      @NonNull ToolbarTitleSubtitleBackArrowBinding toolbarSection) {
    this.rootView = rootView;
    this.container = container;
    this.periodTypeContainer = periodTypeContainer;
    this.toolbarSection = toolbarSection;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetPeriodSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetPeriodSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaches by hand after a detached inflate so that bind always receives the layout's top
    // view. A true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.bottom_sheet_period_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetPeriodSelectionBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this block means a lookup failed; id then still holds the ID that failed, for the
    // message below.
    missingId: {
      // The root view is the container, so the two fields share one object.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.period_type_container;
      // Searches descendants of the root; on null the block is left with id set to
      // period_type_container.
      FrameLayout periodTypeContainer = ViewBindings.findChildViewById(rootView, id);
      if (periodTypeContainer == null) {
        break missingId;
      }

      id = R.id.toolbar_section;
      View toolbarSection = ViewBindings.findChildViewById(rootView, id);
      if (toolbarSection == null) {
        break missingId;
      }
      // The toolbar section comes from an include, so its view is wrapped in its own binding.
      ToolbarTitleSubtitleBackArrowBinding binding_toolbarSection = ToolbarTitleSubtitleBackArrowBinding.bind(toolbarSection);

      return new BottomSheetPeriodSelectionBinding((LinearLayout) rootView, container,
          periodTypeContainer, binding_toolbarSection);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
