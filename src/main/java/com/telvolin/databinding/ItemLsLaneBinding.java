/*
 * Data-binding wrapper for the item_ls_lane layout, which exposes a single TextView field. Every
 * inflate and bind overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * the layout id. The overloads without a component argument fetch
 * DataBindingUtil.getDefaultComponent() first. The object returned by the library is cast to this
 * abstract type, so the view passed to bind must come from item_ls_lane.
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

public abstract class ItemLsLaneBinding extends ViewDataBinding {
  @NonNull
  public final TextView lane;

  /**
   * The component and local field count go straight to ViewDataBinding; lane is stored as passed.
   */
  protected ItemLsLaneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView lane) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lane = lane;
  }

  @NonNull
  public static ItemLsLaneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ItemLsLaneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is handed to the library, so attaching to root happens inside inflateInternal,
    // not in this class.
    return ViewDataBinding.<ItemLsLaneBinding>inflateInternal(inflater, R.layout.item_ls_lane, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLsLaneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ItemLsLaneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemLsLaneBinding>inflateInternal(inflater, R.layout.item_ls_lane, null, false, component);
  }

  public static ItemLsLaneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ItemLsLaneBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast fails if the view was inflated from a layout whose binding is not this type.
    return (ItemLsLaneBinding)bind(component, view, R.layout.item_ls_lane);
  }
}
