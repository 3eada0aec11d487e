/*
 * Binds the ball-details bottom-sheet layout: mapBindings fills a 19-slot array from the root
 * using the static id-to-slot table, and the private constructor passes each slot, cast to its
 * widget type, to the base class. The only variable is a ButtonState, and executeBindings writes
 * nothing to views, so a rebind just clears mDirtyFlags.
 */
package com.telvolin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telvolin.R;

public class BottomSheetBallDetailsBindingImpl extends BottomSheetBallDetailsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is kept for the root, so the highest slot here, 18, is why mapBindings is sized
        // 19.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.textViewTitle, 1);
        sViewsWithIds.put(R.id.date_icon, 2);
        sViewsWithIds.put(R.id.start_date_label, 3);
        sViewsWithIds.put(R.id.start_date, 4);
        sViewsWithIds.put(R.id.edit_date, 5);
        sViewsWithIds.put(R.id.weight_icon, 6);
        sViewsWithIds.put(R.id.weight_label, 7);
        sViewsWithIds.put(R.id.weight_value, 8);
        sViewsWithIds.put(R.id.edit_weight, 9);
        sViewsWithIds.put(R.id.add_weight_button, 10);
        sViewsWithIds.put(R.id.tags_icon, 11);
        sViewsWithIds.put(R.id.tags_label, 12);
        sViewsWithIds.put(R.id.edit_tags, 13);
        sViewsWithIds.put(R.id.tags_content, 14);
        sViewsWithIds.put(R.id.delete_separator, 15);
        sViewsWithIds.put(R.id.remove_icon, 16);
        sViewsWithIds.put(R.id.remove_label, 17);
        sViewsWithIds.put(R.id._ball_extra_data_barrier, 18);
    }

    public BottomSheetBallDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 19 must stay one above the largest slot in sViewsWithIds, or slot 18 would
        // fall outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private BottomSheetBallDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable fields are tracked (count 0). Argument order must follow the base
        // constructor, and swapping two slots of the same widget type would bind the wrong views
        // without any error.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[18]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[2]
            , (android.view.View) bindings[15]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (com.telvolin.widgets.layout.AdapterFlexboxLayout) bindings[14]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        this.upgradePlanLayout.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x2 and schedules the first rebind.
        invalidateAll();
    }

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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 114 is the only id accepted; any other id returns false to tell the caller the value was
        // not applied.
        if (114 == variableId) {
            setState((com.telvolin.widgets.new_design.buttons.ButtonState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setState(@Nullable com.telvolin.widgets.new_design.buttons.ButtonState State) {
        // Only stores the value: no flag is set and no rebind is requested, as executeBindings
        // reads no variable.
        this.mState = State;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass; hasPendingBindings then reports false until
            // invalidateAll sets 0x2 again.
            mDirtyFlags = 0;
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
