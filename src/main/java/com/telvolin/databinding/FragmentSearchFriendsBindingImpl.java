/*
 * Maps SearchFriendsUIState onto the search screen: the visibility of the loading animation, error
 * container, retry button, results list and the not-enough-letters panel, plus two text values for
 * the empty-result header and subtitle. setUIState or invalidateAll sets bits in mDirtyFlags and
 * asks for a rebind. executeBindings reads the state once, derives each visibility, applies them
 * together, and then runs the toolbar's pending work. The error container is shown when error or
 * emptyResultFilter is true, and emptyResultFilter is read only when error is false.
 */
package com.telvolin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telvolin.R;

public class FragmentSearchFriendsBindingImpl extends FragmentSearchFriendsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The array has 16 slots; the toolbar include goes into slot 8, under the root in slot 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(0, 
            new String[] {"common_toolbar_search_friends"},
            new int[] {8},
            new int[] {R.layout.common_toolbar_search_friends});
        // Slots 9 to 15 hold views located by id that have no bound expressions, so the
        // constructor leaves their tags untouched.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 9);
        sViewsWithIds.put(R.id.search_friend_contaier, 10);
        sViewsWithIds.put(R.id.search_frame, 11);
        sViewsWithIds.put(R.id.searchFriendsIcon, 12);
        sViewsWithIds.put(R.id.searchFriendsTextInput, 13);
        sViewsWithIds.put(R.id.clear_search_button, 14);
        sViewsWithIds.put(R.id.subtitle, 15);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.LinearLayout mboundView7;

    public FragmentSearchFriendsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the 16 slots from the two static tables in a single walk over the
        // root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentSearchFriendsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 covers the toolbar, which onFieldChange receives as
        // localFieldId 0.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[14]
            , (com.telvolin.databinding.CommonToolbarSearchFriendsBinding) bindings[8]
            , (android.widget.LinearLayout) bindings[3]
            , (com.airbnb.lottie.LottieAnimationView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.Button) bindings[6]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.EditText) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[9]
            );
        setContainedBinding(this.commonToolbar);
        this.errorContainer.setTag(null);
        this.loadingData.setTag(null);
        // Slots 4 and 5 receive the empty-result header and subtitle text, and slot 7 is the panel
        // shown when notEnoughLetters() is true.
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.recyclerView.setTag(null);
        this.retryButton.setTag(null);
        this.searchFriendsLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit. Every apply block in executeBindings tests 0x6,
                // which is this bit together with the uIState bit 0x2.
                mDirtyFlags = 0x4L;
        }
        commonToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (commonToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 2 matches the id that setUIState passes to notifyPropertyChanged; any other id returns
        // false.
        if (2 == variableId) {
            setUIState((com.telvolin.view.friends.search.vmodel.SearchFriendsUIState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUIState(@Nullable com.telvolin.view.friends.search.vmodel.SearchFriendsUIState UIState) {
        this.mUIState = UIState;
        synchronized(this) {
            // 0x2 & 0x6 is nonzero, so this bit alone makes executeBindings recompute and reapply
            // every view property.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the included toolbar observing under the same lifecycle owner as this binding.
        this.commonToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCommonToolbar((com.telvolin.databinding.CommonToolbarSearchFriendsBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCommonToolbar(CommonToolbarSearchFriendsBinding CommonToolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // executeBindings never tests 0x1; the bit only keeps hasPendingBindings true
                    // until the next pass clears the mask.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is copied and cleared under the lock, so updates that arrive during the pass
        // are kept for the next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean uIStateLoading = false;
        boolean uIStateError = false;
        boolean uIStateEmptyResultFilter = false;
        boolean uIStateErrorUIStateEmptyResultFilter = false;
        boolean uIStateNotEnoughLetters = false;
        boolean uIStateShowingResults = false;
        int uIStateEmptyResultHeaderText = 0;
        int uIStateEmptyResultSubtitleText = 0;
        int uIStateLoadingViewVISIBLEViewGONE = 0;
        int uIStateErrorViewVISIBLEViewGONE = 0;
        int uIStateNotEnoughLettersViewVISIBLEViewGONE = 0;
        int uIStateShowingResultsViewVISIBLEViewGONE = 0;
        int uIStateErrorContainerViewVISIBLEViewGONE = 0;
        com.telvolin.view.friends.search.vmodel.SearchFriendsUIState uIState = mUIState;

        if ((dirtyFlags & 0x6L) != 0) {

                // With a null uIState every boolean stays false and both text ids stay 0, so all
                // five state-driven views become GONE.
                if (uIState != null) {
                    // read uIState.loading
                    uIStateLoading = uIState.loading;
                    // read uIState.error
                    uIStateError = uIState.error;
                    // read uIState.emptyResultSubtitleText()
                    uIStateEmptyResultSubtitleText = uIState.emptyResultSubtitleText();
                    // read uIState.notEnoughLetters()
                    uIStateNotEnoughLetters = uIState.notEnoughLetters();
                    // read uIState.emptyResultHeaderText()
                    uIStateEmptyResultHeaderText = uIState.emptyResultHeaderText();
                    // read uIState.showingResults()
                    uIStateShowingResults = uIState.showingResults();
                }
            // The branch bits 0x8 to 0x4000 are set only in the local copy of the mask and are
            // never written back. Below, only 0x200, which is set when error is false, is tested.
            if((dirtyFlags & 0x6L) != 0) {
                if(uIStateLoading) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                // error true sets 0x100 and 0x400, and false sets 0x80 and 0x200, so 0x200 exactly
                // marks the case where the filter flag still matters.
                if(uIStateError) {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(uIStateNotEnoughLetters) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(uIStateShowingResults) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

                // read uIState.loading ? View.VISIBLE : View.GONE
                uIStateLoadingViewVISIBLEViewGONE = ((uIStateLoading) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read uIState.error ? View.VISIBLE : View.GONE
                uIStateErrorViewVISIBLEViewGONE = ((uIStateError) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read uIState.notEnoughLetters() ? View.VISIBLE : View.GONE
                uIStateNotEnoughLettersViewVISIBLEViewGONE = ((uIStateNotEnoughLetters) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read uIState.showingResults() ? View.VISIBLE : View.GONE
                uIStateShowingResultsViewVISIBLEViewGONE = ((uIStateShowingResults) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // the filter flag is only read when there is no error
        if ((dirtyFlags & 0x200L) != 0) {

                // This check is needed because 0x200 is also set when uIState is null, since error
                // then defaults to false.
                if (uIState != null) {
                    // read uIState.emptyResultFilter
                    uIStateEmptyResultFilter = uIState.emptyResultFilter;
                }
        }

        // For example, error false with emptyResultFilter true gives a VISIBLE container; error
        // true gives VISIBLE without reading the filter, which then stays false.
        if ((dirtyFlags & 0x6L) != 0) {

                // read uIState.error ? true : uIState.emptyResultFilter
                uIStateErrorUIStateEmptyResultFilter = ((uIStateError) ? (true) : (uIStateEmptyResultFilter));
            if((dirtyFlags & 0x6L) != 0) {
                if(uIStateErrorUIStateEmptyResultFilter) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }

                uIStateErrorContainerViewVISIBLEViewGONE = ((uIStateErrorUIStateEmptyResultFilter) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // When error is false and emptyResultFilter is true, errorContainer is VISIBLE while
            // retryButton below is GONE, so the empty-filter message appears without a retry
            // option.
            this.errorContainer.setVisibility(uIStateErrorContainerViewVISIBLEViewGONE);
            this.loadingData.setVisibility(uIStateLoadingViewVISIBLEViewGONE);
            // Passes the int returned by emptyResultHeaderText(), which is 0 when uIState is null,
            // to the app's BindingAdapters.setText.
            com.telvolin.widgets.util.BindingAdapters.setText(this.mboundView4, uIStateEmptyResultHeaderText);
            com.telvolin.widgets.util.BindingAdapters.setText(this.mboundView5, uIStateEmptyResultSubtitleText);
            this.mboundView7.setVisibility(uIStateNotEnoughLettersViewVISIBLEViewGONE);
            this.recyclerView.setVisibility(uIStateShowingResultsViewVISIBLEViewGONE);
            this.retryButton.setVisibility(uIStateErrorViewVISIBLEViewGONE);
        }
        // Runs on every pass, even when no state bit was set, so the toolbar's own pending work is
        // not held back.
        executeBindingsOn(commonToolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
