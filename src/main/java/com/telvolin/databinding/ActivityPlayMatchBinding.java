/*
 * Abstract data-binding class for the activity_play_match layout. It exposes the collapsing
 * header, toolbar, tab strip, player list and its containers, and the empty-friends and
 * waiting-lanes scroll containers as final fields. It also declares two bindable variables: the
 * live leaderboard info UI state and the leaderboard UI state. The setters are abstract, so a
 * concrete subclass stores values, tracks changes and rebinds, while the getters return the stored
 * fields. Static inflate and bind overloads all reach ViewDataBinding with the layout id, and the
 * non-deprecated ones use DataBindingUtil's default component.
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
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.telvolin.R;
import com.telvolin.view.matches.details.leaderboard.InvisibleLeaderboardViewGroup;
import com.telvolin.view.playing.match.viewmodel.LeaderboardUiState;
import com.telvolin.view.playing.match.viewmodel.LiveLeaderboardInfoUiState;
import com.telvolin.widgets.SegmentTabLayout;

public abstract class ActivityPlayMatchBinding extends ViewDataBinding {
  /**
   * A ConstraintLayout helper that positions itself from the views it references rather than
   * drawing anything.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final ImageView challengeCoverImage;

  @NonNull
  public final ConstraintLayout collapsingDataContainer;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  /**
   * This and parentContainer are separate CoordinatorLayout references, each filled from its own
   * constructor argument.
   */
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final NestedScrollView emptyFriendsContainer;

  @NonNull
  public final TextView endTime;

  @NonNull
  public final InvisibleLeaderboardViewGroup holderForFloatingView;

  @NonNull
  public final AppBarLayout leaderboardsAppBarLayout;

  @NonNull
  public final TextView name;

  @NonNull
  public final CoordinatorLayout parentContainer;

  @NonNull
  public final RecyclerView playerList;

  @NonNull
  public final FrameLayout playerListContainer;

  @NonNull
  public final SegmentTabLayout segmentTabLayout;

  @NonNull
  public final LinearLayout standingsContainer;

  @NonNull
  public final LinearLayout tabContainer;

  @NonNull
  public final LinearLayout tagsContainer;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final NestedScrollView waitingLanesContainer;

  /**
   * Nullable live leaderboard info state, set through the subclass's setUIState and read by the
   * subclass when it rebinds.
   */
  @Bindable
  protected LiveLeaderboardInfoUiState mUIState;

  /**
   * Nullable leaderboard state, kept separate from mUIState so each can be set and rebound on its
   * own.
   */
  @Bindable
  protected LeaderboardUiState mLeaderboardUiState;

  /**
   * The subclass passes every view already resolved and cast, in this parameter order;
   * _localFieldCount is the number of observed fields ViewDataBinding tracks.
   */
  protected ActivityPlayMatchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrier, ImageView challengeCoverImage, ConstraintLayout collapsingDataContainer,
      CollapsingToolbarLayout collapsingToolbar, CoordinatorLayout coordinatorLayout,
      NestedScrollView emptyFriendsContainer, TextView endTime,
      InvisibleLeaderboardViewGroup holderForFloatingView, AppBarLayout leaderboardsAppBarLayout,
      TextView name, CoordinatorLayout parentContainer, RecyclerView playerList,
      FrameLayout playerListContainer, SegmentTabLayout segmentTabLayout,
      LinearLayout standingsContainer, LinearLayout tabContainer, LinearLayout tagsContainer,
      TextView title, Toolbar toolbar, NestedScrollView waitingLanesContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier = barrier;
    this.challengeCoverImage = challengeCoverImage;
    this.collapsingDataContainer = collapsingDataContainer;
    this.collapsingToolbar = collapsingToolbar;
    this.coordinatorLayout = coordinatorLayout;
    this.emptyFriendsContainer = emptyFriendsContainer;
    this.endTime = endTime;
    this.holderForFloatingView = holderForFloatingView;
    this.leaderboardsAppBarLayout = leaderboardsAppBarLayout;
    this.name = name;
    this.parentContainer = parentContainer;
    this.playerList = playerList;
    this.playerListContainer = playerListContainer;
    this.segmentTabLayout = segmentTabLayout;
    this.standingsContainer = standingsContainer;
    this.tabContainer = tabContainer;
    this.tagsContainer = tagsContainer;
    this.title = title;
    this.toolbar = toolbar;
    this.waitingLanesContainer = waitingLanesContainer;
  }

  /**
   * Implementations store the value and request a rebind, so views update on the next binding
   * pass; null is accepted.
   */
  public abstract void setUIState(@Nullable LiveLeaderboardInfoUiState UIState);

  @Nullable
  public LiveLeaderboardInfoUiState getUIState() {
    return mUIState;
  }

  /**
   * Implemented by the subclass in the same way as setUIState, for the leaderboard state.
   */
  public abstract void setLeaderboardUiState(@Nullable LeaderboardUiState LeaderboardUiState);

  @Nullable
  public LeaderboardUiState getLeaderboardUiState() {
    return mLeaderboardUiState;
  }

  @NonNull
  public static ActivityPlayMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; if attachToRoot is true the layout is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPlayMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_play_match and returns the binding created for
    // it; the type argument assumes that layout maps to this class.
    return ViewDataBinding.<ActivityPlayMatchBinding>inflateInternal(inflater, R.layout.activity_play_match, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPlayMatchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, through the overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPlayMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always detached, so the caller must add getRoot to a hierarchy itself.
    return ViewDataBinding.<ActivityPlayMatchBinding>inflateInternal(inflater, R.layout.activity_play_match, null, false, component);
  }

  public static ActivityPlayMatchBinding bind(@NonNull View view) {
    // Binds to a view already inflated elsewhere rather than inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPlayMatchBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from activity_play_match, the layout id passed to bind.
    return (ActivityPlayMatchBinding)bind(component, view, R.layout.activity_play_match);
  }
}
