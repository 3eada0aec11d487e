/*
 * Abstract binding for the subscription-plan card layout R.layout.item_subscripton_layout. It
 * exposes eight child views, among them the plan name, state texts and several buttons, and one
 * bindable subscription name. Only the name is data-bound; the concrete subclass writes it into
 * planName, and callers set up the remaining views, such as the benefits container or the button
 * listeners, through the public fields. Instances come from the inflate overloads or from bind on
 * an existing view, with the default DataBindingUtil component when none is given.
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
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixrilix.uicomponentslt.drawable.RoundedShadowButton;
import com.telvolin.R;

public abstract class ItemSubscriptonLayoutBinding extends ViewDataBinding {
  /**
   * The view fields are final and set once by the constructor; apart from planName, none is
   * written by the binding's own rebind.
   */
  @NonNull
  public final LinearLayout benefitsContainer;

  @NonNull
  public final ImageView imageViewActivePlan;

  @NonNull
  public final Button manageSubscriptionButton;

  @NonNull
  public final TextView planName;

  @NonNull
  public final RoundedShadowButton selectPlanButton;

  @NonNull
  public final TextView stateAction;

  @NonNull
  public final TextView stateDescription;

  @NonNull
  public final AppCompatButton subscriptionsDetailsButton;

  /**
   * Kept only through setSubscriptionName in the subclass, which also schedules the planName
   * update; null is allowed.
   */
  @Bindable
  protected String mSubscriptionName;

  protected ItemSubscriptonLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout benefitsContainer, ImageView imageViewActivePlan, Button manageSubscriptionButton,
      TextView planName, RoundedShadowButton selectPlanButton, TextView stateAction,
      TextView stateDescription, AppCompatButton subscriptionsDetailsButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.benefitsContainer = benefitsContainer;
    this.imageViewActivePlan = imageViewActivePlan;
    this.manageSubscriptionButton = manageSubscriptionButton;
    this.planName = planName;
    this.selectPlanButton = selectPlanButton;
    this.stateAction = stateAction;
    this.stateDescription = stateDescription;
    this.subscriptionsDetailsButton = subscriptionsDetailsButton;
  }

  /**
   * Implementations must request a rebind so that planName reflects the value.
   */
  public abstract void setSubscriptionName(@Nullable String subscriptionName);

  @Nullable
  public String getSubscriptionName() {
    return mSubscriptionName;
  }

  @NonNull
  public static ItemSubscriptonLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the component-taking overload with the default component; attachToRoot true adds the
    // card to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSubscriptonLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the card layout and returns the binding attached to its root.
    return ViewDataBinding.<ItemSubscriptonLayoutBinding>inflateInternal(inflater, R.layout.item_subscripton_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSubscriptonLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSubscriptonLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the card is returned unattached and without parent layout
    // params.
    return ViewDataBinding.<ItemSubscriptonLayoutBinding>inflateInternal(inflater, R.layout.item_subscripton_layout, null, false, component);
  }

  public static ItemSubscriptonLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSubscriptonLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view having been inflated from the card layout.
    return (ItemSubscriptonLayoutBinding)bind(component, view, R.layout.item_subscripton_layout);
  }
}
