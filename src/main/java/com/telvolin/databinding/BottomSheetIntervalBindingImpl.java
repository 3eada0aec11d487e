/*
 * Binds the interval bottom sheet layout to fields for its root ConstraintLayout and nine child
 * views, each found by ID. The layout has no bound variables or observed fields, so the binding
 * cycle tracks a single dirty bit. The constructor maps the views, tags the root and calls
 * invalidateAll, and executeBindings later only clears that bit.
 */
package com.telvolin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telvolin.R;

public class BottomSheetIntervalBindingImpl extends BottomSheetIntervalBinding {

    /**
     * No include entries, so mapBindings receives null for included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Each child view ID gets a slot in the bindings array, numbered 1 to 9; slot 0 holds the
        // root, which is cast from bindings[0] below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imageViewBackBottomSheet, 1);
        sViewsWithIds.put(R.id.separator, 2);
        sViewsWithIds.put(R.id.textViewFilterTitle, 3);
        sViewsWithIds.put(R.id.subtitle, 4);
        sViewsWithIds.put(R.id.viewBkg, 5);
        sViewsWithIds.put(R.id.compareButton, 6);
        sViewsWithIds.put(R.id.textViewInterval, 7);
        sViewsWithIds.put(R.id.intervalSelector, 8);
        sViewsWithIds.put(R.id.startIndicator, 9);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public BottomSheetIntervalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: the root at 0 plus the nine IDs above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private BottomSheetIntervalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields. Each argument is cast from the slot its ID was given above,
        // not from its place in this list, so compareButton comes from slot 6 and startIndicator
        // from slot 9.
        super(bindingComponent, root, 0
                , (com.ixrilix.uicomponentslt.drawable.RoundedShadowButton) bindings[6]
                , (android.widget.ImageView) bindings[1]
                , (com.telvolin.widgets.RangeSliderView) bindings[8]
                , (android.view.View) bindings[2]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[7]
                , (android.view.View) bindings[5]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag, and setRootTag then records this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only flag used; any nonzero value makes hasPendingBindings report true
            // until executeBindings runs.
            mDirtyFlags = 0x1L;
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
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // There is nothing to apply, so executing only clears the pending state.
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with all bits set; the constructor's invalidateAll then narrows it to 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
