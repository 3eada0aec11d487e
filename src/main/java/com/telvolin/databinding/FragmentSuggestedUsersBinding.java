/*
 * Exposes the views of the suggested-users fragment layout as final fields and holds the
 * SuggestedFriendsViewModel bound to them. Callers get an instance through the static inflate
 * methods or attach one to an existing view with bind. All of these resolve to the
 * fragment_suggested_users layout and use the default binding component unless another is passed.
 * A subclass fills the view fields through the protected constructor and implements setViewModel.
 * getViewModel returns what setViewModel last stored in mViewModel, and null before that.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telvolin.R;
import com.telvolin.view.friends.suggested.SuggestedFriendsViewModel;

public abstract class FragmentSuggestedUsersBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout contactsListContainer;

  @NonNull
  public final TextView header;

  @NonNull
  public final ProgressBar loadingData;

  @NonNull
  public final LinearLayout noUsers;

  @NonNull
  public final RecyclerView users;

  @Bindable
  protected SuggestedFriendsViewModel mViewModel;

  /**
   * Receives views already found in the inflated tree, so these final fields point at the same
   * views for the life of the binding; _localFieldCount sizes the base class's table of observed
   * fields.
   */
  protected FragmentSuggestedUsersBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout contactsListContainer, TextView header, ProgressBar loadingData,
      LinearLayout noUsers, RecyclerView users) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contactsListContainer = contactsListContainer;
    this.header = header;
    this.loadingData = loadingData;
    this.noUsers = noUsers;
    this.users = users;
  }

  public abstract void setViewModel(@Nullable SuggestedFriendsViewModel viewModel);

  @Nullable
  public SuggestedFriendsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentSuggestedUsersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; with attachToRoot false, root only supplies layout
    // parameters and the caller adds the view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSuggestedUsersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSuggestedUsersBinding>inflateInternal(inflater, R.layout.fragment_suggested_users, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSuggestedUsersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSuggestedUsersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and attachToRoot false, so the returned root view is detached and has no
    // layout parameters from a container.
    return ViewDataBinding.<FragmentSuggestedUsersBinding>inflateInternal(inflater, R.layout.fragment_suggested_users, null, false, component);
  }

  public static FragmentSuggestedUsersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSuggestedUsersBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from fragment_suggested_users instead of inflating a new one;
    // the cast relies on the layout id selecting this binding type.
    return (FragmentSuggestedUsersBinding)bind(component, view, R.layout.fragment_suggested_users);
  }
}
