/*
 * Ties a post footer layout, rooted in a ConstraintLayout, to seven child views and keeps the
 * small rebind state the data binding library expects. The static id table gives each child a
 * slot, mapBindings fills an eight-slot array with the root at slot 0, and the private constructor
 * passes the slots to the parent class in its own parameter order. With no bound variables, a
 * rebind only clears the dirty flag.
 */
package com.telvolin.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telvolin.R;
import com.telvolin.view.feed.list.widget.UsersContainerView_;
import com.telvolin.widgets.AnimatedHighFiveButton;

public class SectionCommonPostBottomBindingImpl extends SectionCommonPostBottomBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each slot number here must match the bindings[] index cast in the private constructor;
        // slot 0 is kept for the root layout.
        sViewsWithIds.put(R.id.hiFiversContainer, 1);
        sViewsWithIds.put(R.id.guideline, 2);
        sViewsWithIds.put(R.id.bkg_bottom_start, 3);
        sViewsWithIds.put(R.id.bkg_bottom_end, 4);
        sViewsWithIds.put(R.id.highFiveAnimation, 5);
        sViewsWithIds.put(R.id.text_view_comments, 6);
        sViewsWithIds.put(R.id.line_divider_bottom, 7);
    }
    @NonNull
    private final ConstraintLayout rootLayout;

    public SectionCommonPostBottomBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the array length: the root plus the seven ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private SectionCommonPostBottomBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (View) bindings[4]
            , (View) bindings[3]
            , (Guideline) bindings[2]
            , (UsersContainerView_) bindings[1]
            , (AnimatedHighFiveButton) bindings[5]
            , (View) bindings[7]
            , (TextView) bindings[6]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // After the root's tag is cleared, setRootTag stores this binding on the root view so it
        // can be looked up from there later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value of mDirtyFlags with the single 0x1 bit, which
                // marks the whole layout for the rebind that requestRebind schedules.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any id and stores nothing, as this class has no variable field.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
