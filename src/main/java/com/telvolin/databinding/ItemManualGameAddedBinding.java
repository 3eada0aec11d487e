/*
 * Data-binding wrapper for the item_manual_game_added layout, holding eleven view references and
 * one bindable string, mGameNumber. setGameNumber is abstract: ItemManualGameAddedBindingImpl in
 * this document stores the value and schedules a rebind that writes it into the gameNumber
 * TextView. getGameNumber only reads the field, so it returns null until a setter call. The
 * inflate and bind overloads route through ViewDataBinding with R.layout.item_manual_game_added,
 * falling back to the default component when none is given.
 */
package com.telvolin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telvolin.R;
import com.telvolin.widgets.layout.AdapterFlexboxLayout;

public abstract class ItemManualGameAddedBinding extends ViewDataBinding {
  @NonNull
  public final TextView addArsenalButton;

  @NonNull
  public final TextView addTagsButton;

  @NonNull
  public final AdapterFlexboxLayout arsenalContent;

  @NonNull
  public final ImageView arsenalIcon;

  /**
   * A ConstraintLayout Barrier, a layout helper that positions other views rather than showing
   * content.
   */
  @NonNull
  public final Barrier barrier7;

  @NonNull
  public final ImageView editButton;

  /**
   * Hosts Jetpack Compose content inside this view-based item.
   */
  @NonNull
  public final ComposeView gameDetails;

  @NonNull
  public final TextView gameNumber;

  @NonNull
  public final ImageView removeButton;

  @NonNull
  public final AdapterFlexboxLayout tagsContent;

  @NonNull
  public final ImageView tagsIcon;

  @Bindable
  protected String mGameNumber;

  protected ItemManualGameAddedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addArsenalButton, TextView addTagsButton, AdapterFlexboxLayout arsenalContent,
      ImageView arsenalIcon, Barrier barrier7, ImageView editButton, ComposeView gameDetails,
      TextView gameNumber, ImageView removeButton, AdapterFlexboxLayout tagsContent,
      ImageView tagsIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addArsenalButton = addArsenalButton;
    this.addTagsButton = addTagsButton;
    this.arsenalContent = arsenalContent;
    this.arsenalIcon = arsenalIcon;
    this.barrier7 = barrier7;
    this.editButton = editButton;
    this.gameDetails = gameDetails;
    this.gameNumber = gameNumber;
    this.removeButton = removeButton;
    this.tagsContent = tagsContent;
    this.tagsIcon = tagsIcon;
  }

  /**
   * Implementations must update mGameNumber, since the getter below only reads that field.
   */
  public abstract void setGameNumber(@Nullable String gameNumber);

  @Nullable
  public String getGameNumber() {
    // Returns null before any setGameNumber call.
    return mGameNumber;
  }

  @NonNull
  public static ItemManualGameAddedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ItemManualGameAddedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Binds to R.layout.item_manual_game_added; the library performs the attach when attachToRoot
    // is true.
    return ViewDataBinding.<ItemManualGameAddedBinding>inflateInternal(inflater, R.layout.item_manual_game_added, root, attachToRoot, component);
  }

  @NonNull
  public static ItemManualGameAddedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ItemManualGameAddedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemManualGameAddedBinding>inflateInternal(inflater, R.layout.item_manual_game_added, null, false, component);
  }

  public static ItemManualGameAddedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ItemManualGameAddedBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast fails if the view was not inflated from item_manual_game_added.
    return (ItemManualGameAddedBinding)bind(component, view, R.layout.item_manual_game_added);
  }
}
