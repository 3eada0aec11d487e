/*
 * Declares the binding for the bowling-centers bottom sheet, exposing its back button, a
 * FrameLayout container and two text views. The inflate and bind overloads resolve against layout
 * bottom_sheet_bowling_centers, and those without a component argument use DataBindingUtil's
 * default one.
 */
package com.telvolin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telvolin.R;

public abstract class BottomSheetBowlingCentersBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  /**
   * Called by the concrete subclass with the views it located; _localFieldCount is the number of
   * observable fields it tracks.
   */
  protected BottomSheetBowlingCentersBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageButton backButton, FrameLayout container, TextView subtitle,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.container = container;
    this.subtitle = subtitle;
    this.title = title;
  }

  @NonNull
  public static BottomSheetBowlingCentersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the component overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomSheetBowlingCentersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated layout is added to root; the returned binding still
    // belongs to the inflated layout.
    return ViewDataBinding.<BottomSheetBowlingCentersBinding>inflateInternal(inflater, R.layout.bottom_sheet_bowling_centers, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetBowlingCentersBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the caller to add the root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomSheetBowlingCentersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BottomSheetBowlingCentersBinding>inflateInternal(inflater, R.layout.bottom_sheet_bowling_centers, null, false, component);
  }

  public static BottomSheetBowlingCentersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetBowlingCentersBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Attaches a binding to a view already inflated from this layout and casts it to this type.
    return (BottomSheetBowlingCentersBinding)bind(component, view, R.layout.bottom_sheet_bowling_centers);
  }
}
