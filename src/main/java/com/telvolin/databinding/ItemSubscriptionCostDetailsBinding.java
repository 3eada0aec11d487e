/*
 * Abstract binding for the plan cost-details row: it exposes seven views of
 * R.layout.item_subscription_cost_details and one bindable BasePlanUiState from which the subclass
 * derives all bound content. setBasePlanUiState is abstract, so the subclass owns change tracking
 * and the view writes, while getBasePlanUiState just returns the stored field. Instances come from
 * the inflate overloads, which inflate the layout, or from bind, which wraps an existing view. The
 * overloads without a component use DataBindingUtil's default.
 */
package com.telvolin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telvolin.R;
import com.telvolin.view.profile.main.tabs.my_stats.subscriptions.details.viewmodel.model.BasePlanUiState;

public abstract class ItemSubscriptionCostDetailsBinding extends ViewDataBinding {
  /**
   * Each view field is final and filled once by the constructor. description, planStateLayout, the
   * two cost-description views and textViewPeriod are written on rebind; textViewPrice and
   * textViewPricePeriod are only exposed to callers.
   */
  @NonNull
  public final TextView description;

  @NonNull
  public final ConstraintLayout planStateLayout;

  @NonNull
  public final TextView secondTextViewCostDescription;

  @NonNull
  public final TextView textViewCostDescription;

  @NonNull
  public final TextView textViewPeriod;

  @NonNull
  public final TextView textViewPrice;

  @NonNull
  public final TextView textViewPricePeriod;

  /**
   * The only input for every bound value. A null state renders the row as an inactive plan with no
   * name, hidden second and trial descriptions, and the inactive background.
   */
  @Bindable
  protected BasePlanUiState mBasePlanUiState;

  protected ItemSubscriptionCostDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView description, ConstraintLayout planStateLayout,
      TextView secondTextViewCostDescription, TextView textViewCostDescription,
      TextView textViewPeriod, TextView textViewPrice, TextView textViewPricePeriod) {
    super(_bindingComponent, _root, _localFieldCount);
    this.description = description;
    this.planStateLayout = planStateLayout;
    this.secondTextViewCostDescription = secondTextViewCostDescription;
    this.textViewCostDescription = textViewCostDescription;
    this.textViewPeriod = textViewPeriod;
    this.textViewPrice = textViewPrice;
    this.textViewPricePeriod = textViewPricePeriod;
  }

  /**
   * Implementations must mark the state dirty even when the same object is passed again, so that a
   * mutated state gets re-read.
   */
  public abstract void setBasePlanUiState(@Nullable BasePlanUiState basePlanUiState);

  @Nullable
  public BasePlanUiState getBasePlanUiState() {
    return mBasePlanUiState;
  }

  @NonNull
  public static ItemSubscriptionCostDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the component-taking overload with the default component; attachToRoot true
    // adds the row to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSubscriptionCostDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout resource and returns the binding created for its root
    // view.
    return ViewDataBinding.<ItemSubscriptionCostDetailsBinding>inflateInternal(inflater, R.layout.item_subscription_cost_details, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSubscriptionCostDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSubscriptionCostDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the row is returned unattached.
    return ViewDataBinding.<ItemSubscriptionCostDetailsBinding>inflateInternal(inflater, R.layout.item_subscription_cost_details, null, false, component);
  }

  public static ItemSubscriptionCostDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSubscriptionCostDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on view having been inflated from this layout.
    return (ItemSubscriptionCostDetailsBinding)bind(component, view, R.layout.item_subscription_cost_details);
  }
}
