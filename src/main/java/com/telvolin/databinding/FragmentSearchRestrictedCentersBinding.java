/*
 * Exposes the views of the restricted-centers search layout as final fields and holds the
 * ViewModel that the layout binds to. The static inflate and bind methods go through
 * ViewDataBinding with R.layout.fragment_search_restricted_centers and return the subclass, which
 * hands the views it found to the protected constructor. Callers then pass a ViewModel to
 * setViewModel, whose subclass version stores it in mViewModel and schedules a view refresh.
 */
package com.telvolin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.telvolin.R;
import com.telvolin.view.matches.search_center.SearchRestrictedCentersViewModel;

/**
 * Fragments use only these fields and factories, while the dirty-flag tracking and view updates
 * are in the subclass.
 */
public abstract class FragmentSearchRestrictedCentersBinding extends ViewDataBinding {
  @NonNull
  public final ListView bowlingCenters;

  @NonNull
  public final RelativeLayout previouslyIndicator;

  @NonNull
  public final RelativeLayout selectedBar;

  @NonNull
  public final TextView selectedGames;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshItems;

  @Bindable
  protected SearchRestrictedCentersViewModel mViewModel;

  /**
   * The views arrive already found in the inflated tree, and _localFieldCount is the number of
   * observable values the subclass can watch at once.
   */
  protected FragmentSearchRestrictedCentersBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ListView bowlingCenters, RelativeLayout previouslyIndicator,
      RelativeLayout selectedBar, TextView selectedGames, SwipeRefreshLayout swipeRefreshItems) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bowlingCenters = bowlingCenters;
    this.previouslyIndicator = previouslyIndicator;
    this.selectedBar = selectedBar;
    this.selectedGames = selectedGames;
    this.swipeRefreshItems = swipeRefreshItems;
  }

  public abstract void setViewModel(@Nullable SearchRestrictedCentersViewModel viewModel);

  /**
   * Returns null until setViewModel is given a non-null value.
   */
  @Nullable
  public SearchRestrictedCentersViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot false the view is not added to root, but root still supplies its layout
   * parameters.
   */
  @NonNull
  public static FragmentSearchRestrictedCentersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchRestrictedCentersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ((FragmentSearchRestrictedCentersBinding)ViewDataBinding.<FragmentSearchRestrictedCentersBinding>inflateInternal(inflater, R.layout.fragment_search_restricted_centers, root, attachToRoot, component));
  }

  /**
   * Inflates with no parent, so the root gets container layout parameters only once it is added
   * somewhere.
   */
  @NonNull
  public static FragmentSearchRestrictedCentersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchRestrictedCentersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ((FragmentSearchRestrictedCentersBinding)ViewDataBinding.<FragmentSearchRestrictedCentersBinding>inflateInternal(inflater, R.layout.fragment_search_restricted_centers, null, false, component));
  }

  /**
   * Wraps a view of this layout that is already inflated instead of inflating a new one.
   */
  public static FragmentSearchRestrictedCentersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSearchRestrictedCentersBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentSearchRestrictedCentersBinding)bind(component, view, R.layout.fragment_search_restricted_centers);
  }
}
