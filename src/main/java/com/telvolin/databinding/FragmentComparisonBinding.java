/*
 * Defines the abstract data-binding base for the fragment_comparison layout. It holds final
 * references to that layout's views, four bindable values (loading, comparing section name,
 * current user name, error) and static factories that either inflate the layout or bind an already
 * inflated root. The setters are abstract: the concrete subclass stores each value, marks it dirty
 * and schedules a rebind that pushes it into the views. Each getter returns whatever was last
 * stored in its protected field, even if no rebind has run yet. Callers first obtain an instance
 * through inflate or bind and only then call setters.
 */
package com.telvolin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.telvolin.R;
import com.telvolin.widgets.SubscriptionTypeBadge;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class FragmentComparisonBinding extends ViewDataBinding {
  @NonNull
  public final TextView ball1Number;

  @NonNull
  public final TextView ball2Number;

  @NonNull
  public final ImageView comparingSectionIcon;

  @NonNull
  public final RoundedImageView currentUserAvatarBorder;

  @NonNull
  public final View currentUserBkg;

  @NonNull
  public final TextView currentUserName;

  @NonNull
  public final ImageView currentUserSectionIcon;

  @NonNull
  public final RoundedImageView currentUserTopIconBkg;

  @NonNull
  public final LottieAnimationView loadingData;

  @NonNull
  public final TextView manufacturerName1;

  @NonNull
  public final TextView manufacturerName2;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final FrameLayout statisticsContainer;

  @NonNull
  public final FrameLayout statsDetailsContainer;

  @NonNull
  public final SubscriptionTypeBadge subscriptionTypeIconUser;

  @NonNull
  public final SubscriptionTypeBadge subscriptionTypeIconUserToCompare;

  @NonNull
  public final RoundedImageView userAvatar;

  @NonNull
  public final RoundedImageView userToCompareAvatar;

  @NonNull
  public final RoundedImageView userToCompareAvatarBorder;

  @NonNull
  public final View userToCompareBkg;

  @NonNull
  public final TextView userToCompareName;

  @NonNull
  public final RoundedImageView userToCompareTopIconBkg;

  @NonNull
  public final Guideline verticalGuideline;

  /**
   * Read back by getLoading. The implementation unboxes it with safeUnbox, so null behaves like
   * false and hides the loading animation.
   */
  @Bindable
  protected Boolean mLoading;

  /**
   * In the implementation this value is written into userToCompareName, not into a view named
   * after the section.
   */
  @Bindable
  protected String mComparingSectionName;

  /**
   * In the implementation this text goes into the currentUserName TextView; null is passed on to
   * the text adapter unchanged.
   */
  @Bindable
  protected String mCurrentUserName;

  /**
   * Only stored and read back by getError; the comparison layout's binding pass never reads it.
   */
  @Bindable
  protected Boolean mError;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the implementation
   * passes 0 because it observes none. The view arguments are assigned as given and are not
   * checked here.
   */
  protected FragmentComparisonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView ball1Number, TextView ball2Number, ImageView comparingSectionIcon,
      RoundedImageView currentUserAvatarBorder, View currentUserBkg, TextView currentUserName,
      ImageView currentUserSectionIcon, RoundedImageView currentUserTopIconBkg,
      LottieAnimationView loadingData, TextView manufacturerName1, TextView manufacturerName2,
      NestedScrollView nestedScrollView, FrameLayout statisticsContainer,
      FrameLayout statsDetailsContainer, SubscriptionTypeBadge subscriptionTypeIconUser,
      SubscriptionTypeBadge subscriptionTypeIconUserToCompare, RoundedImageView userAvatar,
      RoundedImageView userToCompareAvatar, RoundedImageView userToCompareAvatarBorder,
      View userToCompareBkg, TextView userToCompareName, RoundedImageView userToCompareTopIconBkg,
      Guideline verticalGuideline) {
    // The base class must be set up before the view fields, since it owns the root and the rebind
    // machinery the setters rely on.
    super(_bindingComponent, _root, _localFieldCount);
    this.ball1Number = ball1Number;
    this.ball2Number = ball2Number;
    this.comparingSectionIcon = comparingSectionIcon;
    this.currentUserAvatarBorder = currentUserAvatarBorder;
    this.currentUserBkg = currentUserBkg;
    this.currentUserName = currentUserName;
    this.currentUserSectionIcon = currentUserSectionIcon;
    this.currentUserTopIconBkg = currentUserTopIconBkg;
    this.loadingData = loadingData;
    this.manufacturerName1 = manufacturerName1;
    this.manufacturerName2 = manufacturerName2;
    this.nestedScrollView = nestedScrollView;
    this.statisticsContainer = statisticsContainer;
    this.statsDetailsContainer = statsDetailsContainer;
    this.subscriptionTypeIconUser = subscriptionTypeIconUser;
    this.subscriptionTypeIconUserToCompare = subscriptionTypeIconUserToCompare;
    this.userAvatar = userAvatar;
    this.userToCompareAvatar = userToCompareAvatar;
    this.userToCompareAvatarBorder = userToCompareAvatarBorder;
    this.userToCompareBkg = userToCompareBkg;
    this.userToCompareName = userToCompareName;
    this.userToCompareTopIconBkg = userToCompareTopIconBkg;
    this.verticalGuideline = verticalGuideline;
  }

  public abstract void setLoading(@Nullable Boolean Loading);

  @Nullable
  public Boolean getLoading() {
    return mLoading;
  }

  public abstract void setComparingSectionName(@Nullable String ComparingSectionName);

  public abstract void setError(@Nullable Boolean Error);

  @Nullable
  public Boolean getError() {
    return mError;
  }

  public abstract void setCurrentUserName(@Nullable String CurrentUserName);

  @Nullable
  public String getCurrentUserName() {
    return mCurrentUserName;
  }

  @Nullable
  public String getComparingSectionName() {
    return mComparingSectionName;
  }

  /**
   * Delegates with the default binding component, so any component set globally through
   * DataBindingUtil applies.
   */
  @NonNull
  public static FragmentComparisonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentComparisonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id ties this factory to fragment_comparison; the library chooses the concrete
    // binding class for that layout.
    return ViewDataBinding.<FragmentComparisonBinding>inflateInternal(inflater, R.layout.fragment_comparison, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentComparisonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentComparisonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and attach false, so the inflated root is not added to any container and
    // the caller must attach it.
    return ViewDataBinding.<FragmentComparisonBinding>inflateInternal(inflater, R.layout.fragment_comparison, null, false, component);
  }

  @NonNull
  public static FragmentComparisonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentComparisonBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of an inflated fragment_comparison layout; the result is
    // cast to this type because the library returns the general binding type.
    return (FragmentComparisonBinding)bind(component, view, R.layout.fragment_comparison);
  }
}
