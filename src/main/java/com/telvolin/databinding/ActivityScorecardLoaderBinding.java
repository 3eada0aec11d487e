/*
 * Abstract data binding for the scorecard loader layout, holding five views (back button, go-back
 * and retry buttons, loading animation and title) and a bindable UIState. Every static inflate and
 * bind overload ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.activity_scorecard_loader. The overloads with no component pass
 * DataBindingUtil.getDefaultComponent(). A subclass supplies the views found in the layout and
 * implements setUiState, which stores the state that its rebind reads.
 */
package com.telvolin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.telvolin.R;
import com.telvolin.view.scorecard.loader.ScorecardLoaderViewModel;

public abstract class ActivityScorecardLoaderBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final Button goBackButton;

  @NonNull
  public final LottieAnimationView loadingData;

  @NonNull
  public final Button retryButton;

  @NonNull
  public final TextView title;

  /**
   * Holds the state last given to setUiState and stays null until then; getUiState returns it as
   * stored.
   */
  @Bindable
  protected ScorecardLoaderViewModel.UIState mUiState;

  /**
   * The subclass passes the views it has already found in the layout, and _localFieldCount tells
   * the base class how many observable fields it tracks.
   */
  protected ActivityScorecardLoaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton backButton, Button goBackButton, LottieAnimationView loadingData,
      Button retryButton, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.goBackButton = goBackButton;
    this.loadingData = loadingData;
    this.retryButton = retryButton;
    this.title = title;
  }

  /**
   * Implementations store the state and then schedule a rebind so the views reflect it.
   */
  public abstract void setUiState(@Nullable ScorecardLoaderViewModel.UIState uiState);

  @Nullable
  public ScorecardLoaderViewModel.UIState getUiState() {
    return mUiState;
  }

  @NonNull
  public static ActivityScorecardLoaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityScorecardLoaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated layout is added to root, and the returned binding
    // always wraps the layout's own root view.
    return ViewDataBinding.<ActivityScorecardLoaderBinding>inflateInternal(inflater, R.layout.activity_scorecard_loader, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityScorecardLoaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityScorecardLoaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the root's layout parameters are not resolved against a container.
    return ViewDataBinding.<ActivityScorecardLoaderBinding>inflateInternal(inflater, R.layout.activity_scorecard_loader, null, false, component);
  }

  @NonNull
  public static ActivityScorecardLoaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityScorecardLoaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_scorecard_loader layout, so the library returns a
    // binding of this type for the cast.
    return (ActivityScorecardLoaderBinding)bind(component, view, R.layout.activity_scorecard_loader);
  }
}
