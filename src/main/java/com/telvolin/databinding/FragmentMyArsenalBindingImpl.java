/*
 * Drives the visibility of the views on a profile arsenal screen from a UiState object, and fills
 * in the header of an included error-with-retry layout. The constructor maps the inflated view
 * tree into a twelve-slot array, hands the typed views to the superclass and calls invalidateAll,
 * so the first binding pass writes everything. Setters and change callbacks only set bits in
 * mDirtyFlags under the instance lock and request a rebind. executeBindings later copies and
 * clears those bits and writes only the views whose bits are set. The included error layout is
 * observed as local field 0 and is invalidated, checked and executed together with this binding.
 */
package com.telvolin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telvolin.BR;
import com.telvolin.R;

public class FragmentMyArsenalBindingImpl extends FragmentMyArsenalBinding  {

    /**
     * Declares one included layout: the view in slot 3 hosts common_error_with_retry, and that
     * layout's binding goes into slot 6 of the twelve-slot array.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(3, 
            new String[] {"common_error_with_retry"},
            new int[] {6},
            new int[] {R.layout.common_error_with_retry});
        // These views have an id but no binding expression, so they get fixed slots 7 to 11 that
        // mapBindings uses to place them in the array passed to the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.myBottomActionsContainerForArsenal, 7);
        sViewsWithIds.put(R.id.add_to_arsenal_button, 8);
        sViewsWithIds.put(R.id.loadingData, 9);
        sViewsWithIds.put(R.id.subtitle, 10);
        sViewsWithIds.put(R.id.build_arsenal, 11);
    }
    // views
    private final android.widget.FrameLayout mboundView1;
    /**
     * mboundView1 and mboundView3 hold slots 1 and 3. They have no field in the superclass, but
     * their visibility is still bound in executeBindings.
     */
    private final androidx.core.widget.NestedScrollView mboundView3;

    public FragmentMyArsenalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view once and returns 12 entries indexed by the slot numbers
        // above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentMyArsenalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields; field 0 is errorLayout, which is why
        // onFieldChange handles only case 0.
        super(bindingComponent, root, 1
            , (com.ixrilix.uicomponentslt.drawable.RoundedShadowButton) bindings[8]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.Button) bindings[11]
            , (androidx.core.widget.NestedScrollView) bindings[5]
            , (com.telvolin.databinding.CommonErrorWithRetryBinding) bindings[6]
            , (androidx.core.widget.NestedScrollView) bindings[4]
            , (com.airbnb.lottie.LottieAnimationView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[10]
            );
        // Each bound view has its tag cleared once it has been taken from the array.
        this.arsenalContainer.setTag(null);
        this.emptyContainer.setTag(null);
        // Registers the included binding as a child, so invalidation, pending checks and execution
        // below can reach it.
        setContainedBinding(this.errorLayout);
        this.loading.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (androidx.core.widget.NestedScrollView) bindings[3];
        this.mboundView3.setTag(null);
        this.myBalls.setTag(null);
        setRootTag(root);
        // Without this call mDirtyFlags would stay all ones; here it becomes 0x4, so the first
        // pass sets every visibility and the error header.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // 0x4 means a full refresh. Assigning it drops any bits set earlier, which is harmless
        // because 0x4 alone makes executeBindings write every view.
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        errorLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout also counts, so a caller waiting for a settled state
        // also waits for the error header.
        if (errorLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 133 is the only variable id handled; any other id leaves the state unchanged and returns
        // false.
        if (133 == variableId) {
            setUiState((com.telvolin.view.profile.main.tabs.arsenal.viewmodel.UiState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUiState(@Nullable com.telvolin.view.profile.main.tabs.arsenal.viewmodel.UiState UiState) {
        mUiState = UiState;
        synchronized(this) {
            // Bit 0x2 marks the ui state as changed. The notify lets observers of this binding see
            // id 133 change before the rebind is requested.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(133);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        errorLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeErrorLayout((com.telvolin.databinding.CommonErrorWithRetryBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeErrorLayout(com.telvolin.databinding.CommonErrorWithRetryBinding ErrorLayout, int fieldId) {
        switch (fieldId) {
            // Only a BR._all change from the included binding sets bit 0x1; any narrower field id
            // returns false and marks nothing here.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared in one locked step, so a setter that runs during this pass
        // sets fresh bits and requests another pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.telvolin.view.profile.main.tabs.arsenal.viewmodel.UiState uiState = mUiState;
        int uiStateEmptyViewVISIBLEViewGONE = 0;
        int uiStateLoadingViewVISIBLEViewGONE = 0;
        int uiStateReadyViewVISIBLEViewGONE = 0;
        int uiStateErrorViewVISIBLEViewGONE = 0;

        // Mask 0x6 matches a new ui state (0x2) or a full refresh (0x4). Bit 0x1 from the error
        // layout alone skips straight to executeBindingsOn.
        if ((dirtyFlags & 0x6L) != 0) {
            boolean uiStateLoading = false;
            boolean uiStateReady = false;
            boolean uiStateEmpty = false;
            boolean uiStateError = false;
            // A null ui state leaves all four flags false, so every state view becomes GONE.
            if (uiState != null) {
                // read uiState.loading
                uiStateLoading = uiState.loading;
                // read uiState.ready
                uiStateReady = uiState.ready;
                // read uiState.empty
                uiStateEmpty = uiState.empty;
                // read uiState.error
                uiStateError = uiState.error;
            }
            // These bits only record in the local copy which branch each flag took; the
            // visibilities computed below come straight from the flags.
            if((dirtyFlags & 0x6L) != 0) {
                if(uiStateLoading) {
                    dirtyFlags |= 0x400L;
                }
                else {
                    dirtyFlags |= 0x200L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(uiStateReady) {
                    dirtyFlags |= 0x100L;
                }
                else {
                    dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(uiStateEmpty) {
                    dirtyFlags |= 0x10L;
                }
                else {
                    dirtyFlags |= 0x8L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(uiStateError) {
                    dirtyFlags |= 0x40L;
                }
                else {
                    dirtyFlags |= 0x20L;
                }
            }
            // read uiState.loading ? View.VISIBLE : View.GONE
            uiStateLoadingViewVISIBLEViewGONE = uiStateLoading ? View.VISIBLE : View.GONE;
            // read uiState.ready ? View.VISIBLE : View.GONE
            uiStateReadyViewVISIBLEViewGONE = uiStateReady ? View.VISIBLE : View.GONE;
            // read uiState.empty ? View.VISIBLE : View.GONE
            uiStateEmptyViewVISIBLEViewGONE = uiStateEmpty ? View.VISIBLE : View.GONE;
            // read uiState.error ? View.VISIBLE : View.GONE
            uiStateErrorViewVISIBLEViewGONE = uiStateError ? View.VISIBLE : View.GONE;
        }
        // The flags are independent, so several views can be shown at once. For example, loading
        // true and the rest false makes loading VISIBLE and hides emptyContainer, mboundView1,
        // mboundView3 and myBalls. ready drives both mboundView1 and myBalls.
        if ((dirtyFlags & 0x6L) != 0) {
            this.emptyContainer.setVisibility(uiStateEmptyViewVISIBLEViewGONE);
            this.loading.setVisibility(uiStateLoadingViewVISIBLEViewGONE);
            this.mboundView1.setVisibility(uiStateReadyViewVISIBLEViewGONE);
            this.mboundView3.setVisibility(uiStateErrorViewVISIBLEViewGONE);
            this.myBalls.setVisibility(uiStateReadyViewVISIBLEViewGONE);
        }
        // The header depends on no variable, so it is set only on a full refresh and never when
        // just the ui state changes.
        if ((dirtyFlags & 0x4L) != 0) {
            // read @string/profile_arsenal_error
            this.errorLayout.setHeader(getRoot().getResources().getString(R.string.profile_arsenal_error));
        }
        // Runs the included layout's own pending bindings after this one, including the header
        // just set.
        executeBindingsOn(errorLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
