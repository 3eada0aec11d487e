/*
 * Declares the typed view handles and bindable screen state for the fragment_my_stats layout, plus
 * the static entry points that inflate or bind it. Each public final field is a view or an
 * included section binding passed in through the constructor, so it is fixed once the object is
 * built. Eight bindable fields hold state such as loading, error, the empty variants, content
 * display, a games filter and user statistics. The getters return these fields, while the setters
 * are abstract and left to a concrete subclass. The inflate and bind helpers go through
 * ViewDataBinding with the fragment_my_stats layout id, so the binding created matches that
 * layout.
 */
package com.telvolin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.ixrilix.uicomponentslt.drawable.RoundedShadowButton;
import com.github.mikephil.charting.charts.LineChart;
import com.telvolin.R;
import com.telvolin.view.profile.statistics.vmodel.StatisticsProgressValues;

public abstract class FragmentMyStatsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout averageLayout;

  @NonNull
  public final ImageView banner;

  @NonNull
  public final ImageView banner2;

  @NonNull
  public final RoundedShadowButton changeFiltersButton;

  @NonNull
  public final FrameLayout emptyFilterContainer;

  @NonNull
  public final TextView errorHeader;

  @NonNull
  public final RecyclerView expandedStats;

  /**
   * A chart view from the MPAndroidChart library, exposed like the other views so the screen code
   * can feed it data directly.
   */
  @NonNull
  public final LineChart lineChart;

  @NonNull
  public final LottieAnimationView loadingData;

  @NonNull
  public final TextView moreStats;

  @NonNull
  public final ImageView moreStatsIcon;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final LinearLayout nextTierAverageLayout;

  @NonNull
  public final TextView nextTierStats;

  /**
   * These fields are bindings of included layouts rather than plain views; the views inside each
   * section are reached through their own fields.
   */
  @NonNull
  public final PinLeaveContainerBinding pinLeavesPreviewContainer;

  @NonNull
  public final RoundedShadowButton playGameButton;

  @NonNull
  public final Button retryButton;

  @NonNull
  public final FrameLayout scoreLayout;

  @NonNull
  public final TextView scoreTextView;

  @NonNull
  public final SectionStatsRadarChartBinding sectionRadarChart;

  @NonNull
  public final SectionStatsVsNextAvgTierRadarChartBinding sectionRadarChartYouVsNextTierAvg;

  @NonNull
  public final FrameLayout seeMoreStatsContainer;

  @NonNull
  public final ImageView showInfoIcon;

  @NonNull
  public final FrameLayout showMoreContainer;

  @NonNull
  public final ImageView showMoreIcon;

  @NonNull
  public final FrameLayout statisticsContainer;

  @NonNull
  public final SectionStatsFirstBallBinding statsFirstBall;

  @NonNull
  public final SectionStatsOverviewBinding statsOverview;

  @NonNull
  public final TextView textView9;

  @NonNull
  public final TextView textViewShowAll;

  @NonNull
  public final TextView textViewShowMore;

  /**
   * A boxed Boolean, so null is a state distinct from false. It reads as null until a value is
   * stored.
   */
  @Bindable
  protected Boolean mLoading;

  @Bindable
  protected Boolean mEmptyCurrentUserStats;

  @Bindable
  protected Boolean mEmptyOtherUserStats;

  @Bindable
  protected Boolean mEmptyFilter;

  @Bindable
  protected Boolean mShowContent;

  @Bindable
  protected Boolean mError;

  /**
   * A nullable boxed Integer like the flags above; nothing here limits its range.
   */
  @Bindable
  protected Integer mGamesFilter;

  @Bindable
  protected StatisticsProgressValues mUserStatistics;

  /**
   * _localFieldCount tells the base class how many observable sources the subclass will track.
   * Every view argument comes from the slot array the subclass builds and is stored once in a
   * final field.
   */
  protected FragmentMyStatsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout averageLayout, ImageView banner, ImageView banner2,
      RoundedShadowButton changeFiltersButton, FrameLayout emptyFilterContainer,
      TextView errorHeader, RecyclerView expandedStats, LineChart lineChart,
      LottieAnimationView loadingData, TextView moreStats, ImageView moreStatsIcon,
      NestedScrollView nestedScrollView, LinearLayout nextTierAverageLayout, TextView nextTierStats,
      PinLeaveContainerBinding pinLeavesPreviewContainer, RoundedShadowButton playGameButton,
      Button retryButton, FrameLayout scoreLayout, TextView scoreTextView,
      SectionStatsRadarChartBinding sectionRadarChart,
      SectionStatsVsNextAvgTierRadarChartBinding sectionRadarChartYouVsNextTierAvg,
      FrameLayout seeMoreStatsContainer, ImageView showInfoIcon, FrameLayout showMoreContainer,
      ImageView showMoreIcon, FrameLayout statisticsContainer,
      SectionStatsFirstBallBinding statsFirstBall, SectionStatsOverviewBinding statsOverview,
      TextView textView9, TextView textViewShowAll, TextView textViewShowMore) {
    // The base class is set up first so that the root view and binding component exist before any
    // field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.averageLayout = averageLayout;
    this.banner = banner;
    this.banner2 = banner2;
    this.changeFiltersButton = changeFiltersButton;
    this.emptyFilterContainer = emptyFilterContainer;
    this.errorHeader = errorHeader;
    this.expandedStats = expandedStats;
    this.lineChart = lineChart;
    this.loadingData = loadingData;
    this.moreStats = moreStats;
    this.moreStatsIcon = moreStatsIcon;
    this.nestedScrollView = nestedScrollView;
    this.nextTierAverageLayout = nextTierAverageLayout;
    this.nextTierStats = nextTierStats;
    this.pinLeavesPreviewContainer = pinLeavesPreviewContainer;
    this.playGameButton = playGameButton;
    this.retryButton = retryButton;
    this.scoreLayout = scoreLayout;
    this.scoreTextView = scoreTextView;
    this.sectionRadarChart = sectionRadarChart;
    this.sectionRadarChartYouVsNextTierAvg = sectionRadarChartYouVsNextTierAvg;
    this.seeMoreStatsContainer = seeMoreStatsContainer;
    this.showInfoIcon = showInfoIcon;
    this.showMoreContainer = showMoreContainer;
    this.showMoreIcon = showMoreIcon;
    this.statisticsContainer = statisticsContainer;
    this.statsFirstBall = statsFirstBall;
    this.statsOverview = statsOverview;
    this.textView9 = textView9;
    this.textViewShowAll = textViewShowAll;
    this.textViewShowMore = textViewShowMore;
  }

  /**
   * Abstract: only the concrete subclass decides how storing this value marks dirty state and
   * schedules a rebind.
   */
  public abstract void setLoading(@Nullable Boolean Loading);

  /**
   * Returns the last stored value, or null if none has been stored yet.
   */
  @Nullable
  public Boolean getLoading() {
    return mLoading;
  }

  public abstract void setEmptyCurrentUserStats(@Nullable Boolean EmptyCurrentUserStats);

  @Nullable
  public Boolean getEmptyCurrentUserStats() {
    return mEmptyCurrentUserStats;
  }

  public abstract void setEmptyOtherUserStats(@Nullable Boolean EmptyOtherUserStats);

  @Nullable
  public Boolean getEmptyOtherUserStats() {
    return mEmptyOtherUserStats;
  }

  public abstract void setEmptyFilter(@Nullable Boolean EmptyFilter);

  @Nullable
  public Boolean getEmptyFilter() {
    return mEmptyFilter;
  }

  public abstract void setShowContent(@Nullable Boolean ShowContent);

  @Nullable
  public Boolean getShowContent() {
    return mShowContent;
  }

  public abstract void setError(@Nullable Boolean Error);

  @Nullable
  public Boolean getError() {
    return mError;
  }

  public abstract void setGamesFilter(@Nullable Integer GamesFilter);

  @Nullable
  public Integer getGamesFilter() {
    return mGamesFilter;
  }

  public abstract void setUserStatistics(@Nullable StatisticsProgressValues UserStatistics);

  @Nullable
  public StatisticsProgressValues getUserStatistics() {
    return mUserStatistics;
  }

  /**
   * Uses the default data binding component. With attachToRoot true the new root is added to root;
   * with false, root only supplies layout params.
   */
  @NonNull
  public static FragmentMyStatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyStatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_my_stats and returns the binding that belongs to that
    // layout, cast to this type.
    return ViewDataBinding.<FragmentMyStatsBinding>inflateInternal(inflater, R.layout.fragment_my_stats, root, attachToRoot, component);
  }

  /**
   * No parent is given and nothing is attached, so the new view tree stays detached until the
   * caller adds binding.getRoot() to a hierarchy.
   */
  @NonNull
  public static FragmentMyStatsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyStatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMyStatsBinding>inflateInternal(inflater, R.layout.fragment_my_stats, null, false, component);
  }

  /**
   * For a view already inflated from fragment_my_stats, such as a fragment's existing view; uses
   * the default component.
   */
  public static FragmentMyStatsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyStatsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from the fragment_my_stats layout.
    return (FragmentMyStatsBinding)bind(component, view, R.layout.fragment_my_stats);
  }
}
