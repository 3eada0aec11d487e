/*
 * Holds typed references to the views and included sub-bindings of the fragment_ball_stock layout,
 * plus two bindable variables, a ball stock UI state and a button state, that drive what the
 * screen shows. Instances come from the static inflate and bind factories, which pass the layout
 * id to ViewDataBinding. FragmentBallStockBindingImpl extends this type, fills the view fields
 * through the constructor and implements the two abstract setters. Each getter returns the field
 * its setter last wrote.
 */
package com.telvolin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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
import com.telvolin.view.profile.ball_stock.viewmodel.BallStockUiState;
import com.telvolin.widgets.new_design.buttons.ButtonState;

/**
 * Callers work against this type; every view field is final and set once in the constructor, so a
 * reference taken from it stays valid for the life of the binding.
 */
public abstract class FragmentBallStockBinding extends ViewDataBinding {
  @NonNull
  public final SectionButtonSavingBinding buttonAddToArsenalFromStock;

  @NonNull
  public final ImageView closeErrorButton;

  @NonNull
  public final CommonToolbarBowlerStatsBinding commonToolbar;

  @NonNull
  public final CommonErrorWithRetryBinding errorSection;

  @NonNull
  public final TextView errorSubtitle;

  @NonNull
  public final TextView errorTitle;

  @NonNull
  public final RecyclerView horizontalList;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final RecyclerView manufacturersList;

  @NonNull
  public final SearchViewBinding searchView;

  @NonNull
  public final LinearLayout sectionBallsToAdd;

  @NonNull
  public final FrameLayout snackBarLikeErrorContainer;

  @NonNull
  public final TextView snackBarLikeErrorText;

  @NonNull
  public final LottieAnimationView stockLoading;

  /**
   * Last value passed to setUiState; the binding pass reads it to decide which sections of the
   * screen are visible.
   */
  @Bindable
  protected BallStockUiState mUiState;

  /**
   * Last value passed to setState; the binding pass forwards it to the included saving button.
   */
  @Bindable
  protected ButtonState mState;

  /**
   * _localFieldCount tells ViewDataBinding how many observed local fields the subclass tracks; the
   * implementation passes 4, one for each included sub-binding.
   */
  protected FragmentBallStockBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SectionButtonSavingBinding buttonAddToArsenalFromStock, ImageView closeErrorButton,
      CommonToolbarBowlerStatsBinding commonToolbar, CommonErrorWithRetryBinding errorSection,
      TextView errorSubtitle, TextView errorTitle, RecyclerView horizontalList, RecyclerView list,
      RecyclerView manufacturersList, SearchViewBinding searchView, LinearLayout sectionBallsToAdd,
      FrameLayout snackBarLikeErrorContainer, TextView snackBarLikeErrorText,
      LottieAnimationView stockLoading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonAddToArsenalFromStock = buttonAddToArsenalFromStock;
    this.closeErrorButton = closeErrorButton;
    this.commonToolbar = commonToolbar;
    this.errorSection = errorSection;
    this.errorSubtitle = errorSubtitle;
    this.errorTitle = errorTitle;
    this.horizontalList = horizontalList;
    this.list = list;
    this.manufacturersList = manufacturersList;
    this.searchView = searchView;
    this.sectionBallsToAdd = sectionBallsToAdd;
    this.snackBarLikeErrorContainer = snackBarLikeErrorContainer;
    this.snackBarLikeErrorText = snackBarLikeErrorText;
    this.stockLoading = stockLoading;
  }

  public abstract void setUiState(@Nullable BallStockUiState uiState);

  @Nullable
  public BallStockUiState getUiState() {
    return mUiState;
  }

  public abstract void setState(@Nullable ButtonState state);

  @Nullable
  public ButtonState getState() {
    return mState;
  }

  /**
   * Inflates fragment_ball_stock with the default binding component; with attachToRoot false, root
   * only supplies layout parameters and the view is not added to it.
   */
  @NonNull
  public static FragmentBallStockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBallStockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBallStockBinding>inflateInternal(inflater, R.layout.fragment_ball_stock, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller must add the returned root view to a container itself.
   */
  @NonNull
  public static FragmentBallStockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBallStockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentBallStockBinding>inflateInternal(inflater, R.layout.fragment_ball_stock, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout, using the default binding component.
   */
  public static FragmentBallStockBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBallStockBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentBallStockBinding)bind(component, view, R.layout.fragment_ball_stock);
  }
}
