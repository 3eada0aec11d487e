/*
 * Declares the typed holder for the avatar layout: a frame container, a rounded image view and a
 * letter-icon view, all fixed at construction. Its static inflate and bind overloads all work
 * through the layout_user_avatar_view resource and cast the result to this type. The overloads
 * without a component argument pass DataBindingUtil's default component. No bindable variables are
 * declared here, so callers use it only to reach the three views.
 */
package com.telvolin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.ivbaranov.mli.MaterialLetterIcon;
import com.telvolin.R;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class LayoutUserAvatarViewBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout avatarContainer;

  @NonNull
  public final RoundedImageView userImage;

  @NonNull
  public final MaterialLetterIcon userInitialsAvatar;

  protected LayoutUserAvatarViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout avatarContainer, RoundedImageView userImage, MaterialLetterIcon userInitialsAvatar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarContainer = avatarContainer;
    this.userImage = userImage;
    this.userInitialsAvatar = userInitialsAvatar;
  }

  @NonNull
  public static LayoutUserAvatarViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component; when attachToRoot is
    // true, root becomes the parent of the inflated layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutUserAvatarViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutUserAvatarViewBinding>inflateInternal(inflater, R.layout.layout_user_avatar_view, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutUserAvatarViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutUserAvatarViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the view is inflated detached and its root layout params
    // are not applied against any container.
    return ViewDataBinding.<LayoutUserAvatarViewBinding>inflateInternal(inflater, R.layout.layout_user_avatar_view, null, false, component);
  }

  public static LayoutUserAvatarViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutUserAvatarViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from layout_user_avatar_view; the general binding returned by the library
    // is cast back to this type.
    return (LayoutUserAvatarViewBinding)bind(component, view, R.layout.layout_user_avatar_view);
  }
}
