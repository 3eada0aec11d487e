/*
 * Declares the typed binding for the subscriptions toolbar layout: a public back-arrow image view
 * and a bindable title string that subclasses store and render. Every inflate overload ends in the
 * data-binding library's inflateInternal with this layout's resource id. The bind overloads cast
 * whatever the library builds for an existing view. Overloads without a component fill in the
 * library's default component.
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
 * Binding for common_toolbar_subscriptions: a toolbar with a back arrow and the title variable.
 */
public abstract class CommonToolbarSubscriptionsBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView backArrowImageView;

  @Bindable
  protected String mTitle;

  protected CommonToolbarSubscriptionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView backArrowImageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backArrowImageView = backArrowImageView;
  }

  /**
   * An implementation has to store the title and also schedule a rebind; storing it alone would
   * leave the text view showing the old value.
   */
  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @NonNull
  public static CommonToolbarSubscriptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever default component DataBindingUtil currently holds, which is null when none has
    // been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonToolbarSubscriptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CommonToolbarSubscriptionsBinding>inflateInternal(inflater, R.layout.common_toolbar_subscriptions, root, attachToRoot, component);
  }

  @NonNull
  public static CommonToolbarSubscriptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonToolbarSubscriptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CommonToolbarSubscriptionsBinding>inflateInternal(inflater, R.layout.common_toolbar_subscriptions, null, false, component);
  }

  public static CommonToolbarSubscriptionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonToolbarSubscriptionsBinding bind(@NonNull View view, @Nullable Object component) {
    return (CommonToolbarSubscriptionsBinding)bind(component, view, R.layout.common_toolbar_subscriptions);
  }
}
