/*
 * Declares the binding for layout_rounded_flex_scores and exposes the AdapterFlexboxLayout of
 * scores and its FrameLayout container as public fields. It has no bindable variables, so callers
 * inflate or bind it and then work on the views directly. Each inflate or bind overload without a
 * component passes DataBindingUtil.getDefaultComponent() to a deprecated counterpart. That
 * counterpart asks ViewDataBinding to inflate R.layout.layout_rounded_flex_scores or wrap an
 * existing view.
 */
package com.telvolin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telvolin.R;

/**
 * Binding for layout_rounded_flex_scores: a rounded container around the list of scores.
 */
public abstract class LayoutRoundedFlexScoresBinding extends ViewDataBinding {
  @NonNull
  public final com.telvolin.widgets.layout.AdapterFlexboxLayout scores;

  @NonNull
  public final android.widget.FrameLayout viewContainer;

  protected LayoutRoundedFlexScoresBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.telvolin.widgets.layout.AdapterFlexboxLayout scores,
      android.widget.FrameLayout viewContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.scores = scores;
    this.viewContainer = viewContainer;
  }

  @NonNull
  public static LayoutRoundedFlexScoresBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated root is added to root at once; when it is false,
    // root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRoundedFlexScoresBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutRoundedFlexScoresBinding>inflateInternal(inflater, R.layout.layout_rounded_flex_scores, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutRoundedFlexScoresBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRoundedFlexScoresBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and never attaches, so the caller must add the returned root to
    // a hierarchy.
    return ViewDataBinding.<LayoutRoundedFlexScoresBinding>inflateInternal(inflater, R.layout.layout_rounded_flex_scores, null, false, component);
  }

  public static LayoutRoundedFlexScoresBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutRoundedFlexScoresBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutRoundedFlexScoresBinding)bind(component, view, R.layout.layout_rounded_flex_scores);
  }
}
