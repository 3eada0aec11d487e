/*
 * Declares the single firstDateOfPlaying TextView and a bindable firstGameLogged string for the
 * item_games_footer layout. The concrete setter is left to a subclass. The static inflate and bind
 * overloads pass the layout id to ViewDataBinding, using DataBindingUtil's default component
 * unless one is given.
 */
package com.telvolin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telvolin.R;

public abstract class ItemGamesFooterBinding extends ViewDataBinding {
  @NonNull
  public final TextView firstDateOfPlaying;

  @Bindable
  protected String mFirstGameLogged;

  protected ItemGamesFooterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView firstDateOfPlaying) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstDateOfPlaying = firstDateOfPlaying;
  }

  /**
   * Abstract, so a subclass decides how the new string reaches the views.
   */
  public abstract void setFirstGameLogged(@Nullable String firstGameLogged);

  @Nullable
  public String getFirstGameLogged() {
    return mFirstGameLogged;
  }

  @NonNull
  public static ItemGamesFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGamesFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the footer and binds it in one step, attaching to root only when attachToRoot is
    // true.
    return ViewDataBinding.<ItemGamesFooterBinding>inflateInternal(inflater, R.layout.item_games_footer, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGamesFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGamesFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root is detached and has no parent-derived layout
    // params.
    return ViewDataBinding.<ItemGamesFooterBinding>inflateInternal(inflater, R.layout.item_games_footer, null, false, component);
  }

  public static ItemGamesFooterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGamesFooterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects view to come from the item_games_footer layout, the layout id passed
    // alongside it.
    return (ItemGamesFooterBinding)bind(component, view, R.layout.item_games_footer);
  }
}
