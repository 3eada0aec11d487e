/*
 * Declares the data-bound view holder for fragment_center_recent_games: eleven view fields plus a
 * UiState variable that decides which of the list, loader, empty, retry and search-hint views
 * show. The class is abstract. setUiState is left to a subclass that records the value and
 * schedules a rebind. The static inflate and bind overloads hand the layout id to ViewDataBinding,
 * which returns the concrete binding, and the overloads without a component argument pass
 * DataBindingUtil's default component.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.AppBarLayout;
import com.telvolin.R;
import com.telvolin.view.scoring.details.scores.vmodel.UiState;

public abstract class FragmentCenterRecentGamesBinding extends ViewDataBinding {
  /**
   * Last value given to setUiState, possibly null. The subclass reads it when rebinding, and
   * getUiState returns it unchanged.
   */
  @Bindable
  protected UiState mUiState;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ImageView clearTextButton;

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
  public final ImageView searchIcon;

  @NonNull
  public final LinearLayout searchPBAUserContainer;

  @NonNull
  public final EditText searchUserTextInput;

  /**
   * _localFieldCount tells the base class how many observable fields it must track; the subclass
   * passes 0.
   */
  protected FragmentCenterRecentGamesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBarLayout, ImageView clearTextButton,
      LinearLayout emptyContainer, LottieAnimationView loadingData, CoordinatorLayout mainLayout,
      LinearLayout minCharCountNotMet, RecyclerView recyclerView, Button retryButton,
      ImageView searchIcon, LinearLayout searchPBAUserContainer, EditText searchUserTextInput) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.clearTextButton = clearTextButton;
    this.emptyContainer = emptyContainer;
    this.loadingData = loadingData;
    this.mainLayout = mainLayout;
    this.minCharCountNotMet = minCharCountNotMet;
    this.recyclerView = recyclerView;
    this.retryButton = retryButton;
    this.searchIcon = searchIcon;
    this.searchPBAUserContainer = searchPBAUserContainer;
    this.searchUserTextInput = searchUserTextInput;
  }

  /**
   * The implementation shown stores the value in mUiState, marks it dirty and requests a rebind.
   * Views therefore change on the next binding pass, not during this call.
   */
  public abstract void setUiState(@Nullable UiState uiState);

  @Nullable
  public UiState getUiState() {
    return mUiState;
  }

  @NonNull
  public static FragmentCenterRecentGamesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCenterRecentGamesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id lets the library both inflate and bind, returning the concrete binding for
    // this layout; attachToRoot is forwarded so the library handles attaching to root.
    return ViewDataBinding.<FragmentCenterRecentGamesBinding>inflateInternal(inflater, R.layout.fragment_center_recent_games, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCenterRecentGamesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCenterRecentGamesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCenterRecentGamesBinding>inflateInternal(inflater, R.layout.fragment_center_recent_games, null, false, component);
  }

  @NonNull
  public static FragmentCenterRecentGamesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCenterRecentGamesBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects which binding class the library creates for view; the cast narrows its
    // generic result to this type.
    return (FragmentCenterRecentGamesBinding)bind(component, view, R.layout.fragment_center_recent_games);
  }
}
