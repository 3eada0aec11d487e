/*
 * Declares the views of the item_header_with_description_hcp layout, a shaped image and two text
 * views, plus one bindable SmallHeaderHCP model. Subclasses implement setItemDescriptionHCP to
 * store the model and schedule a rebind, and the getter returns what was stored. The static
 * inflate and bind overloads pass the layout id to the library's inflateInternal or bind, use the
 * default component when none is given, and cast the result to this type.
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
import com.telvolin.model.hcp.SmallHeaderHCP;

public abstract class ItemHeaderWithDescriptionHcpBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView imageViewHeaderShape;

  @NonNull
  public final TextView textViewDescription;

  @NonNull
  public final TextView textViewHeader;

  /**
   * Holds the model that setItemDescriptionHCP last stored; it is null until the first set.
   */
  @Bindable
  protected SmallHeaderHCP mItemDescriptionHCP;

  protected ItemHeaderWithDescriptionHcpBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShapeableImageView imageViewHeaderShape, TextView textViewDescription,
      TextView textViewHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageViewHeaderShape = imageViewHeaderShape;
    this.textViewDescription = textViewDescription;
    this.textViewHeader = textViewHeader;
  }

  /**
   * In the implementation shown, this stores the model, marks it dirty and requests a rebind, so
   * the views change on the next executeBindings rather than at once.
   */
  public abstract void setItemDescriptionHCP(@Nullable SmallHeaderHCP itemDescriptionHCP);

  @Nullable
  public SmallHeaderHCP getItemDescriptionHCP() {
    // Returns the stored model, or null if none has been set.
    return mItemDescriptionHCP;
  }

  @NonNull
  public static ItemHeaderWithDescriptionHcpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHeaderWithDescriptionHcpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot with a non-null root lets the inflater attach the view and apply root's layout
    // params.
    return ViewDataBinding.<ItemHeaderWithDescriptionHcpBinding>inflateInternal(inflater, R.layout.item_header_with_description_hcp, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHeaderWithDescriptionHcpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHeaderWithDescriptionHcpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached with no parent; the caller adds the view.
    return ViewDataBinding.<ItemHeaderWithDescriptionHcpBinding>inflateInternal(inflater, R.layout.item_header_with_description_hcp, null, false, component);
  }

  public static ItemHeaderWithDescriptionHcpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHeaderWithDescriptionHcpBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id picks the binding the library builds for view, and the result is cast to this
    // type.
    return (ItemHeaderWithDescriptionHcpBinding)bind(component, view, R.layout.item_header_with_description_hcp);
  }
}
