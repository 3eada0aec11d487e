/*
 * Declares the data-binding base for the fragment_feedback_bowler_stats layout. It exposes the
 * posts RecyclerView, a swipe-refresh wrapper and a bindable BowlerStatsFeedsUiState variable.
 * setUiState is abstract, while getUiState only reads back the stored field. Each inflate and bind
 * factory passes this layout id to ViewDataBinding. The forms without a component argument supply
 * DataBindingUtil's default component.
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
import com.telvolin.view.feed.list.widget.SwipeRefreshWrapper;
import com.telvolin.view.profile.bowler_stats.feed.vmodel.BowlerStatsFeedsUiState;

public abstract class FragmentFeedbackBowlerStatsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView feedbackPosts;

  /**
   * getUiState returns this field exactly as stored. It is null unless a setUiState implementation
   * has assigned it.
   */
  @Bindable
  protected BowlerStatsFeedsUiState mUiState;

  @NonNull
  public final SwipeRefreshWrapper swipeRefreshItems;

  /**
   * _localFieldCount goes straight to ViewDataBinding and gives the number of observed fields the
   * implementation tracks.
   */
  protected FragmentFeedbackBowlerStatsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView feedbackPosts, SwipeRefreshWrapper swipeRefreshItems) {
    super(_bindingComponent, _root, _localFieldCount);
    this.feedbackPosts = feedbackPosts;
    this.swipeRefreshItems = swipeRefreshItems;
  }

  public abstract void setUiState(@Nullable BowlerStatsFeedsUiState uiState);

  @Nullable
  public BowlerStatsFeedsUiState getUiState() {
    return mUiState;
  }

  @NonNull
  public static FragmentFeedbackBowlerStatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot goes straight to inflateInternal rather than being handled with addView.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFeedbackBowlerStatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal resolves the binding class registered for this layout id, and the result is
    // returned as this abstract type.
    return ViewDataBinding.<FragmentFeedbackBowlerStatsBinding>inflateInternal(inflater, R.layout.fragment_feedback_bowler_stats, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFeedbackBowlerStatsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFeedbackBowlerStatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root's XML layout params are not
    // applied until the root is added somewhere.
    return ViewDataBinding.<FragmentFeedbackBowlerStatsBinding>inflateInternal(inflater, R.layout.fragment_feedback_bowler_stats, null, false, component);
  }

  public static FragmentFeedbackBowlerStatsBinding bind(@NonNull View view) {
    // For a view that is already inflated from this layout. The default component is used, as in
    // the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFeedbackBowlerStatsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Delegates to the library's lookup for this layout id and casts the result to this binding
    // type.
    return (FragmentFeedbackBowlerStatsBinding)bind(component, view, R.layout.fragment_feedback_bowler_stats);
  }
}
