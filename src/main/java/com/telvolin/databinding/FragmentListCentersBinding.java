/*
 * Declares the typed binding for the centers-list layout: one final reference per view with an id
 * (app bar, list, progress bar, search controls, swipe-refresh container, toolbar) plus a bindable
 * ListCenterViewModel slot. Every inflate and bind overload ends in ViewDataBinding's internal
 * inflate or bind with R.layout.fragment_list_centers, and the shorter forms supply
 * DataBindingUtil's default component. setViewModel is abstract, so the concrete subclass decides
 * how a new model marks the binding for rebind, while getViewModel only reads the stored field.
 */
package com.telvolin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.telvolin.R;
import com.telvolin.view.scoring.main.ListCenterViewModel;

public abstract class FragmentListCentersBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final RecyclerView bowlingCenters;

  @NonNull
  public final ProgressBar loadingData;

  @NonNull
  public final LinearLayout searchClearField;

  @NonNull
  public final ImageView searchIconPlayer;

  @NonNull
  public final RelativeLayout searchPlayerContainer;

  @NonNull
  public final EditText searchScores;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshItems;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Holds the model last passed to setViewModel; getViewModel returns it, and it stays null until
   * a model is set.
   */
  @Bindable
  protected ListCenterViewModel mViewModel;

  /**
   * The view arguments arrive already cast by the subclass, in this fixed order, and are stored
   * as-is in the public fields.
   */
  protected FragmentListCentersBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, RecyclerView bowlingCenters, ProgressBar loadingData,
      LinearLayout searchClearField, ImageView searchIconPlayer, RelativeLayout searchPlayerContainer,
      EditText searchScores, SwipeRefreshLayout swipeRefreshItems, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.bowlingCenters = bowlingCenters;
    this.loadingData = loadingData;
    this.searchClearField = searchClearField;
    this.searchIconPlayer = searchIconPlayer;
    this.searchPlayerContainer = searchPlayerContainer;
    this.searchScores = searchScores;
    this.swipeRefreshItems = swipeRefreshItems;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable ListCenterViewModel viewModel);

  @Nullable
  public ListCenterViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentListCentersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use DataBindingUtil.inflate(inflater, R.layout.fragment_list_centers, root, attachToRoot, component) instead.
   */
  @NonNull
  @Deprecated
  public static FragmentListCentersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_list_centers under root; with attachToRoot false the view is only given
    // root's layout parameters and is not added to it.
    return ViewDataBinding.<FragmentListCentersBinding>inflateInternal(inflater, R.layout.fragment_list_centers, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentListCentersBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use DataBindingUtil.inflate(inflater, R.layout.fragment_list_centers, null, false, component) instead.
   */
  @NonNull
  @Deprecated
  public static FragmentListCentersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentListCentersBinding>inflateInternal(inflater, R.layout.fragment_list_centers, null, false, component);
  }

  public static FragmentListCentersBinding bind(@NonNull View view) {
    // Binds a view that is already inflated from this layout, with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use DataBindingUtil.bind(view, component) instead.
   */
  @Deprecated
  public static FragmentListCentersBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentListCentersBinding)bind(component, view, R.layout.fragment_list_centers);
  }
}
