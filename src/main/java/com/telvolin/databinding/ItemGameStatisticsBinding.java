/*
 * Declares the typed view fields and the bindable gameStatistics variable of the
 * item_game_statistics layout, leaving the binding logic to a concrete subclass. Each static
 * inflate or bind overload either supplies the default DataBindingUtil component or accepts one.
 * It then hands the layout id to ViewDataBinding, which builds the binding for that layout.
 * Callers then assign data through setGameStatistics, and the subclass turns it into view updates.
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

public abstract class ItemGameStatisticsBinding extends ViewDataBinding {
  @NonNull
  public final HorizontalScrollView frameGameContainer;

  @NonNull
  public final FramesView framesView;

  @NonNull
  public final LinearLayout gameContainer;

  @NonNull
  public final Guideline guideline12;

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

  @Bindable
  protected GameStatistics mGameStatistics;

  /**
   * The views arrive already located, so this constructor only stores them. _localFieldCount tells
   * ViewDataBinding how many observable fields the subclass will track.
   */
  protected ItemGameStatisticsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HorizontalScrollView frameGameContainer, FramesView framesView, LinearLayout gameContainer,
      Guideline guideline12, Guideline guideline14, Guideline guideline15,
      LinearLayout lchpContainer, LinearLayout linearLayout2, View roundCornerView, View view2,
      View view3, View view4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameGameContainer = frameGameContainer;
    this.framesView = framesView;
    this.gameContainer = gameContainer;
    this.guideline12 = guideline12;
    this.guideline14 = guideline14;
    this.guideline15 = guideline15;
    this.lchpContainer = lchpContainer;
    this.linearLayout2 = linearLayout2;
    this.roundCornerView = roundCornerView;
    this.view2 = view2;
    this.view3 = view3;
    this.view4 = view4;
  }

  /**
   * Abstract, so the subclass controls how a new value marks the views for rebinding.
   */
  public abstract void setGameStatistics(@Nullable GameStatistics gameStatistics);

  @Nullable
  public GameStatistics getGameStatistics() {
    // Returns only what was last set, or null before any assignment.
    return mGameStatistics;
  }

  @NonNull
  public static ItemGameStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the component overload with DataBindingUtil's default component, so callers
    // need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGameStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and binds the result in one step. It attaches to root
    // only when attachToRoot is true.
    return ViewDataBinding.<ItemGameStatisticsBinding>inflateInternal(inflater, R.layout.item_game_statistics, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGameStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGameStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and no attachment, so the returned binding's root is detached.
    return ViewDataBinding.<ItemGameStatisticsBinding>inflateInternal(inflater, R.layout.item_game_statistics, null, false, component);
  }

  public static ItemGameStatisticsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGameStatisticsBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view. view is expected to come from item_game_statistics, since
    // this layout id is what the lookup is given.
    return (ItemGameStatisticsBinding)bind(component, view, R.layout.item_game_statistics);
  }
}
