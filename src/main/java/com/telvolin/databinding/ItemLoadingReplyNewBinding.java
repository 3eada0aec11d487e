/*
 * Declares the binding for the reply-loading row, which exposes no child views, only the root. The
 * inflate overloads reach inflateInternal with R.layout.item_loading_reply_new, and the bind
 * overloads reach ViewDataBinding.bind with that id. The default component is filled in where none
 * is passed.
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
 * Binding for item_loading_reply_new: the placeholder row shown while replies load.
 */
public abstract class ItemLoadingReplyNewBinding extends ViewDataBinding {
  /**
   * Only the root and the local field count are taken, because the layout exposes no child with an
   * id.
   */
  protected ItemLoadingReplyNewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemLoadingReplyNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with DataBindingUtil's default component, keeping root and attachToRoot as given.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLoadingReplyNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id decides which binding inflateInternal builds.
    return ViewDataBinding.<ItemLoadingReplyNewBinding>inflateInternal(inflater, R.layout.item_loading_reply_new, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLoadingReplyNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLoadingReplyNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null and false, so the root is never attached here.
    return ViewDataBinding.<ItemLoadingReplyNewBinding>inflateInternal(inflater, R.layout.item_loading_reply_new, null, false, component);
  }

  public static ItemLoadingReplyNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLoadingReplyNewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from item_loading_reply_new, since that id
    // selects the binding class.
    return (ItemLoadingReplyNewBinding)bind(component, view, R.layout.item_loading_reply_new);
  }
}
