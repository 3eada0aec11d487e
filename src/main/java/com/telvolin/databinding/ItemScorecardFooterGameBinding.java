/*
 * Exposes the views and string variables of the item_scorecard_footer_game layout to callers
 * through typed fields. Callers get an instance from one of the static inflate or bind methods.
 * Each of these ends in the base class with the layout id R.layout.item_scorecard_footer_game.
 * Callers then push country, lane and location through the abstract setters, which a subclass
 * implements, and the getters only read back the fields those setters write. The three view fields
 * are fixed at construction and never reassigned.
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
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class ItemScorecardFooterGameBinding extends ViewDataBinding {
  @NonNull
  public final RoundedImageView countryFlag;

  @NonNull
  public final TextView location;

  @NonNull
  public final ImageView topArrow;

  @Bindable
  protected String mCountry;

  @Bindable
  protected String mLane;

  @Bindable
  protected String mLocation;

  /**
   * Receives views the subclass has already looked up and stores each one unchanged.
   * _localFieldCount goes to the base class as it is.
   */
  protected ItemScorecardFooterGameBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RoundedImageView countryFlag, TextView location, ImageView topArrow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.countryFlag = countryFlag;
    this.location = location;
    this.topArrow = topArrow;
  }

  public abstract void setCountry(@Nullable String country);

  @Nullable
  public String getCountry() {
    return mCountry;
  }

  public abstract void setLocation(@Nullable String location);

  @Nullable
  public String getLocation() {
    return mLocation;
  }

  public abstract void setLane(@Nullable String lane);

  @Nullable
  public String getLane() {
    return mLane;
  }

  /**
   * Shortcut that uses the default binding component. With attachToRoot true, the inflated tree is
   * added to root, as with LayoutInflater.
   */
  @NonNull
  public static ItemScorecardFooterGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object. Normally, you can simply
   * call {@link #inflate(LayoutInflater, ViewGroup, boolean)}.
   */
  @Deprecated
  @NonNull
  public static ItemScorecardFooterGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path with a parent ends here. Passing the layout id lets the base class
    // inflate item_scorecard_footer_game and build the binding that matches it.
    return ViewDataBinding.<ItemScorecardFooterGameBinding>inflateInternal(inflater, R.layout.item_scorecard_footer_game, root, attachToRoot, component);
  }

  @NonNull
  public static ItemScorecardFooterGameBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, through the overload that passes a null root
    // and false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object. Normally, you can simply
   * call {@link #inflate(LayoutInflater)}.
   */
  @Deprecated
  @NonNull
  public static ItemScorecardFooterGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemScorecardFooterGameBinding>inflateInternal(inflater, R.layout.item_scorecard_footer_game, null, false, component);
  }

  @NonNull
  public static ItemScorecardFooterGameBinding bind(@NonNull View view) {
    // Binds a view that was already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object. Normally, you can simply
   * call {@link #bind(View)}.
   */
  @Deprecated
  @NonNull
  public static ItemScorecardFooterGameBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Passing the layout id lets the base class pick the binding for this view. The cast relies on
    // that binding being this class or a subclass.
    return (ItemScorecardFooterGameBinding)bind(component, view, R.layout.item_scorecard_footer_game);
  }
}
