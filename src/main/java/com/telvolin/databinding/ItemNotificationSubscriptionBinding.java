/*
 * Declares the four views and two bindable strings of a subscription notification row. The setters
 * are left to a subclass, and the getters return the last stored value, or null if nothing was
 * set. Static inflate methods build the row from item_notification_subscription, and bind methods
 * wrap an existing view of that layout; the forms without a component use DataBindingUtil's
 * default.
 */
package com.telvolin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telvolin.R;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class ItemNotificationSubscriptionBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final TextView date;

  @NonNull
  public final RoundedImageView imgBorder;

  @NonNull
  public final ConstraintLayout itemContainer;

  @NonNull
  public final TextView message;

  /**
   * Only subclasses can write these fields; the getters below return them as stored.
   */
  @Bindable
  protected String mMessage;

  @Bindable
  protected String mNotificationDate;

  /**
   * Stores the views in the order given. A subclass must pass them in this parameter order and
   * type, with _localFieldCount forwarded to the base class.
   */
  protected ItemNotificationSubscriptionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView date, RoundedImageView imgBorder,
      ConstraintLayout itemContainer, TextView message) {
    super(_bindingComponent, _root, _localFieldCount);
    this.date = date;
    this.imgBorder = imgBorder;
    this.itemContainer = itemContainer;
    this.message = message;
  }

  public abstract void setMessage(@Nullable String message);

  @Nullable
  public String getMessage() {
    return mMessage;
  }

  public abstract void setNotificationDate(@Nullable String notificationDate);

  @Nullable
  public String getNotificationDate() {
    return mNotificationDate;
  }

  /**
   * When attachToRoot is true the row is added to root; when false, root is used only for layout
   * parameters.
   */
  @NonNull
  public static ItemNotificationSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNotificationSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemNotificationSubscriptionBinding>inflateInternal(inflater, R.layout.item_notification_subscription, root, attachToRoot, component);
  }

  @NonNull
  public static ItemNotificationSubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNotificationSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the row is built unattached.
    return ViewDataBinding.<ItemNotificationSubscriptionBinding>inflateInternal(inflater, R.layout.item_notification_subscription, null, false, component);
  }

  /**
   * The view must be the root of item_notification_subscription, because the result is cast to
   * this type.
   */
  public static ItemNotificationSubscriptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNotificationSubscriptionBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemNotificationSubscriptionBinding)bind(component, view, R.layout.item_notification_subscription);
  }
}
