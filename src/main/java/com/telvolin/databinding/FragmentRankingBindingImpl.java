/*
 * Applies a UiState to the ranking screen by switching four views between visible and gone: the
 * error section, the missing-center message container, the ranking list and the loading animation.
 * setUiState marks bit 0x2 and requests a rebind, and executeBindings reads the state's flags and
 * sets the visibilities. The full-rebind bit 0x4 also fills the error section's header and hides
 * its image. The included error section is registered as an observed child, so its changes,
 * invalidation, pending state and lifecycle owner all follow this binding.
 */
package com.telvolin.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.telvolin.R;
import com.telvolin.view.profile.main.tabs.ranking.viewmodel.data.UiState;

public class FragmentRankingBindingImpl extends FragmentRankingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 2, a FrameLayout, contains one included layout, common_error_with_retry, whose
        // binding goes in slot 5. The 9 is the slot count, matching the one the constructor passes
        // to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(2, 
            new String[] {"common_error_with_retry"},
            new int[] {5},
            new int[] {R.layout.common_error_with_retry});
        // title, subtitle and the select button sit in slots 6 to 8 and have no bound expressions,
        // so the constructor leaves their tags alone.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 6);
        sViewsWithIds.put(R.id.subtitle, 7);
        sViewsWithIds.put(R.id.select_hombe_center_button, 8);
    }
    // views
    @NonNull
    private final FrameLayout mboundView2;
    /**
     * The container whose visibility follows uiState.isMissingCenter. It has no public field, so
     * only this class reaches it; mboundView2 above is the FrameLayout holding the error section.
     */
    @NonNull
    private final LinearLayout mboundView4;

    public FragmentRankingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 9 slots, indices 0 to 8, from the root's view tree and the include
        // table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentRankingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves field 0 for the error section. setContainedBinding
        // registers it there, which routes its changes to onFieldChange with localFieldId 0.
        super(bindingComponent, root, 1
            , (CommonErrorWithRetryBinding) bindings[5]
            , (FrameLayout) bindings[0]
            , (RecyclerView) bindings[1]
            , (Button) bindings[8]
            , (TextView) bindings[7]
            , (LottieAnimationView) bindings[3]
            , (TextView) bindings[6]
            );
        setContainedBinding(this.errorSection);
        this.mboundView2 = (FrameLayout) bindings[2];
        // Tags are cleared on the views the bindings touch, plus the root FrameLayout.
        this.mboundView2.setTag(null);
        this.mboundView4 = (LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.rankingFragmentRoot.setTag(null);
        this.rankingRecyclerView.setTag(null);
        this.tagsLoading.setTag(null);
        setRootTag(root);
        // Runs after all fields are assigned, because invalidateAll also calls
        // errorSection.invalidateAll.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        errorSection.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (errorSection.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (133 == variableId) {
            setUiState((UiState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUiState(@Nullable UiState UiState) {
        this.mUiState = UiState;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(133);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        errorSection.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeErrorSection((CommonErrorWithRetryBinding) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 counts as a change to the whole child binding and sets 0x1. No mask in
     * executeBindings tests 0x1, so its effect is to make this binding pending; the pass then
     * reaches executeBindingsOn for the child.
     */
    private boolean onChangeErrorSection(CommonErrorWithRetryBinding ErrorSection, int fieldId) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int uiStateIsMissingCenterViewVISIBLEViewGONE = 0;
        boolean uiStateIsDataError = false;
        int uiStateIsDataErrorViewVISIBLEViewGONE = 0;
        int uiStateShowListViewVISIBLEViewGONE = 0;
        boolean uiStateShowList = false;
        com.telvolin.view.profile.main.tabs.ranking.viewmodel.data.UiState uiState = mUiState;
        boolean uiStateIsMissingCenter = false;
        boolean uiStateIsLoading = false;
        int uiStateIsLoadingViewVISIBLEViewGONE = 0;

        // 0x6 is 0x2 | 0x4, and with uiState null all four Booleans stay false. Example: isLoading
        // true with the others false gives 0 for tagsLoading and 8 (View.GONE) for the error root,
        // the message container and the list. Each view follows only its own flag, so several can
        // be visible at once.
        if ((dirtyFlags & 0x6L) != 0) {


            if (uiState != null) {
                // read uiState.isMissingCenter
                uiStateIsMissingCenter = uiState.isMissingCenter;
                // read uiState.isDataError
                uiStateIsDataError = uiState.isDataError;
                // read uiState.showList()
                uiStateShowList = uiState.showList();
                // read uiState.isLoading
                uiStateIsLoading = uiState.isLoading;
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(uiStateIsMissingCenter) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(uiStateIsDataError) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(uiStateShowList) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(uiStateIsLoading) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }


                // read uiState.isMissingCenter ? View.VISIBLE : View.GONE
                uiStateIsMissingCenterViewVISIBLEViewGONE = ((uiStateIsMissingCenter) ? (0) : (8));
                // read uiState.isDataError ? View.VISIBLE : View.GONE
                uiStateIsDataErrorViewVISIBLEViewGONE = ((uiStateIsDataError) ? (0) : (8));
                // read uiState.showList() ? View.VISIBLE : View.GONE
                uiStateShowListViewVISIBLEViewGONE = ((uiStateShowList) ? (0) : (8));
                // read uiState.isLoading ? View.VISIBLE : View.GONE
                uiStateIsLoadingViewVISIBLEViewGONE = ((uiStateIsLoading) ? (0) : (8));
        }
        // The error section is shown through its root view because errorSection is a binding, not
        // a view.
        if ((dirtyFlags & 0x6L) != 0) {

            this.errorSection.getRoot().setVisibility(uiStateIsDataErrorViewVISIBLEViewGONE);
            this.mboundView4.setVisibility(uiStateIsMissingCenterViewVISIBLEViewGONE);
            this.rankingRecyclerView.setVisibility(uiStateShowListViewVISIBLEViewGONE);
            this.tagsLoading.setVisibility(uiStateIsLoadingViewVISIBLEViewGONE);
        }
        // Runs only on a full rebind (0x4): the header string comes from the root's resources and
        // the image is hidden. Later setUiState calls do not repeat this.
        if ((dirtyFlags & 0x4L) != 0) {

            this.errorSection.setHeader(getRoot().getResources().getString(R.string.ranking_could_not_load));
            this.errorSection.setHideImage(true);
        }
        // Comes last so the child applies the header and image flag set just above in the same
        // pass.
        executeBindingsOn(errorSection);
    }
    // dirty flag: 0x1 errorSection, 0x2 uiState, 0x4 full rebind
    private long mDirtyFlags = 0xffffffffffffffffL;
}
