/*
 * Concrete binding for the note-input layout: it locates ten binding slots, wires in the included
 * saving-button section, and pushes buttonState into that section when it changes. Setters and
 * change callbacks only set bits in mDirtyFlags under this object's lock and then request a
 * rebind. executeBindings later copies the flags, resets them to zero and does only the work whose
 * bits are set. The included binding is registered as a contained binding, and its invalidation,
 * pending check, lifecycle owner and execution are chained to this one's.
 */
package com.telvolin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.telvolin.R;
import com.telvolin.widgets.new_design.buttons.ButtonState;

public class FragmentNoteInputBindingImpl extends FragmentNoteInputBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Ten slots in all; slot 1, the section container, includes section_button_saving, and
        // that layout's binding is placed in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(1, 
            new String[] {"section_button_saving"},
            new int[] {2},
            new int[] {R.layout.section_button_saving});
        // Views that have ids but no expressions get the fixed slots 3 to 9, so the constructor
        // can cast them by index.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.go_back, 3);
        sViewsWithIds.put(R.id.title, 4);
        sViewsWithIds.put(R.id.textInputLayout, 5);
        sViewsWithIds.put(R.id.editText, 6);
        sViewsWithIds.put(R.id.snack_bar_like_error_container, 7);
        sViewsWithIds.put(R.id.snack_bar_like_error_text, 8);
        sViewsWithIds.put(R.id.closeErrorButton, 9);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The constructor's invalidateAll overwrites this starting value with 0x4.
     */
    private long mDirtyFlags = -1L;

    public FragmentNoteInputBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills a 10-element array indexed by the slot numbers set up
        // in the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentNoteInputBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field: the included binding, which onFieldChange knows as local field
        // 0.
        super(bindingComponent, root, 1
            , (com.telvolin.databinding.SectionButtonSavingBinding) bindings[2]
            , (android.widget.ImageView) bindings[9]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        setContainedBinding(this.buttonUpdateTags);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tags removes the binding markers once the views have been found, so the
        // markers are never read again as app data.
        this.mboundView0.setTag(null);
        this.sectionButtonContainer.setTag(null);
        setRootTag(root);
        // Forces a first full pass, so the section receives buttonState even if it is never set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the full-pass bit is set; executeBindings' mask 0x6 also accepts it, so a
                // full pass behaves like a buttonState change.
                mDirtyFlags = 0x4L;
        }
        // The included layout is invalidated as well so its own bindings rerun on the next pass.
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
        // Pending work in the included binding counts as pending here too.
        if (buttonUpdateTags.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 14 is accepted; any other id returns false so the caller learns the variable
        // does not belong to this layout.
        if (14 == variableId) {
            setButtonState((ButtonState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setButtonState(@Nullable ButtonState ButtonState) {
        this.mButtonState = ButtonState;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Observers of the property are notified before the rebind is requested.
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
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
    private boolean onChangeButtonUpdateTags(SectionButtonSavingBinding ButtonUpdateTags, int fieldId) {
        // field id 0 stands for any property of the included binding
        if (fieldId == 0) {
            // Bit 0x1 is recorded, but executeBindings does not test it, because the included
            // binding applies its own changes through executeBindingsOn.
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
            // Copying and clearing under the lock means a setter running during this pass sets
            // fresh bits for the next pass instead of having them wiped out.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ButtonState buttonState = mButtonState;

        // 0x6 is buttonState's bit 0x2 plus the full-pass bit 0x4; after invalidateAll the flags
        // are 0x4 and 0x4 & 0x6 = 0x4, so setState runs even with a null state.
        if ((dirtyFlags & 0x6L) != 0) {

            this.buttonUpdateTags.setState(buttonState);
        }
        // Runs on every pass, so the included section applies its own pending bindings whether or
        // not buttonState changed.
        executeBindingsOn(buttonUpdateTags);
    }

    /* flag mapping
        flag 0 (0x1L): buttonUpdateTags
        flag 1 (0x2L): buttonState
        flag 2 (0x4L): null
    flag mapping end*/
}
