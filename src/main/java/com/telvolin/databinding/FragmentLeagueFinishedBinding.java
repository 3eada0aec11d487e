/*
 * Holds the leaderboards list, the league-resume ListView and the LeagueFinishedViewModel of the
 * finished-league layout. Its static factories either inflate that layout or bind a view that is
 * already inflated. Each non-deprecated factory passes DataBindingUtil's default component on to
 * its deprecated twin, and that twin hands the layout id to the base class. Since this class is
 * abstract, the object returned is always a concrete subclass created by the library.
 */
package com.telvolin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.telvolin.R;
import com.telvolin.view.leagues.swedish_league.websocket.finished.LeagueFinishedViewModel;

/**
 * Holds the views of fragment_league_finished.
 */
public abstract class FragmentLeagueFinishedBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView leaderboards;

  @NonNull
  public final ListView leagueResume;

  /**
   * Written by the subclass setter and read by getViewModel. It stays null until it is set.
   */
  @Bindable
  protected LeagueFinishedViewModel mViewModel;

  protected FragmentLeagueFinishedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView leaderboards,
      ListView leagueResume) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leaderboards = leaderboards;
    this.leagueResume = leagueResume;
  }

  public abstract void setViewModel(@Nullable LeagueFinishedViewModel viewModel);

  @Nullable
  public LeagueFinishedViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot true, the inflated tree is added to root. With false, root only supplies
   * layout parameters, and it may be null.
   */
  @NonNull
  public static FragmentLeagueFinishedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLeagueFinishedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLeagueFinishedBinding>inflateInternal(inflater, R.layout.fragment_league_finished, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters derived from a parent.
   */
  @NonNull
  public static FragmentLeagueFinishedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLeagueFinishedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentLeagueFinishedBinding>inflateInternal(inflater, R.layout.fragment_league_finished, null, false, component);
  }

  @NonNull
  public static FragmentLeagueFinishedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * view should be the root of an inflated fragment_league_finished. The base-class result is cast
   * to this type.
   */
  @Deprecated
  @NonNull
  public static FragmentLeagueFinishedBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentLeagueFinishedBinding)bind(component, view, R.layout.fragment_league_finished);
  }
}
