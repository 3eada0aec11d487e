/*
 * Binds the used-since bottom sheet, whose root LinearLayout contains an included
 * section_button_saving layout alongside a back button, a calendar and error views. The
 * constructor maps six slots, makes this binding the container of the included button binding and
 * invalidates both. setState stores the value and sets bit 0x2. executeBindings then forwards the
 * state into the child as its state variable and runs the child's pending bindings. Bit 0x1 tracks
 * whole-child changes and 0x4 a full invalidation.
 */
package com.telvolin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telvolin.BR;
import com.telvolin.R;

/**
 * Binds bottom_sheet_used_since.
 */
public class BottomSheetUsedSinceBindingImpl extends BottomSheetUsedSinceBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six slots: 0 the root, 1 the back button, 2 the included layout, and 3 to 5 the calendar
        // and error views.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0,
            new String[] {"section_button_saving"},
            new int[] {2},
            new int[] {R.layout.section_button_saving});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.backButton, 1);
        sViewsWithIds.put(R.id.calendarView, 3);
        sViewsWithIds.put(R.id.closeErrorButton, 4);
        sViewsWithIds.put(R.id.errorContainer, 5);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public BottomSheetUsedSinceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private BottomSheetUsedSinceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are cast in the parent's argument order, so slot 2, the include, comes second,
        // after the back button.
        super(bindingComponent, root, 1
            , (android.widget.ImageButton) bindings[1]
            , (com.telvolin.databinding.SectionButtonSavingBinding) bindings[2]
            , (com.prolificinteractive.materialcalendarview.MaterialCalendarView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            );
        setContainedBinding(this.button);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting 0x4 alone is enough for a full pass because executeBindings tests the
                // mask 0x6, which includes this bit.
                mDirtyFlags = 0x4L;
        }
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
        if (BR.state == variableId) {
            setState((com.telvolin.widgets.new_design.buttons.ButtonState) variable);
        }
        else {
            // Only BR.state is known to this layout; any other id returns false with nothing
            // stored.
            variableSet = false;
        }
        return variableSet;
    }

    public void setState(@Nullable com.telvolin.widgets.new_design.buttons.ButtonState state) {
        this.mState = state;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.state);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        button.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeButton((com.telvolin.databinding.SectionButtonSavingBinding) object, fieldId);
        }
        return false;
    }
    /**
     * BR._all means every property of the child changed; only then is bit 0x1 set and true
     * returned.
     */
    private boolean onChangeButton(com.telvolin.databinding.SectionButtonSavingBinding Button, int fieldId) {
        if (fieldId == BR._all) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.telvolin.widgets.new_design.buttons.ButtonState state = mState;
        // 0x6 covers state (0x2) and full invalidation (0x4). After setState alone the mask is
        // 0x2, and 0x2 & 0x6 = 2, so the state is pushed. After only a child change the mask is
        // 0x1, and 0x1 & 0x6 = 0, so it is not resent.
        if ((dirtyFlags & 0x6L) != 0) {
            this.button.setVariable(BR.state, state);
        }
        // Runs the child's bindings after it has received the new state, so its views reflect that
        // state in this same pass.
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
