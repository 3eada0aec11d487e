/*
 * Implements the ball stock screen's binding: it finds every view of the layout, records what
 * changed as bits in a dirty-flag mask, and on each binding pass turns the UI state into the
 * visibility of the error, search, ready, empty and loading sections and the button state into the
 * saving button's state. Setters and change callbacks set bits under a lock and request a rebind.
 * executeBindings takes a snapshot of the mask, clears it, computes values only for the bits
 * present, applies them to the views, then runs the four included bindings. invalidateAll marks a
 * full rebind, which also fills fixed texts from string resources.
 */
package com.telvolin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telvolin.R;

public class FragmentBallStockBindingImpl extends FragmentBallStockBinding {

    /**
     * Slot 0, the root, holds three included layouts in slots 7 to 9, and slot 4 holds the saving
     * button layout in slot 10; the 20 matches the slot count given to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(20);
        sIncludes.setIncludes(0, 
            new String[] {"common_toolbar_bowler_stats", "common_error_with_retry", "search_view"},
            new int[] {7, 8, 9},
            new int[] {R.layout.common_toolbar_bowler_stats,
                R.layout.common_error_with_retry,
                R.layout.search_view});
        sIncludes.setIncludes(4, 
            new String[] {"section_button_saving"},
            new int[] {10},
            new int[] {R.layout.section_button_saving});
        // Views that are found by id rather than by position, each tied to its slot 11 to 19 in
        // the bindings array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.list, 11);
        sViewsWithIds.put(R.id.section_balls_to_add, 12);
        sViewsWithIds.put(R.id.horizontal_list, 13);
        sViewsWithIds.put(R.id.snack_bar_like_error_container, 14);
        sViewsWithIds.put(R.id.snack_bar_like_error_text, 15);
        sViewsWithIds.put(R.id.closeErrorButton, 16);
        sViewsWithIds.put(R.id.error_title, 17);
        sViewsWithIds.put(R.id.error_subtitle, 18);
        sViewsWithIds.put(R.id.stock_loading, 19);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Views bound only by slot number: slots 1, 3, 5 and 6 get their visibility from the UI state,
     * slot 4 hosts the included saving button and slot 0 is the root.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.FrameLayout mboundView3;
    @NonNull
    private final android.widget.FrameLayout mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @NonNull
    private final android.widget.FrameLayout mboundView6;

    /**
     * mapBindings walks the root view and fills a 20-slot array using sIncludes and sViewsWithIds;
     * the private constructor then reads the views out of that array by index.
     */
    public FragmentBallStockBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 4 as the local field count, one for each included binding that onFieldChange
     * observes; slot 2 becomes manufacturersList.
     */
    private FragmentBallStockBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 4
            , (com.telvolin.databinding.SectionButtonSavingBinding) bindings[10]
            , (android.widget.ImageView) bindings[16]
            , (com.telvolin.databinding.CommonToolbarBowlerStatsBinding) bindings[7]
            , (com.telvolin.databinding.CommonErrorWithRetryBinding) bindings[8]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.telvolin.databinding.SearchViewBinding) bindings[9]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.FrameLayout) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (com.airbnb.lottie.LottieAnimationView) bindings[19]
            );
        // Links each included binding to this one as its container.
        setContainedBinding(this.buttonAddToArsenalFromStock);
        setContainedBinding(this.commonToolbar);
        setContainedBinding(this.errorSection);
        // Clears the tag on each view taken from the array by position.
        this.manufacturersList.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.FrameLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.FrameLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.FrameLayout) bindings[6];
        this.mboundView6.setTag(null);
        setContainedBinding(this.searchView);
        // Stores this binding on the root view so it can be looked up from that view later;
        // invalidateAll comes last so the first pass runs with every field already assigned.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces all pending flags with 0x40, the full-rebind bit. Because 0x40 falls inside the
     * 0x50 and 0x60 masks, the next pass recomputes visibility and the button state as well as the
     * fixed texts. The included bindings are invalidated too, so they redraw in the same pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        commonToolbar.invalidateAll();
        errorSection.invalidateAll();
        searchView.invalidateAll();
        buttonAddToArsenalFromStock.invalidateAll();
        requestRebind();
    }

    /**
     * True when this binding or any of the four included bindings has work queued; this binding's
     * own flags are read under the same lock the setters use.
     */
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
        if (errorSection.hasPendingBindings()) {
            return true;
        }
        if (searchView.hasPendingBindings()) {
            return true;
        }
        if (buttonAddToArsenalFromStock.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Sends each known variable id to its setter and returns false for any other id, leaving both
     * fields unchanged; 133 and 114 are the same ids the setters pass to notifyPropertyChanged.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (133 == variableId) {
            setUiState((com.telvolin.view.profile.ball_stock.viewmodel.BallStockUiState) variable);
        }
        else if (114 == variableId) {
            setState((com.telvolin.widgets.new_design.buttons.ButtonState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x10, which falls inside the 0x50 mask, so the next pass recomputes every section's
     * visibility; a null state hides every section.
     */
    @Override
    public void setUiState(@Nullable com.telvolin.view.profile.ball_stock.viewmodel.BallStockUiState UiState) {
        this.mUiState = UiState;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(133);
        super.requestRebind();
    }
    /**
     * Sets bit 0x20, which only the 0x60 mask catches, so a change of button state does not
     * recompute section visibility.
     */
    @Override
    public void setState(@Nullable com.telvolin.widgets.new_design.buttons.ButtonState State) {
        this.mState = State;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(114);
        super.requestRebind();
    }

    /**
     * Passes the same owner to each included binding so all of them observe with one lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        commonToolbar.setLifecycleOwner(lifecycleOwner);
        errorSection.setLifecycleOwner(lifecycleOwner);
        searchView.setLifecycleOwner(lifecycleOwner);
        buttonAddToArsenalFromStock.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Local field ids 0 to 3 are errorSection, the saving button, searchView and commonToolbar.
     * Only change id 0 from each one sets a bit, and the boolean result reports whether the change
     * was taken.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeErrorSection((com.telvolin.databinding.CommonErrorWithRetryBinding) object, fieldId);
            case 1 :
                return onChangeButtonAddToArsenalFromStock((com.telvolin.databinding.SectionButtonSavingBinding) object, fieldId);
            case 2 :
                return onChangeSearchView((com.telvolin.databinding.SearchViewBinding) object, fieldId);
            case 3 :
                return onChangeCommonToolbar((com.telvolin.databinding.CommonToolbarBowlerStatsBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeErrorSection(com.telvolin.databinding.CommonErrorWithRetryBinding ErrorSection, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeButtonAddToArsenalFromStock(com.telvolin.databinding.SectionButtonSavingBinding ButtonAddToArsenalFromStock, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSearchView(com.telvolin.databinding.SearchViewBinding SearchView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCommonToolbar(com.telvolin.databinding.CommonToolbarBowlerStatsBinding CommonToolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Reads and clears the flags inside the lock, so a setter that runs during this pass sets
        // bits for the next pass and the change is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean uiStateSearchViewVisible = false;
        boolean uiStateIsEmpty = false;
        boolean uiStateIsReady = false;
        boolean uiStateIsError = false;
        boolean uiStateIsLoading = false;
        boolean uiStateIsReadyAndNotLoading = false;
        int searchViewVisibility = 0;
        int emptyVisibility = 0;
        int errorVisibility = 0;
        int loadingVisibility = 0;
        int readyVisibility = 0;
        // The fields are read once here, so the whole pass works from one consistent pair of
        // values.
        com.telvolin.view.profile.ball_stock.viewmodel.BallStockUiState uiState = mUiState;
        com.telvolin.widgets.new_design.buttons.ButtonState state = mState;

        if ((dirtyFlags & 0x50L) != 0) {
            // With a null UI state every boolean stays false, which makes every section GONE
            // below.
            if (uiState != null) {
                uiStateSearchViewVisible = uiState.isSearchViewVisible();
                uiStateIsEmpty = uiState.isEmpty;
                uiStateIsReady = uiState.isReady;
                uiStateIsError = uiState.isError;
                uiStateIsLoading = uiState.isLoading;
            }
            // These bits record which way each boolean went; of them, only 0x40000 (ready true) is
            // read again later in this pass.
            if((dirtyFlags & 0x50L) != 0) {
                if(uiStateSearchViewVisible) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
            if((dirtyFlags & 0x50L) != 0) {
                if(uiStateIsEmpty) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            if((dirtyFlags & 0x50L) != 0) {
                if(uiStateIsReady) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }
            if((dirtyFlags & 0x50L) != 0) {
                if(uiStateIsError) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
            if((dirtyFlags & 0x50L) != 0) {
                if(uiStateIsLoading) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            // Example: a true search-visible value shows the search view, the text in slot 1 and
            // the manufacturers list; false makes all three GONE, so they take up no space.
            searchViewVisibility = uiStateSearchViewVisible ? View.VISIBLE : View.GONE;
            emptyVisibility = uiStateIsEmpty ? View.VISIBLE : View.GONE;
            errorVisibility = uiStateIsError ? View.VISIBLE : View.GONE;
            loadingVisibility = uiStateIsLoading ? View.VISIBLE : View.GONE;
        }

        // Must run before the next block. It stores !isLoading only when ready is true: ready and
        // loading gives false, ready and not loading gives true, and when ready is false this step
        // is skipped and the value stays false.
        if ((dirtyFlags & 0x40000L) != 0) {
                uiStateIsReadyAndNotLoading = !uiStateIsLoading;
        }
        if ((dirtyFlags & 0x50L) != 0) {
                // the content is shown only when the state is ready and no longer loading
                uiStateIsReadyAndNotLoading = uiStateIsReady ? uiStateIsReadyAndNotLoading : false;
                if((dirtyFlags & 0x50L) != 0) {
                    if(uiStateIsReadyAndNotLoading) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                readyVisibility = uiStateIsReadyAndNotLoading ? View.VISIBLE : View.GONE;
        }
        // Only a full rebind runs this, so the fixed texts from string resources are pushed into
        // the included bindings once and not on every state change.
        if ((dirtyFlags & 0x40L) != 0) {
                buttonAddToArsenalFromStock.setButtonText(getRoot().getResources().getString(com.telvolin.R.string.profile_arsenal_add_arsenal));
                commonToolbar.setTitle(getRoot().getResources().getString(com.telvolin.R.string.profile_stock_title));
                errorSection.setHeader(getRoot().getResources().getString(com.telvolin.R.string.profile_stock_error));
        }
        // Runs when the button state changed or on a full rebind; a null state is passed on
        // unchanged.
        if ((dirtyFlags & 0x60L) != 0) {
                buttonAddToArsenalFromStock.setState(state);
        }
        // Applies visibility only when the UI state changed or on a full rebind, so a change to
        // the button state alone leaves the sections as they were.
        if ((dirtyFlags & 0x50L) != 0) {
                this.errorSection.getRoot().setVisibility(errorVisibility);
                this.manufacturersList.setVisibility(searchViewVisibility);
                this.mboundView1.setVisibility(searchViewVisibility);
                this.mboundView3.setVisibility(readyVisibility);
                this.mboundView5.setVisibility(emptyVisibility);
                this.mboundView6.setVisibility(loadingVisibility);
                this.searchView.getRoot().setVisibility(searchViewVisibility);
        }
        // Included bindings run on every pass, after this binding has pushed its values into them,
        // so those values take effect in this same pass.
        executeBindingsOn(commonToolbar);
        executeBindingsOn(errorSection);
        executeBindingsOn(searchView);
        executeBindingsOn(buttonAddToArsenalFromStock);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: errorSection
        0x2L: buttonAddToArsenalFromStock
        0x4L: searchView
        0x8L: commonToolbar
        0x10L: uiState
        0x20L: state
        0x40L: null (full rebind)
        0x80L / 0x100L: ready and not loading false / true
        0x200L / 0x400L: uiState.isEmpty false / true
        0x800L / 0x1000L: uiState.isLoading false / true
        0x2000L / 0x4000L: uiState.isError false / true
        0x8000L / 0x10000L: uiState.searchViewVisible false / true
        0x20000L / 0x40000L: uiState.isReady false / true
    */
}
