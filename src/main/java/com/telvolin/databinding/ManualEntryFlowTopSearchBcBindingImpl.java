/*
 * Drives a search layout's state views from a UIState. setUiState sets a bit in a locked dirty
 * mask and schedules a rebind. executeBindings later snapshots and clears that mask, reads five
 * UIState flags and maps each one to VISIBLE or GONE on its own view. The included toolbar is
 * tracked as an observed child binding: it receives its title on a full refresh, shares the
 * lifecycle owner and has its pending bindings run at the end of every pass. The search views
 * located by id are handed to the base class but are not bound to state here.
 */
package com.telvolin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.telvolin.R;

public class ManualEntryFlowTopSearchBcBindingImpl extends ManualEntryFlowTopSearchBcBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Thirteen slots; the root in slot 0 includes the toolbar layout, whose binding lands in
        // slot 6.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, 
            new String[] {"common_toolbar_bowler_stats"},
            new int[] {6},
            new int[] {R.layout.common_toolbar_bowler_stats});
        // Views located by resource id, each mapped to its slot index; the root and slots 1 to 5
        // come from binding tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.search_frame, 7);
        sViewsWithIds.put(R.id.searchIcon, 8);
        sViewsWithIds.put(R.id.searchFriendsTextInput, 9);
        sViewsWithIds.put(R.id.clear_search_button, 10);
        sViewsWithIds.put(R.id.retryButton, 11);
        sViewsWithIds.put(R.id.locate_bc_button, 12);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ManualEntryFlowTopSearchBcBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    /**
     * Unpacks the slot array in base-class constructor order. The 1 is the single observed local
     * field, which is the toolbar at local id 0.
     */
    private ManualEntryFlowTopSearchBcBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.ImageView) bindings[10]
            , (com.telvolin.databinding.CommonToolbarBowlerStatsBinding) bindings[6]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (com.airbnb.lottie.LottieAnimationView) bindings[1]
            , (com.ixrilix.uicomponentslt.drawable.RoundedShadowButton) bindings[12]
            , (android.widget.Button) bindings[11]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.EditText) bindings[9]
            , (android.widget.ImageView) bindings[8]
            );
        // Clears the binding tag on each tag-located view once a field holds it; the toolbar is
        // registered as a child instead so its changes reach onFieldChange.
        this.bcList.setTag(null);
        this.centerNotFoundContainer.setTag(null);
        setContainedBinding(this.commonToolbar);
        this.emptyContainer.setTag(null);
        this.errorContainer.setTag(null);
        this.loadingAnimation.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Marks root as owned by this binding; invalidateAll then schedules the first pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Only bit 0x8 is set, yet it passes both the 0xa state test and the 0x8 title test in
        // executeBindings, so one pass refreshes the visibilities and the title.
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        // The child is invalidated too, so the toolbar's own views are rewritten when
        // executeBindingsOn runs it.
        commonToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while this mask still has a bit set, or while the toolbar child still has pending
        // work.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (commonToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Id 133 goes to setUiState and id 48 to setHasTitleBar. Other ids return false, telling
        // the caller this layout has no such variable; a value of the wrong type makes the cast
        // throw.
        boolean variableSet = true;
        if (133 == variableId) {
            setUiState((com.telvolin.view.manual_entry.step.select_bc.top_search.vmodel.UIState) variable);
        }
        else if (48 == variableId) {
            setHasTitleBar((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the state, sets bit 0x2 under the lock and schedules a rebind, so the views change on
     * a later pass rather than inside this call.
     */
    public void setUiState(@Nullable com.telvolin.view.manual_entry.step.select_bc.top_search.vmodel.UIState UiState) {
        this.mUiState = UiState;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(133);
        super.requestRebind();
    }
    public void setHasTitleBar(@Nullable java.lang.Boolean HasTitleBar) {
        this.mHasTitleBar = HasTitleBar;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Gives the toolbar child the same lifecycle owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        commonToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the toolbar, is observed; any other local id returns false and
        // triggers no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeCommonToolbar((com.telvolin.databinding.CommonToolbarBowlerStatsBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCommonToolbar(com.telvolin.databinding.CommonToolbarBowlerStatsBinding CommonToolbar, int fieldId) {
        // A whole-object change (fieldId 0) sets bit 0x1 and returns true to request a rebind;
        // other field ids are ignored.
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
        // The mask is copied and zeroed together under the lock, so a setUiState call made during
        // this pass leaves a bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int uiStateIsReadyViewVISIBLEViewGONE = 0;
        int uiStateIsNoCenterFoundViewVISIBLE = 0;
        int uiStateIsEmptyViewVISIBLE = 0;
        com.telvolin.view.manual_entry.step.select_bc.top_search.vmodel.UIState uiState = mUiState;
        int uiStateIsLoadingViewVISIBLEViewGONE = 0;
        boolean uiStateIsReady = false;
        boolean uiStateIsNoCenterFound = false;
        boolean uiStateThereWasErrorLoading = false;
        int uiStateThereWasErrorLoadingViewVISIBLEViewGONE = 0;
        boolean uiStateIsLoading = false;
        boolean uiStateIsEmpty = false;

        // With a null uiState every flag stays false, so all five state views (list, no-center,
        // empty, error and loading) go GONE and none of them shows.
        if ((dirtyFlags & 0xaL) != 0) {



                if (uiState != null) {
                    // read uiState.isReady
                    uiStateIsReady = uiState.isReady();
                    // read uiState.noCenterFound
                    uiStateIsNoCenterFound = uiState.noCenterFound();
                    // read uiState.thereWasErrorLoading
                    uiStateThereWasErrorLoading = uiState.thereWasErrorLoading();
                    // read uiState.isLoading
                    uiStateIsLoading = uiState.isLoading();
                    // read uiState.isEmpty
                    uiStateIsEmpty = uiState.isEmpty();
                }
            if((dirtyFlags & 0xaL) != 0) {
                if(uiStateIsReady) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0xaL) != 0) {
                if(uiStateIsNoCenterFound) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            if((dirtyFlags & 0xaL) != 0) {
                if(uiStateThereWasErrorLoading) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if((dirtyFlags & 0xaL) != 0) {
                if(uiStateIsLoading) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
                        // For example, isLoading true with all other flags false shows only
                        // loadingAnimation; bcList, emptyContainer, errorContainer and
                        // centerNotFoundContainer go GONE.
                        uiStateThereWasErrorLoadingViewVISIBLEViewGONE = ((uiStateThereWasErrorLoading) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                        uiStateIsLoadingViewVISIBLEViewGONE = ((uiStateIsLoading) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            if((dirtyFlags & 0xaL) != 0) {
                if(uiStateIsEmpty) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
                        // Each view depends on one flag only, so these states are not exclusive:
                        // isReady and isEmpty both true would show bcList and emptyContainer
                        // together.
                        uiStateIsReadyViewVISIBLEViewGONE = ((uiStateIsReady) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                        uiStateIsNoCenterFoundViewVISIBLE = ((uiStateIsNoCenterFound) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                        uiStateIsEmptyViewVISIBLE = ((uiStateIsEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0xaL) != 0) {

            this.bcList.setVisibility(uiStateIsReadyViewVISIBLEViewGONE);
            this.centerNotFoundContainer.setVisibility(uiStateIsNoCenterFoundViewVISIBLE);
            this.emptyContainer.setVisibility(uiStateIsEmptyViewVISIBLE);
            this.errorContainer.setVisibility(uiStateThereWasErrorLoadingViewVISIBLEViewGONE);
            this.loadingAnimation.setVisibility(uiStateIsLoadingViewVISIBLEViewGONE);
        }
        // The title is read from resources only on a full refresh, not on each uiState change.
        if ((dirtyFlags & 0x8L) != 0) {

            this.commonToolbar.setTitle(getRoot().getResources().getString(R.string.manual_entry_find_center));
        }
        // Runs the toolbar child's bindings last, so a title set just above reaches its views in
        // this same pass.
        executeBindingsOn(commonToolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): commonToolbar
        flag 1 (0x2L): uiState
        flag 2 (0x4L): hasTitleBar
        flag 3 (0x8L): null
        flag 4 (0x10L): !uiState.isReady
        flag 5 (0x20L): uiState.isReady
        flag 6 (0x40L): !uiState.isLoading
        flag 7 (0x80L): uiState.isLoading
        flag 8 (0x100L): !uiState.isEmpty
        flag 9 (0x200L): uiState.isEmpty
        flag 10 (0x400L): !uiState.thereWasErrorLoading
        flag 11 (0x800L): uiState.thereWasErrorLoading
        flag 12 (0x1000L): !uiState.noCenterFound
        flag 13 (0x2000L): uiState.noCenterFound
    flag mapping end*/
}
