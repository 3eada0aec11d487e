/*
 * Declares the binding for layout_total_score. It exposes the avgValue TextView and two background
 * Views, and holds a total score string and a frame colour int as bindable variables. Values go in
 * through abstract setters that a subclass implements, and come back through the getters. Each
 * inflate or bind overload without a component passes DataBindingUtil.getDefaultComponent() on to
 * a deprecated overload that calls ViewDataBinding with R.layout.layout_total_score.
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

public abstract class LayoutTotalScoreBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView avgValue;

  @NonNull
  public final android.view.View topEndBkg;

  @NonNull
  public final android.view.View topStartBkg;

  @Bindable
  protected String mTotalScore;

  /**
   * An int, so it reads as 0 until setColorTotalFrame is called; getColorTotalFrame returns that
   * 0, never null.
   */
  @Bindable
  protected int mColorTotalFrame;

  protected LayoutTotalScoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView avgValue,
      android.view.View topEndBkg,
      android.view.View topStartBkg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avgValue = avgValue;
    this.topEndBkg = topEndBkg;
    this.topStartBkg = topStartBkg;
  }

  public abstract void setTotalScore(@Nullable String totalScore);

  @Nullable
  public String getTotalScore() {
    return mTotalScore;
  }

  public abstract void setColorTotalFrame(int colorTotalFrame);

  public int getColorTotalFrame() {
    return mColorTotalFrame;
  }

  @NonNull
  public static LayoutTotalScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only provides layout parameters and the caller adds the view
    // later.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutTotalScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutTotalScoreBinding>inflateInternal(inflater, R.layout.layout_total_score, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutTotalScoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutTotalScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the root's XML layout parameters are not resolved against any container,
    // and nothing is attached.
    return ViewDataBinding.<LayoutTotalScoreBinding>inflateInternal(inflater, R.layout.layout_total_score, null, false, component);
  }

  public static LayoutTotalScoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutTotalScoreBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutTotalScoreBinding)bind(component, view, R.layout.layout_total_score);
  }
}
