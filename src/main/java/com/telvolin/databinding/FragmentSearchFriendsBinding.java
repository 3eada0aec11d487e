/*
 * Typed holder for the friend-search screen: the search input row, results list, loading
 * animation, error container with retry button, title, subtitle and the included toolbar binding,
 * plus the SearchFriendsUIState variable. The static factories call ViewDataBinding helpers with
 * R.layout.fragment_search_friends, and the overloads without a component use DataBindingUtil's
 * default component. The subclass implements setUIState and turns the state into visibility and
 * text changes on these views.
 */
package com.telvolin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.telvolin.R;
import com.telvolin.view.friends.search.vmodel.SearchFriendsUIState;

public abstract class FragmentSearchFriendsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView clearSearchButton;

  /**
   * A binding of an included layout, not a plain view; the subclass passes the lifecycle owner and
   * invalidation on to it and runs its pending work on each rebind.
   */
  @NonNull
  public final CommonToolbarSearchFriendsBinding commonToolbar;

  @NonNull
  public final LinearLayout errorContainer;

  /**
   * The subclass only switches this animation between VISIBLE and GONE, following uIState.loading.
   */
  @NonNull
  public final LottieAnimationView loadingData;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Shown only when uIState.error is true, while errorContainer is also shown for an empty
   * filtered result.
   */
  @NonNull
  public final Button retryButton;

  @NonNull
  public final LinearLayout searchFrame;

  @NonNull
  public final LinearLayout searchFriendContaier;

  @NonNull
  public final ImageView searchFriendsIcon;

  @NonNull
  public final LinearLayout searchFriendsLayout;

  @NonNull
  public final EditText searchFriendsTextInput;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  /**
   * Null until setUIState is called, and the getter returns whatever is stored.
   */
  @Bindable
  protected SearchFriendsUIState mUIState;

  /**
   * The view parameters are assigned by position, and the subclass passes array slots in this same
   * order, so adding or reordering a view means changing both constructors together.
   */
  protected FragmentSearchFriendsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView clearSearchButton,
      CommonToolbarSearchFriendsBinding commonToolbar, LinearLayout errorContainer,
      LottieAnimationView loadingData, RecyclerView recyclerView, Button retryButton,
      LinearLayout searchFrame, LinearLayout searchFriendContaier, ImageView searchFriendsIcon,
      LinearLayout searchFriendsLayout, EditText searchFriendsTextInput, TextView subtitle,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clearSearchButton = clearSearchButton;
    this.commonToolbar = commonToolbar;
    this.errorContainer = errorContainer;
    this.loadingData = loadingData;
    this.recyclerView = recyclerView;
    this.retryButton = retryButton;
    this.searchFrame = searchFrame;
    this.searchFriendContaier = searchFriendContaier;
    this.searchFriendsIcon = searchFriendsIcon;
    this.searchFriendsLayout = searchFriendsLayout;
    this.searchFriendsTextInput = searchFriendsTextInput;
    this.subtitle = subtitle;
    this.title = title;
  }

  public abstract void setUIState(@Nullable SearchFriendsUIState uIState);

  @Nullable
  public SearchFriendsUIState getUIState() {
    return mUIState;
  }

  @NonNull
  public static FragmentSearchFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_search_friends under the given root and returns its binding typed as this
    // class.
    return ViewDataBinding.<FragmentSearchFriendsBinding>inflateInternal(inflater, R.layout.fragment_search_friends, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSearchFriendsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the root is left detached and takes no layout params from a
    // parent.
    return ViewDataBinding.<FragmentSearchFriendsBinding>inflateInternal(inflater, R.layout.fragment_search_friends, null, false, component);
  }

  @NonNull
  public static FragmentSearchFriendsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchFriendsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_search_friends, because the lookup is
    // keyed by that layout id.
    return (FragmentSearchFriendsBinding)bind(component, view, R.layout.fragment_search_friends);
  }
}
