/*
 * Applies a GamesUIState to the games screen. setUiState stores the state, marks bit 0x1 dirty and
 * asks for a rebind. executeBindings later reads each flag once and turns it into view
 * visibilities, two string resources and the welcome title. Views are collected by tag or by id
 * into a 34-slot array, and the constructor reads that array back in the base class's parameter
 * order. The dirty mask is shared between the setter and the binding pass and guarded by
 * synchronizing on this object. No child objects are observed, so only a new state or a full
 * invalidation causes work.
 */
package com.telvolin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telvolin.R;
import com.telvolin.view.games.vmodel.GamesProvider;

public class FragmentGamesBindingImpl extends FragmentGamesBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts; every slot comes from a binding tag or from the id table
        // below.
        sIncludes = null;
        // Slots 13 to 33 are views found by id. Slots 0 to 12 are the root and the tagged views
        // that executeBindings writes, whose tags the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.gamesBgImage, 13);
        sViewsWithIds.put(R.id.frameWelcome, 14);
        sViewsWithIds.put(R.id.addGamesButton, 15);
        sViewsWithIds.put(R.id.gamesScrim, 16);
        sViewsWithIds.put(R.id.headerInfoContainer, 17);
        sViewsWithIds.put(R.id.background, 18);
        sViewsWithIds.put(R.id.sort_button, 19);
        sViewsWithIds.put(R.id.sort_button_icon, 20);
        sViewsWithIds.put(R.id.sort_button_text, 21);
        sViewsWithIds.put(R.id.filter_button, 22);
        sViewsWithIds.put(R.id.filter_button_icon, 23);
        sViewsWithIds.put(R.id.filter_button_text, 24);
        sViewsWithIds.put(R.id.filterText, 25);
        sViewsWithIds.put(R.id.weird_needed_view_so_that_background_matches_parent_height, 26);
        sViewsWithIds.put(R.id.image, 27);
        sViewsWithIds.put(R.id.subtitle, 28);
        sViewsWithIds.put(R.id.startButton, 29);
        sViewsWithIds.put(R.id.filtersAppliedContainer, 30);
        sViewsWithIds.put(R.id.closeFiltersAppliedContainer, 31);
        sViewsWithIds.put(R.id.addGamesButton2, 32);
        sViewsWithIds.put(R.id.pro_button, 33);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentGamesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 34 slots cover indexes 0 to 33, the highest index used in the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    private FragmentGamesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no child objects are observed. Each cast reads one slot; for example,
        // addGamesButton comes from slot 15, which the static block assigned to
        // R.id.addGamesButton.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[15]
            , (android.widget.Button) bindings[32]
            , (android.view.View) bindings[18]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[25]
            , (android.widget.FrameLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[12]
            , (com.google.android.material.appbar.AppBarLayout) bindings[6]
            , (android.widget.ImageView) bindings[13]
            , (android.view.View) bindings[16]
            , (android.widget.FrameLayout) bindings[17]
            , (android.widget.ImageView) bindings[27]
            , (com.airbnb.lottie.LottieAnimationView) bindings[11]
            , (androidx.core.widget.NestedScrollView) bindings[2]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.Button) bindings[33]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.Button) bindings[5]
            , (android.widget.HorizontalScrollView) bindings[8]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.Button) bindings[29]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.view.View) bindings[26]
            );
        // These are the 12 views that executeBindings writes, plus the root at slot 0. Their
        // binding tags are cleared once the views are mapped.
        this.filterIcon.setTag(null);
        this.freeUserLayout.setTag(null);
        this.gamesAppBarLayout.setTag(null);
        this.loadingData.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nestedScrollView.setTag(null);
        this.noGamesPlayedContainer.setTag(null);
        this.recyclerView.setTag(null);
        this.retryButton.setTag(null);
        this.scrollableText.setTag(null);
        this.textInfoSubtitle.setTag(null);
        this.textInfoTitle.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // Everything is marked dirty, so the first pass applies whatever state was set before it
        // runs, or the defaults if none was set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 stands for a full invalidation. executeBindings tests the mask with 0x3, so
                // either this bit or the setter's 0x1 triggers the same complete pass.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Only this binding's own mask matters, because it has no included layouts.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // An unknown id leaves the state untouched and returns false, so a caller can tell that
        // the variable does not belong to this layout.
        boolean variableSet = true;
        // 133 is the binding id of uiState
        if (133 == variableId) {
            setUiState((com.telvolin.view.games.vmodel.GamesUIState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUiState(@Nullable com.telvolin.view.games.vmodel.GamesUIState UiState) {
        // The value is stored before the dirty bit is set, so the pass triggered by the rebind
        // request reads the new state. Listeners for id 133 are then notified.
        this.mUiState = UiState;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(133);
        super.requestRebind();
    }

    /**
     * With no observed fields, nothing can report a change here.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and cleared under the lock, so a bit set by setUiState during the
        // pass is kept for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The state is read once into a local, so the whole pass works on one instance even if
        // setUiState runs in the meantime.
        com.telvolin.view.games.vmodel.GamesUIState uiState = mUiState;
        // These defaults stand when uiState is null: every flag is false and the provider and user
        // name are null. That hides every flag-driven view, shows the retry button and selects the
        // connection-error strings.
        boolean uiStateShowFreeUserSection = false;
        int uiStateProviderVisibility = 0;
        GamesProvider uiStateProvider = null;
        int uiStateFiltersAppliedRetryVisibility = 0;
        boolean uiStateShowingNonEmptyFilteredData = false;
        int uiStateShowingNonEmptyFilteredDataVisibility = 0;
        boolean uiStateLoadingData = false;
        int uiStateLoadingDataVisibility = 0;
        int uiStateShowFreeUserSectionVisibility = 0;
        boolean uiStateShowAppBar = false;
        int uiStateShowAppBarVisibility = 0;
        int uiStateFiltersAppliedTitleText = 0;
        java.lang.String uiStateCurrentUserName = null;
        boolean uiStateErrorOrEmptyDataAfterFiltering = false;
        int uiStateErrorOrEmptyDataAfterFilteringVisibility = 0;
        int uiStateNoGamesPlayedVisibility = 0;
        int uiStateFiltersAppliedSubtitleText = 0;
        boolean uiStateFiltersApplied1 = false;
        boolean uiStateFiltersApplied = false;
        boolean uiStateNoGamesPlayed = false;

        // 0x3 covers both the setter bit and the full-invalidation bit; either one recomputes
        // every value below.
        if ((dirtyFlags & 0x3L) != 0) {



                // filtersApplied() is called twice: once for the retry visibility, and once for
                // the subtitle and title strings.
                if (uiState != null) {
                    // read uiState.showFreeUserSection
                    uiStateShowFreeUserSection = uiState.showFreeUserSection();
                    // read uiState.provider
                    uiStateProvider = uiState.getProvider();
                    // read uiState.filtersApplied
                    uiStateFiltersApplied = uiState.filtersApplied();
                    // read uiState.showingNonEmptyFilteredData
                    uiStateShowingNonEmptyFilteredData = uiState.showingNonEmptyFilteredData();
                    // read uiState.loadingData
                    uiStateLoadingData = uiState.loadingData();
                    // read uiState.showAppBar
                    uiStateShowAppBar = uiState.showAppBar();
                    // read uiState.currentUserName
                    uiStateCurrentUserName = uiState.getCurrentUserName();
                    // read uiState.errorOrEmptyDataAfterFiltering
                    uiStateErrorOrEmptyDataAfterFiltering = uiState.errorOrEmptyDataAfterFiltering();
                    // read uiState.noGamesPlayed
                    uiStateNoGamesPlayed = uiState.noGamesPlayed();
                    // read uiState.filtersApplied
                    uiStateFiltersApplied1 = uiState.filtersApplied();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(uiStateShowFreeUserSection) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(uiStateFiltersApplied) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(uiStateShowingNonEmptyFilteredData) {
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(uiStateLoadingData) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(uiStateShowAppBar) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(uiStateErrorOrEmptyDataAfterFiltering) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(uiStateNoGamesPlayed) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(uiStateFiltersApplied1) {
                        dirtyFlags |= 0xa00L;
                }
                else {
                        dirtyFlags |= 0x500L;
                }
            }


                // read uiState.showFreeUserSection ? View.VISIBLE : View.GONE
                uiStateShowFreeUserSectionVisibility = ((uiStateShowFreeUserSection) ? (android.view.View.VISIBLE) : (android.view.View.GONE));

                // read uiState.filtersApplied ? View.GONE : View.VISIBLE
                uiStateFiltersAppliedRetryVisibility = ((uiStateFiltersApplied) ? (android.view.View.GONE) : (android.view.View.VISIBLE));

                // read uiState.showingNonEmptyFilteredData ? View.VISIBLE : View.GONE
                uiStateShowingNonEmptyFilteredDataVisibility = ((uiStateShowingNonEmptyFilteredData) ? (android.view.View.VISIBLE) : (android.view.View.GONE));

                // read uiState.loadingData ? View.VISIBLE : View.GONE
                uiStateLoadingDataVisibility = ((uiStateLoadingData) ? (android.view.View.VISIBLE) : (android.view.View.GONE));

                // read uiState.showAppBar ? View.VISIBLE : View.GONE
                uiStateShowAppBarVisibility = ((uiStateShowAppBar) ? (android.view.View.VISIBLE) : (android.view.View.GONE));

                // read uiState.errorOrEmptyDataAfterFiltering ? View.VISIBLE : View.GONE
                uiStateErrorOrEmptyDataAfterFilteringVisibility = ((uiStateErrorOrEmptyDataAfterFiltering) ? (android.view.View.VISIBLE) : (android.view.View.GONE));

                // read uiState.noGamesPlayed ? View.VISIBLE : View.GONE
                uiStateNoGamesPlayedVisibility = ((uiStateNoGamesPlayed) ? (android.view.View.VISIBLE) : (android.view.View.GONE));

                // read uiState.filtersApplied ? R.string.my_stats_no_results_subtitle : R.string.check_your_connection_and_try_again
                uiStateFiltersAppliedSubtitleText = ((uiStateFiltersApplied1) ? (R.string.my_stats_no_results_subtitle) : (R.string.check_your_connection_and_try_again));

                // read uiState.filtersApplied ? R.string.games_tab_error_filters : R.string.games_tab_error_title
                uiStateFiltersAppliedTitleText = ((uiStateFiltersApplied1) ? (R.string.games_tab_error_filters) : (R.string.games_tab_error_title));

            // recyclerView visibility depends on whether a provider exists rather than on a
            // boolean flag: a non-null provider shows it, and null hides it.
            if((dirtyFlags & 0x3L) != 0) {
                if(uiStateProvider != null) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

                // read uiState.provider != null ? View.VISIBLE : View.GONE
                uiStateProviderVisibility = ((uiStateProvider != null) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // All views are written together whenever either bit is set. With a null state this still
        // runs and applies the defaults.
        if ((dirtyFlags & 0x3L) != 0) {

            // filterIcon and scrollableText share one visibility value, both following
            // showingNonEmptyFilteredData.
            this.filterIcon.setVisibility(uiStateShowingNonEmptyFilteredDataVisibility);
            this.freeUserLayout.setVisibility(uiStateShowFreeUserSectionVisibility);
            this.gamesAppBarLayout.setVisibility(uiStateShowAppBarVisibility);
            this.loadingData.setVisibility(uiStateLoadingDataVisibility);
            this.nestedScrollView.setVisibility(uiStateErrorOrEmptyDataAfterFilteringVisibility);
            this.noGamesPlayedContainer.setVisibility(uiStateNoGamesPlayedVisibility);
            this.recyclerView.setVisibility(uiStateProviderVisibility);
            // The retry button is the inverse of the other views: it is gone when filters are
            // applied and visible when they are not. For example, filtersApplied true hides retry
            // and picks my_stats_no_results_subtitle and games_tab_error_filters for the texts
            // below.
            this.retryButton.setVisibility(uiStateFiltersAppliedRetryVisibility);
            this.scrollableText.setVisibility(uiStateShowingNonEmptyFilteredDataVisibility);
            // setText receives a string resource id here rather than text, so the TextView
            // resolves the string itself.
            this.textInfoSubtitle.setText(uiStateFiltersAppliedSubtitleText);
            this.textInfoTitle.setText(uiStateFiltersAppliedTitleText);
            // The title is set through a project binding adapter with the user name, which is null
            // when no state has been set.
            com.telvolin.widgets.util.BindingAdapters.setTextForWelcomeView(this.title, uiStateCurrentUserName);
        }
    }
}
