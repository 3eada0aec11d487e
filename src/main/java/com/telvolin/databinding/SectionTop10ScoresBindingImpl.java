/*
 * Keeps three views of the top-ten scores section in step with three LiveData integers on the view
 * model, one each for the list, the progress bar and the empty-state indicator. Setters and
 * LiveData callbacks only set bits in a dirty mask under a lock and request a rebind;
 * executeBindings later takes and clears the mask, re-reads only the LiveData whose bit or whose
 * parent bit is set, and applies each integer as a view visibility. Each LiveData has a fixed
 * observer slot, 0 to 2, which links onFieldChange callbacks back to their flag bits.
 */
package com.telvolin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telvolin.BR;
import com.telvolin.R;

public class SectionTop10ScoresBindingImpl extends SectionTop10ScoresBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the title is found by id; the other bound views are found through the binding tags
        // the layout gives them, at their fixed indices.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.nearbyCentersTitle, 4);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public SectionTop10ScoresBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects five views into an array: index 0 is the root, 1 to 3 are the bound
        // views, and 4 is the title from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private SectionTop10ScoresBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 3 reserves the LiveData observer slots used in executeBindings; the casts
        // depend on the index order produced by mapBindings.
        super(bindingComponent, root, 3
            , (com.telvolin.widgets.ExpandedListView) bindings[1]
            , (android.widget.ProgressBar) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            );
        // Clearing the binding tags stops these views from being matched again by a later
        // mapBindings pass over the same tree.
        this.leaderboards.setTag(null);
        this.loadingData.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.noLeaderboardsIndicator.setTag(null);
        setRootTag(root);
        // Forces a first full pass so the views show the current state even before a view model is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning only the flag-4 bit is enough, because every check in executeBindings
                // masks include 0x10, so each view is re-read.
                mDirtyFlags = 0x10L;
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
        // Only variable id 6, the id also passed to notifyPropertyChanged, is handled here; any
        // other id returns false so the caller knows it was not applied.
        if (6 == variableId) {
            setSectionTopTenViewModel((com.telvolin.view.scoring.details.scores.TopTenScoreViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSectionTopTenViewModel(@Nullable com.telvolin.view.scoring.details.scores.TopTenScoreViewModel SectionTopTenViewModel) {
        this.mSectionTopTenViewModel = SectionTopTenViewModel;
        synchronized(this) {
            // Bit 0x8 is in all three masks, so a new model re-reads all three LiveData and moves
            // the observers from the old model's objects to the new ones.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The localFieldId is the slot given to updateLiveDataRegistration, so slot 1 always
        // refers to loadingDataVisibility; a true result asks the base class to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeSectionTopTenViewModelNoLeaderboardsIndicatorVisibility((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeSectionTopTenViewModelLoadingDataVisibility((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeSectionTopTenViewModelListContainerVisibility((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSectionTopTenViewModelNoLeaderboardsIndicatorVisibility(androidx.lifecycle.MutableLiveData<java.lang.Integer> SectionTopTenViewModelNoLeaderboardsIndicatorVisibility, int fieldId) {
        // A LiveData change arrives as BR._all; any other field id is ignored and returns false,
        // so no rebind follows.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSectionTopTenViewModelLoadingDataVisibility(androidx.lifecycle.MutableLiveData<java.lang.Integer> SectionTopTenViewModelLoadingDataVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSectionTopTenViewModelListContainerVisibility(androidx.lifecycle.MutableLiveData<java.lang.Integer> SectionTopTenViewModelListContainerVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and cleared in one locked step, so a change that arrives while
        // bindings run sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int sectionTopTenViewModelListContainerVisibilityGetValueInt = 0;
        int sectionTopTenViewModelLoadingDataVisibilityGetValueInt = 0;
        int sectionTopTenViewModelNoLeaderboardsIndicatorVisibilityGetValueInt = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> sectionTopTenViewModelListContainerVisibility = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> sectionTopTenViewModelLoadingDataVisibility = null;
        com.telvolin.view.scoring.details.scores.TopTenScoreViewModel sectionTopTenViewModel = mSectionTopTenViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> sectionTopTenViewModelNoLeaderboardsIndicatorVisibility = null;

        // 0x1f is the union of all five flags, so a pass with no dirty bits skips every read.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is flags 0, 3 and 4. For example, if only loadingDataVisibility changed, the
            // mask is 0x2, so 0x2 & 0x19 is 0 and this block is skipped while the 0x1a block runs.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (sectionTopTenViewModel != null) {
                        // read sectionTopTenViewModel.noLeaderboardsIndicatorVisibility
                        sectionTopTenViewModelNoLeaderboardsIndicatorVisibility = sectionTopTenViewModel.getNoLeaderboardsIndicatorVisibility();
                    }
                    // The registration is replaced even when the LiveData is null, which drops the
                    // observer on a previous model's LiveData.
                    updateLiveDataRegistration(0, sectionTopTenViewModelNoLeaderboardsIndicatorVisibility);


                    if (sectionTopTenViewModelNoLeaderboardsIndicatorVisibility != null) {
                        // read sectionTopTenViewModel.noLeaderboardsIndicatorVisibility.getValue()
                        sectionTopTenViewModelNoLeaderboardsIndicatorVisibilityGetValueInt = ViewDataBinding.safeUnbox(sectionTopTenViewModelNoLeaderboardsIndicatorVisibility.getValue());
                    }
            }
            // 0x1a is flags 1, 3 and 4, covering the progress bar's LiveData, a model swap or a
            // full invalidation.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (sectionTopTenViewModel != null) {
                        // read sectionTopTenViewModel.loadingDataVisibility
                        sectionTopTenViewModelLoadingDataVisibility = sectionTopTenViewModel.getLoadingDataVisibility();
                    }
                    updateLiveDataRegistration(1, sectionTopTenViewModelLoadingDataVisibility);


                    if (sectionTopTenViewModelLoadingDataVisibility != null) {
                        // read sectionTopTenViewModel.loadingDataVisibility.getValue()
                        sectionTopTenViewModelLoadingDataVisibilityGetValueInt = ViewDataBinding.safeUnbox(sectionTopTenViewModelLoadingDataVisibility.getValue());
                    }
            }
            // 0x1c is flags 2, 3 and 4, for the list container's LiveData.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (sectionTopTenViewModel != null) {
                        // read sectionTopTenViewModel.listContainerVisibility
                        sectionTopTenViewModelListContainerVisibility = sectionTopTenViewModel.getListContainerVisibility();
                    }
                    updateLiveDataRegistration(2, sectionTopTenViewModelListContainerVisibility);


                    if (sectionTopTenViewModelListContainerVisibility != null) {
                        // read sectionTopTenViewModel.listContainerVisibility.getValue()
                        sectionTopTenViewModelListContainerVisibilityGetValueInt = ViewDataBinding.safeUnbox(sectionTopTenViewModelListContainerVisibility.getValue());
                    }
            }
        }
        // Views are written only for the groups re-read above; with a null model each affected
        // view gets 0 and becomes visible.
        if ((dirtyFlags & 0x1cL) != 0) {

            this.leaderboards.setVisibility(sectionTopTenViewModelListContainerVisibilityGetValueInt);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            this.loadingData.setVisibility(sectionTopTenViewModelLoadingDataVisibilityGetValueInt);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            this.noLeaderboardsIndicator.setVisibility(sectionTopTenViewModelNoLeaderboardsIndicatorVisibilityGetValueInt);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): sectionTopTenViewModel.noLeaderboardsIndicatorVisibility
        flag 1 (0x2L): sectionTopTenViewModel.loadingDataVisibility
        flag 2 (0x4L): sectionTopTenViewModel.listContainerVisibility
        flag 3 (0x8L): sectionTopTenViewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
