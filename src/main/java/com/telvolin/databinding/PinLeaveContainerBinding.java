/*
 * Declares the data-binding class for the pin leave container layout inside a ConstraintLayout. It
 * exposes a blurred image, a done button, a stats image, a RecyclerView of pin leaves and a
 * show-all label, plus one bindable variable, pinLeavesSize. Callers obtain it through the static
 * inflate and bind methods, which pass the layout ID to ViewDataBinding and receive the concrete
 * subclass the data binding library maps to it. Writing the variable goes through the abstract
 * setter, which that subclass implements; the getter only reads the stored field.
 */
package com.telvolin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telvolin.R;

public abstract class PinLeaveContainerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView blurredPins;

  @NonNull
  public final TextView doneButton;

  @NonNull
  public final ConstraintLayout frameContainer;

  @NonNull
  public final ImageView goToPinLeavesStatsImageView;

  @NonNull
  public final RecyclerView recyclerViewPinLeaves;

  @NonNull
  public final TextView textViewShowAll;

  /**
   * Backs the pinLeavesSize variable. As an Integer it starts as null and may be set back to null,
   * so anything reading it must allow for that.
   */
  @Bindable
  protected Integer mPinLeavesSize;

  protected PinLeaveContainerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView blurredPins, TextView doneButton, ConstraintLayout frameContainer,
      ImageView goToPinLeavesStatsImageView, RecyclerView recyclerViewPinLeaves,
      TextView textViewShowAll) {
    super(_bindingComponent, _root, _localFieldCount);
    this.blurredPins = blurredPins;
    this.doneButton = doneButton;
    this.frameContainer = frameContainer;
    this.goToPinLeavesStatsImageView = goToPinLeavesStatsImageView;
    this.recyclerViewPinLeaves = recyclerViewPinLeaves;
    this.textViewShowAll = textViewShowAll;
  }

  /**
   * Implemented by the concrete binding for this layout; null is an accepted value.
   */
  public abstract void setPinLeavesSize(@Nullable Integer pinLeavesSize);

  @Nullable
  public Integer getPinLeavesSize() {
    // Returns the field as last stored, with no conversion, so null comes back unchanged.
    return mPinLeavesSize;
  }

  @NonNull
  public static PinLeaveContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PinLeaveContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PinLeaveContainerBinding>inflateInternal(inflater, R.layout.pin_leave_container, root, attachToRoot, component);
  }

  @NonNull
  public static PinLeaveContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PinLeaveContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Like the three-argument form, but with no parent: nothing is attached and the root gets no
    // parent layout params.
    return ViewDataBinding.<PinLeaveContainerBinding>inflateInternal(inflater, R.layout.pin_leave_container, null, false, component);
  }

  @NonNull
  public static PinLeaveContainerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PinLeaveContainerBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from pin_leave_container for the returned binding to match
    // this cast.
    return (PinLeaveContainerBinding)bind(component, view, R.layout.pin_leave_container);
  }
}
