/*
 * Declares the binding for the center locator layout. It holds final references to eighteen views
 * and two included bindings, the toolbar and the done button, plus two bindable variables, uiState
 * and hasTitleBar, whose setters a subclass implements. The static inflate and bind methods create
 * an instance for R.layout.fragment_bc_locator, either by inflating the layout or by attaching to
 * an existing view. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.ixrilix.uicomponentslt.drawable.RoundedShadowButton;
import com.telvolin.R;
import com.telvolin.view.manual_entry.step.select_bc.map.vmodel.UiState;

public abstract class FragmentBcLocatorBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView bcList;

  /**
   * Binding of an included layout rather than a view. Its own variables, such as the button text,
   * are set through it.
   */
  @NonNull
  public final SectionButtonSavingBinding buttonDone;

  @NonNull
  public final LinearLayout centerNotFoundContainer;

  @NonNull
  public final ImageView clearSearchButton;

  @NonNull
  public final Button closeError;

  /**
   * Also an included binding. FragmentBcLocatorBindingImpl forwards invalidation, the lifecycle
   * owner and pending-binding checks to it.
   */
  @NonNull
  public final CommonToolbarBowlerStatsBinding commonToolbar;

  @NonNull
  public final LinearLayout emptyContainer;

  @NonNull
  public final LinearLayout errorContainer;

  @NonNull
  public final LinearLayout errorContainer2;

  @NonNull
  public final ConstraintLayout frameLayout3;

  @NonNull
  public final FrameLayout frameLayout4;

  @NonNull
  public final FrameLayout googlePlayServicesNotReadyErrorContainer;

  @NonNull
  public final RoundedShadowButton grantPermissionButton;

  @NonNull
  public final LottieAnimationView loadingAnimation;

  @NonNull
  public final FrameLayout map;

  @NonNull
  public final Button retryButton;

  @NonNull
  public final LinearLayout searchFrame;

  @NonNull
  public final ImageView searchFriendsIcon;

  @NonNull
  public final EditText searchFriendsTextInput;

  @NonNull
  public final TextView textView22;

  /**
   * Backing field for getUiState. It is null until setUiState runs, and executeBindings in the
   * implementation reads it.
   */
  @Bindable
  protected UiState mUiState;

  /**
   * Set by setHasTitleBar and returned by getHasTitleBar; null until set.
   */
  @Bindable
  protected Boolean mHasTitleBar;

  protected FragmentBcLocatorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView bcList, SectionButtonSavingBinding buttonDone,
      LinearLayout centerNotFoundContainer, ImageView clearSearchButton, Button closeError,
      CommonToolbarBowlerStatsBinding commonToolbar, LinearLayout emptyContainer,
      LinearLayout errorContainer, LinearLayout errorContainer2, ConstraintLayout frameLayout3,
      FrameLayout frameLayout4, FrameLayout googlePlayServicesNotReadyErrorContainer,
      RoundedShadowButton grantPermissionButton, LottieAnimationView loadingAnimation,
      FrameLayout map, Button retryButton, LinearLayout searchFrame, ImageView searchFriendsIcon,
      EditText searchFriendsTextInput, TextView textView22) {
    // _localFieldCount tells the base class how many observed fields it tracks.
    // FragmentBcLocatorBindingImpl passes 2, one per included binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.bcList = bcList;
    this.buttonDone = buttonDone;
    this.centerNotFoundContainer = centerNotFoundContainer;
    this.clearSearchButton = clearSearchButton;
    this.closeError = closeError;
    this.commonToolbar = commonToolbar;
    this.emptyContainer = emptyContainer;
    this.errorContainer = errorContainer;
    this.errorContainer2 = errorContainer2;
    this.frameLayout3 = frameLayout3;
    this.frameLayout4 = frameLayout4;
    this.googlePlayServicesNotReadyErrorContainer = googlePlayServicesNotReadyErrorContainer;
    this.grantPermissionButton = grantPermissionButton;
    this.loadingAnimation = loadingAnimation;
    this.map = map;
    this.retryButton = retryButton;
    this.searchFrame = searchFrame;
    this.searchFriendsIcon = searchFriendsIcon;
    this.searchFriendsTextInput = searchFriendsTextInput;
    this.textView22 = textView22;
  }

  /**
   * FragmentBcLocatorBindingImpl stores the state, sets dirty bit 0x4 and schedules a rebind.
   */
  public abstract void setUiState(@Nullable UiState UiState);

  @Nullable
  public UiState getUiState() {
    return mUiState;
  }

  public abstract void setHasTitleBar(@Nullable Boolean hasTitleBar);

  @Nullable
  public Boolean getHasTitleBar() {
    return mHasTitleBar;
  }

  /**
   * Inflates into root. With attachToRoot false, the root only supplies layout parameters to the
   * inflated view.
   */
  @NonNull
  public static FragmentBcLocatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBcLocatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding created for it, typed by the
    // explicit type argument.
    return ViewDataBinding.<FragmentBcLocatorBinding>inflateInternal(inflater, R.layout.fragment_bc_locator, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root is not attached to any view group.
   */
  @NonNull
  public static FragmentBcLocatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBcLocatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentBcLocatorBinding>inflateInternal(inflater, R.layout.fragment_bc_locator, null, false, component);
  }

  /**
   * Attaches a binding to a view already inflated from fragment_bc_locator instead of inflating a
   * new one.
   */
  public static FragmentBcLocatorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBcLocatorBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentBcLocatorBinding)bind(component, view, R.layout.fragment_bc_locator);
  }
}
