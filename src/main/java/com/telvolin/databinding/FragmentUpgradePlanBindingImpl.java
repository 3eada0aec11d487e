/*
 * Implements the upgrade plan binding. It maps the layout's views, and on each binding pass
 * forwards the ButtonState to the included save button and sets that button's text on a full
 * refresh. setState stores the value, marks bit 0x2 under the instance lock and requests a rebind;
 * executeBindings takes and clears the bits and acts only on those set. invalidateAll forces a
 * full pass here and in the included button binding, which is flushed at the end of every pass.
 */
package com.telvolin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.telvolin.R;

public class FragmentUpgradePlanBindingImpl extends FragmentUpgradePlanBinding {

    /**
     * Slot 1 holds the view that contains the included section_button_saving layout, whose binding
     * goes into slot 2 of six.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * These views are placed by id into slots 3 to 5.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(1, 
            new String[] {"section_button_saving"},
            new int[] {2},
            new int[] {R.layout.section_button_saving});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.textViewDescription, 3);
        sViewsWithIds.put(R.id.errorContainer, 4);
        sViewsWithIds.put(R.id.closeErrorButton, 5);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView1;

    public FragmentUpgradePlanBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the six-slot array that the private constructor casts by position.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentUpgradePlanBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the single observed local field slot, used for the included button. bindings[0]
        // is the root, passed in as upgradePlanLayout.
        super(bindingComponent, root, 1
            , (com.telvolin.databinding.SectionButtonSavingBinding) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // Makes the included button binding a child of this one.
        setContainedBinding(this.button);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.upgradePlanLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones initial value with the full-refresh bit, which both
                // branches in executeBindings test.
                mDirtyFlags = 0x4L;
        }
        // The included binding has its own flags, so it is invalidated separately.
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
        if (button.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 114 is the id setState reports; any other id returns false without changing anything.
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
            // Bit 0x2 reaches only the setState branch, through mask 0x6; the text branch needs
            // 0x4.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(114);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included button observes lifecycle-aware data with the same owner.
        this.button.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(
        int localFieldId,
        @Nullable Object object,
        int fieldId
    ) {
        switch (localFieldId) {
            case 0 :
                return onChangeButton(((com.telvolin.databinding.SectionButtonSavingBinding) object), fieldId);
        }
        return false;
    }
    private boolean onChangeButton(SectionButtonSavingBinding Button, int fieldId) {
        // Only field id 0 of the button binding is handled, by marking bit 0x1; other ids return
        // false.
        switch (fieldId) {
            case 0: {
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
        // The flags are copied and cleared under the lock; a setState after this point sets its
        // bit again and triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.telvolin.widgets.new_design.buttons.ButtonState state = mState;
        // Only a full refresh sets 0x4, so the text resource is loaded on creation and after
        // invalidateAll.
        if ((dirtyFlags & 0x4L) != 0) {

                this.button.setButtonText(getRoot().getResources().getString(R.string.subscription_get_started));
        }
        // Runs on a state change or a full refresh; a null state is forwarded as null.
        if ((dirtyFlags & 0x6L) != 0) {

            this.button.setState(state);
        }
        // Flushes the included button so the text and state set above reach its views in this
        // pass.
        executeBindingsOn(button);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /* flag mapping
        flag 0 (0x1L): button
        flag 1 (0x2L): state
        flag 2 (0x4L): null
    flag mapping end*/
}
