/*
 * Concrete data binding for frame_throws. The static table maps eight view ids to slots 1 to 8 of
 * the array that mapBindings fills, and slot 0 holds the root container. The private constructor
 * casts each slot into the matching FrameThrowsBinding parameter. With no variables, mDirtyFlags
 * alone records whether a rebind is pending, and executeBindings only clears it.
 */
package com.telvolin.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telvolin.R;

public class FrameThrowsBindingImpl extends FrameThrowsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The count of 9 passed to mapBindings must exceed the largest slot here, which is 8, with
        // slot 0 left for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.strike_background_when_active, 1);
        sViewsWithIds.put(R.id.strikeImage, 2);
        sViewsWithIds.put(R.id.first_throw_background_when_active, 3);
        sViewsWithIds.put(R.id.firstThrow, 4);
        sViewsWithIds.put(R.id.second_throw_background_when_active, 5);
        sViewsWithIds.put(R.id.secondThrow, 6);
        sViewsWithIds.put(R.id.spare, 7);
        sViewsWithIds.put(R.id.barrierPosition, 8);
    }

    private long mDirtyFlags = -1L;

    public FrameThrowsBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 9 slots: index 0 for the root ConstraintLayout plus the eight id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FrameThrowsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows FrameThrowsBinding's parameters, so bindings[8] (the barrier) goes
        // first and bindings[0] second; renumbering a slot in the table needs the same change
        // here.
        super(bindingComponent, root, 0
            , (Barrier) bindings[8]
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[4]
            , (View) bindings[3]
            , (TextView) bindings[6]
            , (View) bindings[5]
            , (View) bindings[7]
            , (View) bindings[1]
            , (TextView) bindings[2]
            );
        // Clears the mapping tag on the root container once mapping is done.
        this.container.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind, which here only clears the flag.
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
        // Returns true for any id or value without storing it.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only resets the pending flag; no view is changed.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
