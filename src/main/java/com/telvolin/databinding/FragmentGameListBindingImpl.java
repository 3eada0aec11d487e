/*
 * Binds the game-list layout. The view tree is mapped into nine slots, and the typed views plus
 * two included sub-bindings (a toolbar and a saving-button section) go to the base class, with
 * pending work tracked in a bit mask. The constructor invalidates everything, so the first
 * executeBindings pass sets the done button's text from a string resource. Every pass also flushes
 * both children. A change reported by either child sets that child's own dirty bit through
 * onFieldChange, and invalidation and the lifecycle owner are passed down to both children.
 */
package com.telvolin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telvolin.R;

public class FragmentGameListBindingImpl extends FragmentGameListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, slot 1 is the FrameLayout that holds the button section, slots 2 and
        // 3 are the two includes, and slots 4 to 8 are the views found by id. The 9 here must
        // match the count given to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"common_toolbar_bowler_stats"},
            new int[] {2},
            new int[] {R.layout.common_toolbar_bowler_stats});
        sIncludes.setIncludes(1, 
            new String[] {"section_button_saving"},
            new int[] {3},
            new int[] {R.layout.section_button_saving});
        // Each id is paired with the slot that the constructor reads back by index. For example,
        // R.id.closeErrorButton lands in slot 8 and becomes the ImageView argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.subtitleText, 4);
        sViewsWithIds.put(R.id.recyclerView, 5);
        sViewsWithIds.put(R.id.snack_bar_like_error_container, 6);
        sViewsWithIds.put(R.id.snack_bar_like_error_text, 7);
        sViewsWithIds.put(R.id.closeErrorButton, 8);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView1;

    public FragmentGameListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentGameListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed child fields: field 0 is the toolbar binding and field 1
        // is the button section, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (com.telvolin.databinding.SectionButtonSavingBinding) bindings[3]
            , (android.widget.ImageView) bindings[8]
            , (com.telvolin.databinding.CommonToolbarBowlerStatsBinding) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            );
        setContainedBinding(this.buttonDone);
        setContainedBinding(this.commonToolbar);
        // Tags left on these views during inflation are cleared, and then the root is tagged with
        // this binding.
        this.gameListRoot.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning drops any pending 0x1 or 0x2 bits, which executeBindings never tests;
                // both children are invalidated on the next lines.
                mDirtyFlags = 0x4L;
        }
        commonToolbar.invalidateAll();
        buttonDone.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Work counts as pending while this mask is non-zero or either child still has pending
        // bindings.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (commonToolbar.hasPendingBindings()) {
            return true;
        }
        if (buttonDone.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Pushing the owner down lets the included layouts follow the same lifecycle as this
        // binding.
        super.setLifecycleOwner(lifecycleOwner);
        commonToolbar.setLifecycleOwner(lifecycleOwner);
        buttonDone.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCommonToolbar((com.telvolin.databinding.CommonToolbarBowlerStatsBinding) object, fieldId);
            case 1 :
                return onChangeButtonDone((com.telvolin.databinding.SectionButtonSavingBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCommonToolbar(com.telvolin.databinding.CommonToolbarBowlerStatsBinding CommonToolbar, int fieldId) {
        // Only property id 0 on the toolbar marks bit 0x1; any other id returns false and requests
        // nothing. onChangeButtonDone does the same with bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeButtonDone(com.telvolin.databinding.SectionButtonSavingBinding ButtonDone, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and cleared under the lock, so a bit set by another thread while the
        // views update survives for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String buttonDoneButtonText = null;

        // Only a full invalidation sets 0x4, so the text is reloaded only then. For example, the
        // constructor's invalidateAll makes the first pass load continue_button and hand it to
        // buttonDone.
        if ((dirtyFlags & 0x4L) != 0) {

            buttonDoneButtonText = getRoot().getResources().getString(R.string.continue_button);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            this.buttonDone.setButtonText(buttonDoneButtonText);
        }
        // The children run after the text is handed over, so the button section binds the new text
        // in this same pass.
        executeBindingsOn(commonToolbar);
        executeBindingsOn(buttonDone);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): commonToolbar
        flag 1 (0x2L): buttonDone
        flag 2 (0x4L): null
    flag mapping end*/
}
