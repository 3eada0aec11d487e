/*
 * Abstract data-binding class for item_title_select_player with one text view and one bindable
 * string, selectPlayerAtLane. The getter reads the protected field directly, while writes go
 * through the abstract setter a subclass provides. The static factories inflate or bind with the
 * item_title_select_player layout id, using the default binding component unless one is given.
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

public abstract class ItemTitleSelectPlayerBinding extends ViewDataBinding {
  @NonNull
  public final TextView textViewSelectPlayerLane;

  @Bindable
  protected String mSelectPlayerAtLane;

  protected ItemTitleSelectPlayerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView textViewSelectPlayerLane) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textViewSelectPlayerLane = textViewSelectPlayerLane;
  }

  /**
   * Left to a subclass; the parameter is nullable.
   */
  public abstract void setSelectPlayerAtLane(@Nullable String selectPlayerAtLane);

  @Nullable
  public String getSelectPlayerAtLane() {
    // Returns the last stored value, or null before any value is set.
    return mSelectPlayerAtLane;
  }

  @NonNull
  public static ItemTitleSelectPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTitleSelectPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are passed to inflation unchanged.
    return ViewDataBinding.<ItemTitleSelectPlayerBinding>inflateInternal(inflater, R.layout.item_title_select_player, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTitleSelectPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTitleSelectPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching; the caller adds the view.
    return ViewDataBinding.<ItemTitleSelectPlayerBinding>inflateInternal(inflater, R.layout.item_title_select_player, null, false, component);
  }

  @NonNull
  public static ItemTitleSelectPlayerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTitleSelectPlayerBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_title_select_player layout for the cast to this type to
    // hold.
    return (ItemTitleSelectPlayerBinding)bind(component, view, R.layout.item_title_select_player);
  }
}
