/*
 * Holds fifteen view references from fragment_dates_filter and a bindable FilterData variable for
 * data binding, with the setter left to a concrete subclass. The static inflate and bind factories
 * pass this layout id to the ViewDataBinding runtime, which builds the concrete binding; the
 * default component is used unless one is given. A caller obtains the binding once and then sets
 * FilterData, which the subclass applies on its next rebind.
 */
package com.telvolin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telvolin.R;
import com.telvolin.view.profile.main.tabs.my_stats.filter.model.FilterData;

public abstract class FragmentDatesFilterBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout allTimeContainer;

  @NonNull
  public final ImageView allTimeIcon;

  @NonNull
  public final LinearLayout calendarContainer;

  @NonNull
  public final FrameLayout customDateContainer;

  @NonNull
  public final ImageView customIcon;

  @NonNull
  public final ImageView endDateArrow;

  @NonNull
  public final FrameLayout endDateContainer;

  @NonNull
  public final TextView endDateText;

  @NonNull
  public final TextView endDateTitle;

  @NonNull
  public final FrameLayout lastMonthContainer;

  @NonNull
  public final ImageView lastMonthIcon;

  @NonNull
  public final TextView setStartDate;

  @NonNull
  public final FrameLayout startDateContainer;

  @NonNull
  public final FrameLayout yearAgoContainer;

  @NonNull
  public final ImageView yearAgoIcon;

  @Bindable
  protected FilterData mFilterData;

  /**
   * Only stores views already found by the subclass; _localFieldCount is how many observable
   * fields the base class tracks for change callbacks.
   */
  protected FragmentDatesFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout allTimeContainer, ImageView allTimeIcon, LinearLayout calendarContainer,
      FrameLayout customDateContainer, ImageView customIcon, ImageView endDateArrow,
      FrameLayout endDateContainer, TextView endDateText, TextView endDateTitle,
      FrameLayout lastMonthContainer, ImageView lastMonthIcon, TextView setStartDate,
      FrameLayout startDateContainer, FrameLayout yearAgoContainer, ImageView yearAgoIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.allTimeContainer = allTimeContainer;
    this.allTimeIcon = allTimeIcon;
    this.calendarContainer = calendarContainer;
    this.customDateContainer = customDateContainer;
    this.customIcon = customIcon;
    this.endDateArrow = endDateArrow;
    this.endDateContainer = endDateContainer;
    this.endDateText = endDateText;
    this.endDateTitle = endDateTitle;
    this.lastMonthContainer = lastMonthContainer;
    this.lastMonthIcon = lastMonthIcon;
    this.setStartDate = setStartDate;
    this.startDateContainer = startDateContainer;
    this.yearAgoContainer = yearAgoContainer;
    this.yearAgoIcon = yearAgoIcon;
  }

  /**
   * The subclass is expected to store the value, mark it dirty and schedule a rebind, so the views
   * change later rather than during this call.
   */
  public abstract void setFilterData(@Nullable FilterData filterData);

  @Nullable
  public FilterData getFilterData() {
    // Returns the last value set, or null before any call to setFilterData.
    return mFilterData;
  }

  @NonNull
  public static FragmentDatesFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form with the default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDatesFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_dates_filter into root, attaching only when attachToRoot is true; a null
    // root means nothing is attached.
    return ViewDataBinding.<FragmentDatesFilterBinding>inflateInternal(inflater, R.layout.fragment_dates_filter, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDatesFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDatesFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the caller must add getRoot() to a container.
    return ViewDataBinding.<FragmentDatesFilterBinding>inflateInternal(inflater, R.layout.fragment_dates_filter, null, false, component);
  }

  public static FragmentDatesFilterBinding bind(@NonNull View view) {
    // For a view tree already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDatesFilterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the runtime returns the binding registered for fragment_dates_filter.
    return (FragmentDatesFilterBinding)bind(component, view, R.layout.fragment_dates_filter);
  }
}
