/*
 * Drives the center locator screen from a UiState. executeBindings turns its flags into VISIBLE or
 * GONE for the list, map, search, empty, error, not-found and loading views, and sets fixed texts
 * on the included toolbar and done button. Dirty bits record what changed: 0x1 and 0x2 for changes
 * the button and toolbar bindings report, 0x4 for a new uiState, and 0x10 for a full invalidation.
 * Some values are read only when an earlier flag leaves them able to matter, following the
 * short-circuit order of the || and && they compute.
 */
package com.telvolin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.telvolin.R;
import com.telvolin.view.manual_entry.step.select_bc.map.vmodel.UiState;

public class FragmentBcLocatorBindingImpl extends FragmentBcLocatorBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // The 20 slots match the bindings array size. Each setIncludes call names the slot of the
        // parent view and the slot that receives the included binding.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(20);
        // Slot 0 is the root ConstraintLayout, frameLayout3. Its toolbar include goes into slot
        // 11, which is passed as commonToolbar.
        sIncludes.setIncludes(0, new String[]{"common_toolbar_bowler_stats"}, new int[]{11}, new int[]{R.layout.common_toolbar_bowler_stats});
        // Slot 9 is frameLayout4. Its done-button include goes into slot 12, which is passed as
        // buttonDone.
        sIncludes.setIncludes(9, new String[]{"section_button_saving"}, new int[]{12}, new int[]{R.layout.section_button_saving});

        // Views found by id get fixed slots 13 to 19. Slots 1 to 10 come from binding tags in the
        // layout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.searchFriendsIcon, 13);
        sViewsWithIds.put(R.id.searchFriendsTextInput, 14);
        sViewsWithIds.put(R.id.clear_search_button, 15);
        sViewsWithIds.put(R.id.retryButton, 16);
        sViewsWithIds.put(R.id.close_error, 17);
        sViewsWithIds.put(R.id.grant_permission_button, 18);
        sViewsWithIds.put(R.id.google_play_services_not_ready_error_container, 19);
    }

    /**
     * Holds -1 until the constructor's invalidateAll sets 0x10.
     */
    private long mDirtyFlags = -1L;

    public FragmentBcLocatorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }

    private FragmentBcLocatorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 local fields are the included bindings: field 0 is buttonDone and field 1 is
        // commonToolbar, matching onFieldChange.
        super(bindingComponent, root, 2
                , (androidx.recyclerview.widget.RecyclerView) bindings[4]
                , (com.telvolin.databinding.SectionButtonSavingBinding) bindings[12]
                , (android.widget.LinearLayout) bindings[8]
                , (android.widget.ImageView) bindings[15]
                , (android.widget.Button) bindings[17]
                , (com.telvolin.databinding.CommonToolbarBowlerStatsBinding) bindings[11]
                , (android.widget.LinearLayout) bindings[7]
                , (android.widget.LinearLayout) bindings[5]
                , (android.widget.LinearLayout) bindings[6]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.widget.FrameLayout) bindings[9]
                , (android.widget.FrameLayout) bindings[19]
                , (com.ixrilix.uicomponentslt.drawable.RoundedShadowButton) bindings[18]
                , (com.airbnb.lottie.LottieAnimationView) bindings[1]
                , (android.widget.FrameLayout) bindings[3]
                , (android.widget.Button) bindings[16]
                , (android.widget.LinearLayout) bindings[2]
                , (android.widget.ImageView) bindings[13]
                , (android.widget.EditText) bindings[14]
                , (android.widget.TextView) bindings[10]
        );
        this.bcList.setTag(null);
        // Registers the included binding, so its changes reach onFieldChange and it is rebound
        // along with this one.
        setContainedBinding(this.buttonDone);
        this.centerNotFoundContainer.setTag(null);
        setContainedBinding(this.commonToolbar);
        this.emptyContainer.setTag(null);
        this.errorContainer.setTag(null);
        this.errorContainer2.setTag(null);
        this.frameLayout3.setTag(null);
        this.frameLayout4.setTag(null);
        this.loadingAnimation.setTag(null);
        this.map.setTag(null);
        this.searchFrame.setTag(null);
        this.textView22.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 alone is enough, because every block that writes views tests either 0x14 or
            // 0x10.
            mDirtyFlags = 0x10L;
        }
        // The children keep their own dirty state, so they are invalidated separately.
        commonToolbar.invalidateAll();
        buttonDone.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either included binding counts, because executeBindings also runs their
        // bindings.
        if (commonToolbar.hasPendingBindings()) {
            return true;
        }
        if (buttonDone.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 133 is the id of the uiState variable, 48 the id of hasTitleBar
        if (133 == variableId) {
            setUiState((UiState) variable);
        } else if (48 == variableId) {
            setHasTitleBar((Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setUiState(@Nullable UiState UiState) {
        this.mUiState = UiState;
        synchronized (this) {
            // 0x4 falls inside the 0x14 mask. The visibility blocks therefore rerun, but the fixed
            // texts, which are gated by 0x10, are not rewritten.
            mDirtyFlags |= 0x4L;
        }
        // 133 is the same id that setVariable maps to uiState.
        notifyPropertyChanged(133);
        super.requestRebind();
    }
    public void setHasTitleBar(@Nullable Boolean HasTitleBar) {
        this.mHasTitleBar = HasTitleBar;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Passes the owner on, so both included bindings use the same one as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        commonToolbar.setLifecycleOwner(lifecycleOwner);
        buttonDone.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any local field id other than 0 or 1 leaves nothing dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeButtonDone((com.telvolin.databinding.SectionButtonSavingBinding) object, fieldId);
            case 1 :
                return onChangeCommonToolbar((com.telvolin.databinding.CommonToolbarBowlerStatsBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeButtonDone(com.telvolin.databinding.SectionButtonSavingBinding ButtonDone, int fieldId) {
        // Only field id 0 is handled. It sets bit 0x1 and returns true, so the base class requests
        // a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCommonToolbar(com.telvolin.databinding.CommonToolbarBowlerStatsBinding CommonToolbar, int fieldId) {
        // Follows the same rule as onChangeButtonDone, using bit 0x2 for the toolbar.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and clearing under the lock means a state set during binding leaves its own
            // bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean uiStateGpsNotEnabled = false;
        boolean uiStateCenterListReady = false;
        boolean uiStateLoadingLocationFromProviders = false;
        boolean uiStateErrorCreatingCenter = false;
        boolean uiStateError = false;
        boolean uiStateNoCenterToShow = false;
        boolean uiStateLoadingNearbyCenters = false;
        boolean uiStateSendingInfoToServer = false;
        boolean centerListShown = false;
        boolean loadingCenters = false;
        boolean loading = false;
        int gpsNotEnabledVisibility = 0;
        int centerListReadyVisibility = 0;
        int noCenterToShowVisibility = 0;
        int errorCreatingCenterVisibility = 0;
        int errorVisibility = 0;
        int centerListShownVisibility = 0;
        int loadingVisibility = 0;
        UiState uiState = mUiState;

        if ((dirtyFlags & 0x14L) != 0) {
            // With a null uiState every flag stays false, so every state-driven view ends up GONE.
            if (uiState != null) {
                // read UiState.gpsNotEnabled
                uiStateGpsNotEnabled = uiState.getGpsNotEnabled();
                // read UiState.centerListReady
                uiStateCenterListReady = uiState.getCenterListReady();
                // read UiState.loadingLocationFromProviders
                uiStateLoadingLocationFromProviders = uiState.getLoadingLocationFromProviders();
                // read UiState.errorCreatingCenter
                uiStateErrorCreatingCenter = uiState.getErrorCreatingCenter();
                // read UiState.error
                uiStateError = uiState.getError();
                // read UiState.noCenterToShow
                uiStateNoCenterToShow = uiState.getNoCenterToShow();
            }
            dirtyFlags |= uiStateGpsNotEnabled ? 0x400000L : 0x200000L;
            // 0x140 contains 0x100, which allows reading !noCenterToShow below. When the list is
            // not ready, centerListShown stays false and the && is false anyway.
            dirtyFlags |= uiStateCenterListReady ? 0x140L : 0xA0L;
            // Bit 0x20000, set only when providers are not loading, gates the read of
            // loadingNearbyCenters.
            if(uiStateLoadingLocationFromProviders) {
                    dirtyFlags |= 0x40000L;
            } else {
                    dirtyFlags |= 0x20000L;
            }
            dirtyFlags |= uiStateErrorCreatingCenter ? 0x1000L : 0x800L;
            dirtyFlags |= uiStateError ? 0x100000L : 0x80000L;
            dirtyFlags |= uiStateNoCenterToShow ? 0x400L : 0x200L;
            gpsNotEnabledVisibility = uiStateGpsNotEnabled ? View.VISIBLE : View.GONE;
            centerListReadyVisibility = uiStateCenterListReady ? View.VISIBLE : View.GONE;
            noCenterToShowVisibility = uiStateNoCenterToShow ? View.VISIBLE : View.GONE;
            errorCreatingCenterVisibility = uiStateErrorCreatingCenter ? View.VISIBLE : View.GONE;
            errorVisibility = uiStateError ? View.VISIBLE : View.GONE;
        }
        // nearby centers are only read when not already loading from providers
        if ((dirtyFlags & 0x20000L) != 0) {
            if (uiState != null) {
                // read UiState.loadingNearbyCenters
                uiStateLoadingNearbyCenters = uiState.getLoadingNearbyCenters();
            }
        }
        // Example: centerListReady true and noCenterToShow false make centerListShown true here
        // and after the && below, so frameLayout4 and textView22 become VISIBLE. With
        // noCenterToShow true, both are GONE.
        if ((dirtyFlags & 0x100L) != 0) {
            // read !UiState.noCenterToShow
            centerListShown = !uiStateNoCenterToShow;
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // read UiState.centerListReady && !UiState.noCenterToShow
            centerListShown = uiStateCenterListReady && centerListShown;
            // read UiState.loadingLocationFromProviders || UiState.loadingNearbyCenters
            loadingCenters = uiStateLoadingLocationFromProviders || uiStateLoadingNearbyCenters;
            dirtyFlags |= centerListShown ? 0x1000000L : 0x800000L;
            // 0x2000 marks that no center loading is going on, the only case in which
            // sendingInfoToServer is read below.
            if(loadingCenters) {
                    dirtyFlags |= 0x4000L;
            } else {
                    dirtyFlags |= 0x2000L;
            }
            centerListShownVisibility = centerListShown ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x2000L) != 0) {
            if (uiState != null) {
                // read UiState.sendingInfoToServer
                uiStateSendingInfoToServer = uiState.getSendingInfoToServer();
            }
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // Example: providers false and nearby true give loadingCenters true, so
            // sendingInfoToServer is not read and loadingAnimation is VISIBLE. With all three
            // false, the animation is GONE.
            loading = loadingCenters || uiStateSendingInfoToServer;
            dirtyFlags |= loading ? 0x10000L : 0x8000L;
            loadingVisibility = loading ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // bcList, map and searchFrame share one visibility, and all three are shown only when
            // centerListReady is true.
            this.bcList.setVisibility(centerListReadyVisibility);
            this.centerNotFoundContainer.setVisibility(gpsNotEnabledVisibility);
            this.emptyContainer.setVisibility(noCenterToShowVisibility);
            this.errorContainer.setVisibility(errorVisibility);
            this.errorContainer2.setVisibility(errorCreatingCenterVisibility);
            this.frameLayout4.setVisibility(centerListShownVisibility);
            this.loadingAnimation.setVisibility(loadingVisibility);
            this.map.setVisibility(centerListReadyVisibility);
            this.searchFrame.setVisibility(centerListReadyVisibility);
            this.textView22.setVisibility(centerListShownVisibility);
        }
        // Only a full invalidation sets 0x10, so the texts are loaded from resources once, not on
        // every state change.
        if ((dirtyFlags & 0x10L) != 0) {
            this.buttonDone.setButtonText(getRoot().getResources().getString(R.string.manual_entry_select_the_center));
            this.commonToolbar.setTitle(getRoot().getResources().getString(R.string.add_center));
        }
        // Runs the included bindings after their variables are set above, so the new texts reach
        // their views in this same pass.
        executeBindingsOn(commonToolbar);
        executeBindingsOn(buttonDone);
    }
}
