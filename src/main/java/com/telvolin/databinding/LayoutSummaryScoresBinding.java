/*
 * Declares the binding for layout_summary_scores. It exposes two FrameLayout backgrounds and the
 * manual indicator image as public fields, and holds the average and total score as bindable
 * strings. The strings go in only through the abstract setters, which a subclass implements to
 * mark them dirty, and come back through getAverage and getTotalScore. Each inflate or bind
 * overload without a component forwards DataBindingUtil.getDefaultComponent() to a deprecated
 * overload that calls ViewDataBinding with R.layout.layout_summary_scores.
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
 * Binding for layout_summary_scores: a game's average and total score, each on a background box, and the manual-entry mark.
 */
public abstract class LayoutSummaryScoresBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout bottomEndBkg;

  @NonNull
  public final android.widget.FrameLayout bottomStartBkg;

  @NonNull
  public final android.widget.ImageView manualIndicator;

  /**
   * Both score fields hold text already prepared by the caller, since the setters take String and
   * nothing here converts numbers; either may be null.
   */
  @Bindable
  protected String mAverage;

  @Bindable
  protected String mTotalScore;

  protected LayoutSummaryScoresBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.FrameLayout bottomEndBkg,
      android.widget.FrameLayout bottomStartBkg,
      android.widget.ImageView manualIndicator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomEndBkg = bottomEndBkg;
    this.bottomStartBkg = bottomStartBkg;
    this.manualIndicator = manualIndicator;
  }

  public abstract void setAverage(@Nullable String average);

  @Nullable
  public String getAverage() {
    return mAverage;
  }

  public abstract void setTotalScore(@Nullable String totalScore);

  @Nullable
  public String getTotalScore() {
    return mTotalScore;
  }

  @NonNull
  public static LayoutSummaryScoresBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only lends layout parameters and the caller attaches the
    // returned root later.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSummaryScoresBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutSummaryScoresBinding>inflateInternal(inflater, R.layout.layout_summary_scores, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutSummaryScoresBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSummaryScoresBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and never attaches, leaving placement to the caller.
    return ViewDataBinding.<LayoutSummaryScoresBinding>inflateInternal(inflater, R.layout.layout_summary_scores, null, false, component);
  }

  public static LayoutSummaryScoresBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutSummaryScoresBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutSummaryScoresBinding)bind(component, view, R.layout.layout_summary_scores);
  }
}
