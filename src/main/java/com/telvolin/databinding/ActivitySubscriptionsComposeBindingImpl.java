/*
 * Concrete binding for the compose-based subscriptions layout, whose only view work is giving the
 * included toolbar the plans title and running the toolbar's bindings. State changes are kept as
 * bits in mDirtyFlags under the object's lock, with 0x4 for full invalidation and 0x1 for a
 * toolbar field change, and executeBindings consumes them. The ui state is stored for getUiState
 * but feeds no view here.
 */
package com.telvolin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivitySubscriptionsComposeBindingImpl extends ActivitySubscriptionsComposeBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four slots: the root at 0, the included toolbar binding at 1, and the referral text and
        // compose view, found by id, at 2 and 3.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"common_toolbar_subscriptions"},
            new int[] {1},
            new int[] {com.telvolin.R.layout.common_toolbar_subscriptions});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.telvolin.R.id.referral_alert_text, 2);
        sViewsWithIds.put(com.telvolin.R.id.compose_view, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivitySubscriptionsComposeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivitySubscriptionsComposeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.compose.ui.platform.ComposeView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (com.telvolin.databinding.CommonToolbarSubscriptionsBinding) bindings[1]
            );
        // Only the root had a binding tag to clear; the other views were located by id or come
        // from the include.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.toolbar);
        setRootTag(root);
        // Marks everything dirty so the first pass sets the toolbar title.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the only bit executeBindings tests, so a full invalidation is what
                // reapplies the title.
                mDirtyFlags = 0x4L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while either this binding or its toolbar still has unapplied bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 133 is routed to setUiState; any other id returns false.
        if (133 == variableId) {
            setUiState((com.telvolin.view.profile.main.tabs.my_stats.subscriptions.list.vmodel.SubscriptionsUiState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setUiState(@Nullable com.telvolin.view.profile.main.tabs.my_stats.subscriptions.list.vmodel.SubscriptionsUiState UiState) {
        // Only records the reference for getUiState; no dirty bit is set and no rebind is
        // requested.
        this.mUiState = UiState;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.telvolin.databinding.CommonToolbarSubscriptionsBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.telvolin.databinding.CommonToolbarSubscriptionsBinding Toolbar, int fieldId) {
        // Field id 0 from the toolbar sets bit 0x1 and is reported as handled; any other id
        // returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock so that bits set during this pass survive
        // for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Runs only when bit 0x4 is set, as on the constructor's first pass or a later
            // invalidateAll; a toolbar change alone (0x1) skips the title but still reaches
            // executeBindingsOn below.
            this.toolbar.setTitle(getRoot().getResources().getString(com.telvolin.R.string.subscription_plans_title));
        }
        executeBindingsOn(toolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
