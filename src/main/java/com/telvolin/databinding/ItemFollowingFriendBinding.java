/*
 * Declares the views and the Friend model slot of the following-friend item layout and gives the
 * ways to build it: each inflate overload and each bind overload ends in a call that takes the
 * same layout resource, with the default binding component when the caller passes none. The
 * concrete subclass supplies setModel, which stores the friend and schedules the rebind that fills
 * the avatar and name.
 */
package com.telvolin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telvolin.R;
import com.telvolin.model.tournament.Friend;
import com.telvolin.widgets.UserAvatarView;

public abstract class ItemFollowingFriendBinding extends ViewDataBinding {
  @NonNull
  public final UserAvatarView avatarContainer;

  @NonNull
  public final ConstraintLayout itemContainer;

  @NonNull
  public final TextView name;

  /**
   * Holds the friend currently shown; subclasses write it in setModel and getModel returns it
   * unchanged, null included.
   */
  @Bindable
  protected Friend mModel;

  /**
   * The three views arrive already found and cast by the subclass, so this class only stores them
   * and passes the field count on to the data binding base.
   */
  protected ItemFollowingFriendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      UserAvatarView avatarContainer, ConstraintLayout itemContainer, TextView name) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarContainer = avatarContainer;
    this.itemContainer = itemContainer;
    this.name = name;
  }

  /**
   * Implementations must store the model and schedule a rebind so that the avatar and name follow
   * the new value.
   */
  public abstract void setModel(@Nullable Friend model);

  @Nullable
  public Friend getModel() {
    return mModel;
  }

  @NonNull
  public static ItemFollowingFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The three-argument form forwards with the default component, so it behaves like the
    // deprecated four-argument form given that component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFollowingFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFollowingFriendBinding>inflateInternal(inflater, R.layout.item_following_friend, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFollowingFriendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFollowingFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and no attachment, so the caller must add the returned root view
    // to a container itself.
    return ViewDataBinding.<ItemFollowingFriendBinding>inflateInternal(inflater, R.layout.item_following_friend, null, false, component);
  }

  public static ItemFollowingFriendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFollowingFriendBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view tree that was already inflated from item_following_friend; the cast assumes the
    // library returns a binding of this type for that layout.
    return (ItemFollowingFriendBinding)bind(component, view, R.layout.item_following_friend);
  }
}
