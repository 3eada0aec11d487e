/*
 * Declares the data-bound view of the subscriptions list layout: six view fields plus a bindable
 * SubscriptionsUiState, which a concrete subclass must accept through setUiState. Every inflate
 * overload ends in ViewDataBinding.inflateInternal with the activity_subscriptions layout, and
 * both bind overloads end in ViewDataBinding.bind. The data binding library's lookup for that
 * layout therefore supplies the concrete instance. The non-deprecated entry points only add
 * DataBindingUtil.getDefaultComponent() as the component argument.
 */
package com.telvolin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.telvolin.R;
import com.telvolin.view.profile.main.tabs.my_stats.subscriptions.list.vmodel.SubscriptionsUiState;

public abstract class ActivitySubscriptionsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final LottieAnimationView loadingData;

  @NonNull
  public final RecyclerView recyclerViewSubscriptions;

  @NonNull
  public final TextView referralAlertText;

  @NonNull
  public final Button retryButton;

  @NonNull
  public final CommonToolbarSubscriptionsBinding toolbar;

  /**
   * Last state handed to setUiState; subclasses write it, getUiState reads it back, and it stays
   * null until a state is set.
   */
  @Bindable
  protected SubscriptionsUiState mUiState;

  /**
   * _localFieldCount is passed up so the base class knows how many observable slots to track; the
   * views arrive already resolved and are stored without checks.
   */
  protected ActivitySubscriptionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout linearLayout3, LottieAnimationView loadingData,
      RecyclerView recyclerViewSubscriptions, TextView referralAlertText, Button retryButton,
      CommonToolbarSubscriptionsBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linearLayout3 = linearLayout3;
    this.loadingData = loadingData;
    this.recyclerViewSubscriptions = recyclerViewSubscriptions;
    this.referralAlertText = referralAlertText;
    this.retryButton = retryButton;
    this.toolbar = toolbar;
  }

  /**
   * Each subclass decides what storing a state triggers; getUiState only sees the state if the
   * subclass writes mUiState.
   */
  public abstract void setUiState(@Nullable SubscriptionsUiState uiState);

  @Nullable
  public SubscriptionsUiState getUiState() {
    return mUiState;
  }

  @NonNull
  public static ActivitySubscriptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and delegates to the deprecated four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySubscriptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySubscriptionsBinding>inflateInternal(inflater, R.layout.activity_subscriptions, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySubscriptionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, going through the deprecated overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySubscriptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySubscriptionsBinding>inflateInternal(inflater, R.layout.activity_subscriptions, null, false, component);
  }

  @NonNull
  public static ActivitySubscriptionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySubscriptionsBinding bind(@NonNull View view, @Nullable Object component) {
    // The base result is cast to this type, so the view must be the root of an
    // activity_subscriptions layout.
    return (ActivitySubscriptionsBinding)bind(component, view, R.layout.activity_subscriptions);
  }
}
