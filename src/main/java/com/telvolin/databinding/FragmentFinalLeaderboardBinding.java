/*
 * Declares the view references and bindable values for the fragment_final_leaderboard layout,
 * along with static inflate and bind entry points. It holds four bindable values: a match-details
 * state, a leaderboard state, a countdown LiveData and a time formatter. Each value has an
 * abstract setter left to the implementation and a getter that returns the stored field. The
 * constructor only receives views resolved elsewhere and assigns them to final fields, so a
 * binding's set of views is fixed once it is built.
 */
package com.telvolin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.telvolin.R;
import com.telvolin.view.matches.details.leaderboard.InvisibleLeaderboardViewGroup;
import com.telvolin.view.matches.details.leaderboard.new_.viewmodel.ui_state.LeaderboardUiState;
import com.telvolin.view.matches.details.leaderboard.new_.viewmodel.ui_state.MatchDetailsUiState;
import com.telvolin.widgets.SegmentTabLayout;
import com.telvolin.widgets.division.DivisionSelector;
import com.telvolin.widgets.util.CustomPrettyTime;

/**
 * Every view field is final and marked NonNull, so callers may use it without a null check once
 * the binding exists.
 */
public abstract class FragmentFinalLeaderboardBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView centerPlayersList;

  @NonNull
  public final ImageView challengeCoverImage;

  @NonNull
  public final LinearLayout collapsingDataContainer;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final DivisionSelector divisionSelector;

  @NonNull
  public final NestedScrollView emptyFriendsContainer;

  @NonNull
  public final TextView endTime;

  @NonNull
  public final TextView error;

  @NonNull
  public final RecyclerView followingPlayersList;

  @NonNull
  public final InvisibleLeaderboardViewGroup holderForFloatingView;

  @NonNull
  public final TextView lbCountdownText1;

  @NonNull
  public final TextView lbCountdownText2;

  @NonNull
  public final AppBarLayout leaderboardsAppBarLayout;

  @NonNull
  public final FrameLayout loading1;

  @NonNull
  public final FrameLayout loadingLeaderboard;

  @NonNull
  public final RecyclerView playerList;

  @NonNull
  public final FrameLayout playerListContainer;

  @NonNull
  public final SegmentTabLayout segmentTabLayout;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  /**
   * mUIState and mLeaderboardUiState are separate objects with separate setters, so changing one
   * leaves the other as it was.
   */
  @Bindable
  protected MatchDetailsUiState mUIState;

  @Bindable
  protected LeaderboardUiState mLeaderboardUiState;

  /**
   * This field holds the LiveData object itself, not its current number. getCountdown returns the
   * same holder, and reading the number means calling getValue on it.
   */
  @Bindable
  protected LiveData<Integer> mCountdown;

  /**
   * All four bindable fields start null until their setters run, which is why each getter is
   * marked Nullable.
   */
  @Bindable
  protected CustomPrettyTime mTimeFormatter;

  /**
   * The views arrive in alphabetical order of field name, matching the assignments below. Swapping
   * two arguments of the same type, such as two of the three RecyclerViews, would still compile
   * but would wire the wrong views.
   */
  protected FragmentFinalLeaderboardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView centerPlayersList, ImageView challengeCoverImage,
      LinearLayout collapsingDataContainer, CollapsingToolbarLayout collapsingToolbar,
      CoordinatorLayout coordinatorLayout, DivisionSelector divisionSelector,
      NestedScrollView emptyFriendsContainer, TextView endTime, TextView error,
      RecyclerView followingPlayersList, InvisibleLeaderboardViewGroup holderForFloatingView,
      TextView lbCountdownText1, TextView lbCountdownText2, AppBarLayout leaderboardsAppBarLayout,
      FrameLayout loading1, FrameLayout loadingLeaderboard, RecyclerView playerList,
      FrameLayout playerListContainer, SegmentTabLayout segmentTabLayout, TextView title,
      Toolbar toolbar) {
    // _localFieldCount is passed straight to ViewDataBinding, which uses it as the number of
    // fields it can observe.
    super(_bindingComponent, _root, _localFieldCount);
    this.centerPlayersList = centerPlayersList;
    this.challengeCoverImage = challengeCoverImage;
    this.collapsingDataContainer = collapsingDataContainer;
    this.collapsingToolbar = collapsingToolbar;
    this.coordinatorLayout = coordinatorLayout;
    this.divisionSelector = divisionSelector;
    this.emptyFriendsContainer = emptyFriendsContainer;
    this.endTime = endTime;
    this.error = error;
    this.followingPlayersList = followingPlayersList;
    this.holderForFloatingView = holderForFloatingView;
    this.lbCountdownText1 = lbCountdownText1;
    this.lbCountdownText2 = lbCountdownText2;
    this.leaderboardsAppBarLayout = leaderboardsAppBarLayout;
    this.loading1 = loading1;
    this.loadingLeaderboard = loadingLeaderboard;
    this.playerList = playerList;
    this.playerListContainer = playerListContainer;
    this.segmentTabLayout = segmentTabLayout;
    this.title = title;
    this.toolbar = toolbar;
  }

  /**
   * This setter is abstract, so any view update that follows a change is left to the
   * implementation. getUIState only returns the stored field.
   */
  public abstract void setUIState(@Nullable MatchDetailsUiState uIState);

  @Nullable
  public MatchDetailsUiState getUIState() {
    return mUIState;
  }

  public abstract void setLeaderboardUiState(@Nullable LeaderboardUiState leaderboardUiState);

  @Nullable
  public LeaderboardUiState getLeaderboardUiState() {
    return mLeaderboardUiState;
  }

  public abstract void setCountdown(@Nullable LiveData<Integer> countdown);

  @Nullable
  public LiveData<Integer> getCountdown() {
    return mCountdown;
  }

  public abstract void setTimeFormatter(@Nullable CustomPrettyTime timeFormatter);

  @Nullable
  public CustomPrettyTime getTimeFormatter() {
    return mTimeFormatter;
  }

  /**
   * Uses the default binding component. As with LayoutInflater, root gives the layout parameters
   * and attachToRoot decides whether the inflated view is added to it.
   */
  @NonNull
  public static FragmentFinalLeaderboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFinalLeaderboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_final_leaderboard through inflateInternal and returns the result
    // typed as this binding.
    return ViewDataBinding.<FragmentFinalLeaderboardBinding>inflateInternal(inflater, R.layout.fragment_final_leaderboard, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFinalLeaderboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFinalLeaderboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false give a detached view without parent layout parameters, for callers
    // that add the view themselves.
    return ViewDataBinding.<FragmentFinalLeaderboardBinding>inflateInternal(inflater, R.layout.fragment_final_leaderboard, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_final_leaderboard, using the default component.
   */
  public static FragmentFinalLeaderboardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFinalLeaderboardBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes that the view came from this layout.
    return (FragmentFinalLeaderboardBinding)bind(component, view, R.layout.fragment_final_leaderboard);
  }
}
