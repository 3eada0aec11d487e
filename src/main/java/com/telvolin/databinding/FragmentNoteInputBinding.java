/*
 * Declares typed handles to the note-input layout's views and one bindable value, buttonState,
 * plus static factories that inflate or bind that layout. The inflate and bind overloads without a
 * component pass DataBindingUtil's default component to the deprecated overloads. Those overloads
 * call ViewDataBinding.inflateInternal or bind with R.layout.fragment_note_input. The subclass
 * returned from them implements setButtonState and the rebinding. Each view field is final and set
 * once in the constructor, so callers read the fields directly after inflation.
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

public abstract class FragmentNoteInputBinding extends ViewDataBinding {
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
  public final TextInputLayout textInputLayout;

  @NonNull
  public final TextView title;

  @Bindable
  protected ButtonState mButtonState;

  /**
   * _localFieldCount tells the base class how many observed fields to track; the remaining
   * arguments are views already located in the inflated hierarchy.
   */
  protected FragmentNoteInputBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SectionButtonSavingBinding buttonUpdateTags, ImageView closeErrorButton,
      TextInputEditText editText, ImageView goBack, FrameLayout sectionButtonContainer,
      FrameLayout snackBarLikeErrorContainer, TextView snackBarLikeErrorText,
      TextInputLayout textInputLayout, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonUpdateTags = buttonUpdateTags;
    this.closeErrorButton = closeErrorButton;
    this.editText = editText;
    this.goBack = goBack;
    this.sectionButtonContainer = sectionButtonContainer;
    this.snackBarLikeErrorContainer = snackBarLikeErrorContainer;
    this.snackBarLikeErrorText = snackBarLikeErrorText;
    this.textInputLayout = textInputLayout;
    this.title = title;
  }

  public abstract void setButtonState(@Nullable ButtonState buttonState);

  @Nullable
  public ButtonState getButtonState() {
    return mButtonState;
  }

  @NonNull
  public static FragmentNoteInputBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, through the overload that uses a null root and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentNoteInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated hierarchy is added to root; with false, root only
    // supplies layout parameters and the view stays detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNoteInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<FragmentNoteInputBinding>inflateInternal(inflater, R.layout.fragment_note_input, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static FragmentNoteInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // The null parent and false attachToRoot mean the returned root view is not attached to
    // anything; the caller must add it.
    return ViewDataBinding.<FragmentNoteInputBinding>inflateInternal(inflater, R.layout.fragment_note_input, null, false, bindingComponent);
  }

  @NonNull
  public static FragmentNoteInputBinding bind(@NonNull View view) {
    // Binds to a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNoteInputBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast holds only when view is the root of a fragment_note_input hierarchy.
    return (FragmentNoteInputBinding)bind(bindingComponent, view, R.layout.fragment_note_input);
  }
}
