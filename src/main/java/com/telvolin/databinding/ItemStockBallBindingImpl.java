/*
 * Binds item_stock_ball: a LinearLayout root, the addThisBallButton Button, and an included
 * common_ball_icon_name_manufacturer layout handled by its own nested binding. It has no data
 * variables. Its work is keeping the nested binding in step with this one. Invalidation, pending
 * checks, lifecycle owner and each executeBindings pass are forwarded to commonBallData. A change
 * reported by the nested binding marks bit 0x1 here.
 */
package com.telvolin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telvolin.BR;
import com.telvolin.R;

/**
 * Binds item_stock_ball.
 */
public class ItemStockBallBindingImpl extends ItemStockBallBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The array size 3 matches the slot count given to mapBindings. The include is declared
        // under index 0, the root LinearLayout, and its binding is stored in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0,
            new String[] {"common_ball_icon_name_manufacturer"},
            new int[] {2},
            new int[] {R.layout.common_ball_icon_name_manufacturer});
        sViewsWithIds = new SparseIntArray();
        // The button takes slot 1, which leaves slots 0 and 2 for the root and the include.
        sViewsWithIds.put(R.id.addThisBallButton, 1);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemStockBallBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemStockBallBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count. It reserves field id 0 for watching commonBallData.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[1]
            , (com.telvolin.databinding.CommonBallIconNameManufacturerBinding) bindings[2]
            );
        // Registers the nested binding as a child of this one, with its changes reported as local
        // field 0.
        setContainedBinding(this.commonBallData);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared before setRootTag records this binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Resets the nested binding as well, so a single call redraws the whole item including the
        // include.
        commonBallData.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // This item counts as pending while the include still has work, even when its own word is
        // 0.
        if (commonBallData.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner down lets the include's own lifecycle-aware bindings follow the same
        // owner as this one.
        commonBallData.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field id 0 is the only registered field, so every other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeCommonBallData((com.telvolin.databinding.CommonBallIconNameManufacturerBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCommonBallData(com.telvolin.databinding.CommonBallIconNameManufacturerBinding CommonBallData, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0x1 and returns true. A change to a single
        // property returns false.
        if (fieldId == BR._all) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the nested binding's pending work as part of this pass, after this binding's flags
        // are cleared.
        executeBindingsOn(commonBallData);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): commonBallData
        flag 1 (0x2L): null
    flag mapping end*/
}
