/*
 * Declares typed handles for the views of the fragment_select_bc layout: search input, list, swipe
 * refresh, loading, error and ready containers. It also declares two bindable variables, a
 * SelectBCUiState and a nullable Boolean title-bar flag. Setters for both are abstract and left to
 * a subclass, while the getters return the protected fields directly. The static inflate and bind
 * factories all resolve to the same layout resource. The overloads without a component forward
 * with DataBindingUtil.getDefaultComponent().
 */
package com.telvolin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.telvolin.R;
import com.telvolin.view.select_bc.vmodel.ui.SelectBCUiState;

@SuppressWarnings("unused")
public abstract class FragmentSelectBcBinding extends ViewDataBinding {

  @NonNull
  public final RecyclerView bcList;

  @NonNull
  public final ImageView clearSearchButton;

  @NonNull
  public final LinearLayout errorContainer;

  @NonNull
  public final LottieAnimationView loadingAnimation;

  @NonNull
  public final LinearLayout readyStateContainer;

  @NonNull
  public final Button retryButton;

  @NonNull
  public final LinearLayout searchFrame;

  @NonNull
  public final ImageView searchFriendsIcon;

  @NonNull
  public final EditText searchFriendsTextInput;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshItems;

  /**
   * Read back by getUiState; it stays null until a state is set.
   */
  @Bindable
  protected SelectBCUiState mUiState;

  /**
   * A boxed Boolean, so besides true and false it can also be null.
   */
  @Bindable
  protected Boolean mHasTitleBar;

  /**
   * Stores the handed views as they are; nothing here checks them or reads either variable.
   */
  protected FragmentSelectBcBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView bcList, ImageView clearSearchButton, LinearLayout errorContainer,
      LottieAnimationView loadingAnimation, LinearLayout readyStateContainer, Button retryButton,
      LinearLayout searchFrame, ImageView searchFriendsIcon, EditText searchFriendsTextInput,
      SwipeRefreshLayout swipeRefreshItems) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bcList = bcList;
    this.clearSearchButton = clearSearchButton;
    this.errorContainer = errorContainer;
    this.loadingAnimation = loadingAnimation;
    this.readyStateContainer = readyStateContainer;
    this.retryButton = retryButton;
    this.searchFrame = searchFrame;
    this.searchFriendsIcon = searchFriendsIcon;
    this.searchFriendsTextInput = searchFriendsTextInput;
    this.swipeRefreshItems = swipeRefreshItems;
  }

  public abstract void setUiState(@Nullable SelectBCUiState uiState);

  @Nullable
  public SelectBCUiState getUiState() {
    return mUiState;
  }

  /**
   * The subclass decides what, if anything, a new flag value triggers.
   */
  public abstract void setHasTitleBar(@Nullable Boolean hasTitleBar);

  @Nullable
  public Boolean getHasTitleBar() {
    return mHasTitleBar;
  }

  @NonNull
  public static FragmentSelectBcBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSelectBcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a parent and attachToRoot false, the parent supplies layout parameters without the view
    // being added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSelectBcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSelectBcBinding>inflateInternal(inflater, R.layout.fragment_select_bc, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentSelectBcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSelectBcBinding>inflateInternal(inflater, R.layout.fragment_select_bc, null, false, component);
  }

  public static FragmentSelectBcBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSelectBcBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of fragment_select_bc, since that layout id is what gets passed
    // down.
    return (FragmentSelectBcBinding)bind(component, view, R.layout.fragment_select_bc);
  }
}
