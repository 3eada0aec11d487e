/*
 * Abstract data binding for the item_next_manual_game layout. It exposes the game number TextView
 * and holds one bindable String, which concrete subclasses accept through setGameNumber. The
 * static inflate and bind overloads all end in the base ViewDataBinding helpers with this layout's
 * id, using the default binding component when none is given.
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

public abstract class ItemNextManualGameBinding extends ViewDataBinding {
  @NonNull
  public final TextView gameNumber;

  /**
   * Holds the last value given to setGameNumber; getGameNumber returns it unchanged, including
   * null.
   */
  @Bindable
  protected String mGameNumber;

  protected ItemNextManualGameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView gameNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gameNumber = gameNumber;
  }

  public abstract void setGameNumber(@Nullable String GameNumber);

  @Nullable
  public String getGameNumber() {
    return mGameNumber;
  }

  @NonNull
  public static ItemNextManualGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNextManualGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout against root, attaching it only when attachToRoot is
    // true, and returns the binding created for it.
    return ViewDataBinding.<ItemNextManualGameBinding>inflateInternal(inflater, R.layout.item_next_manual_game, root, attachToRoot, component);
  }

  @NonNull
  public static ItemNextManualGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNextManualGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and no attach flag, so the returned view gets no layout params from a
    // container.
    return ViewDataBinding.<ItemNextManualGameBinding>inflateInternal(inflater, R.layout.item_next_manual_game, null, false, component);
  }

  public static ItemNextManualGameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNextManualGameBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to a view that is already inflated; the cast relies on the view having come from this
    // same layout.
    return (ItemNextManualGameBinding)bind(component, view, R.layout.item_next_manual_game);
  }
}
