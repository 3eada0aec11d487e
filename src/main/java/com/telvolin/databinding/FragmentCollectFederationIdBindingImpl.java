/*
 * Connects the collect-federation-id views once and then pushes the ButtonState into the included
 * saving-button binding whenever a rebind runs. Changes are tracked as bits in mDirtyFlags.
 * setButtonState and invalidateAll set bits and request a rebind, and onFieldChange sets a bit
 * when the included binding reports a change. executeBindings takes and clears the bits and
 * applies only what they call for. The included binding is registered as contained, so its
 * lifecycle owner, its pending state and its binding pass all follow this one.
 */
package com.telvolin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telvolin.R;

public class FragmentCollectFederationIdBindingImpl extends FragmentCollectFederationIdBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 16 is the size of the bindings array. Slot 0 is the root, slot 1 is the container of the
        // include, slot 2 is the included binding, and slots 3 to 15 are the views listed by id
        // below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(1, 
            new String[] {"section_button_saving"},
            new int[] {2},
            new int[] {R.layout.section_button_saving});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.go_back, 3);
        sViewsWithIds.put(R.id.title, 4);
        sViewsWithIds.put(R.id.subtitle, 5);
        sViewsWithIds.put(R.id.textInputLayout, 6);
        sViewsWithIds.put(R.id.editText, 7);
        sViewsWithIds.put(R.id.lnl_invalid_federation_id, 8);
        sViewsWithIds.put(R.id.we_couldn_t, 9);
        sViewsWithIds.put(R.id.could_be_fr, 10);
        sViewsWithIds.put(R.id.snack_bar_like_error_container, 11);
        sViewsWithIds.put(R.id.snack_bar_like_error_text, 12);
        sViewsWithIds.put(R.id.closeErrorButton, 13);
        sViewsWithIds.put(R.id.skipBtnContainer, 14);
        sViewsWithIds.put(R.id.btnText, 15);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public FragmentCollectFederationIdBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills the 16-slot array using sIncludes and
        // sViewsWithIds. The private constructor then casts each slot to its field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentCollectFederationIdBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: one observable slot, which is used for the included
        // binding as localFieldId 0.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[15]
            , (com.telvolin.databinding.SectionButtonSavingBinding) bindings[2]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.TextView) bindings[10]
            , (com.google.android.material.textfield.TextInputEditText) bindings[7]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.FrameLayout) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            );
        // Links the included binding to this one, so a rebind that it requests goes through this
        // binding's pass.
        setContainedBinding(this.buttonUpdateTags);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // The root and the include container are not in sViewsWithIds, so they are found by tag.
        // Clearing the tags leaves no binding tag on these views.
        this.mboundView0.setTag(null);
        this.sectionButtonContainer.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial value of mDirtyFlags with 0x4 and schedules the first
        // pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone is enough because executeBindings tests 0x6. A full invalidate
                // therefore applies the state even if setButtonState was never called; with no
                // state set, the first pass calls setState(null).
                mDirtyFlags = 0x4L;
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
        // The included binding counts too, since its pass runs inside this binding's
        // executeBindings.
        if (buttonUpdateTags.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than 14. A value that is not a ButtonState fails the cast
        // with ClassCastException.
        boolean variableSet = true;
        // 14: id of the buttonState variable
        if (14 == variableId) {
            setButtonState((com.telvolin.widgets.new_design.buttons.ButtonState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setButtonState(@Nullable com.telvolin.widgets.new_design.buttons.ButtonState ButtonState) {
        this.mButtonState = ButtonState;
        synchronized(this) {
            // The bit is set under the same lock that executeBindings uses to read and clear the
            // flags, so a change made during a pass survives for the next pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        buttonUpdateTags.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeButtonUpdateTags((com.telvolin.databinding.SectionButtonSavingBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeButtonUpdateTags(com.telvolin.databinding.SectionButtonSavingBinding ButtonUpdateTags, int fieldId) {
        switch (fieldId) {
            // 0: every property changed
            case 0: {
                synchronized(this) {
                        // Bit 0x1 triggers a rebind, but executeBindings only tests 0x6, so this
                        // change alone does not call setState. The included binding refreshes
                        // itself through executeBindingsOn.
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
        // Takes and clears the flags in one locked step, so bits set afterwards stay for the next
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.telvolin.widgets.new_design.buttons.ButtonState buttonState = mButtonState;
        // 0x6 joins the buttonState bit 0x2 and the full-invalidate bit 0x4. For example, flags
        // 0x1 give 0x1 & 0x6 = 0, so setState is skipped.
        if ((dirtyFlags & 0x6L) != 0) {
            this.buttonUpdateTags.setState(buttonState);
        }
        // Runs the included binding's pending work on every pass, whatever flags were set.
        executeBindingsOn(buttonUpdateTags);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): buttonUpdateTags
        flag 1 (0x2L): buttonState
        flag 2 (0x4L): null
    flag mapping end*/
}
