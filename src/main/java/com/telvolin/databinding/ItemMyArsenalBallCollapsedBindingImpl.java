/*
 * Wraps the included child binding so that parent and child behave as one unit. invalidateAll,
 * hasPendingBindings and setLifecycleOwner are forwarded to the child. The child is watched as
 * local field 0, and a change in it sets dirty bit 0x1. executeBindings clears this binding's bits
 * and runs the child's bindings, since this binding has no views of its own to bind.
 */
package com.telvolin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telvolin.R;

public class ItemMyArsenalBallCollapsedBindingImpl extends ItemMyArsenalBallCollapsedBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The array has two slots. The include placed in slot 0 (the root) is stored in slot 1 and
        // inflated from R.layout.common_ball_icon_name_manufacturer.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0
            , new String[] {"common_ball_icon_name_manufacturer"}
            , new int[] {1}
            , new int[] {R.layout.common_ball_icon_name_manufacturer});
        // No views are found by layout id; slot 0 is the root and slot 1 is the include.
        sViewsWithIds = null;
    }

    public ItemMyArsenalBallCollapsedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemMyArsenalBallCollapsedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 reserves field 0 for the child binding, which onFieldChange
        // handles.
        super(bindingComponent, root, 1
            , (CommonBallIconNameManufacturerBinding) bindings[1]
            , (android.widget.FrameLayout) bindings[0]
            );
        // This registers commonBallData as a contained binding of this one, before the first
        // invalidateAll runs.
        setContainedBinding(this.commonBallData);
        this.itemContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated too, so a full rebind here also rebinds the included views.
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
        // The item counts as pending while the child has work, even when this binding's own bits
        // are clear.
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
        // The child gets the same lifecycle owner, so any lifecycle-aware data it observes follows
        // this item's owner.
        commonBallData.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCommonBallData((CommonBallIconNameManufacturerBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCommonBallData(CommonBallIconNameManufacturerBinding CommonBallData, int fieldId) {
        // Only fieldId 0 sets bit 0x1 and returns true; any other id is ignored and returns false.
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
        synchronized(this) {
            // The bits are cleared without being read, because the only work is forwarding to the
            // child.
            mDirtyFlags = 0;
        }
        executeBindingsOn(commonBallData);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): commonBallData
        flag 1 (0x2L): null
    flag mapping end*/
}
