/*
 * Declares the public face of the top-search layout's binding. It holds a final field for each
 * view and for the included toolbar binding, plus the two bindable variables with their getters.
 * Static inflate and bind helpers all resolve to the one layout resource. The setters are
 * abstract, so the subclass that receives the view slots decides how a new value marks dirty state
 * and reaches the views.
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

import com.airbnb.lottie.LottieAnimationView;
import com.ixrilix.uicomponentslt.drawable.RoundedShadowButton;
import com.telvolin.R;
import com.telvolin.view.manual_entry.step.select_bc.top_search.vmodel.UIState;

public abstract class ManualEntryFlowTopSearchBcBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView bcList;

  @NonNull
  public final LinearLayout centerNotFoundContainer;

  @NonNull
  public final ImageView clearSearchButton;

  @NonNull
  public final CommonToolbarBowlerStatsBinding commonToolbar;

  @NonNull
  public final LinearLayout emptyContainer;

  @NonNull
  public final LinearLayout errorContainer;

  @NonNull
  public final LottieAnimationView loadingAnimation;

  @NonNull
  public final RoundedShadowButton locateBcButton;

  @NonNull
  public final Button retryButton;

  @NonNull
  public final LinearLayout searchFrame;

  @NonNull
  public final EditText searchFriendsTextInput;

  @NonNull
  public final ImageView searchIcon;

  /**
   * The subclass's binding pass reads this to choose visibilities; it is written through
   * setUiState.
   */
  @Bindable
  protected UIState mUiState;

  @Bindable
  protected Boolean mHasTitleBar;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass tracks. Each
   * view arrives already located, so this constructor only stores references.
   */
  protected ManualEntryFlowTopSearchBcBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView bcList, LinearLayout centerNotFoundContainer,
      ImageView clearSearchButton, CommonToolbarBowlerStatsBinding commonToolbar,
      LinearLayout emptyContainer, LinearLayout errorContainer,
      LottieAnimationView loadingAnimation, RoundedShadowButton locateBcButton, Button retryButton,
      LinearLayout searchFrame, EditText searchFriendsTextInput, ImageView searchIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bcList = bcList;
    this.centerNotFoundContainer = centerNotFoundContainer;
    this.clearSearchButton = clearSearchButton;
    this.commonToolbar = commonToolbar;
    this.emptyContainer = emptyContainer;
    this.errorContainer = errorContainer;
    this.loadingAnimation = loadingAnimation;
    this.locateBcButton = locateBcButton;
    this.retryButton = retryButton;
    this.searchFrame = searchFrame;
    this.searchFriendsTextInput = searchFriendsTextInput;
    this.searchIcon = searchIcon;
  }

  public abstract void setUiState(@Nullable UIState uiState);

  @Nullable
  public UIState getUiState() {
    return mUiState;
  }

  public abstract void setHasTitleBar(@Nullable Boolean hasTitleBar);

  @Nullable
  public Boolean getHasTitleBar() {
    return mHasTitleBar;
  }

  @NonNull
  public static ManualEntryFlowTopSearchBcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ManualEntryFlowTopSearchBcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ManualEntryFlowTopSearchBcBinding>inflateInternal(inflater, R.layout.manual_entry_flow_top_search_bc, root, attachToRoot, component);
  }

  @NonNull
  public static ManualEntryFlowTopSearchBcBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ManualEntryFlowTopSearchBcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ManualEntryFlowTopSearchBcBinding>inflateInternal(inflater, R.layout.manual_entry_flow_top_search_bc, null, false, component);
  }

  @NonNull
  public static ManualEntryFlowTopSearchBcBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ManualEntryFlowTopSearchBcBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ManualEntryFlowTopSearchBcBinding)bind(component, view, R.layout.manual_entry_flow_top_search_bc);
  }
}
