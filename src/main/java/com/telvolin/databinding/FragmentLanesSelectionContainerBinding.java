/*
 * Binds the fragment_lanes_selection_container layout: a LinearLayout root, a FrameLayout
 * container and a nested ToolbarTitleSubtitleBackArrowBinding for the toolbar section. Every
 * inflate ends in bind, which finds the container, then finds the toolbar section's root view and
 * binds it through the nested binding's own bind; a missing id throws NullPointerException naming
 * it.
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

public final class FragmentLanesSelectionContainerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ToolbarTitleSubtitleBackArrowBinding toolbarSection;

  private FragmentLanesSelectionContainerBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout container,
      @NonNull ToolbarTitleSubtitleBackArrowBinding toolbarSection) {
    this.rootView = rootView;
    this.container = container;
    this.toolbarSection = toolbarSection;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLanesSelectionContainerBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLanesSelectionContainerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that the returned view is the layout root that bind expects.
    View root = inflater.inflate(R.layout.fragment_lanes_selection_container, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLanesSelectionContainerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.toolbar_section;
      // Found as a plain View because it is handed whole to the nested binding rather than used
      // directly.
      View toolbarSection = ViewBindings.findChildViewById(rootView, id);
      if (toolbarSection == null) {
        break missingId;
      }
      ToolbarTitleSubtitleBackArrowBinding binding_toolbarSection = ToolbarTitleSubtitleBackArrowBinding.bind(toolbarSection);

      // The root must be a LinearLayout, or the cast throws ClassCastException.
      return new FragmentLanesSelectionContainerBinding((LinearLayout) rootView, container,
          binding_toolbarSection);
    }
    // id still holds the last id tried, so the message names whichever of the two views was
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
