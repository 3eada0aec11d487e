/*
 * Declares the typed view handles for the user profile data section together with one bindable
 * UserProfileDataViewModel property, and leaves setViewModel to a concrete subclass. Instances
 * come from the inflate and bind factories, which either inflate
 * R.layout.section_new_user_profile_data through ViewDataBinding or attach to an existing view
 * hierarchy. The overloads without a component argument pass DataBindingUtil's default component
 * to their deprecated twins. The fifteen view fields are final and set once in the constructor, so
 * a binding keeps the same views for its whole life.
 */
package com.telvolin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telvolin.R;
import com.telvolin.view.profile.user_data.UserProfileDataViewModel;
import com.telvolin.widgets.SubscriptionAwareUserAvatarView;
import com.makeramen.roundedimageview.RoundedImageView;

import pl.droidsonroids.gif.GifImageView;

@SuppressWarnings("unused")
public abstract class SectionNewUserProfileDataBinding extends ViewDataBinding {
  @NonNull
  public final TextView bowlersCount;

  @NonNull
  public final RoundedImageView countryFlag;

  @NonNull
  public final View divider2;

  @NonNull
  public final ImageButton editCenter;

  @NonNull
  public final LinearLayout followersContainer;

  @NonNull
  public final LinearLayout followingContainer;

  @NonNull
  public final TextView followingCount;

  @NonNull
  public final LinearLayout handicapContainer;

  @NonNull
  public final TextView handicapCount;

  @NonNull
  public final TextView homeCenter;

  @NonNull
  public final TextView location;

  @NonNull
  public final SubscriptionAwareUserAvatarView userAvatar;

  @NonNull
  public final GifImageView userAvatarLoading;

  @NonNull
  public final TextView userName;

  @NonNull
  public final View view9;

  /**
   * Stays null until setViewModel runs, and getViewModel returns the stored reference as is, so
   * callers must handle null before a model is set.
   */
  @Bindable
  protected UserProfileDataViewModel mViewModel;

  /**
   * _localFieldCount is passed to ViewDataBinding unchanged, and each view argument is stored
   * without any check.
   */
  protected SectionNewUserProfileDataBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView bowlersCount, RoundedImageView countryFlag, View divider2,
      ImageButton editCenter, LinearLayout followersContainer, LinearLayout followingContainer,
      TextView followingCount, LinearLayout handicapContainer, TextView handicapCount,
      TextView homeCenter, TextView location, SubscriptionAwareUserAvatarView userAvatar,
      GifImageView userAvatarLoading, TextView userName, View view9) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bowlersCount = bowlersCount;
    this.countryFlag = countryFlag;
    this.divider2 = divider2;
    this.editCenter = editCenter;
    this.followersContainer = followersContainer;
    this.followingContainer = followingContainer;
    this.followingCount = followingCount;
    this.handicapContainer = handicapContainer;
    this.handicapCount = handicapCount;
    this.homeCenter = homeCenter;
    this.location = location;
    this.userAvatar = userAvatar;
    this.userAvatarLoading = userAvatarLoading;
    this.userName = userName;
    this.view9 = view9;
  }

  /**
   * Abstract so the subclass can store the model and schedule a rebind. Writing mViewModel
   * directly would skip that step.
   */
  public abstract void setViewModel(@Nullable UserProfileDataViewModel viewModel);

  @Nullable
  public UserProfileDataViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static SectionNewUserProfileDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true adds the inflated root to parent. False only borrows parent's layout
    // parameters, and a null parent supplies none.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SectionNewUserProfileDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<SectionNewUserProfileDataBinding>inflateInternal(inflater, R.layout.section_new_user_profile_data, parent, attachToParent, component);
  }

  @NonNull
  public static SectionNewUserProfileDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SectionNewUserProfileDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add getRoot to a container
    // itself.
    return ViewDataBinding.<SectionNewUserProfileDataBinding>inflateInternal(inflater, R.layout.section_new_user_profile_data, null, false, component);
  }

  public static SectionNewUserProfileDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SectionNewUserProfileDataBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Maps the views already under view instead of inflating new ones. The cast assumes view is
    // the root of this layout.
    return (SectionNewUserProfileDataBinding)bind(component, view, R.layout.section_new_user_profile_data);
  }
}
