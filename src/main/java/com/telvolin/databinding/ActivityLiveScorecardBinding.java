/*
 * Declares the data-binding type for activity_live_scorecard: it exposes the recycler view,
 * toolbar and try-again button as final fields and holds the bindable UIState that drives the
 * list. The concrete subclass implements setUIState and passes the views up through the
 * constructor; getUIState returns the last value set. Static inflate and bind overloads create or
 * wrap the layout through ViewDataBinding, using DataBindingUtil's default component unless one is
 * given.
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

import com.telvolin.R;

/**
 * Binding for activity_live_scorecard: a toolbar, the list of a live game's scorecard and a try-again button. UIState holds the screen's state.
 */
public abstract class ActivityLiveScorecardBinding extends ViewDataBinding {
  /**
   * The subclass passes this view and mUIState to BindingAdapters.setUiStateForLiveScorecard
   * whenever the state or the all bit is dirty.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerViewLiveScorecard;

  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  @NonNull
  public final android.widget.Button tryAgain;

  /**
   * Null until setUIState is called; it can also be set back to null, and getUIState then returns
   * null.
   */
  @Bindable
  protected com.telvolin.view.playing.match.standings.live_scorecard.viewmodel.UIState mUIState;

  /**
   * Views come in the order recycler view, toolbar, button, which need not match their slots in
   * the binding array.
   */
  protected ActivityLiveScorecardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView recyclerViewLiveScorecard,
      androidx.appcompat.widget.Toolbar toolbar,
      android.widget.Button tryAgain) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerViewLiveScorecard = recyclerViewLiveScorecard;
    this.toolbar = toolbar;
    this.tryAgain = tryAgain;
  }

  /**
   * Implementations store the value and mark it dirty so the next binding pass pushes it to the
   * list.
   */
  public abstract void setUIState(@Nullable com.telvolin.view.playing.match.standings.live_scorecard.viewmodel.UIState UIState);

  @Nullable
  public com.telvolin.view.playing.match.standings.live_scorecard.viewmodel.UIState getUIState() {
    return mUIState;
  }

  @NonNull
  public static ActivityLiveScorecardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the deprecated overload called with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLiveScorecardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLiveScorecardBinding>inflateInternal(inflater, R.layout.activity_live_scorecard, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLiveScorecardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLiveScorecardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching: the caller must add the returned root.
    return ViewDataBinding.<ActivityLiveScorecardBinding>inflateInternal(inflater, R.layout.activity_live_scorecard, null, false, component);
  }

  /**
   * view should be the root of an inflated activity_live_scorecard layout, as the cast below
   * expects.
   */
  public static ActivityLiveScorecardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLiveScorecardBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityLiveScorecardBinding)bind(component, view, R.layout.activity_live_scorecard);
  }
}
