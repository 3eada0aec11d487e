/*
 * Implements the league-details binding: mapBindings resolves the root FrameLayout and six
 * containers by id, and the base class receives them from slots 1 to 6. Two view models can be
 * set, directly or through setVariable; each marks its own dirty bit, 0x1 or 0x2, and announces
 * its property before a rebind is requested, while invalidateAll sets bit 0x4. executeBindings
 * takes and clears the mask without writing to any container.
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
 * Binds activity_league_details.
 */
public class ActivityLeagueDetailsBindingImpl extends ActivityLeagueDetailsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The constructor reads these slots back by number, so changing an index here means
        // changing the matching cast below; for example slot 2 is cast to ConstraintLayout.
        sViewsWithIds.put(R.id.container, 1);
        sViewsWithIds.put(R.id.gridContainer, 2);
        sViewsWithIds.put(R.id.leaderboardsContainer, 3);
        sViewsWithIds.put(R.id.leagueContainer, 4);
        sViewsWithIds.put(R.id.listContainer, 5);
        sViewsWithIds.put(R.id.mainContainer, 6);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ActivityLeagueDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots: the root at 0 plus the six ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityLeagueDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0: neither view model is observed for field changes, so only the
        // setters mark it dirty.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[6]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty so a first pass runs even if no view model is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns the all bit 0x4, dropping any pending 0x1 or 0x2 bits.
                mDirtyFlags = 0x4L;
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
        // Checks the leaderboard id first, then the section id; an unknown id leaves the binding
        // untouched and returns false.
        if (BR.leaderboardSectionViewModel == variableId) {
            setLeaderboardSectionViewModel((com.telvolin.view.leagues.swedish_league.websocket.leaderboards.SectionLeaderboardViewModel) variable);
        }
        else if (BR.sectionViewModel == variableId) {
            setSectionViewModel((com.telvolin.view.leagues.swedish_league.common.SectionLeagueHeaderViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setLeaderboardSectionViewModel(@Nullable com.telvolin.view.leagues.swedish_league.websocket.leaderboards.SectionLeaderboardViewModel leaderboardSectionViewModel) {
        // A null view model is stored as given, and the bit is set whether or not the value
        // changed.
        this.mLeaderboardSectionViewModel = leaderboardSectionViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of the leaderboardSectionViewModel property are told before the rebind is
        // scheduled.
        notifyPropertyChanged(BR.leaderboardSectionViewModel);
        super.requestRebind();
    }

    public void setSectionViewModel(@Nullable com.telvolin.view.leagues.swedish_league.common.SectionLeagueHeaderViewModel sectionViewModel) {
        // Same steps as the leaderboard setter but with bit 0x2; the two setters may run in either
        // order, since each only ORs its own bit.
        this.mSectionViewModel = sectionViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.sectionViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered, so a change report never marks anything dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing under one lock means a setter call landing after this point sets
            // its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): leaderboardSectionViewModel
        flag 1 (0x2L): sectionViewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
