/*
 * Concrete binding for the not-used-ball bottom sheet. It nests the section_button_saving layout
 * as the button binding and observes it as local field 0. Dirty flags drive rebinding:
 * invalidateAll sets bit 0x4, and a change reported by the nested binding sets bit 0x1.
 * executeBindings applies the button's fixed text and ENABLED state only under 0x4, then always
 * executes the nested binding. Invalidation, pending checks and the lifecycle owner are each
 * passed on to the nested binding.
 */
package com.telvolin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telvolin.R;

public class BottomSheetNotUsedBallBindingImpl extends BottomSheetNotUsedBallBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Eight slots. The include puts the section_button_saving layout at slot 2, inside the
        // view at slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(1
                , new String[]{"section_button_saving"}
                , new int[]{2}
                , new int[]{R.layout.section_button_saving});
        // Slots 3 to 7 are found by ID; slots 0, 1 and 2 are reached as the root and the include
        // entry above.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.textViewTitle, 3);
        sViewsWithIds.put(R.id.textViewDescription, 4);
        sViewsWithIds.put(R.id.errorContainer, 5);
        sViewsWithIds.put(R.id.closeErrorButton, 6);
        sViewsWithIds.put(R.id.bottom_space, 7);
    }

    public BottomSheetNotUsedBallBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private BottomSheetNotUsedBallBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field: the nested button binding, which reports its changes under
        // local field id 0.
        super(bindingComponent, root, 1
                , (androidx.legacy.widget.Space) bindings[7]
                , (com.telvolin.databinding.SectionButtonSavingBinding) bindings[2]
                , (android.widget.FrameLayout) bindings[1]
                , (android.widget.ImageView) bindings[6]
                , (android.widget.FrameLayout) bindings[5]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[3]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        );
        // Makes the nested binding part of this one, so its rebinding is driven through this
        // binding's executeBindings.
        setContainedBinding(this.button);
        this.buttonSectionContainer.setTag(null);
        this.upgradePlanLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Full invalidation uses bit 0x4, separate from the 0x1 change bit, so executeBindings
            // can tell a full reset from a nested change.
            mDirtyFlags = 0x4L;
        }
        // The nested binding is invalidated too, so its own views rebind on the next pass.
        button.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A change pending only inside the nested binding still counts as pending here.
        if (button.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // binding id of the "state" variable
        if (114 == variableId) {
            setState((com.telvolin.widgets.new_design.buttons.ButtonState) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setState(@Nullable com.telvolin.widgets.new_design.buttons.ButtonState State) {
        // Stores the value only. It sets no dirty bit, so on its own it starts no rebind.
        this.mState = State;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on so the nested binding follows the same lifecycle.
        button.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Local field 0 is the nested button binding.
                return onChangeButton((com.telvolin.databinding.SectionButtonSavingBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeButton(com.telvolin.databinding.SectionButtonSavingBinding Button, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    // Records the nested change under bit 0x1, and returning true signals that a
                    // rebind is needed. Any other fieldId returns false.
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing the flags under the lock means a change that arrives during
            // binding sets fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs only on full invalidation, because the text and ENABLED are constants; a nested
        // change alone (0x1) skips this block. For example, after construction the flags are 0x4,
        // so both setters run and the flags end at 0.
        if ((dirtyFlags & 0x4L) != 0) {
            this.button.setButtonText(getRoot().getResources().getString(R.string.arsenal_ball_statistics_empty_button_text));
            this.button.setState(com.telvolin.widgets.new_design.buttons.ButtonState.ENABLED);
        }
        // Always runs, so pending changes in the nested binding are applied even when the block
        // above was skipped.
        executeBindingsOn(this.button);
    }
    private long mDirtyFlags = 0xffffffffffffffffL;
}
