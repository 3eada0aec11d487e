/*
 * Exposes the report layout's empty-state container, report table and reports container as final
 * fields and holds the UserReportsViewModel bound to them. Callers create an instance with the
 * static inflate methods or attach one to an existing view with bind. All of these are tied to
 * fragment_user_profile_report and use the default binding component unless another is given. A
 * subclass fills the fields through the protected constructor and implements setViewModel.
 */
package com.telvolin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telvolin.R;
import com.telvolin.view.profile.report.UserReportsViewModel;
import com.telvolin.view.profile.report.widget.ReportTableView_;

public abstract class FragmentUserProfileReportBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout nonReports;

  @NonNull
  public final ReportTableView_ reportTable;

  @NonNull
  public final LinearLayout reportsContainer;

  /**
   * Stored by a subclass's setViewModel and returned by getViewModel; null until a model is set.
   */
  @Bindable
  protected UserReportsViewModel mViewModel;

  /**
   * The views arrive already found in the inflated tree; because the fields are final, they refer
   * to the same views for the life of the binding.
   */
  protected FragmentUserProfileReportBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout nonReports, ReportTableView_ reportTable,
      LinearLayout reportsContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nonReports = nonReports;
    this.reportTable = reportTable;
    this.reportsContainer = reportsContainer;
  }

  public abstract void setViewModel(@Nullable UserReportsViewModel viewModel);

  @Nullable
  public UserReportsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentUserProfileReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; with attachToRoot true the new view is added to root,
    // otherwise root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentUserProfileReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentUserProfileReportBinding>inflateInternal(inflater, R.layout.fragment_user_profile_report, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUserProfileReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentUserProfileReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Parent is null and attachToRoot false, so the caller must add the returned root view to a
    // container.
    return ViewDataBinding.<FragmentUserProfileReportBinding>inflateInternal(inflater, R.layout.fragment_user_profile_report, null, false, component);
  }

  public static FragmentUserProfileReportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUserProfileReportBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view already inflated from fragment_user_profile_report; the cast relies on the
    // layout id choosing this binding class.
    return (FragmentUserProfileReportBinding)bind(component, view, R.layout.fragment_user_profile_report);
  }
}
