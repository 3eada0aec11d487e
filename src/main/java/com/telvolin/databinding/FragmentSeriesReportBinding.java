/*
 * Exposes the report table view of the series report layout and keeps the ReportsViewModel given
 * to it. The static inflate and bind methods go through ViewDataBinding with
 * R.layout.fragment_series_report and return the subclass. The subclass passes the reportTable it
 * found to the protected constructor.
 */
package com.telvolin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telvolin.R;
import com.telvolin.view.profile.report.widget.ReportTableView_;
import com.telvolin.view.series.report.ReportsViewModel;

public abstract class FragmentSeriesReportBinding extends ViewDataBinding {
  @NonNull
  public final ReportTableView_ reportTable;

  /**
   * Null until the subclass's setViewModel assigns it.
   */
  @Bindable
  protected ReportsViewModel mViewModel;

  /**
   * reportTable arrives already found in the inflated tree.
   */
  protected FragmentSeriesReportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ReportTableView_ reportTable) {
    super(_bindingComponent, _root, _localFieldCount);
    this.reportTable = reportTable;
  }

  public abstract void setViewModel(@Nullable ReportsViewModel viewModel);

  @Nullable
  public ReportsViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and does not receive the view.
   */
  @NonNull
  public static FragmentSeriesReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSeriesReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ((FragmentSeriesReportBinding)ViewDataBinding.<FragmentSeriesReportBinding>inflateInternal(inflater, R.layout.fragment_series_report, root, attachToRoot, component));
  }

  /**
   * Inflates with no parent container.
   */
  @NonNull
  public static FragmentSeriesReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSeriesReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ((FragmentSeriesReportBinding)ViewDataBinding.<FragmentSeriesReportBinding>inflateInternal(inflater, R.layout.fragment_series_report, null, false, component));
  }

  /**
   * Binds to a view of fragment_series_report that already exists instead of inflating a new one.
   */
  public static FragmentSeriesReportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSeriesReportBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSeriesReportBinding)bind(component, view, R.layout.fragment_series_report);
  }
}
