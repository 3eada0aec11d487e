/*
 * Binds a saving-button section, made of a container, a text view and a progress bar, to a button
 * text and a ButtonState. Each setter stores its value, sets a dirty bit and requests a rebind.
 * executeBindings takes the bits and clears them under the lock, then updates only the views whose
 * inputs changed. Bit 0x1 marks the text, 0x2 the state and 0x4 invalidate-all, so a new instance
 * or a call to invalidateAll refreshes every view.
 */
package com.telvolin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class SectionButtonSavingBindingImpl extends SectionButtonSavingBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    /**
     * Starts at -1 so that every bit is set until the constructor's invalidateAll replaces the
     * value with the single invalidate-all bit.
     */
    private long mDirtyFlags = -1L;

    public SectionButtonSavingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The bindings array has three slots, indices 0 to 2, which the private constructor casts
        // to the container, the progress bar and the done text view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private SectionButtonSavingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, so onFieldChange never
        // has work to do.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ProgressBar) bindings[1]
            );
        // The tags used to find the views are cleared once the views are mapped, and setRootTag
        // then ties the root view to this binding.
        this.buttonSectionContainer.setTag(null);
        this.doneButton.setTag(null);
        this.loadingData.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the invalidate-all bit, and both masks in executeBindings (0x6 and 0x5)
                // include it, so the next pass rewrites every view.
                mDirtyFlags = 0x4L;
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
        // A known id with a value of the wrong type fails in the cast, and an unknown id returns
        // false so the caller can see that the variable was not applied here.
        if (15 == variableId) {
            setButtonText((java.lang.String) variable);
        }
        else if (114 == variableId) {
            setState((com.telvolin.widgets.new_design.buttons.ButtonState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setButtonText(@Nullable java.lang.String ButtonText) {
        this.mButtonText = ButtonText;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers are notified with the same id that setVariable routes to this setter.
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Override
    public void setState(@Nullable com.telvolin.widgets.new_design.buttons.ButtonState State) {
        this.mState = State;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(114);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared in one locked step, so a setter called during the
            // pass sets fresh bits for the next rebind and none are lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String buttonText = mButtonText;
        com.telvolin.widgets.new_design.buttons.ButtonState state = mState;
        boolean stateEnabled = false;
        boolean stateSaving = false;
        int stateSavingViewVISIBLEViewGONE = 0;
        int stateSavingViewINVISIBLEViewVISIBLE = 0;

        // This runs when the state (0x2) or invalidate-all (0x4) is set. For example, SAVING gives
        // stateSaving true and stateEnabled false, so the done button becomes INVISIBLE but keeps
        // its space and the progress bar becomes VISIBLE. ENABLED leaves the bar GONE and the
        // button visible and enabled.
        if ((dirtyFlags & 0x6L) != 0) {

                    // A null state leaves both booleans false, giving a disabled but visible
                    // button and a hidden progress bar.
                    if (state != null) {
                        // read state.ENABLED
                        stateEnabled = (state) == (com.telvolin.widgets.new_design.buttons.ButtonState.ENABLED);
                        // read state.SAVING
                        stateSaving = (state) == (com.telvolin.widgets.new_design.buttons.ButtonState.SAVING);
                    }
                if((dirtyFlags & 0x6L) != 0) {
                    if(stateSaving) {
                            dirtyFlags |= 0x50L;
                    }
                    else {
                            dirtyFlags |= 0x28L;
                    }
                }

                    // read state.SAVING ? View.VISIBLE : View.GONE
                    stateSavingViewVISIBLEViewGONE = ((stateSaving) ? (View.VISIBLE) : (View.GONE));
                    // read state.SAVING ? View.INVISIBLE : View.VISIBLE
                    stateSavingViewINVISIBLEViewVISIBLE = ((stateSaving) ? (View.INVISIBLE) : (View.VISIBLE));
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Only ENABLED turns these on, and every other state, SAVING included, disables the
            // container and the button.
            this.buttonSectionContainer.setEnabled(stateEnabled);
            this.doneButton.setClickable(stateEnabled);
            this.doneButton.setEnabled(stateEnabled);
            this.doneButton.setFocusable(stateEnabled);
            this.doneButton.setVisibility(stateSavingViewINVISIBLEViewVISIBLE);
            this.loadingData.setVisibility(stateSavingViewVISIBLEViewGONE);
        }
        // 0x5 covers a text change or invalidate-all, so a state-only change leaves the label
        // alone.
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.doneButton, buttonText);
        }
    }
}
