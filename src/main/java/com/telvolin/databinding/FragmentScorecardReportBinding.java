/*
 * Declares the binding for the fragment_scorecard_report layout. It exposes fourteen final fields:
 * the radar chart, several title text views, the done button, the statistics recycler, and the
 * binding of an included layout. It also holds one bindable ScorecardReportUIState that a subclass
 * applies through setUiState. The static inflate and bind methods all resolve to ViewDataBinding's
 * inflateInternal or bind with this layout's id, using DataBindingUtil's default component when
 * none is passed.
 */
package com.telvolin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.RadarChart;
import com.telvolin.R;
import com.telvolin.view.scorecard.tabs.report.vmodel.ScorecardReportUIState;

public abstract class FragmentScorecardReportBinding extends ViewDataBinding {
  @NonNull
  public final ImageView blurredChart;

  @NonNull
  public final TextView carryTitle;

  @NonNull
  public final ConstraintLayout chartContainer;

  @NonNull
  public final TextView doneButton;

  @NonNull
  public final TextView firstBallAvgTitle;

  /**
   * Typed as a plain View, so the subclass's cast needs nothing more specific.
   */
  @NonNull
  public final View guideline;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final TextView nineOrBetterTitle;

  @NonNull
  public final TextView pocketHitsTitle;

  @NonNull
  public final RadarChart radarChart;

  @NonNull
  public final TextView spareConversionsTitle;

  /**
   * A binding, not a view. The subclass links it as a contained binding and forwards invalidation,
   * pending checks, lifecycle owner and execution to it.
   */
  @NonNull
  public final ItemStatsDualBinding statsDual;

  @NonNull
  public final TextView strikeTitle;

  @NonNull
  public final RecyclerView userStatisticsRecycler;

  /**
   * Set only through the subclass's setUiState. getUiState returns the stored value, which may be
   * null.
   */
  @Bindable
  protected ScorecardReportUIState mUiState;

  /**
   * The subclass passes its casts in exactly this order. Adding or reordering a view means
   * changing both constructors together.
   */
  protected FragmentScorecardReportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView blurredChart, TextView carryTitle, ConstraintLayout chartContainer,
      TextView doneButton, TextView firstBallAvgTitle, View guideline,
      NestedScrollView nestedScrollView, TextView nineOrBetterTitle, TextView pocketHitsTitle,
      RadarChart radarChart, TextView spareConversionsTitle, ItemStatsDualBinding statsDual,
      TextView strikeTitle, RecyclerView userStatisticsRecycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.blurredChart = blurredChart;
    this.carryTitle = carryTitle;
    this.chartContainer = chartContainer;
    this.doneButton = doneButton;
    this.firstBallAvgTitle = firstBallAvgTitle;
    this.guideline = guideline;
    this.nestedScrollView = nestedScrollView;
    this.nineOrBetterTitle = nineOrBetterTitle;
    this.pocketHitsTitle = pocketHitsTitle;
    this.radarChart = radarChart;
    this.spareConversionsTitle = spareConversionsTitle;
    this.statsDual = statsDual;
    this.strikeTitle = strikeTitle;
    this.userStatisticsRecycler = userStatisticsRecycler;
  }

  public abstract void setUiState(@Nullable ScorecardReportUIState uiState);

  @Nullable
  public ScorecardReportUIState getUiState() {
    return mUiState;
  }

  @NonNull
  public static FragmentScorecardReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component for the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentScorecardReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates this layout under the given parent, attaching it only if attachToRoot is true.
    return ViewDataBinding.<FragmentScorecardReportBinding>inflateInternal(inflater, R.layout.fragment_scorecard_report, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentScorecardReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentScorecardReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the root view unattached.
    return ViewDataBinding.<FragmentScorecardReportBinding>inflateInternal(inflater, R.layout.fragment_scorecard_report, null, false, component);
  }

  @NonNull
  public static FragmentScorecardReportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentScorecardReportBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base bind result for this layout to the report binding type.
    return (FragmentScorecardReportBinding)bind(component, view, R.layout.fragment_scorecard_report);
  }
}
