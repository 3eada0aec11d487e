/*
 * Binds an expanded list-item layout whose root holds one included ball icon, name and
 * manufacturer layout plus nineteen id-tagged views. The static tables feed mapBindings, which
 * fills a 21-slot array: slot 0 is the root, slot 1 the included binding, and slots 2 to 20 the
 * plain views, which the private constructor hands to the superclass fields. The included binding
 * is the only tracked change source, so dirty flags, pending checks, the lifecycle owner and
 * rebinds are all forwarded to it.
 */
package com.telvolin.databinding;

import android.view.View;

public class ItemMyArsenalBallExpandedBindingImpl extends ItemMyArsenalBallExpandedBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 21 is the total slot count and must match the count passed to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(21);
        // The include sits inside the root at index 0, and its binding lands in slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"common_ball_icon_name_manufacturer"},
            new int[] {1},
            new int[] {com.telvolin.R.layout.common_ball_icon_name_manufacturer});
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id maps to the slot its view will occupy, and the constructor reads the slots by
        // the same numbers, so changing one side means changing the other.
        sViewsWithIds.put(com.telvolin.R.id.lower_background_holder, 2);
        sViewsWithIds.put(com.telvolin.R.id.guideline1, 3);
        sViewsWithIds.put(com.telvolin.R.id.guideline2, 4);
        sViewsWithIds.put(com.telvolin.R.id.guideline3, 5);
        sViewsWithIds.put(com.telvolin.R.id.stats_icon, 6);
        sViewsWithIds.put(com.telvolin.R.id.ball_info_icon, 7);
        sViewsWithIds.put(com.telvolin.R.id.tags_icon, 8);
        sViewsWithIds.put(com.telvolin.R.id.compare_icon, 9);
        sViewsWithIds.put(com.telvolin.R.id.separator1, 10);
        sViewsWithIds.put(com.telvolin.R.id.separator2, 11);
        sViewsWithIds.put(com.telvolin.R.id.separator3, 12);
        sViewsWithIds.put(com.telvolin.R.id.stats_txt_view, 13);
        sViewsWithIds.put(com.telvolin.R.id.ball_info_txt_view, 14);
        sViewsWithIds.put(com.telvolin.R.id.tags_txt_view, 15);
        sViewsWithIds.put(com.telvolin.R.id.compare_txt_view, 16);
        sViewsWithIds.put(com.telvolin.R.id.stats_clickable_area, 17);
        sViewsWithIds.put(com.telvolin.R.id.ball_info_clickable_area, 18);
        sViewsWithIds.put(com.telvolin.R.id.tags_clickable_area, 19);
        sViewsWithIds.put(com.telvolin.R.id.compare_clickable_area, 20);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemMyArsenalBallExpandedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated tree once and returns the slot array that the private
        // constructor consumes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ItemMyArsenalBallExpandedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the local field count: the single observed field is the included binding, which
        // onFieldChange reports as localFieldId 0.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[18]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[14]
            , (com.telvolin.databinding.CommonBallIconNameManufacturerBinding) bindings[1]
            , (android.view.View) bindings[20]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[16]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[17]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[13]
            , (android.view.View) bindings[19]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[15]
            );
        // Registers the included binding as observed field 0 so that its invalidations reach
        // onFieldChange.
        setContainedBinding(this.commonBallData);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag is cleared before setRootTag stores this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Field initializers run after super, so mDirtyFlags is -1 at this point; invalidateAll
        // replaces it with flag 1 and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so any earlier bits are dropped and only flag
                // 1 stays set.
                mDirtyFlags = 0x2L;
        }
        commonBallData.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change in the included layout counts even when this binding's own flags are
        // zero.
        if (commonBallData.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // No variables are declared for this layout; nothing is stored, and true is returned for
        // every id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        commonBallData.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCommonBallData((com.telvolin.databinding.CommonBallIconNameManufacturerBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCommonBallData(com.telvolin.databinding.CommonBallIconNameManufacturerBinding CommonBallData, int fieldId) {
        // field id 0 means every property changed
        if (fieldId == 0) {
            synchronized(this) {
                    // Sets flag 0 and returns true, which makes the framework schedule a rebind.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // A change to a single property of the included binding leaves the flags untouched.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the work, so a change that arrives during the bind marks
            // the binding dirty again.
            mDirtyFlags = 0;
        }
        // This is the only binding work: it runs the included binding's pending bindings now.
        executeBindingsOn(commonBallData);
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): commonBallData
        flag 1 (0x2L): null
    flag mapping end*/
}
