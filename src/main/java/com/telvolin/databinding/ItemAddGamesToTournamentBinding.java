/*
 * Declares the typed handle for the item_add_games_to_tournament layout: four view references, one
 * of them the binding of an included layout, plus a nullable selected flag that a generated
 * subclass renders. The static inflate and bind factories all funnel into the ViewDataBinding
 * helpers with that layout id, passing the default binding component when the caller gives none.
 * The subclass's setSelected stores the flag and schedules the rebind that reads it.
 */
package com.telvolin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telvolin.R;
import com.telvolin.widgets.RoundedFlexScoresView;

public abstract class ItemAddGamesToTournamentBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout gameFrame;

  @NonNull
  public final RoundedFlexScoresView scores;

  @NonNull
  public final View separator;

  @NonNull
  public final LayoutTotalScoreBinding totalContainer;

  /**
   * Written only by the subclass's setSelected; getSelected hands it back unchanged, so callers
   * can see null before any value has been set.
   */
  @Bindable
  protected Boolean mSelected;

  protected ItemAddGamesToTournamentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout gameFrame, RoundedFlexScoresView scores, View separator,
      LayoutTotalScoreBinding totalContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gameFrame = gameFrame;
    this.scores = scores;
    this.separator = separator;
    this.totalContainer = totalContainer;
  }

  /**
   * Implementations store the value, mark it dirty and request a rebind, so the view changes on
   * the next binding pass, not during the call.
   */
  public abstract void setSelected(@Nullable Boolean selected);

  @Nullable
  public Boolean getSelected() {
    return mSelected;
  }

  @NonNull
  public static ItemAddGamesToTournamentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes root and attachToRoot through unchanged and only supplies the default binding
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAddGamesToTournamentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAddGamesToTournamentBinding>inflateInternal(inflater, R.layout.item_add_games_to_tournament, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAddGamesToTournamentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAddGamesToTournamentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and never attaches, so the caller must add getRoot() to a view tree
    // itself.
    return ViewDataBinding.<ItemAddGamesToTournamentBinding>inflateInternal(inflater, R.layout.item_add_games_to_tournament, null, false, component);
  }

  public static ItemAddGamesToTournamentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAddGamesToTournamentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the library returning the binding class registered for this layout id, so
    // the view must be that layout's root.
    return (ItemAddGamesToTournamentBinding)bind(component, view, R.layout.item_add_games_to_tournament);
  }
}
