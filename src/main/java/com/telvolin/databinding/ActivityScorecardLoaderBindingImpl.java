/*
 * Turns the loading, empty and error flags of a UIState into the visibility of the loading
 * animation, the empty container and the error container. setUiState stores the state, sets bit
 * 0x1 and requests a rebind. invalidateAll sets bit 0x2. executeBindings copies and clears the
 * flags under the object lock, and if either bit is set it reads the three booleans, all false for
 * a null state, and maps each one to VISIBLE or GONE. The three flags are applied independently,
 * so several containers can be visible at once.
 */
package com.telvolin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telvolin.R;

public class ActivityScorecardLoaderBindingImpl extends ActivityScorecardLoaderBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no binding expression take slots 4 to 7, after the slots 0 to 3
        // used by tagged views; the constructor reads them back by these indexes.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.back_button, 4);
        sViewsWithIds.put(R.id.title, 5);
        sViewsWithIds.put(R.id.retryButton, 6);
        sViewsWithIds.put(R.id.goBackButton, 7);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.LinearLayout errorContainer;
    @NonNull
    private final android.widget.LinearLayout emptyContainer;

    public ActivityScorecardLoaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the size of the slot array and must cover indexes 0 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityScorecardLoaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views are passed in the order the superclass constructor declares, not by index: back
        // button 4, go-back 7, animation 1, retry 6, title 5.
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[4]
            , (android.widget.Button) bindings[7]
            , (com.airbnb.lottie.LottieAnimationView) bindings[1]
            , (android.widget.Button) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        // Clearing the tag removes the binding tag that mapBindings used to locate this view.
        this.loadingData.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.errorContainer = (android.widget.LinearLayout) bindings[2];
        this.errorContainer.setTag(null);
        this.emptyContainer = (android.widget.LinearLayout) bindings[3];
        this.emptyContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Both this bit and the setUiState bit fall under the 0x3 mask, so a full
                // invalidate reapplies every visibility.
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
        // Only the id that setUiState also announces is accepted; any other id returns false to
        // report that this binding has no such variable.
        if (133 == variableId) {
            setUiState((com.telvolin.view.scorecard.loader.ScorecardLoaderViewModel.UIState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setUiState(@Nullable com.telvolin.view.scorecard.loader.ScorecardLoaderViewModel.UIState UiState) {
        this.mUiState = UiState;
        synchronized(this) {
            // OR-ing keeps a pending invalidate bit that has not been processed yet.
            mDirtyFlags |= 0x1L;
        }
        // Observers of this property hear of the change before the rebind is scheduled.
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
            // Copying and clearing under the lock means a setUiState during this pass sets fresh
            // bits for the next pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int uiStateLoadingViewVISIBLEViewGONE = 0;
        int uiStateErrorViewVISIBLEViewGONE = 0;
        com.telvolin.view.scorecard.loader.ScorecardLoaderViewModel.UIState uiState = mUiState;
        int uiStateEmptyViewVISIBLEViewGONE = 0;
        boolean uiStateLoading = false;
        boolean uiStateEmpty = false;
        boolean uiStateError = false;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null state all three flags stay false, so all three views end up GONE.
                if (uiState != null) {
                    // read uiState.loading
                    uiStateLoading = uiState.loading;
                    // read uiState.empty
                    uiStateEmpty = uiState.empty;
                    // read uiState.error
                    uiStateError = uiState.error;
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(uiStateLoading) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(uiStateEmpty) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(uiStateError) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read uiState.loading ? View.VISIBLE : View.GONE
                uiStateLoadingViewVISIBLEViewGONE = ((uiStateLoading) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read uiState.empty ? View.VISIBLE : View.GONE
                uiStateEmptyViewVISIBLEViewGONE = ((uiStateEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read uiState.error ? View.VISIBLE : View.GONE
                uiStateErrorViewVISIBLEViewGONE = ((uiStateError) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // For example, loading true with empty and error false leaves the animation VISIBLE and
        // both containers GONE.
        if ((dirtyFlags & 0x3L) != 0) {

            this.loadingData.setVisibility(uiStateLoadingViewVISIBLEViewGONE);
            this.errorContainer.setVisibility(uiStateErrorViewVISIBLEViewGONE);
            this.emptyContainer.setVisibility(uiStateEmptyViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
