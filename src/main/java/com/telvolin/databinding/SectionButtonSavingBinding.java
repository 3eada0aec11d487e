/*
 * Declares the holders for the saving-button layout that both button-and-error boxes include: a
 * container frame, the done text view and a progress bar, plus a bindable state and text. The
 * parent bindings set these through setState and setButtonText, whose implementations a concrete
 * subclass supplies, and the getters return the last stored values. Static inflate and bind
 * methods create or attach an instance for this layout resource, with the non-deprecated overloads
 * using the default binding component.
 */
package com.telvolin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telvolin.R;
import com.telvolin.widgets.new_design.buttons.ButtonState;

public abstract class SectionButtonSavingBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout buttonSectionContainer;

  @NonNull
  public final TextView doneButton;

  @NonNull
  public final ProgressBar loadingData;

  /**
   * Both parent boxes set this from their own button state.
   */
  @Bindable
  protected ButtonState mState;

  /**
   * Null until setButtonText is called; the parents forward their own text here whenever it
   * changes or when they are fully invalidated.
   */
  @Bindable
  protected String mButtonText;

  protected SectionButtonSavingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout buttonSectionContainer, TextView doneButton, ProgressBar loadingData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonSectionContainer = buttonSectionContainer;
    this.doneButton = doneButton;
    this.loadingData = loadingData;
  }

  public abstract void setState(@Nullable ButtonState state);

  public abstract void setButtonText(@Nullable String buttonText);

  @Nullable
  public ButtonState getState() {
    return mState;
  }

  @Nullable
  public String getButtonText() {
    return mButtonText;
  }

  @NonNull
  public static SectionButtonSavingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SectionButtonSavingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SectionButtonSavingBinding>inflateInternal(inflater, R.layout.section_button_saving, root, attachToRoot, component);
  }

  @NonNull
  public static SectionButtonSavingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SectionButtonSavingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent and not attached, so the caller adds the returned root view.
    return ViewDataBinding.<SectionButtonSavingBinding>inflateInternal(inflater, R.layout.section_button_saving, null, false, component);
  }

  public static SectionButtonSavingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SectionButtonSavingBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding found for this layout resource on the given view.
    return (SectionButtonSavingBinding)bind(component, view, R.layout.section_button_saving);
  }
}
