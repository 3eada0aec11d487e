/*
 * Declares the typed view handles and two nullable Boolean variables, loading and error, for the
 * players-comparison layout, along with the static entry points that create it. Every inflate and
 * bind overload ends in ViewDataBinding's inflateInternal or bind with
 * R.layout.fragment_players_comparison. The overloads without a component argument supply
 * DataBindingUtil's default component. The setters are abstract, so the concrete subclass decides
 * how a change reaches the views, while the getters return the stored fields.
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

public abstract class FragmentPlayersComparisonBinding extends ViewDataBinding {
  @NonNull
  public final TextView firstBallAvgTitle;

  @NonNull
  public final View guideline;

  /**
   * This is the binding object of an included layout, not a View; its views are reached through
   * its own fields.
   */
  @NonNull
  public final ItemAverageStatComparisonBinding itemAverage;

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
   * Kept boxed so it can be null; getLoading returns null until a value has been set.
   */
  @Bindable
  protected Boolean mLoading;

  @Bindable
  protected Boolean mError;

  protected FragmentPlayersComparisonBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView firstBallAvgTitle, View guideline,
      ItemAverageStatComparisonBinding itemAverage, LottieAnimationView loadingData,
      RadarChart radarChart, Button retryButton, FrameLayout statisticsContainer,
      RecyclerView userStatisticsRecycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstBallAvgTitle = firstBallAvgTitle;
    this.guideline = guideline;
    this.itemAverage = itemAverage;
    this.loadingData = loadingData;
    this.radarChart = radarChart;
    this.retryButton = retryButton;
    this.statisticsContainer = statisticsContainer;
    this.userStatisticsRecycler = userStatisticsRecycler;
  }

  /**
   * getLoading reads mLoading directly, so an implementation has to store the value there for the
   * getter to see it.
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
  public static FragmentPlayersComparisonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPlayersComparisonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPlayersComparisonBinding>inflateInternal(inflater, R.layout.fragment_players_comparison, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPlayersComparisonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPlayersComparisonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the new root view is not attached anywhere and gets no layout
    // parameters from a container.
    return ViewDataBinding.<FragmentPlayersComparisonBinding>inflateInternal(inflater, R.layout.fragment_players_comparison, null, false, component);
  }

  public static FragmentPlayersComparisonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPlayersComparisonBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view should be the root of a fragment_players_comparison layout, because bind maps it
    // against that layout id.
    return (FragmentPlayersComparisonBinding)bind(component, view, R.layout.fragment_players_comparison);
  }
}
