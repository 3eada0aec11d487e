/*
 * Resolves the add-scores layout's views, including an included bowler-stats toolbar that has its
 * own binding, and keeps them in step. A full invalidation sets the toolbar title from a string
 * resource, and every pass also runs the toolbar's own bindings. No variables are stored, and the
 * only observed field is the included toolbar at slot 0. Invalidation, pending-work checks and the
 * lifecycle owner are all passed on to the toolbar as well.
 */
package com.telvolin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telvolin.R;

public class FragmentAddScoresBindingImpl extends FragmentAddScoresBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 11 is the size of the bindings array. The include at the root, slot 0, puts the
        // common_toolbar_bowler_stats binding in slot 1, which the constructor casts to
        // CommonToolbarBowlerStatsBinding.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"common_toolbar_bowler_stats"},
            new int[] {1},
            new int[] {com.telvolin.R.layout.common_toolbar_bowler_stats});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.telvolin.R.id.scrollView2, 2);
        sViewsWithIds.put(com.telvolin.R.id.gameDetails, 3);
        sViewsWithIds.put(com.telvolin.R.id.pin_view, 4);
        sViewsWithIds.put(com.telvolin.R.id.next, 5);
        sViewsWithIds.put(com.telvolin.R.id.previous, 6);
        sViewsWithIds.put(com.telvolin.R.id.add_game, 7);
        sViewsWithIds.put(com.telvolin.R.id.foul, 8);
        sViewsWithIds.put(com.telvolin.R.id.miss, 9);
        sViewsWithIds.put(com.telvolin.R.id.strike_spare, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentAddScoresBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentAddScoresBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: the included toolbar, handled as slot 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[7]
            , (com.telvolin.databinding.CommonToolbarBowlerStatsBinding) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[8]
            , (androidx.compose.ui.platform.ComposeView) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[9]
            , (android.widget.ImageButton) bindings[5]
            , (com.telvolin.widgets.frame.newer.PinView2) bindings[4]
            , (android.widget.ImageButton) bindings[6]
            , (android.widget.ScrollView) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[10]
            );
        // Marks the toolbar binding as contained in this one, so its rebinds are driven from this
        // binding's passes.
        setContainedBinding(this.commonToolbar);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means full invalidation. The toolbar is invalidated too, so its whole
                // state is rebound in the same pass.
                mDirtyFlags = 0x2L;
        }
        commonToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included toolbar also counts, even when this binding's own flags are
        // clear.
        if (commonToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // This layout has no variables: nothing is stored, and true is returned for every id.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner on lets the toolbar's LiveData be observed under the same lifecycle.
        commonToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCommonToolbar((com.telvolin.databinding.CommonToolbarBowlerStatsBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCommonToolbar(com.telvolin.databinding.CommonToolbarBowlerStatsBinding CommonToolbar, int fieldId) {
        // A field-0 change from the toolbar sets bit 0x1 and reports that a rebind is needed; any
        // other field id returns false.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The title is constant, so it is set only on full invalidation, such as the first pass
        // after construction.
        if ((dirtyFlags & 0x2L) != 0) {

            this.commonToolbar.setTitle(getRoot().getResources().getString(R.string.manual_entry_add_scores));
        }
        // Runs on every pass, after the title has been handed over, so the toolbar's own pending
        // bindings are applied in the same pass.
        executeBindingsOn(commonToolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): commonToolbar
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
