/*
 * Abstract data-binding holder for a secondary button section that can show a saving state. It
 * holds a container frame, a text button and a progress bar, along with two bindable values: the
 * button text and a ButtonState. Setting either value goes through abstract setters that the
 * concrete subclass implements to mark views for rebinding. Getters return the stored values
 * directly. Inflation and binding route through ViewDataBinding with
 * R.layout.section_secondary_button_saving.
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

public abstract class SectionSecondaryButtonSavingBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout buttonSectionContainer;

  @NonNull
  public final TextView doneButton;

  @NonNull
  public final ProgressBar loadingData;

  /**
   * Written only by the subclass's setButtonText; may be null.
   */
  @Bindable
  protected String mButtonText;

  /**
   * Written by setState; the subclass compares it to ButtonState values to choose visibility and
   * enabled state.
   */
  @Bindable
  protected ButtonState mState;

  protected SectionSecondaryButtonSavingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout buttonSectionContainer, TextView doneButton,
      ProgressBar loadingData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonSectionContainer = buttonSectionContainer;
    this.doneButton = doneButton;
    this.loadingData = loadingData;
  }

  /**
   * Implementations store the value and schedule a rebind of the button text.
   */
  public abstract void setButtonText(@Nullable String buttonText);

  @Nullable
  public String getButtonText() {
    return mButtonText;
  }

  /**
   * Implementations store the state and schedule a rebind of the button and progress views.
   */
  public abstract void setState(@Nullable ButtonState state);

  @Nullable
  public ButtonState getState() {
    return mState;
  }

  @NonNull
  public static SectionSecondaryButtonSavingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SectionSecondaryButtonSavingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout, attaching it to root only if attachToRoot is true, and
    // returns its binding.
    return ViewDataBinding.<SectionSecondaryButtonSavingBinding>inflateInternal(inflater, R.layout.section_secondary_button_saving, root, attachToRoot, component);
  }

  @NonNull
  public static SectionSecondaryButtonSavingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SectionSecondaryButtonSavingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent or attachment, so the caller must add the root to a hierarchy.
    return ViewDataBinding.<SectionSecondaryButtonSavingBinding>inflateInternal(inflater, R.layout.section_secondary_button_saving, null, false, component);
  }

  public static SectionSecondaryButtonSavingBinding bind(@NonNull View view) {
    // Forwards with the default binding component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SectionSecondaryButtonSavingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects which binding is created for the view.
    return (SectionSecondaryButtonSavingBinding)bind(component, view, R.layout.section_secondary_button_saving);
  }
}
