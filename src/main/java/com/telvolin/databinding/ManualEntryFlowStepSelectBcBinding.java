/*
 * Declares the view handles and the two bindable variables of the manual_entry_flow_step_select_bc
 * layout, and leaves the variable setters to a concrete subclass. The static inflate methods
 * create the layout and its binding in one step, while bind wraps a view already inflated from it.
 * The overloads without a component pass DataBindingUtil.getDefaultComponent() on to the
 * deprecated overloads that take one. Each view handle is final and is filled once by the
 * constructor, and both variables stay null until their setters run.
 */
package com.telvolin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.airbnb.lottie.LottieAnimationView;
import com.ixrilix.uicomponentslt.drawable.RoundedShadowButton;
import com.telvolin.R;
import com.telvolin.view.manual_entry.step.select_bc.vmodel.UIState;

/**
 * Holds the views of manual_entry_flow_step_select_bc.
 */
public abstract class ManualEntryFlowStepSelectBcBinding extends ViewDataBinding {
  /**
   * This is the binding of an included layout rather than a view, so that layout's own views are
   * reached through this object.
   */
  @NonNull
  public final ItemManualGamesHeaderAndSearchBinding actualStickySearchView;

  @NonNull
  public final RecyclerView bcList;

  @NonNull
  public final CommonToolbarBowlerStatsBinding commonToolbar;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView continueButton;

  @NonNull
  public final LinearLayout errorContainer;

  @NonNull
  public final LinearLayout gpsNotReadyContainer;

  @NonNull
  public final RoundedShadowButton grantPermissionButton;

  @NonNull
  public final LottieAnimationView loadingAnimation;

  @NonNull
  public final FrameLayout manualEntryContainer;

  @NonNull
  public final Button retryButton;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshItems;

  /**
   * Backing field for the uiState variable; getUiState returns it as it is, which is null until
   * setUiState has run.
   */
  @Bindable
  protected UIState mUiState;

  /**
   * A boxed Boolean, so besides true and false it can be null, which it is until setHasTitleBar
   * runs.
   */
  @Bindable
  protected Boolean mHasTitleBar;

  protected ManualEntryFlowStepSelectBcBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ItemManualGamesHeaderAndSearchBinding actualStickySearchView,
      RecyclerView bcList,
      CommonToolbarBowlerStatsBinding commonToolbar,
      ConstraintLayout container,
      TextView continueButton,
      LinearLayout errorContainer,
      LinearLayout gpsNotReadyContainer,
      RoundedShadowButton grantPermissionButton,
      LottieAnimationView loadingAnimation,
      FrameLayout manualEntryContainer,
      Button retryButton,
      TextView subtitle,
      SwipeRefreshLayout swipeRefreshItems) {
    // _localFieldCount is the number of observable fields the concrete binding watches; the view
    // handles below are assigned only after the base class is set up.
    super(_bindingComponent, _root, _localFieldCount);
    this.actualStickySearchView = actualStickySearchView;
    this.bcList = bcList;
    this.commonToolbar = commonToolbar;
    this.container = container;
    this.continueButton = continueButton;
    this.errorContainer = errorContainer;
    this.gpsNotReadyContainer = gpsNotReadyContainer;
    this.grantPermissionButton = grantPermissionButton;
    this.loadingAnimation = loadingAnimation;
    this.manualEntryContainer = manualEntryContainer;
    this.retryButton = retryButton;
    this.subtitle = subtitle;
    this.swipeRefreshItems = swipeRefreshItems;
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
  public static ManualEntryFlowStepSelectBcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ManualEntryFlowStepSelectBcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters for the new view; with true,
    // the view is also added to root.
    return ViewDataBinding.<ManualEntryFlowStepSelectBcBinding>inflateInternal(inflater, R.layout.manual_entry_flow_step_select_bc, root, attachToRoot, component);
  }

  @NonNull
  public static ManualEntryFlowStepSelectBcBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ManualEntryFlowStepSelectBcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view gets no layout parameters from a parent and is not
    // attached anywhere.
    return ViewDataBinding.<ManualEntryFlowStepSelectBcBinding>inflateInternal(inflater, R.layout.manual_entry_flow_step_select_bc, null, false, component);
  }

  @NonNull
  public static ManualEntryFlowStepSelectBcBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ManualEntryFlowStepSelectBcBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding for an existing view, and the cast assumes the view was
    // inflated from this layout.
    return (ManualEntryFlowStepSelectBcBinding)bind(component, view, R.layout.manual_entry_flow_step_select_bc);
  }
}
