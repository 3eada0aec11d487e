/*
 * Concrete binding for fragment_options_after_claim, with no bindable variables of its own. Static
 * tables tell mapBindings which views to collect into a 7-slot array, and the constructor splits
 * that array into typed fields. Its only write work happens when flag 0x8 is set: it pushes fixed
 * string resources and highlight states into the three nested button bindings, then runs their
 * pending bindings. Flags 0x1–0x4 are set when a nested binding reports a change through
 * onFieldChange.
 */
package com.telvolin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telvolin.BR;
import com.telvolin.R;

public class FragmentOptionsAfterClaimBindingImpl extends FragmentOptionsAfterClaimBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seven slots: 0 is the root, 1 the container, 2–4 the three includes, and 5–6 the views
        // listed in sViewsWithIds.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // The three includes sit inside the view at slot 1 and all use the same button layout;
        // they fill slots 2, 3 and 4 in that order.
        sIncludes.setIncludes(1, 
            new String[] {"fragment_claim_game_blocks_button", "fragment_claim_game_blocks_button", "fragment_claim_game_blocks_button"},
            new int[] {2, 3, 4},
            new int[] {R.layout.fragment_claim_game_blocks_button,
                R.layout.fragment_claim_game_blocks_button,
                R.layout.fragment_claim_game_blocks_button});
        // Maps headerInfoText to slot 5 and claimed_ok_image to slot 6, matching the casts in the
        // constructor below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.headerInfoText, 5);
        sViewsWithIds.put(R.id.claimed_ok_image, 6);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentOptionsAfterClaimBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and returns the filled slot array, which the
        // private constructor consumes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentOptionsAfterClaimBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot-to-field mapping: 2 is insightsButton, 3 is useGamesButton, 4 is
        // gamesOverviewButton. The 3 is the local field count, matching flag bits 0–2 and the
        // cases in onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[6]
            , (com.telvolin.databinding.FragmentClaimGameBlocksButtonBinding) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (com.telvolin.databinding.FragmentClaimGameBlocksButtonBinding) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.telvolin.databinding.FragmentClaimGameBlocksButtonBinding) bindings[3]
            );
        // Links each nested binding to this one so that its rebind requests are routed through
        // this binding.
        setContainedBinding(this.gamesOverviewButton);
        setContainedBinding(this.insightsButton);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags that data-binding layout processing put on these views, now that
        // mapBindings has read them.
        this.mboundView0.setTag(null);
        this.successfullyClaimedContainer.setTag(null);
        setContainedBinding(this.useGamesButton);
        // Stores this binding on the root so that DataBindingUtil.getBinding can find it from the
        // view.
        setRootTag(root);
        // mDirtyFlags' initializer runs before this body, so its all-ones value is replaced here
        // by 0x8 before the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is a plain assignment, so any pending bits 0x1–0x4 are dropped. The nested
                // bindings are invalidated separately just below.
                mDirtyFlags = 0x8L;
        }
        insightsButton.invalidateAll();
        useGamesButton.invalidateAll();
        gamesOverviewButton.invalidateAll();
        // Schedules executeBindings instead of running it immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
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
        // Returns true for any variableId and stores nothing, so setting a variable has no effect
        // on the views.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the lifecycle owner on to each nested binding as well as to this one.
        super.setLifecycleOwner(lifecycleOwner);
        insightsButton.setLifecycleOwner(lifecycleOwner);
        useGamesButton.setLifecycleOwner(lifecycleOwner);
        gamesOverviewButton.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the flag bit positions: 0 is insights, 1 is useGames, 2 is
        // gamesOverview. Any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeInsightsButton((com.telvolin.databinding.FragmentClaimGameBlocksButtonBinding) object, fieldId);
            case 1 :
                return onChangeUseGamesButton((com.telvolin.databinding.FragmentClaimGameBlocksButtonBinding) object, fieldId);
            case 2 :
                return onChangeGamesOverviewButton((com.telvolin.databinding.FragmentClaimGameBlocksButtonBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInsightsButton(com.telvolin.databinding.FragmentClaimGameBlocksButtonBinding InsightsButton, int fieldId) {
        switch (fieldId) {
            // Only a BR._all change sets the bit. Any other field id returns false and leaves the
            // flags untouched.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeUseGamesButton(com.telvolin.databinding.FragmentClaimGameBlocksButtonBinding UseGamesButton, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeGamesOverviewButton(com.telvolin.databinding.FragmentClaimGameBlocksButtonBinding GamesOverviewButton, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and clears the flags under the lock, so a change that arrives during this pass
            // sets new bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only bit 0x8 triggers the resource writes. For example, dirty flags of 0x2 skip this
        // block and only run the nested bindings below.
        if ((dirtyFlags & 0x8L) != 0) {
            this.gamesOverviewButton.setDescription(getRoot().getResources().getString(R.string.games_overview_subtitle));
            this.gamesOverviewButton.setHighlighted(false);
            this.gamesOverviewButton.setTitle(getRoot().getResources().getString(R.string.games_overview_title));
            this.insightsButton.setDescription(getRoot().getResources().getString(R.string.powerful_insights_subtitle));
            // insightsButton is the only one of the three buttons marked highlighted.
            this.insightsButton.setHighlighted(true);
            this.insightsButton.setTitle(getRoot().getResources().getString(R.string.games_see_scorecard));
            this.useGamesButton.setDescription(getRoot().getResources().getString(R.string.join_fun_subtitle));
            this.useGamesButton.setHighlighted(false);
            this.useGamesButton.setTitle(getRoot().getResources().getString(R.string.join_fun_title));
        }
        // Runs after the setters above, so each nested binding applies the values it was just
        // given.
        executeBindingsOn(insightsButton);
        executeBindingsOn(useGamesButton);
        executeBindingsOn(gamesOverviewButton);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): insightsButton
        flag 1 (0x2L): useGamesButton
        flag 2 (0x4L): gamesOverviewButton
        flag 3 (0x8L): null
    flag mapping end*/
}
