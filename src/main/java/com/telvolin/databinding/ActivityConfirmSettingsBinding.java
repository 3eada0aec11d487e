/*
 * Holds the views of the activity_confirm_settings layout that code or bindings need, plus three
 * observable variables (button state, UI state, image match) that the Impl subclass turns into
 * view updates. Callers get an instance through inflate or bind, which all end in ViewDataBinding
 * with the same layout id, and then push state through the abstract setters. The getters only read
 * back the last value stored in the protected fields. The two included layouts appear as nested
 * binding objects rather than raw views.
 */
package com.telvolin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;

import com.airbnb.lottie.LottieAnimationView;
import com.telvolin.R;
import com.telvolin.view.play.newer.play_flow_common.steps.setting_confirm.LoadingButtonState;
import com.telvolin.view.play.newer.play_flow_common.steps.setting_confirm.SettingConfirmUIState;

/**
 * Abstract so that the setters and their dirty-flag bookkeeping live in the Impl subclass; every
 * view field is final and set once in the constructor.
 */
public abstract class ActivityConfirmSettingsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeIcon;

  /**
   * A nested binding of an included layout, not a View; its root view is reached through
   * getRoot().
   */
  @NonNull
  public final ActionbarConfirmSettingBinding commonToolbar;

  @NonNull
  public final LayoutLoadingButtonBinding continueButton;

  @NonNull
  public final TextView descriptionContainer;

  @NonNull
  public final TextView descriptionRestrictedContainer;

  @NonNull
  public final TextView dobTitle;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final Button femaleButton;

  @NonNull
  public final FrameLayout filteringErrorContainer;

  @NonNull
  public final TextView genderTitle;

  @NonNull
  public final Group groupAge;

  @NonNull
  public final Group groupGender;

  @NonNull
  public final ImageView imageBackground;

  @NonNull
  public final LottieAnimationView loadingData;

  @NonNull
  public final Button maleButton;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final Button notToSayButton;

  @NonNull
  public final Space separator;

  @NonNull
  public final EditText textBirthday;

  @Bindable
  protected LoadingButtonState mButtonState;

  @Bindable
  protected SettingConfirmUIState mUIState;

  @Bindable
  protected String mImageMatch;

  /**
   * _localFieldCount tells the base class how many observable slots to allocate; the Impl passes
   * 2, one per included binding it watches.
   */
  protected ActivityConfirmSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView closeIcon, ActionbarConfirmSettingBinding commonToolbar,
      LayoutLoadingButtonBinding continueButton, TextView descriptionContainer,
      TextView descriptionRestrictedContainer, TextView dobTitle, TextView errorText,
      Button femaleButton, FrameLayout filteringErrorContainer, TextView genderTitle,
      Group groupAge, Group groupGender, ImageView imageBackground, LottieAnimationView loadingData,
      Button maleButton, NestedScrollView nestedScrollView, Button notToSayButton, Space separator,
      EditText textBirthday) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeIcon = closeIcon;
    this.commonToolbar = commonToolbar;
    this.continueButton = continueButton;
    this.descriptionContainer = descriptionContainer;
    this.descriptionRestrictedContainer = descriptionRestrictedContainer;
    this.dobTitle = dobTitle;
    this.errorText = errorText;
    this.femaleButton = femaleButton;
    this.filteringErrorContainer = filteringErrorContainer;
    this.genderTitle = genderTitle;
    this.groupAge = groupAge;
    this.groupGender = groupGender;
    this.imageBackground = imageBackground;
    this.loadingData = loadingData;
    this.maleButton = maleButton;
    this.nestedScrollView = nestedScrollView;
    this.notToSayButton = notToSayButton;
    this.separator = separator;
    this.textBirthday = textBirthday;
  }

  /**
   * Implementations store the value, mark it dirty and schedule a rebind; null is accepted.
   */
  public abstract void setButtonState(@Nullable LoadingButtonState buttonState);

  public abstract void setUIState(@Nullable SettingConfirmUIState uIState);

  public abstract void setImageMatch(@Nullable String imageMatch);

  @Nullable
  public String getImageMatch() {
    return mImageMatch;
  }

  @Nullable
  public SettingConfirmUIState getUIState() {
    return mUIState;
  }

  @Nullable
  public LoadingButtonState getButtonState() {
    return mButtonState;
  }

  /**
   * Uses the default binding component and no parent, so the root is inflated detached and the
   * caller must add it to a view tree.
   */
  @NonNull
  public static ActivityConfirmSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityConfirmSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate overload ends here or in the overload below, where inflateInternal inflates
   * R.layout.activity_confirm_settings and returns the binding for it.
   */
  @NonNull
  @Deprecated
  public static ActivityConfirmSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityConfirmSettingsBinding>inflateInternal(inflater, R.layout.activity_confirm_settings, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityConfirmSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityConfirmSettingsBinding>inflateInternal(inflater, R.layout.activity_confirm_settings, null, false, component);
  }

  /**
   * Wraps a view that is already inflated; the cast assumes the view came from
   * activity_confirm_settings.
   */
  public static ActivityConfirmSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityConfirmSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityConfirmSettingsBinding)bind(component, view, R.layout.activity_confirm_settings);
  }
}
