/*
 * Binds the fragment_arsenal_ball_stats layout. It holds a final reference to each view that has
 * an id, and to the bindings of the included toolbar and error layouts. It also holds the bindable
 * UiState that decides which sections are visible. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with this layout id, and the data binding library
 * supplies the concrete subclass that fills the fields. Callers push state through setUiState,
 * which the subclass implements; getUiState returns the last value set.
 */
package com.telvolin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.github.mikephil.charting.charts.LineChart;
import com.telvolin.R;
import com.telvolin.view.profile.main.tabs.arsenal.ball_stats.UiState;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class FragmentArsenalBallStatsBinding extends ViewDataBinding {
  @NonNull
  public final RoundedImageView ballImage;

  @NonNull
  public final TextView ballName;

  @NonNull
  public final TextView ballNumber;

  @NonNull
  public final Button buildArsenal;

  @NonNull
  public final TextView chartSubtitle;

  @NonNull
  public final TextView chartTitle;

  /**
   * Binding of the included common_error_with_retry layout rather than a plain view; the subclass
   * toggles its root with the error flag and sets its header text.
   */
  @NonNull
  public final CommonErrorWithRetryBinding errorSection;

  @NonNull
  public final LineChart lineChart;

  @NonNull
  public final TextView manufacturerName;

  @NonNull
  public final TextView pinLeavesTitle;

  @NonNull
  public final RecyclerView recyclerViewPinLeaves;

  /**
   * Shown only when the state is ready; the subclass hides it in every other state.
   */
  @NonNull
  public final LinearLayout statsContainer;

  @NonNull
  public final LottieAnimationView stockLoading;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  /**
   * Binding of the included toolbar layout; the subclass sets its title from a string resource on
   * full invalidation.
   */
  @NonNull
  public final CommonToolbarBowlerStatsBinding toolbar;

  @NonNull
  public final TextView usedSinceText;

  /**
   * Null until setUiState is first called; a null state reads as all flags false in the subclass.
   */
  @Bindable
  protected UiState mUiState;

  /**
   * _localFieldCount is how many observable local fields the base class tracks; the subclass
   * passes 2, one for each included binding.
   */
  protected FragmentArsenalBallStatsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedImageView ballImage, TextView ballName, TextView ballNumber, Button buildArsenal,
      TextView chartSubtitle, TextView chartTitle, CommonErrorWithRetryBinding errorSection,
      LineChart lineChart, TextView manufacturerName, TextView pinLeavesTitle,
      RecyclerView recyclerViewPinLeaves, LinearLayout statsContainer, LottieAnimationView stockLoading,
      TextView subtitle, TextView title, CommonToolbarBowlerStatsBinding toolbar,
      TextView usedSinceText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ballImage = ballImage;
    this.ballName = ballName;
    this.ballNumber = ballNumber;
    this.buildArsenal = buildArsenal;
    this.chartSubtitle = chartSubtitle;
    this.chartTitle = chartTitle;
    this.errorSection = errorSection;
    this.lineChart = lineChart;
    this.manufacturerName = manufacturerName;
    this.pinLeavesTitle = pinLeavesTitle;
    this.recyclerViewPinLeaves = recyclerViewPinLeaves;
    this.statsContainer = statsContainer;
    this.stockLoading = stockLoading;
    this.subtitle = subtitle;
    this.title = title;
    this.toolbar = toolbar;
    this.usedSinceText = usedSinceText;
  }

  /**
   * The implementation only stores the value and marks it dirty, so views change on the next
   * scheduled binding pass, not during this call.
   */
  public abstract void setUiState(@Nullable UiState uiState);

  @Nullable
  public UiState getUiState() {
    return mUiState;
  }

  @NonNull
  public static FragmentArsenalBallStatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component set through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentArsenalBallStatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // LayoutInflater semantics apply: root gives the layout parameters, and when attachToRoot is
    // true the inflated view is also added to root.
    return ViewDataBinding.<FragmentArsenalBallStatsBinding>inflateInternal(inflater, R.layout.fragment_arsenal_ball_stats, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentArsenalBallStatsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the view is detached and gets no parent layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentArsenalBallStatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentArsenalBallStatsBinding>inflateInternal(inflater, R.layout.fragment_arsenal_ball_stats, null, false, component);
  }

  public static FragmentArsenalBallStatsBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentArsenalBallStatsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view came from fragment_arsenal_ball_stats, since the layout id
    // picks the binding class.
    return (FragmentArsenalBallStatsBinding)bind(component, view, R.layout.fragment_arsenal_ball_stats);
  }
}
