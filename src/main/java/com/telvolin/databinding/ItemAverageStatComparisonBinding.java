/*
 * Defines the typed handle for the item_average_stat_comparison layout: public references to two
 * progress bars, a guideline and a title label, and three nullable string properties for the title
 * and the two users' values. Getters read the stored fields. The abstract setters are left to the
 * generated subclass, which stores the value and schedules the rebind that writes it into the
 * labels. The static inflate and bind factories pass the layout id to the ViewDataBinding helpers,
 * defaulting the binding component.
 */
package com.telvolin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telvolin.R;
import com.telvolin.widgets.progress.TelvolinProgressBar;

public abstract class ItemAverageStatComparisonBinding extends ViewDataBinding {
  @NonNull
  public final TelvolinProgressBar currentUserBar;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final TelvolinProgressBar otherUserBar;

  @NonNull
  public final TextView title;

  /**
   * The three bindable fields start null and change only through the subclass setters.
   */
  @Bindable
  protected String mTitle;

  @Bindable
  protected String mValueForCurrentUser;

  @Bindable
  protected String mValueForOtherUser;

  protected ItemAverageStatComparisonBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TelvolinProgressBar currentUserBar, Guideline guideline,
      TelvolinProgressBar otherUserBar, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.currentUserBar = currentUserBar;
    this.guideline = guideline;
    this.otherUserBar = otherUserBar;
    this.title = title;
  }

  /**
   * Implementations store the value and request a rebind; the label updates on the next binding
   * pass, not during the call.
   */
  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setValueForCurrentUser(@Nullable String valueForCurrentUser);

  @Nullable
  public String getValueForCurrentUser() {
    return mValueForCurrentUser;
  }

  public abstract void setValueForOtherUser(@Nullable String valueForOtherUser);

  @Nullable
  public String getValueForOtherUser() {
    return mValueForOtherUser;
  }

  @NonNull
  public static ItemAverageStatComparisonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAverageStatComparisonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAverageStatComparisonBinding>inflateInternal(inflater, R.layout.item_average_stat_comparison, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAverageStatComparisonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAverageStatComparisonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and never attached, so the caller adds getRoot() to a view tree.
    return ViewDataBinding.<ItemAverageStatComparisonBinding>inflateInternal(inflater, R.layout.item_average_stat_comparison, null, false, component);
  }

  public static ItemAverageStatComparisonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAverageStatComparisonBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of item_average_stat_comparison for the cast to hold.
    return (ItemAverageStatComparisonBinding)bind(component, view, R.layout.item_average_stat_comparison);
  }
}
