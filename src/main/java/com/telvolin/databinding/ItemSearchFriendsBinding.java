/*
 * Declares the data-binding contract for the item_search_friends row: eight child views exposed as
 * final fields, plus two bindable variables, a name string and a FollowVisualState. The setters
 * are abstract, so a concrete subclass stores the value, marks it dirty and schedules a rebind.
 * The getters here just return the stored fields. Every inflate and bind overload goes through
 * ViewDataBinding with the item_search_friends layout id, passing the default binding component
 * when none is given.
 */
package com.telvolin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telvolin.R;
import com.telvolin.view.profile.followers_follow.common.vmodel.FollowVisualState;

import pl.droidsonroids.gif.GifImageView;

public abstract class ItemSearchFriendsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView countryFlag;

  @NonNull
  public final TextView countryName;

  @NonNull
  public final Button followFriendsButton;

  @NonNull
  public final ConstraintLayout itemContainer;

  @NonNull
  public final GifImageView loadingView;

  @NonNull
  public final TextView name;

  @NonNull
  public final Button unfollowFriendsButton;

  @NonNull
  public final ImageView userAvatar;

  /**
   * Last value passed to setName; null until it is set.
   */
  @Bindable
  protected String mName;

  /**
   * Last value passed to setFollowVisualState. A null value matches none of the states, so the
   * bound visibilities hide both buttons and the loading view.
   */
  @Bindable
  protected FollowVisualState mFollowVisualState;

  /**
   * _localFieldCount is the number of observable fields the base class tracks. The view arguments
   * must already be resolved from the inflated root.
   */
  protected ItemSearchFriendsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView countryFlag, TextView countryName, Button followFriendsButton,
      ConstraintLayout itemContainer, GifImageView loadingView, TextView name,
      Button unfollowFriendsButton, ImageView userAvatar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.countryFlag = countryFlag;
    this.countryName = countryName;
    this.followFriendsButton = followFriendsButton;
    this.itemContainer = itemContainer;
    this.loadingView = loadingView;
    this.name = name;
    this.unfollowFriendsButton = unfollowFriendsButton;
    this.userAvatar = userAvatar;
  }

  /**
   * Implementations store the value and schedule a rebind. The view text changes only when pending
   * bindings run, not inside this call.
   */
  public abstract void setName(@Nullable String Name);

  @Nullable
  public String getName() {
    return mName;
  }

  public abstract void setFollowVisualState(@Nullable FollowVisualState FollowVisualState);

  @Nullable
  public FollowVisualState getFollowVisualState() {
    return mFollowVisualState;
  }

  @NonNull
  public static ItemSearchFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component held by DataBindingUtil, which is null unless the app has set
    // one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSearchFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSearchFriendsBinding>inflateInternal(inflater, R.layout.item_search_friends, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSearchFriendsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSearchFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSearchFriendsBinding>inflateInternal(inflater, R.layout.item_search_friends, null, false, component);
  }

  @NonNull
  public static ItemSearchFriendsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSearchFriendsBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view already inflated from item_search_friends. The cast relies on that
    // layout id resolving to a subclass of this type.
    return (ItemSearchFriendsBinding)bind(component, view, R.layout.item_search_friends);
  }
}
