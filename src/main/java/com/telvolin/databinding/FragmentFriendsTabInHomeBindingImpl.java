/*
 * Binds a uiState and a headerUiState to the visibility of the home friends tab's views. The
 * setters store a value, set bit 0x1 or 0x2 in mDirtyFlags and request a rebind. executeBindings
 * then takes and clears the bits and sets each affected view to VISIBLE or GONE: the loading,
 * empty, error and results views for 0x1, and the title and search header for 0x2. The constructor
 * maps 22 slots, but slots 17 to 21 (the error bar, its text and close button, the unfollowing
 * progress view and an animation view) are only handed to the superclass; no binding logic here
 * changes them.
 */
package com.telvolin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telvolin.R;
import com.telvolin.view.home.tabs.friends.FriendsTabFragment;

public class FragmentFriendsTabInHomeBindingImpl extends FragmentFriendsTabInHomeBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Slots 8 to 21 are looked up by id; slots 0 to 7 come from the views the layout marks for
        // binding. The private constructor casts by these slot numbers, so both places must change
        // together.
        sViewsWithIds.put(R.id.nestedScrollView, 8);
        sViewsWithIds.put(R.id.subtitle, 9);
        sViewsWithIds.put(R.id.follow_friends_button, 10);
        sViewsWithIds.put(R.id.retryButton, 11);
        sViewsWithIds.put(R.id.searchIcon, 12);
        sViewsWithIds.put(R.id.searchUserIcon, 13);
        sViewsWithIds.put(R.id.backArrowIcon, 14);
        sViewsWithIds.put(R.id.searchFriendsTextInput, 15);
        sViewsWithIds.put(R.id.clear_search_button, 16);
        sViewsWithIds.put(R.id.snack_bar_like_error_container, 17);
        sViewsWithIds.put(R.id.snack_bar_like_error_text, 18);
        sViewsWithIds.put(R.id.closeErrorButton, 19);
        sViewsWithIds.put(R.id.unfollowing_in_progress, 20);
        sViewsWithIds.put(R.id.lottieAnimationView, 21);
    }
    /**
     * The root sits in slot 0 and has no public field here, so it is kept privately with the views
     * in slots 1, 3 and 5; executeBindings shows slot 1 for hasNoFriends, slot 3 for hasError and
     * slot 5 for the TITLE_VISIBLE header.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.FrameLayout mboundView5;

    public FragmentFriendsTabInHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 is the array length, covering indexes 0 to 21.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }

    private FragmentFriendsTabInHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count; with no observable fields, onFieldChange has nothing to
        // handle.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[14]
                , (android.widget.ImageView) bindings[16]
                , (android.widget.ImageView) bindings[19]
                , (android.widget.Button) bindings[10]
                , (android.widget.FrameLayout) bindings[4]
                , (com.airbnb.lottie.LottieAnimationView) bindings[2]
                , (com.airbnb.lottie.LottieAnimationView) bindings[21]
                , (androidx.core.widget.NestedScrollView) bindings[8]
                , (androidx.recyclerview.widget.RecyclerView) bindings[7]
                , (android.widget.Button) bindings[11]
                , (android.widget.LinearLayout) bindings[6]
                , (android.widget.EditText) bindings[15]
                , (android.widget.ImageView) bindings[12]
                , (android.widget.ImageView) bindings[13]
                , (android.widget.FrameLayout) bindings[17]
                , (android.widget.TextView) bindings[18]
                , (android.widget.TextView) bindings[9]
                , (android.widget.FrameLayout) bindings[20]
        );
        // Clears the tags used while mapping so the views' tags are free again; the root is
        // handled through mboundView0 below rather than a public field.
        this.headerInfoContainer.setTag(null);
        this.loadingData.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.FrameLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.recyclerView.setTag(null);
        this.searchFrame.setTag(null);
        // Attaches this binding to the root view so it can be found from that view.
        setRootTag(root);
        // Sets the bits to 0x4, which passes both the 0x5 and 0x6 masks, so the first pass writes
        // every bound visibility; if no state is set before that pass, all seven views go GONE.
        invalidateAll();
    }

    /**
     * Replaces any pending bits with 0x4, since that one bit already makes the next pass refresh
     * both view groups; requestRebind schedules it.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * True whenever a bit is set and not yet cleared by executeBindings; there are no included
     * bindings to check.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Ids 133 and 51 route to the two setters; any other id returns false and leaves state
     * unchanged. A non-null value of the wrong type throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (133 == variableId) {
            setUiState((com.telvolin.view.home.tabs.friends.list.vmodel.FriendsTabUiState) variable);
        } else if (51 == variableId) {
            setHeaderUiState((com.telvolin.view.home.tabs.friends.FriendsTabFragment.SearchHeaderVisualState) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Writes the field first and only then sets bit 0x1 under the lock, so a pass that sees the
     * bit also sees the value. Example: a state whose isLoading() is true and the rest false makes
     * the next pass show loadingData and hide the empty, error and results views.
     */
    @Override
    public void setUiState(@Nullable com.telvolin.view.home.tabs.friends.list.vmodel.FriendsTabUiState UiState) {
        this.mUiState = UiState;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Fires the change for id 133, the id setVariable maps here.
        notifyPropertyChanged(133);
        super.requestRebind();
    }

    /**
     * Mirrors setUiState with bit 0x2 and id 51, so only the title container and searchFrame are
     * refreshed.
     */
    @Override
    public void setHeaderUiState(@Nullable com.telvolin.view.home.tabs.friends.FriendsTabFragment.SearchHeaderVisualState HeaderUiState) {
        this.mHeaderUiState = HeaderUiState;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }

    /**
     * No observable fields are registered, so there is never a field change to react to.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Applies pending bits: computes VISIBLE or GONE from the current state and writes only to
     * groups whose bits are set. Example: after setUiState alone the bits are 0x1; 0x1 & 0x5 is 1,
     * so the five state views update, and 0x1 & 0x6 is 0, so the header views keep their
     * visibility.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the bits under the lock means a setter that runs during this pass
        // leaves its bit for the next one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.telvolin.view.home.tabs.friends.list.vmodel.FriendsTabUiState uiState = mUiState;
        com.telvolin.view.home.tabs.friends.FriendsTabFragment.SearchHeaderVisualState headerUiState = mHeaderUiState;

        int ifHasError = 0;
        int ifIsLoading = 0;
        boolean hasError = false;
        int uiStateShowingResultsViewVISIBLEViewGONE = 0;
        boolean isLoading = false;
        boolean showingResults = false;
        int headerUiStateSearchVisibleViewVISIBLEViewGONE = 0;
        boolean headerUiStateSearchVisible = false;
        int ifHasNoFriends = 0;
        boolean hasNoFriends = false;
        int headerUiStateTitleVisibleViewVISIBLEViewGONE = 0;
        boolean headerUiStateTitleVisible = false;

        if ((dirtyFlags & 0x5L) != 0) {
            // With a null state all four flags stay false, so every view in this group is set to
            // GONE.
            if (uiState != null) {
                // read uiState
                hasError = uiState.hasError();
                isLoading = uiState.isLoading();
                showingResults = uiState.showingResults();
                hasNoFriends = uiState.hasNoFriends();
            }
            if ((dirtyFlags & 0x5L) != 0) {
                // read uiState.hasError() ? View.VISIBLE : View.GONE
                dirtyFlags |= hasError ? 0x40L : 0x20L;
            }
            if ((dirtyFlags & 0x5L) != 0) {
                // read uiState.isLoading() ? View.VISIBLE : View.GONE
                dirtyFlags |= isLoading ? 0x400L : 0x200L;
            }
            if ((dirtyFlags & 0x5L) != 0) {
                // read uiState.showingResults() ? View.VISIBLE : View.GONE
                dirtyFlags |= showingResults ? 0x1000L : 0x800L;
            }
            if ((dirtyFlags & 0x5L) != 0) {
                // read uiState.hasNoFriends() ? View.VISIBLE : View.GONE
                dirtyFlags |= hasNoFriends ? 0x100L : 0x80L;
            }

            // read uiState.hasError() ? View.VISIBLE : View.GONE
            ifHasError = ((hasError) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read uiState.isLoading() ? View.VISIBLE : View.GONE
            ifIsLoading = ((isLoading) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read uiState.showingResults() ? View.VISIBLE : View.GONE
            uiStateShowingResultsViewVISIBLEViewGONE = ((showingResults) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read uiState.hasNoFriends() ? View.VISIBLE : View.GONE
            ifHasNoFriends = ((hasNoFriends) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Reference comparison with the enum constants: anything other than the tested constant,
        // null included, gives GONE, so at most one of the two header views can be VISIBLE.
        if ((dirtyFlags & 0x6L) != 0) {
            // read headerUiState == SearchHeaderVisualState.SEARCH_VISIBLE
            headerUiStateSearchVisible = (headerUiState) == (FriendsTabFragment.SearchHeaderVisualState.SEARCH_VISIBLE);
            // read headerUiState == SearchHeaderVisualState.TITLE_VISIBLE
            headerUiStateTitleVisible = (headerUiState) == (FriendsTabFragment.SearchHeaderVisualState.TITLE_VISIBLE);
            if ((dirtyFlags & 0x6L) != 0) {
                // read headerUiState == SearchHeaderVisualState.SEARCH_VISIBLE ? View.VISIBLE : View.GONE
                dirtyFlags |= headerUiStateSearchVisible ? 0x4000L : 0x2000L;
            }
            if ((dirtyFlags & 0x6L) != 0) {
                // read headerUiState == SearchHeaderVisualState.TITLE_VISIBLE ? View.VISIBLE : View.GONE
                dirtyFlags |= headerUiStateTitleVisible ? 0x10L : 0x8L;
            }

            // read headerUiState == SearchHeaderVisualState.SEARCH_VISIBLE ? View.VISIBLE : View.GONE
            headerUiStateSearchVisibleViewVISIBLEViewGONE = ((headerUiStateSearchVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read headerUiState == SearchHeaderVisualState.TITLE_VISIBLE ? View.VISIBLE : View.GONE
            headerUiStateTitleVisibleViewVISIBLEViewGONE = ((headerUiStateTitleVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // headerInfoContainer and recyclerView both take the showingResults value, and so always
        // appear or vanish together.
        if ((dirtyFlags & 0x5L) != 0) {
            this.headerInfoContainer.setVisibility(uiStateShowingResultsViewVISIBLEViewGONE);
            this.loadingData.setVisibility(ifIsLoading);
            this.mboundView1.setVisibility(ifHasNoFriends);
            this.mboundView3.setVisibility(ifHasError);
            this.recyclerView.setVisibility(uiStateShowingResultsViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.mboundView5.setVisibility(headerUiStateTitleVisibleViewVISIBLEViewGONE);
            this.searchFrame.setVisibility(headerUiStateSearchVisibleViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): uiState
        flag 1 (0x2L): headerUiState
        flag 2 (0x4L): null
        flag 3 (0x8L): headerUiState == SearchHeaderVisualState.TITLE_VISIBLE ? View.VISIBLE : View.GONE
        flag 4 (0x10L): headerUiState == SearchHeaderVisualState.TITLE_VISIBLE ? View.VISIBLE : View.GONE
        flag 5 (0x20L): uiState.hasError() ? View.VISIBLE : View.GONE
        flag 6 (0x40L): uiState.hasError() ? View.VISIBLE : View.GONE
        flag 7 (0x80L): uiState.hasNoFriends() ? View.VISIBLE : View.GONE
        flag 8 (0x100L): uiState.hasNoFriends() ? View.VISIBLE : View.GONE
        flag 9 (0x200L): uiState.isLoading() ? View.VISIBLE : View.GONE
        flag 10 (0x400L): uiState.isLoading() ? View.VISIBLE : View.GONE
        flag 11 (0x800L): uiState.showingResults() ? View.VISIBLE : View.GONE
        flag 12 (0x1000L): uiState.showingResults() ? View.VISIBLE : View.GONE
        flag 13 (0x2000L): headerUiState == SearchHeaderVisualState.SEARCH_VISIBLE ? View.VISIBLE : View.GONE
        flag 14 (0x4000L): headerUiState == SearchHeaderVisualState.SEARCH_VISIBLE ? View.VISIBLE : View.GONE
    flag mapping end*/
}
