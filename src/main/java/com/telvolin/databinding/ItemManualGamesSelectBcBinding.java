/*
 * Data-binding wrapper for the item_manual_games_select_bc layout, holding three view references
 * and two bindable strings, mLocation and mName. Both setters are abstract, and both getters only
 * read their fields, so each returns null until its setter has stored a value. The inflate and
 * bind overloads route through ViewDataBinding with R.layout.item_manual_games_select_bc, using
 * DataBindingUtil.getDefaultComponent() when no component is given.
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

import com.telvolin.R;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class ItemManualGamesSelectBcBinding extends ViewDataBinding {
  @NonNull
  public final RoundedImageView bcCoverImage;

  @NonNull
  public final TextView companyName;

  @NonNull
  public final TextView location;

  /**
   * Written by the subclass setter and returned by getLocation.
   */
  @Bindable
  protected String mLocation;

  /**
   * Written by the subclass setter and returned by getName.
   */
  @Bindable
  protected String mName;

  protected ItemManualGamesSelectBcBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RoundedImageView bcCoverImage, TextView companyName, TextView location) {
    // The component and local field count go to ViewDataBinding; the views are stored as passed.
    super(_bindingComponent, _root, _localFieldCount);
    this.bcCoverImage = bcCoverImage;
    this.companyName = companyName;
    this.location = location;
  }

  /**
   * Implementations must store into mLocation, since getLocation reads only that field.
   */
  public abstract void setLocation(@Nullable String location);

  @Nullable
  public String getLocation() {
    return mLocation;
  }

  /**
   * Implementations must store into mName, since getName reads only that field.
   */
  public abstract void setName(@Nullable String name);

  @Nullable
  public String getName() {
    return mName;
  }

  @NonNull
  public static ItemManualGamesSelectBcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ItemManualGamesSelectBcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The library performs the attach when attachToRoot is true.
    return ViewDataBinding.<ItemManualGamesSelectBcBinding>inflateInternal(inflater, R.layout.item_manual_games_select_bc, root, attachToRoot, component);
  }

  @NonNull
  public static ItemManualGamesSelectBcBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ItemManualGamesSelectBcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no root and no attach; the caller adds the returned root to a parent.
    return ViewDataBinding.<ItemManualGamesSelectBcBinding>inflateInternal(inflater, R.layout.item_manual_games_select_bc, null, false, component);
  }

  public static ItemManualGamesSelectBcBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ItemManualGamesSelectBcBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast fails if the view was not inflated from item_manual_games_select_bc.
    return (ItemManualGamesSelectBcBinding)bind(component, view, R.layout.item_manual_games_select_bc);
  }
}
