/*
 * Holds typed references to the views of the fragment_games_filter layout: two image buttons and
 * three text views, plus a nullable Integer count of last games. Callers get an instance through
 * the static inflate or bind factories, and each of them ends in a ViewDataBinding call with the
 * fragment_games_filter layout id. The concrete subclass fills in the views and implements
 * setLastGames.
 */
package com.telvolin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telvolin.R;

public abstract class FragmentGamesFilterBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton decrease;

  @NonNull
  public final ImageButton increase;

  @NonNull
  public final TextView textVieLastGames;

  @NonNull
  public final TextView textViewGames;

  @NonNull
  public final TextView textViewGamesCount;

  /**
   * Last value given to setLastGames. It starts null and may be set back to null.
   */
  @Bindable
  protected Integer mLastGames;

  /**
   * Stores the view references that a subclass passes in. _localFieldCount goes to the base class
   * as the number of observables it may track.
   */
  protected FragmentGamesFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton decrease, ImageButton increase, TextView textVieLastGames, TextView textViewGames,
      TextView textViewGamesCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.decrease = decrease;
    this.increase = increase;
    this.textVieLastGames = textVieLastGames;
    this.textViewGames = textViewGames;
    this.textViewGamesCount = textViewGamesCount;
  }

  /**
   * The implementation in this document stores the value in mLastGames and schedules a rebind, so
   * the count text follows it.
   */
  public abstract void setLastGames(@Nullable Integer lastGames);

  @Nullable
  public Integer getLastGames() {
    return mLastGames;
  }

  /**
   * Inflates the layout under root with the default binding component. attachToRoot decides
   * whether the new tree is added to root or whether root only supplies layout params.
   */
  @NonNull
  public static FragmentGamesFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Variant with an explicit component, which the three-argument overload feeds with the default
   * one.
   */
  @NonNull
  @Deprecated
  public static FragmentGamesFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentGamesFilterBinding>inflateInternal(inflater, R.layout.fragment_games_filter, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root is detached and gets no container layout params.
   */
  @NonNull
  public static FragmentGamesFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGamesFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentGamesFilterBinding>inflateInternal(inflater, R.layout.fragment_games_filter, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of creating new views, using the
   * default component.
   */
  public static FragmentGamesFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGamesFilterBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentGamesFilterBinding)bind(component, view, R.layout.fragment_games_filter);
  }
}
