/*
 * Holds the container and title view of the average_interval_items layout plus one bindable title
 * string, and provides static factories that inflate that layout or bind an existing view. Every
 * factory ends in ViewDataBinding.inflateInternal or bind with R.layout.average_interval_items,
 * and the library supplies the concrete subclass. That subclass implements setTitle, which stores
 * the string and schedules a rebind so txtTitle shows it.
 */
package com.telvolin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telvolin.R;

@SuppressWarnings("unchecked")
public abstract class AverageIntervalItemsBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView txtTitle;

  /**
   * Returned by getTitle; it reaches the view only when written through setTitle, because that
   * setter requests the rebind.
   */
  @Bindable
  protected String mTitle;

  protected AverageIntervalItemsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout container, TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.txtTitle = txtTitle;
  }

  /**
   * Implementations must mark the title dirty and request a rebind, or txtTitle keeps its previous
   * text; null is accepted.
   */
  public abstract void setTitle(@Nullable String Title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @NonNull
  public static AverageIntervalItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the library's default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AverageIntervalItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The library creates the binding for this layout, passing through the given parent and attach
    // choice.
    return ViewDataBinding.<AverageIntervalItemsBinding>inflateInternal(inflater, R.layout.average_interval_items, root, attachToRoot, component);
  }

  @NonNull
  public static AverageIntervalItemsBinding inflate(@NonNull LayoutInflater inflater) {
    // Default-component variant of the parentless factory.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AverageIntervalItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller decides where the returned root goes.
    return ViewDataBinding.<AverageIntervalItemsBinding>inflateInternal(inflater, R.layout.average_interval_items, null, false, component);
  }

  @NonNull
  public static AverageIntervalItemsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AverageIntervalItemsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from average_interval_items.
    return (AverageIntervalItemsBinding)bind(component, view, R.layout.average_interval_items);
  }
}
