/*
 * Declares the data-binding class for the bowler arsenal layout. It exposes the included error
 * layout as its own CommonErrorWithRetryBinding, along with the loading container, its Lottie
 * animation, the ball list and the subtitle. A bindable UiState is stored in mUiState by the
 * subclass through setUiState. Every factory ends in inflateInternal or bind with
 * R.layout.fragment_bowler_arsenal, using the default component unless one is passed.
 */
package com.telvolin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.telvolin.R;
import com.telvolin.view.profile.main.tabs.arsenal.viewmodel.UiState;

public abstract class FragmentBowlerArsenalBinding extends ViewDataBinding {
  /**
   * A nested binding, not a view. The subclass forwards invalidation, pending checks and the
   * lifecycle owner to it.
   */
  @NonNull
  public final CommonErrorWithRetryBinding errorLayout;

  @NonNull
  public final NestedScrollView loading;

  @NonNull
  public final LottieAnimationView loadingData;

  @NonNull
  public final RecyclerView myBalls;

  @NonNull
  public final TextView subtitle;

  /**
   * Read by getUiState and by the subclass when it rebinds; it is null until setUiState is called.
   */
  @Bindable
  protected UiState mUiState;

  protected FragmentBowlerArsenalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonErrorWithRetryBinding errorLayout, NestedScrollView loading,
      LottieAnimationView loadingData, RecyclerView myBalls, TextView subtitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.errorLayout = errorLayout;
    this.loading = loading;
    this.loadingData = loadingData;
    this.myBalls = myBalls;
    this.subtitle = subtitle;
  }

  public abstract void setUiState(@Nullable UiState uiState);

  @Nullable
  public UiState getUiState() {
    return mUiState;
  }

  @NonNull
  public static FragmentBowlerArsenalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's parent and attach flag and adds the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBowlerArsenalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBowlerArsenalBinding>inflateInternal(inflater, R.layout.fragment_bowler_arsenal, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBowlerArsenalBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with a null parent and the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBowlerArsenalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentBowlerArsenalBinding>inflateInternal(inflater, R.layout.fragment_bowler_arsenal, null, false, component);
  }

  public static FragmentBowlerArsenalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBowlerArsenalBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding returned by the base bind for this view and layout to this type.
    return (FragmentBowlerArsenalBinding)bind(component, view, R.layout.fragment_bowler_arsenal);
  }
}
