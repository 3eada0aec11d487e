/*
 * Connects a step layout's views to a UIState and keeps them in step with it. The constructor
 * collects the layout's views into slots and hands them to the base-class fields. setUiState sets
 * a bit in a shared dirty mask under the object's lock and schedules a rebind. executeBindings
 * then snapshots and clears that mask, reads UIState's flags and turns each one into a visibility
 * on one view. The included toolbar is an observed child binding: it gets its title on a full
 * refresh, shares the lifecycle owner and has its own pending bindings run at the end of each
 * pass.
 */
package com.telvolin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.telvolin.R;

public class ManualEntryFlowStepSelectBcBindingImpl extends ManualEntryFlowStepSelectBcBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Fifteen slots hold the views mapBindings finds; slot 0 is the root, which includes the
        // toolbar layout whose binding lands in slot 9.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(0, 
            new String[] {"common_toolbar_bowler_stats"},
            new int[] {9},
            new int[] {R.layout.common_toolbar_bowler_stats});
        // Views located by resource id, each mapped to its slot index; slots 1 to 7 are not listed
        // here and are filled from the layout's binding tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.actual_sticky_search_view, 8);
        sViewsWithIds.put(R.id.bcList, 10);
        sViewsWithIds.put(R.id.retryButton, 11);
        sViewsWithIds.put(R.id.manualEntryContainer, 12);
        sViewsWithIds.put(R.id.continueButton, 13);
        sViewsWithIds.put(R.id.grant_permission_button, 14);
    }
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.FrameLayout mboundView5;

    /**
     * mapBindings walks the root once and returns the slot array that the private constructor
     * unpacks.
     */
    public ManualEntryFlowStepSelectBcBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ManualEntryFlowStepSelectBcBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, which is the toolbar binding at local id 0
        // handled in onFieldChange. Slot 8 is wrapped in its own binding only when mapBindings
        // found that view; otherwise the header field is null.
        super(bindingComponent, root, 1
            , bindings[8] != null ? ItemManualGamesHeaderAndSearchBinding.bind((android.view.View) bindings[8]) : null
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (com.telvolin.databinding.CommonToolbarBowlerStatsBinding) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[13]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (com.ixrilix.uicomponentslt.drawable.RoundedShadowButton) bindings[14]
            , (com.airbnb.lottie.LottieAnimationView) bindings[1]
            , (android.widget.FrameLayout) bindings[12]
            , (android.widget.Button) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[4]
            );
        // Slots 2 and 5 have no base-class field, so this class keeps them itself; setTag(null)
        // clears the binding tag once the view is held.
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView5 = (android.widget.FrameLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.subtitle.setTag(null);
        this.swipeRefreshItems.setTag(null);
        // Registers the toolbar as a child binding so its changes reach onFieldChange and its
        // bindings run alongside this one.
        setContainedBinding(this.commonToolbar);
        this.container.setTag(null);
        this.errorContainer.setTag(null);
        this.gpsNotReadyContainer.setTag(null);
        this.loadingAnimation.setTag(null);
        // Marks root as owned by this binding; invalidateAll then schedules the first
        // executeBindings pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Only bit 0x8 is set, yet it satisfies both the 0xa visibility test and the 0x8 title
        // test in executeBindings, so one pass rewrites everything. The toolbar child is
        // invalidated too, so its own views refresh in the same pass.
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        commonToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending while this binding's mask still has any bit set, or while the toolbar child
        // still has work.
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
        // Routes variable id 133 to setUiState and id 48 to setHasTitleBar. Any other id returns
        // false, telling the caller this layout has no such variable; a value of the wrong type
        // makes the cast throw ClassCastException.
        boolean variableSet = true;
        if (133 == variableId) {
            setUiState((com.telvolin.view.manual_entry.step.select_bc.vmodel.UIState) variable);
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
     * Stores the state, then sets bit 0x2 under the lock and requests a rebind, so the views
     * change on a later executeBindings pass rather than inside this call.
     * notifyPropertyChanged(133) informs this binding's own property listeners.
     */
    public void setUiState(@Nullable com.telvolin.view.manual_entry.step.select_bc.vmodel.UIState UiState) {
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
        // Forwards the owner to the toolbar child so both bindings observe with the same
        // lifecycle.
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
        // fieldId 0 stands for a change of the whole object: it sets bit 0x1 and returns true to
        // request a rebind. Any other field id is ignored.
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
        // Reads and zeroes the mask in one locked step, so a setter running during this pass sets
        // a fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int uiStateIsWaitingForLocationViewVISIBLEViewGONE = 0;
        int uiStateIsReadyViewVISIBLEViewGONE = 0;
        int uiStateIsGpsReadyViewGONE = 0;
        com.telvolin.view.manual_entry.step.select_bc.vmodel.UIState uiState = mUiState;
        int uiStateThereWasErrorLoadingViewVISIBLEViewGONE = 0;
        boolean uiStateIsWaitingForLocation = false;
        boolean uiStateIsGpsReady = false;
        boolean uiStateIsReady = false;
        int uiStateIsLoadingViewVISIBLEViewGONE = 0;
        boolean uiStateThereWasErrorLoading = false;
        boolean uiStateIsLoading = false;

        // 0xa combines uiState (0x2) and full refresh (0x8). With a null uiState every flag stays
        // false, so the error, loading, waiting and ready views go GONE while gpsNotReadyContainer
        // becomes VISIBLE.
        if ((dirtyFlags & 0xaL) != 0) {



                if (uiState != null) {
                    // read uiState.isWaitingForLocation
                    uiStateIsWaitingForLocation = uiState.isWaitingForLocation();
                    // read uiState.isGpsReady
                    uiStateIsGpsReady = uiState.isGpsReady();
                    // read uiState.isReady
                    uiStateIsReady = uiState.isReady();
                    // read uiState.thereWasErrorLoading
                    uiStateThereWasErrorLoading = uiState.thereWasErrorLoading();
                    // read uiState.isLoading
                    uiStateIsLoading = uiState.isLoading();
                }
            if((dirtyFlags & 0xaL) != 0) {
                if(uiStateIsWaitingForLocation) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
                        uiStateIsWaitingForLocationViewVISIBLEViewGONE = ((uiStateIsWaitingForLocation) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            if((dirtyFlags & 0xaL) != 0) {
                if(uiStateIsReady) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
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
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
                        uiStateThereWasErrorLoadingViewVISIBLEViewGONE = ((uiStateThereWasErrorLoading) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                        uiStateIsLoadingViewVISIBLEViewGONE = ((uiStateIsLoading) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            if((dirtyFlags & 0xaL) != 0) {
                if(uiStateIsGpsReady) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
                        // One isReady result drives both subtitle and swipeRefreshItems, so those
                        // two views always show and hide together.
                        uiStateIsReadyViewVISIBLEViewGONE = ((uiStateIsReady) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                        // The mapping is reversed here: isGpsReady true gives GONE, false gives
                        // VISIBLE.
                        uiStateIsGpsReadyViewGONE = ((uiStateIsGpsReady) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // The title is set only on a full refresh, so it is read from resources after
        // invalidateAll and not on each uiState change.
        if ((dirtyFlags & 0x8L) != 0) {

            this.commonToolbar.setTitle(getRoot().getResources().getString(R.string.select_center));
        }
        // Each view follows its own flag and nothing makes them exclusive. For example, if UIState
        // reports both isLoading and thereWasErrorLoading, the animation and the error container
        // both show.
        if ((dirtyFlags & 0xaL) != 0) {

            this.errorContainer.setVisibility(uiStateThereWasErrorLoadingViewVISIBLEViewGONE);
            this.gpsNotReadyContainer.setVisibility(uiStateIsGpsReadyViewGONE);
            this.loadingAnimation.setVisibility(uiStateIsLoadingViewVISIBLEViewGONE);
            this.mboundView2.setVisibility(uiStateIsWaitingForLocationViewVISIBLEViewGONE);
            this.subtitle.setVisibility(uiStateIsReadyViewVISIBLEViewGONE);
            this.swipeRefreshItems.setVisibility(uiStateIsReadyViewVISIBLEViewGONE);
        }
        // Runs the toolbar child's pending bindings after its title may have been set above, so a
        // new title reaches its views in this same pass.
        executeBindingsOn(commonToolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): commonToolbar
        flag 1 (0x2L): uiState
        flag 2 (0x4L): hasTitleBar
        flag 3 (0x8L): null
        flag 4 (0x10L): uiState.isGpsReady
        flag 5 (0x20L): !uiState.isGpsReady
        flag 6 (0x40L): !uiState.isReady
        flag 7 (0x80L): uiState.isReady
        flag 8 (0x100L): !uiState.isLoading
        flag 9 (0x200L): uiState.isLoading
        flag 10 (0x400L): !uiState.thereWasErrorLoading
        flag 11 (0x800L): uiState.thereWasErrorLoading
        flag 12 (0x1000L): !uiState.isWaitingForLocation
        flag 13 (0x2000L): uiState.isWaitingForLocation
    flag mapping end*/
}
