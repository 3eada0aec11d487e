/*
 * Binds a PostItem and a FeedsHelper to the item_post_match layout by forwarding both into the
 * included top-section binding and then flushing both included bindings. Dirty bits record what
 * changed: 0x1 and 0x2 come from changes reported by the bottom and top sections, 0x4 from
 * setModel, 0x8 from setFormatter and 0x10 from invalidateAll. Invalidation, pending-state checks
 * and lifecycle owner changes are all passed down to the two nested bindings, so they behave as
 * part of this one.
 */
package com.telvolin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemPostMatchBindingImpl extends ItemPostMatchBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are 14 binding slots. The root at index 0 contains two included layouts, which are
        // placed at slots 1 and 2 and bound with their own binding classes.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, 
            new String[] {"layout_post_user_information", "section_common_post_bottom"},
            new int[] {1, 2},
            new int[] {com.telvolin.R.layout.layout_post_user_information,
                com.telvolin.R.layout.section_common_post_bottom});
        // The remaining slots, 3 to 13, are plain views located by id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.telvolin.R.id.scores_bkg_holder, 3);
        sViewsWithIds.put(com.telvolin.R.id.match_title, 4);
        sViewsWithIds.put(com.telvolin.R.id.line, 5);
        sViewsWithIds.put(com.telvolin.R.id.totalScore, 6);
        sViewsWithIds.put(com.telvolin.R.id.label_total, 7);
        sViewsWithIds.put(com.telvolin.R.id.label_score, 8);
        sViewsWithIds.put(com.telvolin.R.id.scores, 9);
        sViewsWithIds.put(com.telvolin.R.id.space_score_bottom, 10);
        sViewsWithIds.put(com.telvolin.R.id.title, 11);
        sViewsWithIds.put(com.telvolin.R.id.postImage, 12);
        sViewsWithIds.put(com.telvolin.R.id.barrier, 13);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    private long mDirtyFlags = -1L;

    public ItemPostMatchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ItemPostMatchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 2: field 0 is bottomSection and field 1 is topCommonSection,
        // matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.Barrier) bindings[13]
            , (com.telvolin.databinding.SectionCommonPostBottomBinding) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[12]
            , (com.telvolin.widgets.layout.AdapterFlexboxLayout) bindings[9]
            , (android.view.View) bindings[3]
            , (androidx.legacy.widget.Space) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (com.telvolin.databinding.LayoutPostUserInformationBinding) bindings[1]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers both nested bindings as contained in this one, so their rebinds are driven
        // through this binding.
        setContainedBinding(this.bottomSection);
        setContainedBinding(this.topCommonSection);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x10 is set; it is part of both masks tested in executeBindings, so the
                // next pass forwards both variables.
                mDirtyFlags = 0x10L;
        }
        // The nested bindings are invalidated too, so they rewrite all their own views when
        // flushed.
        topCommonSection.invalidateAll();
        bottomSection.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either nested binding counts as pending for this one, even when its own
        // mask is zero.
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
        boolean variableSet = true;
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

    @Override
    public void setModel(@Nullable com.telvolin.view.feed.new_.vmodel.repository.model.PostItem Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(84);
        super.requestRebind();
    }
    @Override
    public void setFormatter(@Nullable com.telvolin.helper.FeedsHelper Formatter) {
        this.mFormatter = Formatter;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Propagates the owner so the nested bindings observe with the same lifecycle as this
        // binding.
        super.setLifecycleOwner(lifecycleOwner);
        this.topCommonSection.setLifecycleOwner(lifecycleOwner);
        this.bottomSection.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only field id 0 from a nested binding marks this binding dirty; any other combination
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeBottomSection((com.telvolin.databinding.SectionCommonPostBottomBinding) object, fieldId);
            case 1 :
                return onChangeTopCommonSection((com.telvolin.databinding.LayoutPostUserInformationBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBottomSection(com.telvolin.databinding.SectionCommonPostBottomBinding BottomSection, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTopCommonSection(com.telvolin.databinding.LayoutPostUserInformationBinding TopCommonSection, int fieldId) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.telvolin.view.feed.new_.vmodel.repository.model.PostItem model = mModel;
        com.telvolin.helper.FeedsHelper formatter = mFormatter;

        // 0x18 means the formatter changed or everything was invalidated. For example, after
        // setModel alone dirtyFlags is 0x4, so this test fails and only setModel is forwarded
        // below.
        if ((dirtyFlags & 0x18L) != 0) {
            this.topCommonSection.setFormatter(formatter);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            this.topCommonSection.setModel(model);
        }
        // Runs the nested bindings' pending work right after the variables are forwarded, so both
        // sections show the new values in this same pass. Each section is flushed whether or not
        // it received a new value.
        executeBindingsOn(topCommonSection);
        executeBindingsOn(bottomSection);
    }
}
