/*
 * Declares the view-holding base for the playing-game screen: fourteen views supplied by a
 * subclass constructor, plus a bindable PlayingGameViewModel. The static inflate and bind methods
 * route through ViewDataBinding with the activity_playing_game layout id, which the library uses
 * to pick the matching implementation. Overloads without a component fall back to
 * DataBindingUtil's default component.
 */
package com.telvolin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.telvolin.R;
import com.telvolin.view.playing.main.PlayingGameViewModel;

import pl.droidsonroids.gif.GifImageView;

/**
 * Abstract because setViewModel has no body here and is supplied by a subclass.
 */
public abstract class ActivityPlayingGameBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final RelativeLayout collapsingContainer;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final LinearLayout currentGameInformationBar;

  @NonNull
  public final GifImageView loadingView;

  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final LinearLayout playContainer;

  @NonNull
  public final FrameLayout rightContainer;

  @NonNull
  public final CoordinatorLayout rootPlayingView;

  @NonNull
  public final TextView stop;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final TextView titleOfToolbar;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final LinearLayout transitionsContainer;

  /**
   * Protected so the implementation's setter can assign it; getViewModel returns whatever was
   * stored last, which is null until a setter runs.
   */
  @Bindable
  protected PlayingGameViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; each view argument is
   * assigned once to a final field.
   */
  protected ActivityPlayingGameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, RelativeLayout collapsingContainer,
      CollapsingToolbarLayout collapsingToolbar, LinearLayout currentGameInformationBar,
      GifImageView loadingView, ViewPager2 pager, LinearLayout playContainer,
      FrameLayout rightContainer, CoordinatorLayout rootPlayingView, TextView stop, TabLayout tabs,
      TextView titleOfToolbar, Toolbar toolbar, LinearLayout transitionsContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.collapsingContainer = collapsingContainer;
    this.collapsingToolbar = collapsingToolbar;
    this.currentGameInformationBar = currentGameInformationBar;
    this.loadingView = loadingView;
    this.pager = pager;
    this.playContainer = playContainer;
    this.rightContainer = rightContainer;
    this.rootPlayingView = rootPlayingView;
    this.stop = stop;
    this.tabs = tabs;
    this.titleOfToolbar = titleOfToolbar;
    this.toolbar = toolbar;
    this.transitionsContainer = transitionsContainer;
  }

  /**
   * The subclass decides whether storing a view model also marks bindings dirty and schedules a
   * rebind.
   */
  public abstract void setViewModel(@Nullable PlayingGameViewModel viewModel);

  @Nullable
  public PlayingGameViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityPlayingGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component, which is null unless one was set with
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityPlayingGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // inflateInternal inflates the layout and binds it; when attachToRoot is true, the result is
    // added to root.
    return ViewDataBinding.<ActivityPlayingGameBinding>inflateInternal(inflater, R.layout.activity_playing_game, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityPlayingGameBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false, so the view is returned unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityPlayingGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // No parent is given, so the new view is not attached anywhere.
    return ViewDataBinding.<ActivityPlayingGameBinding>inflateInternal(inflater, R.layout.activity_playing_game, null, false, bindingComponent);
  }

  @NonNull
  public static ActivityPlayingGameBinding bind(@NonNull View view) {
    // For a view that is already inflated, such as one from setContentView.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  public static ActivityPlayingGameBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The layout id lets the library choose the binding class for this layout; the cast assumes
    // the view really came from activity_playing_game.
    return (ActivityPlayingGameBinding)bind(bindingComponent, view, R.layout.activity_playing_game);
  }
}
