/*
 * Declares the views of a pin-leaves stats layout: two RecyclerViews, a title TextView and a
 * ConstraintLayout container. It binds no variables. The static factories inflate the layout
 * through ViewDataBinding.inflateInternal, or attach to an existing view through the inherited
 * bind, and cast the result to this type. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads that take one explicitly.
 */
package com.telvolin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telvolin.R;

public abstract class LayoutPinLeavesStatsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerViewPinLeaves1;

  @NonNull
  public final RecyclerView recyclerViewPinLeaves2;

  @NonNull
  public final TextView title;

  @NonNull
  public final ConstraintLayout viewContainer;

  /**
   * Only subclasses call this. They pass the views located in the inflated layout and their count
   * of observable fields.
   */
  protected LayoutPinLeavesStatsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerViewPinLeaves1,
      RecyclerView recyclerViewPinLeaves2, TextView title, ConstraintLayout viewContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerViewPinLeaves1 = recyclerViewPinLeaves1;
    this.recyclerViewPinLeaves2 = recyclerViewPinLeaves2;
    this.title = title;
    this.viewContainer = viewContainer;
  }

  @NonNull
  public static LayoutPinLeavesStatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and delegates to the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutPinLeavesStatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is passed as given. When it is false, a non-null root only supplies layout
    // parameters.
    return ViewDataBinding.<LayoutPinLeavesStatsBinding>inflateInternal(inflater, R.layout.layout_pin_leaves_stats, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutPinLeavesStatsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutPinLeavesStatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // container.
    return ViewDataBinding.<LayoutPinLeavesStatsBinding>inflateInternal(inflater, R.layout.layout_pin_leaves_stats, null, false, component);
  }

  public static LayoutPinLeavesStatsBinding bind(@NonNull View view) {
    // Uses the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutPinLeavesStatsBinding bind(@NonNull View view, @Nullable Object component) {
    // Gets the binding for a view inflated from layout_pin_leaves_stats through the inherited
    // static bind, and casts it.
    return (LayoutPinLeavesStatsBinding)bind(component, view, R.layout.layout_pin_leaves_stats);
  }
}
