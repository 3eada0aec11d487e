/*
 * Abstract data-binding base for the item_block_add_games_to_tournament layout. It holds the one
 * bindable string and offers factory methods that inflate or bind that layout. Each plain factory
 * forwards to a deprecated twin with DataBindingUtil's default component. The twin hands the
 * layout id to ViewDataBinding, which builds the concrete subclass.
 */
package com.telvolin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telvolin.R;

public abstract class ItemBlockAddGamesToTournamentBinding extends ViewDataBinding {
  /**
   * Current text value. Subclasses write it in setBlockValue and read it when bindings run.
   * getBlockValue returns it unchanged, so it may be null.
   */
  @Bindable
  protected String mBlockValue;

  protected ItemBlockAddGamesToTournamentBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations store the value and schedule a rebind rather than updating the view at once.
   */
  public abstract void setBlockValue(String BlockValue);

  public String getBlockValue() {
    return mBlockValue;
  }

  public static ItemBlockAddGamesToTournamentBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBlockAddGamesToTournamentBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // With attachToRoot false the root only supplies layout parameters; with true the inflated
    // view is also added to it.
    return ViewDataBinding.<ItemBlockAddGamesToTournamentBinding>inflateInternal(inflater, R.layout.item_block_add_games_to_tournament, root, attachToRoot, component);
  }

  public static ItemBlockAddGamesToTournamentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBlockAddGamesToTournamentBinding inflate(LayoutInflater inflater,
      Object component) {
    // Passes a null root and false, so the inflated view comes back detached.
    return ViewDataBinding.<ItemBlockAddGamesToTournamentBinding>inflateInternal(inflater, R.layout.item_block_add_games_to_tournament, null, false, component);
  }

  public static ItemBlockAddGamesToTournamentBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBlockAddGamesToTournamentBinding bind(View view, Object component) {
    // The cast expects a view inflated from this layout, whose binding is of this type.
    return (ItemBlockAddGamesToTournamentBinding)bind(component, view, R.layout.item_block_add_games_to_tournament);
  }
}
