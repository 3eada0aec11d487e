/*
 * Declares a data binding for a single layout that exposes no view fields and no variables, so it
 * gives access only to the root through ViewDataBinding. The static inflate and bind overloads
 * differ in whether the caller supplies a binding component, which defaults to
 * DataBindingUtil.getDefaultComponent(), and in whether a parent is given. All of them pass the
 * same layout id to ViewDataBinding, which creates the concrete instance.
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

public abstract class ItemGoogleMapBinding extends ViewDataBinding {
  protected ItemGoogleMapBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemGoogleMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGoogleMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemGoogleMapBinding>inflateInternal(inflater, R.layout.item_google_map, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGoogleMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGoogleMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with a null parent and attachToRoot false.
    return ViewDataBinding.<ItemGoogleMapBinding>inflateInternal(inflater, R.layout.item_google_map, null, false, component);
  }

  public static ItemGoogleMapBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGoogleMapBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from that same layout.
    return (ItemGoogleMapBinding)bind(component, view, R.layout.item_google_map);
  }
}
