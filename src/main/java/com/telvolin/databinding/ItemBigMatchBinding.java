/*
 * Declares the binding for a match card. The card holds a main container, a button with an icon
 * and text, a flexbox of divisions, a blur frame, a friends view and a games label, with one
 * MatchPlay value as its data. The constructor stores the located views in final public fields.
 * The match is kept in mMatch and changes through the abstract setMatch. The static inflate and
 * bind overloads supply DataBindingUtil's default component before handing this layout resource to
 * ViewDataBinding.
 */
package com.telvolin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telvolin.R;
import com.telvolin.view.play.newer.viewmodel.MatchPlay;
import com.telvolin.widgets.frame.old.FriendsView;
import com.telvolin.widgets.layout.AdapterFlexboxLayout;

import eightbitlab.com.blurview.BlurView;

public abstract class ItemBigMatchBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout buttonContainer;

  @NonNull
  public final ImageView buttonIcon;

  @NonNull
  public final TextView buttonText;

  @NonNull
  public final AdapterFlexboxLayout divisions;

  @NonNull
  public final BlurView frameBlurContainer;

  /**
   * Implementations read this field when they rebind and write it in setMatch, which also flags
   * the binding for refresh. getMatch returns it unchanged.
   */
  @Bindable
  protected MatchPlay mMatch;

  @NonNull
  public final FriendsView friendsView;

  @NonNull
  public final LinearLayout mainContainer;

  @NonNull
  public final TextView textGames;

  /**
   * The argument order fixes which located view ends up in which field, so implementations must
   * pass the views in exactly this sequence.
   */
  protected ItemBigMatchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout buttonContainer, ImageView buttonIcon, TextView buttonText,
      AdapterFlexboxLayout divisions, BlurView frameBlurContainer, FriendsView friendsView,
      LinearLayout mainContainer, TextView textGames) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonContainer = buttonContainer;
    this.buttonIcon = buttonIcon;
    this.buttonText = buttonText;
    this.divisions = divisions;
    this.frameBlurContainer = frameBlurContainer;
    this.friendsView = friendsView;
    this.mainContainer = mainContainer;
    this.textGames = textGames;
  }

  /**
   * Implementations store the match and request a rebind. Null is accepted and binds each view to
   * its empty default.
   */
  public abstract void setMatch(@Nullable MatchPlay match);

  @Nullable
  public MatchPlay getMatch() {
    return mMatch;
  }

  @NonNull
  public static ItemBigMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for backwards compatibility
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static ItemBigMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the card to root, which must then be non-null. The returned binding
    // already holds references to the inflated views.
    return ViewDataBinding.<ItemBigMatchBinding>inflateInternal(inflater, R.layout.item_big_match, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBigMatchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for backwards compatibility
   * @deprecated Use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ItemBigMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the card comes back detached and has no parent layout params.
    return ViewDataBinding.<ItemBigMatchBinding>inflateInternal(inflater, R.layout.item_big_match, null, false, component);
  }

  @NonNull
  public static ItemBigMatchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for backwards compatibility
   * @deprecated Use {@link #bind(View)}
   */
  @Deprecated
  public static ItemBigMatchBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout for the cast to hold.
    return (ItemBigMatchBinding)bind(component, view, R.layout.item_big_match);
  }
}
