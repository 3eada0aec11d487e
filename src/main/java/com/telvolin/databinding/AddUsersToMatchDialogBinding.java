/*
 * Declares the data-binding type for the add_users_to_match_dialog layout. It exposes a matches
 * LinearLayout, the SearchViewBinding of an included search layout, a users RecyclerView, and a
 * bindable view-model slot whose setter subclasses implement. Every inflate and bind overload
 * routes to ViewDataBinding's inflateInternal or bind with this layout id. When the caller gives
 * no binding component, the default one is used.
 */
package com.telvolin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telvolin.R;
import com.telvolin.view.matches.user_search.AddUsersToMatchViewModel;

public abstract class AddUsersToMatchDialogBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout matchesContainer;

  /**
   * Unlike the other fields, this is a nested binding rather than a view; its views are reached
   * through it.
   */
  @NonNull
  public final SearchViewBinding searchView;

  @NonNull
  public final RecyclerView users;

  /**
   * Set by the subclass's setViewModel, which also marks it dirty and requests a rebind.
   */
  @Bindable
  protected AddUsersToMatchViewModel mViewModel;

  protected AddUsersToMatchDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout matchesContainer, SearchViewBinding searchView, RecyclerView users) {
    super(_bindingComponent, _root, _localFieldCount);
    this.matchesContainer = matchesContainer;
    this.searchView = searchView;
    this.users = users;
  }

  public abstract void setViewModel(@Nullable AddUsersToMatchViewModel viewModel);

  @Nullable
  public AddUsersToMatchViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static AddUsersToMatchDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AddUsersToMatchDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AddUsersToMatchDialogBinding>inflateInternal(inflater, R.layout.add_users_to_match_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static AddUsersToMatchDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AddUsersToMatchDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and never attaches, so the caller must add getRoot() to a
    // hierarchy itself.
    return ViewDataBinding.<AddUsersToMatchDialogBinding>inflateInternal(inflater, R.layout.add_users_to_match_dialog, null, false, component);
  }

  @NonNull
  public static AddUsersToMatchDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AddUsersToMatchDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from this layout.
    return (AddUsersToMatchDialogBinding)bind(component, view, R.layout.add_users_to_match_dialog);
  }
}
