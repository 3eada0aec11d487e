/*
 * An abstract data-binding base for the arsenal-selector button section. It holds that layout's
 * views, including a nested binding for an included saving-button layout, along with three
 * bindable values and static factories. A subclass implements the setters that turn the values
 * into view updates. Every inflate and bind overload ends in ViewDataBinding.inflateInternal or
 * bind with the same layout resource, and uses DataBindingUtil's default component when none is
 * passed.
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

import com.telvolin.R;
import com.telvolin.widgets.new_design.buttons.ButtonState;

public abstract class SectionButtonsForArsenalSelectorBinding extends ViewDataBinding {
  /**
   * This is a binding object for the included layout rather than a view, and the subclass forwards
   * the button text and state into it.
   */
  @NonNull
  public final SectionButtonSavingBinding buttonUpdateTags;

  @NonNull
  public final ImageView closeErrorButton;

  @NonNull
  public final TextView leftButton;

  @NonNull
  public final ConstraintLayout sectionButtonContainer;

  /**
   * A container with its own text and close button that shows an error inside the section.
   */
  @NonNull
  public final FrameLayout snackBarLikeErrorContainer;

  @NonNull
  public final TextView snackBarLikeErrorText;

  /**
   * The subclass setters write these protected values, and each getter returns the last value set,
   * which is null before any set.
   */
  @Bindable
  protected ButtonState mButtonState;

  @Bindable
  protected String mButtonText;

  @Bindable
  protected ButtonState mLeftButtonState;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields the subclass registers.
   */
  protected SectionButtonsForArsenalSelectorBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SectionButtonSavingBinding buttonUpdateTags,
      ImageView closeErrorButton, TextView leftButton, ConstraintLayout sectionButtonContainer,
      FrameLayout snackBarLikeErrorContainer, TextView snackBarLikeErrorText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonUpdateTags = buttonUpdateTags;
    this.closeErrorButton = closeErrorButton;
    this.leftButton = leftButton;
    this.sectionButtonContainer = sectionButtonContainer;
    this.snackBarLikeErrorContainer = snackBarLikeErrorContainer;
    this.snackBarLikeErrorText = snackBarLikeErrorText;
  }

  /**
   * Implementations store the value, mark it dirty and request a rebind, so views change on the
   * next binding pass and not at once.
   */
  public abstract void setButtonState(@Nullable ButtonState buttonState);

  @Nullable
  public String getButtonText() {
    return mButtonText;
  }

  @Nullable
  public ButtonState getButtonState() {
    return mButtonState;
  }

  public abstract void setButtonText(@Nullable String buttonText);

  public abstract void setLeftButtonState(@Nullable ButtonState leftButtonState);

  @Nullable
  public ButtonState getLeftButtonState() {
    return mLeftButtonState;
  }

  @NonNull
  public static SectionButtonsForArsenalSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot pass through unchanged, and only the default component is filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SectionButtonsForArsenalSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SectionButtonsForArsenalSelectorBinding>inflateInternal(inflater, R.layout.section_buttons_for_arsenal_selector, root, attachToRoot, component);
  }

  @NonNull
  public static SectionButtonsForArsenalSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SectionButtonsForArsenalSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attach set to false, the new view is returned unattached for the
    // caller to place.
    return ViewDataBinding.<SectionButtonsForArsenalSelectorBinding>inflateInternal(inflater, R.layout.section_buttons_for_arsenal_selector, null, false, component);
  }

  public static SectionButtonsForArsenalSelectorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SectionButtonsForArsenalSelectorBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast depends on the view having been inflated from section_buttons_for_arsenal_selector.
    return (SectionButtonsForArsenalSelectorBinding)bind(component, view, R.layout.section_buttons_for_arsenal_selector);
  }
}
