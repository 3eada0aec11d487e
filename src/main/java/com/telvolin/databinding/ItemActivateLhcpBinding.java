/*
 * Typed entry point for the item_activate_lhcp layout, which has no bound variables and exposes no
 * views as fields. Its inflate and bind overloads differ only in whether a parent and a binding
 * component are given. The overloads without a component pass DataBindingUtil's default, and every
 * overload resolves through ViewDataBinding with this one layout id.
 */
package com.telvolin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telvolin.R;

public abstract class ItemActivateLhcpBinding extends ViewDataBinding {
  /**
   * The subclass supplies the count of observed fields, and here it passes 0.
   */
  protected ItemActivateLhcpBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemActivateLhcpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemActivateLhcpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies the layout params, and attachToRoot decides whether the inflated view is added
    // to root.
    return ViewDataBinding.<ItemActivateLhcpBinding>inflateInternal(inflater, R.layout.item_activate_lhcp, root, attachToRoot, component);
  }

  @NonNull
  public static ItemActivateLhcpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemActivateLhcpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view is inflated without a parent and left detached, so the caller adds getRoot() to a
    // hierarchy.
    return ViewDataBinding.<ItemActivateLhcpBinding>inflateInternal(inflater, R.layout.item_activate_lhcp, null, false, component);
  }

  public static ItemActivateLhcpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemActivateLhcpBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view being the root of an item_activate_lhcp layout.
    return (ItemActivateLhcpBinding)bind(component, view, R.layout.item_activate_lhcp);
  }
}
