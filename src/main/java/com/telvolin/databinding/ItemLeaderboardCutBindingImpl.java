/*
 * Implements the cut row binding. setCutScore stores the string, sets bit 0x1 and schedules a
 * rebind. executeBindings later copies the string into textView6 when that bit or the full-refresh
 * bit 0x2 is set. The constructor locates the four views and calls invalidateAll, so the first
 * pass always writes the text.
 */
package com.telvolin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telvolin.R;

public class ItemLeaderboardCutBindingImpl extends ItemLeaderboardCutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included sub-layouts with bindings of their own.
        sIncludes = null;
        // Slots 2 and 3 come from view IDs. Slot 0 is the root and slot 1 is textView6, which is
        // found through its binding tag, so the four slots match the count given to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.roundedImageView2, 2);
        sViewsWithIds.put(R.id.textViewCut, 3);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ItemLeaderboardCutBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    /**
     * The views are passed in the parent constructor's parameter order; slot 1 is textView6, not
     * slot 2.
     */
    private ItemLeaderboardCutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Only the root and textView6 were tagged for lookup, so only those two tags are cleared.
        this.textView6.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * The first pass, or any later full refresh, uses bit 0x2 so the text is written even if
     * setCutScore was never called.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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

    /**
     * Variable ID 23 is the only one this layout accepts; any other ID returns false and is
     * ignored.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (23 == variableId) {
            setCutScore((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCutScore(@Nullable String CutScore) {
        this.mCutScore = CutScore;
        // The field is written before the bit is set under the lock, so the pass that sees bit 0x1
        // also reads the new string.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Clearing the flags while holding the lock lets a setCutScore call made during this pass
        // schedule another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String cutScore = mCutScore;
        // Mask 0x3 covers both the setter bit and the full-refresh bit. A null cutScore is still
        // handed to the text adapter.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView6, cutScore);
        }
    }

    /**
     * No observable fields are registered (local field count 0), so there is nothing to react to.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
