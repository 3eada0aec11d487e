/*
 * Declares the view and variable holders for the game-tag bottom-sheet variant of the
 * button-and-error box. The views are a primary and a secondary included button binding, the close
 * icon, the outer container, and the error container with its text. The three bindable fields are
 * written only through the abstract setters, which the concrete subclass implements to mark them
 * dirty and schedule a rebind; the getters just return the last value stored. Static inflate and
 * bind methods create or attach an instance for this one layout resource, and the non-deprecated
 * overloads supply the default binding component.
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

public abstract class SectionButtonAndErrorBoxForGameTagBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final SectionButtonSavingBinding buttonUpdateTags;

  @NonNull
  public final SectionSecondaryButtonSavingBinding buttonUpdateTags2;

  @NonNull
  public final ImageView closeErrorButton;

  @NonNull
  public final FrameLayout sectionButtonContainer;

  @NonNull
  public final FrameLayout snackBarLikeErrorContainer;

  @NonNull
  public final TextView snackBarLikeErrorText;

  /**
   * Null until setButtonState is called; the concrete binding pushes this one value to both
   * included buttons.
   */
  @Bindable
  protected ButtonState mButtonState;

  /**
   * Text for the secondary included button; null until set.
   */
  @Bindable
  protected String mSecondButtonText;

  @Bindable
  protected String mButtonText;

  /**
   * _localFieldCount is how many observable fields the subclass tracks by local id; the view
   * arguments are stored exactly as given.
   */
  protected SectionButtonAndErrorBoxForGameTagBottomSheetBinding(Object _bindingComponent,
      View _root, int _localFieldCount, SectionButtonSavingBinding buttonUpdateTags,
      SectionSecondaryButtonSavingBinding buttonUpdateTags2, ImageView closeErrorButton,
      FrameLayout sectionButtonContainer, FrameLayout snackBarLikeErrorContainer,
      TextView snackBarLikeErrorText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonUpdateTags = buttonUpdateTags;
    this.buttonUpdateTags2 = buttonUpdateTags2;
    this.closeErrorButton = closeErrorButton;
    this.sectionButtonContainer = sectionButtonContainer;
    this.snackBarLikeErrorContainer = snackBarLikeErrorContainer;
    this.snackBarLikeErrorText = snackBarLikeErrorText;
  }

  public abstract void setButtonState(@Nullable ButtonState buttonState);

  public abstract void setSecondButtonText(@Nullable String secondButtonText);

  public abstract void setButtonText(@Nullable String buttonText);

  @Nullable
  public String getButtonText() {
    return mButtonText;
  }

  @Nullable
  public String getSecondButtonText() {
    return mSecondButtonText;
  }

  @Nullable
  public ButtonState getButtonState() {
    return mButtonState;
  }

  @NonNull
  public static SectionButtonAndErrorBoxForGameTagBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; when attachToRoot is true, the inflated layout is
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SectionButtonAndErrorBoxForGameTagBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<SectionButtonAndErrorBoxForGameTagBottomSheetBinding>inflateInternal(inflater, R.layout.section_button_and_error_box_for_game_tag_bottom_sheet, root, attachToRoot, component);
  }

  @NonNull
  public static SectionButtonAndErrorBoxForGameTagBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SectionButtonAndErrorBoxForGameTagBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<SectionButtonAndErrorBoxForGameTagBottomSheetBinding>inflateInternal(inflater, R.layout.section_button_and_error_box_for_game_tag_bottom_sheet, null, false, component);
  }

  public static SectionButtonAndErrorBoxForGameTagBottomSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SectionButtonAndErrorBoxForGameTagBottomSheetBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from this same layout resource.
    return (SectionButtonAndErrorBoxForGameTagBottomSheetBinding)bind(component, view, R.layout.section_button_and_error_box_for_game_tag_bottom_sheet);
  }
}
