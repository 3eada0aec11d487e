/*
 * Keeps the empty_arsenal texts and the included button in step with the values set on this
 * binding. Each setter records a value, sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings later reads and clears those bits under the lock and updates only the views
 * whose bits were set. The included button binding is registered as contained and receives
 * invalidation and the lifecycle owner; it is also executed at the end of every pass.
 */
package com.telvolin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telvolin.R;

public class EmptyArsenalBindingImpl extends EmptyArsenalBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four views are bound; the include tagged section_button_saving inside view 0 is placed
        // in binding slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"section_button_saving"},
            new int[] {3},
            new int[] {com.telvolin.R.layout.section_button_saving});
        sViewsWithIds = null;
    }

    public EmptyArsenalBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a four-slot array used by the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private EmptyArsenalBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, the included binding. Slots map as 0 error view, 1 header, 2
        // explanation and 3 included button.
        super(bindingComponent, root, 1
            , (com.telvolin.databinding.SectionButtonSavingBinding) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            );
        // Links the included binding to this one as its container.
        setContainedBinding(this.buttonBuildArsenal);
        // Clears the tags that mapBindings relied on to locate these views.
        this.errorExplanation.setTag(null);
        this.errorHeader.setTag(null);
        this.errorView.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass fills all views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x8 is set, yet it falls inside both text masks 0xc and 0xa, so the
                // next pass rewrites both texts and reconfigures the button.
                mDirtyFlags = 0x8L;
        }
        buttonBuildArsenal.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (buttonBuildArsenal.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable IDs 49 and 27 match the IDs each setter notifies; any other ID leaves the
        // binding unchanged and returns false.
        if (49 == variableId) {
            setHeader((java.lang.String) variable);
        }
        else if (27 == variableId) {
            setDescription((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHeader(@Nullable String Header) {
        this.mHeader = Header;
        synchronized(this) {
            // Example: after setHeader alone the flags are 0x2. 0x2 & 0xa is nonzero, so the
            // header text updates; 0x2 & 0xc and 0x2 & 0x8 are zero, so the description and button
            // are left alone.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }
    @Override
    public void setDescription(@Nullable String Description) {
        this.mDescription = Description;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        buttonBuildArsenal.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeButtonBuildArsenal((com.telvolin.databinding.SectionButtonSavingBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeButtonBuildArsenal(com.telvolin.databinding.SectionButtonSavingBinding ButtonBuildArsenal, int fieldId) {
        // Only fieldId 0 sets bit 0x1; any other field change is ignored and returns false.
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
        synchronized(this) {
            // Snapshot and clear under the lock, so a setter running during this pass sets bits
            // for the next pass instead of having them lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String header = mHeader;
        java.lang.String description = mDescription;

        if ((dirtyFlags & 0xcL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.errorExplanation, description);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.errorHeader, header);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            this.buttonBuildArsenal.setButtonText(getRoot().getResources().getString(R.string.profile_arsenal_button));
            this.buttonBuildArsenal.setState(com.telvolin.widgets.new_design.buttons.ButtonState.ENABLED);
        }
        // Runs the included binding's own pending updates on every pass, whatever the flags were.
        executeBindingsOn(buttonBuildArsenal);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): buttonBuildArsenal
        flag 1 (0x2L): header
        flag 2 (0x4L): description
        flag 3 (0x8L): null
    flag mapping end*/
}
