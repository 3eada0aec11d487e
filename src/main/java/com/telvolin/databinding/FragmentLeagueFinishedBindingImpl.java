/*
 * Fills the finished-league binding from the inflated tree and tracks whether a rebind is due. The
 * constructor maps tagged views into a three-slot array, then calls invalidateAll, which marks the
 * layout dirty and schedules a rebind. setViewModel sets bit 0x1 and schedules another rebind.
 * executeBindings only clears the dirty bits, so no view is updated from the view model here.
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

/**
 * Binds fragment_league_finished.
 */
public class FragmentLeagueFinishedBindingImpl extends FragmentLeagueFinishedBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 holds the root and slots 1 and 2 hold the views with these ids, which is why
        // mapBindings is asked for 3 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.leaderboards, 1);
        sViewsWithIds.put(R.id.leagueResume, 2);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentLeagueFinishedBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentLeagueFinishedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.ListView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's plain tag is cleared before setRootTag stores this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 stands for the whole layout. Construction followed by setViewModel
                // leaves the flags at 0x3 until executeBindings resets them to 0.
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
        // Only the viewModel id is accepted, and any other id returns false. A value of the wrong
        // type throws ClassCastException at the cast, while null passes through.
        if (BR.viewModel == variableId) {
            setViewModel((com.telvolin.view.leagues.swedish_league.websocket.finished.LeagueFinishedViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable com.telvolin.view.leagues.swedish_league.websocket.finished.LeagueFinishedViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are swapped to 0 under the same lock the setters use. A setter that runs after
        // this keeps its bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
