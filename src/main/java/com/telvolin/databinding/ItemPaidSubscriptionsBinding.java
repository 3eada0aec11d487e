/*
 * Abstract data-binding base for the item_paid_subscriptions layout. It keeps five public view
 * references, received through the constructor, and a bindable SubscriptionItem whose setter a
 * subclass implements. Each static inflate or bind overload passes the layout id to a
 * ViewDataBinding helper, and the overloads without a component pass DataBindingUtil's default
 * one.
 */
package com.telvolin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixrilix.uicomponentslt.drawable.RoundedShadowButton;
import com.telvolin.view.profile.main.tabs.my_stats.subscriptions.list.adapter.models.SubscriptionItem;

public abstract class ItemPaidSubscriptionsBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout benefitsContainer;
    @NonNull
    public final TextView planName;
    @NonNull
    public final RoundedShadowButton selectPlanButton;
    @NonNull
    public final TextView textViewIncludedPlanTitle;
    @NonNull
    public final TextView textViewPrice;
    /**
     * Read back through getSubscriptionItem and changed only by a subclass's setSubscriptionItem.
     */
    @Bindable
    protected SubscriptionItem mSubscriptionItem;

    /**
     * A subclass passes the views it has already located, in this parameter order, so the order
     * must match its casts.
     */
    protected ItemPaidSubscriptionsBinding(Object _bindingComponent, View _root, int _localFieldCount
            , LinearLayout benefitsContainer
            , TextView planName
            , RoundedShadowButton selectPlanButton
            , TextView textViewIncludedPlanTitle
            , TextView textViewPrice
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.benefitsContainer = benefitsContainer;
        this.planName = planName;
        this.selectPlanButton = selectPlanButton;
        this.textViewIncludedPlanTitle = textViewIncludedPlanTitle;
        this.textViewPrice = textViewPrice;
    }

    public SubscriptionItem getSubscriptionItem() {
        return mSubscriptionItem;
    }

    public abstract void setSubscriptionItem(SubscriptionItem SubscriptionItem);

    @NonNull
    public static ItemPaidSubscriptionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Delegates with the default binding component; attachToRoot true adds the inflated view
        // to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemPaidSubscriptionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemPaidSubscriptionsBinding) ViewDataBinding.<ItemPaidSubscriptionsBinding>inflateInternal(inflater, com.telvolin.R.layout.item_paid_subscriptions, root, attachToRoot, component);
    }

    @NonNull
    public static ItemPaidSubscriptionsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemPaidSubscriptionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates detached from any parent, leaving the caller to add the root view to a
        // hierarchy.
        return (ItemPaidSubscriptionsBinding) ViewDataBinding.<ItemPaidSubscriptionsBinding>inflateInternal(inflater, com.telvolin.R.layout.item_paid_subscriptions, null, false, component);
    }

    public static ItemPaidSubscriptionsBinding bind(@NonNull View view) {
        // Wraps an already inflated view using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemPaidSubscriptionsBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the data-binding runtime which binding to build for this view.
        return (ItemPaidSubscriptionsBinding) bind(component, view, com.telvolin.R.layout.item_paid_subscriptions);
    }
}
