/*
 * Declares the data-bound holder for the bottom_sheet_sort layout: four sort radio buttons, a
 * close button, a title and their container, plus two bindable variables, a FiltersViewState and a
 * click listener. The getters read the protected fields directly. The setters are abstract, so a
 * subclass decides whether setting a variable schedules a rebind. The shorter inflate and bind
 * overloads pass DataBindingUtil's default component to the variants that take one, and those call
 * inflateInternal or bind with the bottom_sheet_sort layout id.
 */
package com.telvolin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telvolin.R;
import com.telvolin.view.profile.main.tabs.my_stats.bottom_sheet.filter.ui_state.FiltersViewState;

public abstract class BottomSheetSortBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bottomSheetSortGamesLayout;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final RadioButton highestAveRadioButton;

  @NonNull
  public final RadioButton lowestAveRadioButton;

  @NonNull
  public final RadioButton mostRecentRadioButton;

  @NonNull
  public final RadioButton olderRadioButton;

  @NonNull
  public final TextView title;

  /**
   * Only a subclass setter writes this field. getNavigationState returns it with no copy or check,
   * so the result may be null.
   */
  @Bindable
  protected FiltersViewState mNavigationState;


  /**
   * A single listener that the concrete binding attaches to all four sort radio buttons;
   * getListener reads it back.
   */
  @Bindable
  protected View.OnClickListener mListener;


  /**
   * Only stores view references found elsewhere; _localFieldCount is passed up unchanged.
   */
  protected BottomSheetSortBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bottomSheetSortGamesLayout, ImageButton closeButton,
      RadioButton highestAveRadioButton, RadioButton lowestAveRadioButton,
      RadioButton mostRecentRadioButton, RadioButton olderRadioButton, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomSheetSortGamesLayout = bottomSheetSortGamesLayout;
    this.closeButton = closeButton;
    this.highestAveRadioButton = highestAveRadioButton;
    this.lowestAveRadioButton = lowestAveRadioButton;
    this.mostRecentRadioButton = mostRecentRadioButton;
    this.olderRadioButton = olderRadioButton;
    this.title = title;
  }

  /**
   * Abstract so the concrete binding decides whether a new state marks anything dirty.
   */
  public abstract void setNavigationState(@Nullable FiltersViewState navigationState);

  @Nullable
  public FiltersViewState getNavigationState() {
    return mNavigationState;
  }

  public abstract void setListener(@Nullable View.OnClickListener listener);

  @Nullable
  public View.OnClickListener getListener() {
    return mListener;
  }

  /**
   * When attachToParent is true the inflated root is added to parent, which must then be non-null.
   */
  @NonNull
  public static BottomSheetSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomSheetSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<BottomSheetSortBinding>inflateInternal(inflater, R.layout.bottom_sheet_sort, parent, attachToParent, component);
  }

  @NonNull
  public static BottomSheetSortBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomSheetSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BottomSheetSortBinding>inflateInternal(inflater, R.layout.bottom_sheet_sort, null, false, component);
  }

  public static BottomSheetSortBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetSortBinding bind(@NonNull View view, @Nullable Object component) {
    return (BottomSheetSortBinding)bind(component, view, R.layout.bottom_sheet_sort);
  }
}
