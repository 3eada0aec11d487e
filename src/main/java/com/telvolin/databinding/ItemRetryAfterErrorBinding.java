/*
 * Declares the data-binding type for the item_retry_after_error layout and exposes its error text
 * and retry button as final fields. The static overloads inflate or bind that layout through
 * ViewDataBinding's library routines. The non-deprecated overloads supply DataBindingUtil's
 * default component, and the deprecated ones take a component from the caller. The constructor
 * only forwards the base arguments and stores the two views.
 */
package com.telvolin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telvolin.R;

public abstract class ItemRetryAfterErrorBinding extends ViewDataBinding {
  @NonNull
  public final TextView errorText;

  @NonNull
  public final Button retryButton;

  /**
   * The constructor is protected, so only subclasses construct it. The first three arguments go
   * unchanged to ViewDataBinding, and errorText and retryButton are stored as given.
   */
  protected ItemRetryAfterErrorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView errorText, Button retryButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.errorText = errorText;
    this.retryButton = retryButton;
  }

  @NonNull
  public static ItemRetryAfterErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRetryAfterErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both deprecated inflate overloads pass this layout's ID to inflateInternal. The one with no
    // parent uses null and false, so the result is never attached.
    return ViewDataBinding.<ItemRetryAfterErrorBinding>inflateInternal(inflater, R.layout.item_retry_after_error, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRetryAfterErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRetryAfterErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemRetryAfterErrorBinding>inflateInternal(inflater, R.layout.item_retry_after_error, null, false, component);
  }

  public static ItemRetryAfterErrorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRetryAfterErrorBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding returned by the inherited bind for this layout ID is cast back to this type.
    return (ItemRetryAfterErrorBinding)bind(component, view, R.layout.item_retry_after_error);
  }
}
