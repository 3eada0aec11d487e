/*
 * Holds typed references to the views of the fragment_billing_state layout, plus the
 * BillingUIState that decides what they show. The static inflate overloads create that layout
 * through inflateInternal, either under a given parent or detached. The bind overloads wrap a view
 * tree that was already inflated from it. The twelve view fields are assigned once in the
 * constructor and are final. The state is kept in mUiState, which only the subclass's setUiState
 * writes; getUiState reads it back and returns null until a state has been set.
 */
package com.telvolin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixrilix.uicomponentslt.drawable.RoundedShadowButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.telvolin.R;
import com.telvolin.view.profile.billing.vmodel.BillingUIState;

public abstract class FragmentBillingStateBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backArrowImageView;

  @NonNull
  public final ShapeableImageView bannerImage;

  @NonNull
  public final RoundedShadowButton checkStats;

  @NonNull
  public final RoundedShadowButton continueToLetsGetStarted;

  @NonNull
  public final TextView errorHeader;

  @NonNull
  public final ImageView errorImage;

  @NonNull
  public final TextView errorSubtitle;

  @NonNull
  public final Button goToSubscriptionsButton;

  @NonNull
  public final Button retryButton;

  @NonNull
  public final TextView textInfo1;

  @NonNull
  public final TextView textInfo2;

  @NonNull
  public final TextView titleTextView;

  @Bindable
  protected BillingUIState mUiState;

  /**
   * The arguments must follow this exact order. The implementing class casts each one from a fixed
   * slot of its bindings array, so reordering them here without changing that class would put the
   * wrong views into the fields.
   */
  protected FragmentBillingStateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backArrowImageView, ShapeableImageView bannerImage, RoundedShadowButton checkStats,
      RoundedShadowButton continueToLetsGetStarted, TextView errorHeader, ImageView errorImage,
      TextView errorSubtitle, Button goToSubscriptionsButton, Button retryButton,
      TextView textInfo1, TextView textInfo2, TextView titleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backArrowImageView = backArrowImageView;
    this.bannerImage = bannerImage;
    this.checkStats = checkStats;
    this.continueToLetsGetStarted = continueToLetsGetStarted;
    this.errorHeader = errorHeader;
    this.errorImage = errorImage;
    this.errorSubtitle = errorSubtitle;
    this.goToSubscriptionsButton = goToSubscriptionsButton;
    this.retryButton = retryButton;
    this.textInfo1 = textInfo1;
    this.textInfo2 = textInfo2;
    this.titleTextView = titleTextView;
  }

  /**
   * The implementation stores the state, marks it dirty and requests a rebind. Null is accepted,
   * and every flag is then read as false.
   */
  public abstract void setUiState(@Nullable BillingUIState UiState);

  @Nullable
  public BillingUIState getUiState() {
    return mUiState;
  }

  /**
   * Uses the default binding component. When attachToRoot is true, the inflated layout becomes a
   * child of root.
   */
  @NonNull
  public static FragmentBillingStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBillingStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBillingStateBinding>inflateInternal(inflater, R.layout.fragment_billing_state, root, attachToRoot, component);
  }

  /**
   * The parent is null and attachToRoot is false, so the returned view is detached and has no
   * parent layout params.
   */
  @NonNull
  public static FragmentBillingStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBillingStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentBillingStateBinding>inflateInternal(inflater, R.layout.fragment_billing_state, null, false, component);
  }

  /**
   * The view must be the root of a fragment_billing_state tree, because the result is cast to this
   * binding type.
   */
  public static FragmentBillingStateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBillingStateBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentBillingStateBinding)bind(component, view, R.layout.fragment_billing_state);
  }
}
