/*
 * Exposes typed references to the nine views of the fragment_handicap_details layout, together
 * with the HandicapDetailsViewModel that drives them. The views include a collapsing app bar with
 * its toolbar, a ViewPager2 pager, a SegmentTabLayout and three text views. Every static inflate
 * and bind factory ends in a ViewDataBinding call with the fragment_handicap_details layout id. A
 * subclass supplies setViewModel and the logic that maps view model state onto the views.
 */
package com.telvolin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.telvolin.R;
import com.telvolin.view.profile.handicap.HandicapDetailsViewModel;
import com.telvolin.widgets.SegmentTabLayout;

public abstract class FragmentHandicapDetailsBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final CollapsingToolbarLayout handicapAlertsToolbar;

  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final SegmentTabLayout segmentTabLayout;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * View model last passed to setViewModel. It starts null, and the subclass reads it on each
   * binding pass.
   */
  @Bindable
  protected HandicapDetailsViewModel mViewModel;

  /**
   * Assigns each view in the order the subclass passes them. The same-typed TextView arguments can
   * be swapped without a compile error, which would bind the wrong views. _localFieldCount tells
   * the base class how many observables it may register.
   */
  protected FragmentHandicapDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBarLayout, LinearLayout container,
      CollapsingToolbarLayout handicapAlertsToolbar, ViewPager2 pager, SegmentTabLayout segmentTabLayout,
      TextView subtitle, TextView title, Toolbar toolbar, TextView toolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.container = container;
    this.handicapAlertsToolbar = handicapAlertsToolbar;
    this.pager = pager;
    this.segmentTabLayout = segmentTabLayout;
    this.subtitle = subtitle;
    this.title = title;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  /**
   * The implementation here stores the model and schedules a rebind. Passing null makes the bound
   * text fall back to its defaults instead of failing.
   */
  public abstract void setViewModel(@Nullable HandicapDetailsViewModel viewModel);

  @Nullable
  public HandicapDetailsViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates under root with the default binding component. When attachToRoot is false, root only
   * supplies layout params.
   */
  @NonNull
  public static FragmentHandicapDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Variant with an explicit component, which the three-argument overload feeds with the default
   * one.
   */
  @NonNull
  @Deprecated
  public static FragmentHandicapDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHandicapDetailsBinding>inflateInternal(inflater, R.layout.fragment_handicap_details, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root is detached.
   */
  @NonNull
  public static FragmentHandicapDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHandicapDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentHandicapDetailsBinding>inflateInternal(inflater, R.layout.fragment_handicap_details, null, false, component);
  }

  /**
   * Attaches a binding to an already inflated view of this layout instead of creating new views.
   */
  public static FragmentHandicapDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHandicapDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentHandicapDetailsBinding)bind(component, view, R.layout.fragment_handicap_details);
  }
}
