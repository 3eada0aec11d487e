/*
 * Declares the retry-error layout binding. It keeps the retry button reference and two bindable
 * values: the header text and the hide-image switch. Their setters are left to the subclass so
 * that setting them can mark views dirty. The getters read the stored fields directly, so they
 * return the last value set even before the views are refreshed. The inflate and bind overloads
 * all pass the common_error_with_retry layout id to ViewDataBinding, using the default component
 * when none is given.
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
 * Binding for common_error_with_retry: an error message with a retry button. The header variable is its text; hideImage hides its picture.
 */
public abstract class CommonErrorWithRetryBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button retryButton;

  @Bindable
  protected String mHeader;

  @Bindable
  protected boolean mHideImage;

  protected CommonErrorWithRetryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.Button retryButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.retryButton = retryButton;
  }

  public abstract void setHeader(@Nullable String header);

  @Nullable
  public String getHeader() {
    return mHeader;
  }

  public abstract void setHideImage(boolean hideImage);

  public boolean getHideImage() {
    return mHideImage;
  }

  @NonNull
  public static CommonErrorWithRetryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonErrorWithRetryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CommonErrorWithRetryBinding>inflateInternal(inflater, R.layout.common_error_with_retry, root, attachToRoot, component);
  }

  @NonNull
  public static CommonErrorWithRetryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonErrorWithRetryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CommonErrorWithRetryBinding>inflateInternal(inflater, R.layout.common_error_with_retry, null, false, component);
  }

  public static CommonErrorWithRetryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonErrorWithRetryBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding already attached to view if there is one. Otherwise it builds a binding
    // over the existing view tree.
    return (CommonErrorWithRetryBinding)bind(component, view, R.layout.common_error_with_retry);
  }
}
