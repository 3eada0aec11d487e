/*
 * Connects a league-detail layout to a league view model so that two of its views follow the
 * model's visibility values. Views are found once in the constructor; setting the model or a
 * change in either observed LiveData sets bits in mDirtyFlags and asks for a rebind.
 * executeBindings then reads and clears those bits under the instance lock and updates only the
 * views whose masks match. Each pass re-registers observers on whatever LiveData the current model
 * returns.
 */
package com.telvolin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telvolin.R;

public class FragmentDetailLeagueCopyBindingImpl extends FragmentDetailLeagueCopyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids listed here fill bindings slots 3 to 7. Slots 0 to 2 are the views located through
        // their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mainContainer, 3);
        sViewsWithIds.put(R.id.listContainer, 4);
        sViewsWithIds.put(R.id.leagueDetails, 5);
        sViewsWithIds.put(R.id.lineContainer, 6);
        sViewsWithIds.put(R.id.lineDividerHorizontal, 7);
    }

    public FragmentDetailLeagueCopyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns an 8-slot array of views, so indices 0 to 7 are valid for the casts
        // in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentDetailLeagueCopyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields, matching localFieldId 0 and 1 in
        // onFieldChange. Each cast depends on the view sitting at that slot index.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.FrameLayout) bindings[6]
            , (android.view.View) bindings[7]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.FrameLayout) bindings[3]
            );
        // These three views were found by their tags; once mapped, the tags are cleared.
        this.gridContainer.setTag(null);
        this.leagueContainer.setTag(null);
        this.loadingView.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings pass writes both visibilities even
        // before a view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs flag 3 (0x8). Both masks 0xd and 0xe contain it, so
                // the next pass refreshes both views.
                mDirtyFlags = 0x8L;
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
        // Only variable id 141 is accepted. Any other id returns false, telling the caller this
        // binding has no such variable.
        if (141 == variableId) {
            setViewModel((com.telvolin.view.leagues.swedish_league.websocket.main.LeagueViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.telvolin.view.leagues.swedish_league.websocket.main.LeagueViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 2 (0x4) is in both masks, so a new model re-reads both LiveData and moves both
            // observers to it.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(141);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The localFieldId is the slot passed to updateLiveDataRegistration: 0 for grid
        // visibility, 1 for loading visibility. Unknown slots cause no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelGridContainerVisibility((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelLoadingViewVisibility((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelGridContainerVisibility(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelGridContainerVisibility, int fieldId) {
        // Only a fieldId of 0 marks the view dirty and returns true. Other ids leave the flags
        // unchanged.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoadingViewVisibility(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelLoadingViewVisibility, int fieldId) {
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
            dirtyFlags = mDirtyFlags;
            // The flags are copied and reset inside the lock, so a change arriving mid-pass sets
            // fresh bits and triggers another rebind instead of being wiped.
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.telvolin.view.leagues.swedish_league.websocket.main.LeagueViewModel viewModel = mViewModel;
        // viewModel.gridContainerVisibility
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelGridContainerVisibility = null;
        // viewModel.loadingViewVisibility
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelLoadingViewVisibility = null;
        // viewModel.gridContainerVisibility value
        java.lang.Integer viewModelGridContainerVisibilityGetValue = null;
        // unboxed viewModel.gridContainerVisibility value
        int viewModelGridContainerVisibilityGetValueUnbox = 0;
        // viewModel.loadingViewVisibility value
        java.lang.Integer viewModelLoadingViewVisibilityGetValue = null;
        // unboxed viewModel.loadingViewVisibility value
        int viewModelLoadingViewVisibilityGetValueUnbox = 0;

        // 0xd covers flags 0, 2 and 3. Example: if only the loading LiveData fired, the flags are
        // 0x2 and 0x2 & 0xd is 0, so the grid branch is skipped.
        if ((dirtyFlags & 0xdL) != 0) {

            if (viewModel != null) {
                viewModelGridContainerVisibility = viewModel.getGridContainerVisibility();
            }
                // This runs even when the model is null, so the slot is re-pointed (or emptied)
                // rather than staying on an old model's LiveData.
                updateLiveDataRegistration(0, viewModelGridContainerVisibility);


            // A null model, null LiveData or null value all reach safeUnbox, which yields 0, the
            // value of View.VISIBLE.
            if (viewModelGridContainerVisibility != null) {
                // read viewModel.gridContainerVisibility.getValue()
                viewModelGridContainerVisibilityGetValue = viewModelGridContainerVisibility.getValue();
            }


                // read viewModel.gridContainerVisibility.getValue() == null ? 0 : viewModel.gridContainerVisibility.getValue()
                viewModelGridContainerVisibilityGetValueUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelGridContainerVisibilityGetValue);
        }
        // 0xe covers flags 1, 2 and 3, so either a loading-visibility change, a new model or
        // invalidateAll enters here.
        if ((dirtyFlags & 0xeL) != 0) {

            if (viewModel != null) {
                viewModelLoadingViewVisibility = viewModel.getLoadingViewVisibility();
            }
                updateLiveDataRegistration(1, viewModelLoadingViewVisibility);


            if (viewModelLoadingViewVisibility != null) {
                // read viewModel.loadingViewVisibility.getValue()
                viewModelLoadingViewVisibilityGetValue = viewModelLoadingViewVisibility.getValue();
            }


                // read viewModel.loadingViewVisibility.getValue() == null ? 0 : viewModel.loadingViewVisibility.getValue()
                viewModelLoadingViewVisibilityGetValueUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoadingViewVisibilityGetValue);
        }
        // This uses the same mask as the read above, so a view is written only in a pass where its
        // value was freshly read.
        if ((dirtyFlags & 0xdL) != 0) {

            this.gridContainer.setVisibility(viewModelGridContainerVisibilityGetValueUnbox);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // The Integer from the LiveData is passed straight through as the visibility, after
            // unboxing null to 0.
            this.loadingView.setVisibility(viewModelLoadingViewVisibilityGetValueUnbox);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.gridContainerVisibility
        flag 1 (0x2L): viewModel.loadingViewVisibility
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
