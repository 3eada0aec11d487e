/*
 * Holds typed references to the views of the fragment_compare_user_statistics layout: ShadowView
 * containers, RoundedImageView avatars, FilledBox and FilledCircle values, RoundedTipProgressBar
 * bars and TextView labels. It also holds two bindable view-model slots. The static inflate and
 * bind factories build a concrete binding from that layout through ViewDataBinding, and the
 * default-component overloads forward to the deprecated overloads that take an explicit component.
 * A subclass receives the located views in its constructor and implements the two abstract
 * setters, which store a view model and schedule a rebind. The getters return whatever a setter
 * last stored.
 */
package com.telvolin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixrilix.uicomponentslt.FilledBox;
import com.ixrilix.uicomponentslt.FilledCircle;
import com.ixrilix.uicomponentslt.RoundedTipProgressBar;
import com.telvolin.R;
import com.telvolin.view.profile.collapsing.ToolbarCollapsingSectionViewModel;
import com.telvolin.view.profile.compare.statistics.CompareUserStatisticsViewModel;
import com.telvolin.widgets.shadow.ShadowView;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Abstract because the setters and the rebinding logic live in a subclass. This type fixes the
 * public view fields and the factory methods that callers use.
 */
public abstract class FragmentCompareUserStatisticsBinding extends ViewDataBinding {
  /**
   * Each view field is final and assigned once in the constructor, so its reference stays the same
   * for the binding's lifetime. The NonNull contract depends on the subclass passing a located
   * view for every parameter.
   */
  @NonNull
  public final ShadowView cleanContainer;

  @NonNull
  public final RoundedImageView cleanPercentCurrentUserAvatar;

  @NonNull
  public final RoundedImageView cleanPercentUserAvatar;

  @NonNull
  public final RoundedImageView currentUserAvatar;

  @NonNull
  public final FilledBox currentUserAvg;

  @NonNull
  public final RoundedTipProgressBar currentUserCarry;

  @NonNull
  public final TextView currentUserCarryIndicator;

  @NonNull
  public final FilledCircle currentUserCleanPercent;

  @NonNull
  public final TextView currentUserConvertedIndicator;

  @NonNull
  public final FilledCircle currentUserFirstBallAvg;

  @NonNull
  public final TextView currentUserMakableIndicator;

  @NonNull
  public final RoundedTipProgressBar currentUserPocketHits;

  @NonNull
  public final TextView currentUserPocketsHitIndicator;

  @NonNull
  public final RoundedTipProgressBar currentUserSparesConverted;

  @NonNull
  public final RoundedTipProgressBar currentUserSparesMakable;

  @NonNull
  public final ShadowView firstBallContainer;

  @NonNull
  public final RoundedImageView firstBallCurrentUserAvatar;

  @NonNull
  public final RoundedImageView firstBallUserAvatar;

  @NonNull
  public final FrameLayout firstDateContainer;

  @NonNull
  public final TextView firstDateOfPlaying;

  @NonNull
  public final ShadowView gameAvgContainer;

  @NonNull
  public final ShadowView pocketHitContainer;

  @NonNull
  public final TextView pocketHitsAndCarryTitle;

  @NonNull
  public final RoundedImageView pocketsHitCurrentUserAvatar;

  @NonNull
  public final RoundedImageView pocketsHitUserAvatar;

  @NonNull
  public final ShadowView sparesContainer;

  @NonNull
  public final RoundedImageView sparesCurrentUserAvatar;

  @NonNull
  public final RoundedImageView sparesUserAvatar;

  @NonNull
  public final TextView subtitleForPocketsHit;

  @NonNull
  public final TextView subtitleForSpares;

  @NonNull
  public final RoundedImageView userAvatar;

  /**
   * The userToCompare fields mirror the currentUser fields one to one, so the two sides of each
   * statistic can be updated with the same calls.
   */
  @NonNull
  public final FilledBox userToCompareAvg;

  @NonNull
  public final RoundedTipProgressBar userToCompareCarry;

  @NonNull
  public final TextView userToCompareCarryIndicator;

  @NonNull
  public final FilledCircle userToCompareCleanPercent;

  @NonNull
  public final TextView userToCompareConvertedIndicator;

  @NonNull
  public final FilledCircle userToCompareFirstBallAvg;

  @NonNull
  public final TextView userToCompareMakableIndicator;

  @NonNull
  public final RoundedTipProgressBar userToComparePocketHits;

  @NonNull
  public final TextView userToComparePocketsHitIndicator;

  @NonNull
  public final RoundedTipProgressBar userToCompareSparesConverted;

  @NonNull
  public final RoundedTipProgressBar userToCompareSparesMakable;

  @Bindable
  protected CompareUserStatisticsViewModel mViewModel;

  /**
   * Stored the same way as mViewModel but under a separate property id, so either view model can
   * be replaced without touching the other.
   */
  @Bindable
  protected ToolbarCollapsingSectionViewModel mUserToCompareInfoViewModel;

  /**
   * The subclass finds every view in the inflated hierarchy and passes them here in this exact
   * parameter order. Reordering parameters without reordering the subclass's casts would put views
   * into the wrong fields. _localFieldCount is how many observable fields the superclass must be
   * able to track for this binding.
   */
  protected FragmentCompareUserStatisticsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShadowView cleanContainer, RoundedImageView cleanPercentCurrentUserAvatar,
      RoundedImageView cleanPercentUserAvatar, RoundedImageView currentUserAvatar,
      FilledBox currentUserAvg, RoundedTipProgressBar currentUserCarry,
      TextView currentUserCarryIndicator, FilledCircle currentUserCleanPercent,
      TextView currentUserConvertedIndicator, FilledCircle currentUserFirstBallAvg,
      TextView currentUserMakableIndicator, RoundedTipProgressBar currentUserPocketHits,
      TextView currentUserPocketsHitIndicator, RoundedTipProgressBar currentUserSparesConverted,
      RoundedTipProgressBar currentUserSparesMakable, ShadowView firstBallContainer,
      RoundedImageView firstBallCurrentUserAvatar, RoundedImageView firstBallUserAvatar,
      FrameLayout firstDateContainer, TextView firstDateOfPlaying, ShadowView gameAvgContainer,
      ShadowView pocketHitContainer, TextView pocketHitsAndCarryTitle,
      RoundedImageView pocketsHitCurrentUserAvatar, RoundedImageView pocketsHitUserAvatar,
      ShadowView sparesContainer, RoundedImageView sparesCurrentUserAvatar,
      RoundedImageView sparesUserAvatar, TextView subtitleForPocketsHit,
      TextView subtitleForSpares, RoundedImageView userAvatar, FilledBox userToCompareAvg,
      RoundedTipProgressBar userToCompareCarry, TextView userToCompareCarryIndicator,
      FilledCircle userToCompareCleanPercent, TextView userToCompareConvertedIndicator,
      FilledCircle userToCompareFirstBallAvg, TextView userToCompareMakableIndicator,
      RoundedTipProgressBar userToComparePocketHits, TextView userToComparePocketsHitIndicator,
      RoundedTipProgressBar userToCompareSparesConverted,
      RoundedTipProgressBar userToCompareSparesMakable) {
    // The superclass is set up before any field assignment, so it holds the root and the
    // observable-field slots before the view references are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.cleanContainer = cleanContainer;
    this.cleanPercentCurrentUserAvatar = cleanPercentCurrentUserAvatar;
    this.cleanPercentUserAvatar = cleanPercentUserAvatar;
    this.currentUserAvatar = currentUserAvatar;
    this.currentUserAvg = currentUserAvg;
    this.currentUserCarry = currentUserCarry;
    this.currentUserCarryIndicator = currentUserCarryIndicator;
    this.currentUserCleanPercent = currentUserCleanPercent;
    this.currentUserConvertedIndicator = currentUserConvertedIndicator;
    this.currentUserFirstBallAvg = currentUserFirstBallAvg;
    this.currentUserMakableIndicator = currentUserMakableIndicator;
    this.currentUserPocketHits = currentUserPocketHits;
    this.currentUserPocketsHitIndicator = currentUserPocketsHitIndicator;
    this.currentUserSparesConverted = currentUserSparesConverted;
    this.currentUserSparesMakable = currentUserSparesMakable;
    this.firstBallContainer = firstBallContainer;
    this.firstBallCurrentUserAvatar = firstBallCurrentUserAvatar;
    this.firstBallUserAvatar = firstBallUserAvatar;
    this.firstDateContainer = firstDateContainer;
    this.firstDateOfPlaying = firstDateOfPlaying;
    this.gameAvgContainer = gameAvgContainer;
    this.pocketHitContainer = pocketHitContainer;
    this.pocketHitsAndCarryTitle = pocketHitsAndCarryTitle;
    this.pocketsHitCurrentUserAvatar = pocketsHitCurrentUserAvatar;
    this.pocketsHitUserAvatar = pocketsHitUserAvatar;
    this.sparesContainer = sparesContainer;
    this.sparesCurrentUserAvatar = sparesCurrentUserAvatar;
    this.sparesUserAvatar = sparesUserAvatar;
    this.subtitleForPocketsHit = subtitleForPocketsHit;
    this.subtitleForSpares = subtitleForSpares;
    this.userAvatar = userAvatar;
    this.userToCompareAvg = userToCompareAvg;
    this.userToCompareCarry = userToCompareCarry;
    this.userToCompareCarryIndicator = userToCompareCarryIndicator;
    this.userToCompareCleanPercent = userToCompareCleanPercent;
    this.userToCompareConvertedIndicator = userToCompareConvertedIndicator;
    this.userToCompareFirstBallAvg = userToCompareFirstBallAvg;
    this.userToCompareMakableIndicator = userToCompareMakableIndicator;
    this.userToComparePocketHits = userToComparePocketHits;
    this.userToComparePocketsHitIndicator = userToComparePocketsHitIndicator;
    this.userToCompareSparesConverted = userToCompareSparesConverted;
    this.userToCompareSparesMakable = userToCompareSparesMakable;
  }

  /**
   * The implementation stores the model, marks it dirty, notifies observers and requests a rebind.
   * The views only change on the next binding pass, not inside this call.
   */
  public abstract void setViewModel(@Nullable CompareUserStatisticsViewModel viewModel);

  /**
   * Returns null until setViewModel has been called, and after it has been called with null.
   */
  @Nullable
  public CompareUserStatisticsViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Like setViewModel but for the second model. Its LiveData values feed the labels for the user
   * being compared.
   */
  public abstract void setUserToCompareInfoViewModel(
      @Nullable ToolbarCollapsingSectionViewModel userToCompareInfoViewModel);

  /**
   * Returns null until a model is set, so callers have to handle the unset case.
   */
  @Nullable
  public ToolbarCollapsingSectionViewModel getUserToCompareInfoViewModel() {
    return mUserToCompareInfoViewModel;
  }

  /**
   * Forwards to the component overload with the default binding component. This is the overload
   * callers use when they have a parent to measure against or attach to.
   */
  @NonNull
  public static FragmentCompareUserStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * inflateInternal inflates the layout resource into root, attaching the result when attachToRoot
   * is true, and returns the binding for the new hierarchy. When root is given but attachToRoot is
   * false, the root is used only for layout parameters.
   */
  @Deprecated
  @NonNull
  public static FragmentCompareUserStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCompareUserStatisticsBinding>inflateInternal(inflater, R.layout.fragment_compare_user_statistics, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent by forwarding with the default component. The resulting hierarchy is
   * detached and has no parent layout parameters applied.
   */
  @NonNull
  public static FragmentCompareUserStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes null as root and false for attaching, so this path always yields a detached hierarchy.
   */
  @Deprecated
  @NonNull
  public static FragmentCompareUserStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCompareUserStatisticsBinding>inflateInternal(inflater, R.layout.fragment_compare_user_statistics, null, false, component);
  }

  /**
   * Builds a binding for a view that was already inflated from this layout, using the default
   * component.
   */
  public static FragmentCompareUserStatisticsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCompareUserStatisticsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // bind resolves the binding class from the layout resource id. The cast assumes the view
    // belongs to this layout, so a view from a different layout would not produce this type.
    return (FragmentCompareUserStatisticsBinding)bind(component, view, R.layout.fragment_compare_user_statistics);
  }
}
