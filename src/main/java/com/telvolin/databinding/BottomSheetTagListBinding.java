/*
 * Declares the data-bound holder for the bottom_sheet_tag_list layout. It exposes a FrameLayout
 * container and a toolbar section that is itself a ToolbarTitleSubtitleBackArrowBinding. It has no
 * bindable variables, and the constructor only stores what a subclass has located. The static
 * inflate and bind methods end in ViewDataBinding.inflateInternal or bind with the
 * bottom_sheet_tag_list layout id, and the shorter overloads supply DataBindingUtil's default
 * component.
 */
package com.telvolin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telvolin.R;

public abstract class BottomSheetTagListBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout listContainer;

  /**
   * An included layout, exposed as its nested binding rather than a View, so its inner views are
   * reached through this object.
   */
  @NonNull
  public final ToolbarTitleSubtitleBackArrowBinding toolbarSection;

  protected BottomSheetTagListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout listContainer, ToolbarTitleSubtitleBackArrowBinding toolbarSection) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listContainer = listContainer;
    this.toolbarSection = toolbarSection;
  }

  @NonNull
  public static BottomSheetTagListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomSheetTagListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<BottomSheetTagListBinding>inflateInternal(inflater, R.layout.bottom_sheet_tag_list, parent, attachToParent, component);
  }

  @NonNull
  public static BottomSheetTagListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomSheetTagListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned root to a
    // view hierarchy itself.
    return ViewDataBinding.<BottomSheetTagListBinding>inflateInternal(inflater, R.layout.bottom_sheet_tag_list, null, false, component);
  }

  public static BottomSheetTagListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetTagListBinding bind(@NonNull View view, @Nullable Object component) {
    return (BottomSheetTagListBinding)bind(component, view, R.layout.bottom_sheet_tag_list);
  }
}
