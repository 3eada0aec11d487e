/*
 * Turns a SelectYourGameUiState into visibility and text changes on the select-your-game screen.
 * The constructor collects every view with mapBindings into a 21-slot array, registers the
 * included toolbar, and calls invalidateAll. setUiState and the toolbar change callbacks only OR
 * bits into mDirtyFlags and request a rebind. Later, executeBindings takes a snapshot of those
 * bits under the object lock, clears them, derives the view values from the state, and applies
 * them when the uiState or full-rebind bit is set. Reads and writes of mDirtyFlags are
 * synchronized on this, but the view updates run outside the lock.
 */
package com.telvolin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telvolin.R;

public class FragmentSelectYourGameBindingImpl extends FragmentSelectYourGameBinding {

    /**
     * Tells mapBindings that slot 0, the root, includes common_toolbar_bowler_stats, whose binding
     * is stored in slot 10 of the array.
     */
    @Nullable
    private static final IncludedLayouts sIncludes;
    /**
     * Maps view ids to array slots 11 to 20 for views found only by id; slots 1 to 9 hold views
     * found through their binding tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new IncludedLayouts(21);
        sIncludes.setIncludes(0, 
            new String[] {"common_toolbar_bowler_stats"},
            new int[] {10},
            new int[] {R.layout.common_toolbar_bowler_stats});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appBarLayout, 11);
        sViewsWithIds.put(R.id.bowling_center_frame, 12);
        sViewsWithIds.put(R.id.bc_name, 13);
        sViewsWithIds.put(R.id.edit_image, 14);
        sViewsWithIds.put(R.id.scores_are_, 15);
        sViewsWithIds.put(R.id.searchPBAUserContainer, 16);
        sViewsWithIds.put(R.id.search_icon, 17);
        sViewsWithIds.put(R.id.searchUserTextInput, 18);
        sViewsWithIds.put(R.id.clear_text_button, 19);
        sViewsWithIds.put(R.id.add_games_button, 20);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView3;
    /**
     * mboundView3, mboundView4 and mboundView8 are tagged views with no public field;
     * executeBindings sets the text of mboundView3 and the visibility of the other two.
     */
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView8;

    /**
     * mapBindings walks the root tree once and fills a 21-element array indexed by the slots set
     * up in the static block.
     */
    public FragmentSelectYourGameBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each array slot to the type the base constructor expects, so a slot holding a
     * different view class fails here with ClassCastException; the count of 1 reserves local field
     * 0 for the toolbar binding.
     */
    private FragmentSelectYourGameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.ixrilix.uicomponentslt.drawable.RoundedShadowButton) bindings[20]
            , (android.widget.FrameLayout) bindings[9]
            , (com.google.android.material.appbar.AppBarLayout) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.ImageView) bindings[19]
            , (com.telvolin.databinding.CommonToolbarBowlerStatsBinding) bindings[10]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.LinearLayout) bindings[2]
            , (com.airbnb.lottie.LottieAnimationView) bindings[1]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.Button) bindings[5]
            , (android.widget.TextView) bindings[15]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.EditText) bindings[18]
            );
        // Clears the binding tag left on each bound view, so the views keep no leftover tag values
        // after they have been mapped.
        this.addGamesButtonFrame.setTag(null);
        // Registers the toolbar binding as local field 0, so its change notifications come back
        // through onFieldChange.
        setContainedBinding(this.commonToolbar);
        this.emptyContainer.setTag(null);
        this.loadingData.setTag(null);
        this.mainLayout.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.minCharCountNotMet.setTag(null);
        this.recyclerView.setTag(null);
        this.retryButton.setTag(null);
        // Stores this binding on the root view, so a later lookup of the binding for this view
        // returns this instance.
        setRootTag(root);
        // Sets the full-rebind bit, so the first executeBindings pass applies the state and the
        // toolbar title.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Uses assignment rather than OR, which drops any other pending bit; this is
                // enough because bit 0x4 alone passes both the 0x6 and the 0x4 checks in
                // executeBindings.
                mDirtyFlags = 0x4L;
        }
        // Passes the invalidation on, so the included toolbar also redoes all of its bindings.
        commonToolbar.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work when this binding has dirty bits or the toolbar binding still has work;
     * the lock only guards the read of mDirtyFlags.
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
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true only for variable id 133, the uiState variable; any other id leaves the
        // binding unchanged and returns false.
        boolean variableSet = true;
        // 133 is the id of the uiState variable
        if (133 == variableId) {
            setUiState((com.telvolin.view.games.select.steps.select_game.steps.select_game_block.vmodel.SelectYourGameUiState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setUiState(@Nullable com.telvolin.view.games.select.steps.select_game.steps.select_game_block.vmodel.SelectYourGameUiState UiState) {
        // Stores the value before marking it dirty so the scheduled rebind sees it; a null state
        // is accepted, and the next pass then shows none of the state-driven sections.
        this.mUiState = UiState;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of this binding that property 133 changed, before the rebind is
        // requested.
        notifyPropertyChanged(133);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the toolbar binding the same lifecycle owner, so both bindings observe with the
        // same lifecycle.
        commonToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the toolbar binding registered in the constructor; any other id returns
        // false and schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeCommonToolbar((com.telvolin.databinding.CommonToolbarBowlerStatsBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only the all-properties notification, field id 0, sets bit 0x1; a change to a single toolbar
     * property returns false here.
     */
    private boolean onChangeCommonToolbar(com.telvolin.databinding.CommonToolbarBowlerStatsBinding CommonToolbar, int fieldId) {
        // field id 0 means all properties changed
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
        // Takes the snapshot and clears the bits under the lock, so a setUiState that arrives
        // during the view updates sets new bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the field once, so a concurrent setUiState only affects the next pass.
        com.telvolin.view.games.select.steps.select_game.steps.select_game_block.vmodel.SelectYourGameUiState uiState = mUiState;
        boolean uiStateIsError = false;
        boolean uiStateIsLoaded = false;
        boolean uiStateIsLoading = false;
        boolean uiStateIsHasNoGames = false;
        boolean uiStateIsMinCharCountMet = false;
        boolean uiStateIsMinCharCountNotMet = false;
        boolean errorAndMinCharCountNotMet = false;
        boolean errorAndMinCharCountMet = false;
        boolean showEmptyContainer = false;
        int uiStateIsErrorVISIBLEGONE = 0;
        int uiStateIsLoadedVISIBLEGONE = 0;
        int uiStateIsLoadingVISIBLEGONE = 0;
        int uiStateIsHasNoGamesVISIBLEGONE = 0;
        int uiStateIsHasNoGamesAddGamesEmptySearchTitleGamesTabErrorTitle = 0;
        int minCharCountNotMetVisibility = 0;
        int emptyContainerVisibility = 0;

        // Mask 0x6 means the state changed (0x2) or a full rebind is pending (0x4); the toolbar
        // bit 0x1 on its own skips all state work.
        if ((dirtyFlags & 0x6L) != 0) {

                // With a null state the four flags stay false: every section is GONE, and the
                // title text falls back to games_tab_error_title.
                if (uiState != null) {
                    // read UiState.isError
                    uiStateIsError = uiState.isError();
                    // read UiState.isLoaded
                    uiStateIsLoaded = uiState.isLoaded();
                    // read UiState.isLoading
                    uiStateIsLoading = uiState.isLoading();
                    // read UiState.isHasNoGames
                    uiStateIsHasNoGames = uiState.isHasNoGames();
                }
            // An error adds 0x1000, which later makes the min-char-count read run; without an
            // error, 0x800 and 0x200000 are added instead.
            if((dirtyFlags & 0x6L) != 0) {
                if(uiStateIsError) {
                        dirtyFlags |= 0x401000L;
                }
                else {
                        dirtyFlags |= 0x200800L;
                }
            }
            if((dirtyFlags & 0x2000L) != 0) {
                if(uiStateIsError) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(uiStateIsLoaded) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(uiStateIsLoading) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
            // No games adds 0x40, 0x4000 and 0x40000; otherwise it adds 0x20, 0x2000 and 0x20000,
            // and 0x2000 gates the errorAndMinCharCountMet step below.
            if((dirtyFlags & 0x6L) != 0) {
                if(uiStateIsHasNoGames) {
                        dirtyFlags |= 0x44040L;
                }
                else {
                        dirtyFlags |= 0x22020L;
                }
            }

                // read UiState.isError ? VISIBLE : GONE
                uiStateIsErrorVISIBLEGONE = ((uiStateIsError) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read UiState.isLoaded ? VISIBLE : GONE
                uiStateIsLoadedVISIBLEGONE = ((uiStateIsLoaded) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read UiState.isLoading ? VISIBLE : GONE
                uiStateIsLoadingVISIBLEGONE = ((uiStateIsLoading) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read UiState.isHasNoGames ? add_games_empty_search_title : games_tab_error_title
                uiStateIsHasNoGamesAddGamesEmptySearchTitleGamesTabErrorTitle = ((uiStateIsHasNoGames) ? (R.string.add_games_empty_search_title) : (R.string.games_tab_error_title));
                // read UiState.isHasNoGames ? VISIBLE : GONE
                uiStateIsHasNoGamesVISIBLEGONE = ((uiStateIsHasNoGames) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // isMinCharCountMet is read only when bit 0x1000 or 0x100000 is present; in the error case
        // 0x1000 guarantees the read, otherwise the value stays false.
        if ((dirtyFlags & 0x101000L) != 0) {

                if (uiState != null) {
                    // read UiState.isMinCharCountMet
                    uiStateIsMinCharCountMet = uiState.isMinCharCountMet();
                }
            if ((dirtyFlags & 0x1000L) != 0) {
                    // read !UiState.isMinCharCountMet
                    uiStateIsMinCharCountNotMet = !uiStateIsMinCharCountMet;
            }
        }

        if ((dirtyFlags & 0x6L) != 0) {

                // read UiState.isError ? !UiState.isMinCharCountMet : false
                errorAndMinCharCountNotMet = ((uiStateIsError) ? (uiStateIsMinCharCountNotMet) : (false));
            if((dirtyFlags & 0x6L) != 0) {
                if(errorAndMinCharCountNotMet) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

                // Example: error true with the count not met makes minCharCountNotMet VISIBLE;
                // error false makes it GONE whatever the count is.
                minCharCountNotMetVisibility = ((errorAndMinCharCountNotMet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // Computed only when the no-games branch did not run, because with no games the empty
        // container is shown anyway and this value is not used.
        if ((dirtyFlags & 0x2000L) != 0) {
                // read UiState.isError ? UiState.isMinCharCountMet : false
                errorAndMinCharCountMet = ((uiStateIsError) ? (uiStateIsMinCharCountMet) : (false));
        }

        // Example: no games shows emptyContainer at once; with games, error plus count met shows
        // it, while error plus count not met hides it and shows minCharCountNotMet instead.
        if ((dirtyFlags & 0x6L) != 0) {

                // read UiState.isHasNoGames ? true : (UiState.isError ? UiState.isMinCharCountMet : false)
                showEmptyContainer = ((uiStateIsHasNoGames) ? (true) : (errorAndMinCharCountMet));
            if((dirtyFlags & 0x6L) != 0) {
                if(showEmptyContainer) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }

                emptyContainerVisibility = ((showEmptyContainer) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Applies all state-driven values together; addGamesButtonFrame, mboundView8 and
        // recyclerView share the loaded flag, so they always appear and disappear as a group.
        if ((dirtyFlags & 0x6L) != 0) {

            this.addGamesButtonFrame.setVisibility(uiStateIsLoadedVISIBLEGONE);
            this.emptyContainer.setVisibility(emptyContainerVisibility);
            this.loadingData.setVisibility(uiStateIsLoadingVISIBLEGONE);
            // Passes a string resource id to setText, either add_games_empty_search_title or
            // games_tab_error_title depending on isHasNoGames.
            this.mboundView3.setText(uiStateIsHasNoGamesAddGamesEmptySearchTitleGamesTabErrorTitle);
            this.mboundView4.setVisibility(uiStateIsHasNoGamesVISIBLEGONE);
            this.mboundView8.setVisibility(uiStateIsLoadedVISIBLEGONE);
            this.minCharCountNotMet.setVisibility(minCharCountNotMetVisibility);
            this.recyclerView.setVisibility(uiStateIsLoadedVISIBLEGONE);
            this.retryButton.setVisibility(uiStateIsErrorVISIBLEGONE);
        }
        // Sets the toolbar title only on a full rebind because it does not depend on uiState, so
        // setUiState alone never rewrites it.
        if ((dirtyFlags & 0x4L) != 0) {

            this.commonToolbar.setTitle(getRoot().getResources().getString(R.string.add_games_title));
        }
        // Runs the toolbar binding's pending work in the same pass, after this binding's own views
        // have been updated.
        executeBindingsOn(commonToolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag 0 (0x1L): commonToolbar, flag 1 (0x2L): uiState, flag 2 (0x4L): full rebind */
}
