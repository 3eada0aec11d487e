/*
 * Declares the views of a sent-message row and its bindable Message. The views are an error-state
 * ImageView, body and date TextViews, and a status TextView. Static inflate overloads all end in
 * ViewDataBinding.inflateInternal with R.layout.item_message_sent. bind overloads end in
 * ViewDataBinding.bind with that layout id. Overloads without a component use
 * DataBindingUtil.getDefaultComponent(). The protected constructor receives the located views from
 * a subclass, which also supplies setMessage.
 */
package com.telvolin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.telvolin.R;
import com.telvolin.view.messages.database.models.Message;

/**
 * Holds the views of item_message_sent.
 */
public abstract class ItemMessageSentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageViewMessageErrorState;

  @NonNull
  public final TextView itemMessageBodyTextView;

  @NonNull
  public final TextView itemMessageDateTextView;

  @NonNull
  public final TextView textViewMessageStatus;

  @Bindable
  protected Message mMessage;

  /**
   * Views must arrive in this order; the implementation passes them from bindings indexes 1 to 4.
   */
  protected ItemMessageSentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageViewMessageErrorState,
      TextView itemMessageBodyTextView,
      TextView itemMessageDateTextView,
      TextView textViewMessageStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageViewMessageErrorState = imageViewMessageErrorState;
    this.itemMessageBodyTextView = itemMessageBodyTextView;
    this.itemMessageDateTextView = itemMessageDateTextView;
    this.textViewMessageStatus = textViewMessageStatus;
  }

  /**
   * Implementations store the message and schedule a rebind; null is allowed.
   */
  public abstract void setMessage(@Nullable Message message);

  @Nullable
  public Message getMessage() {
    return mMessage;
  }

  @NonNull
  public static ItemMessageSentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component and passes the other arguments through unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMessageSentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the row is added to root. With only a non-null root, that root
    // supplies layout parameters.
    return ViewDataBinding.<ItemMessageSentBinding>inflateInternal(inflater, R.layout.item_message_sent, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMessageSentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMessageSentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root element gets no layout parameters from a parent, and nothing
    // is attached.
    return ViewDataBinding.<ItemMessageSentBinding>inflateInternal(inflater, R.layout.item_message_sent, null, false, component);
  }

  @NonNull
  public static ItemMessageSentBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMessageSentBinding bind(@NonNull View view, @Nullable Object component) {
    // If the binding returned for view is not this class, the cast throws ClassCastException.
    return (ItemMessageSentBinding)bind(component, view, R.layout.item_message_sent);
  }
}
