/*
 * Gives typed access to the views of the google_play_billing_sample layout, a buy button and a SKU
 * text view, and holds the BillingSampleVM that feeds them. Callers get an instance from one of
 * the inflate or bind factories. Each factory passes this one layout id to ViewDataBinding, using
 * the default binding component unless one is given. The concrete subclass implements setViewModel
 * to store the model and schedule a rebind. The view fields are fixed at construction, and
 * mViewModel is the only state that changes; getViewModel reads it back.
 */
package com.telvolin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telvolin.R;
import com.telvolin.view.profile.user_data.billing_sample.BillingSampleVM;

public abstract class GooglePlayBillingSampleBinding extends ViewDataBinding {
  @NonNull
  public final Button buyTestProductButton;

  @NonNull
  public final TextView skuText;

  /**
   * Written only by the subclass's setViewModel and may be null; with no model, the bound SKU text
   * is set to null.
   */
  @Bindable
  protected BillingSampleVM mViewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the two views arrive
   * already resolved from the layout.
   */
  protected GooglePlayBillingSampleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buyTestProductButton, TextView skuText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buyTestProductButton = buyTestProductButton;
    this.skuText = skuText;
  }

  public abstract void setViewModel(@Nullable BillingSampleVM viewModel);

  @Nullable
  public BillingSampleVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static GooglePlayBillingSampleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component, so both overloads build the
    // same binding for the same inputs.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GooglePlayBillingSampleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies the layout params for the inflated view, and attachToRoot decides whether the
    // view is added to root.
    return ViewDataBinding.<GooglePlayBillingSampleBinding>inflateInternal(inflater, R.layout.google_play_billing_sample, root, attachToRoot, component);
  }

  @NonNull
  public static GooglePlayBillingSampleBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root view has no layout params from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GooglePlayBillingSampleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false leave the view detached, so the caller must add getRoot() to a
    // hierarchy itself.
    return ViewDataBinding.<GooglePlayBillingSampleBinding>inflateInternal(inflater, R.layout.google_play_billing_sample, null, false, component);
  }

  public static GooglePlayBillingSampleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GooglePlayBillingSampleBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for a view that is already inflated; the cast relies on the
    // view being the root of google_play_billing_sample.
    return (GooglePlayBillingSampleBinding)bind(component, view, R.layout.google_play_billing_sample);
  }
}
