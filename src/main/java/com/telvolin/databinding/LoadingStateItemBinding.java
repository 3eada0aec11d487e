/*
 * Declares the data-binding holder for a loading-state list item: a retry button fixed at
 * construction and a bindable model of type LoadPageState. Subclasses implement setModel, while
 * getModel reads the stored field, which is null until a model is set. The static inflate and bind
 * overloads all work through the loading_state_item layout. The overloads without a component
 * argument pass DataBindingUtil's default component.
 */
package com.telvolin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telvolin.R;
import com.telvolin.view.play.newer.match_details.friends.list.adapter.LoadPageState;

public abstract class LoadingStateItemBinding extends ViewDataBinding {
  @NonNull
  public final Button retryButton;

  @Bindable
  protected LoadPageState mModel;

  protected LoadingStateItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button retryButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.retryButton = retryButton;
  }

  public abstract void setModel(@Nullable LoadPageState model);

  @Nullable
  public LoadPageState getModel() {
    return mModel;
  }

  @NonNull
  public static LoadingStateItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoadingStateItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LoadingStateItemBinding>inflateInternal(inflater, R.layout.loading_state_item, root, attachToRoot, component);
  }

  @NonNull
  public static LoadingStateItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoadingStateItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached with no parent, so the caller must add the root to a container itself.
    return ViewDataBinding.<LoadingStateItemBinding>inflateInternal(inflater, R.layout.loading_state_item, null, false, component);
  }

  public static LoadingStateItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LoadingStateItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a loading_state_item layout; the general binding returned by
    // the library is cast back to this type.
    return (LoadingStateItemBinding)bind(component, view, R.layout.loading_state_item);
  }
}
