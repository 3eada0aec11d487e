/*
 * Declares the data-binding type for the activity_enable_notifications layout: it holds the
 * bindable EnableNotificationsViewModel and offers static inflate and bind factories. Each factory
 * either inflates the layout or wraps an existing root view, and ViewDataBinding builds the
 * concrete subclass; storing the view model is left to that subclass's setViewModel.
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
import com.telvolin.view.challenge.notifications.EnableNotificationsViewModel;

/**
 * Holds the views of activity_enable_notifications.
 */
public abstract class ActivityEnableNotificationsBinding extends ViewDataBinding {
  @Bindable
  protected EnableNotificationsViewModel mViewModel;

  /**
   * Only subclasses construct this; the three arguments go unchanged to ViewDataBinding.
   */
  protected ActivityEnableNotificationsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable EnableNotificationsViewModel viewModel);

  @Nullable
  public EnableNotificationsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityEnableNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component, so this behaves like the deprecated overload called
    // with DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityEnableNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_enable_notifications under root, attaching it
    // only when attachToRoot is true, and returns the binding built for it.
    return ViewDataBinding.<ActivityEnableNotificationsBinding>inflateInternal(inflater, R.layout.activity_enable_notifications, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEnableNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityEnableNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false for attaching, so the returned root is detached and the
    // caller must add it.
    return ViewDataBinding.<ActivityEnableNotificationsBinding>inflateInternal(inflater, R.layout.activity_enable_notifications, null, false, component);
  }

  @NonNull
  public static ActivityEnableNotificationsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityEnableNotificationsBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind result is cast to this type, so view is expected to be the root of an inflated
    // activity_enable_notifications layout.
    return (ActivityEnableNotificationsBinding)bind(component, view, R.layout.activity_enable_notifications);
  }
}
