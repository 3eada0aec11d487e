/*
 * Shows or hides each section of the arsenal list bottom sheet according to an
 * ArsenalBottomSheetViewModel.UiState. The constructor unpacks the inflated layout from a ten-slot
 * array and links the two included layouts, the error-with-retry layout and the search view. It
 * then calls invalidateAll so that the first pass runs. setUiState and the include callbacks
 * record bits in mDirtyFlags and ask for a rebind. executeBindings later takes and clears those
 * bits, reads the state's flags and turns each flag into View.VISIBLE or View.GONE. It then
 * rebinds both includes.
 */
package com.telvolin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.telvolin.R;

public class FragmentArsenalListBottomSheetBindingImpl extends FragmentArsenalListBottomSheetBinding {

    /**
     * In the ten-slot array the root is at 0 and the four state-driven containers are at 1 to 4.
     * The included error and search layouts, both nested under the root, are at 6 and 7.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"common_error_with_retry", "search_view"},
            new int[] {6, 7},
            new int[] {R.layout.common_error_with_retry,
                R.layout.search_view});
        // These views are found by id and have no expression bound to them: the toolbar is at slot
        // 5, the list at 8 and the loading animation at 9.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar_section, 5);
        sViewsWithIds.put(R.id.list, 8);
        sViewsWithIds.put(R.id.stock_loading, 9);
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
     * Bit 0x1 marks a change in the error include, 0x2 a change in the search include, 0x4 a new
     * uiState and 0x8 a full invalidation. Starting at -1L keeps every bit set until the
     * constructor's invalidateAll replaces the value with 0x8.
     */
    private long mDirtyFlags = -1L;
    public FragmentArsenalListBottomSheetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentArsenalListBottomSheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields, matching the two cases in onFieldChange.
        // The toolbar slot is wrapped with ToolbarTitleSubtitleBackArrowBinding.bind only when the
        // view exists, so toolbarSection is null when slot 5 is empty.
        super(bindingComponent, root, 2
            , (com.telvolin.databinding.CommonErrorWithRetryBinding) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (com.telvolin.databinding.SearchViewBinding) bindings[7]
            , (com.airbnb.lottie.LottieAnimationView) bindings[9]
            , (bindings[5] != null) ? com.telvolin.databinding.ToolbarTitleSubtitleBackArrowBinding.bind((android.view.View) bindings[5]) : null
            );
        // Makes this binding the container of the include, so a rebind request from the include is
        // passed up to this binding.
        setContainedBinding(this.errorSection);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag the layout used to locate this view during mapping; from here on the
        // field holds the reference.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.FrameLayout) bindings[4];
        this.mboundView4.setTag(null);
        setContainedBinding(this.searchView);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Overwrites the flags with 0x8 instead of OR-ing into them. 0x8 lies inside the 0xc mask,
        // so the next pass recomputes every visibility and also applies the error header.
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        errorSection.invalidateAll();
        searchView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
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
        // 133 is the only variable id this binding accepts, and it is routed to setUiState. Any
        // other id returns false and leaves the state untouched. A value of another type under 133
        // makes the cast throw ClassCastException.
        if (133 == variableId) {
            setUiState((com.telvolin.view.profile.main.tabs.my_stats.bottom_sheet.filter.filters.arsenal.ArsenalBottomSheetViewModel.UiState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUiState(@Nullable com.telvolin.view.profile.main.tabs.my_stats.bottom_sheet.filter.filters.arsenal.ArsenalBottomSheetViewModel.UiState UiState) {
        // The field is assigned before the bit is set, so executeBindings, which reads mUiState
        // after taking the flags, sees the new value. Null is allowed and hides every state-driven
        // section.
        this.mUiState = UiState;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Schedules executeBindings rather than binding at once, so several quick setUiState calls
        // are folded into one pass.
        notifyPropertyChanged(133);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        errorSection.setLifecycleOwner(lifecycleOwner);
        searchView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeErrorSection((com.telvolin.databinding.CommonErrorWithRetryBinding) object, fieldId);
            case 1 :
                return onChangeSearchView((com.telvolin.databinding.SearchViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeErrorSection(com.telvolin.databinding.CommonErrorWithRetryBinding errorSection, int fieldId) {
        // Only field id 0 marks the include dirty. The bit keeps hasPendingBindings true until the
        // next pass clears it.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSearchView(com.telvolin.databinding.SearchViewBinding searchView, int fieldId) {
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
        // Takes and zeroes the flags under the lock, so a setUiState that arrives during the pass
        // sets fresh bits for another pass and is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isEmptySearchUi = false;
        com.telvolin.view.profile.main.tabs.my_stats.bottom_sheet.filter.filters.arsenal.ArsenalBottomSheetViewModel.UiState uiState = mUiState;
        boolean isSearchViewVisibleUi = false;
        boolean isEmptyUi = false;
        boolean isReadyUi = false;
        boolean isErrorUi = false;
        boolean isLoadingUi = false;
        boolean isReadyUiNotLoading = false;
        int isEmptySearchUiViewVisibleViewGone = 0;
        int isSearchViewVisibleUiViewVisibleViewGone = 0;
        int isEmptyUiViewVisibleViewGone = 0;
        int isErrorUiViewVisibleViewGone = 0;
        int isLoadingUiViewVisibleViewGone = 0;
        int isReadyUiNotLoadingViewVisibleViewGone = 0;

        // Runs only when uiState changed (0x4) or everything was invalidated (0x8). With a null
        // uiState every flag stays false, so every state-driven view gets View.GONE.
        if ((dirtyFlags & 0xcL) != 0) {



                if (uiState != null) {
                    // read uiState.isEmptySearch
                    isEmptySearchUi = uiState.isEmptySearch;
                    // read uiState.isSearchViewVisible()
                    isSearchViewVisibleUi = uiState.isSearchViewVisible();
                    // read uiState.isEmpty
                    isEmptyUi = uiState.isEmpty;
                    // read uiState.isReady
                    isReadyUi = uiState.isReady;
                    // read uiState.isError
                    isErrorUi = uiState.isError;
                    // read uiState.isLoading
                    isLoadingUi = uiState.isLoading;
                }
            // Each block of this kind records in the local copy of the flags which side of a test
            // was taken, one bit for true and one for false. Of these bits, only the isReady-true
            // bit 0x20000 is read later in this method.
            if((dirtyFlags & 0xcL) != 0) {
                if(isEmptySearchUi) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }
            if((dirtyFlags & 0xcL) != 0) {
                if(isSearchViewVisibleUi) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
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
            if((dirtyFlags & 0xcL) != 0) {
                if(isReadyUi) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
            if((dirtyFlags & 0xcL) != 0) {
                if(isErrorUi) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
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


                // read uiState.isEmptySearch ? View.VISIBLE : View.GONE
                isEmptySearchUiViewVisibleViewGone = ((isEmptySearchUi) ? (View.VISIBLE) : (View.GONE));
                // read uiState.isSearchViewVisible() ? View.VISIBLE : View.GONE
                isSearchViewVisibleUiViewVisibleViewGone = ((isSearchViewVisibleUi) ? (View.VISIBLE) : (View.GONE));
                // read uiState.isError ? View.VISIBLE : View.GONE
                isErrorUiViewVisibleViewGone = ((isErrorUi) ? (View.VISIBLE) : (View.GONE));
                // read uiState.isLoading ? View.VISIBLE : View.GONE
                isLoadingUiViewVisibleViewGone = ((isLoadingUi) ? (View.VISIBLE) : (View.GONE));
        }
        // read !uiState.isLoading, needed only when uiState.isReady
        if ((dirtyFlags & 0x20000L) != 0) {

                // !isLoading is worked out only when isReady was true. For example, isReady true
                // with isLoading false gives true here, and with isLoading true it gives false.
                isReadyUiNotLoading = !isLoadingUi;
        }
        if ((dirtyFlags & 0xcL) != 0) {

            if((dirtyFlags & 0xcL) != 0) {
                if(isEmptyUi) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
                // read uiState.isEmpty ? View.VISIBLE : View.GONE
                isEmptyUiViewVisibleViewGone = ((isEmptyUi) ? (View.VISIBLE) : (View.GONE));
        }
        // Combines the two reads into isReady && !isLoading. With isReady false the result is
        // false whatever isLoading holds, so container 1 shows only for a state that is ready and
        // not loading.
        if ((dirtyFlags & 0xcL) != 0) {

                // read uiState.isReady ? !uiState.isLoading : false
                isReadyUiNotLoading = ((isReadyUi) ? (isReadyUiNotLoading) : (false));
            if((dirtyFlags & 0xcL) != 0) {
                if(isReadyUiNotLoading) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
                // read (uiState.isReady && !uiState.isLoading) ? View.VISIBLE : View.GONE
                isReadyUiNotLoadingViewVisibleViewGone = ((isReadyUiNotLoading) ? (View.VISIBLE) : (View.GONE));
        }
        // Each flag drives its own view, so several sections can be visible together. For example,
        // isReady true with isLoading true leaves mboundView1 GONE and the loading container
        // mboundView4 VISIBLE. Once isLoading turns false, the two views swap.
        if ((dirtyFlags & 0xcL) != 0) {

            this.errorSection.getRoot().setVisibility(isErrorUiViewVisibleViewGone);
            this.mboundView1.setVisibility(isReadyUiNotLoadingViewVisibleViewGone);
            this.mboundView2.setVisibility(isEmptySearchUiViewVisibleViewGone);
            this.mboundView3.setVisibility(isEmptyUiViewVisibleViewGone);
            this.mboundView4.setVisibility(isLoadingUiViewVisibleViewGone);
            this.searchView.getRoot().setVisibility(isSearchViewVisibleUiViewVisibleViewGone);
        }
        // Only a full invalidation sets the fixed error header and hides the error image. A plain
        // uiState change skips this step because neither value depends on the state.
        if ((dirtyFlags & 0x8L) != 0) {

            this.errorSection.setHeader(getRoot().getResources().getString(R.string.couldnt_load));
            this.errorSection.setHideImage(true);
        }
        // Runs each include's pending bindings after this binding's own steps, so the header and
        // hide-image values set just above reach the include's views in the same pass.
        executeBindingsOn(errorSection);
        executeBindingsOn(searchView);
    }
}
