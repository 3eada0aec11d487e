/*
 * Gives data-binding access to the fragment_live_games layout: besides 13 typed view fields, it
 * holds a bindable view model whose setter is left to a concrete subclass. It extends
 * ViewDataBinding, so inflation and binding are done by the data binding library rather than by
 * hand-written lookups. Every inflate and bind overload ends in a library call with this layout's
 * id. The non-deprecated overloads fill in DataBindingUtil.getDefaultComponent(), while the
 * deprecated ones let the caller pass a component explicitly.
 */
package com.telvolin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.telvolin.R;
import com.telvolin.view.scoring.details.LiveBowlingCenterViewModel;

public abstract class FragmentLiveGamesBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backArrowImageView;

  @NonNull
  public final LinearLayout bannerContainer;

  @NonNull
  public final ImageView blockImageView;

  @NonNull
  public final ImageView centerLogo;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ImageView customize;

  @NonNull
  public final AppBarLayout liveGameAppBarLayout;

  @NonNull
  public final CoordinatorLayout liveScoringMatchesContainer;

  @NonNull
  public final FrameLayout noConnectionContainer;

  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final ConstraintLayout toolbar;

  @Bindable
  protected LiveBowlingCenterViewModel mViewModel;

  /**
   * Protected, so only a subclass can construct an instance. The first three arguments go
   * unchanged to ViewDataBinding, and the view references are kept in final fields.
   */
  protected FragmentLiveGamesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backArrowImageView, LinearLayout bannerContainer, ImageView blockImageView,
      ImageView centerLogo, FrameLayout container, ImageView customize,
      AppBarLayout liveGameAppBarLayout, CoordinatorLayout liveScoringMatchesContainer,
      FrameLayout noConnectionContainer, ViewPager2 pager, TabLayout tabs, TextView titleTextView,
      ConstraintLayout toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backArrowImageView = backArrowImageView;
    this.bannerContainer = bannerContainer;
    this.blockImageView = blockImageView;
    this.centerLogo = centerLogo;
    this.container = container;
    this.customize = customize;
    this.liveGameAppBarLayout = liveGameAppBarLayout;
    this.liveScoringMatchesContainer = liveScoringMatchesContainer;
    this.noConnectionContainer = noConnectionContainer;
    this.pager = pager;
    this.tabs = tabs;
    this.titleTextView = titleTextView;
    this.toolbar = toolbar;
  }

  /**
   * Abstract, so storing the value is up to the subclass. getViewModel reads only mViewModel, so
   * it returns whatever that implementation keeps there.
   */
  public abstract void setViewModel(@Nullable LiveBowlingCenterViewModel viewModel);

  @Nullable
  public LiveBowlingCenterViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentLiveGamesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Unlike the plain view bindings, attachToRoot goes straight to the library instead of being
    // handled with addView here.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLiveGamesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id tells inflateInternal which layout to inflate. The explicit type argument
    // fixes the returned binding type.
    return ViewDataBinding.<FragmentLiveGamesBinding>inflateInternal(inflater, R.layout.fragment_live_games, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLiveGamesBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the deprecated overload with the default component, so that component is the
    // one used in practice.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLiveGamesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentLiveGamesBinding>inflateInternal(inflater, R.layout.fragment_live_games, null, false, component);
  }

  @NonNull
  public static FragmentLiveGamesBinding bind(@NonNull View view) {
    // Binds a view that is already inflated, using the default component, just as the
    // non-deprecated inflate overloads do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLiveGamesBinding bind(@NonNull View view, @Nullable Object component) {
    // This three-argument call resolves to the inherited static ViewDataBinding.bind, not to this
    // class's bind overloads. The cast sets the result type to FragmentLiveGamesBinding.
    return (FragmentLiveGamesBinding)bind(component, view, R.layout.fragment_live_games);
  }
}
