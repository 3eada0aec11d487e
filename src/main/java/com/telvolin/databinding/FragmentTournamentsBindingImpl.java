/*
 * Implements the tournaments binding: it locates the layout's views, turns the UiState flags into
 * view visibility, sets the action text resource and sets the title of the included toolbar.
 * Setters store a value, set a bit in mDirtyFlags under the instance lock and request a rebind.
 * executeBindings later takes and clears those bits and touches only the views whose inputs
 * changed. invalidateAll sets the bit that forces every value to be applied, including the title,
 * and also invalidates the toolbar binding, which is observed through local field slot 0 and
 * flushed at the end of each pass.
 */
package com.telvolin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.telvolin.R;

public class FragmentTournamentsBindingImpl extends FragmentTournamentsBinding {

    /**
     * Records that the view mapped at slot 1 contains the included toolbar layout, whose binding
     * lands in slot 9 of the 15-slot array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 10 to 14 so mapBindings can place these views in the array by their
     * id.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(1, 
            new String[] {"common_toolbar_bowler_stats"},
            new int[] {9},
            new int[] {R.layout.common_toolbar_bowler_stats});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.list, 10);
        sViewsWithIds.put(R.id.retryButton, 11);
        sViewsWithIds.put(R.id.nearbyCentersTitle, 12);
        sViewsWithIds.put(R.id.nearbyCentersSubtitle, 13);
        sViewsWithIds.put(R.id.enable_gps_button, 14);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public FragmentTournamentsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills a 15-slot array with the views and the
        // included binding, which the private constructor then casts by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentTournamentsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local field slots; slot 0 is the toolbar, as
        // onFieldChange shows. The slot order must match sIncludes and sViewsWithIds, e.g. slot 9
        // is the toolbar binding and slot 14 the GPS button.
        super(bindingComponent, root, 1
            , (com.ixrilix.uicomponentslt.drawable.RoundedShadowButton) bindings[3]
            , (com.telvolin.databinding.CommonToolbarBowlerStatsBinding) bindings[9]
            , (com.ixrilix.uicomponentslt.drawable.RoundedShadowButton) bindings[14]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (com.airbnb.lottie.LottieAnimationView) bindings[4]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.Button) bindings[11]
            , (android.widget.TextView) bindings[2]
            );
        // Each mapped view's tag is reset to null here, since the view is from now on reached
        // through its field.
        this.actionButton.setTag(null);
        // Registers the toolbar binding as a child so its pending work and changes are tied to
        // this binding.
        setContainedBinding(this.commonToolbar);
        this.identifyingLocation.setTag(null);
        this.linearLayout3.setTag(null);
        this.linearLayout4.setTag(null);
        this.loadingData.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.noLocationContainer.setTag(null);
        this.selectTournamentTxtView.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones initial flags with just the full-refresh bit and schedules the
        // first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR. The 0x8 bit alone makes every masked branch in
                // executeBindings run, since the masks 0xa, 0xc and 0x8 all include it.
                mDirtyFlags = 0x8L;
        }
        // The toolbar keeps its own flags, so it has to be invalidated separately.
        commonToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flags under the same lock the setters use, so a concurrent write is not
            // missed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change inside the toolbar counts as pending for this binding too.
        if (commonToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true only for the two ids this layout declares: 133 is the id setUiState reports
        // and 4 the one setActionButtonText reports. Any other id leaves the state untouched and
        // returns false.
        boolean variableSet = true;
        if (133 == variableId) {
            // The cast throws ClassCastException if a value that is not a UiState comes with this
            // id; null passes through.
            setUiState((com.telvolin.view.play.newer.play_flow_common.steps.select_tournament_division.UiState) variable);
        }
        else if (4 == variableId) {
            setActionButtonText((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setUiState(@Nullable com.telvolin.view.play.newer.play_flow_common.steps.select_tournament_division.UiState UiState) {
        // The field is written before the flag, so a pass that sees the bit also reads this value.
        this.mUiState = UiState;
        synchronized(this) {
            // Bit 0x2 on its own selects only the visibility branches, through mask 0xa; the text
            // and title branches stay idle.
            mDirtyFlags |= 0x2L;
        }
        // Tells property observers of this binding that this id changed, separately from updating
        // the views.
        notifyPropertyChanged(133);
        super.requestRebind();
    }
    public void setActionButtonText(@Nullable java.lang.Integer ActionButtonText) {
        this.mActionButtonText = ActionButtonText;
        synchronized(this) {
            // Bit 0x4 selects only the action text branches, through mask 0xc.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included toolbar observes lifecycle-aware data with the same owner.
        this.commonToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(
        int localFieldId,
        @Nullable Object object,
        int fieldId
    ) {
        // Only slot 0, the included toolbar, is observed; any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeCommonToolbar(((com.telvolin.databinding.CommonToolbarBowlerStatsBinding) object), fieldId);
        }
        return false;
    }
    private boolean onChangeCommonToolbar(CommonToolbarBowlerStatsBinding CommonToolbar, int fieldId) {
        // Only field id 0 is handled, by marking bit 0x1 and returning true; any other field id
        // returns false.
        switch (fieldId) {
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
        // The flags are copied and cleared in one locked step. A setter that runs afterwards sets
        // its bit again and requests another pass, so its change is applied then rather than lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The values are read after the flags are taken, so a pass may already show a newer value
        // than the one whose bit triggered it.
        com.telvolin.view.play.newer.play_flow_common.steps.select_tournament_division.UiState uiState = mUiState;
        java.lang.Integer actionButtonText = mActionButtonText;
        int actionButtonTextVal = 0;
        int identifyingLocationVisibility = 0;
        int linearLayout4Visibility = 0;
        int contentReadyVisibility = 0;
        int linearLayout3Visibility = 0;
        int loadingDataVisibility = 0;
        int noLocationContainerVisibility = 0;
        boolean uiStateIsWaitingForLocation = false;
        boolean uiStateIsEmpty = false;
        boolean uiStateIsContentReady = false;
        boolean uiStateIsError = false;
        boolean uiStateIsLoading = false;
        boolean uiStateIsGpsNotReady = false;

        // Runs when uiState changed (0x2) or on a full refresh (0x8). A null uiState leaves all
        // six booleans false, so every state-driven view becomes GONE.
        if ((dirtyFlags & 0xaL) != 0) {

                if (uiState != null) {
                    // read uiState.isWaitingForLocation
                    uiStateIsWaitingForLocation = uiState.isWaitingForLocation;
                    // read uiState.isEmpty
                    uiStateIsEmpty = uiState.isEmpty;
                    // read uiState.isContentReady()
                    uiStateIsContentReady = uiState.isContentReady();
                    // read uiState.isError
                    uiStateIsError = uiState.isError;
                    // read uiState.isLoading
                    uiStateIsLoading = uiState.isLoading;
                    // read uiState.isGpsNotReady
                    uiStateIsGpsNotReady = uiState.isGpsNotReady;
                }
            if((dirtyFlags & 0xaL) != 0) {
                if(uiStateIsWaitingForLocation) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
            if((dirtyFlags & 0xaL) != 0) {
                if(uiStateIsEmpty) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0xaL) != 0) {
                if(uiStateIsContentReady) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            if((dirtyFlags & 0xaL) != 0) {
                if(uiStateIsError) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if((dirtyFlags & 0xaL) != 0) {
                if(uiStateIsLoading) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0xaL) != 0) {
                if(uiStateIsGpsNotReady) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

                // Each boolean maps to VISIBLE or GONE. For example, a state with only isLoading
                // true gives loadingData VISIBLE and the other five groups GONE.
                if (uiStateIsWaitingForLocation) {
                    identifyingLocationVisibility = android.view.View.VISIBLE;
                } else {
                    identifyingLocationVisibility = android.view.View.GONE;
                }
                if (uiStateIsEmpty) {
                    linearLayout4Visibility = android.view.View.VISIBLE;
                } else {
                    linearLayout4Visibility = android.view.View.GONE;
                }
                // isContentReady is a method call, unlike the other five reads, and its single
                // result drives two views.
                if (uiStateIsContentReady) {
                    contentReadyVisibility = android.view.View.VISIBLE;
                } else {
                    contentReadyVisibility = android.view.View.GONE;
                }
                if (uiStateIsError) {
                    linearLayout3Visibility = android.view.View.VISIBLE;
                } else {
                    linearLayout3Visibility = android.view.View.GONE;
                }
                if (uiStateIsLoading) {
                    loadingDataVisibility = android.view.View.VISIBLE;
                } else {
                    loadingDataVisibility = android.view.View.GONE;
                }
                if (uiStateIsGpsNotReady) {
                    noLocationContainerVisibility = android.view.View.VISIBLE;
                } else {
                    noLocationContainerVisibility = android.view.View.GONE;
                }
        }
        // safeUnbox turns a null actionButtonText into 0 instead of throwing.
        if ((dirtyFlags & 0xcL) != 0) {

                // read androidx.databinding.ViewDataBinding.safeUnbox(actionButtonText)
                actionButtonTextVal = androidx.databinding.ViewDataBinding.safeUnbox(actionButtonText);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // setText(int) treats the value as a string resource id, not as a number to display.
            this.actionButton.setText(actionButtonTextVal);
        }
        // contentReadyVisibility is applied to both the action button and the selection title, so
        // the two always appear and hide together.
        if ((dirtyFlags & 0xaL) != 0) {

            this.actionButton.setVisibility(contentReadyVisibility);
            this.identifyingLocation.setVisibility(identifyingLocationVisibility);
            this.linearLayout3.setVisibility(linearLayout3Visibility);
            this.linearLayout4.setVisibility(linearLayout4Visibility);
            this.loadingData.setVisibility(loadingDataVisibility);
            this.noLocationContainer.setVisibility(noLocationContainerVisibility);
            this.selectTournamentTxtView.setVisibility(contentReadyVisibility);
        }
        // Only a full refresh sets 0x8, so the title string is loaded on creation and after
        // invalidateAll, not on each state change.
        if ((dirtyFlags & 0x8L) != 0) {

                this.commonToolbar.setTitle(getRoot().getResources().getString(R.string.games_tab_tournaments_title));
        }
        // Runs the toolbar's own pending bindings last, so the title set above takes effect in
        // this same pass.
        executeBindingsOn(commonToolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /* flag mapping
        flag 0 (0x1L): commonToolbar
        flag 1 (0x2L): uiState
        flag 2 (0x4L): actionButtonText
        flag 3 (0x8L): null
        flag 4 (0x10L): uiState.isGpsNotReady ? View.VISIBLE : View.GONE
        flag 5 (0x20L): uiState.isGpsNotReady ? View.VISIBLE : View.GONE
        flag 6 (0x40L): uiState.isEmpty ? View.VISIBLE : View.GONE
        flag 7 (0x80L): uiState.isEmpty ? View.VISIBLE : View.GONE
        flag 8 (0x100L): uiState.isLoading ? View.VISIBLE : View.GONE
        flag 9 (0x200L): uiState.isLoading ? View.VISIBLE : View.GONE
        flag 10 (0x400L): uiState.isError ? View.VISIBLE : View.GONE
        flag 11 (0x800L): uiState.isError ? View.VISIBLE : View.GONE
        flag 12 (0x1000L): uiState.isContentReady() ? View.VISIBLE : View.GONE
        flag 13 (0x2000L): uiState.isContentReady() ? View.VISIBLE : View.GONE
        flag 14 (0x4000L): uiState.isWaitingForLocation ? View.VISIBLE : View.GONE
        flag 15 (0x8000L): uiState.isWaitingForLocation ? View.VISIBLE : View.GONE
    flag mapping end*/
}
