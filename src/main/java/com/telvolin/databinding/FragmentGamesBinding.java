/*
 * Declares the typed handle for the games screen layout: one final field per view with an id, plus
 * a bindable GamesUIState that subclasses turn into visibility and text changes. Callers get an
 * instance through the static inflate and bind methods, which pass the fragment_games layout to
 * the data binding library's helpers and cast the result. The state is then set through
 * setUiState. The view fields are fixed at construction, while the state can be replaced at any
 * time and read back with getUiState.
 */
package com.telvolin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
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
import com.google.android.material.appbar.AppBarLayout;
import com.telvolin.R;
import com.telvolin.view.games.vmodel.GamesUIState;

/**
 * Holds only view references and the current state. The concrete subclass supplies setUiState and
 * the work of applying the state to the views.
 */
public abstract class FragmentGamesBinding extends ViewDataBinding {
  @NonNull
  public final Button addGamesButton;

  @NonNull
  public final Button addGamesButton2;

  @NonNull
  public final View background;

  @NonNull
  public final ImageView closeFiltersAppliedContainer;

  @NonNull
  public final LinearLayout filterButton;

  @NonNull
  public final ImageView filterButtonIcon;

  @NonNull
  public final TextView filterButtonText;

  @NonNull
  public final ImageView filterIcon;

  @NonNull
  public final TextView filterText;

  @NonNull
  public final FrameLayout filtersAppliedContainer;

  @NonNull
  public final LinearLayout frameWelcome;

  @NonNull
  public final LinearLayout freeUserLayout;

  @NonNull
  public final AppBarLayout gamesAppBarLayout;

  @NonNull
  public final ImageView gamesBgImage;

  @NonNull
  public final View gamesScrim;

  @NonNull
  public final FrameLayout headerInfoContainer;

  @NonNull
  public final ImageView image;

  @NonNull
  public final LottieAnimationView loadingData;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final LinearLayout noGamesPlayedContainer;

  @NonNull
  public final Button proButton;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Button retryButton;

  @NonNull
  public final HorizontalScrollView scrollableText;

  @NonNull
  public final LinearLayout sortButton;

  @NonNull
  public final ImageView sortButtonIcon;

  @NonNull
  public final TextView sortButtonText;

  @NonNull
  public final Button startButton;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView textInfoSubtitle;

  @NonNull
  public final TextView textInfoTitle;

  @NonNull
  public final TextView title;

  @NonNull
  public final View weirdNeededViewSoThatBackgroundMatchesParentHeight;

  /**
   * Marked bindable so that a change can be announced under its binding id. It is null until a
   * subclass stores a value in setUiState.
   */
  @Bindable
  protected GamesUIState mUiState;

  /**
   * _localFieldCount is the number of observed child objects the subclass tracks. Each view
   * argument is stored exactly as passed, so the caller's argument order decides which view lands
   * in which field.
   */
  protected FragmentGamesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button addGamesButton, Button addGamesButton2, View background,
      ImageView closeFiltersAppliedContainer, LinearLayout filterButton, ImageView filterButtonIcon,
      TextView filterButtonText, ImageView filterIcon, TextView filterText,
      FrameLayout filtersAppliedContainer, LinearLayout frameWelcome, LinearLayout freeUserLayout,
      AppBarLayout gamesAppBarLayout, ImageView gamesBgImage, View gamesScrim,
      FrameLayout headerInfoContainer, ImageView image, LottieAnimationView loadingData,
      NestedScrollView nestedScrollView, LinearLayout noGamesPlayedContainer, Button proButton,
      RecyclerView recyclerView, Button retryButton, HorizontalScrollView scrollableText,
      LinearLayout sortButton, ImageView sortButtonIcon, TextView sortButtonText,
      Button startButton, TextView subtitle, TextView textInfoSubtitle, TextView textInfoTitle,
      TextView title, View weirdNeededViewSoThatBackgroundMatchesParentHeight) {
    // The base constructor runs first with the root and the field count; the assignments below
    // only fill the final fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.addGamesButton = addGamesButton;
    this.addGamesButton2 = addGamesButton2;
    this.background = background;
    this.closeFiltersAppliedContainer = closeFiltersAppliedContainer;
    this.filterButton = filterButton;
    this.filterButtonIcon = filterButtonIcon;
    this.filterButtonText = filterButtonText;
    this.filterIcon = filterIcon;
    this.filterText = filterText;
    this.filtersAppliedContainer = filtersAppliedContainer;
    this.frameWelcome = frameWelcome;
    this.freeUserLayout = freeUserLayout;
    this.gamesAppBarLayout = gamesAppBarLayout;
    this.gamesBgImage = gamesBgImage;
    this.gamesScrim = gamesScrim;
    this.headerInfoContainer = headerInfoContainer;
    this.image = image;
    this.loadingData = loadingData;
    this.nestedScrollView = nestedScrollView;
    this.noGamesPlayedContainer = noGamesPlayedContainer;
    this.proButton = proButton;
    this.recyclerView = recyclerView;
    this.retryButton = retryButton;
    this.scrollableText = scrollableText;
    this.sortButton = sortButton;
    this.sortButtonIcon = sortButtonIcon;
    this.sortButtonText = sortButtonText;
    this.startButton = startButton;
    this.subtitle = subtitle;
    this.textInfoSubtitle = textInfoSubtitle;
    this.textInfoTitle = textInfoTitle;
    this.title = title;
    this.weirdNeededViewSoThatBackgroundMatchesParentHeight = weirdNeededViewSoThatBackgroundMatchesParentHeight;
  }

  /**
   * Accepts null. The implementation in FragmentGamesBindingImpl stores the value, marks it dirty
   * and requests a rebind.
   */
  public abstract void setUiState(@Nullable GamesUIState uiState);

  @Nullable
  public GamesUIState getUiState() {
    return mUiState;
  }

  /**
   * Uses the default component held by DataBindingUtil; when attachToRoot is true, the inflated
   * view is added to root.
   */
  @NonNull
  public static FragmentGamesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Overload that takes an explicit component. The result is cast to this type, so the layout must
   * map to a FragmentGamesBinding.
   */
  @Deprecated
  @NonNull
  public static FragmentGamesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentGamesBinding)inflateInternal(inflater, R.layout.fragment_games, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent and without attaching, which leaves adding the root view to the
   * caller.
   */
  @NonNull
  public static FragmentGamesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentGamesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentGamesBinding)inflateInternal(inflater, R.layout.fragment_games, null, false, component);
  }

  /**
   * Binds an already inflated view tree instead of inflating a new one. The layout id is passed
   * along, so the view must come from fragment_games.
   */
  @NonNull
  public static FragmentGamesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentGamesBinding bind(@NonNull View view, @Nullable Object component) {
    // The library call takes the component first and the layout id last, an order that differs
    // from this public overload.
    return (FragmentGamesBinding)bind(component, view, R.layout.fragment_games);
  }
}
