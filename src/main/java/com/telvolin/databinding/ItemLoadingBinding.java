/*
 * Declares the typed binding for the finished-matches loading row and the static ways to obtain
 * it. Each inflate and bind overload funnels into a ViewDataBinding helper with
 * R.layout.item_loading, and the plain overloads supply DataBindingUtil's default component. The
 * concrete class returned is chosen by the library for that layout id.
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

/**
 * Binding for item_loading: the shimmering placeholder of a finished-matches row while the list loads.
 */
public abstract class ItemLoadingBinding extends ViewDataBinding {
  /**
   * The only child exposed; the implementation passes the view it maps to slot 1.
   */
  @NonNull
  public final com.facebook.shimmer.ShimmerFrameLayout shimmerForHeader;

  /**
   * Protected, so only the implementation class constructs it, passing the inflated root and the
   * shimmer view.
   */
  protected ItemLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.facebook.shimmer.ShimmerFrameLayout shimmerForHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.shimmerForHeader = shimmerForHeader;
  }

  @NonNull
  public static ItemLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot is forwarded unchanged, so when it is true the inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout id and returns the binding created for that layout.
    return ViewDataBinding.<ItemLoadingBinding>inflateInternal(inflater, R.layout.item_loading, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemLoadingBinding>inflateInternal(inflater, R.layout.item_loading, null, false, component);
  }

  public static ItemLoadingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLoadingBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding class to build for an already inflated view;
    // the cast relies on that view having come from item_loading.
    return (ItemLoadingBinding)bind(component, view, R.layout.item_loading);
  }
}
