/*
 * Implements the live-scorecard binding, whose binding pass updates the list. setUIState, directly
 * or through setVariable, stores the state, sets dirty bit 0x1 and requests a rebind, while
 * invalidateAll sets 0x2. executeBindings takes the mask and, when either bit is set, hands the
 * recycler view and the current UIState to a shared binding adapter.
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

public class ActivityLiveScorecardBindingImpl extends ActivityLiveScorecardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the toolbar is mapped by id; the recycler view and button still reach slots 1 and
        // 2, and the constructor clears their tags as it does for the root.
        sViewsWithIds.put(R.id.toolbar, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityLiveScorecardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: root 0, recycler view 1, button 2, toolbar 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityLiveScorecardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 goes to the toolbar parameter and slot 2 to the button, following the base
        // constructor's order rather than slot order.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            , (android.widget.Button) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The toolbar, found by id, is not among the views whose tags are cleared.
        this.recyclerViewLiveScorecard.setTag(null);
        this.tryAgain.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the all bit; since executeBindings tests against 0x3, it alone forces the
                // adapter call.
                mDirtyFlags = 0x2L;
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
        // Only BR.UIState is accepted; any other id returns false without side effects.
        if (BR.UIState == variableId) {
            setUIState((com.telvolin.view.playing.match.standings.live_scorecard.viewmodel.UIState) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setUIState(@Nullable com.telvolin.view.playing.match.standings.live_scorecard.viewmodel.UIState UIState) {
        this.mUIState = UIState;
        synchronized(this) {
            // Bit 0x1 alone is enough to trigger the adapter on the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.UIState);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0x3 covers UIState (0x1) and the all bit (0x2): after invalidateAll the mask is 0x2, and
        // 0x2 & 0x3 = 0x2, so the adapter runs; a null mUIState is passed on unchanged.
        if ((dirtyFlags & 0x3L) != 0) {
            com.telvolin.widgets.util.BindingAdapters.setUiStateForLiveScorecard(this.recyclerViewLiveScorecard, mUIState);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): UIState
        flag 1 (0x2L): null
    flag mapping end*/
}
