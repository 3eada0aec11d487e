/*
 * Declares the data-binding handle for the empty_arsenal layout: an error view with header and
 * explanation texts, plus an included saving-button layout whose own binding is exposed as a
 * field. Header and description strings live in bindable fields. Only a subclass can set them,
 * because the setters are abstract; the getters just read back whatever was stored. The inflate
 * and bind overloads all route to the ViewDataBinding helpers, using the default component when
 * none is given.
 */
package com.telvolin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telvolin.R;

public abstract class EmptyArsenalBinding extends ViewDataBinding {
  /**
   * Binding of the included layout, not a View; its own fields and setters drive the button.
   */
  @NonNull
  public final SectionButtonSavingBinding buttonBuildArsenal;

  @NonNull
  public final TextView errorExplanation;

  @NonNull
  public final TextView errorHeader;

  @NonNull
  public final LinearLayout errorView;

  /**
   * Holds the last header passed to setHeader; null until one is set.
   */
  @Bindable
  protected String mHeader;

  @Bindable
  protected String mDescription;

  protected EmptyArsenalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SectionButtonSavingBinding buttonBuildArsenal, TextView errorExplanation,
      TextView errorHeader, LinearLayout errorView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonBuildArsenal = buttonBuildArsenal;
    this.errorExplanation = errorExplanation;
    this.errorHeader = errorHeader;
    this.errorView = errorView;
  }

  /**
   * Implemented by the concrete binding, which stores the value in mHeader and marks it dirty
   * before requesting a rebind.
   */
  public abstract void setHeader(@Nullable String header);

  @Nullable
  public String getHeader() {
    return mHeader;
  }

  public abstract void setDescription(@Nullable String description);

  @Nullable
  public String getDescription() {
    return mDescription;
  }

  @NonNull
  public static EmptyArsenalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, so callers without a custom component need not
    // pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EmptyArsenalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EmptyArsenalBinding>inflateInternal(inflater, R.layout.empty_arsenal, root, attachToRoot, component);
  }

  @NonNull
  public static EmptyArsenalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EmptyArsenalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<EmptyArsenalBinding>inflateInternal(inflater, R.layout.empty_arsenal, null, false, component);
  }

  public static EmptyArsenalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EmptyArsenalBinding bind(@NonNull View view, @Nullable Object component) {
    return (EmptyArsenalBinding)bind(component, view, R.layout.empty_arsenal);
  }
}
