/*
 * Declares the data-binding handle for the dialog_match_completed layout, exposing its animation
 * view, guideline and title as fields set once in the constructor. Every inflate and bind overload
 * funnels into one of two ViewDataBinding helpers. The overloads that lack a component argument
 * pass DataBindingUtil's default component, and the helpers decide which concrete binding instance
 * is returned.
 */
package com.telvolin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.telvolin.R;

public abstract class DialogMatchCompletedBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView confeti;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final TextView title;

  protected DialogMatchCompletedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView confeti, Guideline guideline, TextView title) {
    // The local field count tells the base class how many observable fields it must track for this
    // binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.confeti = confeti;
    this.guideline = guideline;
    this.title = title;
  }

  @NonNull
  public static DialogMatchCompletedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogMatchCompletedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding created for it, attaching it to
    // root only when attachToRoot is true.
    return ViewDataBinding.<DialogMatchCompletedBinding>inflateInternal(inflater, R.layout.dialog_match_completed, root, attachToRoot, component);
  }

  @NonNull
  public static DialogMatchCompletedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogMatchCompletedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogMatchCompletedBinding>inflateInternal(inflater, R.layout.dialog_match_completed, null, false, component);
  }

  public static DialogMatchCompletedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogMatchCompletedBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited static bind looks up the binding registered for this layout ID on the given
    // view; the cast presumes the view came from dialog_match_completed.
    return (DialogMatchCompletedBinding)bind(component, view, R.layout.dialog_match_completed);
  }
}
