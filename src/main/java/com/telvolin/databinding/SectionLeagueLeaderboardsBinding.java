/*
 * Declares a typed handle for the leaderboards section layout: it holds the layout's RecyclerView
 * and a slot for a SectionLeaderboardViewModel. Each inflate and bind entry point funnels into
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.section_league_leaderboards. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). The concrete subclass supplies the model setter.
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

import com.telvolin.R;
import com.telvolin.view.leagues.swedish_league.websocket.leaderboards.SectionLeaderboardViewModel;

public abstract class SectionLeagueLeaderboardsBinding extends ViewDataBinding {
  /**
   * Set once by the constructor from the mapped views and never reassigned afterwards.
   */
  @NonNull
  public final RecyclerView leaderboards;

  /**
   * Null until the subclass setter stores a model; the getter below only reads it back.
   */
  @Bindable
  protected SectionLeaderboardViewModel mLeaderboardSectionViewModel;

  protected SectionLeagueLeaderboardsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView leaderboards) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leaderboards = leaderboards;
  }

  /**
   * The implementing subclass decides whether storing the model marks the binding dirty or
   * schedules a rebind.
   */
  public abstract void setLeaderboardSectionViewModel(@Nullable SectionLeaderboardViewModel leaderboardSectionViewModel);

  @Nullable
  public SectionLeaderboardViewModel getLeaderboardSectionViewModel() {
    return mLeaderboardSectionViewModel;
  }

  @NonNull
  public static SectionLeagueLeaderboardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Delegates to the component overload so callers need not supply a binding component.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SectionLeagueLeaderboardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Inflates the leaderboards layout and returns it typed as this class; the overload that takes
    // a component is marked deprecated.
    return ViewDataBinding.<SectionLeagueLeaderboardsBinding>inflateInternal(inflater, R.layout.section_league_leaderboards, parent, attachToParent, component);
  }

  @NonNull
  public static SectionLeagueLeaderboardsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SectionLeagueLeaderboardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent the root is inflated detached, so its layout params are not resolved
    // against any parent until it is added elsewhere.
    return ViewDataBinding.<SectionLeagueLeaderboardsBinding>inflateInternal(inflater, R.layout.section_league_leaderboards, null, false, component);
  }

  public static SectionLeagueLeaderboardsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SectionLeagueLeaderboardsBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to a view that is already inflated; the cast relies on the lookup being made with the
    // leaderboards layout id.
    return (SectionLeagueLeaderboardsBinding)bind(component, view, R.layout.section_league_leaderboards);
  }
}
