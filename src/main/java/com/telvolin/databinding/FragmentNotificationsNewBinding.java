/*
 * Declares typed handles to the notifications layout's views and one bindable value, uiState, plus
 * static factories that inflate or bind that layout. The overloads without a component forward
 * DataBindingUtil's default component to the deprecated overloads. Those call
 * ViewDataBinding.inflateInternal or bind with R.layout.fragment_notifications_new. The subclass
 * returned from them implements setUiState and maps the state's values onto the error, loading,
 * empty and list views.
 */
package com.telvolin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telvolin.R;
import com.telvolin.view.feed.notifications.vmodel.ui.states.NotificationsUiState;
import com.telvolin.widgets.shadow.ShadowView;

public abstract class FragmentNotificationsNewBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout errorContainer;

  @NonNull
  public final LinearLayout fragmentNotifications;

  @NonNull
  public final ProgressBar loadingData;

  @NonNull
  public final LinearLayout noNotificationsContainer;

  @NonNull
  public final RecyclerView notifications;

  @NonNull
  public final ShadowView reloadNotifications;

  @NonNull
  public final CommonToolbarOldStyleBinding toolbar;

  @Bindable
  protected NotificationsUiState mUiState;

  /**
   * _localFieldCount tells the base class how many observed fields to track; the remaining
   * arguments are the views and the toolbar binding already located in the inflated hierarchy.
   */
  protected FragmentNotificationsNewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout errorContainer, LinearLayout fragmentNotifications,
      ProgressBar loadingData, LinearLayout noNotificationsContainer, RecyclerView notifications,
      ShadowView reloadNotifications, CommonToolbarOldStyleBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.errorContainer = errorContainer;
    this.fragmentNotifications = fragmentNotifications;
    this.loadingData = loadingData;
    this.noNotificationsContainer = noNotificationsContainer;
    this.notifications = notifications;
    this.reloadNotifications = reloadNotifications;
    this.toolbar = toolbar;
  }

  public abstract void setUiState(@Nullable NotificationsUiState uiState);

  @Nullable
  public NotificationsUiState getUiState() {
    return mUiState;
  }

  @NonNull
  public static FragmentNotificationsNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, through the overload that uses a null root and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentNotificationsNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the hierarchy is added to root; with false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNotificationsNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<FragmentNotificationsNewBinding>inflateInternal(inflater, R.layout.fragment_notifications_new, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static FragmentNotificationsNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // The returned root view is detached, and the caller must add it to a parent.
    return ViewDataBinding.<FragmentNotificationsNewBinding>inflateInternal(inflater, R.layout.fragment_notifications_new, null, false, bindingComponent);
  }

  @NonNull
  public static FragmentNotificationsNewBinding bind(@NonNull View view) {
    // Binds to a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNotificationsNewBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast holds only when view is the root of a fragment_notifications_new hierarchy.
    return (FragmentNotificationsNewBinding)bind(bindingComponent, view, R.layout.fragment_notifications_new);
  }
}
