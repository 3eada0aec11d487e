/*
 * Defines the abstract data-binding base for the fragment_confirm_player_new layout. It exposes
 * three views and one bindable ConnectingViewModel. The static factories inflate that layout or
 * bind an existing root, using the default component unless one is given. The concrete subclass
 * implements setViewModel and reads the player, lane, center and UI state from the model during
 * its binding pass.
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
import com.telvolin.view.play.newer.connect.viewmodel.impl.ConnectingViewModel;

public abstract class FragmentConfirmPlayerNewBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout linearLayoutFailedContainer;

  @NonNull
  public final TextView playerSelected;

  @NonNull
  public final TextView retryTime;

  /**
   * May be null; the implementation then shows null texts, hides the failed container and formats
   * a countdown of 0.
   */
  @Bindable
  protected ConnectingViewModel mViewModel;

  /**
   * The implementation passes 1 here, for the single LiveData it observes in slot 0.
   */
  protected FragmentConfirmPlayerNewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout linearLayoutFailedContainer, TextView playerSelected,
      TextView retryTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linearLayoutFailedContainer = linearLayoutFailedContainer;
    this.playerSelected = playerSelected;
    this.retryTime = retryTime;
  }

  /**
   * Implemented in the subclass, which also schedules the rebind that applies the model to the
   * views.
   */
  public abstract void setViewModel(@Nullable ConnectingViewModel ViewModel);

  @Nullable
  public ConnectingViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentConfirmPlayerNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentConfirmPlayerNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects fragment_confirm_player_new; the library returns the concrete binding
    // for it.
    return ViewDataBinding.<FragmentConfirmPlayerNewBinding>inflateInternal(inflater, R.layout.fragment_confirm_player_new, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentConfirmPlayerNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentConfirmPlayerNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller must add the root to a container itself.
    return ViewDataBinding.<FragmentConfirmPlayerNewBinding>inflateInternal(inflater, R.layout.fragment_confirm_player_new, null, false, component);
  }

  @NonNull
  public static FragmentConfirmPlayerNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentConfirmPlayerNewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view is expected to be the root of this layout; the library's general result is cast to
    // this type.
    return (FragmentConfirmPlayerNewBinding)bind(component, view, R.layout.fragment_confirm_player_new);
  }
}
