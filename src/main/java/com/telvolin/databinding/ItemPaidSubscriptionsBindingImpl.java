/*
 * Binds a SubscriptionItem to a paid-subscription row, where only the plan name text is driven by
 * the item; the other views are just located and exposed for callers. setSubscriptionItem sets
 * dirty bit 0x1 and invalidateAll sets 0x2, and executeBindings takes and clears the bits under
 * the lock, then writes the item's name when either bit is set.
 */
package com.telvolin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telvolin.R;

public class ItemPaidSubscriptionsBindingImpl extends ItemPaidSubscriptionsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slots 2 to 5 are found by id; slot 0 (the root) and slot 1 (planName) are found by
        // binding tag instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textViewPrice, 2);
        sViewsWithIds.put(R.id.textViewIncludedPlanTitle, 3);
        sViewsWithIds.put(R.id.benefitsContainer, 4);
        sViewsWithIds.put(R.id.selectPlanButton, 5);
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    private long mDirtyFlags = -1L;

    public ItemPaidSubscriptionsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots, indexes 0 to 5, matching the highest slot in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ItemPaidSubscriptionsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots map to the base parameters as benefitsContainer 4, planName 1, selectPlanButton 5,
        // textViewIncludedPlanTitle 3 and textViewPrice 2, matching the id table above.
        super(bindingComponent, root, 0, (android.widget.LinearLayout) bindings[4]
                , (android.widget.TextView) bindings[1]
                , (com.ixrilix.uicomponentslt.drawable.RoundedShadowButton) bindings[5]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[2]
        );

        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);

        this.planName.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 falls within mask 0x3 in executeBindings, so a full refresh rewrites the plan
            // name.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any other variable id returns false; a value that is not a SubscriptionItem makes the
        // cast throw ClassCastException.
        if (116 == variableId) {
            setSubscriptionItem((com.telvolin.view.profile.main.tabs.my_stats.subscriptions.list.adapter.models.SubscriptionItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setSubscriptionItem(@Nullable com.telvolin.view.profile.main.tabs.my_stats.subscriptions.list.adapter.models.SubscriptionItem SubscriptionItem) {
        this.mSubscriptionItem = SubscriptionItem;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(116);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return false;
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        com.telvolin.view.profile.main.tabs.my_stats.subscriptions.list.adapter.models.SubscriptionItem subscriptionItem = this.mSubscriptionItem;
        java.lang.String subscriptionItemGetName = null;

        // Mask 0x3 covers both the item bit and the full-refresh bit, since the name depends only
        // on the item.
        if ((dirtyFlags & 0x3L) != 0) {


            // A null item leaves the name null, which clears the planName text when it is written
            // below.
            if (subscriptionItem != null) {
                // read subscriptionItem.getName()
                subscriptionItemGetName = subscriptionItem.getName();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.planName, subscriptionItemGetName);
        }
    }
}
