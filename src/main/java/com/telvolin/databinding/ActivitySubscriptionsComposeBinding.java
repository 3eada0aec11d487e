/*
 * Declares the data-bound view of the compose-based subscriptions layout, whose content area is a
 * ComposeView next to a referral text and the shared subscriptions toolbar binding. It carries a
 * bindable SubscriptionsUiState that a subclass must accept through setUiState, and getUiState
 * returns whatever the subclass last stored. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with the activity_subscriptions_compose layout, and both bind
 * overloads end in ViewDataBinding.bind. The default component is filled in wherever none is
 * passed.
 */
package com.telvolin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telvolin.R;
import com.telvolin.view.profile.main.tabs.my_stats.subscriptions.list.vmodel.SubscriptionsUiState;

public abstract class ActivitySubscriptionsComposeBinding extends ViewDataBinding {
  @NonNull
  public final ComposeView composeView;

  @NonNull
  public final TextView referralAlertText;

  @NonNull
  public final CommonToolbarSubscriptionsBinding toolbar;

  /**
   * Null until a subclass stores a state through setUiState.
   */
  @Bindable
  protected SubscriptionsUiState mUiState;

  /**
   * The views are resolved before this constructor runs and are stored exactly as given.
   */
  protected ActivitySubscriptionsComposeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ComposeView composeView, TextView referralAlertText,
      CommonToolbarSubscriptionsBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.composeView = composeView;
    this.referralAlertText = referralAlertText;
    this.toolbar = toolbar;
  }

  public abstract void setUiState(@Nullable SubscriptionsUiState uiState);

  @Nullable
  public SubscriptionsUiState getUiState() {
    return mUiState;
  }

  @NonNull
  public static ActivitySubscriptionsComposeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and defers to the deprecated four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySubscriptionsComposeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_subscriptions_compose, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySubscriptionsComposeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySubscriptionsComposeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and no attachment, so the caller must add the returned root to a container
    // itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_subscriptions_compose, null, false, component);
  }

  @NonNull
  public static ActivitySubscriptionsComposeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySubscriptionsComposeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of an activity_subscriptions_compose layout for the returned
    // binding to be cast to this type.
    return (ActivitySubscriptionsComposeBinding)bind(component, view, R.layout.activity_subscriptions_compose);
  }
}
