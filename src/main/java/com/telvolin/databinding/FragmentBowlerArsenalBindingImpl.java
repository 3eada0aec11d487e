/*
 * Implements the bowler arsenal binding in two ways. It turns four UiState booleans (loading,
 * ready, empty and error) into VISIBLE or GONE on four containers, and it configures the included
 * error layout. setUiState sets a dirty bit and requests a rebind. executeBindings then takes and
 * clears the bits under the lock and applies the visibilities when the state bit or the full
 * rebind bit is set. The included layout is a child binding: invalidation, pending checks, the
 * lifecycle owner and each executeBindings pass are forwarded to it.
 */
package com.telvolin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telvolin.R;

public class FragmentBowlerArsenalBindingImpl extends FragmentBowlerArsenalBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eight bound slots. Slot 2, the error container, includes common_error_with_retry, whose
        // binding lands in slot 5.
        sIncludes = new IncludedLayouts(8);
        sIncludes.setIncludes(2, 
            new String[] {"common_error_with_retry"},
            new int[] {5},
            new int[] {R.layout.common_error_with_retry});
        // Views found by id alone, placed in slots 6 and 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.loadingData, 6);
        sViewsWithIds.put(R.id.subtitle, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView2;
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView4;

    public FragmentBowlerArsenalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentBowlerArsenalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, the included errorLayout, watched through onFieldChange slot 0. Slots 3
        // and 1 become loading and myBalls, which also receive visibilities.
        super(bindingComponent, root, 1
            , (com.telvolin.databinding.CommonErrorWithRetryBinding) bindings[5]
            , (androidx.core.widget.NestedScrollView) bindings[3]
            , (com.airbnb.lottie.LottieAnimationView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.TextView) bindings[7]
            );
        this.loading.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.core.widget.NestedScrollView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (androidx.core.widget.NestedScrollView) bindings[4];
        this.mboundView4.setTag(null);
        this.myBalls.setTag(null);
        // Registers errorLayout as a child so it is rebound together with this binding.
        setContainedBinding(this.errorLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the full rebind bit and also invalidates the included layout, so both
                // redraw on the first pass.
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
        // Pending work in the included layout counts as pending work here.
        if (errorLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only this variable id is accepted, the same one setUiState notifies; any other id
        // returns false.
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
        this.mUiState = UiState;
        synchronized(this) {
            // The UiState bit; together with the full rebind bit it forms the 0x6 mask that drives
            // every visibility.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(133);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included layout can observe LiveData with the same owner.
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
        // Only fieldId 0 marks errorLayout dirty and returns true to request a rebind.
        switch (fieldId) {
            case 0: {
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
        synchronized(this) {
            // Copies and clears the flags under the lock, so a change made during the update is
            // kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean uiStateError = false;
        boolean uiStateEmpty = false;
        boolean uiStateLoading = false;
        boolean uiStateReady = false;
        int uiStateLoadingViewVisibleViewGone = 0;
        int uiStateReadyViewVisibleViewGone = 0;
        int uiStateEmptyViewVisibleViewGone = 0;
        int uiStateErrorViewVisibleViewGone = 0;
        com.telvolin.view.profile.main.tabs.arsenal.viewmodel.UiState uiState = mUiState;

        if ((dirtyFlags & 0x6L) != 0) {



            // A null UiState leaves all four booleans false, so every container below is set to
            // GONE.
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
            // These record in the local copy which branch each condition took, following the flag
            // mapping below; they do not touch mDirtyFlags.
            if ((dirtyFlags & 0x6L) != 0) {
                if(uiStateLoading) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            if ((dirtyFlags & 0x6L) != 0) {
                if(uiStateReady) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if ((dirtyFlags & 0x6L) != 0) {
                if(uiStateEmpty) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if ((dirtyFlags & 0x6L) != 0) {
                if(uiStateError) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read uiState.loading ? View.VISIBLE : View.GONE
                uiStateLoadingViewVisibleViewGone = ((uiStateLoading) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read uiState.ready ? View.VISIBLE : View.GONE
                uiStateReadyViewVisibleViewGone = ((uiStateReady) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read uiState.empty ? View.VISIBLE : View.GONE
                uiStateEmptyViewVisibleViewGone = ((uiStateEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read uiState.error ? View.VISIBLE : View.GONE
                uiStateErrorViewVisibleViewGone = ((uiStateError) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // The four flags are applied independently. For example, with loading true and the other
        // three false, the loading view is VISIBLE while the error, empty and list containers are
        // GONE. If two flags are true, two containers show.
        if ((dirtyFlags & 0x6L) != 0) {

            this.loading.setVisibility(uiStateLoadingViewVisibleViewGone);
            this.mboundView2.setVisibility(uiStateErrorViewVisibleViewGone);
            this.mboundView4.setVisibility(uiStateEmptyViewVisibleViewGone);
            this.myBalls.setVisibility(uiStateReadyViewVisibleViewGone);
        }
        // The header text and hidden image are fixed, so they are set only on a full rebind, not
        // on each UiState change.
        if ((dirtyFlags & 0x4L) != 0) {

            this.errorLayout.setHeader(getRoot().getResources().getString(R.string.bowler_arsenal_error));
            this.errorLayout.setHideImage(true);
        }
        // Runs the included layout's pending bindings after this binding's own, on every pass.
        executeBindingsOn(errorLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): errorLayout
        flag 1 (0x2L): uiState
        flag 2 (0x4L): full rebind
        flag 3 (0x8L): uiState.empty ? View.VISIBLE : View.GONE
        flag 4 (0x10L): uiState.empty ? View.VISIBLE : View.GONE
        flag 5 (0x20L): uiState.error ? View.VISIBLE : View.GONE
        flag 6 (0x40L): uiState.error ? View.VISIBLE : View.GONE
        flag 7 (0x80L): uiState.ready ? View.VISIBLE : View.GONE
        flag 8 (0x100L): uiState.ready ? View.VISIBLE : View.GONE
        flag 9 (0x200L): uiState.loading ? View.VISIBLE : View.GONE
        flag 10 (0x400L): uiState.loading ? View.VISIBLE : View.GONE
    flag mapping end*/
}
