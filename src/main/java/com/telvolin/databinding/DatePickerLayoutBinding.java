/*
 * Declares the typed binding for the date picker layout, exposing its apply button and calendar
 * view as final public fields that the subclass constructor sets once. The layout has no
 * variables, so the class is only a view holder plus inflate and bind entry points. Each inflate
 * overload ends in inflateInternal with this layout's id, and the overloads without a component
 * supply the default one.
 */
package com.telvolin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telvolin.R;

/**
 * Binding for date_picker_layout: a calendar and the button that applies the chosen dates.
 */
public abstract class DatePickerLayoutBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button applyFilterButton;

  @NonNull
  public final com.prolificinteractive.materialcalendarview.MaterialCalendarView calendarView;

  /**
   * The local field count is the number of observable fields the binding watches; the subclass
   * passes 0.
   */
  protected DatePickerLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.Button applyFilterButton,
      com.prolificinteractive.materialcalendarview.MaterialCalendarView calendarView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.applyFilterButton = applyFilterButton;
    this.calendarView = calendarView;
  }

  @NonNull
  public static DatePickerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DatePickerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DatePickerLayoutBinding>inflateInternal(inflater, R.layout.date_picker_layout, root, attachToRoot, component);
  }

  @NonNull
  public static DatePickerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DatePickerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always inflates detached with no parent, so the layout_ attributes on the XML root are not
    // turned into layout params here.
    return ViewDataBinding.<DatePickerLayoutBinding>inflateInternal(inflater, R.layout.date_picker_layout, null, false, component);
  }

  public static DatePickerLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DatePickerLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (DatePickerLayoutBinding)bind(component, view, R.layout.date_picker_layout);
  }
}
