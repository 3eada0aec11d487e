/*
 * Holds direct references to the four views of the common_ball_icon_name_manufacturer layout (one
 * image and three text views) and offers ways to obtain that holder. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout's id. Each bind overload ends in
 * ViewDataBinding.bind on a view that already exists. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). The class has no variable setters, so callers fill the
 * views themselves through the public fields.
 */
package com.telvolin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telvolin.R;

/**
 * Binding for common_ball_icon_name_manufacturer: a ball's picture, name, number and manufacturer.
 */
public abstract class CommonBallIconNameManufacturerBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ballImage;

  @NonNull
  public final android.widget.TextView ballName;

  @NonNull
  public final android.widget.TextView ballNumber;

  @NonNull
  public final android.widget.TextView manufacturerName;

  /**
   * The subclass constructor has already located these views. They are stored once in final
   * fields, so a binding points at the same view instances for its whole life.
   */
  protected CommonBallIconNameManufacturerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ballImage,
      android.widget.TextView ballName,
      android.widget.TextView ballNumber,
      android.widget.TextView manufacturerName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ballImage = ballImage;
    this.ballName = ballName;
    this.ballNumber = ballNumber;
    this.manufacturerName = manufacturerName;
  }

  @NonNull
  public static CommonBallIconNameManufacturerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Unless attachToRoot is true, root only supplies layout parameters. When it is true, the
    // inflated view is also added to root, following LayoutInflater's usual contract.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonBallIconNameManufacturerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CommonBallIconNameManufacturerBinding>inflateInternal(inflater, R.layout.common_ball_icon_name_manufacturer, root, attachToRoot, component);
  }

  @NonNull
  public static CommonBallIconNameManufacturerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add getRoot() to a view
    // tree itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonBallIconNameManufacturerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CommonBallIconNameManufacturerBinding>inflateInternal(inflater, R.layout.common_ball_icon_name_manufacturer, null, false, component);
  }

  public static CommonBallIconNameManufacturerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonBallIconNameManufacturerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the layout id selects this layout's binding class. If the view
    // already carries a binding, that one is returned instead of a second object.
    return (CommonBallIconNameManufacturerBinding)bind(component, view, R.layout.common_ball_icon_name_manufacturer);
  }
}
