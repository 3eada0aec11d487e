/*
 * Defines the view-holder side of the series statistics screen. It keeps one final reference per
 * view of R.layout.fragment_series_statistics and a bindable SeriesStatisticsViewModel slot. The
 * static inflate and bind factories all go through ViewDataBinding, which creates the concrete
 * subclass for that layout id. That subclass implements setViewModel, storing the model in
 * mViewModel and scheduling a rebind. Callers reach the views through the public fields and read
 * the current model back with getViewModel.
 */
package com.telvolin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telvolin.R;
import com.telvolin.view.series.statistics.SeriesStatisticsViewModel;
import com.telvolin.widgets.progress.CircleProgressBar;

/**
 * Cannot be created directly: instances come only from the inflate or bind factories below, or
 * from a subclass constructor that supplies every view reference.
 */
public abstract class FragmentSeriesStatisticsBinding extends ViewDataBinding {
  @NonNull
  public final TextView average;

  @NonNull
  public final TextView btnShowAllSpares;

  /**
   * Each statistic below comes as a TextView paired with a ProgressBar of the same stem, for
   * example carryProgress and carryProgressBar, so both must be updated together when that figure
   * changes.
   */
  @NonNull
  public final TextView carryProgress;

  @NonNull
  public final ProgressBar carryProgressBar;

  @NonNull
  public final TextView cleanProgress;

  @NonNull
  public final ProgressBar cleanProgressBar;

  @NonNull
  public final TextView cleanRate;

  @NonNull
  public final TextView convertedProgress;

  @NonNull
  public final ProgressBar convertedProgressBar;

  @NonNull
  public final TextView firstBallAvg;

  @NonNull
  public final TextView games;

  @NonNull
  public final TextView highScore;

  @NonNull
  public final TextView leavesPercent;

  /**
   * CircleProgressBar is this app's own widget; leaves, splits and strikes each pair one with a
   * percent TextView.
   */
  @NonNull
  public final CircleProgressBar leavesProgressBar;

  @NonNull
  public final TextView makableSparesProgress;

  @NonNull
  public final ProgressBar makableSparesProgressBar;

  @NonNull
  public final TextView multiPinsProgress;

  @NonNull
  public final ProgressBar multiPinsProgressBar;

  @NonNull
  public final TextView nineOrBetterProgress;

  @NonNull
  public final ProgressBar nineOrBetterProgressBar;

  /**
   * Held as a LinearLayout, not a single TextView, so it is a container of other views.
   */
  @NonNull
  public final LinearLayout nonStatistics;

  @NonNull
  public final TextView pinfalls;

  @NonNull
  public final TextView pocketHitsProgress;

  @NonNull
  public final ProgressBar pocketHitsProgressBar;

  @NonNull
  public final TextView search;

  @NonNull
  public final TextView singlePinsProgress;

  @NonNull
  public final ProgressBar singlePinsProgressBar;

  /**
   * The list of spare combinations; its adapter and layout manager are not set by anything shown
   * here.
   */
  @NonNull
  public final RecyclerView spareCombinations;

  @NonNull
  public final TextView splitsPercent;

  @NonNull
  public final CircleProgressBar splitsProgressBar;

  @NonNull
  public final TextView strikeOnStrikeProgress;

  @NonNull
  public final ProgressBar strikeOnStrikeProgressBar;

  @NonNull
  public final TextView strikePercent;

  @NonNull
  public final CircleProgressBar strikesProgressBar;

  @NonNull
  public final TextView ups2Subtitle;

  @Bindable
  protected SeriesStatisticsViewModel mViewModel;

  /**
   * Parameters after _localFieldCount must arrive in exactly the order of the fields, because each
   * is copied by position; _localFieldCount is how many observable values the subclass tracks (the
   * subclass passes 8).
   */
  protected FragmentSeriesStatisticsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView average, TextView btnShowAllSpares, TextView carryProgress,
      ProgressBar carryProgressBar, TextView cleanProgress, ProgressBar cleanProgressBar,
      TextView cleanRate, TextView convertedProgress, ProgressBar convertedProgressBar,
      TextView firstBallAvg, TextView games, TextView highScore, TextView leavesPercent,
      CircleProgressBar leavesProgressBar, TextView makableSparesProgress,
      ProgressBar makableSparesProgressBar, TextView multiPinsProgress,
      ProgressBar multiPinsProgressBar, TextView nineOrBetterProgress,
      ProgressBar nineOrBetterProgressBar, LinearLayout nonStatistics, TextView pinfalls,
      TextView pocketHitsProgress, ProgressBar pocketHitsProgressBar, TextView search,
      TextView singlePinsProgress, ProgressBar singlePinsProgressBar,
      RecyclerView spareCombinations, TextView splitsPercent, CircleProgressBar splitsProgressBar,
      TextView strikeOnStrikeProgress, ProgressBar strikeOnStrikeProgressBar, TextView strikePercent,
      CircleProgressBar strikesProgressBar, TextView ups2Subtitle) {
    // Java requires super to run first; it records the binding component, the root view and the
    // observable count before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.average = average;
    this.btnShowAllSpares = btnShowAllSpares;
    this.carryProgress = carryProgress;
    this.carryProgressBar = carryProgressBar;
    this.cleanProgress = cleanProgress;
    this.cleanProgressBar = cleanProgressBar;
    this.cleanRate = cleanRate;
    this.convertedProgress = convertedProgress;
    this.convertedProgressBar = convertedProgressBar;
    this.firstBallAvg = firstBallAvg;
    this.games = games;
    this.highScore = highScore;
    this.leavesPercent = leavesPercent;
    this.leavesProgressBar = leavesProgressBar;
    this.makableSparesProgress = makableSparesProgress;
    this.makableSparesProgressBar = makableSparesProgressBar;
    this.multiPinsProgress = multiPinsProgress;
    this.multiPinsProgressBar = multiPinsProgressBar;
    this.nineOrBetterProgress = nineOrBetterProgress;
    this.nineOrBetterProgressBar = nineOrBetterProgressBar;
    this.nonStatistics = nonStatistics;
    this.pinfalls = pinfalls;
    this.pocketHitsProgress = pocketHitsProgress;
    this.pocketHitsProgressBar = pocketHitsProgressBar;
    this.search = search;
    this.singlePinsProgress = singlePinsProgress;
    this.singlePinsProgressBar = singlePinsProgressBar;
    this.spareCombinations = spareCombinations;
    this.splitsPercent = splitsPercent;
    this.splitsProgressBar = splitsProgressBar;
    this.strikeOnStrikeProgress = strikeOnStrikeProgress;
    this.strikeOnStrikeProgressBar = strikeOnStrikeProgressBar;
    this.strikePercent = strikePercent;
    this.strikesProgressBar = strikesProgressBar;
    this.ups2Subtitle = ups2Subtitle;
  }

  /**
   * The subclass stores the model, marks it dirty and requests a rebind; passing null clears what
   * the views show on the next bind.
   */
  public abstract void setViewModel(@Nullable SeriesStatisticsViewModel viewModel);

  /**
   * Returns whatever setViewModel last stored, or null if it was never called or was called with
   * null.
   */
  @Nullable
  public SeriesStatisticsViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Same as the four-argument form with the default binding component, so callers need not pass
   * one.
   */
  @NonNull
  public static FragmentSeriesStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the layout by resource id; when attachToRoot is true the new view is added to root,
   * otherwise root only supplies layout parameters. The unused argument is forwarded as the
   * binding component.
   */
  @Deprecated
  @NonNull
  public static FragmentSeriesStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object unused) {
    return ViewDataBinding.<FragmentSeriesStatisticsBinding>inflateInternal(inflater, R.layout.fragment_series_statistics, root, attachToRoot, unused);
  }

  /**
   * Inflates with no parent, so no parent layout parameters are applied and the view is not
   * attached anywhere.
   */
  @NonNull
  public static FragmentSeriesStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSeriesStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object unused) {
    // A null root with attachToRoot false leaves the caller to add the returned root view to a
    // parent.
    return ViewDataBinding.<FragmentSeriesStatisticsBinding>inflateInternal(inflater, R.layout.fragment_series_statistics, null, false, unused);
  }

  /**
   * For a view already inflated from fragment_series_statistics; it uses the default binding
   * component.
   */
  public static FragmentSeriesStatisticsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSeriesStatisticsBinding bind(@NonNull View view, @Nullable Object unused) {
    // The cast holds only if view was inflated from this layout, because bind is given this layout
    // id.
    return (FragmentSeriesStatisticsBinding)bind(unused, view, R.layout.fragment_series_statistics);
  }
}
