/*
 * Abstract data-binding holder for the friends-in-match layout, exposing seven of its views as
 * final fields. It declares no bindable variables. Its static factories inflate or bind
 * R.layout.fragment_friends_in_match through ViewDataBinding.inflateInternal and bind, which
 * return the concrete binding cast to this type. Overloads without a component argument fill it in
 * with DataBindingUtil.getDefaultComponent().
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
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telvolin.R;
import com.telvolin.widgets.shadow.ShadowView;

public abstract class FragmentFriendsInMatchBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout errorSection;

  @NonNull
  public final ProgressBar loadingData;

  @NonNull
  public final RecyclerView recyclerViewFriends;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final ShadowView tryAgain;

  @NonNull
  public final View viewLine;

  /**
   * _localFieldCount goes straight to ViewDataBinding and sizes the observable slots a subclass
   * can register; the view arguments are stored as given.
   */
  protected FragmentFriendsInMatchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout errorSection, ProgressBar loadingData, RecyclerView recyclerViewFriends,
      Toolbar toolbar, TextView toolbarTitle, ShadowView tryAgain, View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.errorSection = errorSection;
    this.loadingData = loadingData;
    this.recyclerViewFriends = recyclerViewFriends;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.tryAgain = tryAgain;
    this.viewLine = viewLine;
  }

  @NonNull
  public static FragmentFriendsInMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFriendsInMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent and attach flag are passed through unchanged, and the layout id is fixed to this
    // layout.
    return ViewDataBinding.<FragmentFriendsInMatchBinding>inflateInternal(inflater, R.layout.fragment_friends_in_match, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFriendsInMatchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFriendsInMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This overload always inflates with no parent and no attachment.
    return ViewDataBinding.<FragmentFriendsInMatchBinding>inflateInternal(inflater, R.layout.fragment_friends_in_match, null, false, component);
  }

  public static FragmentFriendsInMatchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFriendsInMatchBinding bind(@NonNull View view, @Nullable Object component) {
    // Passing this layout's id asks the library for the binding that matches the view, and the
    // result is then cast to this type.
    return (FragmentFriendsInMatchBinding)bind(component, view, R.layout.fragment_friends_in_match);
  }
}
