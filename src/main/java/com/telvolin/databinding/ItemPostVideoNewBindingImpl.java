/*
 * Implements the video post binding by mapping the inflated view tree into slots, then forwarding
 * model and formatter into the included user-header binding. Each setter records a bit in
 * mDirtyFlags and asks for a rebind, and executeBindings later snapshots and clears those bits and
 * pushes only what changed. The two included bindings are registered as contained bindings, so
 * invalidation, pending-binding checks, the lifecycle owner and execution all cascade into them.
 * After construction, every read and write of mDirtyFlags happens while holding this object's
 * lock.
 */
package com.telvolin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public class ItemPostVideoNewBindingImpl extends ItemPostVideoNewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seven slots are mapped: slot 0 is the root, slots 1 and 2 hold the two layouts included
        // under it, and slots 3 to 6 hold the views found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"layout_post_user_information", "section_common_post_bottom"},
            new int[] {1, 2},
            new int[] {com.telvolin.R.layout.layout_post_user_information,
                com.telvolin.R.layout.section_common_post_bottom});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.telvolin.R.id.playerViewContainer, 3);
        sViewsWithIds.put(com.telvolin.R.id.youTubePlayerView, 4);
        sViewsWithIds.put(com.telvolin.R.id.title, 5);
        sViewsWithIds.put(com.telvolin.R.id.barrier, 6);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemPostVideoNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and returns an array of 7 entries in the slot order set up
        // in the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemPostVideoNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields, which are the two included bindings; their
        // ids 0 and 1 are the cases handled in onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.Barrier) bindings[6]
            , (com.telvolin.databinding.SectionCommonPostBottomBinding) bindings[2]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (com.telvolin.databinding.LayoutPostUserInformationBinding) bindings[1]
            , (com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registering the included bindings lets their changes come back through onFieldChange.
        setContainedBinding(this.bottomSection);
        setContainedBinding(this.topCommonSection);
        setRootTag(root);
        // Runs last, so every field above is set before the first rebind is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces the flags rather than ORing into them. 0x10 is the full-refresh
                // bit, and both masks in executeBindings include it, so the next pass pushes model
                // and formatter even if neither setter was called.
                mDirtyFlags = 0x10L;
        }
        topCommonSection.invalidateAll();
        bottomSection.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit set means this binding still owes a pass; otherwise the included bindings
            // are asked, since their own pending work does not show in mDirtyFlags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (topCommonSection.hasPendingBindings()) {
            return true;
        }
        if (bottomSection.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for an id this layout does not declare, so the caller can tell the
        // variable was not applied.
        boolean variableSet = true;
        // 84: model, 38: formatter
        if (84 == variableId) {
            setModel((com.telvolin.view.feed.new_.vmodel.repository.model.PostItem) variable);
        }
        else if (38 == variableId) {
            setFormatter((com.telvolin.helper.FeedsHelper) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.telvolin.view.feed.new_.vmodel.repository.model.PostItem Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x4 is matched only by the 0x14 mask. Example: after only setModel, dirtyFlags
            // is 0x4, so 0x4 & 0x18 is 0 and the formatter is not re-sent, while 0x4 & 0x14 is 0x4
            // and the model is.
            mDirtyFlags |= 0x4L;
        }
        // The field is written before the notification, so listeners that call getModel see the
        // new value.
        notifyPropertyChanged(84);
        super.requestRebind();
    }
    public void setFormatter(@Nullable com.telvolin.helper.FeedsHelper Formatter) {
        this.mFormatter = Formatter;
        synchronized(this) {
            // Bit 0x8 is matched only by the 0x18 mask, so a formatter change re-sends just the
            // formatter.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included bindings observe with the same lifecycle as this one.
        topCommonSection.setLifecycleOwner(lifecycleOwner);
        bottomSection.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns true only when a change was recorded, which makes the base schedule a rebind;
        // unknown local field ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeTopCommonSection((com.telvolin.databinding.LayoutPostUserInformationBinding) object, fieldId);
            case 1 :
                return onChangeBottomSection((com.telvolin.databinding.SectionCommonPostBottomBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTopCommonSection(LayoutPostUserInformationBinding TopCommonSection, int fieldId) {
        // 0: any property changed
        if (fieldId == 0) {
            // Only the whole-object notification is recorded, as bit 0x1; a change to any specific
            // property id returns false and sets nothing.
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBottomSection(SectionCommonPostBottomBinding BottomSection, int fieldId) {
        // Same rule as the top section, recorded as bit 0x2.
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
        synchronized(this) {
            // Taking and zeroing the flags in one locked step means a setter that runs during this
            // pass sets a fresh bit and triggers another pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.telvolin.view.feed.new_.vmodel.repository.model.PostItem model = mModel;
        // Reading the fields once into locals makes both pushes below use the same values even if
        // a setter runs mid-pass.
        com.telvolin.helper.FeedsHelper formatter = mFormatter;

        if ((dirtyFlags & 0x18L) != 0) {
            this.topCommonSection.setFormatter(formatter);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            this.topCommonSection.setModel(model);
        }
        // These run regardless of the flags, so the included bindings flush whatever they have
        // pending, including values just pushed; bottomSection receives no variables here and only
        // its own pending work runs.
        executeBindingsOn(topCommonSection);
        executeBindingsOn(bottomSection);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): topCommonSection
        flag 1 (0x2L): bottomSection
        flag 2 (0x4L): model
        flag 3 (0x8L): formatter
        flag 4 (0x10L): null
    flag mapping end*/
}
