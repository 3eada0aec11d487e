/*
 * Declares the binding type for the not-used-ball bottom sheet. It exposes public final references
 * to the sheet's views, including the SectionButtonSavingBinding of an included button layout,
 * along with a bindable ButtonState. A subclass supplies the views through the protected
 * constructor and implements setState. Callers obtain instances through the static inflate and
 * bind methods, and every one of them resolves to the bottom_sheet_not_used_ball layout.
 */
package com.telvolin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;

import com.telvolin.R;
import com.telvolin.widgets.new_design.buttons.ButtonState;

public abstract class BottomSheetNotUsedBallBinding extends ViewDataBinding {
  @NonNull
  public final Space bottomSpace;

  /**
   * A binding for the included button layout rather than a View; its own views are reached through
   * it.
   */
  @NonNull
  public final SectionButtonSavingBinding button;

  @NonNull
  public final FrameLayout buttonSectionContainer;

  @NonNull
  public final ImageView closeErrorButton;

  @NonNull
  public final FrameLayout errorContainer;

  @NonNull
  public final TextView textViewDescription;

  @NonNull
  public final TextView textViewTitle;

  @NonNull
  public final ConstraintLayout upgradePlanLayout;

  /**
   * Read by getState; it is written only by a subclass, through setState.
   */
  @Bindable
  protected ButtonState mState;

  /**
   * The subclass passes views already resolved from the layout. _localFieldCount is the number of
   * observed fields handed to the base class.
   */
  protected BottomSheetNotUsedBallBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Space bottomSpace, SectionButtonSavingBinding button, FrameLayout buttonSectionContainer,
      ImageView closeErrorButton, FrameLayout errorContainer, TextView textViewDescription,
      TextView textViewTitle, ConstraintLayout upgradePlanLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomSpace = bottomSpace;
    this.button = button;
    this.buttonSectionContainer = buttonSectionContainer;
    this.closeErrorButton = closeErrorButton;
    this.errorContainer = errorContainer;
    this.textViewDescription = textViewDescription;
    this.textViewTitle = textViewTitle;
    this.upgradePlanLayout = upgradePlanLayout;
  }

  public abstract void setState(@Nullable ButtonState State);

  @Nullable
  public ButtonState getState() {
    return mState;
  }

  @NonNull
  public static BottomSheetNotUsedBallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component when the caller gives none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetNotUsedBallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the fixed layout resource, attaching it to root only when attachToRoot is true, and
    // returns the binding created for it.
    return ViewDataBinding.<BottomSheetNotUsedBallBinding>inflateInternal(inflater, R.layout.bottom_sheet_not_used_ball, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetNotUsedBallBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component to the two-argument form below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetNotUsedBallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form, with no parent and no attach.
    return ViewDataBinding.<BottomSheetNotUsedBallBinding>inflateInternal(inflater, R.layout.bottom_sheet_not_used_ball, null, false, component);
  }

  public static BottomSheetNotUsedBallBinding bind(@NonNull View view) {
    // Binds an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetNotUsedBallBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for a view already inflated from this layout. The cast
    // assumes the view came from bottom_sheet_not_used_ball.
    return (BottomSheetNotUsedBallBinding)bind(component, view, R.layout.bottom_sheet_not_used_ball);
  }
}
