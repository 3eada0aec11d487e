/*
 * Implements the item_stats_dual binding with a dirty mask. setPercentConverted sets bit 0x1,
 * setPercentSpares sets bit 0x2, and invalidateAll sets 0x4, which both view masks include. Each
 * pass copies and clears the mask under the lock, unboxes the changed percentages with null read
 * as 0, and calls setPercent only on the circle whose own bit or the all-dirty bit is set.
 */
package com.telvolin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telvolin.R;

public class ItemStatsDualBindingImpl extends ItemStatsDualBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.makeable_spares_title, 3);
        sViewsWithIds.put(R.id.separator, 4);
        sViewsWithIds.put(R.id.title, 5);
        sViewsWithIds.put(R.id.subtitle, 6);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemStatsDualBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 7-slot array, which the private constructor unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemStatsDualBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.ixrilix.uicomponentslt.circular_percent.CircularPercent) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (com.ixrilix.uicomponentslt.circular_percent.CircularPercent) bindings[2]
            , (android.view.View) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        // The two circles and the root were found through binding tags, which are cleared once
        // captured.
        this.makeableSparesProgressCircular.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.progressCircular.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the mask with 0x4 alone, because both masks tested in executeBindings
                // (0x5 and 0x6) include it.
                mDirtyFlags = 0x4L;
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
        // Each id is the one its setter passes to notifyPropertyChanged. Both setters take an
        // Integer, so null is accepted, while a non-Integer throws ClassCastException. Unknown ids
        // return false.
        if (92 == variableId) {
            setPercentConverted((java.lang.Integer) variable);
        }
        else if (93 == variableId) {
            setPercentSpares((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPercentConverted(@Nullable java.lang.Integer PercentConverted) {
        this.mPercentConverted = PercentConverted;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(92);
        super.requestRebind();
    }
    public void setPercentSpares(@Nullable java.lang.Integer PercentSpares) {
        this.mPercentSpares = PercentSpares;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(93);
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
            // Copying and clearing under the lock means a setter called mid-pass leaves its bit
            // for the next pass.
            mDirtyFlags = 0;
        }
        java.lang.Integer percentConverted = mPercentConverted;
        java.lang.Integer percentSpares = mPercentSpares;
        float percentConvertedFloat = 0.0f;
        float percentSparesFloat = 0.0f;

        // Example: a converted value of 42 unboxes to 42 and widens to 42.0f, and a null gives
        // 0.0f.
        if ((dirtyFlags & 0x5L) != 0) {



                // read androidx.databinding.ViewDataBinding.safeUnbox(percentConverted)
                percentConvertedFloat = androidx.databinding.ViewDataBinding.safeUnbox(percentConverted);
        }
        if ((dirtyFlags & 0x6L) != 0) {



                // read androidx.databinding.ViewDataBinding.safeUnbox(percentSpares)
                percentSparesFloat = androidx.databinding.ViewDataBinding.safeUnbox(percentSpares);
        }


        // Example: setPercentSpares(75) alone leaves 0x2, which matches 0x6 but not 0x5. Only
        // makeableSparesProgressCircular receives 75.0f, and progressCircular keeps its old value.
        if ((dirtyFlags & 0x6L) != 0) {

            this.makeableSparesProgressCircular.setPercent(percentSparesFloat);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            this.progressCircular.setPercent(percentConvertedFloat);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
