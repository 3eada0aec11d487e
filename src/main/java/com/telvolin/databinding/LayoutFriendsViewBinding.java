/*
 * Declares the binding API for layout_friends_view: three RoundedImageViews, a FrameLayout for
 * images, a TextView and one bindable friends string. The friends setter is abstract and left to a
 * concrete subclass, while getFriends returns the stored field. All inflate and bind overloads key
 * on this layout's ID, and the shorter ones supply DataBindingUtil's default component.
 */
package com.telvolin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telvolin.R;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class LayoutFriendsViewBinding extends ViewDataBinding {
  @NonNull
  public final RoundedImageView firstUserImage;

  @NonNull
  public final FrameLayout imagesContainer;

  @NonNull
  public final RoundedImageView secondUserImage;

  @NonNull
  public final TextView textViewFriends;

  @NonNull
  public final RoundedImageView thirdUserImage;

  /**
   * Holds only the last value given to setFriends; nothing in this class derives it from the image
   * views.
   */
  @Bindable
  protected String mFriends;

  protected LayoutFriendsViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedImageView firstUserImage, FrameLayout imagesContainer,
      RoundedImageView secondUserImage, TextView textViewFriends,
      RoundedImageView thirdUserImage) {
    // _localFieldCount goes straight to the base class; the five views are stored as they come
    // and, being final, are never replaced.
    super(_bindingComponent, _root, _localFieldCount);
    this.firstUserImage = firstUserImage;
    this.imagesContainer = imagesContainer;
    this.secondUserImage = secondUserImage;
    this.textViewFriends = textViewFriends;
    this.thirdUserImage = thirdUserImage;
  }

  public abstract void setFriends(@Nullable String friends);

  @Nullable
  public String getFriends() {
    return mFriends;
  }

  @NonNull
  public static LayoutFriendsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The two three-argument inflate overloads differ only in the component; this one fixes it to
    // the default.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutFriendsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutFriendsViewBinding>inflateInternal(inflater, R.layout.layout_friends_view, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutFriendsViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutFriendsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutFriendsViewBinding>inflateInternal(inflater, R.layout.layout_friends_view, null, false, component);
  }

  public static LayoutFriendsViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutFriendsViewBinding bind(@NonNull View view, @Nullable Object component) {
    // bind(component, view, layoutId) returns a general ViewDataBinding; the cast narrows it to
    // this abstract type.
    return (LayoutFriendsViewBinding)bind(component, view, R.layout.layout_friends_view);
  }
}
