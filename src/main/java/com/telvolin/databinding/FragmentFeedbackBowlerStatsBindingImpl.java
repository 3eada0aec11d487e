/*
 * Drives two views of an inflated fragment layout from one BowlerStatsFeedsUiState object. Setting
 * the state or invalidating everything raises a bit in mDirtyFlags and requests a rebind.
 * executeBindings later takes a snapshot of the bits, reads isReady and isEmpty, and shows or
 * hides the RecyclerView and the NestedScrollView to match. The dirty-flag word is the state
 * shared between the setters and executeBindings, and it is read and written under the instance
 * lock.
 */
package com.telvolin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telvolin.R;

public class FragmentFeedbackBowlerStatsBindingImpl extends FragmentFeedbackBowlerStatsBinding {

    /**
     * There are no included layouts. sViewsWithIds maps the swipe-refresh view id to slot 3 of the
     * four-slot bindings array, so mapBindings can find that view by id.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.swipeRefreshItems, 3);
    }
    /**
     * Slot 0, the root FrameLayout, and slot 2, the NestedScrollView, are kept here because the
     * superclass constructor does not take them. The scroll view is the one that executeBindings
     * shows when the state is empty.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView2;

    public FragmentFeedbackBowlerStatsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a four-element array, indexes 0 to 3, and the private constructor
        // casts its entries by position.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentFeedbackBowlerStatsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 registers no fields for observation, which matches
        // onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.telvolin.view.feed.list.widget.SwipeRefreshWrapper) bindings[3]
            );
        this.feedbackPosts.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.core.widget.NestedScrollView) bindings[2];
        this.mboundView2.setTag(null);
        // setRootTag records this binding on the root view so it can be looked up from that view
        // later.
        setRootTag(root);
        // Starting with a full refresh applies the visibilities on the first pass, even if
        // setUiState is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assignment overwrites the flags instead of ORing into them, which is
                // harmless because executeBindings tests mask 0x3 and bit 0x2 alone already
                // satisfies it.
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
        // Only variable id 133 is handled here. Any other id returns false, so the caller can tell
        // that the variable does not belong to this layout.
        if (133 == variableId) {
            setUiState((com.telvolin.view.profile.bowler_stats.feed.vmodel.BowlerStatsFeedsUiState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setUiState(@Nullable com.telvolin.view.profile.bowler_stats.feed.vmodel.BowlerStatsFeedsUiState UiState) {
        // The field is written before the dirty bit is raised, so the next executeBindings pass
        // reads the new object.
        this.mUiState = UiState;
        synchronized(this) {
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
        // The snapshot and clear happen in one locked step. A setter that runs after this point
        // raises a fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.telvolin.view.profile.bowler_stats.feed.vmodel.BowlerStatsFeedsUiState uiState = mUiState;
        boolean uiStateIsReady = false;
        boolean uiStateIsEmpty = false;
        int uiStateIsReadyViewVISIBLEViewGONE = 0;
        int uiStateIsEmptyViewVISIBLEViewGONE = 0;

        // Mask 0x3 is the uiState bit (0x1) or the full-refresh bit (0x2). Example: a null state
        // leaves both booleans false, so both views become GONE. isReady true with isEmpty false
        // shows the list and hides the scroll view.
        if ((dirtyFlags & 0x3L) != 0) {
            if (uiState != null) {
                // read uiState.isReady
                uiStateIsReady = uiState.isReady();
                // read uiState.isEmpty
                uiStateIsEmpty = uiState.isEmpty();
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(uiStateIsReady) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(uiStateIsEmpty) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read uiState.isReady ? View.VISIBLE : View.GONE
                uiStateIsReadyViewVISIBLEViewGONE = ((uiStateIsReady) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read uiState.isEmpty ? View.VISIBLE : View.GONE
                uiStateIsEmptyViewVISIBLEViewGONE = ((uiStateIsEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.feedbackPosts.setVisibility(uiStateIsReadyViewVISIBLEViewGONE);
            this.mboundView2.setVisibility(uiStateIsEmptyViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): uiState
        flag 1 (0x2L): null
        flag 2 (0x4L): uiState.isReady ? View.VISIBLE : View.GONE == false
        flag 3 (0x8L): uiState.isReady ? View.VISIBLE : View.GONE == true
        flag 4 (0x10L): uiState.isEmpty ? View.VISIBLE : View.GONE == false
        flag 5 (0x20L): uiState.isEmpty ? View.VISIBLE : View.GONE == true
    flag mapping end*/
}
