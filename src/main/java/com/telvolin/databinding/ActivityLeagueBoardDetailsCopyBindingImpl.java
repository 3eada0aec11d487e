/*
 * Implements the league board details binding by pushing three view models down into three
 * included section bindings. The constructor collects the views and included bindings from the
 * inflated tree, registers the includes as contained bindings and invalidates everything. Each
 * setter stores its model, sets one dirty bit and requests a rebind. executeBindings later takes
 * and clears the dirty bits under the lock, forwards only the models whose bits are set, and then
 * runs the children's pending bindings. After construction, dirty bits change only inside
 * synchronized(this).
 */
package com.telvolin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telvolin.R;

public class ActivityLeagueBoardDetailsCopyBindingImpl extends ActivityLeagueBoardDetailsCopyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six slots: views 0, 1 and 2 (root, listContainer, leaderboardsContainer) each host one
        // include, whose bindings land in slots 3, 4 and 5; the constructor reads them back from
        // those same indices.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"section_league_top_score_bar_copy"},
            new int[] {3},
            new int[] {R.layout.section_league_top_score_bar_copy});
        sIncludes.setIncludes(1, 
            new String[] {"section_league_details_copy"},
            new int[] {4},
            new int[] {R.layout.section_league_details_copy});
        sIncludes.setIncludes(2, 
            new String[] {"section_league_leaderboards"},
            new int[] {5},
            new int[] {R.layout.section_league_leaderboards});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final com.telvolin.databinding.SectionLeagueLeaderboardsBinding mboundView2;

    public ActivityLeagueBoardDetailsCopyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityLeagueBoardDetailsCopyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields, matching the two ids handled in onFieldChange.
        super(bindingComponent, root, 2
            , (com.telvolin.databinding.SectionLeagueTopScoreBarCopyBinding) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[1]
            , (com.telvolin.databinding.SectionLeagueDetailsCopyBinding) bindings[4]
            );
        setContainedBinding(this.closeContainer);
        // Clears the tags left on these views for mapping, freeing them for app use.
        this.detailsPopPup.setTag(null);
        this.leaderboardsContainer.setTag(null);
        this.listContainer.setTag(null);
        this.mboundView2 = (com.telvolin.databinding.SectionLeagueLeaderboardsBinding) bindings[5];
        setContainedBinding(this.mboundView2);
        setContainedBinding(this.startTestGame);
        setRootTag(root);
        // Schedules the first full binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all bits with 0x20, which every mask in executeBindings includes, so
                // the next pass forwards all three models; the includes are invalidated separately
                // below.
                mDirtyFlags = 0x20L;
        }
        closeContainer.invalidateAll();
        startTestGame.invalidateAll();
        mboundView2.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in any include counts, so callers see pending state for the whole tree.
        if (closeContainer.hasPendingBindings()) {
            return true;
        }
        if (startTestGame.hasPendingBindings()) {
            return true;
        }
        if (mboundView2.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (102 == variableId) {
            setSectionViewModel((com.telvolin.view.leagues.swedish_league.common.SectionLeagueHeaderViewModel) variable);
        }
        else if (101 == variableId) {
            setSectionDetailsViewModel((com.telvolin.view.leagues.swedish_league.websocket.details.LeagueBoardDetailsViewModel) variable);
        }
        else if (69 == variableId) {
            setLeaderboardSectionViewModel((com.telvolin.view.leagues.swedish_league.websocket.leaderboards.SectionLeaderboardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSectionViewModel(@Nullable com.telvolin.view.leagues.swedish_league.common.SectionLeagueHeaderViewModel SectionViewModel) {
        mSectionViewModel = SectionViewModel;
        synchronized(this) {
            // Bit 0x4 falls in mask 0x24, so the next pass forwards this model to closeContainer.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(102);
        super.requestRebind();
    }
    @Override
    public void setSectionDetailsViewModel(@Nullable com.telvolin.view.leagues.swedish_league.websocket.details.LeagueBoardDetailsViewModel SectionDetailsViewModel) {
        mSectionDetailsViewModel = SectionDetailsViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(101);
        super.requestRebind();
    }
    @Override
    public void setLeaderboardSectionViewModel(@Nullable com.telvolin.view.leagues.swedish_league.websocket.leaderboards.SectionLeaderboardViewModel LeaderboardSectionViewModel) {
        mLeaderboardSectionViewModel = LeaderboardSectionViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(69);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        closeContainer.setLifecycleOwner(lifecycleOwner);
        startTestGame.setLifecycleOwner(lifecycleOwner);
        mboundView2.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is startTestGame and 1 is closeContainer; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeStartTestGame((com.telvolin.databinding.SectionLeagueDetailsCopyBinding) object, fieldId);
            case 1 :
                return onChangeCloseContainer((com.telvolin.databinding.SectionLeagueTopScoreBarCopyBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStartTestGame(com.telvolin.databinding.SectionLeagueDetailsCopyBinding StartTestGame, int fieldId) {
        // Only fieldId 0 marks bit 0x1 and returns true; bit 0x1 is in none of executeBindings'
        // masks, so it keeps hasPendingBindings true until the next pass clears it.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCloseContainer(com.telvolin.databinding.SectionLeagueTopScoreBarCopyBinding CloseContainer, int fieldId) {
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
        // Copying and clearing under the lock means a setter called during this pass sets fresh
        // bits for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.telvolin.view.leagues.swedish_league.common.SectionLeagueHeaderViewModel sectionViewModel = mSectionViewModel;
        com.telvolin.view.leagues.swedish_league.websocket.details.LeagueBoardDetailsViewModel sectionDetailsViewModel = mSectionDetailsViewModel;
        com.telvolin.view.leagues.swedish_league.websocket.leaderboards.SectionLeaderboardViewModel leaderboardSectionViewModel = mLeaderboardSectionViewModel;

        // Example: after only setLeaderboardSectionViewModel, dirtyFlags is 0x10; 0x10 & 0x24 and
        // 0x10 & 0x28 are 0 while 0x10 & 0x30 is nonzero, so only mboundView2 receives a model.
        if ((dirtyFlags & 0x24L) != 0) {
            this.closeContainer.setSectionViewModel(sectionViewModel);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            this.mboundView2.setLeaderboardSectionViewModel(leaderboardSectionViewModel);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            this.startTestGame.setSectionDetailsViewModel(sectionDetailsViewModel);
        }
        // Runs on every pass, whatever the flags, so each include applies its own pending changes
        // in this same pass.
        executeBindingsOn(closeContainer);
        executeBindingsOn(startTestGame);
        executeBindingsOn(mboundView2);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): startTestGame
        flag 1 (0x2L): closeContainer
        flag 2 (0x4L): sectionViewModel
        flag 3 (0x8L): sectionDetailsViewModel
        flag 4 (0x10L): leaderboardSectionViewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
