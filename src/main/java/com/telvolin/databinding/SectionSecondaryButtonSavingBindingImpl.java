/*
 * Concrete binding that turns the button text and ButtonState into view properties. The setters
 * store a value, set its dirty bit, announce the property change and request a rebind.
 * executeBindings then reads and clears the bits and updates only the views those bits affect. Bit
 * 0x1 is text, 0x2 is state and 0x4 is a full refresh, so tests against 0x5 and 0x6 cover each
 * value and a full refresh. Dirty-flag access is synchronized because setters and rebinding may
 * run on different threads.
 */
package com.telvolin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telvolin.widgets.new_design.buttons.ButtonState;

public class SectionSecondaryButtonSavingBindingImpl extends SectionSecondaryButtonSavingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id table, mapBindings fills the three slots only from the layout's bound views.
        sViewsWithIds = null;
    }

    public SectionSecondaryButtonSavingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: 0 is the container, 1 the progress bar, 2 the button, as read in the
        // constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private SectionSecondaryButtonSavingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ProgressBar) bindings[1]
            );
        this.buttonSectionContainer.setTag(null);
        this.doneButton.setTag(null);
        this.loadingData.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit and schedules the first rebind, so both the text and the state
        // are applied at least once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone is enough: every update check in executeBindings includes that bit.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 15 and 114 are the same ids the setters pass to notifyPropertyChanged; any other id
        // returns false.
        if (15 == variableId) {
            setButtonText((String) variable);
        }
        else if (114 == variableId) {
            setState((ButtonState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setButtonText(@Nullable String ButtonText) {
        this.mButtonText = ButtonText;
        synchronized(this) {
            // Bit 0x1 makes the next executeBindings rerun the text update (the 0x5 check) but not
            // the state updates.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Override
    public void setState(@Nullable ButtonState State) {
        this.mState = State;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(114);
        // Bit 0x2 triggers the 0x6 branch, which updates the button's enabled state and the
        // visibility of both views.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies then clears the flags under the lock, so a setter called during binding sets
            // fresh bits for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String buttonText = mButtonText;
        boolean stateEnabled = false;
        boolean stateSaving = false;
        int stateSavingViewINVISIBLEViewVISIBLE = 0;

        com.telvolin.widgets.new_design.buttons.ButtonState state = mState;
        int stateSavingViewVISIBLEViewGONE = 0;

        // Example: state SAVING gives stateEnabled false and stateSaving true, so the button
        // becomes INVISIBLE and the progress bar VISIBLE. ENABLED makes the button enabled and
        // VISIBLE and hides the bar with GONE. A null state leaves the button visible but
        // disabled, with the bar GONE.
        if ((dirtyFlags & 0x6L) != 0) {

                // read state == ButtonState.ENABLED
                stateEnabled = state == ButtonState.ENABLED;
                // read state == ButtonState.SAVING
                stateSaving = state == ButtonState.SAVING;
                if((dirtyFlags & 0x6L) != 0) {
                    if(stateSaving) {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                            dirtyFlags |= 0x20L;
                    }
                }

                // read state == ButtonState.SAVING ? View.VISIBLE : View.GONE
                stateSavingViewVISIBLEViewGONE = ((stateSaving) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read state == ButtonState.SAVING ? View.INVISIBLE : View.VISIBLE
                stateSavingViewINVISIBLEViewVISIBLE = ((stateSaving) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Clickable, enabled and focusable all follow stateEnabled, so any state other than
            // ENABLED, null included, blocks taps.
            this.doneButton.setClickable(stateEnabled);
            this.doneButton.setEnabled(stateEnabled);
            this.doneButton.setFocusable(stateEnabled);
            // INVISIBLE while saving keeps the button's space in the layout so the spinner can sit
            // where it was.
            this.doneButton.setVisibility(stateSavingViewINVISIBLEViewVISIBLE);
            this.loadingData.setVisibility(stateSavingViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // Runs only for a text change or a full refresh; buttonText may be null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.doneButton, buttonText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): buttonText
        flag 1 (0x2L): state
        flag 2 (0x4L): null
        flag 3 (0x8L): state == ButtonState.SAVING ? View.VISIBLE : View.GONE
        flag 4 (0x10L): state == ButtonState.SAVING ? View.VISIBLE : View.GONE
        flag 5 (0x20L): state == ButtonState.SAVING ? View.INVISIBLE : View.VISIBLE
        flag 6 (0x40L): state == ButtonState.SAVING ? View.INVISIBLE : View.VISIBLE
    flag mapping end*/
}
