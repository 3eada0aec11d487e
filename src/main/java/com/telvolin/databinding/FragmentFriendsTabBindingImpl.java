/*
 * Binds two state objects to the visibility of a friends tab's views. setUiState and
 * setHeaderUiState store a value, set a bit in mDirtyFlags and request a rebind. executeBindings
 * later takes and clears those bits and sets each affected view to VISIBLE or GONE. Bit 0x1 drives
 * the loading, empty, error and results views, bit 0x2 drives the title and search header views,
 * and bit 0x4 forces both groups. The public constructor builds one array of views with
 * mapBindings, and the private one hands them to the superclass and ends with a full invalidation.
 */
package com.telvolin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telvolin.R;
import com.telvolin.view.profile.main.tabs.friends.FriendsTabFragment;

public class FragmentFriendsTabBindingImpl extends FragmentFriendsTabBinding {

    /**
     * No layouts are included, so mapBindings has no nested bindings to create.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout ids to slots 8 to 16 of the bindings array, for views that have an id but no
     * binding expression; slots 0 to 7 hold the views the layout marks for binding. The private
     * constructor casts by these slot numbers, so the two must change together.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.nestedScrollView, 8);
        sViewsWithIds.put(R.id.subtitle, 9);
        sViewsWithIds.put(R.id.follow_friends_button, 10);
        sViewsWithIds.put(R.id.retryButton, 11);
        sViewsWithIds.put(R.id.searchIcon, 12);
        sViewsWithIds.put(R.id.searchUserIcon, 13);
        sViewsWithIds.put(R.id.backArrowIcon, 14);
        sViewsWithIds.put(R.id.searchFriendsTextInput, 15);
        sViewsWithIds.put(R.id.clear_search_button, 16);
    }
    /**
     * Slots 1, 3 and 5 have no public field, so they are kept here; executeBindings drives them
     * from hasNoFriends, hasError and the TITLE_VISIBLE header state.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.FrameLayout mboundView5;

    public FragmentFriendsTabBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the length of the bindings array, one slot for each index 0 to 16.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    private FragmentFriendsTabBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count: no observable fields are tracked, which is why
        // onFieldChange returns false.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[14]
                , (android.widget.ImageView) bindings[16]
                , (android.widget.Button) bindings[10]
                , (android.widget.FrameLayout) bindings[0]
                , (android.widget.FrameLayout) bindings[4]
                , (com.airbnb.lottie.LottieAnimationView) bindings[2]
                , (androidx.core.widget.NestedScrollView) bindings[8]
                , (androidx.recyclerview.widget.RecyclerView) bindings[7]
                , (android.widget.Button) bindings[11]
                , (android.widget.LinearLayout) bindings[6]
                , (android.widget.EditText) bindings[15]
                , (android.widget.ImageView) bindings[12]
                , (android.widget.ImageView) bindings[13]
                , (android.widget.TextView) bindings[9]
        );
        // Clears the tags mapBindings used to find bound views, leaving those tags free for other
        // use.
        this.friendsTabRoot.setTag(null);
        this.headerInfoContainer.setTag(null);
        this.loadingData.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.FrameLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.recyclerView.setTag(null);
        this.searchFrame.setTag(null);
        // Stores this binding on the root so it can be looked up from that view later.
        setRootTag(root);
        // Leaves mDirtyFlags at 0x4, which passes both the 0x5 and 0x6 masks, so the first pass
        // sets every bound visibility even if no state was set.
        invalidateAll();
    }

    /**
     * Overwrites the bits with 0x4 instead of OR-ing, since 0x4 alone makes executeBindings
     * refresh both view groups.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * True from a setter or invalidateAll until the next executeBindings clears the bits.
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
     * Id 133 goes to setUiState and 51 to setHeaderUiState; any other id returns false and changes
     * nothing. A value of the wrong type for a matching id throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (133 == variableId) {
            setUiState((com.telvolin.view.profile.main.tabs.friends.list.vmodel.FriendsTabUiState) variable);
        } else if (51 == variableId) {
            setHeaderUiState((com.telvolin.view.profile.main.tabs.friends.FriendsTabFragment.SearchHeaderVisualState) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * The field is written before bit 0x1 is set, so the pass that follows reads the new value.
     * With only this bit set, executeBindings refreshes the five state-driven views and leaves the
     * header alone; null hides all five.
     */
    @Override
    public void setUiState(@Nullable com.telvolin.view.profile.main.tabs.friends.list.vmodel.FriendsTabUiState UiState) {
        this.mUiState = UiState;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers under id 133, the id setVariable routes to this setter.
        notifyPropertyChanged(133);
        super.requestRebind();
    }

    /**
     * Same steps as setUiState with bit 0x2 and id 51; only the title container and searchFrame
     * are refreshed, and null hides both.
     */
    @Override
    public void setHeaderUiState(@Nullable com.telvolin.view.profile.main.tabs.friends.FriendsTabFragment.SearchHeaderVisualState HeaderUiState) {
        this.mHeaderUiState = HeaderUiState;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }

    /**
     * Nothing is observed, so no field change can mark the binding dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Takes the pending bits, works out VISIBLE or GONE for each bound view, and applies only the
     * groups whose bits were set. Example: after setHeaderUiState(SEARCH_VISIBLE) alone the bits
     * are 0x2; 0x2 & 0x5 is 0, so the state views keep their visibility, while 0x2 & 0x6 is 0x2,
     * so searchFrame becomes VISIBLE and the title container GONE.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under one lock means a setter running during this pass sets its bit
        // for the next pass rather than having it wiped.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is read once, so the whole pass uses one value even if a setter replaces it
        // meanwhile.
        com.telvolin.view.profile.main.tabs.friends.list.vmodel.FriendsTabUiState uiState = mUiState;
        com.telvolin.view.profile.main.tabs.friends.FriendsTabFragment.SearchHeaderVisualState headerUiState = mHeaderUiState;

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
            // A null state leaves all four flags false, so every view in this group becomes GONE.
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
        // Both comparisons use ==, so a value matching neither constant, null included, makes both
        // header views GONE.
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
        // headerInfoContainer and recyclerView share the showingResults value, so they always show
        // or hide together.
        if ((dirtyFlags & 0x5L) != 0) {
            this.headerInfoContainer.setVisibility(uiStateShowingResultsViewVISIBLEViewGONE);
            this.loadingData.setVisibility(ifIsLoading);
            this.mboundView1.setVisibility(ifHasNoFriends);
            this.mboundView3.setVisibility(ifHasError);
            this.recyclerView.setVisibility(uiStateShowingResultsViewVISIBLEViewGONE);
        }
        // One value cannot equal both constants, so at most one of these two views is VISIBLE
        // after a pass.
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
