/*
 * Declares the typed view fields and the view model slot for the live scoring fragment layout,
 * plus static factories that build them. Each inflate or bind overload either forwards with the
 * default DataBindingUtil component or passes the given component to the ViewDataBinding helpers
 * together with R.layout.fragment_live_scoring, and casts the result to this type. Setting the
 * view model is left to a subclass. getViewModel reads the shared mViewModel field that the
 * subclass writes.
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
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.telvolin.R;
import com.telvolin.view.scoring.details.live.LiveScoringViewModel;
import com.telvolin.view.scoring.widget.LiveScoreListView;

public abstract class FragmentLiveScoringBinding extends ViewDataBinding {
  @NonNull
  public final TextView dataSourceMode;

  @NonNull
  public final LinearLayout filtersHidingGamesContainer;

  @NonNull
  public final TextView hidingAllGames;

  @NonNull
  public final LinearLayout leagueListContainer;

  @NonNull
  public final LiveScoreListView liveLanes;

  @NonNull
  public final LiveScoreListView liveLeagues;

  @NonNull
  public final LinearLayout liveListContainer;

  @NonNull
  public final ProgressBar loadingData;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final LinearLayout noLiveFeatureEnabled;

  @NonNull
  public final LinearLayout noLiveGame;

  @NonNull
  public final TextView removeFilter;

  @NonNull
  public final SwitchMaterial websocketMode;

  @Bindable
  protected LiveScoringViewModel mViewModel;

  /**
   * The subclass passes the views in the same order as these parameters, and _localFieldCount
   * tells the base class how many observable fields it may track.
   */
  protected FragmentLiveScoringBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView dataSourceMode, LinearLayout filtersHidingGamesContainer, TextView hidingAllGames,
      LinearLayout leagueListContainer, LiveScoreListView liveLanes,
      LiveScoreListView liveLeagues, LinearLayout liveListContainer, ProgressBar loadingData,
      NestedScrollView nestedScrollView, LinearLayout noLiveFeatureEnabled,
      LinearLayout noLiveGame, TextView removeFilter, SwitchMaterial websocketMode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dataSourceMode = dataSourceMode;
    this.filtersHidingGamesContainer = filtersHidingGamesContainer;
    this.hidingAllGames = hidingAllGames;
    this.leagueListContainer = leagueListContainer;
    this.liveLanes = liveLanes;
    this.liveLeagues = liveLeagues;
    this.liveListContainer = liveListContainer;
    this.loadingData = loadingData;
    this.nestedScrollView = nestedScrollView;
    this.noLiveFeatureEnabled = noLiveFeatureEnabled;
    this.noLiveGame = noLiveGame;
    this.removeFilter = removeFilter;
    this.websocketMode = websocketMode;
  }

  /**
   * The subclass in FragmentLiveScoringBindingImpl stores the model, marks it dirty and requests a
   * rebind.
   */
  public abstract void setViewModel(@Nullable LiveScoringViewModel viewModel);

  @Nullable
  public LiveScoringViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentLiveScoringBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLiveScoringBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding created for it, cast to this
    // type.
    return ViewDataBinding.<FragmentLiveScoringBinding>inflateInternal(inflater, R.layout.fragment_live_scoring, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLiveScoringBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no container supplies layout parameters to the layout's root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLiveScoringBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentLiveScoringBinding>inflateInternal(inflater, R.layout.fragment_live_scoring, null, false, component);
  }

  @NonNull
  public static FragmentLiveScoringBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLiveScoringBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that already holds this layout, passing the layout id so the binding for
    // fragment_live_scoring is chosen.
    return (FragmentLiveScoringBinding)bind(component, view, R.layout.fragment_live_scoring);
  }
}
