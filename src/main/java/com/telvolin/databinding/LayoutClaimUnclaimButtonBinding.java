/*
 * Declares the binding for layout_claim_unclaim_button, exposing an ImageButton and a GifImageView
 * and no bindable variables. Every inflate and bind overload funnels into ViewDataBinding with
 * this layout's ID, the shorter ones filling in DataBindingUtil's default component; the inflate
 * overloads without a parent pass null and false, leaving the root detached.
 */
package com.telvolin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telvolin.R;

import pl.droidsonroids.gif.GifImageView;

public abstract class LayoutClaimUnclaimButtonBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton button;

  @NonNull
  public final GifImageView loadingView;

  /**
   * _localFieldCount is handed unchanged to the base class, which uses it to size the observable
   * slots it tracks for this binding.
   */
  protected LayoutClaimUnclaimButtonBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageButton button, GifImageView loadingView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.loadingView = loadingView;
  }

  @NonNull
  public static LayoutClaimUnclaimButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutClaimUnclaimButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated views are added to root, yet the returned binding still
    // refers to this layout's own root view, not to root.
    return ViewDataBinding.<LayoutClaimUnclaimButtonBinding>inflateInternal(inflater, R.layout.layout_claim_unclaim_button, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutClaimUnclaimButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutClaimUnclaimButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutClaimUnclaimButtonBinding>inflateInternal(inflater, R.layout.layout_claim_unclaim_button, null, false, component);
  }

  public static LayoutClaimUnclaimButtonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutClaimUnclaimButtonBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout ID tells ViewDataBinding which binding class to build for view; the cast only
    // narrows the general result to this type.
    return (LayoutClaimUnclaimButtonBinding)bind(component, view, R.layout.layout_claim_unclaim_button);
  }
}
