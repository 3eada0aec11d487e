/*
 * Implements the scorecard binding for a layout with no variables. The constructor collects six
 * views into a bindings array, builds the nested section binding and stores the view fields, and
 * invalidateAll then marks the binding dirty. With nothing to copy into views, a binding pass only
 * resets the flags, so hasPendingBindings is true from invalidateAll until that pass.
 */
package com.telvolin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telvolin.R;
import com.telvolin.widgets.GameScoreSummaryView;
import com.telvolin.widgets.RoundedFlexScoresView;

public class ItemGamesScorecardBindingImpl extends ItemGamesScorecardBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The five ids map to slots 1 to 5, and slot 0 is the root ConstraintLayout, which gives
        // the six slots passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.arsenal_and_tag_section, 1);
        sViewsWithIds.put(R.id.scores, 2);
        sViewsWithIds.put(R.id.gameSummary, 3);
        sViewsWithIds.put(R.id.selectedBkg, 4);
        sViewsWithIds.put(R.id.barrier10, 5);
    }
    @NonNull
    private final ConstraintLayout mboundView0;
    private long mDirtyFlags = -1L;

    public ItemGamesScorecardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemGamesScorecardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is wrapped in the included section's binding, or null is passed when no such view
        // was mapped; the other slots are cast to their field types.
        super(bindingComponent, root, 0
            , bindings[1] != null ? LayoutGamesTabItemsCommonSecionArsenalAndTagsBinding.bind((View) bindings[1]) : null
            , (Barrier) bindings[5]
            , (GameScoreSummaryView) bindings[3]
            , (RoundedFlexScoresView) bindings[2]
            , (View) bindings[4]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only dirty bit this class uses, and it stands for a full rebind.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // the layout has no bound variables, so only the dirty state is cleared
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
