/*
 * Declares the bowler-stats toolbar binding. It holds references to the back-arrow and block image
 * views, plus the bindable title. The title's abstract setter is filled in by the subclass, so
 * changing the title schedules a refresh of the title text. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with the common_toolbar_bowler_stats layout id, and every bind
 * overload ends in ViewDataBinding.bind. Overloads without a component argument use
 * DataBindingUtil.getDefaultComponent().
 */
package com.telvolin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telvolin.R;

/**
 * Binding for common_toolbar_bowler_stats: a toolbar with a back arrow, the title variable and a block action.
 */
public abstract class CommonToolbarBowlerStatsBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView backArrowImageView;

  @NonNull
  public final android.widget.ImageView blockImageView;

  @Bindable
  protected String mTitle;

  protected CommonToolbarBowlerStatsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView backArrowImageView,
      android.widget.ImageView blockImageView) {
    // _localFieldCount is the number of observable fields the binding watches; the subclass passes
    // 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.backArrowImageView = backArrowImageView;
    this.blockImageView = blockImageView;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    // Gives back the last value stored, which may not be shown on screen yet.
    return mTitle;
  }

  @NonNull
  public static CommonToolbarBowlerStatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonToolbarBowlerStatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters. When it is true, the new
    // view is also added to root.
    return ViewDataBinding.<CommonToolbarBowlerStatsBinding>inflateInternal(inflater, R.layout.common_toolbar_bowler_stats, root, attachToRoot, component);
  }

  @NonNull
  public static CommonToolbarBowlerStatsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonToolbarBowlerStatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CommonToolbarBowlerStatsBinding>inflateInternal(inflater, R.layout.common_toolbar_bowler_stats, null, false, component);
  }

  public static CommonToolbarBowlerStatsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonToolbarBowlerStatsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id picking this binding class. A view that is already bound
    // returns its existing binding.
    return (CommonToolbarBowlerStatsBinding)bind(component, view, R.layout.common_toolbar_bowler_stats);
  }
}
