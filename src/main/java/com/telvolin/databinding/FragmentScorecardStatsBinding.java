/*
 * Holds typed references to the views and nested section bindings of the scorecard statistics
 * layout, plus the StatisticsProgressValues variable that drives them. All static inflate and bind
 * factories end in ViewDataBinding helpers called with R.layout.fragment_scorecard_stats, and the
 * overloads without a component pass DataBindingUtil's default component. The concrete subclass
 * implements setUserStatistics and performs the view updates, while this class only stores the
 * fields and exposes the getter.
 */
package com.telvolin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telvolin.R;
import com.telvolin.view.profile.statistics.vmodel.StatisticsProgressValues;

public abstract class FragmentScorecardStatsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout averageLayout;

  @NonNull
  public final TextView moreStats;

  @NonNull
  public final NestedScrollView nestedScrollView;

  /**
   * This field and the two section fields below it are bindings of included layouts rather than
   * plain views, so each one has its own pending work, which the subclass runs during its own
   * rebind.
   */
  @NonNull
  public final PinLeaveContainerBinding pinLeavesPreviewContainer;

  @NonNull
  public final SectionStatsRadarChartBinding sectionRadarChart;

  @NonNull
  public final SectionStatsFirstBallBinding statsFirstBall;

  @NonNull
  public final SectionStatsOverviewBinding statsOverview;

  /**
   * Written only by the subclass setter, so getUserStatistics returns null until setUserStatistics
   * has been called; a null value is allowed and shows as zero progress.
   */
  @Bindable
  protected StatisticsProgressValues mUserStatistics;

  /**
   * The superclass uses _localFieldCount to size the set of observed local fields. The subclass
   * passes 4, one for each included binding, and the view arguments must arrive in exactly this
   * order because the subclass supplies them by position from its mapped array.
   */
  protected FragmentScorecardStatsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout averageLayout, TextView moreStats, NestedScrollView nestedScrollView,
      PinLeaveContainerBinding pinLeavesPreviewContainer,
      SectionStatsRadarChartBinding sectionRadarChart, SectionStatsFirstBallBinding statsFirstBall,
      SectionStatsOverviewBinding statsOverview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.averageLayout = averageLayout;
    this.moreStats = moreStats;
    this.nestedScrollView = nestedScrollView;
    this.pinLeavesPreviewContainer = pinLeavesPreviewContainer;
    this.sectionRadarChart = sectionRadarChart;
    this.statsFirstBall = statsFirstBall;
    this.statsOverview = statsOverview;
  }

  public abstract void setUserStatistics(@Nullable StatisticsProgressValues userStatistics);

  @Nullable
  public StatisticsProgressValues getUserStatistics() {
    return mUserStatistics;
  }

  @NonNull
  public static FragmentScorecardStatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentScorecardStatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_scorecard_stats under the given root and returns the
    // binding for the new view tree, typed as this class.
    return ViewDataBinding.<FragmentScorecardStatsBinding>inflateInternal(inflater, R.layout.fragment_scorecard_stats, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentScorecardStatsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentScorecardStatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the new root is not attached to anything and no parent
    // supplies layout params for it, which matches LayoutInflater's handling of a null root.
    return ViewDataBinding.<FragmentScorecardStatsBinding>inflateInternal(inflater, R.layout.fragment_scorecard_stats, null, false, component);
  }

  @NonNull
  public static FragmentScorecardStatsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentScorecardStatsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_scorecard_stats, because the lookup is
    // keyed by that layout id.
    return (FragmentScorecardStatsBinding)bind(component, view, R.layout.fragment_scorecard_stats);
  }
}
