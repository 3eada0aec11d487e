/*
 * Declares the views of a received-message row (a ShapeableImageView and two TextViews) and the
 * bindable Message shown in it. It also provides the static ways to obtain a binding. Every
 * inflate overload ends in ViewDataBinding.inflateInternal with R.layout.item_message_received.
 * Every bind overload ends in ViewDataBinding.bind with that same layout id, and overloads without
 * a component use DataBindingUtil.getDefaultComponent(). A subclass fills the view fields through
 * the protected constructor and supplies setMessage.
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
import com.google.android.material.imageview.ShapeableImageView;
import com.telvolin.R;
import com.telvolin.view.messages.database.models.Message;

/**
 * Holds the views of item_message_received.
 */
public abstract class ItemMessageReceivedBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView imageViewCustomer;

  @NonNull
  public final TextView itemMessageBodyTextView;

  @NonNull
  public final TextView itemMessageDateTextView;

  @Bindable
  protected Message mMessage;

  /**
   * _localFieldCount is the number of observable fields the subclass watches; the implementation
   * in this package passes 0.
   */
  protected ItemMessageReceivedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView imageViewCustomer,
      TextView itemMessageBodyTextView,
      TextView itemMessageDateTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageViewCustomer = imageViewCustomer;
    this.itemMessageBodyTextView = itemMessageBodyTextView;
    this.itemMessageDateTextView = itemMessageDateTextView;
  }

  /**
   * Implementations store the message and schedule a rebind, so a null message clears what the row
   * shows.
   */
  public abstract void setMessage(@Nullable Message message);

  @Nullable
  public Message getMessage() {
    return mMessage;
  }

  @NonNull
  public static ItemMessageReceivedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the app's default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMessageReceivedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated row is added to root. With root non-null and
    // attachToRoot false, root only supplies layout parameters.
    return ViewDataBinding.<ItemMessageReceivedBinding>inflateInternal(inflater, R.layout.item_message_received, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMessageReceivedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMessageReceivedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root element gets no layout parameters
    // from a parent.
    return ViewDataBinding.<ItemMessageReceivedBinding>inflateInternal(inflater, R.layout.item_message_received, null, false, component);
  }

  @NonNull
  public static ItemMessageReceivedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMessageReceivedBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from item_message_received; a binding of another class
    // would throw ClassCastException here.
    return (ItemMessageReceivedBinding)bind(component, view, R.layout.item_message_received);
  }
}
