/*
 * Concrete binding for fragment_confirm_player that finds the root and its three id-bearing views
 * in one mapBindings pass, keeps a dirty-flag word guarded by the instance lock, and accepts the
 * view model under a single variable id. Storing the view model neither marks anything dirty nor
 * requests a rebind, and executeBindings only clears the flags, so no view is updated from the
 * model.
 */
package com.telvolin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telvolin.R;

public class FragmentConfirmPlayerBindingImpl extends FragmentConfirmPlayerBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    private long mDirtyFlags = -1L;
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    static {
        sIncludes = null;
        // Each id maps to its slot in the array that mapBindings fills; slot 0 is the root, which
        // is why 4 slots are requested in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.playerSelected, 1);
        sViewsWithIds.put(R.id.linearLayoutFailedContainer, 2);
        sViewsWithIds.put(R.id.retryTime, 3);
    }

    public FragmentConfirmPlayerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    /**
     * Slots follow sViewsWithIds: bindings[2] is linearLayoutFailedContainer, [1] is
     * playerSelected and [3] is retryTime, matching the parent constructor's parameter order;
     * passing 0 local fields means nothing is observed.
     */
    private FragmentConfirmPlayerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.LinearLayout) bindings[2]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[3]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The root's tag is cleared first, then setRootTag associates the root with this binding,
        // and invalidateAll schedules a first binding pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value counts as pending in hasPendingBindings, and so does the initial
            // -1.
            mDirtyFlags = 2L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 7 is accepted; any other id leaves the binding untouched and makes the method
        // return false.
        if (7 == variableId) {
            setViewModel((com.telvolin.view.play.confirm.ConfirmPlayerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.telvolin.view.play.confirm.ConfirmPlayerViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and clearing under the same lock means a flag set after this swap is kept
            // for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
