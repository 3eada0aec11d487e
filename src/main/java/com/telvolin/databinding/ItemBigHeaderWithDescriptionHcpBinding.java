/*
 * Declares the binding for a header item that holds a shaped image view and three text views, with
 * one BigHeaderHCP value as its data. The constructor stores the located views in final public
 * fields that never change afterwards. The data value lives in mItemBigHeaderHCP and changes
 * through the abstract setter, which lets an implementation mark its views for refresh. The static
 * inflate and bind overloads supply DataBindingUtil's default component and pass this layout
 * resource to ViewDataBinding.
 */
package com.telvolin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.telvolin.R;
import com.telvolin.model.hcp.BigHeaderHCP;

public abstract class ItemBigHeaderWithDescriptionHcpBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView imageViewBigHeaderShape;

  @NonNull
  public final TextView textViewBigHeader;

  @NonNull
  public final TextView textViewImageDescription;

  @NonNull
  public final TextView textViewImageDescriptionShort;

  /**
   * Implementations read this field when they rebind. It is written by the setter, which also
   * flags the change so the next bind picks it up.
   */
  @Bindable
  protected BigHeaderHCP mItemBigHeaderHCP;

  /**
   * The argument order decides which located view lands in which field, so callers must pass the
   * image first, then the header text, then the long and short descriptions.
   */
  protected ItemBigHeaderWithDescriptionHcpBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShapeableImageView imageViewBigHeaderShape, TextView textViewBigHeader,
      TextView textViewImageDescription, TextView textViewImageDescriptionShort) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageViewBigHeaderShape = imageViewBigHeaderShape;
    this.textViewBigHeader = textViewBigHeader;
    this.textViewImageDescription = textViewImageDescription;
    this.textViewImageDescriptionShort = textViewImageDescriptionShort;
  }

  /**
   * Implementations store the value and request a rebind. Null is accepted, and then the text
   * views receive null on the next bind.
   */
  public abstract void setItemBigHeaderHCP(@Nullable BigHeaderHCP itemBigHeaderHCP);

  /**
   * Returns the value last passed to the setter, or null if nothing has been set yet.
   */
  @Nullable
  public BigHeaderHCP getItemBigHeaderHCP() {
    return mItemBigHeaderHCP;
  }

  @NonNull
  public static ItemBigHeaderWithDescriptionHcpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for backwards compatibility
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static ItemBigHeaderWithDescriptionHcpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing a component lets a custom binding component supply the adapters. attachToRoot true
    // adds the view to root, which must then be non-null.
    return ViewDataBinding.<ItemBigHeaderWithDescriptionHcpBinding>inflateInternal(inflater, R.layout.item_big_header_with_description_hcp, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBigHeaderWithDescriptionHcpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for backwards compatibility
   * @deprecated Use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ItemBigHeaderWithDescriptionHcpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemBigHeaderWithDescriptionHcpBinding>inflateInternal(inflater, R.layout.item_big_header_with_description_hcp, null, false, component);
  }

  @NonNull
  public static ItemBigHeaderWithDescriptionHcpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for backwards compatibility
   * @deprecated Use {@link #bind(View)}
   */
  @Deprecated
  public static ItemBigHeaderWithDescriptionHcpBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of this layout for the cast to hold.
    return (ItemBigHeaderWithDescriptionHcpBinding)bind(component, view, R.layout.item_big_header_with_description_hcp);
  }
}
