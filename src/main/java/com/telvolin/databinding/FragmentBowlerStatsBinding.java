/*
 * Holds typed references to the views of the fragment_bowler_stats layout and one bindable
 * Boolean, mEmptyStats, and offers static factories that create instances. Every inflate overload
 * either takes a binding component or supplies DataBindingUtil's default one, then ends in
 * ViewDataBinding.inflateInternal with R.layout.fragment_bowler_stats. The bind overloads wrap a
 * view that was already inflated from that layout. The class is abstract: the concrete object and
 * the work done by setEmptyStats come from a subclass, and the constructor only stores the views
 * that subclass passes in.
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

import com.ixrilix.uicomponentslt.drawable.RoundedShadowButton;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.telvolin.R;
import com.telvolin.widgets.FollowButton;

public abstract class FragmentBowlerStatsBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout blockedUserTooltip;

  @NonNull
  public final TextView blockedUserTooltipTitle;

  @NonNull
  public final LinearLayout bottomActionsContainer;

  @NonNull
  public final ImageView closeBlockedUserIcon;

  @NonNull
  public final ImageView closeIcon;

  /**
   * commonToolbar is a binding for an included layout rather than a view, so the toolbar's own
   * views are reached through it.
   */
  @NonNull
  public final CommonToolbarBowlerStatsBinding commonToolbar;

  @NonNull
  public final RoundedShadowButton compareButton;

  @NonNull
  public final FollowButton followUnfollowButton;

  @NonNull
  public final CoordinatorLayout fragmentUserProfile;

  @NonNull
  public final ConstraintLayout limitedGamesTooltip;

  @NonNull
  public final AppBarLayout profileAppBarLayout;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final ViewPager2 tabsContent;

  @NonNull
  public final FrameLayout userProfileInfoContainer;

  /**
   * Backing value for the bindable emptyStats property. It may be null, and getEmptyStats returns
   * it exactly as stored; writes go through the abstract setter so the subclass can schedule a
   * rebind.
   */
  @Bindable
  protected Boolean mEmptyStats;

  /**
   * _localFieldCount goes straight to ViewDataBinding and tells it how many observable fields the
   * subclass tracks. Each view argument is assigned to its final field with no checks, in the
   * order the subclass passes them.
   */
  protected FragmentBowlerStatsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout blockedUserTooltip, TextView blockedUserTooltipTitle,
      LinearLayout bottomActionsContainer, ImageView closeBlockedUserIcon, ImageView closeIcon,
      CommonToolbarBowlerStatsBinding commonToolbar, RoundedShadowButton compareButton,
      FollowButton followUnfollowButton, CoordinatorLayout fragmentUserProfile,
      ConstraintLayout limitedGamesTooltip, AppBarLayout profileAppBarLayout, TabLayout tabs,
      ViewPager2 tabsContent, FrameLayout userProfileInfoContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.blockedUserTooltip = blockedUserTooltip;
    this.blockedUserTooltipTitle = blockedUserTooltipTitle;
    this.bottomActionsContainer = bottomActionsContainer;
    this.closeBlockedUserIcon = closeBlockedUserIcon;
    this.closeIcon = closeIcon;
    this.commonToolbar = commonToolbar;
    this.compareButton = compareButton;
    this.followUnfollowButton = followUnfollowButton;
    this.fragmentUserProfile = fragmentUserProfile;
    this.limitedGamesTooltip = limitedGamesTooltip;
    this.profileAppBarLayout = profileAppBarLayout;
    this.tabs = tabs;
    this.tabsContent = tabsContent;
    this.userProfileInfoContainer = userProfileInfoContainer;
  }

  public abstract void setEmptyStats(@Nullable Boolean emptyStats);

  @Nullable
  public Boolean getEmptyStats() {
    return mEmptyStats;
  }

  @NonNull
  public static FragmentBowlerStatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; the new view is added to root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBowlerStatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout id and returns the binding attached to the new view,
    // typed as this class.
    return ViewDataBinding.<FragmentBowlerStatsBinding>inflateInternal(inflater, R.layout.fragment_bowler_stats, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBowlerStatsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBowlerStatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the returned view is not attached anywhere, so the caller must
    // add it to a hierarchy.
    return ViewDataBinding.<FragmentBowlerStatsBinding>inflateInternal(inflater, R.layout.fragment_bowler_stats, null, false, component);
  }

  public static FragmentBowlerStatsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBowlerStatsBinding bind(@NonNull View view, @Nullable Object component) {
    // bind looks up the binding for this layout id; the cast assumes the view really came from
    // fragment_bowler_stats.
    return (FragmentBowlerStatsBinding)bind(component, view, R.layout.fragment_bowler_stats);
  }
}
