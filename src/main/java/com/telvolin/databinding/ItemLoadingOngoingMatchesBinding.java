/*
 * Declares the typed binding for the ongoing-matches loading row and its static factories. Every
 * inflate overload reaches inflateInternal with R.layout.item_loading_ongoing_matches, and every
 * bind overload reaches ViewDataBinding.bind with the same id. The non-deprecated ones fill in
 * DataBindingUtil's default component.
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
 * Binding for item_loading_ongoing_matches: the shimmering placeholder of an ongoing-matches row while the list loads.
 */
public abstract class ItemLoadingOngoingMatchesBinding extends ViewDataBinding {
  /**
   * Set once in the constructor from the view the implementation maps to slot 1.
   */
  @NonNull
  public final com.facebook.shimmer.ShimmerFrameLayout shimmerForHeader;

  /**
   * Protected, so only subclasses build it; _localFieldCount goes straight to ViewDataBinding.
   */
  protected ItemLoadingOngoingMatchesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.facebook.shimmer.ShimmerFrameLayout shimmerForHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.shimmerForHeader = shimmerForHeader;
  }

  @NonNull
  public static ItemLoadingOngoingMatchesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the deprecated overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLoadingOngoingMatchesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id decides which binding inflateInternal creates; the result is cast through the
    // type parameter.
    return ViewDataBinding.<ItemLoadingOngoingMatchesBinding>inflateInternal(inflater, R.layout.item_loading_ongoing_matches, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLoadingOngoingMatchesBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the view is inflated detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLoadingOngoingMatchesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null and false, so the inflated root is never attached.
    return ViewDataBinding.<ItemLoadingOngoingMatchesBinding>inflateInternal(inflater, R.layout.item_loading_ongoing_matches, null, false, component);
  }

  public static ItemLoadingOngoingMatchesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLoadingOngoingMatchesBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from item_loading_ongoing_matches, since that
    // id picks the binding class.
    return (ItemLoadingOngoingMatchesBinding)bind(component, view, R.layout.item_loading_ongoing_matches);
  }
}
