/*
 * Declares the holders for the outlined save-button layout: its container frame, the text view and
 * a progress bar, plus a single bindable state. The state is set only through the abstract
 * setState, which the concrete subclass implements. Static inflate and bind methods create or
 * attach an instance for this layout resource, and the non-deprecated ones use the default binding
 * component.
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

public abstract class SectionButtonSaveOutlinedBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout buttonSectionContainer;

  @NonNull
  public final TextView doneButton;

  @NonNull
  public final ProgressBar loadingData;

  /**
   * Null until setState runs; the concrete binding treats null like any state other than ENABLED
   * or SAVING.
   */
  @Bindable
  protected ButtonState mState;

  /**
   * _localFieldCount is passed on unchanged; the outlined variant observes no fields, so its
   * subclass passes 0.
   */
  protected SectionButtonSaveOutlinedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout buttonSectionContainer, TextView doneButton,
      ProgressBar loadingData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonSectionContainer = buttonSectionContainer;
    this.doneButton = doneButton;
    this.loadingData = loadingData;
  }

  public abstract void setState(@Nullable ButtonState state);

  @Nullable
  public ButtonState getState() {
    return mState;
  }

  @NonNull
  public static SectionButtonSaveOutlinedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SectionButtonSaveOutlinedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SectionButtonSaveOutlinedBinding>inflateInternal(inflater, R.layout.section_button_save_outlined, root, attachToRoot, component);
  }

  @NonNull
  public static SectionButtonSaveOutlinedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SectionButtonSaveOutlinedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and no attachment, so the caller adds the returned root view.
    return ViewDataBinding.<SectionButtonSaveOutlinedBinding>inflateInternal(inflater, R.layout.section_button_save_outlined, null, false, component);
  }

  public static SectionButtonSaveOutlinedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SectionButtonSaveOutlinedBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts whatever binding is found for this layout resource on the view.
    return (SectionButtonSaveOutlinedBinding)bind(component, view, R.layout.section_button_save_outlined);
  }
}
