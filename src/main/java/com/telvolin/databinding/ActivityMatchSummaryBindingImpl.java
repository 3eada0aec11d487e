/*
 * Concrete binding for activity_match_summary. It resolves views from mapBindings, then recomputes
 * section visibility whenever the UI state or action button type changes. The setters set a bit in
 * mDirtyFlags under the object lock and request a rebind. executeBindings snapshots and clears
 * those bits, derives loading, error and summary visibility from the UI state, and pushes summary
 * data and button type into the included summary details binding. That nested binding is
 * invalidated, checked for pending work, given the lifecycle owner and executed together with this
 * one. The bits are 0x1 for the nested binding, 0x2 for UI state, 0x4 for button type and 0x8 for
 * full invalidation.
 */
package com.telvolin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityMatchSummaryBindingImpl extends ActivityMatchSummaryBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ten slots match bindings indices 0 to 9; the view in slot 4 (frameLayout6) includes
        // section_attempt_summary_details, whose binding is stored in slot 6.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(4, 
            new String[] {"section_attempt_summary_details"},
            new int[] {6},
            new int[] {com.telvolin.R.layout.section_attempt_summary_details});
        // These views are located by id rather than by tag, each into the slot given: message 5,
        // toolbar 7, viewLine 8, try_again 9.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.telvolin.R.id.message, 5);
        sViewsWithIds.put(com.telvolin.R.id.toolbar, 7);
        sViewsWithIds.put(com.telvolin.R.id.viewLine, 8);
        sViewsWithIds.put(com.telvolin.R.id.try_again, 9);
    }
    /**
     * The layout's root, from slot 0; it gets no binding expressions of its own.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityMatchSummaryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityMatchSummaryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 1 is the single observed field, summaryContainer, which onFieldChange sees
        // as local field 0; slot 5 is wrapped in its own binding only when that view was found.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.ProgressBar) bindings[2]
            , (bindings[5] != null) ? com.telvolin.databinding.MessageContainerBarBinding.bind((android.view.View) bindings[5]) : null
            , (com.telvolin.databinding.SectionAttemptSummaryDetailsBinding) bindings[6]
            , (androidx.appcompat.widget.Toolbar) bindings[7]
            , (com.telvolin.widgets.shadow.ShadowView) bindings[9]
            , (android.view.View) bindings[8]
            );
        // Slots 0 to 4 are not in sViewsWithIds, so these views were located by tag; their tags
        // are cleared now that direct references are held.
        this.errorSection.setTag(null);
        this.fragmentPlayOptions.setTag(null);
        this.frameLayout6.setTag(null);
        this.loadingData.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers the nested binding so that changes to it come back through onFieldChange.
        setContainedBinding(this.summaryContainer);
        setRootTag(root);
        // Forces the first pass to bind every expression.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs the 0x8 bit; because both masks 0xa and 0xc include 0x8,
                // every block in executeBindings runs on the next pass.
                mDirtyFlags = 0x8L;
        }
        summaryContainer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work counts if this binding has dirty bits or if the nested summary binding
            // still has its own.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (summaryContainer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 2 and 5 are the same ids these setters pass to notifyPropertyChanged; any other id
        // is not handled and returns false.
        if (2 == variableId) {
            setUIState((com.telvolin.view.matches.summary.viewmodel.AttemptSummaryUIState) variable);
        }
        else if (5 == variableId) {
            setActionButtonType((com.telvolin.view.matches.summary.MatchSummaryActivity.ActionButtonType) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUIState(@Nullable com.telvolin.view.matches.summary.viewmodel.AttemptSummaryUIState UIState) {
        this.mUIState = UIState;
        synchronized(this) {
            // Bit 0x2 marks the UI state as changed for the 0xa blocks in executeBindings.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setActionButtonType(@Nullable com.telvolin.view.matches.summary.MatchSummaryActivity.ActionButtonType ActionButtonType) {
        this.mActionButtonType = ActionButtonType;
        synchronized(this) {
            // Bit 0x4 marks the button type as changed for the 0xc block in executeBindings.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the nested binding uses the same lifecycle as this one.
        summaryContainer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is summaryContainer, the only observed field.
                return onChangeSummaryContainer((com.telvolin.databinding.SectionAttemptSummaryDetailsBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSummaryContainer(com.telvolin.databinding.SectionAttemptSummaryDetailsBinding SummaryContainer, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0 sets bit 0x1 and returns true; any other field id is ignored.
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and reset happen under the lock, so a setter called during binding sets a
        // fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.telvolin.view.matches.summary.viewmodel.AttemptSummaryUIState uIState = mUIState;
        boolean uIStateLoadingViewBoolean = false;
        com.telvolin.view.matches.summary.MatchSummaryActivity.ActionButtonType actionButtonType = mActionButtonType;
        boolean uIStateIsLoading = false;
        boolean uIStateThereWasErrorLoading = false;
        boolean uIStateSummaryNonNull = false;
        int uIStateLoadingViewBooleanViewGONEViewVISIBLE = 0;
        com.telvolin.view.matches.summary.viewmodel.Summary uIStateSummary = null;
        int uIStateLoadingViewErrorViewBooleanViewGONEViewVISIBLE = 0;
        int uIStateSummaryNonNullViewVISIBLEViewGONE = 0;

        // Mask 0xa means the UI state changed (0x2) or everything was invalidated (0x8); a null
        // state leaves loading, error and summary at false and null, so all three sections end up
        // GONE.
        if ((dirtyFlags & 0xaL) != 0) {
                if (uIState != null) {
                    uIStateIsLoading = uIState.isLoading();
                    uIStateSummary = uIState.getSummary();
                    uIStateThereWasErrorLoading = uIState.thereWasErrorLoading();
                }
            if((dirtyFlags & 0xaL) != 0) {
                // Bits 0x40 through 0x800 record which branch was taken; of these, only 0x20 is
                // read later.
                if(uIStateIsLoading) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0xaL) != 0) {
                if(uIStateThereWasErrorLoading) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }

                // For example, with isLoading true the progress bar becomes VISIBLE and
                // uIStateLoadingViewBoolean becomes false.
                uIStateLoadingViewBooleanViewGONEViewVISIBLE = ((uIStateIsLoading) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                uIStateLoadingViewBoolean = !uIStateIsLoading;
                uIStateLoadingViewErrorViewBooleanViewGONEViewVISIBLE = ((uIStateThereWasErrorLoading) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            if((dirtyFlags & 0xaL) != 0) {
                // Bit 0x20 is set only when loading has finished, which gates the summary check
                // below.
                if(uIStateLoadingViewBoolean) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        }

        // the summary is only checked once loading has finished
        if ((dirtyFlags & 0x20L) != 0) {
                // The summary counts as present only if the state supplied a non-null one.
                if (uIStateSummary != null) {
                    uIStateSummaryNonNull = true;
                }
        }
        if ((dirtyFlags & 0xaL) != 0) {
                // While loading, the summary stays hidden even if one exists: isLoading true with
                // a non-null summary still yields GONE for frameLayout6.
                if (!uIStateLoadingViewBoolean) {
                    uIStateSummaryNonNull = false;
                }
            if((dirtyFlags & 0xaL) != 0) {
                if(uIStateSummaryNonNull) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
                uIStateSummaryNonNullViewVISIBLEViewGONE = ((uIStateSummaryNonNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // The error and loading flags are applied independently, so both sections can be
            // visible at once; with loading and error both false and a summary present, only
            // frameLayout6 is VISIBLE.
            this.errorSection.setVisibility(uIStateLoadingViewErrorViewBooleanViewGONEViewVISIBLE);
            this.frameLayout6.setVisibility(uIStateSummaryNonNullViewVISIBLEViewGONE);
            this.loadingData.setVisibility(uIStateLoadingViewBooleanViewGONEViewVISIBLE);
            this.summaryContainer.setSummaryData(uIStateSummary);
        }
        // Mask 0xc means the button type changed (0x4) or everything was invalidated (0x8).
        if ((dirtyFlags & 0xcL) != 0) {
            this.summaryContainer.setActionButtonType(actionButtonType);
        }
        // Runs the nested binding's pending work within this pass, after its inputs have been set
        // above.
        executeBindingsOn(summaryContainer);
    }
    /**
     * Starts with all bits set; the constructor's invalidateAll replaces this with 0x8 before any
     * pass runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
