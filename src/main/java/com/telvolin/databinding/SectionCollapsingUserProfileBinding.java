/*
 * Declares the view references and the bindable view model for the section_collapsing_user_profile
 * layout, and provides static entry points for inflating or binding it. A concrete subclass
 * supplies setViewModel and the binding logic. Every inflate path ends in inflateInternal with
 * this layout id, and both bind paths end in the base bind method, using DataBindingUtil's default
 * component when the caller passes none.
 */
package com.telvolin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telvolin.R;
import com.telvolin.view.profile.collapsing.ToolbarCollapsingSectionViewModel;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class SectionCollapsingUserProfileBinding extends ViewDataBinding {

  @NonNull
  public final TextView bowlingClub;

  @NonNull
  public final ImageView countryFlag;

  @NonNull
  public final TextView followers;

  @NonNull
  public final LinearLayout followersContainer;

  @NonNull
  public final TextView following;

  @NonNull
  public final LinearLayout followingContainer;

  @NonNull
  public final TextView location;

  @NonNull
  public final RoundedImageView userAvatar;

  @NonNull
  public final TextView userName;

  /**
   * May be null. Only the subclass's setViewModel writes it, and getViewModel returns whatever was
   * last set.
   */
  @Bindable
  protected ToolbarCollapsingSectionViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass may register.
   * The view arguments are stored as given, so a subclass must pass them in this exact order.
   */
  protected SectionCollapsingUserProfileBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView bowlingClub, ImageView countryFlag, TextView followers,
      LinearLayout followersContainer, TextView following, LinearLayout followingContainer,
      TextView location, RoundedImageView userAvatar, TextView userName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bowlingClub = bowlingClub;
    this.countryFlag = countryFlag;
    this.followers = followers;
    this.followersContainer = followersContainer;
    this.following = following;
    this.followingContainer = followingContainer;
    this.location = location;
    this.userAvatar = userAvatar;
    this.userName = userName;
  }

  public abstract void setViewModel(@Nullable ToolbarCollapsingSectionViewModel viewModel);

  @Nullable
  public ToolbarCollapsingSectionViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static SectionCollapsingUserProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. When attachToRoot is true, the inflated layout is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static SectionCollapsingUserProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component arrives typed as Object and is handed unchanged to inflateInternal together
    // with this layout's id.
    return ViewDataBinding.<SectionCollapsingUserProfileBinding>inflateInternal(inflater, R.layout.section_collapsing_user_profile, root, attachToRoot, component);
  }

  @NonNull
  public static SectionCollapsingUserProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static SectionCollapsingUserProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the layout is inflated detached and the
    // caller must add the returned root view to a parent.
    return ViewDataBinding.<SectionCollapsingUserProfileBinding>inflateInternal(inflater, R.layout.section_collapsing_user_profile, null, false, component);
  }

  public static SectionCollapsingUserProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static SectionCollapsingUserProfileBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of a section_collapsing_user_profile layout. The cast relies on
    // the base bind building a binding of this type for that layout id.
    return (SectionCollapsingUserProfileBinding)bind(component, view, R.layout.section_collapsing_user_profile);
  }
}
