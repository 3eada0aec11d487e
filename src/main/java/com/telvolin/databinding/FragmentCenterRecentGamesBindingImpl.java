/*
 * Turns a UiState into view visibilities and one title string for the recent-games screen.
 * setUiState and invalidateAll set low bits in a shared dirty-flag word under this object's lock
 * and request a rebind. executeBindings later takes and clears that word, reads the state's flags
 * and writes every bound view in one pass. The higher bits it sets along the way only record which
 * branch of each conditional was taken, so a dependent value such as isMinCharCountMet is read
 * only when needed. No observable fields are tracked, so changes inside a UiState take effect only
 * after setUiState or invalidateAll.
 */
package com.telvolin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telvolin.R;

public class FragmentCenterRecentGamesBindingImpl extends FragmentCenterRecentGamesBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Places the five views found by id in slots 8 to 12 of the 13-slot array that mapBindings
        // fills. Slots 0 to 7 hold the root and the seven views that executeBindings writes.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appBarLayout, 8);
        sViewsWithIds.put(R.id.searchPBAUserContainer, 9);
        sViewsWithIds.put(R.id.search_icon, 10);
        sViewsWithIds.put(R.id.searchUserTextInput, 11);
        sViewsWithIds.put(R.id.clear_text_button, 12);
    }
    /**
     * Not exposed by the base class; it receives a title string chosen from UiState on each pass.
     */
    @NonNull
    private final android.widget.TextView titleText;
    /**
     * Shown only when the state reports no games.
     */
    @NonNull
    private final android.widget.TextView mboundView4;

    public FragmentCenterRecentGamesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the size of the slot array, one past the highest index (12) used in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentCenterRecentGamesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked, which is why onFieldChange never has
        // anything to handle.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[8]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[2]
            , (com.airbnb.lottie.LottieAnimationView) bindings[1]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.Button) bindings[5]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.EditText) bindings[11]
            );
        // Clears the tag on each view the bindings write to, after mapBindings used that tag to
        // place the view in its slot.
        this.emptyContainer.setTag(null);
        this.loadingData.setTag(null);
        this.mainLayout.setTag(null);
        this.titleText = (android.widget.TextView) bindings[3];
        this.titleText.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.minCharCountNotMet.setTag(null);
        this.recyclerView.setTag(null);
        this.retryButton.setTag(null);
        setRootTag(root);
        // Forces a first full pass even before any UiState is set. Every view therefore starts
        // from the null-state values: all GONE, with the error title.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. Bit 0x2 alone passes every 0x3 check in
                // executeBindings, so a pending 0x1 from setUiState is covered rather than lost.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 133 is the only id this class accepts, and it is routed to setUiState; any other id is
        // ignored and reported as false.
        if (133 == variableId) {
            setUiState((com.telvolin.view.scoring.details.scores.vmodel.UiState) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setUiState(@Nullable com.telvolin.view.scoring.details.scores.vmodel.UiState UiState) {
        // The field is written before the dirty bit is set, so the next executeBindings reads the
        // new value.
        this.mUiState = UiState;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners registered for id 133 are told of the change before the rebind is requested.
        notifyPropertyChanged(133);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a field change to act on.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under the lock means a setUiState that arrives mid-pass
        // leaves its bit for the next pass instead of having it wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // uiState.isError()
        boolean uiStateIsError = false;
        // uiState.isMinCharCountMet()
        boolean uiStateIsMinCharCountMet = false;
        // uiState
        com.telvolin.view.scoring.details.scores.vmodel.UiState uiState = mUiState;
        // uiState.isLoaded()
        boolean uiStateIsLoaded = false;
        // uiState.isLoading()
        boolean uiStateIsLoading = false;
        // uiState.isHasNoGames()
        boolean uiStateIsHasNoGames = false;
        // uiState.isHasNoGames() ? @string/add_games_empty_search_title : @string/games_tab_error_title
        int uiStateIsHasNoGamesStringAddGamesEmptySearchTitleStringGamesTabErrorTitle = 0;
        // uiState.isLoaded() ? View.VISIBLE : View.GONE
        int uiStateIsLoadedViewVISIBLEViewGONE = 0;
        // !uiState.isMinCharCountMet()
        boolean uiStateIsMinCharCountMetFalse = false;
        // uiState.isError() && !uiState.isMinCharCountMet()
        boolean uiStateIsErrorUiStateIsMinCharCountMetFalse = false;
        // (uiState.isError() && !uiState.isMinCharCountMet()) ? View.VISIBLE : View.GONE
        int uiStateIsErrorUiStateIsMinCharCountMetFalseViewVISIBLEViewGONE = 0;
        // uiState.isHasNoGames() ? View.VISIBLE : View.GONE
        int uiStateIsHasNoGamesViewVISIBLEViewGONE = 0;
        // uiState.isLoading() ? View.VISIBLE : View.GONE
        int uiStateIsLoadingViewVISIBLEViewGONE = 0;
        // uiState.isError() && uiState.isMinCharCountMet()
        boolean uiStateIsErrorUiStateIsMinCharCountMet = false;
        // uiState.isHasNoGames() || (uiState.isError() && uiState.isMinCharCountMet())
        boolean uiStateIsHasNoGamesUiStateIsErrorUiStateIsMinCharCountMet = false;
        // (uiState.isHasNoGames() || (uiState.isError() && uiState.isMinCharCountMet())) ? View.VISIBLE : View.GONE
        int uiStateIsHasNoGamesUiStateIsErrorUiStateIsMinCharCountMetViewVISIBLEViewGONE = 0;
        // uiState.isError() ? View.VISIBLE : View.GONE
        int uiStateIsErrorViewVISIBLEViewGONE = 0;

        // With a null uiState every flag stays false. The pass then hides all bound views and sets
        // the title to games_tab_error_title.
        if ((dirtyFlags & 0x3L) != 0) {
                if (uiState != null) {
                    // read uiState.isError()
                    uiStateIsError = uiState.isError();
                    // read uiState.isLoaded()
                    uiStateIsLoaded = uiState.isLoaded();
                    // read uiState.isLoading()
                    uiStateIsLoading = uiState.isLoading();
                    // read uiState.isHasNoGames()
                    uiStateIsHasNoGames = uiState.isHasNoGames();
                }
                // When isError is true, 0x800 asks the later block to compute !isMinCharCountMet.
                // The other bits set here are not tested again in this method.
                if ((dirtyFlags & 0x3L) != 0) {
                    if(uiStateIsError) {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x100000L;
                    }
                }
                if ((dirtyFlags & 0x1000L) != 0) {
                    if(uiStateIsError) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(uiStateIsLoaded) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(uiStateIsLoading) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
                // When isHasNoGames is false, 0x1000 marks that the error-with-count-met test is
                // needed. When it is true, the empty container shows regardless of that test.
                if((dirtyFlags & 0x3L) != 0) {
                    if(uiStateIsHasNoGames) {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x10000L;
                    }
                }

                // read uiState.isError() ? View.VISIBLE : View.GONE
                uiStateIsErrorViewVISIBLEViewGONE = ((uiStateIsError) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read uiState.isLoaded() ? View.VISIBLE : View.GONE
                uiStateIsLoadedViewVISIBLEViewGONE = ((uiStateIsLoaded) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read uiState.isLoading() ? View.VISIBLE : View.GONE
                uiStateIsLoadingViewVISIBLEViewGONE = ((uiStateIsLoading) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read uiState.isHasNoGames() ? @string/add_games_empty_search_title : @string/games_tab_error_title
                uiStateIsHasNoGamesStringAddGamesEmptySearchTitleStringGamesTabErrorTitle = ((uiStateIsHasNoGames) ? (R.string.add_games_empty_search_title) : (R.string.games_tab_error_title));
                // read uiState.isHasNoGames() ? View.VISIBLE : View.GONE
                uiStateIsHasNoGamesViewVISIBLEViewGONE = ((uiStateIsHasNoGames) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // 0x800 is set above only when isError is true, so isMinCharCountMet is read on those
        // passes; with no error it stays false.
        if ((dirtyFlags & 0x80800L) != 0) {
                if (uiState != null) {
                    // read uiState.isMinCharCountMet()
                    uiStateIsMinCharCountMet = uiState.isMinCharCountMet();
                }
                if ((dirtyFlags & 0x800L) != 0) {
                    // read !uiState.isMinCharCountMet()
                    uiStateIsMinCharCountMetFalse = !uiStateIsMinCharCountMet;
                }
        }
        // Example: isError true and isMinCharCountMet false make this true, so minCharCountNotMet
        // becomes VISIBLE while the empty container stays GONE.
        if ((dirtyFlags & 0x3L) != 0) {
            // read uiState.isError() ? !uiState.isMinCharCountMet() : false
            uiStateIsErrorUiStateIsMinCharCountMetFalse = ((uiStateIsError) ? (uiStateIsMinCharCountMetFalse) : (false));
            if((dirtyFlags & 0x3L) != 0) {
                if(uiStateIsErrorUiStateIsMinCharCountMetFalse) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            uiStateIsErrorUiStateIsMinCharCountMetFalseViewVISIBLEViewGONE = ((uiStateIsErrorUiStateIsMinCharCountMetFalse) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // only read when uiState.isHasNoGames() is false
        if ((dirtyFlags & 0x1000L) != 0) {
            // read uiState.isError() ? uiState.isMinCharCountMet() : false
            uiStateIsErrorUiStateIsMinCharCountMet = ((uiStateIsError) ? (uiStateIsMinCharCountMet) : (false));
        }
        // isHasNoGames alone makes the empty container visible; otherwise it needs isError
        // together with isMinCharCountMet. Example: error true, count met and has-no-games false
        // show the container with games_tab_error_title and the retry button, while
        // minCharCountNotMet stays GONE.
        if ((dirtyFlags & 0x3L) != 0) {
            // read uiState.isHasNoGames() ? true : (uiState.isError() && uiState.isMinCharCountMet())
            uiStateIsHasNoGamesUiStateIsErrorUiStateIsMinCharCountMet = ((uiStateIsHasNoGames) ? (true) : (uiStateIsErrorUiStateIsMinCharCountMet));
            if((dirtyFlags & 0x3L) != 0) {
                if(uiStateIsHasNoGamesUiStateIsErrorUiStateIsMinCharCountMet) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            uiStateIsHasNoGamesUiStateIsErrorUiStateIsMinCharCountMetViewVISIBLEViewGONE = ((uiStateIsHasNoGamesUiStateIsErrorUiStateIsMinCharCountMet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // All seven views are written together whenever either low bit was set, so each pass
        // reflects the whole current UiState. mainLayout is never changed.
        if ((dirtyFlags & 0x3L) != 0) {
            this.emptyContainer.setVisibility(uiStateIsHasNoGamesUiStateIsErrorUiStateIsMinCharCountMetViewVISIBLEViewGONE);
            this.loadingData.setVisibility(uiStateIsLoadingViewVISIBLEViewGONE);
            // This passes a string resource id, so setText looks up the text from the view's
            // resources.
            this.titleText.setText(uiStateIsHasNoGamesStringAddGamesEmptySearchTitleStringGamesTabErrorTitle);
            this.mboundView4.setVisibility(uiStateIsHasNoGamesViewVISIBLEViewGONE);
            this.minCharCountNotMet.setVisibility(uiStateIsErrorUiStateIsMinCharCountMetFalseViewVISIBLEViewGONE);
            this.recyclerView.setVisibility(uiStateIsLoadedViewVISIBLEViewGONE);
            // The retry button follows isError alone, so it also shows beside the minimum-length
            // hint.
            this.retryButton.setVisibility(uiStateIsErrorViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
