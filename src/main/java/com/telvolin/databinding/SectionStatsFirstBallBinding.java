/*
 * Exposes the views of the first-ball stats section, which are three CircularPercent rings and a
 * title TextView, plus three nullable Float progress values that drive the rings. The static
 * inflate and bind methods create a binding for R.layout.section_stats_first_ball through
 * ViewDataBinding, or attach one to an existing root. The concrete binding they return implements
 * the abstract setters. Callers change the rings only through those setters. The getters only read
 * back the last stored value, which stays null until a setter runs.
 */
package com.telvolin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixrilix.uicomponentslt.circular_percent.CircularPercent;
import com.telvolin.R;

public abstract class SectionStatsFirstBallBinding extends ViewDataBinding {
  @NonNull
  public final CircularPercent circularPercentSpares;

  @NonNull
  public final CircularPercent circularPercentSplits;

  @NonNull
  public final CircularPercent circularPercentStrikes;

  @NonNull
  public final TextView firstBallTextView;

  /**
   * Holds the last value passed to setStrikesProgress; the subclass setter writes it and then
   * schedules the view update, so writing the field directly would not redraw anything.
   */
  @Bindable
  protected Float mStrikesProgress;

  @Bindable
  protected Float mLeavesProgress;

  @Bindable
  protected Float mSplitsProgress;

  /**
   * Subclasses must pass the views in this exact order, because each one becomes a final field
   * that later code reads without null checks.
   */
  protected SectionStatsFirstBallBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircularPercent circularPercentSpares, CircularPercent circularPercentSplits,
      CircularPercent circularPercentStrikes, TextView firstBallTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.circularPercentSpares = circularPercentSpares;
    this.circularPercentSplits = circularPercentSplits;
    this.circularPercentStrikes = circularPercentStrikes;
    this.firstBallTextView = firstBallTextView;
  }

  /**
   * No null check here; a null value is allowed and is turned into a number only when the rings
   * are redrawn.
   */
  public abstract void setStrikesProgress(@Nullable Float strikesProgress);

  @Nullable
  public Float getStrikesProgress() {
    return mStrikesProgress;
  }

  public abstract void setLeavesProgress(@Nullable Float leavesProgress);

  @Nullable
  public Float getLeavesProgress() {
    return mLeavesProgress;
  }

  public abstract void setSplitsProgress(@Nullable Float splitsProgress);

  @Nullable
  public Float getSplitsProgress() {
    return mSplitsProgress;
  }

  /**
   * Uses the default binding component. With a non-null root and attachToRoot true, the inflated
   * layout is added to root.
   */
  @NonNull
  public static SectionStatsFirstBallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SectionStatsFirstBallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SectionStatsFirstBallBinding>inflateInternal(inflater, R.layout.section_stats_first_ball, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the result is attached nowhere until the caller adds getRoot() to
   * a container.
   */
  @NonNull
  public static SectionStatsFirstBallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SectionStatsFirstBallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SectionStatsFirstBallBinding>inflateInternal(inflater, R.layout.section_stats_first_ball, null, false, component);
  }

  /**
   * The view must be the root of an inflated section_stats_first_ball layout, and the cast relies
   * on ViewDataBinding returning this type for that layout id.
   */
  @NonNull
  public static SectionStatsFirstBallBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SectionStatsFirstBallBinding bind(@NonNull View view, Object component) {
    return (SectionStatsFirstBallBinding)bind(component, view, R.layout.section_stats_first_ball);
  }
}
