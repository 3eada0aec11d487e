/*
 * Declares the data-binding holder for the feed banner layout, whose one named child is a
 * ShapeableImageView. Every inflate and bind overload funnels into ViewDataBinding's static
 * helpers with the item_feed_banner layout id. The overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent(), and the deprecated ones take that component typed as
 * Object. The class is abstract, so instances come from those helpers and not from a constructor
 * call here.
 */
package com.telvolin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.telvolin.R;

public abstract class ItemFeedBannerBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView banner;

  /**
   * The binding component, root view and local field count go unchanged to ViewDataBinding; only
   * the banner reference is stored here.
   */
  protected ItemFeedBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView banner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
  }

  @NonNull
  public static ItemFeedBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static ItemFeedBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates item_feed_banner with the given parent and attach flag and returns
    // the binding created for it, typed through the explicit type argument.
    return ViewDataBinding.<ItemFeedBannerBinding>inflateInternal(inflater, R.layout.item_feed_banner, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFeedBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   * @deprecated Use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ItemFeedBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with no parent and no attaching, so the caller must add the
    // root to a hierarchy itself.
    return ViewDataBinding.<ItemFeedBannerBinding>inflateInternal(inflater, R.layout.item_feed_banner, null, false, component);
  }

  @NonNull
  public static ItemFeedBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   * @deprecated Use {@link #bind(View)}
   */
  @Deprecated
  public static ItemFeedBannerBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to ViewDataBinding's static bind with the expected layout id; the cast requires
    // the view to belong to the item_feed_banner layout.
    return (ItemFeedBannerBinding)bind(component, view, R.layout.item_feed_banner);
  }
}
