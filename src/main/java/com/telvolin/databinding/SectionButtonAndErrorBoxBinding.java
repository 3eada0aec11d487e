/*
 * Declares the typed view holder for the section_button_and_error_box layout. It exposes a nested
 * saving-button binding, a close icon, two containers and an error text, along with two bindable
 * inputs, a button text and a ButtonState, whose setters a concrete subclass implements. The
 * static inflate and bind methods pass this layout's id to ViewDataBinding, either to inflate the
 * layout or to attach to a root view that already exists.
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

import com.telvolin.R;
import com.telvolin.widgets.new_design.buttons.ButtonState;

public abstract class SectionButtonAndErrorBoxBinding extends ViewDataBinding {
  /**
   * A nested binding for the included saving button layout rather than a plain View, so its
   * variables are set through this object.
   */
  @NonNull
  public final SectionButtonSavingBinding buttonUpdateTags;

  @NonNull
  public final ImageView closeErrorButton;

  @NonNull
  public final FrameLayout sectionButtonContainer;

  @NonNull
  public final FrameLayout snackBarLikeErrorContainer;

  @NonNull
  public final TextView snackBarLikeErrorText;

  /**
   * Holds the last text passed to setButtonText; protected for the implementing subclass, and null
   * until set.
   */
  @Bindable
  protected String mButtonText;

  @Bindable
  protected ButtonState mButtonState;

  /**
   * _localFieldCount goes straight to ViewDataBinding; each view argument is stored in its final
   * field exactly once.
   */
  protected SectionButtonAndErrorBoxBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SectionButtonSavingBinding buttonUpdateTags,
      ImageView closeErrorButton, FrameLayout sectionButtonContainer,
      FrameLayout snackBarLikeErrorContainer, TextView snackBarLikeErrorText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonUpdateTags = buttonUpdateTags;
    this.closeErrorButton = closeErrorButton;
    this.sectionButtonContainer = sectionButtonContainer;
    this.snackBarLikeErrorContainer = snackBarLikeErrorContainer;
    this.snackBarLikeErrorText = snackBarLikeErrorText;
  }

  /**
   * Implementations store the text and schedule a rebind rather than updating the views at once.
   */
  public abstract void setButtonText(@Nullable String buttonText);

  @Nullable
  public String getButtonText() {
    return mButtonText;
  }

  public abstract void setButtonState(@Nullable ButtonState buttonState);

  @Nullable
  public ButtonState getButtonState() {
    return mButtonState;
  }

  @NonNull
  public static SectionButtonAndErrorBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static SectionButtonAndErrorBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here, passing this layout's resource id so the matching binding
    // is created.
    return ViewDataBinding.<SectionButtonAndErrorBoxBinding>inflateInternal(inflater, R.layout.section_button_and_error_box, root, attachToRoot, component);
  }

  @NonNull
  public static SectionButtonAndErrorBoxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static SectionButtonAndErrorBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching to one.
    return ViewDataBinding.<SectionButtonAndErrorBoxBinding>inflateInternal(inflater, R.layout.section_button_and_error_box, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from section_button_and_error_box, using the default
   * binding component.
   */
  public static SectionButtonAndErrorBoxBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static SectionButtonAndErrorBoxBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (SectionButtonAndErrorBoxBinding)bind(component, view, R.layout.section_button_and_error_box);
  }
}
