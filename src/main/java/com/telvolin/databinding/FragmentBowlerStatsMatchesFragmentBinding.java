/*
 * Gives typed access to the loading animation and the matches list of
 * fragment_bowler_stats_matches_fragment, together with one bindable StatsMatchesUIState value.
 * The static inflate and bind overloads use DataBindingUtil's default component when none is given
 * and all pass this layout's id to ViewDataBinding. setUiState is abstract, so scheduling a rebind
 * when the state changes is up to a subclass.
 */
package com.telvolin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.telvolin.R;
import com.telvolin.view.profile.bowler_stats.matches.vmodel.StatsMatchesUIState;

public abstract class FragmentBowlerStatsMatchesFragmentBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView loadingData;

  @NonNull
  public final RecyclerView matches;

  /**
   * May be null; getUiState returns it exactly as stored.
   */
  @Bindable
  protected StatsMatchesUIState mUiState;

  protected FragmentBowlerStatsMatchesFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LottieAnimationView loadingData, RecyclerView matches) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loadingData = loadingData;
    this.matches = matches;
  }

  public abstract void setUiState(@Nullable StatsMatchesUIState uiState);

  @Nullable
  public StatsMatchesUIState getUiState() {
    return mUiState;
  }

  @NonNull
  public static FragmentBowlerStatsMatchesFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new view is added to root; with false, root only provides layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBowlerStatsMatchesFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBowlerStatsMatchesFragmentBinding>inflateInternal(inflater, R.layout.fragment_bowler_stats_matches_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBowlerStatsMatchesFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBowlerStatsMatchesFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned view is not attached and the caller must add it.
    return ViewDataBinding.<FragmentBowlerStatsMatchesFragmentBinding>inflateInternal(inflater, R.layout.fragment_bowler_stats_matches_fragment, null, false, component);
  }

  public static FragmentBowlerStatsMatchesFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBowlerStatsMatchesFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from this same layout.
    return (FragmentBowlerStatsMatchesFragmentBinding)bind(component, view, R.layout.fragment_bowler_stats_matches_fragment);
  }
}
