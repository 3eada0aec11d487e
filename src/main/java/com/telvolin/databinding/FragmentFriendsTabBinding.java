/*
 * Abstract data-binding holder for the friends tab layout, exposing fourteen of its views plus two
 * bindable variables, the list UI state and the search header visual state. Each variable has a
 * concrete getter that returns the stored field and an abstract setter. So how a new value is
 * stored and how the views get refreshed is left to the concrete subclass. The static factories
 * inflate or bind R.layout.fragment_friends_tab through ViewDataBinding, using
 * DataBindingUtil.getDefaultComponent() when no component is given.
 */
package com.telvolin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.telvolin.R;
import com.telvolin.view.profile.main.tabs.friends.FriendsTabFragment;
import com.telvolin.view.profile.main.tabs.friends.list.vmodel.FriendsTabUiState;

public abstract class FragmentFriendsTabBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backArrowIcon;

  @NonNull
  public final ImageView clearSearchButton;

  @NonNull
  public final Button followFriendsButton;

  @NonNull
  public final FrameLayout friendsTabRoot;

  @NonNull
  public final FrameLayout headerInfoContainer;

  @NonNull
  public final LottieAnimationView loadingData;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Button retryButton;

  @NonNull
  public final LinearLayout searchFrame;

  @NonNull
  public final EditText searchFriendsTextInput;

  @NonNull
  public final ImageView searchIcon;

  @NonNull
  public final ImageView searchUserIcon;

  @NonNull
  public final TextView subtitle;

  /**
   * Protected so the subclass setter can store the value that getHeaderUiState returns; it is null
   * until a setter assigns it.
   */
  @Bindable
  protected FriendsTabFragment.SearchHeaderVisualState mHeaderUiState;

  /**
   * Holds the value returned by getUiState, written by the subclass's setUiState and null before
   * that.
   */
  @Bindable
  protected FriendsTabUiState mUiState;

  protected FragmentFriendsTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backArrowIcon, ImageView clearSearchButton, Button followFriendsButton,
      FrameLayout friendsTabRoot, FrameLayout headerInfoContainer,
      LottieAnimationView loadingData, NestedScrollView nestedScrollView,
      RecyclerView recyclerView, Button retryButton, LinearLayout searchFrame,
      EditText searchFriendsTextInput, ImageView searchIcon, ImageView searchUserIcon,
      TextView subtitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backArrowIcon = backArrowIcon;
    this.clearSearchButton = clearSearchButton;
    this.followFriendsButton = followFriendsButton;
    this.friendsTabRoot = friendsTabRoot;
    this.headerInfoContainer = headerInfoContainer;
    this.loadingData = loadingData;
    this.nestedScrollView = nestedScrollView;
    this.recyclerView = recyclerView;
    this.retryButton = retryButton;
    this.searchFrame = searchFrame;
    this.searchFriendsTextInput = searchFriendsTextInput;
    this.searchIcon = searchIcon;
    this.searchUserIcon = searchUserIcon;
    this.subtitle = subtitle;
  }

  /**
   * Abstract, so storing the state and scheduling a view update is done by the subclass.
   */
  public abstract void setUiState(@Nullable FriendsTabUiState uiState);

  @Nullable
  public FriendsTabUiState getUiState() {
    // Returns whatever was last stored, possibly null; it does not trigger a rebind.
    return mUiState;
  }

  /**
   * Abstract like setUiState; the subclass decides how a new header state reaches the views.
   */
  public abstract void setHeaderUiState(
      @Nullable FriendsTabFragment.SearchHeaderVisualState headerUiState);

  @Nullable
  public FriendsTabFragment.SearchHeaderVisualState getHeaderUiState() {
    return mHeaderUiState;
  }

  @NonNull
  public static FragmentFriendsTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and forwards the parent and attach flag unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFriendsTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed; inflateInternal returns the binding typed as this class.
    return ViewDataBinding.<FragmentFriendsTabBinding>inflateInternal(inflater, R.layout.fragment_friends_tab, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFriendsTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFriendsTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always inflates with no parent and no attachment, leaving the caller to place the root.
    return ViewDataBinding.<FragmentFriendsTabBinding>inflateInternal(inflater, R.layout.fragment_friends_tab, null, false, component);
  }

  public static FragmentFriendsTabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFriendsTabBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view using this layout's id, and the result is cast to this type.
    return (FragmentFriendsTabBinding)bind(component, view, R.layout.fragment_friends_tab);
  }
}
