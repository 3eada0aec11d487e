/*
 * Concrete binding for the pin-leaves stats layout. It resolves its views from a three-slot array
 * filled by mapBindings: the root LinearLayout at 0, the included toolbar binding at 1 and the
 * RecyclerView at 2. A long of dirty bits records what needs rebinding, and reads and writes of it
 * are synchronized on the instance. This binding has no expressions of its own, so each rebind
 * clears the bits and passes the work on to the toolbar binding.
 */
package com.telvolin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telvolin.BR;
import com.telvolin.R;

public class FragmentPinsLeaveStatsBindingImpl extends FragmentPinsLeaveStatsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Three slots match the three entries mapBindings fills. setIncludes says the view in slot
        // 0 contains the common_toolbar layout, whose binding goes into slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"common_toolbar"},
            new int[] {1},
            new int[] {R.layout.common_toolbar});
        sViewsWithIds = new SparseIntArray();
        // Maps the RecyclerView's id to slot 2, so mapBindings places it there for the
        // constructor's cast.
        sViewsWithIds.put(R.id.recyclerViewPinLeaves, 2);
    }

    /**
     * Starts with every bit set, so a new binding reports pending work before anything else
     * happens. Bit 0x1 tracks the toolbar and bit 0x2 a full invalidation.
     */
    private long mDirtyFlags = -1L;

    public FragmentPinsLeaveStatsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentPinsLeaveStatsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 is the included toolbar, watched as local field 0. The casts
        // rely on the slot positions set up in the static block.
        super(bindingComponent, root, 1
            , (com.telvolin.databinding.CommonToolbarBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        // Registers the toolbar as a child binding so its changes reach this binding through
        // onFieldChange.
        setContainedBinding(this.commonToolbar);
        // Clears the tag on the root layout, which mapBindings used to find it.
        this.pinLeavesLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all bits with 0x2 rather than adding to them. The toolbar is then
                // invalidated as well, and one rebind is requested for both.
                mDirtyFlags = 0x2L;
        }
        commonToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if any own dirty bit is set or if the toolbar still has work, so a
        // clean parent can still report pending work.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (commonToolbar.hasPendingBindings()) {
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
        // Passes the same owner on to the toolbar binding, so both use the same lifecycle.
        commonToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the toolbar, is handled. Any other id returns false and marks
        // nothing dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeCommonToolbar((com.telvolin.databinding.CommonToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCommonToolbar(com.telvolin.databinding.CommonToolbarBinding CommonToolbar, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0x1. Changes to any other field id are
        // ignored and return false.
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
        synchronized(this) {
            // Clears the flags before the work runs, so a change that arrives during the rebind
            // sets a bit again instead of being lost. The only work is rebinding the toolbar.
            mDirtyFlags = 0;
        }
        executeBindingsOn(commonToolbar);
    }
    /* flag mapping
        flag 0 (0x1L): commonToolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
