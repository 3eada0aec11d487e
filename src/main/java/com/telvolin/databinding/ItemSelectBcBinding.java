/*
 * Defines the data-binding contract for the item_select_bc row: four child views as final fields
 * and two bindable string variables, a name and a location. The setters are abstract, leaving
 * storage, dirty tracking and the rebind request to a concrete subclass, while the getters return
 * the stored values. All the inflate and bind overloads go through ViewDataBinding with the
 * item_select_bc layout id, using the default binding component unless one is passed.
 */
package com.telvolin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telvolin.R;

public abstract class ItemSelectBcBinding extends ViewDataBinding {
  @NonNull
  public final TextView companyName;

  @NonNull
  public final ImageView countryFlag;

  @NonNull
  public final TextView location;

  @NonNull
  public final ImageView rowRightImg;

  /**
   * The value last given to setName, kept here so getName can return it; null until it is set.
   */
  @Bindable
  protected String mName;

  @Bindable
  protected String mLocation;

  /**
   * The four views must already be resolved from the inflated root; _localFieldCount tells the
   * base class how many observable fields to track.
   */
  protected ItemSelectBcBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView companyName, ImageView countryFlag, TextView location, ImageView rowRightImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.companyName = companyName;
    this.countryFlag = countryFlag;
    this.location = location;
    this.rowRightImg = rowRightImg;
  }

  public abstract void setName(@Nullable String Name);

  @Nullable
  public String getName() {
    return mName;
  }

  public abstract void setLocation(@Nullable String Location);

  @Nullable
  public String getLocation() {
    return mLocation;
  }

  @NonNull
  public static ItemSelectBcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSelectBcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSelectBcBinding>inflateInternal(inflater, R.layout.item_select_bc, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSelectBcBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the returned root has no container layout
    // params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSelectBcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSelectBcBinding>inflateInternal(inflater, R.layout.item_select_bc, null, false, component);
  }

  @NonNull
  public static ItemSelectBcBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSelectBcBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from the item_select_bc layout; the cast relies on that layout id
    // resolving to a subclass of this type.
    return (ItemSelectBcBinding)bind(component, view, R.layout.item_select_bc);
  }
}
