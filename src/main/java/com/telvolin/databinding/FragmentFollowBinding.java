/*
 * Abstract data-binding base for a follow-list layout: it holds the layout's progress bar,
 * empty-state container and user RecyclerView, plus the bound FollowListViewModel. A concrete
 * subclass implements setViewModel and the binding logic. The static inflate and bind overloads
 * delegate to ViewDataBinding, using the default binding component when none is given.
 */
package com.telvolin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telvolin.R;
import com.telvolin.view.profile.followers_follow.FollowListViewModel;

public abstract class FragmentFollowBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar loadingData;

  @NonNull
  public final LinearLayout noUsersContainer;

  @NonNull
  public final RecyclerView users;

  /**
   * Holds the bound view model; it is assigned by the subclass's setViewModel, so getViewModel
   * returns null until that has been called.
   */
  @Bindable
  protected FollowListViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass watches.
   */
  protected FragmentFollowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar loadingData, LinearLayout noUsersContainer, RecyclerView users) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loadingData = loadingData;
    this.noUsersContainer = noUsersContainer;
    this.users = users;
  }

  public abstract void setViewModel(@Nullable FollowListViewModel viewModel);

  @Nullable
  public FollowListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFollowBinding>inflateInternal(inflater, R.layout.fragment_follow, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFollowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentFollowBinding>inflateInternal(inflater, R.layout.fragment_follow, null, false, component);
  }

  /**
   * Overloads without a component use DataBindingUtil.getDefaultComponent(); bind casts the
   * binding that the base class creates for R.layout.fragment_follow.
   */
  public static FragmentFollowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFollowBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentFollowBinding)bind(component, view, R.layout.fragment_follow);
  }
}
