/*
 * Declares the typed handle for the new select-player layout: final fields hold the loading card,
 * the GIF view, the player RecyclerView and two text views, and one bindable ConnectingViewModel
 * is kept for the concrete subclass to observe. inflate and bind pass this layout resource to the
 * data binding library and return the concrete binding. setViewModel is left to that subclass,
 * which marks the value dirty and schedules the rebind, while getViewModel only reads the field.
 */
package com.telvolin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telvolin.R;
import com.telvolin.view.play.newer.connect.viewmodel.impl.ConnectingViewModel;

import pl.droidsonroids.gif.GifImageView;

public abstract class FragmentSelectPlayerNewBinding extends ViewDataBinding {
  /**
   * Card that the concrete binding shows while players are loading and hides otherwise.
   */
  @NonNull
  public final CardView cardViewLoadingPlayers;

  @NonNull
  public final GifImageView gifImageView;

  /**
   * Receives the current player-selection state on every rebind.
   */
  @NonNull
  public final RecyclerView recyclerViewPlayers;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView textView8;

  /**
   * Source of the SelectPlayerUIState LiveData that drives the loading card and the player list.
   */
  @Bindable
  protected ConnectingViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots; the subclass passes 1 for its single
   * LiveData.
   */
  protected FragmentSelectPlayerNewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cardViewLoadingPlayers, GifImageView gifImageView,
      RecyclerView recyclerViewPlayers, TextView textView7, TextView textView8) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardViewLoadingPlayers = cardViewLoadingPlayers;
    this.gifImageView = gifImageView;
    this.recyclerViewPlayers = recyclerViewPlayers;
    this.textView7 = textView7;
    this.textView8 = textView8;
  }

  public abstract void setViewModel(@Nullable ConnectingViewModel viewModel);

  @Nullable
  public ConnectingViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default component; attachToRoot true adds the inflated layout to root.
   */
  @NonNull
  public static FragmentSelectPlayerNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSelectPlayerNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSelectPlayerNewBinding>inflateInternal(inflater, R.layout.fragment_select_player_new, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the layout is never attached.
   */
  @NonNull
  public static FragmentSelectPlayerNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSelectPlayerNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSelectPlayerNewBinding>inflateInternal(inflater, R.layout.fragment_select_player_new, null, false, component);
  }

  /**
   * Binds an already inflated view of this layout using the default component.
   */
  public static FragmentSelectPlayerNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSelectPlayerNewBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentSelectPlayerNewBinding)bind(component, view, R.layout.fragment_select_player_new);
  }
}
