/*
 * Declares the data-binding type for the item_reply_indicator layout and exposes its openReplies
 * text view as a final field. Every static inflate and bind overload ends in a ViewDataBinding
 * library routine called with this layout's ID. The overloads without a component argument fill in
 * DataBindingUtil's default component, while the deprecated ones let the caller supply one.
 */
package com.telvolin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telvolin.R;

public abstract class ItemReplyIndicatorBinding extends ViewDataBinding {
  @NonNull
  public final TextView openReplies;

  /**
   * The constructor is protected, so only subclasses can create an instance. The component, root
   * and local field count go straight to ViewDataBinding, and only openReplies is stored here.
   */
  protected ItemReplyIndicatorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView openReplies) {
    super(_bindingComponent, _root, _localFieldCount);
    this.openReplies = openReplies;
  }

  @NonNull
  public static ItemReplyIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemReplyIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates item_reply_indicator under root, attaching it when attachToRoot is
    // true, and returns the binding for it.
    return ViewDataBinding.<ItemReplyIndicatorBinding>inflateInternal(inflater, R.layout.item_reply_indicator, root, attachToRoot, component);
  }

  @NonNull
  public static ItemReplyIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemReplyIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemReplyIndicatorBinding>inflateInternal(inflater, R.layout.item_reply_indicator, null, false, component);
  }

  public static ItemReplyIndicatorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemReplyIndicatorBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited bind resolves a binding for this layout ID, and its result is cast back to
    // this type.
    return (ItemReplyIndicatorBinding)bind(component, view, R.layout.item_reply_indicator);
  }
}
