/*
 * Drives the visibility of the play-options screen from a single UIState variable. Setting the
 * state through setVariable or setUIState sets dirty bit 0x1 and requests a rebind.
 * executeBindings later copies and clears mDirtyFlags under the object lock, reads four booleans
 * from the state, and turns each into VISIBLE or GONE for the error section, the loading bar, the
 * location container and the waiting text. The RecyclerView receives the whole state through
 * BindingAdapters. Bit 0x2 means a full refresh; invalidateAll sets it, and the constructor calls
 * invalidateAll so the first pass binds everything.
 */
package com.telvolin.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telvolin.R;
import com.telvolin.view.play.newer.viewmodel.UIState;
import com.telvolin.widgets.shadow.ShadowView;
import com.telvolin.widgets.util.BindingAdapters;

public class FragmentPlayOptionsEnhancedBindingImpl extends FragmentPlayOptionsEnhancedBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Views that have an id but no binding expression get fixed slots 6 to 9 in the array
        // built by mapBindings; slots 0 to 5 hold the root and the views that carry expressions.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.nearbyCentersTitle, 6);
        sViewsWithIds.put(R.id.nearbyCentersSubtitle, 7);
        sViewsWithIds.put(R.id.allowLocation, 8);
        sViewsWithIds.put(R.id.try_again, 9);
    }
    @NonNull
    private final TextView mboundView2;

    public FragmentPlayOptionsEnhancedBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array length of 10 must cover every index cast below, 0 through 9; sIncludes is null
        // because this layout includes no other binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentPlayOptionsEnhancedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable field is watched, which is why
        // onFieldChange returns false; each cast must match the slot the view was mapped to.
        super(bindingComponent, root, 0
            , (TextView) bindings[8]
            , (LinearLayout) bindings[4]
            , (ConstraintLayout) bindings[0]
            , (ProgressBar) bindings[1]
            , (LinearLayout) bindings[3]
            , (TextView) bindings[7]
            , (TextView) bindings[6]
            , (RecyclerView) bindings[5]
            , (ShadowView) bindings[9]
            );
        this.errorSection.setTag(null);
        this.fragmentPlayOptions.setTag(null);
        this.loadingData.setTag(null);
        this.locationManagerContainer.setTag(null);
        // Slot 2 has no public handle in the parent, so it is held here privately.
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.recyclerViewPlayView.setTag(null);
        setRootTag(root);
        // Forces a first full bind, so the views reflect the current state, even a null one,
        // before any setter runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment drops any pending 0x1 bit, which is harmless because 0x2 alone
                // already passes the 0x3 mask in executeBindings.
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

    @SuppressWarnings("RedundantIfStatement")
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 2 is the only variable this layout accepts; any other id returns false. A value of
        // another type makes the cast throw ClassCastException.
        if (2 == variableId) {
            setUIState((UIState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUIState(@Nullable UIState UIState) {
        // The field is written before the dirty bit is set, so a pass that sees the bit also sees
        // the new state.
        this.mUIState = UIState;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a change made during this pass sets fresh bits
        // and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        boolean uiStateIsLoading = false;
        boolean uiStateGpsReady = false;
        boolean uiStateThereWasErrorLoading = false;
        boolean uiStateWaitingForLocation = false;
        UIState uiState = mUIState;
        int uiStateIsLoadingViewVISIBLEViewGONE = 0;
        int uiStateGpsReadyViewGONEViewVISIBLE = 0;
        int uiStateThereWasErrorLoadingViewVISIBLEViewGONE = 0;
        int uiStateWaitingForLocationViewVISIBLEViewGONE = 0;

        // Mask 0x3 matches a new UIState (0x1) or a full refresh (0x2).
        if ((dirtyFlags & 0x3L) != 0) {

                    // A null state leaves all four flags false, which hides the error, loading and
                    // waiting views and shows the location container.
                    if (uiState != null) {
                        // read UIState.isLoading()
                        uiStateIsLoading = uiState.isLoading();
                        // read UIState.gpsReady
                        uiStateGpsReady = uiState.isGpsReady();
                        // read UIState.thereWasErrorLoading()
                        uiStateThereWasErrorLoading = uiState.thereWasErrorLoading();
                        // read UIState.waitingForLocation
                        uiStateWaitingForLocation = uiState.isWaitingForLocation();
                    }
                if((dirtyFlags & 0x3L) != 0) {
                    if(uiStateIsLoading) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(uiStateGpsReady) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(uiStateThereWasErrorLoading) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(uiStateWaitingForLocation) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                // read UIState.isLoading() ? View.VISIBLE : View.GONE
                uiStateIsLoadingViewVISIBLEViewGONE = ((uiStateIsLoading) ? (View.VISIBLE) : (View.GONE));
                // read UIState.gpsReady ? View.GONE : View.VISIBLE
                uiStateGpsReadyViewGONEViewVISIBLE = ((uiStateGpsReady) ? (View.GONE) : (View.VISIBLE));
                // read UIState.thereWasErrorLoading() ? View.VISIBLE : View.GONE
                uiStateThereWasErrorLoadingViewVISIBLEViewGONE = ((uiStateThereWasErrorLoading) ? (View.VISIBLE) : (View.GONE));
                // read UIState.waitingForLocation ? View.VISIBLE : View.GONE
                uiStateWaitingForLocationViewVISIBLEViewGONE = ((uiStateWaitingForLocation) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Example: a state that is loading, with GPS ready and no error or wait, shows
            // loadingData and hides errorSection, locationManagerContainer and the waiting text.
            this.errorSection.setVisibility(uiStateThereWasErrorLoadingViewVISIBLEViewGONE);
            this.loadingData.setVisibility(uiStateIsLoadingViewVISIBLEViewGONE);
            this.locationManagerContainer.setVisibility(uiStateGpsReadyViewGONEViewVISIBLE);
            this.mboundView2.setVisibility(uiStateWaitingForLocationViewVISIBLEViewGONE);
            // The state object itself, possibly null, is handed to the adapter rather than a
            // derived value.
            BindingAdapters.setUiStateForRecyclerView(this.recyclerViewPlayView, uiState);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
