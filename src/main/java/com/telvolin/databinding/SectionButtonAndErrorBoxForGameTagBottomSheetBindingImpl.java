/*
 * Drives the bottom-sheet box's two included buttons from three bindable values: one shared state,
 * a primary text and a secondary text. Each setter stores its value, sets its own bit in
 * mDirtyFlags and requests a rebind. executeBindings takes and clears the bits under the lock,
 * forwards each changed value to the include that shows it, and then flushes both includes. The
 * state goes to both buttons in the same step, and pending checks, invalidation and the lifecycle
 * owner all cover both nested bindings.
 */
package com.telvolin.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.telvolin.R;
import com.telvolin.widgets.new_design.buttons.ButtonState;

public class SectionButtonAndErrorBoxForGameTagBottomSheetBindingImpl extends SectionButtonAndErrorBoxForGameTagBottomSheetBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are seven slots: 0 is the root frame, 1 is the LinearLayout holding the includes,
        // 2 and 3 are the primary and secondary includes, and 4 to 6 are the error container, its
        // text and the close button.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(1, 
            new String[] {"section_button_saving", "section_secondary_button_saving"},
            new int[] {2, 3},
            new int[] {R.layout.section_button_saving,
                R.layout.section_secondary_button_saving});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.snack_bar_like_error_container, 4);
        sViewsWithIds.put(R.id.snack_bar_like_error_text, 5);
        sViewsWithIds.put(R.id.closeErrorButton, 6);
    }
    @NonNull
    private final LinearLayout mboundView1;

    public SectionButtonAndErrorBoxForGameTagBottomSheetBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private SectionButtonAndErrorBoxForGameTagBottomSheetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are two observed local fields; onFieldChange maps field 0 to the secondary include
        // and field 1 to the primary one, the reverse of the argument order here.
        super(bindingComponent, root, 2
            , (SectionButtonSavingBinding) bindings[2]
            , (SectionSecondaryButtonSavingBinding) bindings[3]
            , (ImageView) bindings[6]
            , (FrameLayout) bindings[0]
            , (FrameLayout) bindings[4]
            , (TextView) bindings[5]
            );
        setContainedBinding(this.buttonUpdateTags);
        setContainedBinding(this.buttonUpdateTags2);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.sectionButtonContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 lies in all three masks tested by executeBindings (0x30, 0x24 and 0x28), so
                // a full invalidation resends both texts and the state.
                mDirtyFlags = 0x20L;
        }
        buttonUpdateTags.invalidateAll();
        buttonUpdateTags2.invalidateAll();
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
        if (buttonUpdateTags2.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 14 and 15 match the plain button-and-error box, and 100 carries the secondary text.
        // Unknown ids return false and change nothing, and a value of the wrong type fails its
        // cast.
        if (14 == variableId) {
            setButtonState((ButtonState) variable);
        }
        else if (100 == variableId) {
            setSecondButtonText((String) variable);
        }
        else if (15 == variableId) {
            setButtonText((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setButtonState(@Nullable ButtonState ButtonState) {
        this.mButtonState = ButtonState;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    public void setSecondButtonText(@Nullable String SecondButtonText) {
        this.mSecondButtonText = SecondButtonText;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(100);
        super.requestRebind();
    }
    public void setButtonText(@Nullable String ButtonText) {
        this.mButtonText = ButtonText;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        buttonUpdateTags.setLifecycleOwner(lifecycleOwner);
        // Both includes get the same owner, so lifecycle-aware data in either one is observed
        // under the same lifecycle as this binding.
        buttonUpdateTags2.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeButtonUpdateTags2((SectionSecondaryButtonSavingBinding) object, fieldId);
            case 1 :
                return onChangeButtonUpdateTags((SectionButtonSavingBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeButtonUpdateTags2(SectionSecondaryButtonSavingBinding ButtonUpdateTags2, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Bits 0x1 and 0x2 only keep hasPendingBindings true until the next pass;
                        // no mask in executeBindings tests them, and both includes are flushed
                        // every pass anyway.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeButtonUpdateTags(SectionButtonSavingBinding ButtonUpdateTags, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshotting and clearing together means a value set during the pass raises new bits
        // rather than having them wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ButtonState buttonState = mButtonState;
        String secondButtonText = mSecondButtonText;
        String buttonText = mButtonText;

        if ((dirtyFlags & 0x30L) != 0) {
            this.buttonUpdateTags.setButtonText(buttonText);
        }
        // Example: setButtonState alone leaves 0x4. Since 0x4 & 0x24 is nonzero, both buttons get
        // the state, while 0x4 & 0x30 and 0x4 & 0x28 are zero, so neither text is resent.
        if ((dirtyFlags & 0x24L) != 0) {
            this.buttonUpdateTags.setState(buttonState);
            this.buttonUpdateTags2.setState(buttonState);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            this.buttonUpdateTags2.setButtonText(secondButtonText);
        }
        // Flushes the primary include and then the secondary one, so the values handed over above
        // reach their views in this pass.
        executeBindingsOn(buttonUpdateTags);
        executeBindingsOn(buttonUpdateTags2);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): buttonUpdateTags2
        flag 1 (0x2L): buttonUpdateTags
        flag 2 (0x4L): buttonState
        flag 3 (0x8L): secondButtonText
        flag 4 (0x10L): buttonText
        flag 5 (0x20L): null
    flag mapping end*/
}
