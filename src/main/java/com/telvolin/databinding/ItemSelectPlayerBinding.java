/*
 * Declares the binding for item_select_player, exposing the buttonMainContainer LinearLayout and
 * one bindable String, mPlayerName. Callers create it with inflate or attach it to an existing
 * view with bind. The overloads without a component forward DataBindingUtil.getDefaultComponent()
 * to the deprecated forms, which call ViewDataBinding with R.layout.item_select_player.
 * setPlayerName is abstract; ItemSelectPlayerBindingImpl implements it by storing the name,
 * marking a dirty bit and requesting a rebind that writes the name into a TextView.
 */
package com.telvolin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telvolin.R;

/**
 * Binding for item_select_player: a player to pick, shown by name; the whole row is the button.
 */
public abstract class ItemSelectPlayerBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout buttonMainContainer;

  @Bindable
  protected String mPlayerName;

  protected ItemSelectPlayerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout buttonMainContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    // The container is passed in from the subclass's bindings array rather than found here.
    this.buttonMainContainer = buttonMainContainer;
  }

  public abstract void setPlayerName(@Nullable String playerName);

  @Nullable
  public String getPlayerName() {
    return mPlayerName;
  }

  @NonNull
  public static ItemSelectPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSelectPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSelectPlayerBinding>inflateInternal(inflater, R.layout.item_select_player, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSelectPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSelectPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the result is not attached anywhere and the caller must add its root.
    return ViewDataBinding.<ItemSelectPlayerBinding>inflateInternal(inflater, R.layout.item_select_player, null, false, component);
  }

  public static ItemSelectPlayerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSelectPlayerBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSelectPlayerBinding)bind(component, view, R.layout.item_select_player);
  }
}
