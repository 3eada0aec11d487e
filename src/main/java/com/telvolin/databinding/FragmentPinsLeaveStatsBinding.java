/*
 * Declares the typed view fields of the pin-leaves stats layout and the static inflate and bind
 * entry points for it. Every entry point passes the layout id to ViewDataBinding, and the
 * overloads without a component argument pass the default component from DataBindingUtil. The
 * concrete subclass carries the binding state.
 */
package com.telvolin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telvolin.R;

public abstract class FragmentPinsLeaveStatsBinding extends ViewDataBinding {
  /**
   * A binding for the included toolbar layout, not a plain view, so its own children and
   * invalidation are reached through it.
   */
  @NonNull
  public final CommonToolbarBinding commonToolbar;

  @NonNull
  public final LinearLayout pinLeavesLayout;

  @NonNull
  public final RecyclerView recyclerViewPinLeaves;

  /**
   * Takes the views already resolved by the subclass. _localFieldCount tells ViewDataBinding how
   * many observed fields to track.
   */
  protected FragmentPinsLeaveStatsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonToolbarBinding commonToolbar, LinearLayout pinLeavesLayout,
      RecyclerView recyclerViewPinLeaves) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commonToolbar = commonToolbar;
    this.pinLeavesLayout = pinLeavesLayout;
    this.recyclerViewPinLeaves = recyclerViewPinLeaves;
  }

  @NonNull
  public static FragmentPinsLeaveStatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and delegates to the four-argument overload, which does the
    // actual inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPinsLeaveStatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation, attaching and creation of the binding for this layout id are all left to
    // ViewDataBinding.inflateInternal.
    return ViewDataBinding.<FragmentPinsLeaveStatsBinding>inflateInternal(inflater, R.layout.fragment_pins_leave_stats, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPinsLeaveStatsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPinsLeaveStatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always inflates with no parent and without attaching, so the root is returned detached.
    return ViewDataBinding.<FragmentPinsLeaveStatsBinding>inflateInternal(inflater, R.layout.fragment_pins_leave_stats, null, false, component);
  }

  @NonNull
  public static FragmentPinsLeaveStatsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPinsLeaveStatsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Calls ViewDataBinding's static bind with this layout id, then casts the result to this type.
    // The view must be the root of this layout for the lookup to match.
    return (FragmentPinsLeaveStatsBinding)bind(component, view, R.layout.fragment_pins_leave_stats);
  }
}
