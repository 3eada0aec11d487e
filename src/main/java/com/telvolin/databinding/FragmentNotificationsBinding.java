/*
 * Abstract binding for the notifications fragment layout. It holds the layout's six views as final
 * fields, stores the current NotificationsViewModel for a subclass to fill, and supplies static
 * factories. The inflate variants all reach inflateInternal with R.layout.fragment_notifications,
 * either with a default component or with one the caller supplies. bind wraps a view that has
 * already been inflated.
 */
package com.telvolin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telvolin.R;
import com.telvolin.view.feed.notifications.NotificationsViewModel;
import com.telvolin.widgets.shadow.ShadowView;

public abstract class FragmentNotificationsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout errorContainer;

  @NonNull
  public final LinearLayout fragmentNotifications;

  @NonNull
  public final ProgressBar loadingData;

  @NonNull
  public final LinearLayout noNotificationsContainer;

  @NonNull
  public final ListView notifications;

  @NonNull
  public final ShadowView reloadNotifications;

  @Bindable
  protected NotificationsViewModel mViewModel;

  /**
   * _localFieldCount is passed through so the base class can size its table of observed fields.
   * Each view is stored as given.
   */
  protected FragmentNotificationsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout errorContainer, LinearLayout fragmentNotifications, ProgressBar loadingData,
      LinearLayout noNotificationsContainer, ListView notifications,
      ShadowView reloadNotifications) {
    super(_bindingComponent, _root, _localFieldCount);
    this.errorContainer = errorContainer;
    this.fragmentNotifications = fragmentNotifications;
    this.loadingData = loadingData;
    this.noNotificationsContainer = noNotificationsContainer;
    this.notifications = notifications;
    this.reloadNotifications = reloadNotifications;
  }

  /**
   * The subclass decides how storing the model marks and schedules a rebind; getViewModel below
   * returns the stored value.
   */
  public abstract void setViewModel(@Nullable NotificationsViewModel viewModel);

  @Nullable
  public NotificationsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent, so binding adapters resolve the same way as for
    // layouts inflated without a component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast assumes inflateInternal returns the binding created for fragment_notifications.
    return (FragmentNotificationsBinding)ViewDataBinding.<FragmentNotificationsBinding>inflateInternal(inflater, R.layout.fragment_notifications, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and attachToRoot false, so the caller must add the returned root view to a
    // parent itself.
    return (FragmentNotificationsBinding)ViewDataBinding.<FragmentNotificationsBinding>inflateInternal(inflater, R.layout.fragment_notifications, null, false, component);
  }

  public static FragmentNotificationsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNotificationsBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view using the fragment_notifications layout id; the cast assumes the view
    // was inflated from that layout.
    return (FragmentNotificationsBinding)bind(component, view, R.layout.fragment_notifications);
  }
}
