/*
 * Data-binding wrapper for the item_manual_game_to_add layout, holding two TextView references and
 * declaring no bindable variables. All inflate and bind overloads end in ViewDataBinding with
 * R.layout.item_manual_game_to_add. The overloads without a component argument substitute
 * DataBindingUtil.getDefaultComponent().
 */
package com.telvolin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telvolin.R;

public abstract class ItemManualGameToAddBinding extends ViewDataBinding {
  @NonNull
  public final TextView addDetailsTxt;

  @NonNull
  public final TextView gameNumber;

  /**
   * Both views are stored as passed; nothing here checks them for null despite the field
   * annotations.
   */
  protected ItemManualGameToAddBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addDetailsTxt, TextView gameNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addDetailsTxt = addDetailsTxt;
    this.gameNumber = gameNumber;
  }

  @NonNull
  public static ItemManualGameToAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ItemManualGameToAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The library performs the attach when attachToRoot is true.
    return ViewDataBinding.<ItemManualGameToAddBinding>inflateInternal(inflater, R.layout.item_manual_game_to_add, root, attachToRoot, component);
  }

  @NonNull
  public static ItemManualGameToAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ItemManualGameToAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no root and no attach; the caller must add the returned root to a parent.
    return ViewDataBinding.<ItemManualGameToAddBinding>inflateInternal(inflater, R.layout.item_manual_game_to_add, null, false, component);
  }

  public static ItemManualGameToAddBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ItemManualGameToAddBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast fails if the view was not inflated from item_manual_game_to_add.
    return (ItemManualGameToAddBinding)bind(component, view, R.layout.item_manual_game_to_add);
  }
}
