/*
 * Declares the data binding for a nearby item row. It holds the cover image, company name,
 * guideline and location views and two bindable strings, and a subclass does the actual rebinding.
 * Every inflate and bind overload ends in the data binding runtime with this row's layout. When no
 * binding component is passed, the default one is used.
 */
package com.telvolin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telvolin.R;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class ItemManualGamesSelectNearbyBcBinding extends ViewDataBinding {
  @NonNull
  public final RoundedImageView bcCoverImage;

  @NonNull
  public final TextView companyName;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final TextView location;

  /**
   * Set only through the abstract setters, which also mark the value for the next rebind. getName
   * just reads this field.
   */
  @Bindable
  protected String mName;

  @Bindable
  protected String mLocation;

  /**
   * The views arrive already located by the subclass. This constructor only stores them, after the
   * base class has been set up with the local field count.
   */
  protected ItemManualGamesSelectNearbyBcBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RoundedImageView bcCoverImage, TextView companyName, Guideline guideline,
      TextView location) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bcCoverImage = bcCoverImage;
    this.companyName = companyName;
    this.guideline = guideline;
    this.location = location;
  }

  public abstract void setName(@Nullable String name);

  @Nullable
  public String getName() {
    return mName;
  }

  public abstract void setLocation(@Nullable String location);

  @Nullable
  public String getLocation() {
    return mLocation;
  }

  @NonNull
  public static ItemManualGamesSelectNearbyBcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the parent so that layout parameters come from it. attachToRoot decides whether the
    // inflated view is added to that parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemManualGamesSelectNearbyBcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemManualGamesSelectNearbyBcBinding>inflateInternal(inflater, R.layout.item_manual_games_select_nearby_bc, root, attachToRoot, component);
  }

  @NonNull
  public static ItemManualGamesSelectNearbyBcBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemManualGamesSelectNearbyBcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemManualGamesSelectNearbyBcBinding>inflateInternal(inflater, R.layout.item_manual_games_select_nearby_bc, null, false, component);
  }

  @NonNull
  public static ItemManualGamesSelectNearbyBcBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemManualGamesSelectNearbyBcBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The runtime looks up the binding for this layout, and the result is cast to this type.
    return (ItemManualGamesSelectNearbyBcBinding)bind(component, view, R.layout.item_manual_games_select_nearby_bc);
  }
}
