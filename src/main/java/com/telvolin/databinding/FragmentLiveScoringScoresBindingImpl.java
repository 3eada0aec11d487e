/*
 * Wires the live scoring scores screen to two view models by handing each one down to an included
 * section binding. The layout holds two includes inside the container at slot 1, mapped to binding
 * slots 2 and 3, plus six id-only views in slots 4 to 9. A view-model setter marks a dirty bit and
 * requests a rebind; executeBindings then forwards the changed model to its section and runs both
 * sections' pending bindings. Full invalidation, pending-work checks and the lifecycle owner are
 * all passed on to both children.
 */
package com.telvolin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telvolin.R;

public class FragmentLiveScoringScoresBindingImpl extends FragmentLiveScoringScoresBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ten slots cover indices 0 to 9. The include entry says the view at slot 1 hosts
        // section_top_10_scores in slot 2 and section_recent_games_scores in slot 3, matching the
        // casts in the constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(1, 
            new String[] {"section_top_10_scores", "section_recent_games_scores"},
            new int[] {2, 3},
            new int[] {com.telvolin.R.layout.section_top_10_scores,
                com.telvolin.R.layout.section_recent_games_scores});
        // Slots 4 to 9 are views looked up by id. Slots 0 and 1 are the two LinearLayouts kept in
        // mboundView0 and mboundView1.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scrollableContainer, 4);
        sViewsWithIds.put(R.id.headerTitle, 5);
        sViewsWithIds.put(R.id.searchPlayerContainer, 6);
        sViewsWithIds.put(R.id.search_icon_player, 7);
        sViewsWithIds.put(R.id.searchScores, 8);
        sViewsWithIds.put(R.id.searchClearField, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public FragmentLiveScoringScoresBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentLiveScoringScoresBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed local fields: the recent games section in slot 0 and the top ten section in
        // slot 1, as mapped by onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[5]
            , (com.telvolin.databinding.SectionRecentGamesScoresBinding) bindings[3]
            , (com.telvolin.widgets.StickyScrollView) bindings[4]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.EditText) bindings[8]
            , (com.telvolin.databinding.SectionTop10ScoresBinding) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all bits with the full-refresh bit 0x10, which sits in both forwarding
                // masks. The children are then invalidated so they redo their own views too.
                mDirtyFlags = 0x10L;
        }
        topTenArea.invalidateAll();
        recentGamesArea.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A binding with clean flags still reports pending work when either child has any, so
        // callers waiting on this binding also wait on the sections.
        if (topTenArea.hasPendingBindings()) {
            return true;
        }
        if (recentGamesArea.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 6 and 1 match the ids each setter passes to notifyPropertyChanged, and any other id
        // returns false. A value of the wrong type makes the cast throw.
        if (6 == variableId) {
            setSectionTopTenViewModel((com.telvolin.view.scoring.details.scores.TopTenScoreViewModel) variable);
        }
        else if (1 == variableId) {
            setSectionRecentGamesViewModel((com.telvolin.view.scoring.details.scores.RecentGamesViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSectionTopTenViewModel(@Nullable com.telvolin.view.scoring.details.scores.TopTenScoreViewModel SectionTopTenViewModel) {
        this.mSectionTopTenViewModel = SectionTopTenViewModel;
        synchronized(this) {
            // Bit 0x4 is only in mask 0x14, so only the top ten section receives the new model on
            // the next pass.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setSectionRecentGamesViewModel(@Nullable com.telvolin.view.scoring.details.scores.RecentGamesViewModel SectionRecentGamesViewModel) {
        this.mSectionRecentGamesViewModel = SectionRecentGamesViewModel;
        synchronized(this) {
            // Bit 0x8 is in mask 0x18 and feeds only the recent games section.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // LiveData observation in data binding needs a lifecycle owner, so each section receives
        // the same owner as the parent.
        super.setLifecycleOwner(lifecycleOwner);
        topTenArea.setLifecycleOwner(lifecycleOwner);
        recentGamesArea.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeRecentGamesArea((com.telvolin.databinding.SectionRecentGamesScoresBinding) object, fieldId);
            case 1 :
                return onChangeTopTenArea((com.telvolin.databinding.SectionTop10ScoresBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRecentGamesArea(com.telvolin.databinding.SectionRecentGamesScoresBinding RecentGamesArea, int fieldId) {
        // Only field id 0 from a child marks its bit. Other ids are ignored, and
        // onChangeTopTenArea follows the same rule.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTopTenArea(com.telvolin.databinding.SectionTop10ScoresBinding TopTenArea, int fieldId) {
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
            // Snapshot and clear happen under one lock, so a setter call made during this pass
            // leaves its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.telvolin.view.scoring.details.scores.TopTenScoreViewModel sectionTopTenViewModel = mSectionTopTenViewModel;
        com.telvolin.view.scoring.details.scores.RecentGamesViewModel sectionRecentGamesViewModel = mSectionRecentGamesViewModel;

        // 0x18 is bits 3 and 4: the recent games model changed or a full refresh was requested.
        // Example: only setSectionTopTenViewModel ran, so dirtyFlags is 0x4. Then 0x4 & 0x18 is 0,
        // and only the top ten section is updated.
        if ((dirtyFlags & 0x18L) != 0) {

            this.recentGamesArea.setSectionRecentGamesViewModel(sectionRecentGamesViewModel);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            this.topTenArea.setSectionTopTenViewModel(sectionTopTenViewModel);
        }
        // Both children run on every pass, whatever bits are set, so changes inside a section
        // reach the screen whenever this binding executes.
        executeBindingsOn(topTenArea);
        executeBindingsOn(recentGamesArea);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): recentGamesArea
        flag 1 (0x2L): topTenArea
        flag 2 (0x4L): sectionTopTenViewModel
        flag 3 (0x8L): sectionRecentGamesViewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
