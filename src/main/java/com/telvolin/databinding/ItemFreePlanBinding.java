/*
 * Declares the three views and the subscription name slot of the free-plan item layout, and the
 * inflate and bind routes that build a concrete binding from the item_free_plan resource. The
 * non-deprecated overloads only add the default binding component before delegating, so all routes
 * end in the same inflate or bind call for that layout.
 */
package com.telvolin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telvolin.R;

public abstract class ItemFreePlanBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout benefitsContainer;

  @NonNull
  public final ImageView imageViewActivePlan;

  @NonNull
  public final TextView planName;

  /**
   * The name currently shown; getSubscriptionName returns exactly what the last setter call
   * stored, null included.
   */
  @Bindable
  protected String mSubscriptionName;

  /**
   * The views are looked up and cast by the subclass; this constructor stores them after the data
   * binding base has been set up.
   */
  protected ItemFreePlanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout benefitsContainer, ImageView imageViewActivePlan, TextView planName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.benefitsContainer = benefitsContainer;
    this.imageViewActivePlan = imageViewActivePlan;
    this.planName = planName;
  }

  /**
   * Implementations store the name and schedule a rebind that writes it into planName.
   */
  public abstract void setSubscriptionName(@Nullable String subscriptionName);

  @Nullable
  public String getSubscriptionName() {
    return mSubscriptionName;
  }

  @NonNull
  public static ItemFreePlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component, so it builds the same binding as the deprecated
    // overload would with that component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFreePlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFreePlanBinding>inflateInternal(inflater, R.layout.item_free_plan, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFreePlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFreePlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The result is neither attached nor given a parent, so layout parameters from a container are
    // not applied at inflation.
    return ViewDataBinding.<ItemFreePlanBinding>inflateInternal(inflater, R.layout.item_free_plan, null, false, component);
  }

  public static ItemFreePlanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFreePlanBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view tree already inflated from item_free_plan; the cast relies on the library
    // producing this binding type for that layout.
    return (ItemFreePlanBinding)bind(component, view, R.layout.item_free_plan);
  }
}
