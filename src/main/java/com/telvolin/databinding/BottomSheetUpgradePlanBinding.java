/*
 * Declares the typed view fields and two bindable values of the upgrade-plan bottom sheet, plus
 * static factories that inflate or bind that layout. A subclass constructor fills the final view
 * fields once. The abstract setters are where the subclass stores state and button text in mState
 * and mButtonText and schedules a rebind, while the getters just read those fields back. The
 * factories without a component argument pass DataBindingUtil's default component to the
 * deprecated overloads, which inflate R.layout.bottom_sheet_upgrade_plan or bind an existing view
 * of it.
 */
package com.telvolin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.telvolin.R;
import com.telvolin.widgets.new_design.buttons.ButtonState;

/**
 * Holds the views of bottom_sheet_upgrade_plan.
 */
public abstract class BottomSheetUpgradePlanBinding extends ViewDataBinding {
  @NonNull
  public final SectionButtonSavingBinding button;

  @NonNull
  public final ImageView closeErrorButton;

  @NonNull
  public final LinearLayout errorContainer;

  /**
   * Typed as a plain View, so only View methods are available on this close control.
   */
  @NonNull
  public final View imageViewCloseUpgradePlan;

  @NonNull
  public final ImageView imageViewStarUpgradePlan;

  @NonNull
  public final TextView textViewDescription;

  @NonNull
  public final TextView textViewTitle;

  @NonNull
  public final ConstraintLayout upgradePlanLayout;

  @Bindable
  protected ButtonState mState;

  @Bindable
  protected String mButtonText;

  protected BottomSheetUpgradePlanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SectionButtonSavingBinding button,
      ImageView closeErrorButton,
      LinearLayout errorContainer,
      View imageViewCloseUpgradePlan,
      ImageView imageViewStarUpgradePlan,
      TextView textViewDescription,
      TextView textViewTitle,
      ConstraintLayout upgradePlanLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.closeErrorButton = closeErrorButton;
    this.errorContainer = errorContainer;
    this.imageViewCloseUpgradePlan = imageViewCloseUpgradePlan;
    this.imageViewStarUpgradePlan = imageViewStarUpgradePlan;
    this.textViewDescription = textViewDescription;
    this.textViewTitle = textViewTitle;
    this.upgradePlanLayout = upgradePlanLayout;
  }

  public abstract void setState(@Nullable ButtonState state);

  @Nullable
  public ButtonState getState() {
    return mState;
  }

  public abstract void setButtonText(@Nullable String buttonText);

  @Nullable
  public String getButtonText() {
    return mButtonText;
  }

  @NonNull
  public static BottomSheetUpgradePlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated sheet is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomSheetUpgradePlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BottomSheetUpgradePlanBinding>inflateInternal(inflater, R.layout.bottom_sheet_upgrade_plan, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetUpgradePlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomSheetUpgradePlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated view gets no container layout parameters and is not attached.
    return ViewDataBinding.<BottomSheetUpgradePlanBinding>inflateInternal(inflater, R.layout.bottom_sheet_upgrade_plan, null, false, component);
  }

  @NonNull
  public static BottomSheetUpgradePlanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomSheetUpgradePlanBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of this layout; the cast assumes the lookup returned
    // this binding type.
    return (BottomSheetUpgradePlanBinding)bind(component, view, R.layout.bottom_sheet_upgrade_plan);
  }
}
