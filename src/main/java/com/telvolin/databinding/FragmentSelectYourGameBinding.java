/*
 * Gives typed access to the views of the fragment_select_your_game layout. There is one final
 * field per view with an id, the binding of the included toolbar, and a bindable UI state that a
 * subclass applies to the views. Callers get an instance from an inflate or bind factory and then
 * pass a SelectYourGameUiState to setUiState. The subclass marks itself dirty, and the data
 * binding runtime later writes the state into the views. Every factory ends in ViewDataBinding's
 * inflateInternal or bind with the same layout resource, so the returned object is always backed
 * by that layout.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.ixrilix.uicomponentslt.drawable.RoundedShadowButton;
import com.google.android.material.appbar.AppBarLayout;
import com.telvolin.R;
import com.telvolin.view.games.select.steps.select_game.steps.select_game_block.vmodel.SelectYourGameUiState;

/**
 * Abstract so that setUiState and the rebind logic live in the subclass, while this class fixes
 * the view fields and the shared factory methods.
 */
public abstract class FragmentSelectYourGameBinding extends ViewDataBinding {
  @NonNull
  public final RoundedShadowButton addGamesButton;

  @NonNull
  public final FrameLayout addGamesButtonFrame;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final TextView bcName;

  @NonNull
  public final ConstraintLayout bowlingCenterFrame;

  @NonNull
  public final ImageView clearTextButton;

  /**
   * Holds a binding object for the included toolbar layout rather than a plain view, so the
   * toolbar's own variables and pending work are driven through it.
   */
  @NonNull
  public final CommonToolbarBowlerStatsBinding commonToolbar;

  @NonNull
  public final ImageView editImage;

  @NonNull
  public final LinearLayout emptyContainer;

  @NonNull
  public final LottieAnimationView loadingData;

  @NonNull
  public final CoordinatorLayout mainLayout;

  @NonNull
  public final LinearLayout minCharCountNotMet;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Button retryButton;

  @NonNull
  public final TextView scoresAre;

  @NonNull
  public final ImageView searchIcon;

  @NonNull
  public final LinearLayout searchPBAUserContainer;

  @NonNull
  public final EditText searchUserTextInput;

  /**
   * Holds the last value passed to setUiState and stays null until a state is set; the subclass
   * reads it only when bindings execute.
   */
  @Bindable
  protected SelectYourGameUiState mUiState;

  /**
   * Receives views the subclass has already located; _localFieldCount tells the base class how
   * many observed child objects it tracks for change callbacks.
   */
  protected FragmentSelectYourGameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedShadowButton addGamesButton, FrameLayout addGamesButtonFrame, AppBarLayout appBarLayout,
      TextView bcName, ConstraintLayout bowlingCenterFrame, ImageView clearTextButton,
      CommonToolbarBowlerStatsBinding commonToolbar, ImageView editImage, LinearLayout emptyContainer,
      LottieAnimationView loadingData, CoordinatorLayout mainLayout, LinearLayout minCharCountNotMet,
      RecyclerView recyclerView, Button retryButton, TextView scoresAre, ImageView searchIcon,
      LinearLayout searchPBAUserContainer, EditText searchUserTextInput) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addGamesButton = addGamesButton;
    this.addGamesButtonFrame = addGamesButtonFrame;
    this.appBarLayout = appBarLayout;
    this.bcName = bcName;
    this.bowlingCenterFrame = bowlingCenterFrame;
    this.clearTextButton = clearTextButton;
    this.commonToolbar = commonToolbar;
    this.editImage = editImage;
    this.emptyContainer = emptyContainer;
    this.loadingData = loadingData;
    this.mainLayout = mainLayout;
    this.minCharCountNotMet = minCharCountNotMet;
    this.recyclerView = recyclerView;
    this.retryButton = retryButton;
    this.scoresAre = scoresAre;
    this.searchIcon = searchIcon;
    this.searchPBAUserContainer = searchPBAUserContainer;
    this.searchUserTextInput = searchUserTextInput;
  }

  /**
   * Implementations store the state, mark it dirty and schedule a rebind, so the views change only
   * when bindings run later, not inside this call.
   */
  public abstract void setUiState(@Nullable SelectYourGameUiState uiState);

  /**
   * Returns the stored state without triggering any rebind; the result is null until setUiState
   * has been called.
   */
  @Nullable
  public SelectYourGameUiState getUiState() {
    return mUiState;
  }

  /**
   * Delegates with DataBindingUtil's default component; root supplies layout params, and it
   * becomes the parent only when attachToRoot is true.
   */
  @NonNull
  public static FragmentSelectYourGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates fragment_select_your_game and wires up the binding in one step, using the caller's
   * component instead of the default one.
   */
  @NonNull
  @Deprecated
  public static FragmentSelectYourGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSelectYourGameBinding>inflateInternal(inflater, R.layout.fragment_select_your_game, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view gets no container layout params until something adds
   * it to a container.
   */
  @NonNull
  public static FragmentSelectYourGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the parentless overload but with an explicit component; it passes a null root and
   * false for attaching.
   */
  @NonNull
  @Deprecated
  public static FragmentSelectYourGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSelectYourGameBinding>inflateInternal(inflater, R.layout.fragment_select_your_game, null, false, component);
  }

  /**
   * Wraps a view tree that was already inflated from fragment_select_your_game, using the default
   * component.
   */
  public static FragmentSelectYourGameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSelectYourGameBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds when the view was inflated from fragment_select_your_game, because the
    // base bind picks the binding class by that layout id.
    return (FragmentSelectYourGameBinding)bind(component, view, R.layout.fragment_select_your_game);
  }
}
