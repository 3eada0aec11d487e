/*
 * Concrete binding that wires the ball statistics layout to its UiState. The constructor maps 22
 * view slots from the inflated tree, using the static include and id tables. It then clears
 * binding tags and forces a first pass through invalidateAll. Setters and changes in the included
 * bindings raise bits in mDirtyFlags and request a rebind. executeBindings takes and clears those
 * bits under a lock, turns the four state flags into VISIBLE or GONE for five sections, and sets
 * the constant strings only on a full invalidation. It then runs the pending bindings of the two
 * included layouts.
 */
package com.telvolin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telvolin.R;

public class FragmentArsenalBallStatsBindingImpl extends FragmentArsenalBallStatsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 22 is the total number of binding slots. Slot 0 (the root) includes the toolbar into
        // slot 6, and slot 1 includes the error layout into slot 7.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(22);
        sIncludes.setIncludes(0, 
            new String[] {"common_toolbar_bowler_stats"},
            new int[] {6},
            new int[] {com.telvolin.R.layout.common_toolbar_bowler_stats});
        sIncludes.setIncludes(1, 
            new String[] {"common_error_with_retry"},
            new int[] {7},
            new int[] {com.telvolin.R.layout.common_error_with_retry});
        // Maps each view id to its slot, 8 through 21, so mapBindings can place those views into
        // the bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.telvolin.R.id.ball_image, 8);
        sViewsWithIds.put(com.telvolin.R.id.ball_number, 9);
        sViewsWithIds.put(com.telvolin.R.id.ball_name, 10);
        sViewsWithIds.put(com.telvolin.R.id.manufacturer_name, 11);
        sViewsWithIds.put(com.telvolin.R.id.used_since_text, 12);
        sViewsWithIds.put(com.telvolin.R.id.chart_title, 13);
        sViewsWithIds.put(com.telvolin.R.id.chart_subtitle, 14);
        sViewsWithIds.put(com.telvolin.R.id.line_chart, 15);
        sViewsWithIds.put(com.telvolin.R.id.pin_leaves_title, 16);
        sViewsWithIds.put(com.telvolin.R.id.recyclerViewPinLeaves, 17);
        sViewsWithIds.put(com.telvolin.R.id.title, 18);
        sViewsWithIds.put(com.telvolin.R.id.subtitle, 19);
        sViewsWithIds.put(com.telvolin.R.id.build_arsenal, 20);
        sViewsWithIds.put(com.telvolin.R.id.stock_loading, 21);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The layout-only containers, held by their slot, have no id; mapBindings finds them through
     * their binding tags.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView1;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final android.widget.FrameLayout mboundView5;

    public FragmentArsenalBallStatsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and returns an array of 22 entries indexed by the slots
        // above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private FragmentArsenalBallStatsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 local fields are errorSection (local id 0) and toolbar (local id 1), matching
        // onFieldChange.
        super(bindingComponent, root, 2
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.Button) bindings[20]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (com.telvolin.databinding.CommonErrorWithRetryBinding) bindings[7]
            , (com.github.mikephil.charting.charts.LineChart) bindings[15]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (android.widget.LinearLayout) bindings[3]
            , (com.airbnb.lottie.LottieAnimationView) bindings[21]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (com.telvolin.databinding.CommonToolbarBowlerStatsBinding) bindings[6]
            , (android.widget.TextView) bindings[12]
            );
        // Registers the included binding so that its changes reach this binding as local field 0.
        setContainedBinding(this.errorSection);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to find this view, so the tag cannot be taken for a
        // binding marker later.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.FrameLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.statsContainer.setTag(null);
        setContainedBinding(this.toolbar);
        setRootTag(root);
        // Schedules the first binding pass, so all visibilities and the constant strings are set
        // before first display.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Bit 0x8 alone is enough, because executeBindings tests
                // 0xc for the visibilities and 0x8 for the strings, so one full pass covers both.
                mDirtyFlags = 0x8L;
        }
        // Included layouts are invalidated too, so their own variables rebind on the same pass.
        toolbar.invalidateAll();
        errorSection.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks the bits of this binding first, then asks each included binding, so pending work
        // anywhere in the tree reports true.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        if (errorSection.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 133 is the same id that setUiState passes to notifyPropertyChanged; any other id leaves
        // the state untouched and returns false.
        if (133 == variableId) {
            setUiState((com.telvolin.view.profile.main.tabs.arsenal.ball_stats.UiState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUiState(@Nullable com.telvolin.view.profile.main.tabs.arsenal.ball_stats.UiState UiState) {
        this.mUiState = UiState;
        synchronized(this) {
            // 0x4 is the uiState bit in the mapping below; it makes the next pass recompute every
            // visibility.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(133);
        // Only requests a rebind; the actual view updates happen later in executeBindings.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Included bindings get the same owner, so any LiveData they observe follows this screen's
        // lifecycle.
        toolbar.setLifecycleOwner(lifecycleOwner);
        errorSection.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeErrorSection((com.telvolin.databinding.CommonErrorWithRetryBinding) object, fieldId);
            case 1 :
                return onChangeToolbar((com.telvolin.databinding.CommonToolbarBowlerStatsBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeErrorSection(com.telvolin.databinding.CommonErrorWithRetryBinding ErrorSection, int fieldId) {
        // Only field id 0 raises the bit and returns true; any other id is ignored and requests no
        // rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbar(com.telvolin.databinding.CommonToolbarBowlerStatsBinding Toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the bits under the lock, so a setUiState that arrives during this pass
        // marks a new pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int uiStateIsErrorViewVISIBLEViewGONE = 0;
        int uiStateIsLoadingViewVISIBLEViewGONE = 0;
        com.telvolin.view.profile.main.tabs.arsenal.ball_stats.UiState uiState = mUiState;
        int uiStateIsEmptyUiStateIsReadyViewVISIBLEViewGONE = 0;
        int uiStateIsEmptyViewVISIBLEViewGONE = 0;
        boolean uiStateIsError = false;
        boolean uiStateIsLoading = false;
        boolean uiStateIsEmptyUiStateIsReady = false;
        int uiStateIsReadyViewVISIBLEViewGONE = 0;
        boolean uiStateIsReady = false;
        boolean uiStateIsEmpty = false;

        // 0xc matches either a new uiState (0x4) or a full invalidation (0x8).
        if ((dirtyFlags & 0xcL) != 0) {



                // With a null state, all four booleans stay false, so every state-driven section
                // below becomes GONE.
                if (uiState != null) {
                    // read uiState.isError
                    uiStateIsError = uiState.isError;
                    // read uiState.isLoading
                    uiStateIsLoading = uiState.isLoading;
                    // read uiState.isEmpty
                    uiStateIsEmpty = uiState.isEmpty;
                    // read uiState.isReady
                    uiStateIsReady = uiState.isReady;
                }
            // Each of these blocks records, in the local copy of the flags, which branch a ternary
            // took, following the flag mapping below.
            if((dirtyFlags & 0xcL) != 0) {
                if(uiStateIsError) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            if((dirtyFlags & 0xcL) != 0) {
                if(uiStateIsLoading) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if((dirtyFlags & 0xcL) != 0) {
                if(uiStateIsEmpty) {
                        dirtyFlags |= 0x8200L;
                }
                else {
                        dirtyFlags |= 0x4100L;
                }
            }
            if((dirtyFlags & 0xcL) != 0) {
                if(uiStateIsReady) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
                // Example: isLoading true and the rest false gives VISIBLE for the loading frame
                // (mboundView5) and GONE for the error root, the stats layout, the empty container
                // and statsContainer.
                uiStateIsErrorViewVISIBLEViewGONE = ((uiStateIsError) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                uiStateIsLoadingViewVISIBLEViewGONE = ((uiStateIsLoading) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                uiStateIsEmptyViewVISIBLEViewGONE = ((uiStateIsEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                uiStateIsReadyViewVISIBLEViewGONE = ((uiStateIsReady) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // the stats layout shows for both an empty and a ready state
                uiStateIsEmptyUiStateIsReady = uiStateIsEmpty || uiStateIsReady;
            if((dirtyFlags & 0xcL) != 0) {
                if(uiStateIsEmptyUiStateIsReady) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
                // Example: isEmpty true and isReady false makes mboundView2 and the empty
                // container (mboundView4) VISIBLE and statsContainer GONE; isReady true alone
                // shows mboundView2 and statsContainer.
                uiStateIsEmptyUiStateIsReadyViewVISIBLEViewGONE = ((uiStateIsEmptyUiStateIsReady) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // Each flag is applied on its own and nothing enforces one true state, so several
            // sections can be visible together if the state sets several flags.
            this.errorSection.getRoot().setVisibility(uiStateIsErrorViewVISIBLEViewGONE);
            this.mboundView2.setVisibility(uiStateIsEmptyUiStateIsReadyViewVISIBLEViewGONE);
            this.mboundView4.setVisibility(uiStateIsEmptyViewVISIBLEViewGONE);
            this.mboundView5.setVisibility(uiStateIsLoadingViewVISIBLEViewGONE);
            this.statsContainer.setVisibility(uiStateIsReadyViewVISIBLEViewGONE);
        }
        // Constant texts are set only on full invalidation, not on every state change.
        if ((dirtyFlags & 0x8L) != 0) {

            // Strings are read through the resources of the root view's context, so they follow
            // the current configuration.
            this.errorSection.setHeader(getRoot().getResources().getString(R.string.couldnt_load));
            this.errorSection.setHideImage(true);
            this.toolbar.setTitle(getRoot().getResources().getString(R.string.arsenal_ball_statistics_screen_title));
        }
        // Included layouts run their pending bindings after this binding has set their header,
        // image flag and title.
        executeBindingsOn(toolbar);
        executeBindingsOn(errorSection);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): errorSection
        flag 1 (0x2L): toolbar
        flag 2 (0x4L): uiState
        flag 3 (0x8L): null
        flag 4 (0x10L): uiState.isEmpty || uiState.isReady
        flag 5 (0x20L): uiState.isEmpty || uiState.isReady
        flag 6 (0x40L): uiState.isReady
        flag 7 (0x80L): uiState.isReady
        flag 8 (0x100L): uiState.isEmpty
        flag 9 (0x200L): uiState.isEmpty
        flag 10 (0x400L): uiState.isLoading
        flag 11 (0x800L): uiState.isLoading
        flag 12 (0x1000L): uiState.isError
        flag 13 (0x2000L): uiState.isError
        flag 14 (0x4000L): uiState.isEmpty
        flag 15 (0x8000L): uiState.isEmpty
    flag mapping end*/
}
