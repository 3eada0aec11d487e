/*
 * Holds the bindable state of a collapsed friends-list item. That state is eight nullable values,
 * plus handles to the included common sub-binding and the root ConstraintLayout. Getters read the
 * protected fields directly, while setters are abstract so the concrete binding can store each
 * value, mark it dirty, notify observers and schedule a rebind. The static inflate and bind
 * methods pass this layout's resource id to the data binding framework. The overloads without a
 * component use the default component and delegate to the deprecated overloads that take one.
 */
package com.telvolin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telvolin.R;
import com.telvolin.view.profile.followers_follow.common.vmodel.FollowVisualState;
import com.telvolin.widgets.SubscriptionType;

public abstract class ItemTabFriendsCollapsedBinding extends ViewDataBinding {
  /**
   * Binding of the included common layout. The concrete subclass forwards all eight values below
   * into it, and does not bind views of this layout directly.
   */
  @NonNull
  public final ItemTabFriendsCommonBinding commonData;

  @NonNull
  public final ConstraintLayout itemRootContainer;

  /**
   * Each value starts as null and stays null until its setter runs, so getters can return null
   * before the first set.
   */
  @Bindable
  protected Boolean mIsAmbassador;

  @Bindable
  protected String mCountry;

  @Bindable
  protected String mAvatarUrl;

  @Bindable
  protected String mName;

  @Bindable
  protected SubscriptionType mSubscriptionType;

  @Bindable
  protected FollowVisualState mFollowVisualState;

  @Bindable
  protected String mGames;

  @Bindable
  protected String mAverage;

  /**
   * _localFieldCount is the number of observed child objects the base class tracks; the concrete
   * subclass passes 1 for commonData.
   */
  protected ItemTabFriendsCollapsedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ItemTabFriendsCommonBinding commonData,
      ConstraintLayout itemRootContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commonData = commonData;
    this.itemRootContainer = itemRootContainer;
  }

  /**
   * Implementations store the value, mark its dirty bit, notify its property id and request a
   * rebind.
   */
  public abstract void setIsAmbassador(@Nullable Boolean IsAmbassador);

  @Nullable
  public Boolean getIsAmbassador() {
    return mIsAmbassador;
  }

  public abstract void setCountry(@Nullable String Country);

  @Nullable
  public String getCountry() {
    return mCountry;
  }

  public abstract void setAvatarUrl(@Nullable String AvatarUrl);

  @Nullable
  public String getAvatarUrl() {
    return mAvatarUrl;
  }

  public abstract void setName(@Nullable String Name);

  @Nullable
  public String getName() {
    return mName;
  }

  public abstract void setSubscriptionType(@Nullable SubscriptionType SubscriptionType);

  @Nullable
  public SubscriptionType getSubscriptionType() {
    return mSubscriptionType;
  }

  public abstract void setFollowVisualState(@Nullable FollowVisualState FollowVisualState);

  @Nullable
  public FollowVisualState getFollowVisualState() {
    return mFollowVisualState;
  }

  public abstract void setGames(@Nullable String Games);

  @Nullable
  public String getGames() {
    return mGames;
  }

  public abstract void setAverage(@Nullable String Average);

  @Nullable
  public String getAverage() {
    return mAverage;
  }

  @NonNull
  public static ItemTabFriendsCollapsedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This routine is meant for use by Data Binding only and is not meant to be used by developers.
   * Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static ItemTabFriendsCollapsedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates this layout under the given root and returns the binding the framework pairs with
    // it, cast to this type.
    return ViewDataBinding.<ItemTabFriendsCollapsedBinding>inflateInternal(inflater, R.layout.item_tab_friends_collapsed, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTabFriendsCollapsedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This routine is meant for use by Data Binding only and is not meant to be used by developers.
   * Use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ItemTabFriendsCollapsedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent this inflates detached, so the caller must add the returned root view itself.
    return ViewDataBinding.<ItemTabFriendsCollapsedBinding>inflateInternal(inflater, R.layout.item_tab_friends_collapsed, null, false, component);
  }

  public static ItemTabFriendsCollapsedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This routine is meant for use by Data Binding only and is not meant to be used by developers.
   * Use {@link #bind(View)}
   */
  @Deprecated
  public static ItemTabFriendsCollapsedBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view came from this layout.
    return (ItemTabFriendsCollapsedBinding)bind(component, view, R.layout.item_tab_friends_collapsed);
  }
}
