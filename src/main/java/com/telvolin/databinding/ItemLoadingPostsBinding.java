/*
 * Declares the typed binding for the post-loading row in the feed. All inflate paths use
 * R.layout.item_loading_posts through inflateInternal, and all bind paths look up a binding for
 * that layout through ViewDataBinding.bind. The overloads without a component pass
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
 * Binding for item_loading_posts: the shimmering placeholder of a post while the feed loads.
 */
public abstract class ItemLoadingPostsBinding extends ViewDataBinding {
  /**
   * Filled by the implementation with the view it maps to slot 1.
   */
  @NonNull
  public final com.facebook.shimmer.ShimmerFrameLayout shimmerForHeader;

  /**
   * Protected; the implementation passes the root, its local field count and the shimmer view.
   */
  protected ItemLoadingPostsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.facebook.shimmer.ShimmerFrameLayout shimmerForHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.shimmerForHeader = shimmerForHeader;
  }

  @NonNull
  public static ItemLoadingPostsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, keeping root and attachToRoot as given.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLoadingPostsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and returns the binding that the library creates for it.
    return ViewDataBinding.<ItemLoadingPostsBinding>inflateInternal(inflater, R.layout.item_loading_posts, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLoadingPostsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLoadingPostsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // null and false mean the view is returned detached.
    return ViewDataBinding.<ItemLoadingPostsBinding>inflateInternal(inflater, R.layout.item_loading_posts, null, false, component);
  }

  public static ItemLoadingPostsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLoadingPostsBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id passed here picks the binding class, so the cast relies on the view coming
    // from item_loading_posts.
    return (ItemLoadingPostsBinding)bind(component, view, R.layout.item_loading_posts);
  }
}
