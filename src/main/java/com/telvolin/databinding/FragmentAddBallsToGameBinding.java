/*
 * Declares the typed handle for the fragment_add_balls_to_game layout. Its views are exposed as
 * final fields, and it has two bindable variables, an AddBallToGameUiState and a ButtonState. Five
 * fields hold binding objects of other layouts rather than views, so the views inside them are
 * reached through those objects. The static inflate and bind overloads resolve the layout through
 * ViewDataBinding with the default component. Both setters are abstract, so a concrete subclass
 * must supply them.
 */
package com.telvolin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.telvolin.R;
import com.telvolin.view.scorecard.add_balls.vmodel.AddBallToGameUiState;
import com.telvolin.widgets.frame.newer.big.ScrollableFramesView;
import com.telvolin.widgets.new_design.buttons.ButtonState;

public abstract class FragmentAddBallsToGameBinding extends ViewDataBinding {
  /**
   * A binding object with its own view fields, not a single view.
   */
  @NonNull
  public final SectionButtonSavingBinding buttonAddToArsenalFromStock;

  @NonNull
  public final FrameLayout buttonSectionContainer;

  @NonNull
  public final ImageView closeErrorButton;

  @NonNull
  public final ImageView closeUpdatedSnackBarButton;

  @NonNull
  public final CommonToolbarBowlerStatsBinding commonToolbar;

  @NonNull
  public final EmptyArsenalBinding emptyArsenalSection;

  @NonNull
  public final CommonErrorWithRetryBinding errorSection;

  @NonNull
  public final TextView errorSubtitle;

  @NonNull
  public final TextView errorTitle;

  @NonNull
  public final ScrollableFramesView gameDetails;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final SearchViewBinding searchView;

  @NonNull
  public final FrameLayout snackBarLikeDoneContainer;

  @NonNull
  public final TextView snackBarLikeDoneText;

  @NonNull
  public final FrameLayout snackBarLikeErrorContainer;

  @NonNull
  public final TextView snackBarLikeErrorText;

  @NonNull
  public final LottieAnimationView stockLoading;

  /**
   * Stored screen state, null until assigned; getUiState returns it as held.
   */
  @Bindable
  protected AddBallToGameUiState mUiState;

  /**
   * A second variable, independent of mUiState, with its own abstract setter and getter.
   */
  @Bindable
  protected ButtonState mState;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields to track; the remaining
   * arguments are views and nested bindings already located by the subclass.
   */
  protected FragmentAddBallsToGameBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SectionButtonSavingBinding buttonAddToArsenalFromStock,
      FrameLayout buttonSectionContainer, ImageView closeErrorButton,
      ImageView closeUpdatedSnackBarButton, CommonToolbarBowlerStatsBinding commonToolbar,
      EmptyArsenalBinding emptyArsenalSection, CommonErrorWithRetryBinding errorSection,
      TextView errorSubtitle, TextView errorTitle, ScrollableFramesView gameDetails,
      RecyclerView list, SearchViewBinding searchView, FrameLayout snackBarLikeDoneContainer,
      TextView snackBarLikeDoneText, FrameLayout snackBarLikeErrorContainer,
      TextView snackBarLikeErrorText, LottieAnimationView stockLoading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonAddToArsenalFromStock = buttonAddToArsenalFromStock;
    this.buttonSectionContainer = buttonSectionContainer;
    this.closeErrorButton = closeErrorButton;
    this.closeUpdatedSnackBarButton = closeUpdatedSnackBarButton;
    this.commonToolbar = commonToolbar;
    this.emptyArsenalSection = emptyArsenalSection;
    this.errorSection = errorSection;
    this.errorSubtitle = errorSubtitle;
    this.errorTitle = errorTitle;
    this.gameDetails = gameDetails;
    this.list = list;
    this.searchView = searchView;
    this.snackBarLikeDoneContainer = snackBarLikeDoneContainer;
    this.snackBarLikeDoneText = snackBarLikeDoneText;
    this.snackBarLikeErrorContainer = snackBarLikeErrorContainer;
    this.snackBarLikeErrorText = snackBarLikeErrorText;
    this.stockLoading = stockLoading;
  }

  /**
   * Declared abstract, so the concrete binding class decides how a new state reaches the views.
   */
  public abstract void setUiState(@Nullable AddBallToGameUiState uiState);

  @Nullable
  public AddBallToGameUiState getUiState() {
    return mUiState;
  }

  public abstract void setState(@Nullable ButtonState state);

  @Nullable
  public ButtonState getState() {
    return mState;
  }

  @NonNull
  public static FragmentAddBallsToGameBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAddBallsToGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddBallsToGameBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    // The deprecated overloads take an explicit component; the non-deprecated ones pass
    // DataBindingUtil's default and delegate here.
    return ViewDataBinding.<FragmentAddBallsToGameBinding>inflateInternal(inflater, R.layout.fragment_add_balls_to_game, null, false, component);
  }

  @NonNull
  @Deprecated
  public static FragmentAddBallsToGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<FragmentAddBallsToGameBinding>inflateInternal(inflater, R.layout.fragment_add_balls_to_game, root, attachToRoot, component);
  }

  public static FragmentAddBallsToGameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAddBallsToGameBinding bind(@NonNull View view, Object component) {
    // The superclass bind does the lookup by layout id; the cast assumes the view came from
    // fragment_add_balls_to_game.
    return (FragmentAddBallsToGameBinding)bind(component, view, R.layout.fragment_add_balls_to_game);
  }
}
