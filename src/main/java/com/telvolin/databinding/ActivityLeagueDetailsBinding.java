/*
 * Declares the typed view references and two bindable view-model slots for the
 * activity_league_details layout, leaving the setters to a concrete subclass. Unlike the board
 * details bindings, it exposes only containers and no nested section bindings. Every inflate and
 * bind overload reaches ViewDataBinding's inflateInternal or bind with this layout's id, using
 * DataBindingUtil's default component unless one is passed. The getters return whatever was last
 * stored.
 */
package com.telvolin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telvolin.R;
import com.telvolin.view.leagues.swedish_league.common.SectionLeagueHeaderViewModel;
import com.telvolin.view.leagues.swedish_league.websocket.leaderboards.SectionLeaderboardViewModel;

public abstract class ActivityLeagueDetailsBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ConstraintLayout gridContainer;

  @NonNull
  public final LinearLayout leaderboardsContainer;

  @NonNull
  public final LinearLayout leagueContainer;

  @NonNull
  public final FrameLayout listContainer;

  @NonNull
  public final FrameLayout mainContainer;

  /**
   * Protected so the subclass setter can store into it; getLeaderboardSectionViewModel returns it
   * unchanged, null until set.
   */
  @Bindable
  protected SectionLeaderboardViewModel mLeaderboardSectionViewModel;

  @Bindable
  protected SectionLeagueHeaderViewModel mSectionViewModel;

  /**
   * Only stores the view references; model fields stay null until a setter runs.
   */
  protected ActivityLeagueDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout container, ConstraintLayout gridContainer,
      LinearLayout leaderboardsContainer, LinearLayout leagueContainer, FrameLayout listContainer,
      FrameLayout mainContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.gridContainer = gridContainer;
    this.leaderboardsContainer = leaderboardsContainer;
    this.leagueContainer = leagueContainer;
    this.listContainer = listContainer;
    this.mainContainer = mainContainer;
  }

  /**
   * Implemented by the subclass; the getter reads back only what that setter stored.
   */
  public abstract void setLeaderboardSectionViewModel(
      @Nullable SectionLeaderboardViewModel leaderboardSectionViewModel);

  @Nullable
  public SectionLeaderboardViewModel getLeaderboardSectionViewModel() {
    return mLeaderboardSectionViewModel;
  }

  public abstract void setSectionViewModel(
      @Nullable SectionLeagueHeaderViewModel sectionViewModel);

  @Nullable
  public SectionLeagueHeaderViewModel getSectionViewModel() {
    return mSectionViewModel;
  }

  @NonNull
  public static ActivityLeagueDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; the deprecated overload below takes it explicitly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLeagueDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated tree is added to root; the returned binding wraps the
    // layout's own root either way.
    return ViewDataBinding.<ActivityLeagueDetailsBinding>inflateInternal(inflater, R.layout.activity_league_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLeagueDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLeagueDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the root comes back detached.
    return ViewDataBinding.<ActivityLeagueDetailsBinding>inflateInternal(inflater, R.layout.activity_league_details, null, false, component);
  }

  @NonNull
  public static ActivityLeagueDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLeagueDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must already hold this layout's tree; the base bind's result is cast to this type.
    return (ActivityLeagueDetailsBinding)bind(component, view, R.layout.activity_league_details);
  }
}
