/*
 * Declares the typed handle for the select-period filter layout: public final fields hold the
 * views found at bind time, and four bindable values (start date text, end date text, a shared
 * click listener and a SelectPeriodViewModel) sit in protected fields that a concrete subclass
 * writes through the abstract setters. Callers get an instance from inflate or bind, which pass
 * this layout resource to the data binding library and return a concrete binding of this type. The
 * getters only read the protected fields and never cause a rebind, so a value set here reaches the
 * views only after the subclass executes its bindings.
 */
package com.telvolin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telvolin.R;
import com.telvolin.view.profile.main.tabs.my_stats.bottom_sheet.filter.filters.date.vmodel.SelectPeriodViewModel;

public abstract class FragmentSelectPeriodFilterBinding extends ViewDataBinding {
  @NonNull
  public final RadioButton aYearAgoRadioButton;

  @NonNull
  public final RadioButton allTimeRadioButton;

  @NonNull
  public final RadioButton customDateRadioButton;

  @NonNull
  public final View customDateSeparator;

  @NonNull
  public final ImageView endDateArrow;

  @NonNull
  public final FrameLayout endDateContainer;

  @NonNull
  public final TextView endDateText;

  @NonNull
  public final TextView endDateTitle;

  @NonNull
  public final RadioButton lastMonthRadioButton;

  @NonNull
  public final RadioGroup periodFilterRadioGroup;

  @NonNull
  public final TextView setStartDate;

  @NonNull
  public final FrameLayout startDateContainer;

  /**
   * Start date as display text; null means no start date is chosen, which the concrete binding
   * shows as a placeholder string instead.
   */
  @Bindable
  protected String mDateFrom;

  /**
   * End date as display text; null is shown as the same placeholder string as the start date.
   */
  @Bindable
  protected String mDateTo;

  /**
   * One listener is shared by all four period radio buttons, so it has to tell them apart by the
   * clicked view.
   */
  @Bindable
  protected OnClickListener mListener;

  /**
   * Supplies the LiveData whose current period decides which radio button is checked and whether
   * the custom date rows are shown.
   */
  @Bindable
  protected SelectPeriodViewModel mViewModel;

  /**
   * Receives views already located by the subclass; _localFieldCount is the number of observable
   * slots the subclass watches, which is one for this layout.
   */
  protected FragmentSelectPeriodFilterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RadioButton aYearAgoRadioButton, RadioButton allTimeRadioButton,
      RadioButton customDateRadioButton, View customDateSeparator, ImageView endDateArrow,
      FrameLayout endDateContainer, TextView endDateText, TextView endDateTitle,
      RadioButton lastMonthRadioButton, RadioGroup periodFilterRadioGroup, TextView setStartDate,
      FrameLayout startDateContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aYearAgoRadioButton = aYearAgoRadioButton;
    this.allTimeRadioButton = allTimeRadioButton;
    this.customDateRadioButton = customDateRadioButton;
    this.customDateSeparator = customDateSeparator;
    this.endDateArrow = endDateArrow;
    this.endDateContainer = endDateContainer;
    this.endDateText = endDateText;
    this.endDateTitle = endDateTitle;
    this.lastMonthRadioButton = lastMonthRadioButton;
    this.periodFilterRadioGroup = periodFilterRadioGroup;
    this.setStartDate = setStartDate;
    this.startDateContainer = startDateContainer;
  }

  /**
   * The subclass stores the value, marks it dirty and schedules a rebind; the text view changes
   * only when bindings next execute.
   */
  public abstract void setDateFrom(@Nullable String dateFrom);

  @Nullable
  public String getDateFrom() {
    return mDateFrom;
  }

  public abstract void setDateTo(@Nullable String dateTo);

  @Nullable
  public String getDateTo() {
    return mDateTo;
  }

  public abstract void setViewModel(@Nullable SelectPeriodViewModel viewModel);

  @Nullable
  public SelectPeriodViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setListener(@Nullable OnClickListener listener);

  @Nullable
  public OnClickListener getListener() {
    return mListener;
  }

  /**
   * Uses the library's default component; when attachToRoot is true the inflated layout is added
   * to root.
   */
  @NonNull
  public static FragmentSelectPeriodFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Variant with an explicit binding component; inflateInternal inflates this layout resource and
   * returns its binding.
   */
  @Deprecated
  @NonNull
  public static FragmentSelectPeriodFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSelectPeriodFilterBinding>inflateInternal(inflater, R.layout.fragment_select_period_filter, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so no parent layout parameters apply and nothing is attached.
   */
  @NonNull
  public static FragmentSelectPeriodFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSelectPeriodFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSelectPeriodFilterBinding>inflateInternal(inflater, R.layout.fragment_select_period_filter, null, false, component);
  }

  /**
   * Wraps a view that already holds this layout instead of inflating a new one.
   */
  public static FragmentSelectPeriodFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSelectPeriodFilterBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Expects a view inflated from this layout resource, since the result is cast to this binding
    // type.
    return (FragmentSelectPeriodFilterBinding)bind(component, view, R.layout.fragment_select_period_filter);
  }
}
