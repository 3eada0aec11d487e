/*
 * Concrete binding for the expanded ball item; it binds no variables of its own. It captures its
 * views and drives the included CommonBallIconNameManufacturer binding. Static tables tell
 * mapBindings where each view goes in a 20-slot array: slot 0 is the root ConstraintLayout, slot 1
 * the included layout's binding, and slots 2 to 19 the views with ids. Invalidation, pending
 * checks, the lifecycle owner and executeBindings all pass through to the nested binding. Changes
 * in that binding set dirty bit 0x1 through onFieldChange.
 */
package com.telvolin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telvolin.R;

public class ItemBowlerArsenalBallExpandedBindingImpl extends ItemBowlerArsenalBallExpandedBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Sized to the 20 binding slots. The include entry belongs to slot 0, the root, and puts
        // the included layout's binding in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(20);
        sIncludes.setIncludes(0, 
            new String[] {"common_ball_icon_name_manufacturer"},
            new int[] {1},
            new int[] {R.layout.common_ball_icon_name_manufacturer});
        // Maps each view id to its slot, starting at 2 after the root and the include; mapBindings
        // reads this to place the views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.upper_background_holder, 2);
        sViewsWithIds.put(R.id.lower_background_holder, 3);
        sViewsWithIds.put(R.id.date_icon, 4);
        sViewsWithIds.put(R.id.start_date_label, 5);
        sViewsWithIds.put(R.id.start_date, 6);
        sViewsWithIds.put(R.id.used_since_not_provided, 7);
        sViewsWithIds.put(R.id.used_since_barrier, 8);
        sViewsWithIds.put(R.id.weight_icon, 9);
        sViewsWithIds.put(R.id.weight_label, 10);
        sViewsWithIds.put(R.id.weight_value, 11);
        sViewsWithIds.put(R.id.weight_not_provided, 12);
        sViewsWithIds.put(R.id.weight_barrier, 13);
        sViewsWithIds.put(R.id.tags_icon, 14);
        sViewsWithIds.put(R.id.tags_label, 15);
        sViewsWithIds.put(R.id.tags_content, 16);
        sViewsWithIds.put(R.id.tags_not_provided, 17);
        sViewsWithIds.put(R.id.tags_barrier, 18);
        sViewsWithIds.put(R.id._ball_extra_data_barrier, 19);
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    private long mDirtyFlags = -1L;

    public ItemBowlerArsenalBallExpandedBindingImpl(@NonNull DataBindingComponent bindingComponent,
            @NonNull View root) {
        // The count 20 must match the highest slot number above plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }

    private ItemBowlerArsenalBallExpandedBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Local field count 1 reserves field 0 for the nested binding. The casts pick slots by
        // number, so slot 19 becomes BallExtraDataBarrier and slot 1 commonBallData. These indices
        // must stay in step with the tables above.
        super(bindingComponent, root, 1
            , (androidx.legacy.widget.Space) bindings[19]
            , (com.telvolin.databinding.CommonBallIconNameManufacturerBinding) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.view.View) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (androidx.constraintlayout.widget.Barrier) bindings[18]
            , (com.telvolin.widgets.layout.AdapterFlexboxLayout) bindings[16]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[17]
            , (android.view.View) bindings[2]
            , (androidx.constraintlayout.widget.Barrier) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (androidx.constraintlayout.widget.Barrier) bindings[13]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            );
        // Registers the nested binding so its changes come back through onFieldChange with local
        // field id 0.
        setContainedBinding(this.commonBallData);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the refresh bit, then invalidates the nested binding too, so both rebind on
                // the next pass.
                mDirtyFlags = 0x2L;
        }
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
        // A pending change in the nested binding counts as pending here even when this binding's
        // own flags are clear.
        if (commonBallData.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Stores nothing and returns true for every id and value.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // This layout declares no variables of its own
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner down, so both bindings share one lifecycle owner.
        commonBallData.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCommonBallData((com.telvolin.databinding.CommonBallIconNameManufacturerBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCommonBallData(com.telvolin.databinding.CommonBallIconNameManufacturerBinding CommonBallData, int fieldId) {
        // Only field id 0 from the nested binding marks bit 0x1; any other id returns false and
        // leaves the flags unchanged.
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
        // Flags are cleared without being read, because whatever bit was set, the only work is
        // running the nested binding.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // executeBindingsOn runs the nested binding's pending updates within this pass rather than
        // waiting for its own.
        executeBindingsOn(commonBallData);
    }
    /* flag mapping
        flag 0 (0x1L): commonBallData
        flag 1 (0x2L): null
    flag mapping end*/
}
