/*
 * Declares the views of the Facebook-friends layout as final fields and holds the
 * FacebookFriendsViewModel used by its binding expressions. The static inflate and bind methods
 * are the entry points. Each one ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.fragment_facebook_friends, which return the concrete subclass that implements
 * setViewModel. Callers inflate or bind first, then set the view model so that the bound texts
 * update.
 */
package com.telvolin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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
import com.telvolin.view.friends.facebook.FacebookFriendsViewModel;
import com.telvolin.widgets.layout.SlidingRelativeLayout;

public abstract class FragmentFacebookFriendsBinding extends ViewDataBinding {
  @NonNull
  public final TextView connect;

  @NonNull
  public final LinearLayout connectContactsContainer;

  @NonNull
  public final LinearLayout contactsListContainer;

  @NonNull
  public final TextView followAll;

  @NonNull
  public final SlidingRelativeLayout fragmentFacebookFriends;

  @NonNull
  public final TextView header;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ProgressBar loadingData;

  @NonNull
  public final TextView noBowlers;

  @NonNull
  public final RecyclerView users;

  @Bindable
  protected FacebookFriendsViewModel mViewModel;

  /**
   * _localFieldCount is how many observable fields the subclass tracks. The views arrive already
   * mapped from the subclass's bindings array.
   */
  protected FragmentFacebookFriendsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView connect, LinearLayout connectContactsContainer, LinearLayout contactsListContainer,
      TextView followAll, SlidingRelativeLayout fragmentFacebookFriends, TextView header,
      ImageView imageView, ProgressBar loadingData, TextView noBowlers, RecyclerView users) {
    super(_bindingComponent, _root, _localFieldCount);
    this.connect = connect;
    this.connectContactsContainer = connectContactsContainer;
    this.contactsListContainer = contactsListContainer;
    this.followAll = followAll;
    this.fragmentFacebookFriends = fragmentFacebookFriends;
    this.header = header;
    this.imageView = imageView;
    this.loadingData = loadingData;
    this.noBowlers = noBowlers;
    this.users = users;
  }

  public abstract void setViewModel(@Nullable FacebookFriendsViewModel viewModel);

  @Nullable
  public FacebookFriendsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentFacebookFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which is null unless one was set through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFacebookFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFacebookFriendsBinding>inflateInternal(inflater, R.layout.fragment_facebook_friends, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFacebookFriendsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the caller must add getRoot() to a view
    // hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFacebookFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentFacebookFriendsBinding>inflateInternal(inflater, R.layout.fragment_facebook_friends, null, false, component);
  }

  public static FragmentFacebookFriendsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFacebookFriendsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_facebook_friends. This path binds a
    // view that was inflated without data binding, for example by a plain LayoutInflater.
    return (FragmentFacebookFriendsBinding)bind(component, view, R.layout.fragment_facebook_friends);
  }
}
