/*
 * Gives typed access to the views of the select-games layout and holds the UiState that drives
 * them. Every inflate and bind overload ends in the data binding library's inflateInternal or bind
 * call with R.layout.fragment_select_games. The overloads without a component argument fill in
 * DataBindingUtil's default component. The concrete subclass implements setUiState, which stores
 * the state and schedules a rebind, and getUiState reads that stored field back unchanged.
 */
package com.telvolin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.ixrilix.uicomponentslt.drawable.RoundedShadowButton;
import com.telvolin.R;
import com.telvolin.view.games.tournaments.steps.select_game_set.vmodel.model.UiState;

/**
 * A subclass constructor finds the views and hands them in once, and the final fields never change
 * after that.
 */
public abstract class FragmentSelectGamesBinding extends ViewDataBinding {
  @NonNull
  public final RoundedShadowButton addGamesButton;

  @NonNull
  public final FrameLayout addGamesButtonFrame;

  @NonNull
  public final CommonToolbarBowlerStatsBinding commonToolbar;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final LottieAnimationView loadingData;

  @NonNull
  public final Button okButton;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Holds the state last passed to setUiState and is null until that first call.
   */
  @Bindable
  protected UiState mUiState;

  /**
   * The views arrive in a fixed order that the subclass reads from its slot array.
   * _localFieldCount is the number of observed fields that the subclass tracks.
   */
  protected FragmentSelectGamesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedShadowButton addGamesButton, FrameLayout addGamesButtonFrame,
      CommonToolbarBowlerStatsBinding commonToolbar, LinearLayout linearLayout3,
      LottieAnimationView loadingData, Button okButton, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addGamesButton = addGamesButton;
    this.addGamesButtonFrame = addGamesButtonFrame;
    this.commonToolbar = commonToolbar;
    this.linearLayout3 = linearLayout3;
    this.loadingData = loadingData;
    this.okButton = okButton;
    this.recyclerView = recyclerView;
  }

  public abstract void setUiState(@Nullable UiState uiState);

  @Nullable
  public UiState getUiState() {
    return mUiState;
  }

  /**
   * Uses the default binding component, so the deprecated four-argument form is needed only to
   * pass a custom component.
   */
  @NonNull
  public static FragmentSelectGamesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSelectGamesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSelectGamesBinding>inflateInternal(inflater, R.layout.fragment_select_games, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the root's layout_ attributes are not
   * resolved against any container.
   */
  @NonNull
  public static FragmentSelectGamesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSelectGamesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSelectGamesBinding>inflateInternal(inflater, R.layout.fragment_select_games, null, false, component);
  }

  /**
   * Binds views that already exist under view instead of inflating new ones.
   */
  @NonNull
  public static FragmentSelectGamesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSelectGamesBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSelectGamesBinding)bind(component, view, R.layout.fragment_select_games);
  }
}
