/*
 * Abstract data binding for the selected plan screen, holding fifteen views, the binding of an
 * included toolbar layout, and two bindable variables: a UiState and a title string. A subclass
 * passes the views it finds to the constructor and implements both setters, which store the values
 * that its rebind reads; the getters only return what was last stored. Every static inflate and
 * bind overload ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.activity_selected_plan_activity. The overloads with no component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.telvolin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.ixrilix.uicomponentslt.drawable.RoundedShadowButton;
import com.telvolin.R;
import com.telvolin.view.profile.main.tabs.my_stats.subscriptions.details.viewmodel.UiState;

public abstract class ActivitySelectedPlanActivityBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout benefitsContainer;

  @NonNull
  public final TextView bigText;

  @NonNull
  public final Button contactUsButton;

  @NonNull
  public final FrameLayout containerPayments;

  @NonNull
  public final LinearLayout getStartedContainer;

  @NonNull
  public final LottieAnimationView loadingData;

  @NonNull
  public final Button manageSubscriptionButton;

  @NonNull
  public final LinearLayout planContainer;

  @NonNull
  public final TextView referralAlertText;

  @NonNull
  public final RoundedShadowButton subscribeButton;

  @NonNull
  public final ConstraintLayout subscriptionDetailsFrame;

  @NonNull
  public final NestedScrollView subscriptionNestedScrollView;

  @NonNull
  public final TextView textView9;

  @NonNull
  public final TextView textViewTermsAndConditions;

  /**
   * This is the binding of an included layout rather than a view, so the toolbar's own views are
   * reached through it.
   */
  @NonNull
  public final CommonToolbarSubscriptionsBinding toolbar;

  @NonNull
  public final RoundedShadowButton updateSubscriptionButton;

  /**
   * Holds the state last given to setUiState and stays null until then.
   */
  @Bindable
  protected UiState mUiState;

  /**
   * Holds the title last given to setTitle and stays null until then.
   */
  @Bindable
  protected String mTitle;

  /**
   * The subclass must pass the views in exactly this parameter order, since each argument is
   * assigned by position to the field of the same name.
   */
  protected ActivitySelectedPlanActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout benefitsContainer, TextView bigText, Button contactUsButton,
      FrameLayout containerPayments, LinearLayout getStartedContainer,
      LottieAnimationView loadingData, Button manageSubscriptionButton,
      LinearLayout planContainer, TextView referralAlertText, RoundedShadowButton subscribeButton,
      ConstraintLayout subscriptionDetailsFrame, NestedScrollView subscriptionNestedScrollView,
      TextView textView9, TextView textViewTermsAndConditions,
      CommonToolbarSubscriptionsBinding toolbar, RoundedShadowButton updateSubscriptionButton) {
    // _localFieldCount tells the base class how many observable fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.benefitsContainer = benefitsContainer;
    this.bigText = bigText;
    this.contactUsButton = contactUsButton;
    this.containerPayments = containerPayments;
    this.getStartedContainer = getStartedContainer;
    this.loadingData = loadingData;
    this.manageSubscriptionButton = manageSubscriptionButton;
    this.planContainer = planContainer;
    this.referralAlertText = referralAlertText;
    this.subscribeButton = subscribeButton;
    this.subscriptionDetailsFrame = subscriptionDetailsFrame;
    this.subscriptionNestedScrollView = subscriptionNestedScrollView;
    this.textView9 = textView9;
    this.textViewTermsAndConditions = textViewTermsAndConditions;
    this.toolbar = toolbar;
    this.updateSubscriptionButton = updateSubscriptionButton;
  }

  /**
   * Implementations store the state and schedule a rebind so the views reflect it.
   */
  public abstract void setUiState(@Nullable UiState uiState);

  @Nullable
  public UiState getUiState() {
    return mUiState;
  }

  /**
   * Implementations store the title and schedule a rebind, the same as setUiState.
   */
  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @NonNull
  public static ActivitySelectedPlanActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectedPlanActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated layout is added to root, and the returned binding
    // always wraps the layout's own root view.
    return ViewDataBinding.<ActivitySelectedPlanActivityBinding>inflateInternal(inflater, R.layout.activity_selected_plan_activity, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySelectedPlanActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the overload with no parent and the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectedPlanActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the root's layout parameters are not resolved against a container.
    return ViewDataBinding.<ActivitySelectedPlanActivityBinding>inflateInternal(inflater, R.layout.activity_selected_plan_activity, null, false, component);
  }

  @NonNull
  public static ActivitySelectedPlanActivityBinding bind(@NonNull View view) {
    // Delegates to the two-argument bind with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySelectedPlanActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of an activity_selected_plan_activity layout, so the library
    // returns a binding of this type for the cast.
    return (ActivitySelectedPlanActivityBinding)bind(component, view, R.layout.activity_selected_plan_activity);
  }
}
