/*
 * Binds the add-balls-to-game screen. It maps the inflated layout's views and five included
 * sub-layouts into fields, then turns an AddBallToGameUiState and a ButtonState into view
 * visibility, fixed strings and the save button's state. Setters store a variable, set its bit in
 * mDirtyFlags and ask for a rebind. executeBindings later takes and clears those bits under the
 * object's lock and updates only the views whose inputs changed. Lifecycle owner, invalidation and
 * pending-binding checks are passed down to the five included bindings so the whole tree refreshes
 * together.
 */
package com.telvolin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telvolin.R;

/**
 * Keeps the six views that the base class does not expose. All other views and included bindings
 * arrive through the superclass constructor.
 */
public class FragmentAddBallsToGameBindingImpl extends FragmentAddBallsToGameBinding  {

    /**
     * Tells mapBindings which include tags to expand and which slots of the 23-element bindings
     * array each included binding goes into.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids that have no binding expression to fixed slots 13 to 22, so mapBindings can
     * place those views by id.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(23);
        // View 0 is the root layout. Its four includes fill slots 8 to 11 in the order listed, so
        // bindings[8] is the toolbar binding and bindings[11] is the search view binding.
        sIncludes.setIncludes(0, 
            new String[] {"common_toolbar_bowler_stats", "common_error_with_retry", "empty_arsenal", "search_view"},
            new int[] {8, 9, 10, 11},
            new int[] {com.telvolin.R.layout.common_toolbar_bowler_stats, com.telvolin.R.layout.common_error_with_retry, com.telvolin.R.layout.empty_arsenal,
                com.telvolin.R.layout.search_view});
        // The save-button section is included inside view 5, the button section container, and is
        // stored in slot 12.
        sIncludes.setIncludes(5, 
            new String[] {"section_button_saving"},
            new int[] {12},
            new int[] {com.telvolin.R.layout.section_button_saving});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.telvolin.R.id.list, 13);
        sViewsWithIds.put(com.telvolin.R.id.snack_bar_like_error_container, 14);
        sViewsWithIds.put(com.telvolin.R.id.snack_bar_like_error_text, 15);
        sViewsWithIds.put(com.telvolin.R.id.closeErrorButton, 16);
        sViewsWithIds.put(com.telvolin.R.id.snack_bar_like_done_container, 17);
        sViewsWithIds.put(com.telvolin.R.id.snack_bar_like_done_text, 18);
        sViewsWithIds.put(com.telvolin.R.id.close_updated_snack_bar_button, 19);
        sViewsWithIds.put(com.telvolin.R.id.error_title, 20);
        sViewsWithIds.put(com.telvolin.R.id.error_subtitle, 21);
        sViewsWithIds.put(com.telvolin.R.id.stock_loading, 22);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mainLayout;
    @NonNull
    private final android.widget.TextView headerText;
    @NonNull
    private final android.view.View divider;
    @NonNull
    private final android.widget.FrameLayout buttonContainer;
    @NonNull
    private final android.widget.LinearLayout emptySearchContainer;
    @NonNull
    private final android.widget.FrameLayout loadingContainer;

    /**
     * mapBindings walks the root view once and returns an array indexed by the slot numbers set in
     * the static block. The private constructor then unpacks that array.
     */
    public FragmentAddBallsToGameBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private FragmentAddBallsToGameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of local fields, matching the five ids handled in onFieldChange.
        // Every slot index cast here must agree with sIncludes and sViewsWithIds, or the cast
        // throws ClassCastException.
        super(bindingComponent, root, 5
            , (com.telvolin.databinding.SectionButtonSavingBinding) bindings[12]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[19]
            , (com.telvolin.databinding.CommonToolbarBowlerStatsBinding) bindings[8]
            , (com.telvolin.databinding.EmptyArsenalBinding) bindings[10]
            , (com.telvolin.databinding.CommonErrorWithRetryBinding) bindings[9]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[20]
            , (com.telvolin.widgets.frame.newer.big.ScrollableFramesView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (com.telvolin.databinding.SearchViewBinding) bindings[11]
            , (android.widget.FrameLayout) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.FrameLayout) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (com.airbnb.lottie.LottieAnimationView) bindings[22]
            );
        // setContainedBinding links each included binding to this one, so its changes reach
        // onFieldChange.
        setContainedBinding(this.buttonAddToArsenalFromStock);
        // Clears the tag that mapBindings used to find this view, so the view carries no tag
        // afterwards.
        this.buttonSectionContainer.setTag(null);
        setContainedBinding(this.commonToolbar);
        setContainedBinding(this.emptyArsenalSection);
        setContainedBinding(this.errorSection);
        this.gameDetails.setTag(null);
        // Views 0, 1, 3, 4, 6 and 7 are stored only in this class, because their visibility is set
        // in executeBindings.
        this.mainLayout = (android.widget.LinearLayout) bindings[0];
        this.mainLayout.setTag(null);
        this.headerText = (android.widget.TextView) bindings[1];
        this.headerText.setTag(null);
        this.divider = (android.view.View) bindings[3];
        this.divider.setTag(null);
        this.buttonContainer = (android.widget.FrameLayout) bindings[4];
        this.buttonContainer.setTag(null);
        this.emptySearchContainer = (android.widget.LinearLayout) bindings[6];
        this.emptySearchContainer.setTag(null);
        this.loadingContainer = (android.widget.FrameLayout) bindings[7];
        this.loadingContainer.setTag(null);
        setContainedBinding(this.searchView);
        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings sets the fixed strings, the button
        // state and every visibility.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing discards any earlier bits. Every branch in
                // executeBindings still runs, because the masks 0xa0, 0xc0 and 0x80 all include
                // 0x80.
                mDirtyFlags = 0x80L;
        }
        // Each included binding is invalidated too, before requestRebind schedules the pass that
        // executes them all.
        commonToolbar.invalidateAll();
        errorSection.invalidateAll();
        emptyArsenalSection.invalidateAll();
        searchView.invalidateAll();
        buttonAddToArsenalFromStock.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checks its own flags under the lock first, then each included binding in turn, and
            // returns true at the first one with work pending.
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
        if (emptyArsenalSection.hasPendingBindings()) {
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than 133 and 114, so the caller can tell the variable
        // does not belong to this layout.
        boolean variableSet = true;
        // 133: uiState variable id, 114: state variable id
        if (133 == variableId) {
            // A value of the wrong type throws ClassCastException at this cast.
            setUiState((com.telvolin.view.scorecard.add_balls.vmodel.AddBallToGameUiState) variable);
        }
        else if (114 == variableId) {
            setState((com.telvolin.widgets.new_design.buttons.ButtonState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUiState(@Nullable com.telvolin.view.scorecard.add_balls.vmodel.AddBallToGameUiState UiState) {
        // The field is written before the flag is set, so the next executeBindings reads the new
        // value. A null value is allowed: every UI-state boolean then stays false, and all the
        // views it drives become GONE.
        this.mUiState = UiState;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        // notifyPropertyChanged alerts observers of this binding that variable 133 changed.
        // requestRebind then schedules executeBindings instead of running it now.
        notifyPropertyChanged(133);
        super.requestRebind();
    }
    @Override
    public void setState(@Nullable com.telvolin.widgets.new_design.buttons.ButtonState State) {
        // Bit 0x40 drives only the save button's state in executeBindings.
        this.mState = State;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(114);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Every included binding gets the same owner as this one.
        super.setLifecycleOwner(lifecycleOwner);
        commonToolbar.setLifecycleOwner(lifecycleOwner);
        errorSection.setLifecycleOwner(lifecycleOwner);
        emptyArsenalSection.setLifecycleOwner(lifecycleOwner);
        searchView.setLifecycleOwner(lifecycleOwner);
        buttonAddToArsenalFromStock.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids 0 to 4 each stand for one included binding. Any other id returns false,
        // which reports that nothing was marked dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeErrorSection((com.telvolin.databinding.CommonErrorWithRetryBinding) object, fieldId);
            case 1 :
                return onChangeButtonAddToArsenalFromStock((com.telvolin.databinding.SectionButtonSavingBinding) object, fieldId);
            case 2 :
                return onChangeSearchView((com.telvolin.databinding.SearchViewBinding) object, fieldId);
            case 3 :
                return onChangeCommonToolbar((com.telvolin.databinding.CommonToolbarBowlerStatsBinding) object, fieldId);
            case 4 :
                return onChangeEmptyArsenalSection((com.telvolin.databinding.EmptyArsenalBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeErrorSection(com.telvolin.databinding.CommonErrorWithRetryBinding ErrorSection, int fieldId) {
        // Only field id 0 is recorded; any other field id returns false and leaves the flags
        // alone. Bits 0x1 to 0x10 are never tested in executeBindings, so they only make
        // hasPendingBindings report work.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
            return true;
        }
        return false;
    }
    private boolean onChangeButtonAddToArsenalFromStock(com.telvolin.databinding.SectionButtonSavingBinding ButtonAddToArsenalFromStock, int fieldId) {
        // Sets bit 0x2 on the same terms as the error section handler above.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
            return true;
        }
        return false;
    }
    private boolean onChangeSearchView(com.telvolin.databinding.SearchViewBinding SearchView, int fieldId) {
        // Sets bit 0x4 on the same terms as the error section handler.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
            return true;
        }
        return false;
    }
    private boolean onChangeCommonToolbar(com.telvolin.databinding.CommonToolbarBowlerStatsBinding CommonToolbar, int fieldId) {
        // Sets bit 0x8 on the same terms as the error section handler.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
            return true;
        }
        return false;
    }
    private boolean onChangeEmptyArsenalSection(com.telvolin.databinding.EmptyArsenalBinding EmptyArsenalSection, int fieldId) {
        // Sets bit 0x10 on the same terms as the error section handler.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock. A setter that runs during this pass then
        // sets fresh bits for the next pass instead of having them wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Local copies of both variables give the whole pass one consistent value, even if a
        // setter replaces a field meanwhile.
        com.telvolin.view.scorecard.add_balls.vmodel.AddBallToGameUiState UiState = mUiState;
        // These defaults mean that, with a null UiState, every boolean stays false and each
        // visibility computed below becomes GONE.
        boolean UiStateIsReady = false;
        int emptySearchContainer_Visibility = 0;
        int searchViewIsSearchViewVisibleViewVisibleViewGONE = 0;
        boolean UiStateIsLoading = false;
        int emptyArsenalSectionRootVisibility = 0;
        com.telvolin.widgets.new_design.buttons.ButtonState State = mState;
        int buttonContainer_Visibility = 0;
        int errorSectionRootVisibility = 0;
        boolean UiStateIsSearchViewVisible = false;
        int loadingContainer_Visibility = 0;
        boolean UiStateIsEmptySearching = false;
        boolean UiStateIsError = false;
        boolean ButtonSaveVisibility = false;
        boolean UiStateIsEmpty = false;

        // 0xa0 is the uiState bit (0x20) or the full-refresh bit (0x80). When neither is set, all
        // UI-state reads and the visibility updates below are skipped.
        if ((dirtyFlags & 0xa0L) != 0) {



                    // A null UiState skips these reads and leaves every flag false.
                    if (UiState != null) {
                        // read UiState.isSearchViewVisible
                        UiStateIsSearchViewVisible = UiState.isSearchViewVisible();
                        // read UiState.isEmpty
                        UiStateIsEmpty = UiState.isEmpty;
                        // read UiState.isEmptySearching
                        UiStateIsEmptySearching = UiState.isEmptySearching;
                        // read UiState.isReady
                        UiStateIsReady = UiState.isReady;
                        // read UiState.isError
                        UiStateIsError = UiState.isError;
                        // read UiState.isLoading
                        UiStateIsLoading = UiState.isLoading;
                    }
            // Each branch records which side of its condition was taken, in bits 0x400 to
            // 0x200000. Of these, only 0x200000 is read later in this method.
            if((dirtyFlags & 0xa0L) != 0) {
                if(UiStateIsSearchViewVisible) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }
            if((dirtyFlags & 0xa0L) != 0) {
                if(UiStateIsEmpty) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if((dirtyFlags & 0xa0L) != 0) {
                if(UiStateIsEmptySearching) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
            // The 0x200000 bit set here when isReady is true is what lets the save-button step
            // further down compute !isLoading.
            if((dirtyFlags & 0xa0L) != 0) {
                if(UiStateIsReady) {
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                }
            }
            if((dirtyFlags & 0xa0L) != 0) {
                if(UiStateIsError) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
            if((dirtyFlags & 0xa0L) != 0) {
                if(UiStateIsLoading) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }


                // read UiState.isSearchViewVisible ? View.VISIBLE : View.GONE
                searchViewIsSearchViewVisibleViewVisibleViewGONE = ((UiStateIsSearchViewVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read UiState.isEmpty ? View.VISIBLE : View.GONE
                emptyArsenalSectionRootVisibility = ((UiStateIsEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read UiState.isEmptySearching ? View.VISIBLE : View.GONE
                emptySearchContainer_Visibility = ((UiStateIsEmptySearching) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read UiState.isError ? View.VISIBLE : View.GONE
                errorSectionRootVisibility = ((UiStateIsError) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read UiState.isLoading ? View.VISIBLE : View.GONE
                loadingContainer_Visibility = ((UiStateIsLoading) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Worked example: isReady true and isLoading false set 0x200000, so ButtonSaveVisibility
        // becomes true and the container is VISIBLE. isReady true with isLoading true gives false
        // and GONE. isReady false leaves the bit clear, so the value stays false and the container
        // is GONE.
        if ((dirtyFlags & 0x200000L) != 0) {
            if ((dirtyFlags & 0x200000L) != 0) {
                    // read !UiState.isLoading
                    ButtonSaveVisibility = !UiStateIsLoading;
            }
        }
        // The ternary keeps ButtonSaveVisibility only when isReady is true. The button container
        // therefore shows only when the state is ready and not loading.
        if ((dirtyFlags & 0xa0L) != 0) {

                // read UiState.isReady ? !UiState.isLoading : false
                ButtonSaveVisibility = ((UiStateIsReady) ? (ButtonSaveVisibility) : (false));
            if((dirtyFlags & 0xa0L) != 0) {
                if(ButtonSaveVisibility) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }

                // read (UiState.isReady ? !UiState.isLoading : false) ? View.VISIBLE : View.GONE
                buttonContainer_Visibility = ((ButtonSaveVisibility) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // Runs only on a full refresh. Fixed strings from resources are pushed into the included
        // bindings, and those bindings run in the executeBindingsOn calls at the end.
        if ((dirtyFlags & 0x80L) != 0) {

            this.buttonAddToArsenalFromStock.setButtonText(this.getRoot().getResources().getString(R.string.general_save_button));
            this.commonToolbar.setTitle(this.getRoot().getResources().getString(R.string.add_balls_to_game_title));
            this.emptyArsenalSection.setHeader(this.getRoot().getResources().getString(R.string.scorecard_arsenal_add_balls));
            this.emptyArsenalSection.setDescription(this.getRoot().getResources().getString(R.string.scorecard_no_arsenal));
            this.errorSection.setHeader(this.getRoot().getResources().getString(R.string.profile_arsenal_error));
        }
        // 0xc0 covers the state setter (0x40) and a full refresh (0x80). A null State is passed
        // through as is.
        if ((dirtyFlags & 0xc0L) != 0) {

            this.buttonAddToArsenalFromStock.setState(State);
        }
        // One value from isSearchViewVisible is shared by gameDetails, headerText, divider and the
        // search view, so those four show and hide together. The other five views each follow
        // their own flag. Nothing here makes the flags exclusive: isLoading and isError both true
        // make both containers VISIBLE.
        if ((dirtyFlags & 0xa0L) != 0) {

            this.emptyArsenalSection.getRoot().setVisibility(emptyArsenalSectionRootVisibility);
            this.errorSection.getRoot().setVisibility(errorSectionRootVisibility);
            this.gameDetails.setVisibility(searchViewIsSearchViewVisibleViewVisibleViewGONE);
            this.headerText.setVisibility(searchViewIsSearchViewVisibleViewVisibleViewGONE);
            this.divider.setVisibility(searchViewIsSearchViewVisibleViewVisibleViewGONE);
            this.buttonContainer.setVisibility(buttonContainer_Visibility);
            this.emptySearchContainer.setVisibility(emptySearchContainer_Visibility);
            this.loadingContainer.setVisibility(loadingContainer_Visibility);
            this.searchView.getRoot().setVisibility(searchViewIsSearchViewVisibleViewVisibleViewGONE);
        }
        // The included bindings run after this one has pushed values into them, so the text and
        // state set above take effect in the same pass.
        executeBindingsOn(commonToolbar);
        executeBindingsOn(errorSection);
        executeBindingsOn(emptyArsenalSection);
        executeBindingsOn(searchView);
        executeBindingsOn(buttonAddToArsenalFromStock);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): errorSection
        flag 1 (0x2L): buttonAddToArsenalFromStock
        flag 2 (0x4L): searchView
        flag 3 (0x8L): commonToolbar
        flag 4 (0x10L): emptyArsenalSection
        flag 5 (0x20L): uiState
        flag 6 (0x40L): state
        flag 7 (0x80L): null
        flag 8 (0x100L): (uiState.isReady ? !uiState.isLoading : false) ? View.VISIBLE : View.GONE
        flag 9 (0x200L): (uiState.isReady ? !uiState.isLoading : false) ? View.VISIBLE : View.GONE
        flag 10 (0x400L): uiState.isEmpty ? View.VISIBLE : View.GONE
        flag 11 (0x800L): uiState.isEmpty ? View.VISIBLE : View.GONE
        flag 12 (0x1000L): uiState.isLoading ? View.VISIBLE : View.GONE
        flag 13 (0x2000L): uiState.isLoading ? View.VISIBLE : View.GONE
        flag 14 (0x4000L): uiState.isEmptySearching ? View.VISIBLE : View.GONE
        flag 15 (0x8000L): uiState.isEmptySearching ? View.VISIBLE : View.GONE
        flag 16 (0x10000L): uiState.isError ? View.VISIBLE : View.GONE
        flag 17 (0x20000L): uiState.isError ? View.VISIBLE : View.GONE
        flag 18 (0x40000L): uiState.isSearchViewVisible ? View.VISIBLE : View.GONE
        flag 19 (0x80000L): uiState.isSearchViewVisible ? View.VISIBLE : View.GONE
        flag 20 (0x100000L): uiState.isReady ? !uiState.isLoading : false
        flag 21 (0x200000L): uiState.isReady ? !uiState.isLoading : false
    flag mapping end*/
}
