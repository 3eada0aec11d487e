/*
 * Declares the data-binding type for activity_image_details and exposes three views as final
 * fields, set once in the constructor from the array the concrete subclass builds. Static inflate
 * overloads create the layout through ViewDataBinding.inflateInternal, and bind overloads wrap an
 * already inflated root; the shorter forms use DataBindingUtil's default component. No bindable
 * variables are declared here.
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
 * Binding for activity_image_details: a full-screen image, its loading animation and a close button.
 */
public abstract class ActivityImageDetailsBinding extends ViewDataBinding {
  /**
   * Filled at construction and final, so a caller may keep the reference for the binding's
   * lifetime.
   */
  @NonNull
  public final android.widget.ImageView close;

  @NonNull
  public final pl.droidsonroids.gif.GifImageView downloadingGifImageView;

  @NonNull
  public final android.widget.ImageView image;

  /**
   * Views arrive in the order close, downloading view, image; close and image share a type, so
   * swapping them would compile yet assign the wrong view.
   */
  protected ActivityImageDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView close,
      pl.droidsonroids.gif.GifImageView downloadingGifImageView,
      android.widget.ImageView image) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.downloadingGifImageView = downloadingGifImageView;
    this.image = image;
  }

  @NonNull
  public static ActivityImageDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityImageDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityImageDetailsBinding>inflateInternal(inflater, R.layout.activity_image_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityImageDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityImageDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and leaves the root detached for the caller to add.
    return ViewDataBinding.<ActivityImageDetailsBinding>inflateInternal(inflater, R.layout.activity_image_details, null, false, component);
  }

  /**
   * view must be the root of an inflated activity_image_details layout for the cast in the
   * overload below to hold.
   */
  public static ActivityImageDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityImageDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityImageDetailsBinding)bind(component, view, R.layout.activity_image_details);
  }
}
