/*
 * Data-binding class for the item_progress_loading layout, holding that layout's single
 * GifImageView. All static inflate and bind overloads reach ViewDataBinding's inflateInternal or
 * bind with this layout id. The ones without a component hand over DataBindingUtil's default
 * component. Being abstract, the class is only instantiated through a subclass made by the
 * data-binding runtime.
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

import pl.droidsonroids.gif.GifImageView;

public abstract class ItemProgressLoadingBinding extends ViewDataBinding {
  @NonNull
  public final GifImageView loadingGifImageView;

  protected ItemProgressLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GifImageView loadingGifImageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loadingGifImageView = loadingGifImageView;
  }

  @NonNull
  public static ItemProgressLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProgressLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, the root only provides layout params, and the caller adds the
    // view itself.
    return ViewDataBinding.<ItemProgressLoadingBinding>inflateInternal(inflater, R.layout.item_progress_loading, root, attachToRoot, component);
  }

  @NonNull
  public static ItemProgressLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProgressLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and no attach: the view comes back detached, with no layout params taken from a
    // container.
    return ViewDataBinding.<ItemProgressLoadingBinding>inflateInternal(inflater, R.layout.item_progress_loading, null, false, component);
  }

  public static ItemProgressLoadingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemProgressLoadingBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the runtime's binding for this view, looked up under this layout id, to this type.
    return (ItemProgressLoadingBinding)bind(component, view, R.layout.item_progress_loading);
  }
}
