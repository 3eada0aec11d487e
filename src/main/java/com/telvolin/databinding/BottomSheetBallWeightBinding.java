/*
 * Declares the weight-picker bottom sheet's binding: final fields for the back button, container,
 * included saving-button binding, error area, HorizontalPicker and title texts, plus a ButtonState
 * held in mState for subclasses to apply. The static inflate and bind overloads all funnel into
 * ViewDataBinding with layout bottom_sheet_ball_weight, filling in the default binding component
 * when none is given.
 */
package com.telvolin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telvolin.R;
import com.telvolin.widgets.custom.HorizontalPicker;
import com.telvolin.widgets.new_design.buttons.ButtonState;

public abstract class BottomSheetBallWeightBinding extends ViewDataBinding {
  @Bindable
  protected ButtonState mState;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final ConstraintLayout bottomSheetContainer;

  /**
   * The included section's own binding rather than a View; the concrete subclass drives its state
   * and text.
   */
  @NonNull
  public final SectionButtonSavingBinding button;

  @NonNull
  public final ImageView closeErrorButton;

  @NonNull
  public final FrameLayout errorContainer;

  @NonNull
  public final HorizontalPicker numberPickerFrom;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  /**
   * Stores the views the subclass found; _localFieldCount tells the base how many observable
   * fields it will track.
   */
  protected BottomSheetBallWeightBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton backButton, ConstraintLayout bottomSheetContainer,
      SectionButtonSavingBinding button, ImageView closeErrorButton,
      FrameLayout errorContainer, HorizontalPicker numberPickerFrom, TextView subtitle,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.bottomSheetContainer = bottomSheetContainer;
    this.button = button;
    this.closeErrorButton = closeErrorButton;
    this.errorContainer = errorContainer;
    this.numberPickerFrom = numberPickerFrom;
    this.subtitle = subtitle;
    this.title = title;
  }

  /**
   * Implemented by the subclass, which also marks the binding dirty so the value reaches the
   * button.
   */
  public abstract void setState(@Nullable ButtonState state);

  @Nullable
  public ButtonState getState() {
    return mState;
  }

  @NonNull
  public static BottomSheetBallWeightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component set through DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomSheetBallWeightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BottomSheetBallWeightBinding>inflateInternal(inflater, R.layout.bottom_sheet_ball_weight, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetBallWeightBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so no parent layout params are applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomSheetBallWeightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BottomSheetBallWeightBinding>inflateInternal(inflater, R.layout.bottom_sheet_ball_weight, null, false, component);
  }

  public static BottomSheetBallWeightBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetBallWeightBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view of this layout and casts the base result to this type.
    return (BottomSheetBallWeightBinding)bind(component, view, R.layout.bottom_sheet_ball_weight);
  }
}
