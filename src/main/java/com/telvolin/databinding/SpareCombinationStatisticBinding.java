/*
 * Declares the data-binding API for the spare_combination_statistic layout: three view fields, two
 * bindable variables (an Integer count and a String percentage) and static factories. The setters
 * are abstract and the Impl subclass supplies them: each marks its variable dirty and schedules a
 * rebind that writes the value into a text view. Every inflate and bind overload routes through
 * the data-binding library with this layout's ID, and the library produces the concrete binding
 * instance.
 */
package com.telvolin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telvolin.R;
import com.telvolin.widgets.frame.newer.PinView;

public abstract class SpareCombinationStatisticBinding extends ViewDataBinding {
  /**
   * Holds the last value passed to setOccurrences. Null is allowed, and getOccurrences returns it
   * unchanged.
   */
  @Bindable
  protected Integer mOccurrences;

  @Bindable
  protected String mConvertedPercent;

  @NonNull
  public final TextView convertedPercent;

  @NonNull
  public final TextView occurrences;

  @NonNull
  public final PinView pinView;

  /**
   * _localFieldCount tells the base class how many observable fields to track for change
   * callbacks.
   */
  protected SpareCombinationStatisticBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView convertedPercent, TextView occurrences, PinView pinView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.convertedPercent = convertedPercent;
    this.occurrences = occurrences;
    this.pinView = pinView;
  }

  public abstract void setOccurrences(@Nullable Integer occurrences);

  @Nullable
  public Integer getOccurrences() {
    return mOccurrences;
  }

  public abstract void setConvertedPercent(@Nullable String convertedPercent);

  @Nullable
  public String getConvertedPercent() {
    return mConvertedPercent;
  }

  @NonNull
  public static SpareCombinationStatisticBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default DataBindingComponent registered with DataBindingUtil.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SpareCombinationStatisticBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Always inflates detached, with no parent.
    return ViewDataBinding.<SpareCombinationStatisticBinding>inflateInternal(inflater, R.layout.spare_combination_statistic, null, false, bindingComponent);
  }

  @NonNull
  public static SpareCombinationStatisticBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SpareCombinationStatisticBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The library does the attaching, so attachToRoot true needs a non-null root.
    return ViewDataBinding.<SpareCombinationStatisticBinding>inflateInternal(inflater, R.layout.spare_combination_statistic, root, attachToRoot, bindingComponent);
  }

  public static SpareCombinationStatisticBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SpareCombinationStatisticBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Leaves the view lookup to the library by layout ID, and the cast assumes the view came from
    // spare_combination_statistic.
    return (SpareCombinationStatisticBinding)bind(bindingComponent, view, R.layout.spare_combination_statistic);
  }
}
