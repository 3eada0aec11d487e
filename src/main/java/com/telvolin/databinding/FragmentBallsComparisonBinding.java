/*
 * Holds typed references to the views of the fragment_balls_comparison layout, among them a radar
 * chart, a pin leaves comparison widget, a stats list, a retry button and a loading animation,
 * plus one bindable comparison UI state. The static inflate and bind factories pass the layout id
 * to ViewDataBinding, which supplies the concrete binding. A subclass passes the views to the
 * constructor and implements setUiState. getUiState returns whatever mUiState currently holds.
 */
package com.telvolin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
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
import com.telvolin.view.profile.compare.new_.balls.vmodel.CompareBallsUIState;
import com.telvolin.widgets.PinLeavesComparisonView;

/**
 * Every view field is final and filled once by the constructor, so callers can keep a reference to
 * it for the life of the binding.
 */
public abstract class FragmentBallsComparisonBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout containerProSubscriptions;

  @NonNull
  public final TextView firstBallAvgTitle;

  @NonNull
  public final LottieAnimationView loadingData;

  @NonNull
  public final PinLeavesComparisonView pinLeavesView;

  @NonNull
  public final RadarChart radarChart;

  @NonNull
  public final Button retryButton;

  @NonNull
  public final FrameLayout statisticsContainer;

  @NonNull
  public final RecyclerView statsRecyclerView;

  @NonNull
  public final TextView throwValue1;

  @NonNull
  public final TextView throwValue2;

  /**
   * Protected so a subclass can write it; getUiState only reads it and has no side effects.
   */
  @Bindable
  protected CompareBallsUIState mUiState;

  /**
   * _localFieldCount goes straight to ViewDataBinding, which sizes its tracking of observed fields
   * from it.
   */
  protected FragmentBallsComparisonBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout containerProSubscriptions, TextView firstBallAvgTitle,
      LottieAnimationView loadingData, PinLeavesComparisonView pinLeavesView, RadarChart radarChart,
      Button retryButton, FrameLayout statisticsContainer, RecyclerView statsRecyclerView,
      TextView throwValue1, TextView throwValue2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerProSubscriptions = containerProSubscriptions;
    this.firstBallAvgTitle = firstBallAvgTitle;
    this.loadingData = loadingData;
    this.pinLeavesView = pinLeavesView;
    this.radarChart = radarChart;
    this.retryButton = retryButton;
    this.statisticsContainer = statisticsContainer;
    this.statsRecyclerView = statsRecyclerView;
    this.throwValue1 = throwValue1;
    this.throwValue2 = throwValue2;
  }

  public abstract void setUiState(@Nullable CompareBallsUIState uiState);

  @Nullable
  public CompareBallsUIState getUiState() {
    return mUiState;
  }

  /**
   * Inflates with the default component; attachToRoot decides whether the new view is added to
   * root or root only supplies layout parameters.
   */
  @NonNull
  public static FragmentBallsComparisonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBallsComparisonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBallsComparisonBinding>inflateInternal(inflater, R.layout.fragment_balls_comparison, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, for a view that the caller adds to a container later.
   */
  @NonNull
  public static FragmentBallsComparisonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBallsComparisonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentBallsComparisonBinding>inflateInternal(inflater, R.layout.fragment_balls_comparison, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout, using the default component; the two-argument
   * form casts the base result to this type.
   */
  public static FragmentBallsComparisonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBallsComparisonBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentBallsComparisonBinding)bind(component, view, R.layout.fragment_balls_comparison);
  }
}
