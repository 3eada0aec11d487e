/*
 * Concrete binding for fragment_connect_your_center. The constructor pulls five view slots out of
 * the root, wraps the included saving-button section as buttonDone and another view as a
 * ConnectYourCenterCommonBinding, then marks itself dirty. executeBindings then gives buttonDone
 * its text from a string resource and the ENABLED state, and runs the child's own bindings.
 * Pending work is kept as bits in mDirtyFlags: 0x1 for a change reported by buttonDone and 0x2 for
 * a full invalidate. Every method touches those bits only inside synchronized(this).
 */
package com.telvolin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telvolin.R;

public class FragmentConnectYourCenterBindingImpl extends FragmentConnectYourCenterBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five slots, matching the count the constructor passes to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // The included section_button_saving layout sits in the view at slot 2 and its binding
        // goes to slot 4, which the private constructor casts to SectionButtonSavingBinding.
        sIncludes.setIncludes(2, 
            new String[]{"section_button_saving"},
            new int[]{4},
            new int[]{com.telvolin.R.layout.section_button_saving});
        // No views are mapped by id alone, so mapBindings gets null here.
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.ScrollView mboundView1;
    @Nullable
    private final com.telvolin.databinding.ConnectYourCenterCommonBinding mboundView11;
    @NonNull
    private final android.widget.FrameLayout mboundView2;

    public FragmentConnectYourCenterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a five-element array indexed as sIncludes describes; the private
        // constructor then reads slots 0 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentConnectYourCenterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, id 0, which becomes buttonDone once setContainedBinding registers it.
        super(bindingComponent, root, 1
            , (com.telvolin.databinding.SectionButtonSavingBinding) bindings[4]
            );
        // Registering the child routes its change notices to onFieldChange with localFieldId 0.
        setContainedBinding(this.buttonDone);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clearing the tag removes the layout's binding marker from the view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ScrollView) bindings[1];
        this.mboundView1.setTag(null);
        // Slot 3 may be null, so the common binding is built only when that view exists.
        this.mboundView11 = (bindings[3] != null) ? com.telvolin.databinding.ConnectYourCenterCommonBinding.bind((android.view.View) bindings[3]) : null;
        this.mboundView2 = (android.widget.FrameLayout) bindings[2];
        this.mboundView2.setTag(null);
        // Storing this binding on the root lets a later bind on the same view find it.
        setRootTag(root);
        // Sets bit 0x2 and schedules a rebind, so the first pass applies the button text and
        // state.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, leaving only 0x2, the bit that makes executeBindings
                // set the button text and state again.
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated too, so both bindings rebind on the next pass.
        buttonDone.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Its own flags are checked under the lock; the child is asked afterwards, outside it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (buttonDone.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included section uses the same lifecycle owner as this binding.
        buttonDone.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only id 0, buttonDone, is observed; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeButtonDone((com.telvolin.databinding.SectionButtonSavingBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeButtonDone(com.telvolin.databinding.SectionButtonSavingBinding ButtonDone, int fieldId) {
        // Only a whole-binding change from the child sets bit 0x1; other field ids return false
        // and queue nothing.
        if (fieldId == com.telvolin.BR._all) {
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
            // Copying and clearing under the lock keeps flags set while binding runs for the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Bit 0x2 comes from invalidateAll, including the call the constructor makes, so text and
        // ENABLED are applied on the first pass; a pass with only 0x1 set skips them.
        if ((dirtyFlags & 0x2L) != 0) {
            this.buttonDone.setButtonText(getRoot().getResources().getString(R.string.manual_entry_go_to_games_button));
            this.buttonDone.setState(com.telvolin.widgets.new_design.buttons.ButtonState.ENABLED);
        }
        // The child's pending bindings run on every pass, after the setters above have marked it
        // dirty.
        executeBindingsOn(buttonDone);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): buttonDone
        flag 1 (0x2L): null
    flag mapping end*/
}
