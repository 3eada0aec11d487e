/*
 * Declares the view fields and two bindable Boolean variables, loading and error, for the
 * fragment_interval_comparison layout, and leaves the setters to a subclass that redraws on
 * change. The getters return the stored fields, which stay null until a setter runs. The static
 * inflate and bind methods either use DataBindingUtil's default component or take one, and resolve
 * the layout through ViewDataBinding with this layout's id.
 */
package com.telvolin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.github.mikephil.charting.charts.RadarChart;
import com.telvolin.R;

public abstract class FragmentIntervalComparisonBinding extends ViewDataBinding {
  @NonNull
  public final TextView firstBallAvgTitle;

  @NonNull
  public final View guideline;

  @NonNull
  public final LottieAnimationView loadingData;

  @NonNull
  public final RadarChart radarChart;

  @NonNull
  public final Button retryButton;

  @NonNull
  public final FrameLayout statisticsContainer;

  @NonNull
  public final RecyclerView userStatisticsRecycler;

  /**
   * Null until setLoading runs; the Impl unboxes null as false when choosing visibilities.
   */
  @Bindable
  protected Boolean mLoading;

  /**
   * Likewise null until setError runs, and read as false when null.
   */
  @Bindable
  protected Boolean mError;

  /**
   * Each view arrives already resolved; _localFieldCount tells the base class how many observable
   * fields to track.
   */
  protected FragmentIntervalComparisonBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView firstBallAvgTitle, View guideline,
      LottieAnimationView loadingData, RadarChart radarChart, Button retryButton,
      FrameLayout statisticsContainer, RecyclerView userStatisticsRecycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstBallAvgTitle = firstBallAvgTitle;
    this.guideline = guideline;
    this.loadingData = loadingData;
    this.radarChart = radarChart;
    this.retryButton = retryButton;
    this.statisticsContainer = statisticsContainer;
    this.userStatisticsRecycler = userStatisticsRecycler;
  }

  /**
   * The Impl stores the value and schedules a rebind rather than touching views directly.
   */
  public abstract void setLoading(@Nullable Boolean loading);

  @Nullable
  public Boolean getLoading() {
    return mLoading;
  }

  public abstract void setError(@Nullable Boolean error);

  @Nullable
  public Boolean getError() {
    return mError;
  }

  @NonNull
  public static FragmentIntervalComparisonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentIntervalComparisonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentIntervalComparisonBinding>inflateInternal(inflater, R.layout.fragment_interval_comparison, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentIntervalComparisonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentIntervalComparisonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller adds the root itself.
    return ViewDataBinding.<FragmentIntervalComparisonBinding>inflateInternal(inflater, R.layout.fragment_interval_comparison, null, false, component);
  }

  public static FragmentIntervalComparisonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentIntervalComparisonBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast throws ClassCastException if the bound result is another type.
    return (FragmentIntervalComparisonBinding)bind(component, view, R.layout.fragment_interval_comparison);
  }
}
