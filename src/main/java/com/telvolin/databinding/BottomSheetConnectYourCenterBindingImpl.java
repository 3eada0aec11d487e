/*
 * Binds the bottom-sheet layout whose root is a LinearLayout holding a close ImageView and an
 * included layout that gets its own ConnectYourCenterCommonBinding. The public constructor has
 * mapBindings fill a three-slot array: 0 is the root, 1 the include and 2 the close icon. The
 * private constructor unpacks that array. There are no variables or observable fields, so
 * invalidateAll, requestRebind and executeBindings only set and clear the dirty flag and never
 * write to a view.
 */
package com.telvolin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telvolin.R;

public class BottomSheetConnectYourCenterBindingImpl extends BottomSheetConnectYourCenterBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 2 of the bindings array is the close icon, found by this id, and it goes to the
        // superclass constructor as its ImageView.
        sViewsWithIds.put(R.id.imageViewCloseBottomSheet, 2);
    }
    // views
    @Nullable
    private final com.telvolin.databinding.ConnectYourCenterCommonBinding mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public BottomSheetConnectYourCenterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private BottomSheetConnectYourCenterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing observable is tracked, which is why onFieldChange
        // returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            );
        // the included layout is bound from its own root view, if present
        Object includedView = bindings[1];
        this.mboundView1 = includedView != null ? com.telvolin.databinding.ConnectYourCenterCommonBinding.bind((View) includedView) : null;
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tag removes the marker mapBindings used to find this view. setRootTag then
        // stores this binding on the root so later lookups from the root return it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
