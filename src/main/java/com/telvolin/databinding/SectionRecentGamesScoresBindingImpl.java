/*
 * Binds a RecentGamesViewModel to a recent-games section layout: three integer LiveData properties
 * set the visibility of the games list, the loading progress bar and the no-games indicator.
 * setSectionRecentGamesViewModel and the LiveData callbacks in onFieldChange only OR bits into
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * lock, re-reads and re-registers only the affected LiveData, and applies the unboxed values with
 * setVisibility. The title view is located but never written.
 */
package com.telvolin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telvolin.R;
import com.telvolin.view.scoring.details.scores.RecentGamesViewModel;

public class SectionRecentGamesScoresBindingImpl extends SectionRecentGamesScoresBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included sub-layouts, so null is passed to mapBindings.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the title is found by id, in slot 4; slots 0 to 3 hold the root layout and the
        // three views whose visibility is bound.
        sViewsWithIds.put(R.id.nearbyCentersTitle, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public SectionRecentGamesScoresBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills five slots, indices 0 to 4, which the private constructor casts into
        // the view fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private SectionRecentGamesScoresBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of local observable slots, one for each visibility LiveData (local ids 0
        // to 2 in onFieldChange).
        super(bindingComponent, root, 3
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.ProgressBar) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            );
        this.centerCompletedGames.setTag(null);
        this.loadingData.setTag(null);
        // The root layout gets its own field because the base class has none for it; its tag is
        // reset like those of the bound views.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.noGamesIndicator.setTag(null);
        // Links root to this binding so the binding can be looked up from the view.
        setRootTag(root);
        // Replaces the all-ones initial flag value with 0x10 and schedules the first full pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 4 (0x10) is part of all three group masks, so the next pass refreshes every
                // view; earlier bits are overwritten.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero bit, including one set by a LiveData callback, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 1 is accepted, the same id the setter passes to notifyPropertyChanged;
        // any other id returns false and changes nothing.
        if (1 == variableId) {
            setSectionRecentGamesViewModel((RecentGamesViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSectionRecentGamesViewModel(@Nullable RecentGamesViewModel SectionRecentGamesViewModel) {
        this.mSectionRecentGamesViewModel = SectionRecentGamesViewModel;
        synchronized(this) {
            // Flag 3 (0x8) is part of every group mask, so a new view model makes all three
            // LiveData be re-read and re-registered; requestRebind below only schedules that pass.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateLiveDataRegistration: 0 is the no-results
        // indicator, 1 is loading, 2 is the list. Any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeSectionRecentGamesViewModelNoResultsIndicatorVisibility((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeSectionRecentGamesViewModelLoadingDataVisibility((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeSectionRecentGamesViewModelListVisibility((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSectionRecentGamesViewModelNoResultsIndicatorVisibility(androidx.lifecycle.MutableLiveData<java.lang.Integer> SectionRecentGamesViewModelNoResultsIndicatorVisibility, int fieldId) {
        // Only fieldId 0 sets the bit and returns true; bit 0x1 is tested only by the 0x19 group.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSectionRecentGamesViewModelLoadingDataVisibility(androidx.lifecycle.MutableLiveData<java.lang.Integer> SectionRecentGamesViewModelLoadingDataVisibility, int fieldId) {
        // Bit 0x2 matches only the 0x1a group, which updates loadingData.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSectionRecentGamesViewModelListVisibility(androidx.lifecycle.MutableLiveData<java.lang.Integer> SectionRecentGamesViewModelListVisibility, int fieldId) {
        // Bit 0x4 matches only the 0x1c group, which updates centerCompletedGames.
        if (fieldId == 0) {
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
        // Reads and clears the flags in one locked step, so a change that arrives while views are
        // being written starts another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These are the defaults when the view model or a LiveData is null: Integers stay null and
        // ints stay 0.
        java.lang.Integer sectionRecentGamesViewModelListVisibilityGetValue = null;
        int sectionRecentGamesViewModelListVisibilityGetValueJavaLangObjectNull = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> sectionRecentGamesViewModelLoadingDataVisibilit = null;
        int sectionRecentGamesViewModelNoResultsIndicatorVisibilityGetValue = 0;
        com.telvolin.view.scoring.details.scores.RecentGamesViewModel sectionRecentGamesViewModel = mSectionRecentGamesViewModel;
        int sectionRecentGamesViewModelLoadingDataVisibilityGetValue = 0;
        java.lang.Integer sectionRecentGamesViewModelLoadingDataVisibilityGetValueJavaLangObjectNull = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> sectionRecentGamesViewModelNoResultsIndicatorVisibilit = null;
        java.lang.Integer sectionRecentGamesViewModelNoResultsIndicatorVisibilityGetValueJavaLangObjectNull = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> sectionRecentGamesViewModelListVisibilit = null;

        // 0x1f covers all five flags; if none is set, nothing is read or written.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is 0x10, 0x8 and 0x1. For example, if only the loading LiveData changed,
            // dirtyFlags is 0x2: 0x2 & 0x19 and 0x2 & 0x1c are 0, while 0x2 & 0x1a is 2. So only
            // loadingData is re-read and has its visibility set.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (sectionRecentGamesViewModel != null) {
                        // read sectionRecentGamesViewModel.noResultsIndicatorVisibility
                        sectionRecentGamesViewModelNoResultsIndicatorVisibilit = sectionRecentGamesViewModel.getNoResultsIndicatorVisibility();
                    }
                    // With no view model, null is passed here, which drops the earlier slot-0
                    // registration.
                    updateLiveDataRegistration(0, sectionRecentGamesViewModelNoResultsIndicatorVisibilit);


                    // A null LiveData or a null value unboxes to 0, which is View.VISIBLE, so with
                    // no view model all three views are shown.
                    if (sectionRecentGamesViewModelNoResultsIndicatorVisibilit != null) {
                        // read sectionRecentGamesViewModel.noResultsIndicatorVisibility.getValue()
                        sectionRecentGamesViewModelNoResultsIndicatorVisibilityGetValueJavaLangObjectNull = sectionRecentGamesViewModelNoResultsIndicatorVisibilit.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(sectionRecentGamesViewModel.noResultsIndicatorVisibility.getValue())
                    sectionRecentGamesViewModelNoResultsIndicatorVisibilityGetValue = androidx.databinding.ViewDataBinding.safeUnbox(sectionRecentGamesViewModelNoResultsIndicatorVisibilityGetValueJavaLangObjectNull);
            }
            // Slot 1, the loading progress bar.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (sectionRecentGamesViewModel != null) {
                        // read sectionRecentGamesViewModel.loadingDataVisibility
                        sectionRecentGamesViewModelLoadingDataVisibilit = sectionRecentGamesViewModel.getLoadingDataVisibility();
                    }
                    updateLiveDataRegistration(1, sectionRecentGamesViewModelLoadingDataVisibilit);


                    if (sectionRecentGamesViewModelLoadingDataVisibilit != null) {
                        // read sectionRecentGamesViewModel.loadingDataVisibility.getValue()
                        sectionRecentGamesViewModelLoadingDataVisibilityGetValueJavaLangObjectNull = sectionRecentGamesViewModelLoadingDataVisibilit.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(sectionRecentGamesViewModel.loadingDataVisibility.getValue())
                    sectionRecentGamesViewModelLoadingDataVisibilityGetValue = androidx.databinding.ViewDataBinding.safeUnbox(sectionRecentGamesViewModelLoadingDataVisibilityGetValueJavaLangObjectNull);
            }
            // Slot 2, the games list.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (sectionRecentGamesViewModel != null) {
                        // read sectionRecentGamesViewModel.listVisibility
                        sectionRecentGamesViewModelListVisibilit = sectionRecentGamesViewModel.getListVisibility();
                    }
                    updateLiveDataRegistration(2, sectionRecentGamesViewModelListVisibilit);


                    if (sectionRecentGamesViewModelListVisibilit != null) {
                        // read sectionRecentGamesViewModel.listVisibility.getValue()
                        sectionRecentGamesViewModelListVisibilityGetValue = sectionRecentGamesViewModelListVisibilit.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(sectionRecentGamesViewModel.listVisibility.getValue())
                    sectionRecentGamesViewModelListVisibilityGetValueJavaLangObjectNull = androidx.databinding.ViewDataBinding.safeUnbox(sectionRecentGamesViewModelListVisibilityGetValue);
            }
        }
        // Views are written with the same masks as the read groups, so each view changes only when
        // its value was recomputed in this pass.
        if ((dirtyFlags & 0x1cL) != 0) {

            this.centerCompletedGames.setVisibility(sectionRecentGamesViewModelListVisibilityGetValueJavaLangObjectNull);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            this.loadingData.setVisibility(sectionRecentGamesViewModelLoadingDataVisibilityGetValue);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            this.noGamesIndicator.setVisibility(sectionRecentGamesViewModelNoResultsIndicatorVisibilityGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): sectionRecentGamesViewModel.noResultsIndicatorVisibility
        flag 1 (0x2L): sectionRecentGamesViewModel.loadingDataVisibility
        flag 2 (0x4L): sectionRecentGamesViewModel.listVisibility
        flag 3 (0x8L): sectionRecentGamesViewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
