/*
 * Holds the container and both text views of the age_interval_items layout, along with two
 * bindable strings, title and subtitle. It also provides static factories that inflate that layout
 * or bind a view that already exists. Every factory ends in either ViewDataBinding.inflateInternal
 * or bind, with R.layout.age_interval_items, so the data binding library picks the concrete
 * subclass. That subclass supplies the abstract setters, which store a value and schedule a rebind
 * so the matching text view is updated.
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
public abstract class AgeIntervalItemsBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView txtSubtitle;

  @NonNull
  public final TextView txtTitle;

  /**
   * Backing value returned by getTitle; if it is written directly instead of through setTitle, no
   * rebind is requested and txtTitle keeps its old text.
   */
  @Bindable
  protected String mTitle;

  @Bindable
  protected String mSubtitle;

  protected AgeIntervalItemsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout container, TextView txtSubtitle, TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.txtSubtitle = txtSubtitle;
    this.txtTitle = txtTitle;
  }

  /**
   * Implementations store the value, mark it dirty and request a rebind; null is accepted.
   */
  public abstract void setTitle(@Nullable String Title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setSubtitle(@Nullable String Subtitle);

  @Nullable
  public String getSubtitle() {
    return mSubtitle;
  }

  @NonNull
  public static AgeIntervalItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the library's default binding component, so callers that have no custom component can
    // rely on this overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AgeIntervalItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The type argument fixes the return type; the library creates the binding for
    // R.layout.age_interval_items using the given parent and attach choice.
    return ViewDataBinding.<AgeIntervalItemsBinding>inflateInternal(inflater, R.layout.age_interval_items, root, attachToRoot, component);
  }

  @NonNull
  public static AgeIntervalItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AgeIntervalItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so the returned root stands alone until the
    // caller adds it somewhere.
    return ViewDataBinding.<AgeIntervalItemsBinding>inflateInternal(inflater, R.layout.age_interval_items, null, false, component);
  }

  @NonNull
  public static AgeIntervalItemsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AgeIntervalItemsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view came from age_interval_items; a view from another layout
    // makes it fail.
    return (AgeIntervalItemsBinding)bind(component, view, R.layout.age_interval_items);
  }
}
