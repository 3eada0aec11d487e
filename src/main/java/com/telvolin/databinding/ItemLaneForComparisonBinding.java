/*
 * Declares the one text view field of the item_lane_for_comparison layout on top of
 * ViewDataBinding. The inflate and bind overloads all pass that layout id to the library's
 * inflateInternal or bind, using the default binding component when none is given, and cast the
 * result to this type.
 */
package com.telvolin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telvolin.R;

public abstract class ItemLaneForComparisonBinding extends ViewDataBinding {
  @NonNull
  public final TextView tagName;

  /**
   * Subclasses pass the tagName view they located, and _localFieldCount goes to the base class to
   * size its observed-field table.
   */
  protected ItemLaneForComparisonBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tagName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tagName = tagName;
  }

  @NonNull
  public static ItemLaneForComparisonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemLaneForComparisonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemLaneForComparisonBinding>inflateInternal(inflater, R.layout.item_lane_for_comparison, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLaneForComparisonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemLaneForComparisonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the view gets no container layout params until the caller
    // adds it.
    return ViewDataBinding.<ItemLaneForComparisonBinding>inflateInternal(inflater, R.layout.item_lane_for_comparison, null, false, component);
  }

  public static ItemLaneForComparisonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLaneForComparisonBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to build for view; the cast then expects this
    // type, so view must be from item_lane_for_comparison.
    return (ItemLaneForComparisonBinding)bind(component, view, R.layout.item_lane_for_comparison);
  }
}
