/*
 * Holds typed references to the views of the fragment_bc_matches layout, plus the bowling-center
 * matches view model that drives them. The static inflate overloads build the view tree from that
 * layout resource through inflateInternal. The bind overloads wrap a view tree that was already
 * inflated from it. Each view field is assigned once in the constructor and is final. The model
 * lives in mViewModel, which only the subclass's setViewModel writes; getViewModel reads it back
 * and returns null until a model has been set.
 */
package com.telvolin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telvolin.R;
import com.telvolin.view.scoring.details.matches.BowlingCenterMatchesViewModel;
import com.telvolin.widgets.shadow.ShadowView;

public abstract class FragmentBcMatchesBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout errorContainer;

  @NonNull
  public final ProgressBar loadingData;

  @NonNull
  public final RecyclerView localMatches;

  @NonNull
  public final TextView nearbyCentersTitle;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final ShadowView reloadNotifications;

  @Bindable
  protected BowlingCenterMatchesViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable slots to reserve for tracking
   * LiveData or observable fields. The implementing class passes 4 here.
   */
  protected FragmentBcMatchesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout errorContainer, ProgressBar loadingData, RecyclerView localMatches,
      TextView nearbyCentersTitle, NestedScrollView nestedScrollView,
      ShadowView reloadNotifications) {
    super(_bindingComponent, _root, _localFieldCount);
    this.errorContainer = errorContainer;
    this.loadingData = loadingData;
    this.localMatches = localMatches;
    this.nearbyCentersTitle = nearbyCentersTitle;
    this.nestedScrollView = nestedScrollView;
    this.reloadNotifications = reloadNotifications;
  }

  /**
   * The implementation must store the model in mViewModel, mark it dirty and schedule a rebind. A
   * null argument is allowed and clears the model.
   */
  public abstract void setViewModel(@Nullable BowlingCenterMatchesViewModel ViewModel);

  @Nullable
  public BowlingCenterMatchesViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the process-wide default binding component. When attachToRoot is true, the inflated
   * layout is added to root as a child.
   */
  @NonNull
  public static FragmentBcMatchesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBcMatchesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBcMatchesBinding>inflateInternal(inflater, R.layout.fragment_bc_matches, root, attachToRoot, component);
  }

  /**
   * The parent is null and attachToRoot is false, so the returned root view is not attached and
   * gets no layout params from a parent.
   */
  @NonNull
  public static FragmentBcMatchesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBcMatchesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentBcMatchesBinding>inflateInternal(inflater, R.layout.fragment_bc_matches, null, false, component);
  }

  /**
   * The view must be the root of a tree inflated from fragment_bc_matches, because the result is
   * cast to this binding type.
   */
  public static FragmentBcMatchesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBcMatchesBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentBcMatchesBinding)bind(component, view, R.layout.fragment_bc_matches);
  }
}
