/*
 * Implements the match-details binding by mapping the layout's views into an indexed array,
 * tracking changed inputs in a bitmask and applying them in executeBindings. Each setter records a
 * bit and requests a rebind. The framework later calls executeBindings, which snapshots and clears
 * the mask, derives visibilities from the UI state and pushes the match, formatter and play-button
 * flag into the included section binding. The included binding is observed as local field 0,
 * invalidated together with this one, and executed at the end of each pass so the two stay in
 * step.
 */
package com.telvolin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telvolin.R;

public class FragmentPlayMatchDetailsBindingImpl extends FragmentPlayMatchDetailsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eleven view slots; slot 3 contains the include of section_match_details, and that
        // include's binding is placed in slot 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(3, 
            new String[] {"section_match_details"},
            new int[] {5},
            new int[] {R.layout.section_match_details});
        // Views that have IDs but no expressions, mapped to fixed slots so the constructor can
        // read them from the array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.message, 4);
        sViewsWithIds.put(R.id.toolbar, 6);
        sViewsWithIds.put(R.id.fragment_play_options, 7);
        sViewsWithIds.put(R.id.viewLine, 8);
        sViewsWithIds.put(R.id.try_again, 9);
        sViewsWithIds.put(R.id.container, 10);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView3;

    public FragmentPlayMatchDetailsBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills an array of 11 entries, using the two
        // tables above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentPlayMatchDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot indices must match the tables: 10 container, 2 errorSection, 7 fragmentPlayOptions,
        // 1 loadingData, 5 the included section, 9 tryAgain, 8 viewLine. The view in slot 4 is
        // wrapped in its own binding only when present; otherwise null is passed.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.ProgressBar) bindings[1]
            , (com.telvolin.databinding.SectionMatchDetailsBinding) bindings[5]
            , (bindings[4] != null) ? com.telvolin.databinding.MessageContainerBarBinding.bind((android.view.View) bindings[4]) : null
            , (androidx.appcompat.widget.Toolbar) bindings[6]
            , (com.telvolin.widgets.shadow.ShadowView) bindings[9]
            , (android.view.View) bindings[8]
            );
        // Clears the tags that mapBindings used to locate these bound views.
        this.errorSection.setTag(null);
        this.loadingData.setTag(null);
        // Registers the included binding, so its changes come back through onFieldChange as local
        // field 0.
        setContainedBinding(this.matchDetailsContainer);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.FrameLayout) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first pass applies every value, including nulls.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x10 is set, yet it is part of every mask executeBindings tests (0x14,
                // 0x12, 0x18), so all three blocks run; for example, 0x10 & 0x14 is 0x10, not
                // zero.
                mDirtyFlags = 0x10L;
        }
        matchDetailsContainer.invalidateAll();
        // requestRebind schedules executeBindings rather than running it at once, so several
        // invalidations fold into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Bindings are pending when this binding has unapplied bits or the included section
            // still has work; the lock is the same one the setters use.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (matchDetailsContainer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Routes a generic variable ID to its typed setter. An unknown ID returns false, so the
        // caller knows nothing was set. A value of the wrong type throws ClassCastException at the
        // cast.
        if (38 == variableId) {
            setFormatter((com.telvolin.helper.ChallengesHelper) variable);
        }
        else if (2 == variableId) {
            setUIState((com.telvolin.view.play.newer.match_details.details.viewmodel.MatchDetailsUIState) variable);
        }
        else if (53 == variableId) {
            setHidePlayButton((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFormatter(@Nullable com.telvolin.helper.ChallengesHelper Formatter) {
        // Each setter stores the value, marks its own bit under the lock, notifies observers of
        // the property and schedules a rebind; the formatter uses bit 0x2.
        this.mFormatter = Formatter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }
    @Override
    public void setUIState(@Nullable com.telvolin.view.play.newer.match_details.details.viewmodel.MatchDetailsUIState UIState) {
        // The UI state uses bit 0x4, which together with 0x10 forms the 0x14 mask that gates all
        // visibility work.
        this.mUIState = UIState;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setHidePlayButton(@Nullable java.lang.Boolean HidePlayButton) {
        // The play-button flag uses bit 0x8, which only the 0x18 mask tests, so changing it
        // reaches the included section without recomputing visibilities.
        this.mHidePlayButton = HidePlayButton;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The lifecycle owner is passed down, so the included section observes with the same
        // owner.
        matchDetailsContainer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMatchDetailsContainer((com.telvolin.databinding.SectionMatchDetailsBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMatchDetailsContainer(com.telvolin.databinding.SectionMatchDetailsBinding MatchDetailsContainer, int fieldId) {
        // A change reported with field ID 0 marks bit 0x1 and returns true, asking for a rebind;
        // other field IDs are ignored.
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
        // Snapshot and clear happen under the lock, so a setter that runs during this pass sets a
        // fresh bit for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.telvolin.helper.ChallengesHelper formatter = mFormatter;
        com.telvolin.view.play.newer.match_details.details.viewmodel.MatchDetailsUIState uIState = mUIState;
        com.telvolin.view.play.newer.match_details.details.viewmodel.MatchDetails uIStateMatch = null;
        boolean uIStateLoading = false;
        boolean uIStateIsNotLoading = false;
        boolean uIStateMatchIsNotNull = false;
        boolean showMatch = false;
        int loadingDataVisibleGoneManga = 0;
        int errorSectionVisibleGoneManga = 0;
        int mboundView3VisibleGoneManga = 0;
        boolean uIStateThereWasErrorLoading = false;
        java.lang.Boolean hidePlayButton = mHidePlayButton;

        if ((dirtyFlags & 0x14L) != 0) {

                // With a null UI state the defaults stay: not loading, no error and a null match.
                // The progress bar, the error section and the match content (slot 3) therefore all
                // end up GONE.
                if (uIState != null) {
                    // read UIState.isLoading()
                    uIStateLoading = uIState.isLoading();
                    // read UIState.getMatch()
                    uIStateMatch = uIState.getMatch();
                    // read UIState.thereWasErrorLoading()
                    uIStateThereWasErrorLoading = uIState.thereWasErrorLoading();
                }
            // These branch bits record which outcome was chosen; of them, only 0x400 is read later
            // in this method.
            if((dirtyFlags & 0x14L) != 0) {
                if(uIStateLoading) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x14L) != 0) {
                if(uIStateThereWasErrorLoading) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
                if (uIStateLoading) {
                    loadingDataVisibleGoneManga = android.view.View.VISIBLE;
                } else {
                    loadingDataVisibleGoneManga = android.view.View.GONE;
                }
                // read !UIState.isLoading()
                uIStateIsNotLoading = !uIStateLoading;
                // Error visibility depends only on thereWasErrorLoading, so the error section can
                // show at the same time as the progress bar.
                if (uIStateThereWasErrorLoading) {
                    errorSectionVisibleGoneManga = android.view.View.VISIBLE;
                } else {
                    errorSectionVisibleGoneManga = android.view.View.GONE;
                }
            if((dirtyFlags & 0x14L) != 0) {
                if(uIStateIsNotLoading) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
        }
        // The null check on the match runs only when not loading; while loading,
        // uIStateMatchIsNotNull stays false.
        if ((dirtyFlags & 0x400L) != 0) {
                // read UIState.getMatch() != null
                uIStateMatchIsNotNull = (uIStateMatch) != (null);
        }

        if ((dirtyFlags & 0x14L) != 0) {

                // read !UIState.isLoading() && UIState.getMatch() != null
                showMatch = uIStateIsNotLoading ? uIStateMatchIsNotNull : false;
            if((dirtyFlags & 0x14L) != 0) {
                if(showMatch) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
                if (showMatch) {
                    mboundView3VisibleGoneManga = android.view.View.VISIBLE;
                } else {
                    mboundView3VisibleGoneManga = android.view.View.GONE;
                }
        }

        // Visibilities and the match are applied together, and only when the UI state changed or
        // everything was invalidated.
        if ((dirtyFlags & 0x14L) != 0) {

            this.errorSection.setVisibility(errorSectionVisibleGoneManga);
            this.loadingData.setVisibility(loadingDataVisibleGoneManga);
            this.matchDetailsContainer.setMatch(uIStateMatch);
            this.mboundView3.setVisibility(mboundView3VisibleGoneManga);
        }
        // The formatter is forwarded only when bit 0x2 or 0x10 is set.
        if ((dirtyFlags & 0x12L) != 0) {

            this.matchDetailsContainer.setFormatter(formatter);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            this.matchDetailsContainer.setHidePlayButton(hidePlayButton);
        }
        // Runs the included section's pending bindings now, so its views update in the same pass
        // as this layout's views.
        executeBindingsOn(matchDetailsContainer);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): matchDetailsContainer
        flag 1 (0x2L): Formatter
        flag 2 (0x4L): UIState
        flag 3 (0x8L): hidePlayButton
        flag 4 (0x10L): null
        flag 5 (0x20L): UIState.thereWasErrorLoading() false
        flag 6 (0x40L): UIState.thereWasErrorLoading() true
        flag 7 (0x80L): UIState.isLoading() false
        flag 8 (0x100L): UIState.isLoading() true
        flag 9 (0x200L): !UIState.isLoading() false
        flag 10 (0x400L): !UIState.isLoading() true
        flag 11 (0x800L): !UIState.isLoading() && UIState.getMatch() != null false
        flag 12 (0x1000L): !UIState.isLoading() && UIState.getMatch() != null true
    flag mapping end*/
}
