/*
 * Declares the binding base for the scorecard-details layout, which exposes one FrameLayout
 * container and no bindable variables. Its inflate and bind overloads pass the
 * activity_scorecard_details layout id to ViewDataBinding so the matching implementation is built.
 * They fall back to DataBindingUtil's default component when none is given.
 */
package com.telvolin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telvolin.R;

public abstract class ActivityScorecardDetailsBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  protected ActivityScorecardDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout container) {
    // The count of observable fields tracked by the implementation is passed through to
    // ViewDataBinding unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
  }

  @NonNull
  public static ActivityScorecardDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component, which is null unless one was set app-wide.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityScorecardDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With attachToRoot true, the inflated view is added to root before the binding is returned.
    return ViewDataBinding.<ActivityScorecardDetailsBinding>inflateInternal(inflater, R.layout.activity_scorecard_details, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityScorecardDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach, like the three-argument overload called with null and
    // false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityScorecardDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<ActivityScorecardDetailsBinding>inflateInternal(inflater, R.layout.activity_scorecard_details, null, false, bindingComponent);
  }

  @NonNull
  public static ActivityScorecardDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  public static ActivityScorecardDetailsBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast assumes the view was inflated from activity_scorecard_details.
    return (ActivityScorecardDetailsBinding)bind(bindingComponent, view, R.layout.activity_scorecard_details);
  }
}
