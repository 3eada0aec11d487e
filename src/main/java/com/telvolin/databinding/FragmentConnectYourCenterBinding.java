/*
 * Abstract binding for the fragment_connect_your_center layout that exposes the included
 * saving-button section as buttonDone. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id, and each bind overload ends in
 * ViewDataBinding.bind with it. The overloads that take no component supply DataBindingUtil's
 * default one, so callers normally need only the LayoutInflater or the view.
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

public abstract class FragmentConnectYourCenterBinding extends ViewDataBinding {
  @NonNull
  public final SectionButtonSavingBinding buttonDone;

  protected FragmentConnectYourCenterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SectionButtonSavingBinding buttonDone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonDone = buttonDone;
  }

  @NonNull
  public static FragmentConnectYourCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the deprecated overload with the default component, so both paths inflate the
    // same layout the same way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentConnectYourCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot pass straight through; with attachToRoot false the root only supplies
    // layout parameters and the view is not added to it.
    return ViewDataBinding.<FragmentConnectYourCenterBinding>inflateInternal(inflater, R.layout.fragment_connect_your_center, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentConnectYourCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentConnectYourCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the returned root view is not attached anywhere and the
    // caller must add it.
    return ViewDataBinding.<FragmentConnectYourCenterBinding>inflateInternal(inflater, R.layout.fragment_connect_your_center, null, false, component);
  }

  public static FragmentConnectYourCenterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentConnectYourCenterBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view was laid out from this layout, whose id is passed along
    // with the view.
    return (FragmentConnectYourCenterBinding)bind(component, view, R.layout.fragment_connect_your_center);
  }
}
