/*
 * Declares the binding for the invited-player preview item, exposing its two text views and the
 * player name as bindable state. setPlayerName is abstract and left to the subclass to turn into a
 * view update, while getPlayerName reads the stored field. The static inflate and bind overloads
 * all target R.layout.item_preview_invited_player. The shorter ones pass DataBindingUtil's default
 * component, and the one-argument inflate also passes no parent.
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

public abstract class ItemPreviewInvitedPlayerBinding extends ViewDataBinding {
  @NonNull
  public final TextView hostInitial;

  @NonNull
  public final TextView playerName;

  /**
   * Last value given to setPlayerName, or null until it is set; the subclass copies it into the
   * playerName text view.
   */
  @Bindable
  protected String mPlayerName;

  protected ItemPreviewInvitedPlayerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView hostInitial, TextView playerName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.hostInitial = hostInitial;
    this.playerName = playerName;
  }

  public abstract void setPlayerName(@Nullable String playerName);

  @Nullable
  public String getPlayerName() {
    return mPlayerName;
  }

  @NonNull
  public static ItemPreviewInvitedPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPreviewInvitedPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root is used only for layout parameters and the view is returned
    // unattached.
    return ViewDataBinding.<ItemPreviewInvitedPlayerBinding>inflateInternal(inflater, R.layout.item_preview_invited_player, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPreviewInvitedPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPreviewInvitedPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemPreviewInvitedPlayerBinding>inflateInternal(inflater, R.layout.item_preview_invited_player, null, false, component);
  }

  public static ItemPreviewInvitedPlayerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPreviewInvitedPlayerBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from item_preview_invited_player for this cast to hold.
    return (ItemPreviewInvitedPlayerBinding)bind(component, view, R.layout.item_preview_invited_player);
  }
}
