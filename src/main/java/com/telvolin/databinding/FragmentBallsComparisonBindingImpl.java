/*
 * Binds a CompareBallsUIState to the visibility of four containers: loaded, error, loading and
 * feature-not-allowed. Each container is VISIBLE when its flag is true and GONE otherwise.
 * setUiState stores the state, sets dirty bit 0x1 and schedules a rebind, while invalidateAll sets
 * bit 0x2. executeBindings then takes and clears the bits under a lock and applies the
 * visibilities when either bit is set. No observable fields are tracked, so an update follows only
 * a new state object, not a change inside the object already held.
 */
package com.telvolin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telvolin.R;
import com.telvolin.view.profile.compare.new_.balls.vmodel.CompareBallsUIState;

public class FragmentBallsComparisonBindingImpl extends FragmentBallsComparisonBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // There are no included layouts, so mapBindings resolves only views of this layout.
        sIncludes = null;

        // Gives view ids fixed slots 5 to 11 of the bindings array. Slots 0 to 4 are filled from
        // the layout's binding tags, which is why the array size passed below is 12.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.throw_value_1, 5);
        sViewsWithIds.put(R.id.throw_value_2, 6);
        sViewsWithIds.put(R.id.radarChart, 7);
        sViewsWithIds.put(R.id.firstBallAvgTitle, 8);
        sViewsWithIds.put(R.id.stats_recycler_view, 9);
        sViewsWithIds.put(R.id.pin_leaves_view, 10);
        sViewsWithIds.put(R.id.retryButton, 11);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView3;

    /**
     * Bit 0x1 means uiState changed and 0x2 means everything must be rebound. The constructor's
     * invalidateAll call replaces the -1 start value with 0x2.
     */
    private long mDirtyFlags = -1L;

    public FragmentBallsComparisonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private FragmentBallsComparisonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.LinearLayout) bindings[4]
                , (android.widget.TextView) bindings[8]
                , (com.airbnb.lottie.LottieAnimationView) bindings[2]
                , (com.telvolin.widgets.PinLeavesComparisonView) bindings[10]
                , (com.github.mikephil.charting.charts.RadarChart) bindings[7]
                , (android.widget.Button) bindings[11]
                , (android.widget.FrameLayout) bindings[0]
                , (androidx.recyclerview.widget.RecyclerView) bindings[9]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[6]
        );
        // Clearing the tags mapBindings read keeps them from being taken as binding markers again.
        this.containerProSubscriptions.setTag(null);
        this.loadingData.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.statisticsContainer.setTag(null);
        setRootTag(root);
        // Forces a first executeBindings, so the containers get their visibilities even before any
        // state is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment rather than OR, because a full rebind already covers a pending
            // uiState bit.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 3 is the id of the uiState variable
        if (3 == variableId) {
            setUiState((CompareBallsUIState) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setUiState(@Nullable CompareBallsUIState UiState) {
        this.mUiState = UiState;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // 3 is the uiState id that setVariable also uses, so listeners of this binding hear about
        // the new value.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observed field ever reports here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing under the lock means a setUiState that arrives during binding
            // sets a fresh bit and gets another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean uiStateError = false;
        boolean uiStateFeatureNotAllowed = false;
        boolean uiStateLoading = false;
        boolean uiStateLoaded = false;
        int uiStateErrorVisibility = 0;
        int uiStateFeatureNotAllowedVisibility = 0;
        int uiStateLoadingVisibility = 0;
        int uiStateLoadedVisibility = 0;
        CompareBallsUIState uiState = mUiState;

        if ((dirtyFlags & 0x3L) != 0) {
            // With a null state all four flags stay false, so every container becomes GONE. For
            // example, loading true with the rest false shows only loadingData.
            if (uiState != null) {
                // read UiState.error
                uiStateError = uiState.error;
                // read UiState.featureNotAllowed
                uiStateFeatureNotAllowed = uiState.featureNotAllowed;
                // read UiState.loading
                uiStateLoading = uiState.loading;
                // read UiState.loaded()
                uiStateLoaded = uiState.loaded();
            }
            dirtyFlags |= uiStateError ? 0x200L : 0x100L;
            dirtyFlags |= uiStateFeatureNotAllowed ? 0x20L : 0x10L;
            dirtyFlags |= uiStateLoading ? 0x8L : 0x4L;
            dirtyFlags |= uiStateLoaded ? 0x80L : 0x40L;
            uiStateErrorVisibility = uiStateError ? View.VISIBLE : View.GONE;
            uiStateFeatureNotAllowedVisibility = uiStateFeatureNotAllowed ? View.VISIBLE : View.GONE;
            uiStateLoadingVisibility = uiStateLoading ? View.VISIBLE : View.GONE;
            uiStateLoadedVisibility = uiStateLoaded ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.containerProSubscriptions.setVisibility(uiStateFeatureNotAllowedVisibility);
            this.loadingData.setVisibility(uiStateLoadingVisibility);
            this.mboundView1.setVisibility(uiStateLoadedVisibility);
            this.mboundView3.setVisibility(uiStateErrorVisibility);
        }
    }
}
