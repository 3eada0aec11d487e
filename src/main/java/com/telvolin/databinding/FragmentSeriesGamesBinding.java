/*
 * Exposes the four views of the series games layout as final fields and keeps the ViewModel they
 * are bound to. The static inflate and bind methods go through ViewDataBinding with
 * R.layout.fragment_series_games and return the subclass. The subclass's setViewModel stores the
 * ViewModel in mViewModel and schedules a refresh of the footer views.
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
import androidx.recyclerview.widget.RecyclerView;

import com.telvolin.R;
import com.telvolin.view.series.games.SeriesGamesViewModel;

public abstract class FragmentSeriesGamesBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout footerContainer;

  @NonNull
  public final TextView footerTotalScore;

  @NonNull
  public final RecyclerView scorecardResults;

  @NonNull
  public final NestedScrollView statisticsResult;

  /**
   * Null until setViewModel runs, and the subclass reads it at the start of each binding pass.
   */
  @Bindable
  protected SeriesGamesViewModel mViewModel;

  /**
   * The four views are taken from the inflated tree before this runs, and _localFieldCount sizes
   * the table of watched LiveData.
   */
  protected FragmentSeriesGamesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout footerContainer, TextView footerTotalScore, RecyclerView scorecardResults,
      NestedScrollView statisticsResult) {
    super(_bindingComponent, _root, _localFieldCount);
    this.footerContainer = footerContainer;
    this.footerTotalScore = footerTotalScore;
    this.scorecardResults = scorecardResults;
    this.statisticsResult = statisticsResult;
  }

  public abstract void setViewModel(@Nullable SeriesGamesViewModel viewModel);

  @Nullable
  public SeriesGamesViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and does not receive the view.
   */
  @NonNull
  public static FragmentSeriesGamesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSeriesGamesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ((FragmentSeriesGamesBinding)ViewDataBinding.<FragmentSeriesGamesBinding>inflateInternal(inflater, R.layout.fragment_series_games, root, attachToRoot, component));
  }

  /**
   * Inflates with no parent container.
   */
  @NonNull
  public static FragmentSeriesGamesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSeriesGamesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ((FragmentSeriesGamesBinding)ViewDataBinding.<FragmentSeriesGamesBinding>inflateInternal(inflater, R.layout.fragment_series_games, null, false, component));
  }

  /**
   * Binds to a view of fragment_series_games that already exists instead of inflating a new one.
   */
  public static FragmentSeriesGamesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSeriesGamesBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSeriesGamesBinding)bind(component, view, R.layout.fragment_series_games);
  }
}
