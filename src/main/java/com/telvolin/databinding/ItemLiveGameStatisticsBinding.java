/*
 * Declares the view handles and the GameStatistics variable for the item_live_game_statistics
 * layout. It also gives static inflate and bind entry points that build a binding from a layout
 * inflater or from a view already inflated from that layout. Every entry point ends in a
 * ViewDataBinding helper that creates the concrete subclass. setGameStatistics is abstract, so
 * that subclass decides how a new value is stored and when the views are rebound.
 */
package com.telvolin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telvolin.R;
import com.telvolin.view.playing.match.standings.live_scorecard.viewmodel.GameStatistics;
import com.telvolin.widgets.frame.newer.FramesView;

public abstract class ItemLiveGameStatisticsBinding extends ViewDataBinding {
  @NonNull
  public final HorizontalScrollView frameGameContainer;

  @NonNull
  public final FramesView framesView;

  @NonNull
  public final LinearLayout gameContainer;

  @NonNull
  public final Guideline guideline12;

  @NonNull
  public final Guideline guideline13;

  @NonNull
  public final Guideline guideline14;

  @NonNull
  public final Guideline guideline15;

  @NonNull
  public final LinearLayout lchpContainer;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final View roundCornerView;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  @NonNull
  public final View view4;

  @NonNull
  public final View view5;

  /**
   * Holds the value last passed to setGameStatistics. This class only reads it back through
   * getGameStatistics; writes come from the subclass.
   */
  @Bindable
  protected GameStatistics mGameStatistics;

  /**
   * Takes each view the subclass has already located and keeps it in a public final field.
   * _localFieldCount goes to the base class, which sizes its per-field observer storage by it.
   */
  protected ItemLiveGameStatisticsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HorizontalScrollView frameGameContainer, FramesView framesView, LinearLayout gameContainer,
      Guideline guideline12, Guideline guideline13, Guideline guideline14, Guideline guideline15,
      LinearLayout lchpContainer, LinearLayout linearLayout2, View roundCornerView, View view2,
      View view3, View view4, View view5) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameGameContainer = frameGameContainer;
    this.framesView = framesView;
    this.gameContainer = gameContainer;
    this.guideline12 = guideline12;
    this.guideline13 = guideline13;
    this.guideline14 = guideline14;
    this.guideline15 = guideline15;
    this.lchpContainer = lchpContainer;
    this.linearLayout2 = linearLayout2;
    this.roundCornerView = roundCornerView;
    this.view2 = view2;
    this.view3 = view3;
    this.view4 = view4;
    this.view5 = view5;
  }

  /**
   * Implementations store the value and schedule a rebind; null is accepted.
   */
  public abstract void setGameStatistics(@Nullable GameStatistics gameStatistics);

  @Nullable
  public GameStatistics getGameStatistics() {
    return mGameStatistics;
  }

  /**
   * Uses the default binding component. With attachToRoot true the new view is added to root;
   * otherwise root only supplies layout params.
   */
  @NonNull
  public static ItemLiveGameStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Overload that takes a caller-supplied binding component. The other inflate call that has a
   * parent delegates here.
   */
  @NonNull
  @Deprecated
  public static ItemLiveGameStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemLiveGameStatisticsBinding>inflateInternal(inflater, R.layout.item_live_game_statistics, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned view is detached and has no parent layout params
   * until it is added somewhere.
   */
  @NonNull
  public static ItemLiveGameStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLiveGameStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemLiveGameStatisticsBinding>inflateInternal(inflater, R.layout.item_live_game_statistics, null, false, component);
  }

  /**
   * Wraps a view already inflated from item_live_game_statistics. The view must come from that
   * layout, because the layout id is what the base bind uses to create the binding.
   */
  public static ItemLiveGameStatisticsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLiveGameStatisticsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemLiveGameStatisticsBinding)bind(component, view, R.layout.item_live_game_statistics);
  }
}
