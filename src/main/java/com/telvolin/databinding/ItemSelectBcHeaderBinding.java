/*
 * Declares the binding type for the item_select_bc_header layout, holding one bindable int,
 * mHeaderTextRes, that becomes the header text. The static inflate and bind methods are the entry
 * points. Each overload without a component passes DataBindingUtil.getDefaultComponent() to its
 * deprecated twin, which reaches ViewDataBinding.inflateInternal or bind with
 * R.layout.item_select_bc_header. setHeaderTextRes is abstract; ItemSelectBcHeaderBindingImpl sets
 * the field, marks its dirty bit and rebinds.
 */
package com.telvolin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telvolin.R;

/**
 * Binding for item_select_bc_header: a section title of the bowling-center list, given as a string resource.
 */
public abstract class ItemSelectBcHeaderBinding extends ViewDataBinding {
  @Bindable
  protected int mHeaderTextRes;

  protected ItemSelectBcHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setHeaderTextRes(int headerTextRes);

  public int getHeaderTextRes() {
    return mHeaderTextRes;
  }

  @NonNull
  public static ItemSelectBcHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSelectBcHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSelectBcHeaderBinding>inflateInternal(inflater, R.layout.item_select_bc_header, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSelectBcHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSelectBcHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root is inflated detached and its layout params are not resolved against
    // any parent.
    return ViewDataBinding.<ItemSelectBcHeaderBinding>inflateInternal(inflater, R.layout.item_select_bc_header, null, false, component);
  }

  public static ItemSelectBcHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSelectBcHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSelectBcHeaderBinding)bind(component, view, R.layout.item_select_bc_header);
  }
}
