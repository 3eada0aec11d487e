/*
 * Connects the fragment_claim_game_blocks views to a GameBlocksClaimUi value and to four nested
 * layout bindings. It turns the state's four flags into view visibilities and fills the nested
 * toolbar and buttons with fixed string resources. Setters and child-change callbacks only OR bits
 * into mDirtyFlags and request a rebind; executeBindings later takes and clears those bits under
 * the lock and updates only the groups whose bits are set. Bit 0x10 marks a new ui state, 0x20 a
 * full invalidation, and 0x1 to 0x8 mark the four nested bindings. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each forward to the four nested
 * bindings.
 */
package com.telvolin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telvolin.BR;
import com.telvolin.R;

public class FragmentClaimGameBlocksBindingImpl extends FragmentClaimGameBlocksBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The 11 matches the slot count given to mapBindings; slots 0 to 10 are filled from tagged
        // views, included layouts and the id table below.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        // The toolbar layout is included directly under slot 0, the root CoordinatorLayout, and
        // its binding lands in slot 4.
        sIncludes.setIncludes(0, 
            new String[] {"common_toolbar_bowler_stats"},
            new int[] {4},
            new int[] {R.layout.common_toolbar_bowler_stats});
        // All three buttons are included inside slot 2, the success container, landing in slots 5,
        // 6 and 7; the constructor maps 5 to insightsButton, 6 to useGamesButton and 7 to
        // gamesOverviewButton, so this order decides which button gets which text.
        sIncludes.setIncludes(2, 
            new String[] {"fragment_claim_game_blocks_button", "fragment_claim_game_blocks_button", "fragment_claim_game_blocks_button"},
            new int[] {5, 6, 7},
            new int[] {R.layout.fragment_claim_game_blocks_button,
                R.layout.fragment_claim_game_blocks_button,
                R.layout.fragment_claim_game_blocks_button});
        // Views that have ids but no binding expressions are found by id and put in slots 8, 9 and
        // 10, which become headerInfoText, claimedOkImage and retryClaimedButton.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.headerInfoText, 8);
        sViewsWithIds.put(R.id.claimed_ok_image, 9);
        sViewsWithIds.put(R.id.retryClaimedButton, 10);
    }

    public FragmentClaimGameBlocksBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns the filled slot array, which the
        // private constructor then casts into typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentClaimGameBlocksBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of watched local fields: the four nested bindings, numbered 0 to 3
        // in onFieldChange.
        super(bindingComponent, root, 4
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[1]
            , (com.telvolin.databinding.CommonToolbarBowlerStatsBinding) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (com.telvolin.databinding.FragmentClaimGameBlocksButtonBinding) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (com.telvolin.databinding.FragmentClaimGameBlocksButtonBinding) bindings[5]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.Button) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (com.telvolin.databinding.FragmentClaimGameBlocksButtonBinding) bindings[6]
            );
        // Clearing tags on bound views drops the markers used to find them; setRootTag below then
        // points the root view's tag at this binding.
        this.claimingContainer.setTag(null);
        // Registering each nested binding as contained makes its changes arrive through
        // onFieldChange and routes a rebind it requests through this binding.
        setContainedBinding(this.commonToolbar);
        this.errorClaimingContainer.setTag(null);
        setContainedBinding(this.gamesOverviewButton);
        setContainedBinding(this.insightsButton);
        this.mainLayout.setTag(null);
        this.successfullyClaimedContainer.setTag(null);
        setContainedBinding(this.useGamesButton);
        setRootTag(root);
        // Sets the full-invalidation bit, so the first executeBindings both applies the
        // visibilities and writes the fixed titles.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs: 0x20 alone is enough because executeBindings tests
                // the ui-state group with the 0x30 mask, which includes it; this also replaces the
                // all-ones starting value during construction.
                mDirtyFlags = 0x20L;
        }
        // Nested bindings are invalidated too, so each re-runs its own bindings when
        // executeBindings forwards to it.
        commonToolbar.invalidateAll();
        insightsButton.invalidateAll();
        useGamesButton.invalidateAll();
        gamesOverviewButton.invalidateAll();
        // Schedules executeBindings rather than running it now, so several changes before that run
        // are applied in one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own flags are checked under the same lock the setters use; any nonzero bit means an
        // update is pending.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in a nested binding also counts, because its views refresh only when this
        // binding's executeBindings calls executeBindingsOn for it.
        if (commonToolbar.hasPendingBindings()) {
            return true;
        }
        if (insightsButton.hasPendingBindings()) {
            return true;
        }
        if (useGamesButton.hasPendingBindings()) {
            return true;
        }
        if (gamesOverviewButton.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 133 is the same id setUiState passes to notifyPropertyChanged; any other id returns
        // false, and a value of another type makes the cast throw.
        if (133 == variableId) {
            setUiState((com.telvolin.view.games.select.steps.claim_game.viewmodel.GameBlocksClaimUi) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setUiState(@Nullable com.telvolin.view.games.select.steps.claim_game.viewmodel.GameBlocksClaimUi UiState) {
        // The field is written before the dirty bit is set, so the pass that follows reads the new
        // value.
        this.mUiState = UiState;
        synchronized(this) {
            // Only 0x10 is set, so the next pass updates the four visibilities but skips the
            // string resources, which depend on 0x20 alone.
            mDirtyFlags |= 0x10L;
        }
        // Tells observers of this binding that the ui-state property changed, under the same id
        // that setVariable accepts.
        notifyPropertyChanged(133);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to each nested binding so they follow the same lifecycle as this
        // one.
        commonToolbar.setLifecycleOwner(lifecycleOwner);
        insightsButton.setLifecycleOwner(lifecycleOwner);
        useGamesButton.setLifecycleOwner(lifecycleOwner);
        gamesOverviewButton.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case maps a local field id to the nested binding it watches and to that binding's
        // dirty bit: 0 insights 0x1, 1 use-games 0x2, 2 games-overview 0x4, 3 toolbar 0x8; any
        // other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeInsightsButton((com.telvolin.databinding.FragmentClaimGameBlocksButtonBinding) object, fieldId);
            case 1 :
                return onChangeUseGamesButton((com.telvolin.databinding.FragmentClaimGameBlocksButtonBinding) object, fieldId);
            case 2 :
                return onChangeGamesOverviewButton((com.telvolin.databinding.FragmentClaimGameBlocksButtonBinding) object, fieldId);
            case 3 :
                return onChangeCommonToolbar((com.telvolin.databinding.CommonToolbarBowlerStatsBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInsightsButton(com.telvolin.databinding.FragmentClaimGameBlocksButtonBinding InsightsButton, int fieldId) {
        // Only a whole-object change (BR._all) sets the bit and returns true; a change reported
        // for a single property returns false and marks nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUseGamesButton(com.telvolin.databinding.FragmentClaimGameBlocksButtonBinding UseGamesButton, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeGamesOverviewButton(com.telvolin.databinding.FragmentClaimGameBlocksButtonBinding GamesOverviewButton, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCommonToolbar(com.telvolin.databinding.CommonToolbarBowlerStatsBinding CommonToolbar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        int uiStateIsClaimingViewVISIBLEViewGONE = 0;
        boolean uiStateIsClaimingProcess = false;
        int androidxDatabindingViewDataBindingSafeUnboxUiStateIsClaimingProcessViewGONEViewVISIBLE = 0;
        boolean uiStateIsWasSuccessfullyClaimed = false;
        int uiStateIsWasSuccessfullyClaimedViewVISIBLEViewGONE = 0;
        int errorClaimingContainerViewVISIBLEViewGONE = 0;
        boolean uiStateIsClaiming = false;
        // The state is read once into a local, so the whole pass works from one reference even if
        // setUiState runs meanwhile.
        com.telvolin.view.games.select.steps.claim_game.viewmodel.GameBlocksClaimUi uiState = mUiState;
        boolean uiStateIsErrorClaiming = false;

        synchronized(this) {
            // Taking and clearing the flags together under the lock means a setter running during
            // this pass sets fresh bits and gets its own later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // 0x30 is the ui-state bit 0x10 plus the full-invalidation bit 0x20, so either one
        // recomputes the visibilities.
        if ((dirtyFlags & 0x30L) != 0) {

                // With a null state all four flags stay false, so the claiming, error and success
                // containers become GONE and the toolbar VISIBLE.
                if (uiState != null) {
                    // read uiState.isClaiming
                    uiStateIsClaiming = uiState.isClaiming();
                    // read uiState.isClaimingProcess
                    uiStateIsClaimingProcess = uiState.isClaimingProcess();
                    // read uiState.isWasSuccessfullyClaimed
                    uiStateIsWasSuccessfullyClaimed = uiState.isWasSuccessfullyClaimed();
                    // read uiState.isErrorClaiming
                    uiStateIsErrorClaiming = uiState.isErrorClaiming();
                }
            if((dirtyFlags & 0x30L) != 0) {
                if(uiStateIsClaiming) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
                // Example: isClaiming true gives claimingContainer VISIBLE; false gives GONE.
                if (uiStateIsClaiming) {
                    uiStateIsClaimingViewVISIBLEViewGONE = android.view.View.VISIBLE;
                } else {
                    uiStateIsClaimingViewVISIBLEViewGONE = android.view.View.GONE;
                }
            if((dirtyFlags & 0x30L) != 0) {
                if(uiStateIsClaimingProcess) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read uiState.isClaimingProcess ? View.GONE : View.VISIBLE
                androidxDatabindingViewDataBindingSafeUnboxUiStateIsClaimingProcessViewGONEViewVISIBLE = ((androidx.databinding.ViewDataBinding.safeUnbox(uiStateIsClaimingProcess)) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            if((dirtyFlags & 0x30L) != 0) {
                if(uiStateIsWasSuccessfullyClaimed) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if((dirtyFlags & 0x30L) != 0) {
                if(uiStateIsErrorClaiming) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
                // isWasSuccessfullyClaimed drives successfullyClaimedContainer, which also holds
                // the three included buttons, so they show and hide with it.
                if (uiStateIsWasSuccessfullyClaimed) {
                    uiStateIsWasSuccessfullyClaimedViewVISIBLEViewGONE = android.view.View.VISIBLE;
                } else {
                    uiStateIsWasSuccessfullyClaimedViewVISIBLEViewGONE = android.view.View.GONE;
                }

                if (uiStateIsErrorClaiming) {
                    errorClaimingContainerViewVISIBLEViewGONE = android.view.View.VISIBLE;
                } else {
                    errorClaimingContainerViewVISIBLEViewGONE = android.view.View.GONE;
                }
        }
        // Visibilities are applied only when 0x10 or 0x20 is set; a pass caused only by a nested
        // binding's bit leaves them untouched.
        if ((dirtyFlags & 0x30L) != 0) {

            this.claimingContainer.setVisibility(uiStateIsClaimingViewVISIBLEViewGONE);
            // The toolbar is inverted: isClaimingProcess true hides it (GONE), and false shows it
            // (VISIBLE).
            this.commonToolbar.getRoot().setVisibility(androidxDatabindingViewDataBindingSafeUnboxUiStateIsClaimingProcessViewGONEViewVISIBLE);
            this.errorClaimingContainer.setVisibility(errorClaimingContainerViewVISIBLEViewGONE);
            this.successfullyClaimedContainer.setVisibility(uiStateIsWasSuccessfullyClaimedViewVISIBLEViewGONE);
        }
        // The fixed texts depend only on 0x20, so they are written at construction and after
        // invalidateAll, not on each setUiState. Example: setUiState alone leaves dirty 0x10, 0x10
        // & 0x20 is 0, and this block is skipped.
        if ((dirtyFlags & 0x20L) != 0) {

            // Strings are looked up from the root view's resources at bind time, so they reflect
            // the configuration current when the full pass runs.
            this.commonToolbar.setTitle(getRoot().getResources().getString(R.string.add_games_title));
            this.gamesOverviewButton.setDescription(getRoot().getResources().getString(R.string.games_overview_subtitle));
            this.gamesOverviewButton.setHighlighted(false);
            this.gamesOverviewButton.setTitle(getRoot().getResources().getString(R.string.games_overview_title));
            this.insightsButton.setDescription(getRoot().getResources().getString(R.string.powerful_insights_subtitle));
            // insightsButton is the only highlighted button; the other two get false, which in the
            // button binding selects the other icon and tint.
            this.insightsButton.setHighlighted(true);
            this.insightsButton.setTitle(getRoot().getResources().getString(R.string.powerful_insights_title));
            this.useGamesButton.setDescription(getRoot().getResources().getString(R.string.join_fun_subtitle));
            this.useGamesButton.setHighlighted(false);
            this.useGamesButton.setTitle(getRoot().getResources().getString(R.string.join_fun_title));
        }
        // Nested bindings run after this binding has set their values, so titles and highlights
        // set above are applied in this same pass.
        executeBindingsOn(commonToolbar);
        executeBindingsOn(insightsButton);
        executeBindingsOn(useGamesButton);
        executeBindingsOn(gamesOverviewButton);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

}
