/*
 * Declares typed handles for the post-details layout, including several included sub-bindings (the
 * error panel, the post game, match and video sections, and the user information), plus two
 * bindable variables: a UiState and a FeedsHelper formatter. The constructor stores each handle
 * passed in by a concrete subclass. The static inflate and bind overloads all resolve to
 * R.layout.fragment_post_details through ViewDataBinding, using DataBindingUtil's default
 * component when none is given. Setting either variable is left to the subclass through the
 * abstract setters, while the getters return the stored fields, which stay null until set.
 */
package com.telvolin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.telvolin.R;
import com.telvolin.helper.FeedsHelper;
import com.telvolin.view.feed.details.vmodel.UiState;
import com.telvolin.view.feed.list.widget.UsersContainerView_;
import com.telvolin.widgets.AnimatedHighFiveButton;

public abstract class FragmentPostDetailsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backArrowImageView;

  @NonNull
  public final Button backButton;

  @NonNull
  public final View bkgBottomEnd;

  @NonNull
  public final View bkgBottomStart;

  @NonNull
  public final LinearLayout buttonSectionContainer;

  @NonNull
  public final RecyclerView comments;

  @NonNull
  public final LinearLayout engagementSection;

  /**
   * This is the binding of an included layout rather than a View; reach its views through its own
   * fields.
   */
  @NonNull
  public final CommonErrorWithRetryBinding errorLayout;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final UsersContainerView_ hiFiversContainer;

  @NonNull
  public final AnimatedHighFiveButton highFiveAnimation;

  @NonNull
  public final SectionPostGameBinding postMainSection;

  @NonNull
  public final SectionPostMatchBinding postMatchSection;

  @NonNull
  public final SectionPostVideoBinding postVideoSection;

  @NonNull
  public final LottieAnimationView stockLoading;

  @NonNull
  public final TextView textViewComments;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final LayoutPostUserInformationBinding topCommonSection;

  @Bindable
  protected UiState mUiState;

  @Bindable
  protected FeedsHelper mFormatter;

  /**
   * _localFieldCount goes straight to ViewDataBinding and sets how many observable fields the
   * subclass can track; the annotations require every handle to be non-null.
   */
  protected FragmentPostDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backArrowImageView, Button backButton, View bkgBottomEnd, View bkgBottomStart,
      LinearLayout buttonSectionContainer, RecyclerView comments, LinearLayout engagementSection,
      CommonErrorWithRetryBinding errorLayout, Guideline guideline,
      UsersContainerView_ hiFiversContainer, AnimatedHighFiveButton highFiveAnimation,
      SectionPostGameBinding postMainSection, SectionPostMatchBinding postMatchSection,
      SectionPostVideoBinding postVideoSection, LottieAnimationView stockLoading,
      TextView textViewComments, TextView titleTextView,
      LayoutPostUserInformationBinding topCommonSection) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backArrowImageView = backArrowImageView;
    this.backButton = backButton;
    this.bkgBottomEnd = bkgBottomEnd;
    this.bkgBottomStart = bkgBottomStart;
    this.buttonSectionContainer = buttonSectionContainer;
    this.comments = comments;
    this.engagementSection = engagementSection;
    this.errorLayout = errorLayout;
    this.guideline = guideline;
    this.hiFiversContainer = hiFiversContainer;
    this.highFiveAnimation = highFiveAnimation;
    this.postMainSection = postMainSection;
    this.postMatchSection = postMatchSection;
    this.postVideoSection = postVideoSection;
    this.stockLoading = stockLoading;
    this.textViewComments = textViewComments;
    this.titleTextView = titleTextView;
    this.topCommonSection = topCommonSection;
  }

  /**
   * getUiState reads mUiState directly, so an implementation has to store the value there for the
   * getter to see it.
   */
  public abstract void setUiState(@Nullable UiState uiState);

  @Nullable
  public UiState getUiState() {
    return mUiState;
  }

  public abstract void setFormatter(@Nullable FeedsHelper formatter);

  @Nullable
  public FeedsHelper getFormatter() {
    return mFormatter;
  }

  @NonNull
  public static FragmentPostDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, because the overload that takes one is deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPostDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root, if given, only
    // supplies its layout parameters.
    return ViewDataBinding.<FragmentPostDetailsBinding>inflateInternal(inflater, R.layout.fragment_post_details, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPostDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPostDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the new root view is not attached anywhere.
    return ViewDataBinding.<FragmentPostDetailsBinding>inflateInternal(inflater, R.layout.fragment_post_details, null, false, component);
  }

  public static FragmentPostDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPostDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of a fragment_post_details layout, because bind maps it against
    // that layout id.
    return (FragmentPostDetailsBinding)bind(component, view, R.layout.fragment_post_details);
  }
}
