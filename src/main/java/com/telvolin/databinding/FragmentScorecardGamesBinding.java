/*
 * Declares the binding for the fragment_scorecard_games layout. It exposes the recycler view and
 * two text views as final fields, and holds the games-count text and total score as bindable
 * values whose setters a subclass must implement. Every static inflate and bind method resolves to
 * ViewDataBinding's inflateInternal or bind with this layout's id, and falls back to
 * DataBindingUtil's default component when none is given.
 */
package com.telvolin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telvolin.R;

public abstract class FragmentScorecardGamesBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView totalText;

  @NonNull
  public final TextView totalValue;

  /**
   * Written only through the subclass's setGamesCount. The getter returns whatever was last
   * stored, null included.
   */
  @Bindable
  protected String mGamesCount;

  @Bindable
  protected Integer mTotalScore;

  /**
   * The subclass passes the views in this parameter order after casting them from its bindings
   * array.
   */
  protected FragmentScorecardGamesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, TextView totalText, TextView totalValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.totalText = totalText;
    this.totalValue = totalValue;
  }

  public abstract void setGamesCount(@Nullable String gamesCount);

  @Nullable
  public String getGamesCount() {
    return mGamesCount;
  }

  public abstract void setTotalScore(@Nullable Integer totalScore);

  @Nullable
  public Integer getTotalScore() {
    return mTotalScore;
  }

  @NonNull
  public static FragmentScorecardGamesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentScorecardGamesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentScorecardGamesBinding>inflateInternal(inflater, R.layout.fragment_scorecard_games, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentScorecardGamesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentScorecardGamesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent with attachToRoot false, so the returned binding's root view has no
    // parent yet.
    return ViewDataBinding.<FragmentScorecardGamesBinding>inflateInternal(inflater, R.layout.fragment_scorecard_games, null, false, component);
  }

  @NonNull
  public static FragmentScorecardGamesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentScorecardGamesBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind is given this layout's id, and its result is cast to this binding type.
    return (FragmentScorecardGamesBinding)bind(component, view, R.layout.fragment_scorecard_games);
  }
}
