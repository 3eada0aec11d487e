/*
 * Maps one nullable button state onto the outlined save button: the container is enabled only for
 * ENABLED, and SAVING swaps the text for the progress bar. setState stores the value, sets a dirty
 * bit and requests a rebind. executeBindings snapshots and clears the bits under the lock; when
 * the state bit or the full-invalidation bit is set, it recomputes all three view properties
 * together. There are no includes and no observed fields, so pending checks look only at this
 * instance's flags.
 */
package com.telvolin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telvolin.widgets.new_design.buttons.ButtonState;

public class SectionButtonSaveOutlinedBindingImpl extends SectionButtonSaveOutlinedBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public SectionButtonSaveOutlinedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are three slots with no ids or includes: 0 is the root frame, 1 is the progress
        // bar and 2 is the text view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private SectionButtonSaveOutlinedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ProgressBar) bindings[1]
            );
        this.buttonSectionContainer.setTag(null);
        this.doneButton.setTag(null);
        this.loadingData.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is inside mask 0x3, so invalidating recomputes every view from the current
                // state, even when that state is null.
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
        // Only id 114 is accepted; a value there that is not a ButtonState fails the cast.
        if (114 == variableId) {
            setState((com.telvolin.widgets.new_design.buttons.ButtonState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setState(@Nullable com.telvolin.widgets.new_design.buttons.ButtonState State) {
        this.mState = State;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(114);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are observed, so no field change can schedule a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.telvolin.widgets.new_design.buttons.ButtonState state = mState;
        boolean stateEnabled = false;
        boolean stateSaving = false;
        int viewsVisibility = 0;
        int doneButtonAndroidVisibilityVisible = 0;

        // Examples: SAVING gives enabled false, text INVISIBLE and progress VISIBLE. ENABLED gives
        // enabled true, text VISIBLE and progress GONE. Null or any other state disables the
        // container and shows the text without the progress bar.
        if ((dirtyFlags & 0x3L) != 0) {
                // read state == ButtonState.ENABLED
                stateEnabled = state == ButtonState.ENABLED;
                // read state == ButtonState.SAVING
                stateSaving = state == ButtonState.SAVING;

                if((dirtyFlags & 0x3L) != 0) {
                    if(stateSaving) {
                            dirtyFlags |= 0x28L;
                    }
                    else {
                            dirtyFlags |= 0x14L;
                    }
                }

                // the progress bar is shown only while saving, the button text is hidden meanwhile
                viewsVisibility = ((stateSaving) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // INVISIBLE rather than GONE keeps the text's layout space, so the container does
                // not change size while the progress bar is showing.
                doneButtonAndroidVisibilityVisible = ((stateSaving) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.buttonSectionContainer.setEnabled(stateEnabled);
            this.doneButton.setVisibility(doneButtonAndroidVisibilityVisible);
            this.loadingData.setVisibility(viewsVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): state
        flag 1 (0x2L): null
        flags 2-5 (0x4L-0x20L): branches of state == ButtonState.SAVING
    flag mapping end*/
}
