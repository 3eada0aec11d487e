/*
 * Concrete binding for fragment_create_tag. A static table maps view ids and one included layout
 * to slots of an 11-entry array, which mapBindings fills in a single walk of the view tree; the
 * private constructor then hands those slots to the superclass fields. Changes are recorded as
 * bits in mDirtyFlags under the instance lock, and requestRebind schedules the work.
 * executeBindings later clears the flags, pushes the button state into the included
 * SectionButtonSavingBinding and runs that child's bindings. Lifecycle owner and invalidation are
 * forwarded to the child so both stay in step.
 */
package com.telvolin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentCreateTagBindingImpl extends FragmentCreateTagBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eleven slots: 0 is the root, 1 the section container, 2 the included binding, and 3 to
        // 10 the views listed below. setIncludes(1, ...) says the include section_button_saving
        // lives inside the view in slot 1 and its binding goes into slot 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(1, 
            new String[] {"section_button_saving"},
            new int[] {2},
            new int[] {com.telvolin.R.layout.section_button_saving});
        // Maps each plain view id to its slot; slots 0 to 2 are not listed here and are filled by
        // mapBindings through the root and include entries instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.telvolin.R.id.go_back, 3);
        sViewsWithIds.put(com.telvolin.R.id.title, 4);
        sViewsWithIds.put(com.telvolin.R.id.subtitle, 5);
        sViewsWithIds.put(com.telvolin.R.id.textInputLayout, 6);
        sViewsWithIds.put(com.telvolin.R.id.editText, 7);
        sViewsWithIds.put(com.telvolin.R.id.snack_bar_like_error_container, 8);
        sViewsWithIds.put(com.telvolin.R.id.snack_bar_like_error_text, 9);
        sViewsWithIds.put(com.telvolin.R.id.closeErrorButton, 10);
    }
    /**
     * Root LinearLayout from slot 0, kept so its mapping tag can be cleared.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentCreateTagBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 11 must match sIncludes, or slot indices used by the private constructor would
        // not line up.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentCreateTagBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The literal 1 is the local field count (one tracked field, id 0, see onFieldChange).
        // Slots map by index, e.g. bindings[2] becomes buttonUpdateTags and bindings[1] becomes
        // sectionButtonContainer.
        super(bindingComponent, root, 1
            , (com.telvolin.databinding.SectionButtonSavingBinding) bindings[2]
            , (android.widget.ImageView) bindings[10]
            , (com.google.android.material.textfield.TextInputEditText) bindings[7]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            , (android.widget.TextView) bindings[4]
            );
        // Makes this binding the container of the included one, so the child's rebind requests
        // route through this binding and run inside executeBindings here.
        setContainedBinding(this.buttonUpdateTags);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag used during mapping on both tagged views, freeing the tag slot once the
        // references are held in fields.
        this.mboundView0.setTag(null);
        this.sectionButtonContainer.setTag(null);
        // Stores this binding on the root so it can later be looked up from the view.
        setRootTag(root);
        // Forces a first pass so the initial button state reaches the child even if no setter is
        // ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns the invalidate-all bit rather than OR-ing; it is enough because
                // executeBindings tests 0x6, e.g. 0x4 & 0x6 = 0x4, so setState still runs.
                mDirtyFlags = 0x4L;
        }
        // The child has its own dirty flags, so it must be invalidated separately to refresh all
        // of its bindings.
        buttonUpdateTags.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending if this binding has any dirty bit or the included binding still has work.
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
        // The same id is passed to notifyPropertyChanged below; any other id returns false so the
        // caller knows this layout has no such variable.
        if (14 == variableId) {
            setButtonState((com.telvolin.widgets.new_design.buttons.ButtonState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * No comparison with the old value is made, so setting an equal state still marks it dirty and
     * rebinds.
     */
    public void setButtonState(@Nullable com.telvolin.widgets.new_design.buttons.ButtonState ButtonState) {
        this.mButtonState = ButtonState;
        synchronized(this) {
            // Bit 0x2 is the buttonState flag from the legend on mDirtyFlags.
            mDirtyFlags |= 0x2L;
        }
        // Informs any property-change listeners registered on this binding before the views
        // themselves are updated.
        notifyPropertyChanged(14);
        // Only schedules executeBindings; several setter calls before the next frame coalesce into
        // one pass.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The child gets the same owner so any lifecycle-aware observation inside it starts and
        // stops with this binding.
        buttonUpdateTags.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 exists, matching the count of 1 given to the superclass.
        switch (localFieldId) {
            case 0 :
                return onChangeButtonUpdateTags((com.telvolin.databinding.SectionButtonSavingBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeButtonUpdateTags(com.telvolin.databinding.SectionButtonSavingBinding ButtonUpdateTags, int fieldId) {
        // Field id 0 marks a change to the child as a whole and sets bit 0x1; since 0x1 is outside
        // the 0x6 mask, it re-runs the child's bindings without calling setState again.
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
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a setter running during this pass sets fresh bits
        // for the next pass instead of having them wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.telvolin.widgets.new_design.buttons.ButtonState buttonState = mButtonState;
        // 0x6 covers the buttonState bit and the invalidate-all bit; flags of 0x1 alone skip this
        // block.
        if ((dirtyFlags & 0x6L) != 0) {

            this.buttonUpdateTags.setState(buttonState);
        }
        // Runs the child's pending bindings on every pass, even when nothing in this binding is
        // dirty.
        executeBindingsOn(buttonUpdateTags);
    }
    // dirty flag: 0x1L buttonUpdateTags, 0x2L buttonState, 0x4L invalidate all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
