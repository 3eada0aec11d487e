/*
 * Declares the share toolbar binding. It holds a close-arrow image reference and the bindable
 * title, whose setter is abstract and left to a subclass. The inflate overloads build the
 * common_toolbar_share view tree with or without a parent, and the bind overloads wrap an existing
 * tree. Each passes the layout id to ViewDataBinding and uses the default component unless one is
 * supplied.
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
 * Binding for common_toolbar_share: a toolbar with a close arrow and the title variable.
 */
public abstract class CommonToolbarShareBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView closeArrowImageView;

  @Bindable
  protected String mTitle;

  protected CommonToolbarShareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView closeArrowImageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeArrowImageView = closeArrowImageView;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @NonNull
  public static CommonToolbarShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonToolbarShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CommonToolbarShareBinding>inflateInternal(inflater, R.layout.common_toolbar_share, root, attachToRoot, component);
  }

  @NonNull
  public static CommonToolbarShareBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a root with no parent, so the caller must add it to a layout itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonToolbarShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CommonToolbarShareBinding>inflateInternal(inflater, R.layout.common_toolbar_share, null, false, component);
  }

  public static CommonToolbarShareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonToolbarShareBinding bind(@NonNull View view, @Nullable Object component) {
    // A view that is already bound gives back its existing binding instead of a new one.
    return (CommonToolbarShareBinding)bind(component, view, R.layout.common_toolbar_share);
  }
}
