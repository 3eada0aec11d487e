/*
 * Declares the binding for manual_entry_flow_step_date. It exposes a MaterialCalendarView, a
 * continue Button and the nested CommonToolbarBinding of the included toolbar layout. It declares
 * no bindable variables, so callers work with the calendar and button directly after inflating.
 * Each inflate or bind overload without a component forwards DataBindingUtil.getDefaultComponent()
 * to a deprecated overload. That overload asks ViewDataBinding to inflate
 * R.layout.manual_entry_flow_step_date or wrap an existing root.
 */
package com.telvolin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import com.telvolin.R;

/**
 * Holds the views of manual_entry_flow_step_date.
 */
public abstract class ManualEntryFlowStepDateBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCalendarView calendarView;

  /**
   * A binding, not a view: the toolbar's views are reached through its own fields, and this
   * binding's subclass runs the toolbar's pending bindings.
   */
  @NonNull
  public final CommonToolbarBinding commonToolbar;

  @NonNull
  public final Button continueButton;

  protected ManualEntryFlowStepDateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCalendarView calendarView,
      CommonToolbarBinding commonToolbar,
      Button continueButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.calendarView = calendarView;
    this.commonToolbar = commonToolbar;
    this.continueButton = continueButton;
  }

  @NonNull
  public static ManualEntryFlowStepDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated root to root immediately; false only borrows root's
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ManualEntryFlowStepDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ManualEntryFlowStepDateBinding>inflateInternal(inflater, R.layout.manual_entry_flow_step_date, root, attachToRoot, component);
  }

  @NonNull
  public static ManualEntryFlowStepDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ManualEntryFlowStepDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and never attaches, so the caller places the returned root.
    return ViewDataBinding.<ManualEntryFlowStepDateBinding>inflateInternal(inflater, R.layout.manual_entry_flow_step_date, null, false, component);
  }

  @NonNull
  public static ManualEntryFlowStepDateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ManualEntryFlowStepDateBinding bind(@NonNull View view, @Nullable Object component) {
    return (ManualEntryFlowStepDateBinding)bind(component, view, R.layout.manual_entry_flow_step_date);
  }
}
