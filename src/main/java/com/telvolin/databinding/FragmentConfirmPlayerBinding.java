/*
 * Exposes the views of the fragment_confirm_player layout as three final fields, carries a
 * bindable ConfirmPlayerViewModel, and offers static factories that either inflate that layout or
 * bind a view already inflated from it. Each non-deprecated factory forwards to a deprecated
 * overload with DataBindingUtil.getDefaultComponent(), and those overloads hand
 * R.layout.fragment_confirm_player to ViewDataBinding. The view model setter is abstract, so a
 * concrete subclass decides whether assigning a model changes any view.
 */
package com.telvolin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telvolin.R;
import com.telvolin.view.play.confirm.ConfirmPlayerViewModel;

public abstract class FragmentConfirmPlayerBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout linearLayoutFailedContainer;

  @NonNull
  public final TextView playerSelected;

  @NonNull
  public final TextView retryTime;

  /**
   * Read by getViewModel and written only by a subclass's setViewModel, so it stays null until
   * that is called.
   */
  @Bindable
  protected ConfirmPlayerViewModel mViewModel;

  /**
   * The three views arrive already resolved from the layout and are fixed for the binding's
   * lifetime; the component, root and local field count pass unchanged to ViewDataBinding.
   */
  protected FragmentConfirmPlayerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout linearLayoutFailedContainer, TextView playerSelected, TextView retryTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linearLayoutFailedContainer = linearLayoutFailedContainer;
    this.playerSelected = playerSelected;
    this.retryTime = retryTime;
  }

  public abstract void setViewModel(@Nullable ConfirmPlayerViewModel viewModel);

  @Nullable
  public ConfirmPlayerViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentConfirmPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component; with attachToRoot true the inflated layout is added
    // to root, as LayoutInflater does.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentConfirmPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentConfirmPlayerBinding>inflateInternal(inflater, R.layout.fragment_confirm_player, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentConfirmPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    // Ends in inflateInternal with a null parent and attachToRoot false, so the returned root view
    // is not attached anywhere and the caller must add it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentConfirmPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentConfirmPlayerBinding>inflateInternal(inflater, R.layout.fragment_confirm_player, null, false, component);
  }

  public static FragmentConfirmPlayerBinding bind(@NonNull View view) {
    // Wraps a view already inflated from fragment_confirm_player instead of inflating a new tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentConfirmPlayerBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentConfirmPlayerBinding)bind(component, view, R.layout.fragment_confirm_player);
  }
}
