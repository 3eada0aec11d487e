/*
 * Holds the views of the fragment_create_tag layout for data binding, including a nested
 * SectionButtonSavingBinding and a bindable ButtonState variable whose setter a concrete subclass
 * supplies. Each static inflate or bind factory passes R.layout.fragment_create_tag to the
 * ViewDataBinding runtime, which builds the concrete binding. A caller inflates or binds once and
 * then sets the button state. The subclass records that state and pushes it into the nested
 * section binding on its next rebind.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.telvolin.R;
import com.telvolin.widgets.new_design.buttons.ButtonState;

public abstract class FragmentCreateTagBinding extends ViewDataBinding {
  @NonNull
  public final SectionButtonSavingBinding buttonUpdateTags;

  @NonNull
  public final ImageView closeErrorButton;

  @NonNull
  public final TextInputEditText editText;

  @NonNull
  public final ImageView goBack;

  @NonNull
  public final FrameLayout sectionButtonContainer;

  @NonNull
  public final FrameLayout snackBarLikeErrorContainer;

  @NonNull
  public final TextView snackBarLikeErrorText;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextInputLayout textInputLayout;

  @NonNull
  public final TextView title;

  @Bindable
  protected ButtonState mButtonState;

  /**
   * Views arrive already resolved from the view tree and are only stored here. _localFieldCount
   * tells the base class how many observable fields to track; the subclass passes 1, for the
   * included button section.
   */
  protected FragmentCreateTagBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SectionButtonSavingBinding buttonUpdateTags, ImageView closeErrorButton,
      TextInputEditText editText, ImageView goBack, FrameLayout sectionButtonContainer,
      FrameLayout snackBarLikeErrorContainer, TextView snackBarLikeErrorText, TextView subtitle,
      TextInputLayout textInputLayout, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonUpdateTags = buttonUpdateTags;
    this.closeErrorButton = closeErrorButton;
    this.editText = editText;
    this.goBack = goBack;
    this.sectionButtonContainer = sectionButtonContainer;
    this.snackBarLikeErrorContainer = snackBarLikeErrorContainer;
    this.snackBarLikeErrorText = snackBarLikeErrorText;
    this.subtitle = subtitle;
    this.textInputLayout = textInputLayout;
    this.title = title;
  }

  /**
   * Implementations store the value, mark it dirty and schedule a rebind, so the nested section
   * sees the new state only after bindings execute, not on return from this call.
   */
  public abstract void setButtonState(@Nullable ButtonState buttonState);

  @Nullable
  public ButtonState getButtonState() {
    // Returns the last value passed to setButtonState, or null if it has never been set.
    return mButtonState;
  }

  @NonNull
  public static FragmentCreateTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, using the process-wide default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCreateTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates this layout into root and attaches it only when attachToRoot is true; root may be
    // null, in which case nothing is attached.
    return ViewDataBinding.<FragmentCreateTagBinding>inflateInternal(inflater, R.layout.fragment_create_tag, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCreateTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCreateTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed and nothing is attached, so the caller must add getRoot() to a container
    // itself.
    return ViewDataBinding.<FragmentCreateTagBinding>inflateInternal(inflater, R.layout.fragment_create_tag, null, false, component);
  }

  public static FragmentCreateTagBinding bind(@NonNull View view) {
    // For a view tree already inflated from fragment_create_tag; the default component is used.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCreateTagBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the runtime returns the binding registered for this layout id.
    return (FragmentCreateTagBinding)bind(component, view, R.layout.fragment_create_tag);
  }
}
