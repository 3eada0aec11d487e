/*
 * Exposes every identified view of the item_scorecard_game layout, and its one string variable
 * gameNumber, as typed final fields. Instances come from the static inflate and bind methods,
 * which all hand R.layout.item_scorecard_game to the base class. setGameNumber is left to a
 * subclass, and getGameNumber reads back the field that setter writes. The constructor takes the
 * views in a fixed parameter order and stores each one unchanged, so a subclass must pass them in
 * exactly that order.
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
import com.telvolin.widgets.ClaimUnclaimButton;
import com.telvolin.widgets.layout.AdapterFlexboxLayout;

public abstract class ItemScorecardGameBinding extends ViewDataBinding {
  @NonNull
  public final TextView addArsenalButton;

  @NonNull
  public final TextView addNotesButton;

  @NonNull
  public final TextView addTagsButton;

  @NonNull
  public final AdapterFlexboxLayout arsenalContent;

  @NonNull
  public final ImageView arsenalIcon;

  @NonNull
  public final Barrier barrier7;

  @NonNull
  public final Barrier barrier8;

  @NonNull
  public final ClaimUnclaimButton claimUnclaimButton;

  @NonNull
  public final ImageView editButton;

  @NonNull
  public final ComposeView gameDetails;

  @NonNull
  public final TextView gameNumber;

  /**
   * The only nullable view field. It holds a nested binding object rather than a view, and the
   * subclass sets it to null when the inflated tree has no view in its slot.
   */
  @Nullable
  public final ManualGameIndicatorBinding manualIndicator;

  @NonNull
  public final TextView notesContent;

  @NonNull
  public final ImageView notesIcon;

  @NonNull
  public final AdapterFlexboxLayout tagsContent;

  @NonNull
  public final ImageView tagsIcon;

  /**
   * Last value given to setGameNumber, and null until it is set.
   */
  @Bindable
  protected String mGameNumber;

  /**
   * The parameters are positional. Swapping two of the same type, such as the two Barrier
   * arguments or any of the TextViews, still compiles but points fields at the wrong views.
   */
  protected ItemScorecardGameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addArsenalButton, TextView addNotesButton, TextView addTagsButton,
      AdapterFlexboxLayout arsenalContent, ImageView arsenalIcon, Barrier barrier7,
      Barrier barrier8, ClaimUnclaimButton claimUnclaimButton, ImageView editButton,
      ComposeView gameDetails, TextView gameNumber, ManualGameIndicatorBinding manualIndicator,
      TextView notesContent, ImageView notesIcon, AdapterFlexboxLayout tagsContent,
      ImageView tagsIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addArsenalButton = addArsenalButton;
    this.addNotesButton = addNotesButton;
    this.addTagsButton = addTagsButton;
    this.arsenalContent = arsenalContent;
    this.arsenalIcon = arsenalIcon;
    this.barrier7 = barrier7;
    this.barrier8 = barrier8;
    this.claimUnclaimButton = claimUnclaimButton;
    this.editButton = editButton;
    this.gameDetails = gameDetails;
    this.gameNumber = gameNumber;
    // The indicator's own views are reached through the fields of this nested binding.
    this.manualIndicator = manualIndicator;
    this.notesContent = notesContent;
    this.notesIcon = notesIcon;
    this.tagsContent = tagsContent;
    this.tagsIcon = tagsIcon;
  }

  public abstract void setGameNumber(@Nullable String gameNumber);

  @Nullable
  public String getGameNumber() {
    return mGameNumber;
  }

  /**
   * Uses the default binding component. With attachToRoot true, the inflated tree is added to
   * root.
   */
  @NonNull
  public static ItemScorecardGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object. Normally, you can simply
   * call {@link #inflate(LayoutInflater, ViewGroup, boolean)}.
   */
  @Deprecated
  @NonNull
  public static ItemScorecardGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path with a parent ends here. The layout id lets the base class inflate
    // item_scorecard_game and build the binding that matches it.
    return ViewDataBinding.<ItemScorecardGameBinding>inflateInternal(inflater, R.layout.item_scorecard_game, root, attachToRoot, component);
  }

  @NonNull
  public static ItemScorecardGameBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, through the overload that passes a null root
    // and false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object. Normally, you can simply
   * call {@link #inflate(LayoutInflater)}.
   */
  @Deprecated
  @NonNull
  public static ItemScorecardGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemScorecardGameBinding>inflateInternal(inflater, R.layout.item_scorecard_game, null, false, component);
  }

  @NonNull
  public static ItemScorecardGameBinding bind(@NonNull View view) {
    // Binds a view that was already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object. Normally, you can simply
   * call {@link #bind(View)}.
   */
  @Deprecated
  @NonNull
  public static ItemScorecardGameBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the base class returning a binding for item_scorecard_game, which is this
    // class or a subclass.
    return (ItemScorecardGameBinding)bind(component, view, R.layout.item_scorecard_game);
  }
}
