/*
 * Wraps the views of the item_stats_dual layout for the data binding library: two CircularPercent
 * progress views with their titles, a separator and a subtitle. It also holds the two nullable
 * Integer percentages that feed the circles. The inflate and bind factories work through
 * ViewDataBinding, using the default component unless another is given. The abstract setters are
 * implemented by the subclass that records what changed and schedules the rebind.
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

import com.ixrilix.uicomponentslt.circular_percent.CircularPercent;
import com.telvolin.R;

public abstract class ItemStatsDualBinding extends ViewDataBinding {
  @NonNull
  public final CircularPercent makeableSparesProgressCircular;

  @NonNull
  public final TextView makeableSparesTitle;

  @NonNull
  public final CircularPercent progressCircular;

  @NonNull
  public final View separator;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  /**
   * Drives makeableSparesProgressCircular. The implementation unboxes null to 0 and passes the
   * value on as a float.
   */
  @Bindable
  protected Integer mPercentSpares;

  /**
   * Drives progressCircular in the same way, so a null reaches setPercent as 0.0f.
   */
  @Bindable
  protected Integer mPercentConverted;

  /**
   * The views arrive in the order the subclass unpacks them from its bindings array, and this
   * layout watches no observable fields.
   */
  protected ItemStatsDualBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircularPercent makeableSparesProgressCircular, TextView makeableSparesTitle,
      CircularPercent progressCircular, View separator, TextView subtitle, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.makeableSparesProgressCircular = makeableSparesProgressCircular;
    this.makeableSparesTitle = makeableSparesTitle;
    this.progressCircular = progressCircular;
    this.separator = separator;
    this.subtitle = subtitle;
    this.title = title;
  }

  public abstract void setPercentSpares(@Nullable Integer percentSpares);

  public abstract void setPercentConverted(@Nullable Integer percentConverted);

  @Nullable
  public Integer getPercentSpares() {
    return mPercentSpares;
  }

  @Nullable
  public Integer getPercentConverted() {
    return mPercentConverted;
  }

  @NonNull
  public static ItemStatsDualBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the component overload with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemStatsDualBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemStatsDualBinding>inflateInternal(inflater, R.layout.item_stats_dual, root, attachToRoot, component);
  }

  @NonNull
  public static ItemStatsDualBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemStatsDualBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root has no container layout params until it is added.
    return ViewDataBinding.<ItemStatsDualBinding>inflateInternal(inflater, R.layout.item_stats_dual, null, false, component);
  }

  @NonNull
  public static ItemStatsDualBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemStatsDualBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated item_stats_dual layout, because the lookup uses
    // that layout id before casting.
    return (ItemStatsDualBinding)bind(component, view, R.layout.item_stats_dual);
  }
}
