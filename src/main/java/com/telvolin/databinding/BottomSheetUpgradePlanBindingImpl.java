/*
 * Binds the upgrade-plan bottom sheet, including the section_button_saving layout nested inside
 * its root LinearLayout. The constructor maps nine slots, makes this binding the container of the
 * included button binding and invalidates both. A four-bit dirty mask tracks changes: setState
 * sets 0x2, setButtonText sets 0x4, a whole-child change reported through onFieldChange sets 0x1,
 * and invalidateAll sets 0x8. executeBindings clears the mask and runs the child's pending
 * bindings.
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
 * Binds bottom_sheet_upgrade_plan.
 */
public class BottomSheetUpgradePlanBindingImpl extends BottomSheetUpgradePlanBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Nine slots: 0 the root, 1 the included button layout (index 0 below places the include
        // inside the root, {1} its slot), and 2 to 8 the id-tagged views.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0,
            new String[] {"section_button_saving"},
            new int[] {1},
            new int[] {R.layout.section_button_saving});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.closeErrorButton, 2);
        sViewsWithIds.put(R.id.errorContainer, 3);
        sViewsWithIds.put(R.id.imageViewCloseUpgradePlan, 4);
        sViewsWithIds.put(R.id.imageViewStarUpgradePlan, 5);
        sViewsWithIds.put(R.id.textViewDescription, 6);
        sViewsWithIds.put(R.id.textViewTitle, 7);
        sViewsWithIds.put(R.id.upgradePlanLayout, 8);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public BottomSheetUpgradePlanBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private BottomSheetUpgradePlanBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves field 0 for the included button binding, which
        // onFieldChange handles.
        super(bindingComponent, root, 1
            , (com.telvolin.databinding.SectionButtonSavingBinding) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.view.View) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            );
        // Makes this binding the container of the included button binding, whose bindings
        // executeBindings runs below.
        setContainedBinding(this.button);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-invalidate bit; the child is invalidated too, so both rebind on
                // the next pass.
                mDirtyFlags = 0x8L;
        }
        button.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work still queued in the included binding counts as pending here, since this binding's
        // executeBindings is what runs it.
        if (button.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each known id routes to its typed setter; any other id returns false. A value of the
        // wrong type fails the cast with ClassCastException.
        if (BR.state == variableId) {
            setState((com.telvolin.widgets.new_design.buttons.ButtonState) variable);
        }
        else if (BR.buttonText == variableId) {
            setButtonText((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setState(@Nullable com.telvolin.widgets.new_design.buttons.ButtonState state) {
        this.mState = state;
        synchronized(this) {
            // 0x2 marks state dirty; listeners are told through notifyPropertyChanged before a
            // rebind is queued.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.state);
        super.requestRebind();
    }

    public void setButtonText(@Nullable java.lang.String buttonText) {
        this.mButtonText = buttonText;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.buttonText);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        button.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeButton((com.telvolin.databinding.SectionButtonSavingBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeButton(com.telvolin.databinding.SectionButtonSavingBinding Button, int fieldId) {
        // Only a change reported as BR._all, meaning every property, sets the button bit 0x1 and
        // returns true; other property ids return false.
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
            // Reading and clearing the mask in one locked step means a bit set by a concurrent
            // setter either is seen here or survives for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the included button binding's own pending bindings as part of this pass.
        executeBindingsOn(button);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): button
        flag 1 (0x2L): state
        flag 2 (0x4L): buttonText
        flag 3 (0x8L): null
    flag mapping end*/
}
