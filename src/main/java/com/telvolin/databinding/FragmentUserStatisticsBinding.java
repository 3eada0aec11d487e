/*
 * Declares the binding for the fragment_user_statistics layout. It holds one public final
 * reference per view with an id, plus a bindable UserStatisticsViewModel that subclasses supply
 * through setViewModel. Instances come from the static inflate overloads, which inflate the layout
 * resource, or from the bind overloads, which attach to an already inflated view. The constructor
 * only stores the view references it is handed, after passing the observer slot count to
 * ViewDataBinding.
 */
package com.telvolin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.LineChart;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.telvolin.R;
import com.telvolin.view.profile.statistics.UserStatisticsViewModel;
import com.telvolin.widgets.SegmentTabLayout;
import com.telvolin.widgets.progress.CircleProgressBar;

/**
 * Each field is final and assigned once in the constructor, so a binding always refers to the same
 * view objects for its lifetime.
 */
public abstract class FragmentUserStatisticsBinding extends ViewDataBinding {
  @NonNull
  public final TextView average;

  @NonNull
  public final TextView btnShowAllSpares;

  @NonNull
  public final TextView carryProgress;

  @NonNull
  public final ProgressBar carryProgressBar;

  @NonNull
  public final TextView cleanProgress;

  @NonNull
  public final ProgressBar cleanProgressBar;

  @NonNull
  public final TextView competitionsLabel;

  @NonNull
  public final LinearLayout containerForReport;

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
  public final TextView latestScore;

  @NonNull
  public final TextView leavesPercent;

  @NonNull
  public final CircleProgressBar leavesProgressBar;

  @NonNull
  public final LineChart lineChart;

  @NonNull
  public final TextView makableSparesProgress;

  @NonNull
  public final ProgressBar makableSparesProgressBar;

  @NonNull
  public final TextView matchesLabel;

  @NonNull
  public final TextView multiPinsProgress;

  @NonNull
  public final ProgressBar multiPinsProgressBar;

  @NonNull
  public final TextView nineOrBetterProgress;

  @NonNull
  public final ProgressBar nineOrBetterProgressBar;

  @NonNull
  public final LinearLayout nonStatistics;

  @NonNull
  public final TextView pinfalls;

  @NonNull
  public final TextView pocketHitsProgress;

  @NonNull
  public final ProgressBar pocketHitsProgressBar;

  @NonNull
  public final SegmentTabLayout segmentTabLayout;

  @NonNull
  public final RelativeLayout selectCompetitions;

  @NonNull
  public final RelativeLayout selectMatches;

  @NonNull
  public final RelativeLayout selectTraining;

  @NonNull
  public final SwitchMaterial showCompetitions;

  @NonNull
  public final SwitchMaterial showMatches;

  @NonNull
  public final SwitchMaterial showTraining;

  @NonNull
  public final TextView singlePinsProgress;

  @NonNull
  public final ProgressBar singlePinsProgressBar;

  @NonNull
  public final RecyclerView spareCombinations;

  @NonNull
  public final TextView splitsPercent;

  @NonNull
  public final CircleProgressBar splitsProgressBar;

  @NonNull
  public final LinearLayout statisticsResult;

  @NonNull
  public final TextView strikeOnStrikeProgress;

  @NonNull
  public final ProgressBar strikeOnStrikeProgressBar;

  @NonNull
  public final TextView strikePercent;

  @NonNull
  public final CircleProgressBar strikesProgressBar;

  @NonNull
  public final TextView trainingLabel;

  @NonNull
  public final LinearLayout typesContainer;

  @NonNull
  public final LinearLayout updateTypeContainer;

  @NonNull
  public final ImageView updateTypeVisibility;

  @Bindable
  protected UserStatisticsViewModel mViewModel;

  /**
   * _localFieldCount tells ViewDataBinding how many observed fields the concrete subclass tracks,
   * and sizes its observer slots. The view arguments arrive in the same order as the fields are
   * declared.
   */
  protected FragmentUserStatisticsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView average, TextView btnShowAllSpares, TextView carryProgress,
      ProgressBar carryProgressBar, TextView cleanProgress, ProgressBar cleanProgressBar,
      TextView competitionsLabel, LinearLayout containerForReport, TextView convertedProgress,
      ProgressBar convertedProgressBar, TextView firstBallAvg, TextView games, TextView highScore,
      TextView latestScore, TextView leavesPercent, CircleProgressBar leavesProgressBar,
      LineChart lineChart, TextView makableSparesProgress, ProgressBar makableSparesProgressBar,
      TextView matchesLabel, TextView multiPinsProgress, ProgressBar multiPinsProgressBar,
      TextView nineOrBetterProgress, ProgressBar nineOrBetterProgressBar,
      LinearLayout nonStatistics, TextView pinfalls, TextView pocketHitsProgress,
      ProgressBar pocketHitsProgressBar, SegmentTabLayout segmentTabLayout,
      RelativeLayout selectCompetitions, RelativeLayout selectMatches,
      RelativeLayout selectTraining, SwitchMaterial showCompetitions, SwitchMaterial showMatches,
      SwitchMaterial showTraining, TextView singlePinsProgress, ProgressBar singlePinsProgressBar,
      RecyclerView spareCombinations, TextView splitsPercent, CircleProgressBar splitsProgressBar,
      LinearLayout statisticsResult, TextView strikeOnStrikeProgress,
      ProgressBar strikeOnStrikeProgressBar, TextView strikePercent,
      CircleProgressBar strikesProgressBar, TextView trainingLabel, LinearLayout typesContainer,
      LinearLayout updateTypeContainer, ImageView updateTypeVisibility) {
    super(_bindingComponent, _root, _localFieldCount);
    this.average = average;
    this.btnShowAllSpares = btnShowAllSpares;
    this.carryProgress = carryProgress;
    this.carryProgressBar = carryProgressBar;
    this.cleanProgress = cleanProgress;
    this.cleanProgressBar = cleanProgressBar;
    this.competitionsLabel = competitionsLabel;
    this.containerForReport = containerForReport;
    this.convertedProgress = convertedProgress;
    this.convertedProgressBar = convertedProgressBar;
    this.firstBallAvg = firstBallAvg;
    this.games = games;
    this.highScore = highScore;
    this.latestScore = latestScore;
    this.leavesPercent = leavesPercent;
    this.leavesProgressBar = leavesProgressBar;
    this.lineChart = lineChart;
    this.makableSparesProgress = makableSparesProgress;
    this.makableSparesProgressBar = makableSparesProgressBar;
    this.matchesLabel = matchesLabel;
    this.multiPinsProgress = multiPinsProgress;
    this.multiPinsProgressBar = multiPinsProgressBar;
    this.nineOrBetterProgress = nineOrBetterProgress;
    this.nineOrBetterProgressBar = nineOrBetterProgressBar;
    this.nonStatistics = nonStatistics;
    this.pinfalls = pinfalls;
    this.pocketHitsProgress = pocketHitsProgress;
    this.pocketHitsProgressBar = pocketHitsProgressBar;
    this.segmentTabLayout = segmentTabLayout;
    this.selectCompetitions = selectCompetitions;
    this.selectMatches = selectMatches;
    this.selectTraining = selectTraining;
    this.showCompetitions = showCompetitions;
    this.showMatches = showMatches;
    this.showTraining = showTraining;
    this.singlePinsProgress = singlePinsProgress;
    this.singlePinsProgressBar = singlePinsProgressBar;
    this.spareCombinations = spareCombinations;
    this.splitsPercent = splitsPercent;
    this.splitsProgressBar = splitsProgressBar;
    this.statisticsResult = statisticsResult;
    this.strikeOnStrikeProgress = strikeOnStrikeProgress;
    this.strikeOnStrikeProgressBar = strikeOnStrikeProgressBar;
    this.strikePercent = strikePercent;
    this.strikesProgressBar = strikesProgressBar;
    this.trainingLabel = trainingLabel;
    this.typesContainer = typesContainer;
    this.updateTypeContainer = updateTypeContainer;
    this.updateTypeVisibility = updateTypeVisibility;
  }

  /**
   * Implementations are expected to store the model in mViewModel and request a rebind. Null is
   * accepted by the annotation.
   */
  public abstract void setViewModel(@Nullable UserStatisticsViewModel viewModel);

  /**
   * Returns the last model given to setViewModel. It is null before the first call or after a null
   * was set.
   */
  @Nullable
  public UserStatisticsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentUserStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. When root is non-null and attachToRoot is true, the
    // inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentUserStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Inflates R.layout.fragment_user_statistics and returns its binding. The component is typed
    // as Object, so a wrong component type is not caught at compile time.
    return ViewDataBinding.<FragmentUserStatisticsBinding>inflateInternal(inflater, R.layout.fragment_user_statistics, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUserStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no layout parameters from a container are applied to the root
    // view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentUserStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false for attachToRoot. The caller must add the returned root view
    // to a hierarchy itself.
    return ViewDataBinding.<FragmentUserStatisticsBinding>inflateInternal(inflater, R.layout.fragment_user_statistics, null, false, component);
  }

  public static FragmentUserStatisticsBinding bind(@NonNull View view) {
    // For views already inflated from this layout, such as one passed to a fragment after
    // creation. It uses the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUserStatisticsBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds using the statistics layout id, then casts the result. The cast fails with
    // ClassCastException if the binding returned for that id is not a
    // FragmentUserStatisticsBinding.
    return (FragmentUserStatisticsBinding)bind(component, view, R.layout.fragment_user_statistics);
  }
}
