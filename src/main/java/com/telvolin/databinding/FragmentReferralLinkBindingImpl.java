/*
 * Binds the referral-link screen's views: a static table gives each view a slot in a seven-entry
 * array, mapBindings fills that array from the inflated tree, and the constructor hands the slots
 * to the superclass fields. The included toolbar has its own binding, so invalidation, pending
 * checks, the lifecycle owner and each binding pass are forwarded to it. The only state is a dirty
 * bitmask guarded by this object's lock. invalidateAll sets the title bit and requestRebind
 * schedules executeBindings, which clears the mask before setting the toolbar title.
 */
package com.telvolin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telvolin.R;

public class FragmentReferralLinkBindingImpl extends FragmentReferralLinkBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seven slots: 0 is the ScrollView passed as importantNoteContainer, 1 the
        // ConstraintLayout holding the include, 2 the toolbar binding, and 3 to 6 the views with
        // IDs listed below.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // The view in slot 1 includes common_toolbar_subscriptions, and that include's binding is
        // stored in slot 2.
        sIncludes.setIncludes(1, 
            new String[] {"common_toolbar_subscriptions"},
            new int[] {2},
            new int[] {com.telvolin.R.layout.common_toolbar_subscriptions});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.telvolin.R.id.header, 3);
        sViewsWithIds.put(com.telvolin.R.id.explanation, 4);
        sViewsWithIds.put(com.telvolin.R.id.code, 5);
        sViewsWithIds.put(com.telvolin.R.id.shareButton, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public FragmentReferralLinkBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and returns the filled Object[7] that the private constructor
        // unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentReferralLinkBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; field 0 is the toolbar binding, handled in
        // onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ScrollView) bindings[0]
            , (android.widget.Button) bindings[6]
            , (com.telvolin.databinding.CommonToolbarSubscriptionsBinding) bindings[2]
            );
        // Clearing the tag removes the marker mapBindings used to locate this view.
        this.importantNoteContainer.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Registers this binding as the container of the included toolbar binding.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        // Replaces the all-ones starting mask with only the title bit and schedules the first
        // pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so a pending toolbar bit 0x1 is dropped;
                // executeBindingsOn(toolbar) still runs on every pass.
                mDirtyFlags = 0x2L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included toolbar counts too, even when this mask is zero.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables are stored; any id is accepted, its value is ignored, and the result is
        // true.
        return true;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding keeps its own owner, so the same owner is passed down to it.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the toolbar; any other id falls through and reports no change.
                return onChangeToolbar((com.telvolin.databinding.CommonToolbarSubscriptionsBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.telvolin.databinding.CommonToolbarSubscriptionsBinding Toolbar, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Only field id 0 sets bit 0x1, and the true return reports that a change
                        // was recorded.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and cleared under the lock, so a change made during this pass sets
        // fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after construction the mask is 0x2, so the title is set; if only the toolbar
        // changed (0x1), the title is left as it is.
        if ((dirtyFlags & 0x2L) != 0) {

            this.toolbar.setTitle(getRoot().getResources().getString(R.string.feeds_refer_a_friend));
        }
        // Runs on every pass whatever the bits are, so the toolbar applies its own pending
        // changes.
        executeBindingsOn(toolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): com.telvolin.R.string.feeds_refer_a_friend
    flag mapping end*/
}
