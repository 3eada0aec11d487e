/*
 * Shows or hides each section of the select-two-balls bottom sheet according to a UiState read
 * through its getters. The flow matches that of the arsenal list binding, with one more container
 * that appears when the state reports too few balls. The constructor unpacks an eleven-slot array,
 * links the error and search includes, and calls invalidateAll for the first pass. setUiState and
 * the include callbacks record bits in mDirtyFlags. executeBindings takes and clears those bits,
 * computes one View.VISIBLE or View.GONE value per flag, applies them all and then rebinds both
 * includes.
 */
package com.telvolin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.telvolin.R;
import com.telvolin.view.profile.compare.new_.balls.select2_balls_bottom_sheet.UiState;

public class FragmentArsenalListBottomSheetSelect2BallsBindingImpl extends FragmentArsenalListBottomSheetSelect2BallsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The root is at slot 0 and the five state-driven containers are at 1 to 5. The error and
        // search includes sit under the root at 7 and 8, which is one slot later than in the
        // arsenal list layout because of the extra container.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"common_error_with_retry", "search_view"},
            new int[] {7, 8},
            new int[] {R.layout.common_error_with_retry,
                R.layout.search_view});
        // These views are only found by id: the toolbar at slot 6, the list at 9 and the loading
        // animation at 10.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar_section, 6);
        sViewsWithIds.put(R.id.list, 9);
        sViewsWithIds.put(R.id.stock_loading, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.FrameLayout mboundView4;
    /**
     * This is the container for the not-enough-balls message, and it is the one view this binding
     * has beyond the arsenal list layout.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView5;

    /**
     * 0x1 and 0x2 mark changes in the error and search includes, 0x4 a new uiState and 0x8 a full
     * invalidation. The initial -1L counts as fully dirty until the constructor's invalidateAll
     * sets 0x8.
     */
    private long mDirtyFlags = -1L;
    public FragmentArsenalListBottomSheetSelect2BallsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentArsenalListBottomSheetSelect2BallsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 matches the two include cases in onFieldChange. toolbarSection is bound only when
        // slot 6 holds a view and is null otherwise.
        super(bindingComponent, root, 2
            , (com.telvolin.databinding.CommonErrorWithRetryBinding) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (com.telvolin.databinding.SearchViewBinding) bindings[8]
            , (com.airbnb.lottie.LottieAnimationView) bindings[10]
            , (bindings[6] != null) ? com.telvolin.databinding.ToolbarTitleSubtitleBackArrowBinding.bind((android.view.View) bindings[6]) : null
            );
        setContainedBinding(this.errorSection);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.FrameLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        setContainedBinding(this.searchView);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces every pending bit with 0x8. That bit passes both the 0xc visibility
                // test and the 0x8 header test in executeBindings.
                mDirtyFlags = 0x8L;
        }
        errorSection.invalidateAll();
        searchView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work in this binding or in either include makes the whole binding pending.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (errorSection.hasPendingBindings()) {
            return true;
        }
        if (searchView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 133 is accepted and cast to UiState; any other id returns false without touching
        // mUiState.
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
        // Stored before the 0x4 bit is set, so the pass that picks up the bit reads this value.
        // Null hides every state-driven section.
        this.mUiState = UiState;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(133);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Forwards the lifecycle owner to both includes, so all three bindings share the same
        // owner.
        super.setLifecycleOwner(lifecycleOwner);
        errorSection.setLifecycleOwner(lifecycleOwner);
        searchView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the error include and 1 is the search include; other ids are not
        // handled and return false.
        switch (localFieldId) {
            case 0 :
                return onChangeErrorSection((com.telvolin.databinding.CommonErrorWithRetryBinding) object, fieldId);
            case 1 :
                return onChangeSearchView((com.telvolin.databinding.SearchViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeErrorSection(com.telvolin.databinding.CommonErrorWithRetryBinding errorSection, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSearchView(com.telvolin.databinding.SearchViewBinding searchView, int fieldId) {
        // Only field id 0 counts as a change. It sets 0x2 so that hasPendingBindings reports true
        // until the next pass.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags as one locked step means a state set during this pass
        // leaves new bits for the following pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isNotEnoughBallsUi = false;
        com.telvolin.view.profile.compare.new_.balls.select2_balls_bottom_sheet.UiState uiState = mUiState;
        boolean isSearchViewVisibleUi = false;
        boolean isEmptyUi = false;
        boolean isEmptySearchUi = false;
        boolean isReadyUi = false;
        boolean isErrorUi = false;
        boolean isLoadingUi = false;
        boolean isReadyUiNotLoading = false;
        int isEmptySearchUiViewVisibleViewGone = 0;
        int isSearchViewVisibleUiViewVisibleViewGone = 0;
        int isNotEnoughBallsUiViewVisibleViewGone = 0;
        int isLoadingUiViewVisibleViewGone = 0;
        int isErrorUiViewVisibleViewGone = 0;
        int isEmptyUiViewVisibleViewGone = 0;
        int isReadyUiNotLoadingViewVisibleViewGone = 0;

        // Recomputes only when uiState changed or everything was invalidated. With a null uiState
        // all seven flags stay false.
        if ((dirtyFlags & 0xcL) != 0) {



                if (uiState != null) {
                    // read uiState.isEmptySearch()
                    isEmptySearchUi = uiState.isEmptySearch();
                    // read uiState.isSearchViewVisible()
                    isSearchViewVisibleUi = uiState.isSearchViewVisible();
                    // read uiState.isEmpty()
                    isEmptyUi = uiState.isEmpty();
                    // read uiState.getNotEnoughBalls()
                    isNotEnoughBallsUi = uiState.getNotEnoughBalls();
                    // read uiState.isReady()
                    isReadyUi = uiState.isReady();
                    // read uiState.isError()
                    isErrorUi = uiState.isError();
                    // read uiState.isLoading()
                    isLoadingUi = uiState.isLoading();
                }
            if((dirtyFlags & 0xcL) != 0) {
                if(isEmptySearchUi) {
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                }
            }
            if((dirtyFlags & 0xcL) != 0) {
                if(isSearchViewVisibleUi) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
            if((dirtyFlags & 0xcL) != 0) {
                if(isEmptyUi) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            // Records which side of the notEnoughBalls test was taken, as the other branch blocks
            // do. Only the isReady-true bit 0x80000 is read again in this method.
            if((dirtyFlags & 0xcL) != 0) {
                if(isNotEnoughBallsUi) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if((dirtyFlags & 0xcL) != 0) {
                if(isReadyUi) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }
            if((dirtyFlags & 0xcL) != 0) {
                if(isErrorUi) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            if((dirtyFlags & 0xcL) != 0) {
                if(isLoadingUi) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }


                // read uiState.isEmptySearch() ? View.VISIBLE : View.GONE
                isEmptySearchUiViewVisibleViewGone = ((isEmptySearchUi) ? (View.VISIBLE) : (View.GONE));
                // read uiState.isSearchViewVisible() ? View.VISIBLE : View.GONE
                isSearchViewVisibleUiViewVisibleViewGone = ((isSearchViewVisibleUi) ? (View.VISIBLE) : (View.GONE));
                // read uiState.getNotEnoughBalls() ? View.VISIBLE : View.GONE
                isNotEnoughBallsUiViewVisibleViewGone = ((isNotEnoughBallsUi) ? (View.VISIBLE) : (View.GONE));
                // read uiState.isLoading() ? View.VISIBLE : View.GONE
                isLoadingUiViewVisibleViewGone = ((isLoadingUi) ? (View.VISIBLE) : (View.GONE));
                // read uiState.isError() ? View.VISIBLE : View.GONE
                isErrorUiViewVisibleViewGone = ((isErrorUi) ? (View.VISIBLE) : (View.GONE));
        }
        // read !uiState.isLoading(), needed only when uiState.isReady()
        if ((dirtyFlags & 0x80000L) != 0) {

                // Evaluated only when isReady was true, because the ready container needs both
                // isReady and !isLoading.
                isReadyUiNotLoading = !isLoadingUi;
        }
        if ((dirtyFlags & 0xcL) != 0) {

            if((dirtyFlags & 0xcL) != 0) {
                if(isEmptyUi) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
                // read uiState.isEmpty() ? View.VISIBLE : View.GONE
                isEmptyUiViewVisibleViewGone = ((isEmptyUi) ? (View.VISIBLE) : (View.GONE));
        }
        // Forms isReady && !isLoading. For example, isReady true with isLoading false gives true
        // and shows container 1, while isReady false gives false whatever isLoading holds.
        if ((dirtyFlags & 0xcL) != 0) {

                // read uiState.isReady() ? !uiState.isLoading() : false
                isReadyUiNotLoading = ((isReadyUi) ? (isReadyUiNotLoading) : (false));
            if((dirtyFlags & 0xcL) != 0) {
                if(isReadyUiNotLoading) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
                // read (uiState.isReady() && !uiState.isLoading()) ? View.VISIBLE : View.GONE
                isReadyUiNotLoadingViewVisibleViewGone = ((isReadyUiNotLoading) ? (View.VISIBLE) : (View.GONE));
        }
        // Every state-driven view is set in one step. The flags are independent, so for example
        // isError and isLoading both true show the error root and container 4 together.
        if ((dirtyFlags & 0xcL) != 0) {

            this.errorSection.getRoot().setVisibility(isErrorUiViewVisibleViewGone);
            this.mboundView1.setVisibility(isReadyUiNotLoadingViewVisibleViewGone);
            this.mboundView2.setVisibility(isEmptySearchUiViewVisibleViewGone);
            this.mboundView3.setVisibility(isEmptyUiViewVisibleViewGone);
            this.mboundView4.setVisibility(isLoadingUiViewVisibleViewGone);
            // The not-enough-balls container follows its own flag only. A state with both isReady
            // and notEnoughBalls true, and isLoading false, shows container 1 and container 5 at
            // once.
            this.mboundView5.setVisibility(isNotEnoughBallsUiViewVisibleViewGone);
            this.searchView.getRoot().setVisibility(isSearchViewVisibleUiViewVisibleViewGone);
        }
        // The error header text and the hidden image are fixed values, so they are applied only on
        // a full invalidation and not on every uiState change.
        if ((dirtyFlags & 0x8L) != 0) {

            this.errorSection.setHeader(getRoot().getResources().getString(R.string.couldnt_load));
            this.errorSection.setHideImage(true);
        }
        // Runs after this binding's own steps, so the header values just given to errorSection are
        // bound to its views in this same pass.
        executeBindingsOn(errorSection);
        executeBindingsOn(searchView);
    }
}
