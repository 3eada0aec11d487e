/*
 * Gives typed handles to the views of the fragment_setting layout and carries two bindable view
 * models, a settings model and a profile-setup model, for layout expressions to read. The static
 * inflate and bind methods build an instance from the layout or from an already inflated view.
 * Each path resolves the binding component, using the default one when none is passed. The
 * constructor then stores every view reference once. The model setters are abstract, so a concrete
 * subclass decides how a model is stored and pushed into the views, while the getters here just
 * return the stored fields.
 */
package com.telvolin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.telvolin.R;
import com.telvolin.view.main.setting.SettingsViewModel;
import com.telvolin.view.profile.setup.SetupProfileViewModel;

public abstract class FragmentSettingBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout adminContainer;

  @NonNull
  public final TextView adminContainerTitle;

  @NonNull
  public final TextView age;

  @NonNull
  public final TextView apiTitle;

  @NonNull
  public final RelativeLayout apiUrl;

  @NonNull
  public final TextView appVersion;

  @NonNull
  public final RelativeLayout changePrivacy;

  @NonNull
  public final RelativeLayout facebookAccount;

  @NonNull
  public final RelativeLayout googleAccount;

  @NonNull
  public final TextView language;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final TextView logout;

  @NonNull
  public final RelativeLayout openBlockedUsers;

  @NonNull
  public final RelativeLayout openDeleteAccount;

  @NonNull
  public final RelativeLayout openLanguage;

  @NonNull
  public final LinearLayout openSubscriptions;

  @NonNull
  public final SwitchMaterial privacySwitch;

  @NonNull
  public final ImageView rightFeedbackImage;

  @NonNull
  public final ImageView rightHowToOnYTImage;

  @NonNull
  public final ImageView rightLanguageImage;

  @NonNull
  public final ImageView rightPABImage;

  @NonNull
  public final ImageView rightPrivacyImage;

  @NonNull
  public final ImageView rightTermsOfUseImage;

  @NonNull
  public final RelativeLayout selectFeedback;

  @NonNull
  public final RelativeLayout selectHowToOnYoutube;

  @NonNull
  public final RelativeLayout selectPrivacy;

  @NonNull
  public final RelativeLayout selectState;

  @NonNull
  public final RelativeLayout selectTermsOfUse;

  @NonNull
  public final RelativeLayout selectWs;

  @NonNull
  public final TextView url;

  @NonNull
  public final TextView wsTitle;

  @NonNull
  public final TextView wsUrl;

  /**
   * Stays null until setViewModel is called, so layout expressions and getViewModel callers must
   * handle a missing model.
   */
  @Bindable
  protected SettingsViewModel mViewModel;

  /**
   * Held apart from mViewModel so the layout can bind to both models at once; it is null until
   * setSetupProfileViewModel runs.
   */
  @Bindable
  protected SetupProfileViewModel mSetupProfileViewModel;

  /**
   * Parameters arrive in a fixed positional order, so callers must pass the views in exactly this
   * sequence or fields end up holding the wrong widget types. The first three arguments go to
   * ViewDataBinding, which tracks the root view and the number of observable local fields.
   */
  protected FragmentSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout adminContainer, TextView adminContainerTitle, TextView age, TextView apiTitle,
      RelativeLayout apiUrl, TextView appVersion, RelativeLayout changePrivacy,
      RelativeLayout facebookAccount, RelativeLayout googleAccount, TextView language,
      ProgressBar loading, TextView logout, RelativeLayout openBlockedUsers,
      RelativeLayout openDeleteAccount, RelativeLayout openLanguage,
      LinearLayout openSubscriptions, SwitchMaterial privacySwitch, ImageView rightFeedbackImage,
      ImageView rightHowToOnYTImage, ImageView rightLanguageImage, ImageView rightPABImage,
      ImageView rightPrivacyImage, ImageView rightTermsOfUseImage, RelativeLayout selectFeedback,
      RelativeLayout selectHowToOnYoutube, RelativeLayout selectPrivacy, RelativeLayout selectState,
      RelativeLayout selectTermsOfUse, RelativeLayout selectWs, TextView url, TextView wsTitle,
      TextView wsUrl) {
    // The superclass must be initialised before the view fields, as Java requires super to be the
    // first call.
    super(_bindingComponent, _root, _localFieldCount);
    this.adminContainer = adminContainer;
    this.adminContainerTitle = adminContainerTitle;
    this.age = age;
    this.apiTitle = apiTitle;
    this.apiUrl = apiUrl;
    this.appVersion = appVersion;
    this.changePrivacy = changePrivacy;
    this.facebookAccount = facebookAccount;
    this.googleAccount = googleAccount;
    this.language = language;
    this.loading = loading;
    this.logout = logout;
    this.openBlockedUsers = openBlockedUsers;
    this.openDeleteAccount = openDeleteAccount;
    this.openLanguage = openLanguage;
    this.openSubscriptions = openSubscriptions;
    this.privacySwitch = privacySwitch;
    this.rightFeedbackImage = rightFeedbackImage;
    this.rightHowToOnYTImage = rightHowToOnYTImage;
    this.rightLanguageImage = rightLanguageImage;
    this.rightPABImage = rightPABImage;
    this.rightPrivacyImage = rightPrivacyImage;
    this.rightTermsOfUseImage = rightTermsOfUseImage;
    this.selectFeedback = selectFeedback;
    this.selectHowToOnYoutube = selectHowToOnYoutube;
    this.selectPrivacy = selectPrivacy;
    this.selectState = selectState;
    this.selectTermsOfUse = selectTermsOfUse;
    this.selectWs = selectWs;
    this.url = url;
    this.wsTitle = wsTitle;
    this.wsUrl = wsUrl;
  }

  /**
   * Abstract so the implementing subclass can record the model and schedule a rebind; passing null
   * clears it.
   */
  public abstract void setViewModel(@Nullable SettingsViewModel viewModel);

  @Nullable
  public SettingsViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setSetupProfileViewModel(@Nullable SetupProfileViewModel setupProfileViewModel);

  @Nullable
  public SetupProfileViewModel getSetupProfileViewModel() {
    return mSetupProfileViewModel;
  }

  /**
   * Uses the process-wide default binding component, so most callers never need to supply one.
   */
  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed to fragment_setting, so the inflated views always match these fields.
    // When attachToRoot is true the new view is added to root. When it is false, root only
    // supplies layout parameters.
    return ViewDataBinding.<FragmentSettingBinding>inflateInternal(inflater, R.layout.fragment_setting, root, attachToRoot, component);
  }

  /**
   * Suited to cases with no parent, such as a fragment that returns the root view itself.
   */
  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false means the view hierarchy is created detached, and no parent
    // layout parameters are applied.
    return ViewDataBinding.<FragmentSettingBinding>inflateInternal(inflater, R.layout.fragment_setting, null, false, component);
  }

  /**
   * Binds a view that was already inflated from fragment_setting rather than inflating a new one.
   */
  public static FragmentSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a general ViewDataBinding for the given layout id, so the cast narrows
    // it to this type. A view from another layout would not match this id.
    return (FragmentSettingBinding)bind(component, view, R.layout.fragment_setting);
  }
}
