/*
 * Concrete data binding for the endurance list layout. It maps the inflated view tree into an
 * array of views and passes them to the base class. On each binding pass it turns the UIState
 * flags into visibilities for the error layout, the loading animation and the ranking list.
 * Pending work is tracked in mDirtyFlags: 0x1 for the included error layout, 0x2 for uiState and
 * 0x4 for a full invalidation. setUiState, invalidateAll and changes reported by the include set
 * bits and request a rebind. executeBindings later takes and clears them.
 */
package com.telvolin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.telvolin.R;

public class FragmentEnduranceListBindingImpl extends FragmentEnduranceListBinding {

    /**
     * Describes the one include. Under index 0, the root, is a common_error_with_retry include
     * whose binding goes in slot 3 of a 12-slot bindings array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, 
            new String[] {"common_error_with_retry"},
            new int[] {3},
            new int[] {R.layout.common_error_with_retry});
        // Gives views that have ids but no expressions fixed slots 4 to 11. Slots 0, 1 and 2 hold
        // the root, the recycler view and the loading animation, whose tags are cleared in the
        // constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.holderForFloatingView, 4);
        sViewsWithIds.put(R.id.backArrowImageView, 5);
        sViewsWithIds.put(R.id.titleTextView, 6);
        sViewsWithIds.put(R.id.snack_bar_like_error_container, 7);
        sViewsWithIds.put(R.id.snack_bar_like_error_text, 8);
        sViewsWithIds.put(R.id.closeErrorButton, 9);
        sViewsWithIds.put(R.id.unfollowing_in_progress, 10);
        sViewsWithIds.put(R.id.lottieAnimationView, 11);
    }
    @NonNull
    private final android.widget.FrameLayout rootFrame;

    public FragmentEnduranceListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns 12 entries, indexed as in sIncludes and
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentEnduranceListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the count of observed local fields, the errorLayout binding, whose changes arrive
        // in onFieldChange as localFieldId 0. The array slots are matched to the base
        // constructor's parameters by position.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[9]
            , (com.telvolin.databinding.CommonErrorWithRetryBinding) bindings[3]
            , (com.telvolin.view.matches.details.leaderboard.InvisibleLeaderboardViewGroup) bindings[4]
            , (com.airbnb.lottie.LottieAnimationView) bindings[11]
            , (com.airbnb.lottie.LottieAnimationView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.FrameLayout) bindings[10]
            );
        // Registers the included binding as a child of this binding.
        setContainedBinding(this.errorLayout);
        this.rootFrame = (android.widget.FrameLayout) bindings[0];
        // Clears the tags that let mapBindings find these views, once they have been located.
        this.rootFrame.setTag(null);
        this.rankingListLoading.setTag(null);
        this.rankingListRecyclerView.setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules the first pass, so the initial visibilities and the
        // error header are applied.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, setting only 0x4. That bit also matches the 0x6 uiState
                // mask in executeBindings, so a full invalidation recomputes the visibilities too.
                mDirtyFlags = 0x4L;
        }
        // The include keeps its own dirty flags, so it must be invalidated separately.
        errorLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks this binding's own flags under the lock first, then asks the included binding.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (errorLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 133 is the variable id this class uses for uiState, the same value passed to
        // notifyPropertyChanged below. Any other id leaves nothing changed and returns false.
        if (133 == variableId) {
            setUiState((com.telvolin.view.profile.main.tabs.ranking.full_list_ranking.vmodel.UIState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUiState(@Nullable com.telvolin.view.profile.main.tabs.ranking.full_list_ranking.vmodel.UIState UiState) {
        this.mUiState = UiState;
        synchronized(this) {
            // ORs so that bits already pending from other sources survive until executeBindings
            // takes them.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(133);
        // Only schedules a pass. The views change when executeBindings runs.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same lifecycle owner as this one.
        errorLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Any other local field id is ignored and returns false.
                return onChangeErrorLayout((com.telvolin.databinding.CommonErrorWithRetryBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeErrorLayout(com.telvolin.databinding.CommonErrorWithRetryBinding ErrorLayout, int fieldId) {
        // Only fieldId 0 marks the include dirty and returns true. Any other id returns false and
        // leaves the flags unchanged.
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
            // Takes a snapshot and clears it under the lock. A change that arrives during the pass
            // then sets fresh bits and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.telvolin.view.profile.main.tabs.ranking.full_list_ranking.vmodel.UIState uiState = mUiState;
        int uiStateIsReadyVisibility = 0;
        boolean uiStateIsReady = false;
        boolean uiStateIsError = false;
        boolean uiStateIsLoading = false;
        int uiStateIsErrorVisibility = 0;
        int uiStateIsLoadingVisibility = 0;

        // 0x6 matches a uiState change (0x2) or a full invalidation (0x4). Bit 0x1 on its own
        // skips this block and only rebinds the include.
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null state, all three flags stay false, so every view that depends on
                // them becomes GONE.
                if (uiState != null) {
                    // read uiState.isReady
                    uiStateIsReady = uiState.isReady;
                    // read uiState.isError
                    uiStateIsError = uiState.isError;
                    // read uiState.isLoading
                    uiStateIsLoading = uiState.isLoading;
                }
            if((dirtyFlags & 0x6L) != 0) {
                if(uiStateIsReady) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(uiStateIsError) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(uiStateIsLoading) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


                // read (uiState.isReady) ? (View.VISIBLE) : (View.GONE)
                uiStateIsReadyVisibility = ((uiStateIsReady) ? (android.view.View.VISIBLE) : (android.view.View.GONE));

                // read (uiState.isError) ? (View.VISIBLE) : (View.GONE)
                uiStateIsErrorVisibility = ((uiStateIsError) ? (android.view.View.VISIBLE) : (android.view.View.GONE));

                // read (uiState.isLoading) ? (View.VISIBLE) : (View.GONE)
                uiStateIsLoadingVisibility = ((uiStateIsLoading) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // The three flags are independent, so several views can be visible at once. Example:
        // isLoading true with the other two false gives the loading animation VISIBLE, and the
        // recycler view and error layout GONE.
        if ((dirtyFlags & 0x6L) != 0) {

            this.errorLayout.getRoot().setVisibility(uiStateIsErrorVisibility);
            this.rankingListLoading.setVisibility(uiStateIsLoadingVisibility);
            this.rankingListRecyclerView.setVisibility(uiStateIsReadyVisibility);
        }
        // Only a full invalidation sets 0x4, so the header string is applied on the first pass and
        // after invalidateAll, not on every state change.
        if ((dirtyFlags & 0x4L) != 0) {

            this.errorLayout.setHeader(getRoot().getResources().getString(R.string.error_loading_message));
        }
        // Runs the include's pending bindings after its header and root visibility have been set.
        executeBindingsOn(errorLayout);
    }
    /**
     * Starts with every bit set. The constructor's invalidateAll then replaces this with 0x4. Each
     * read and write of the field elsewhere in the class happens under synchronized(this).
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
