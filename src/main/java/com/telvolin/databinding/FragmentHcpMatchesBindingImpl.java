/*
 * Binds one view-state object to a matches screen whose FrameLayout root holds a match list, a
 * loading bar, an error section, an empty-result section and a location section. setViewState
 * stores the state, sets dirty bit 0x1 and asks for a rebind, while invalidateAll sets bit 0x2;
 * either bit makes executeBindings refresh every bound view. executeBindings snapshots and clears
 * the dirty mask under the object lock, copies four booleans and the match list out of the state,
 * maps each boolean to VISIBLE or GONE on its own section, and hands the list to
 * BindingAdapters.setHcpMatchList.
 */
package com.telvolin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telvolin.R;

public class FragmentHcpMatchesBindingImpl extends FragmentHcpMatchesBinding  {

    /**
     * No included layouts are mapped, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each listed view id to its slot in the bindings array; the private constructor reads
     * slots 6 to 10 back, for example slot 8 becomes the first view passed to the superclass.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.nearbyCentersTitle, 6);
        sViewsWithIds.put(R.id.nearbyCentersSubtitle, 7);
        sViewsWithIds.put(R.id.allowLocation, 8);
        sViewsWithIds.put(R.id.try_again, 9);
        sViewsWithIds.put(R.id.emptyMatchSection, 10);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentHcpMatchesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the length of the bindings array, one past the highest slot used, 10; mapBindings
        // fills it before the private constructor runs.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentHcpMatchesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observable fields are registered, which is why onFieldChange has nothing to
        // handle; the casts must follow the superclass constructor's parameter order, or a view
        // lands in the wrong field or the cast throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[10]
            , (androidx.cardview.widget.CardView) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.ProgressBar) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (com.telvolin.widgets.shadow.ShadowView) bindings[9]
            );
        this.emptySection.setTag(null);
        this.errorSection.setTag(null);
        this.loadingData.setTag(null);
        this.locationManagerContainer.setTag(null);
        this.matchList.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The first bind runs with the full-refresh bit set, so every section gets a visibility
        // even if setViewState is never called; with no state, all four sections end up GONE.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR drops any pending bit 0x1, which loses nothing because
                // 0x2 alone passes every 0x3 check.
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
        // 142 is the only variable id this binding accepts; any other id returns false and leaves
        // the binding untouched.
        if (142 == variableId) {
            // A value that is not a ViewState throws ClassCastException here; null is passed
            // through and later hides every section.
            setViewState((com.telvolin.view.profile.handicap.matches.viewmodel.HcpMatchesViewModel.ViewState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewState(@Nullable com.telvolin.view.profile.handicap.matches.viewmodel.HcpMatchesViewModel.ViewState viewState) {
        // The field is written outside the lock, so a state set while a bind is running is picked
        // up by the next pass through bit 0x1.
        this.mViewState = viewState;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(142);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing in one locked step means a setter racing with this pass leaves its
        // bit for another pass instead of having it wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewStateLoading = false;
        boolean viewStateNoMatchFound = false;
        java.util.List<com.telvolin.view.profile.handicap.matches.viewmodel.HcpMatch> viewStateMatchList = null;
        com.telvolin.view.profile.handicap.matches.viewmodel.HcpMatchesViewModel.ViewState viewState = mViewState;
        boolean viewStateErrorLoadingMatches = false;
        boolean viewStateGpsError = false;
        int viewStateLoadingViewVISIBLEViewGONE = 0;
        int viewStateNoMatchFoundViewVISIBLEViewGONE = 0;
        int viewStateErrorLoadingMatchesViewVISIBLEViewGONE = 0;
        int viewStateGpsErrorViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null state every flag stays false and the list stays null.
                if (viewState != null) {
                    // read viewState.isLoading
                    viewStateLoading = viewState.isLoading;
                    // read viewState.noMatchFound
                    viewStateNoMatchFound = viewState.noMatchFound;
                    // read viewState.matchList
                    viewStateMatchList = viewState.matchList;
                    // read viewState.errorLoadingMatches
                    viewStateErrorLoadingMatches = viewState.errorLoadingMatches;
                    // read viewState.gpsError
                    viewStateGpsError = viewState.gpsError;
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(viewStateLoading) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(viewStateNoMatchFound) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(viewStateErrorLoadingMatches) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(viewStateGpsError) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
                // read viewState.isLoading ? View.VISIBLE : View.GONE
                viewStateLoadingViewVISIBLEViewGONE = ((viewStateLoading) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read viewState.noMatchFound ? View.VISIBLE : View.GONE
                viewStateNoMatchFoundViewVISIBLEViewGONE = ((viewStateNoMatchFound) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read viewState.errorLoadingMatches ? View.VISIBLE : View.GONE
                viewStateErrorLoadingMatchesViewVISIBLEViewGONE = ((viewStateErrorLoadingMatches) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read viewState.gpsError ? View.VISIBLE : View.GONE
                viewStateGpsErrorViewVISIBLEViewGONE = ((viewStateGpsError) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // For example, a state with isLoading true and the other three flags false shows
        // loadingData and hides emptySection, errorSection and locationManagerContainer.
        if ((dirtyFlags & 0x3L) != 0) {

            this.emptySection.setVisibility(viewStateNoMatchFoundViewVISIBLEViewGONE);
            this.errorSection.setVisibility(viewStateErrorLoadingMatchesViewVISIBLEViewGONE);
            this.loadingData.setVisibility(viewStateLoadingViewVISIBLEViewGONE);
            this.locationManagerContainer.setVisibility(viewStateGpsErrorViewVISIBLEViewGONE);
            // The list is handed over on every pass, even while loading or in error, and is null
            // when the state is null.
            com.telvolin.widgets.util.BindingAdapters.setHcpMatchList(this.matchList, viewStateMatchList);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
