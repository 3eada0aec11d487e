/*
 * Declares typed handles for the nine views of the interval bottom sheet layout, including a range
 * slider and a compare button. Static factories inflate that layout or bind an existing view to
 * it.
 */
package com.telvolin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixrilix.uicomponentslt.drawable.RoundedShadowButton;
import com.telvolin.R;
import com.telvolin.widgets.RangeSliderView;

public abstract class BottomSheetIntervalBinding extends ViewDataBinding {
  @NonNull
  public final RoundedShadowButton compareButton;

  @NonNull
  public final ImageView imageViewBackBottomSheet;

  @NonNull
  public final RangeSliderView intervalSelector;

  @NonNull
  public final View separator;

  @NonNull
  public final TextView startIndicator;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView textViewFilterTitle;

  @NonNull
  public final TextView textViewInterval;

  @NonNull
  public final View viewBkg;

  /**
   * Stores each view a subclass passes in, after the superclass records the component, root and
   * local field count.
   */
  protected BottomSheetIntervalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedShadowButton compareButton, ImageView imageViewBackBottomSheet,
      RangeSliderView intervalSelector, View separator, TextView startIndicator, TextView subtitle,
      TextView textViewFilterTitle, TextView textViewInterval, View viewBkg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.compareButton = compareButton;
    this.imageViewBackBottomSheet = imageViewBackBottomSheet;
    this.intervalSelector = intervalSelector;
    this.separator = separator;
    this.startIndicator = startIndicator;
    this.subtitle = subtitle;
    this.textViewFilterTitle = textViewFilterTitle;
    this.textViewInterval = textViewInterval;
    this.viewBkg = viewBkg;
  }

  /**
   * Uses the default binding component; the four-argument form it calls takes an explicit
   * component instead.
   */
  @NonNull
  public static BottomSheetIntervalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetIntervalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates bottom_sheet_interval under root, attaching only if attachToRoot is true.
    return ViewDataBinding.<BottomSheetIntervalBinding>inflateInternal(inflater, R.layout.bottom_sheet_interval, root, attachToRoot, component);
  }

  /**
   * Inflates detached with no parent, like passing a null root and false to the three-argument
   * form.
   */
  @NonNull
  public static BottomSheetIntervalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetIntervalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BottomSheetIntervalBinding>inflateInternal(inflater, R.layout.bottom_sheet_interval, null, false, component);
  }

  /**
   * Gets the binding for a view inflated from bottom_sheet_interval, using the default component.
   */
  public static BottomSheetIntervalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The result is cast to this type, so the view is expected to come from bottom_sheet_interval.
   */
  @Deprecated
  public static BottomSheetIntervalBinding bind(@NonNull View view, @Nullable Object component) {
    return (BottomSheetIntervalBinding)bind(component, view, R.layout.bottom_sheet_interval);
  }
}
