/*
 * Declares the toolbar layout binding. It holds the back-arrow and share image views and the
 * bindable title. The title setter is supplied by the subclass, so that setting it marks the title
 * view for refresh. Callers get an instance through the static inflate overloads, which inflate
 * common_toolbar, or through the bind overloads, which wrap a view tree that is already inflated.
 * Both hand the layout id to ViewDataBinding.
 */
package com.telvolin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telvolin.R;

/**
 * Binding for common_toolbar: a toolbar with a back arrow, the title variable and a share action.
 */
public abstract class CommonToolbarBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView backArrowImageView;

  @NonNull
  public final android.widget.ImageView shareImageView;

  @Bindable
  protected String mTitle;

  protected CommonToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView backArrowImageView,
      android.widget.ImageView shareImageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backArrowImageView = backArrowImageView;
    this.shareImageView = shareImageView;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    // Returns the stored field, not the text currently on screen, which can lag behind until the
    // next binding pass.
    return mTitle;
  }

  @NonNull
  public static CommonToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CommonToolbarBinding>inflateInternal(inflater, R.layout.common_toolbar, root, attachToRoot, component);
  }

  @NonNull
  public static CommonToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false yields a detached root, which the caller must add to a parent.
    return ViewDataBinding.<CommonToolbarBinding>inflateInternal(inflater, R.layout.common_toolbar, null, false, component);
  }

  public static CommonToolbarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonToolbarBinding bind(@NonNull View view, @Nullable Object component) {
    return (CommonToolbarBinding)bind(component, view, R.layout.common_toolbar);
  }
}
