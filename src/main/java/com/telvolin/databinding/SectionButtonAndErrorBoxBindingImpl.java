/*
 * Binds a button state and a button text onto an included saving-button layout that sits in a
 * frame with a snackbar-like error box. Setters store a value, set a bit in mDirtyFlags and
 * request a rebind. executeBindings takes and clears those bits under the instance lock, pushes
 * only the changed values into the nested binding, and then flushes it. hasPendingBindings,
 * invalidateAll and setLifecycleOwner each cover the nested binding too, so the two behave as one
 * unit.
 */
package com.telvolin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class SectionButtonAndErrorBoxBindingImpl extends SectionButtonAndErrorBoxBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are six view slots: 0 is the root frame, 1 is the LinearLayout hosting the
        // include, 2 is the included section_button_saving binding, and 3 to 5 are the error
        // container, its text and the close button registered below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(1, 
            new String[] {"section_button_saving"},
            new int[] {2},
            new int[] {com.telvolin.R.layout.section_button_saving});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.telvolin.R.id.snack_bar_like_error_container, 3);
        sViewsWithIds.put(com.telvolin.R.id.snack_bar_like_error_text, 4);
        sViewsWithIds.put(com.telvolin.R.id.closeErrorButton, 5);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public SectionButtonAndErrorBoxBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private SectionButtonAndErrorBoxBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields; field 0 is the included binding, whose
        // changes arrive through onFieldChange.
        super(bindingComponent, root, 1
            , (com.telvolin.databinding.SectionButtonSavingBinding) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        setContainedBinding(this.buttonUpdateTags);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.sectionButtonContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 lies in both masks tested by executeBindings, so a full invalidation
                // resends both the text and the state; plain assignment also drops any older bits.
                mDirtyFlags = 0x8L;
        }
        buttonUpdateTags.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (buttonUpdateTags.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids change nothing and return false; a value of the wrong type for id 14 or 15
        // fails with a ClassCastException.
        if (14 == variableId) {
            setButtonState((com.telvolin.widgets.new_design.buttons.ButtonState) variable);
        }
        else if (15 == variableId) {
            setButtonText((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setButtonState(@Nullable com.telvolin.widgets.new_design.buttons.ButtonState ButtonState) {
        this.mButtonState = ButtonState;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    public void setButtonText(@Nullable java.lang.String ButtonText) {
        this.mButtonText = ButtonText;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        buttonUpdateTags.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeButtonUpdateTags((com.telvolin.databinding.SectionButtonSavingBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeButtonUpdateTags(com.telvolin.databinding.SectionButtonSavingBinding ButtonUpdateTags, int fieldId) {
        switch (fieldId) {
            case 0: {
                // Bit 0x1 only keeps hasPendingBindings true until the next pass; no mask in
                // executeBindings tests it, and the include is flushed on every pass anyway.
                synchronized(this) {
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
        // Reading and zeroing the flags together under the lock means a setter running during the
        // pass raises fresh bits for the next pass instead of having them wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.telvolin.widgets.new_design.buttons.ButtonState buttonState = mButtonState;
        java.lang.String buttonText = mButtonText;

        // Example: after only setButtonText the snapshot is 0x4, so 0x4 & 0xc is nonzero and the
        // text is sent, while 0x4 & 0xa is zero and the state is skipped.
        if ((dirtyFlags & 0xcL) != 0) {
            this.buttonUpdateTags.setButtonText(buttonText);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            this.buttonUpdateTags.setState(buttonState);
        }
        // Runs the include's pending updates now, so the values just handed over reach its views
        // in this same pass.
        executeBindingsOn(buttonUpdateTags);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): buttonUpdateTags
        flag 1 (0x2L): buttonState
        flag 2 (0x4L): buttonText
        flag 3 (0x8L): null
    flag mapping end*/
}
