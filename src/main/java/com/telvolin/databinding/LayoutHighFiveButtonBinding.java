/*
 * Declares the four view fields of a data-bound high-five button layout, along with static
 * factories that inflate or bind that layout. ViewDataBinding.inflateInternal and the inherited
 * static bind return the subclass instance for the layout, which is then cast to this type. The
 * overloads without a component pass DataBindingUtil.getDefaultComponent() to the deprecated
 * overloads that take one explicitly.
 */
package com.telvolin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.telvolin.R;

public abstract class LayoutHighFiveButtonBinding extends ViewDataBinding {
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final LottieAnimationView highFive;

  @NonNull
  public final ImageView highFiveImage;

  @NonNull
  public final TextView indicator;

  /**
   * Only subclasses call this. _localFieldCount is the number of observable fields the superclass
   * tracks for them.
   */
  protected LayoutHighFiveButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrier, LottieAnimationView highFive, ImageView highFiveImage, TextView indicator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier = barrier;
    this.highFive = highFive;
    this.highFiveImage = highFiveImage;
    this.indicator = indicator;
  }

  @NonNull
  public static LayoutHighFiveButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Replaces the missing component with the default one and delegates to the deprecated
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutHighFiveButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument makes the result typed to this class. attachToRoot is passed as
    // given.
    return ViewDataBinding.<LayoutHighFiveButtonBinding>inflateInternal(inflater, R.layout.layout_high_five_button, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutHighFiveButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutHighFiveButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root
    // itself.
    return ViewDataBinding.<LayoutHighFiveButtonBinding>inflateInternal(inflater, R.layout.layout_high_five_button, null, false, component);
  }

  public static LayoutHighFiveButtonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutHighFiveButtonBinding bind(@NonNull View view, @Nullable Object component) {
    // Uses the inherited static bind to get the binding for a view inflated from
    // layout_high_five_button, then casts the result.
    return (LayoutHighFiveButtonBinding)bind(component, view, R.layout.layout_high_five_button);
  }
}
