/*
 * Sets the visibility of four views from a StatsMatchesUIState. Both static tables are null, so
 * mapBindings fills the five slots with no id table and no included layouts. The constructor keeps
 * three containers as private fields next to the two public views. setUiState sets bit 0x1 and
 * invalidateAll sets 0x2; executeBindings reads loading, isEmpty() and isReady() once per pass and
 * sets each view to VISIBLE or GONE. No fields are observed, so changes inside the state object
 * start no rebind; a pass happens only after setUiState or invalidateAll.
 */
package com.telvolin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentBowlerStatsMatchesFragmentBindingImpl extends FragmentBowlerStatsMatchesFragmentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * Scroll container at slot 2, shown while loading or when the state is empty.
     */
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView2;
    /**
     * Layout at slot 4, shown only when the state reports empty.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView4;

    public FragmentBowlerStatsMatchesFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentBowlerStatsMatchesFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means nothing is observed, which is why onFieldChange always returns
        // false.
        super(bindingComponent, root, 0
            , (com.airbnb.lottie.LottieAnimationView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.loadingData.setTag(null);
        this.matches.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.core.widget.NestedScrollView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit; together with 0x1 from setUiState it forms the 0x3
                // mask that every update in executeBindings tests.
                mDirtyFlags = 0x2L;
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
        // 133 is the id that setUiState passes to notifyPropertyChanged; any other id returns
        // false.
        if (133 == variableId) {
            setUiState((com.telvolin.view.profile.bowler_stats.matches.vmodel.StatsMatchesUIState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUiState(@Nullable com.telvolin.view.profile.bowler_stats.matches.vmodel.StatsMatchesUIState UiState) {
        this.mUiState = UiState;
        synchronized(this) {
            // Replacing the state with the same object still marks it dirty, because the flags
            // compare no values.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(133);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so the whole pass works on one state object even if setUiState
        // runs meanwhile.
        com.telvolin.view.profile.bowler_stats.matches.vmodel.StatsMatchesUIState uiState = mUiState;
        int uiStateLoadingViewVISIBLEViewGONE = 0;
        boolean uiStateLoading = false;
        int uiStateIsEmptyViewVISIBLEViewGONE = 0;
        boolean uiStateIsEmpty = false;
        int uiStateIsReadyViewVISIBLEViewGONE = 0;
        int uiStateLoadingOrEmptyViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0x3L) != 0) {
            boolean uiStateIsReady = false;

            // A null state leaves loading, empty and ready all false, so all four views end up
            // GONE.
            if (uiState != null) {
                // read uiState.loading
                uiStateLoading = uiState.loading;
                // read uiState.isEmpty()
                uiStateIsEmpty = uiState.isEmpty();
                // read uiState.isReady()
                uiStateIsReady = uiState.isReady();
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(uiStateLoading) {
                        dirtyFlags |= 0xa00L;
                }
                else {
                        dirtyFlags |= 0x500L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(uiStateIsEmpty) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(uiStateIsReady) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                // read uiState.loading ? View.VISIBLE : View.GONE
                uiStateLoadingViewVISIBLEViewGONE = ((uiStateLoading) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read uiState.isEmpty() ? View.VISIBLE : View.GONE
                uiStateIsEmptyViewVISIBLEViewGONE = ((uiStateIsEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read uiState.isReady() ? View.VISIBLE : View.GONE
                uiStateIsReadyViewVISIBLEViewGONE = ((uiStateIsReady) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // The scroll container's flag is loading OR empty, written as a conditional, so isEmpty's
        // value is not consulted when loading is true. Example: loading true and empty false make
        // loadingData and the scroll container VISIBLE while the list and the empty layout are
        // GONE.
        if ((dirtyFlags & 0x3L) != 0) {

                // read uiState.loading || uiState.isEmpty()
                boolean uiStateLoadingOrEmpty = ((uiStateLoading) ? (true) : (uiStateIsEmpty));
            if(uiStateLoadingOrEmpty) {
                    dirtyFlags |= 0x20L;
            }
            else {
                    dirtyFlags |= 0x10L;
            }

                // read (uiState.loading || uiState.isEmpty()) ? View.VISIBLE : View.GONE
                uiStateLoadingOrEmptyViewVISIBLEViewGONE = ((uiStateLoadingOrEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // All four visibilities are set in one block, so they always reflect the same state
            // object.
            this.loadingData.setVisibility(uiStateLoadingViewVISIBLEViewGONE);
            this.matches.setVisibility(uiStateIsReadyViewVISIBLEViewGONE);
            this.mboundView2.setVisibility(uiStateLoadingOrEmptyViewVISIBLEViewGONE);
            this.mboundView4.setVisibility(uiStateIsEmptyViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
