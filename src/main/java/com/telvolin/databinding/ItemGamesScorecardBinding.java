/*
 * Declares the data binding for the item_games_scorecard layout. It has no variables, only final
 * references to a score summary view, a scores view, a selection background view, a barrier and
 * the binding of an included arsenal-and-tags section. Callers reach these views through the
 * fields after creating an instance with the static inflate or bind overloads, which all pass
 * R.layout.item_games_scorecard to ViewDataBinding.
 */
package com.telvolin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telvolin.R;
import com.telvolin.widgets.GameScoreSummaryView;
import com.telvolin.widgets.RoundedFlexScoresView;

public abstract class ItemGamesScorecardBinding extends ViewDataBinding {
  /**
   * Holds a nested binding, not a view; it is null when the inflated layout has no view for the
   * included section.
   */
  @NonNull
  public final LayoutGamesTabItemsCommonSecionArsenalAndTagsBinding arsenalAndTagSection;

  @NonNull
  public final Barrier barrier10;

  @NonNull
  public final GameScoreSummaryView gameSummary;

  @NonNull
  public final RoundedFlexScoresView scores;

  @NonNull
  public final View selectedBkg;

  protected ItemGamesScorecardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutGamesTabItemsCommonSecionArsenalAndTagsBinding arsenalAndTagSection, Barrier barrier10,
      GameScoreSummaryView gameSummary, RoundedFlexScoresView scores, View selectedBkg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arsenalAndTagSection = arsenalAndTagSection;
    this.barrier10 = barrier10;
    this.gameSummary = gameSummary;
    this.scores = scores;
    this.selectedBkg = selectedBkg;
  }

  /**
   * The non-deprecated inflate and bind overloads only add DataBindingUtil.getDefaultComponent()
   * and delegate to the deprecated forms that take a component.
   */
  @NonNull
  public static ItemGamesScorecardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGamesScorecardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemGamesScorecardBinding>inflateInternal(inflater, R.layout.item_games_scorecard, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGamesScorecardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGamesScorecardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with a null parent and attachToRoot false, so the caller must add
    // getRoot() to a parent itself.
    return ViewDataBinding.<ItemGamesScorecardBinding>inflateInternal(inflater, R.layout.item_games_scorecard, null, false, component);
  }

  public static ItemGamesScorecardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGamesScorecardBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemGamesScorecardBinding)bind(component, view, R.layout.item_games_scorecard);
  }
}
