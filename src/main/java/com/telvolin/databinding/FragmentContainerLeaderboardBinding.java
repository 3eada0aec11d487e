/*
 * Holds final references to the views of the fragment_container_leaderboard layout, among them an
 * app bar with a collapsing toolbar, three parallel groups of crown, image, first name, last name
 * and points views, two SegmentTabLayout instances, a ViewPager2 and several containers, along
 * with a bindable MatchLeaderboardsViewModel. The static inflate and bind overloads all end in
 * ViewDataBinding with R.layout.fragment_container_leaderboard, the non-deprecated ones first
 * supplying DataBindingUtil.getDefaultComponent(). Setting the view model is abstract and left to
 * a subclass, while getViewModel returns whatever was last stored.
 */
package com.telvolin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.telvolin.R;
import com.telvolin.view.matches.details.leaderboard.MatchLeaderboardsViewModel;
import com.telvolin.view.matches.widgets.GradientTextView;
import com.telvolin.widgets.SegmentTabLayout;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Fields are public and final so callers reach each view directly; each is assigned exactly once,
 * in the constructor.
 */
public abstract class FragmentContainerLeaderboardBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout bronzeContainer;

  @NonNull
  public final RelativeLayout collapsingContainer;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ImageView coverImage;

  /**
   * The first, second and third user groups share identical types (ImageView crown, TextView first
   * and last name, RoundedImageView image, GradientTextView points), so code filling them can
   * treat the three groups alike.
   */
  @NonNull
  public final ImageView firstUserCrown;

  @NonNull
  public final TextView firstUserFirstName;

  @NonNull
  public final RoundedImageView firstUserImage;

  @NonNull
  public final TextView firstUserLastName;

  @NonNull
  public final GradientTextView firstUserPoints;

  @NonNull
  public final LinearLayout floatingTabContainer;

  @NonNull
  public final RelativeLayout goldContainer;

  @NonNull
  public final LinearLayout imageContainer;

  @NonNull
  public final LinearLayout infoContainer;

  @NonNull
  public final TextView lbCountdownText;

  @NonNull
  public final AppBarLayout leaderboardsAppBarLayout;

  /**
   * No adapter is set on this ViewPager2 anywhere in this class.
   */
  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final CoordinatorLayout parentContainer;

  @NonNull
  public final LinearLayout podiumContainer;

  /**
   * parentContainer and rootPlayingView are both CoordinatorLayout but are distinct fields, so
   * only the field name decides which view a caller gets.
   */
  @NonNull
  public final CoordinatorLayout rootPlayingView;

  @NonNull
  public final ImageView secondUserCrown;

  @NonNull
  public final TextView secondUserFirstName;

  @NonNull
  public final RoundedImageView secondUserImage;

  @NonNull
  public final TextView secondUserLastName;

  @NonNull
  public final GradientTextView secondUserPoints;

  @NonNull
  public final SegmentTabLayout segmentTabLayout;

  /**
   * A second, separate SegmentTabLayout from the same layout, not an alias of segmentTabLayout.
   */
  @NonNull
  public final SegmentTabLayout segmentTabLayoutCopy;

  /**
   * Typed only as View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View separator;

  @NonNull
  public final RelativeLayout silverContainer;

  @NonNull
  public final LinearLayout tabContainer;

  @NonNull
  public final ImageView thirdUserCrown;

  @NonNull
  public final TextView thirdUserFirstName;

  @NonNull
  public final RoundedImageView thirdUserImage;

  @NonNull
  public final TextView thirdUserLastName;

  @NonNull
  public final GradientTextView thirdUserPoints;

  @NonNull
  public final TextView title;

  @NonNull
  public final LinearLayout transitionsContainer;

  @NonNull
  public final FrameLayout waitingLanesContainer;

  /**
   * Stays null until a subclass's setViewModel stores a model.
   */
  @Bindable
  protected MatchLeaderboardsViewModel mViewModel;

  /**
   * Parameters follow the fields' alphabetical order, and a caller must pass views in exactly this
   * order; many share a type, so swapping, for example, firstUserFirstName and firstUserLastName
   * still compiles but wires each field to the other TextView.
   */
  protected FragmentContainerLeaderboardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout bronzeContainer, RelativeLayout collapsingContainer,
      CollapsingToolbarLayout collapsingToolbar, LinearLayout container, ImageView coverImage,
      ImageView firstUserCrown, TextView firstUserFirstName, RoundedImageView firstUserImage,
      TextView firstUserLastName, GradientTextView firstUserPoints, LinearLayout floatingTabContainer,
      RelativeLayout goldContainer, LinearLayout imageContainer, LinearLayout infoContainer,
      TextView lbCountdownText, AppBarLayout leaderboardsAppBarLayout, ViewPager2 pager,
      CoordinatorLayout parentContainer, LinearLayout podiumContainer,
      CoordinatorLayout rootPlayingView, ImageView secondUserCrown, TextView secondUserFirstName,
      RoundedImageView secondUserImage, TextView secondUserLastName,
      GradientTextView secondUserPoints, SegmentTabLayout segmentTabLayout,
      SegmentTabLayout segmentTabLayoutCopy, View separator, RelativeLayout silverContainer,
      LinearLayout tabContainer, ImageView thirdUserCrown, TextView thirdUserFirstName,
      RoundedImageView thirdUserImage, TextView thirdUserLastName, GradientTextView thirdUserPoints,
      TextView title, LinearLayout transitionsContainer, FrameLayout waitingLanesContainer) {
    // ViewDataBinding receives the component, root and local field count before any view field is
    // assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.bronzeContainer = bronzeContainer;
    this.collapsingContainer = collapsingContainer;
    this.collapsingToolbar = collapsingToolbar;
    this.container = container;
    this.coverImage = coverImage;
    this.firstUserCrown = firstUserCrown;
    this.firstUserFirstName = firstUserFirstName;
    this.firstUserImage = firstUserImage;
    this.firstUserLastName = firstUserLastName;
    this.firstUserPoints = firstUserPoints;
    this.floatingTabContainer = floatingTabContainer;
    this.goldContainer = goldContainer;
    this.imageContainer = imageContainer;
    this.infoContainer = infoContainer;
    this.lbCountdownText = lbCountdownText;
    this.leaderboardsAppBarLayout = leaderboardsAppBarLayout;
    this.pager = pager;
    this.parentContainer = parentContainer;
    this.podiumContainer = podiumContainer;
    this.rootPlayingView = rootPlayingView;
    this.secondUserCrown = secondUserCrown;
    this.secondUserFirstName = secondUserFirstName;
    this.secondUserImage = secondUserImage;
    this.secondUserLastName = secondUserLastName;
    this.secondUserPoints = secondUserPoints;
    this.segmentTabLayout = segmentTabLayout;
    this.segmentTabLayoutCopy = segmentTabLayoutCopy;
    this.separator = separator;
    this.silverContainer = silverContainer;
    this.tabContainer = tabContainer;
    this.thirdUserCrown = thirdUserCrown;
    this.thirdUserFirstName = thirdUserFirstName;
    this.thirdUserImage = thirdUserImage;
    this.thirdUserLastName = thirdUserLastName;
    this.thirdUserPoints = thirdUserPoints;
    this.title = title;
    this.transitionsContainer = transitionsContainer;
    this.waitingLanesContainer = waitingLanesContainer;
  }

  public abstract void setViewModel(@Nullable MatchLeaderboardsViewModel viewModel);

  @Nullable
  public MatchLeaderboardsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentContainerLeaderboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; with attachToRoot true the inflated tree is added to root, as
    // LayoutInflater does.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentContainerLeaderboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentContainerLeaderboardBinding>inflateInternal(inflater, R.layout.fragment_container_leaderboard, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentContainerLeaderboardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent: the deprecated overload passes null and false, so the result is
    // not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentContainerLeaderboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentContainerLeaderboardBinding>inflateInternal(inflater, R.layout.fragment_container_leaderboard, null, false, component);
  }

  public static FragmentContainerLeaderboardBinding bind(@NonNull View view) {
    // Binds a view already inflated from fragment_container_leaderboard rather than inflating a
    // new tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentContainerLeaderboardBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result of ViewDataBinding.bind for this layout id is cast to this type.
    return (FragmentContainerLeaderboardBinding)bind(component, view, R.layout.fragment_container_leaderboard);
  }
}
