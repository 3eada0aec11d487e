/*
 * Declares the data-binding base for fragment_scorecard: typed view fields plus three nullable
 * Boolean variables for error, loading and payment-required state. The getters read the protected
 * fields directly, and the setters are abstract, to be implemented by a concrete subclass. Each
 * inflate or bind overload without a component argument fetches DataBindingUtil's default
 * component and delegates to the deprecated overload that takes one. That overload asks
 * ViewDataBinding to inflate or bind fragment_scorecard.
 */
package com.telvolin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.tabs.TabLayout;
import com.telvolin.R;
import com.telvolin.widgets.ClaimUnclaimButton;

public abstract class FragmentScorecardBinding extends ViewDataBinding {
  /**
   * A boxed Boolean, null until set, so a caller that unboxes a getter result must handle null.
   */
  @Bindable
  protected Boolean mError;

  @Bindable
  protected Boolean mLoading;

  @Bindable
  protected Boolean mPaymentRequired;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final FrameLayout chooseContainer;

  @NonNull
  public final ClaimUnclaimButton claimUnclaimButton;

  @NonNull
  public final LottieAnimationView loadingData;

  @NonNull
  public final Button proButton;

  @NonNull
  public final Button retryButton;

  @NonNull
  public final ImageButton shareButton;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final ViewPager2 tabsContent;

  @NonNull
  public final TextView title;

  /**
   * _localFieldCount is forwarded to ViewDataBinding as the number of observed local fields; the
   * view arguments are stored as they are given.
   */
  protected FragmentScorecardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton backButton, FrameLayout chooseContainer, ClaimUnclaimButton claimUnclaimButton,
      LottieAnimationView loadingData, Button proButton, Button retryButton,
      ImageButton shareButton, TabLayout tabs, ViewPager2 tabsContent, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.chooseContainer = chooseContainer;
    this.claimUnclaimButton = claimUnclaimButton;
    this.loadingData = loadingData;
    this.proButton = proButton;
    this.retryButton = retryButton;
    this.shareButton = shareButton;
    this.tabs = tabs;
    this.tabsContent = tabsContent;
    this.title = title;
  }

  /**
   * Returns the raw field, which may be null.
   */
  public Boolean getLoading() {
    return mLoading;
  }

  public Boolean getError() {
    return mError;
  }

  public Boolean getPaymentRequired() {
    return mPaymentRequired;
  }

  /**
   * Abstract: a concrete subclass must supply how the new value is stored and applied.
   */
  public abstract void setError(@Nullable Boolean value);

  public abstract void setLoading(@Nullable Boolean value);

  public abstract void setPaymentRequired(@Nullable Boolean value);

  @NonNull
  public static FragmentScorecardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing the default component gives the same result as calling the four-argument overload
    // with it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentScorecardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // inflateInternal inflates R.layout.fragment_scorecard into root, honouring attachToRoot, and
    // returns the binding for the new views.
    return ViewDataBinding.<FragmentScorecardBinding>inflateInternal(inflater, R.layout.fragment_scorecard, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentScorecardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentScorecardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null root and false attach inflate the view without a parent.
    return ViewDataBinding.<FragmentScorecardBinding>inflateInternal(inflater, R.layout.fragment_scorecard, null, false, bindingComponent);
  }

  public static FragmentScorecardBinding bind(@NonNull View view) {
    // Follows the same path as the two-argument bind, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentScorecardBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // ViewDataBinding's static bind returns a general binding for this layout ID; the cast narrows
    // it to this type.
    return (FragmentScorecardBinding)bind(bindingComponent, view, R.layout.fragment_scorecard);
  }
}
