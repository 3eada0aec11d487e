/*
 * Concrete binding that shows mBlockValue in a TextView inside a FrameLayout root. setBlockValue,
 * reached directly or through setVariable, marks a dirty bit and requests a rebind.
 * executeBindings later takes and clears the bits under the object's lock and writes the text. Bit
 * 0x1 tracks the value and bit 0x2 forces a full refresh, so the first pass after construction
 * always sets the text, even when it is null.
 */
package com.telvolin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemBlockAddGamesToTournamentBindingImpl extends ItemBlockAddGamesToTournamentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to 0x2.
     */
    private long mDirtyFlags = -1L;

    public ItemBlockAddGamesToTournamentBindingImpl(@NonNull DataBindingComponent bindingComponent,
            @NonNull View root) {
        // mapBindings fills a two-slot array: slot 0 is the root FrameLayout and slot 1 the
        // TextView. Neither an include table nor an id table is supplied.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ItemBlockAddGamesToTournamentBindingImpl(DataBindingComponent bindingComponent,
            View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so a pending 0x1 is dropped. Bit 0x2 alone still makes
            // executeBindings rewrite the text.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 13 is accepted, and the value is cast to String, so another type throws
        // ClassCastException. Any other id returns false to report that nothing was set here.
        if (13 == variableId) {
            setBlockValue((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBlockValue(@Nullable String BlockValue) {
        this.mBlockValue = BlockValue;
        synchronized(this) {
            // ORed in under the lock, so a concurrent executeBindings either picks it up now or on
            // its next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String blockValue = mBlockValue;
        // Mask 0x3 covers both bits. After setBlockValue the flags are 0x1 and after invalidateAll
        // they are 0x2; either gives a non-zero result that sets the text.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, blockValue);
        }
    }
    /* flag mapping
        flag 0 (0x1L): blockValue
        flag 1 (0x2L): null
    flag mapping end*/
}
