/*
 * Binds two UI state objects onto the play-match screen's views. A leaderboard state controls
 * which of three containers is visible. A live-leaderboard info state fills the cover image, end
 * time, title and division text, and shows or hides the handicap and division blocks. Each setter
 * stores its state, sets a dirty bit under the object lock and requests a rebind. executeBindings
 * later takes and clears the bits in one locked step and updates only the views whose source
 * changed. Bit 0x1 marks the leaderboard state, 0x2 the info state, and 0x4 a full invalidation
 * that runs both update paths.
 */
package com.telvolin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telvolin.R;

@SuppressWarnings("unchecked")
public class ActivityPlayMatchBindingImpl extends ActivityPlayMatchBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps ids of views with no binding expression to their slot in the 23-entry bindings
        // array; slots 0 to 9 go to the views the expressions update, whose tags the constructor
        // clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 10);
        sViewsWithIds.put(R.id.coordinatorLayout, 11);
        sViewsWithIds.put(R.id.leaderboardsAppBarLayout, 12);
        sViewsWithIds.put(R.id.collapsingToolbar, 13);
        sViewsWithIds.put(R.id.collapsingDataContainer, 14);
        sViewsWithIds.put(R.id.tagsContainer, 15);
        sViewsWithIds.put(R.id.barrier, 16);
        sViewsWithIds.put(R.id.parentContainer, 17);
        sViewsWithIds.put(R.id.tabContainer, 18);
        sViewsWithIds.put(R.id.segmentTabLayout, 19);
        sViewsWithIds.put(R.id.standingsContainer, 20);
        sViewsWithIds.put(R.id.holderForFloatingView, 21);
        sViewsWithIds.put(R.id.playerList, 22);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final androidx.cardview.widget.CardView mboundView3;
    /**
     * Pending-work bits guarded by synchronized(this): 0x1 is the leaderboard state, 0x2 the info
     * state and 0x4 a full refresh; executeBindings ORs its branch bits from 0x8 up into a local
     * copy only. Every bit starts set until the constructor's invalidateAll replaces the value
     * with 0x4.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityPlayMatchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The root is scanned into an array of 23 views, one per slot index from 0 to 22 used
        // below and in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ActivityPlayMatchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable local fields are registered; each slot is cast to the view type the base
        // class expects, in the base constructor's parameter order rather than slot order.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[16]
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[13]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[11]
            , (androidx.core.widget.NestedScrollView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (com.telvolin.view.matches.details.leaderboard.InvisibleLeaderboardViewGroup) bindings[21]
            , (com.google.android.material.appbar.AppBarLayout) bindings[12]
            , (android.widget.TextView) bindings[4]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (android.widget.FrameLayout) bindings[7]
            , (com.telvolin.widgets.SegmentTabLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.TextView) bindings[5]
            , (androidx.appcompat.widget.Toolbar) bindings[10]
            , (androidx.core.widget.NestedScrollView) bindings[8]
            );
        // The tags used to find these views during mapBindings are cleared, so the views carry no
        // leftover tag.
        this.challengeCoverImage.setTag(null);
        this.emptyFriendsContainer.setTag(null);
        this.endTime.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.cardview.widget.CardView) bindings[3];
        this.mboundView3.setTag(null);
        this.name.setTag(null);
        this.playerListContainer.setTag(null);
        this.title.setTag(null);
        this.waitingLanesContainer.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings pass fills every bound view even if
        // no state has been set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x4 falls inside both masks 0x5 and 0x6 in
                // executeBindings, so one full invalidation re-runs both update paths.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including one set by a setter whose rebind has not
            // run yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 1 is the leaderboard state and 2 the info state; a wrong object type for a
        // known id throws ClassCastException, and any other id returns false without storing
        // anything.
        if (1 == variableId) {
            setLeaderboardUiState((com.telvolin.view.playing.match.viewmodel.LeaderboardUiState) variable);
        }
        else if (2 == variableId) {
            setUIState((com.telvolin.view.playing.match.viewmodel.LiveLeaderboardInfoUiState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLeaderboardUiState(@Nullable com.telvolin.view.playing.match.viewmodel.LeaderboardUiState LeaderboardUiState) {
        // The field is written outside the lock; only the dirty bit is guarded.
        this.mLeaderboardUiState = LeaderboardUiState;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Raises a change for property id 1, the same id setVariable uses for this state, then
        // schedules the rebind.
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setUIState(@Nullable com.telvolin.view.playing.match.viewmodel.LiveLeaderboardInfoUiState UIState) {
        this.mUIState = UIState;
        synchronized(this) {
            // Bit 0x2 makes only the info-state views update on the next pass unless 0x4 is also
            // pending.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, since the constructor passes a count of 0, so no
        // field change ever triggers a rebind here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the flags in one locked step means a setter running during this
        // pass sets a fresh bit and gets its own later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The states are read into locals once, so the whole pass uses the same pair even if a
        // setter replaces one meanwhile.
        com.telvolin.view.playing.match.viewmodel.LeaderboardUiState leaderboardUiState = mLeaderboardUiState;
        com.telvolin.view.playing.match.viewmodel.LiveLeaderboardInfoUiState UIState = mUIState;
        boolean leaderboardUiStateFriendListEmpty = false;
        boolean leaderboardUiStateLoading = false;
        boolean leaderboardUiStateLoadingNot = false;
        boolean leaderboardUiStateFriendListEmptyNot = false;
        boolean showPlayerList = false;
        int friendListEmptyVisibility = 0;
        int loadingVisibility = 0;
        int playerListVisibility = 0;
        String uIStateDivision = null;
        boolean uIStateHasHcp = false;
        String uIStateImageUrl = null;
        String uIStateTitle = null;
        String uIStateEndTime = null;
        boolean isDivisionNull = false;
        int hasHcpVisibility = 0;
        int divisionVisibility = 0;

        if ((dirtyFlags & 0x5L) != 0) {
            // A null leaderboard state keeps both flags false, which hides the empty-friends and
            // waiting views; as traced below, the player list then becomes visible.
            if (leaderboardUiState != null) {
                // read leaderboardUiState.friendListEmpty
                leaderboardUiStateFriendListEmpty = leaderboardUiState.isFriendListEmpty();
                // read leaderboardUiState.loading
                leaderboardUiStateLoading = leaderboardUiState.isLoading();
            }
            if ((dirtyFlags & 0x5L) != 0) {
                // These branch bits are set only in the local copy, never in mDirtyFlags; of them,
                // only 0x40 is read later in this method.
                dirtyFlags |= leaderboardUiStateFriendListEmpty ? 0x10L : 0x8L;
            }
            if ((dirtyFlags & 0x5L) != 0) {
                dirtyFlags |= leaderboardUiStateLoading ? 0x4000L : 0x2000L;
            }
            friendListEmptyVisibility = leaderboardUiStateFriendListEmpty ? View.VISIBLE : View.GONE;
            // Example: loading true gives a VISIBLE waiting container, loadingNot false, bit 0x20,
            // and later showPlayerList false.
            leaderboardUiStateLoadingNot = !leaderboardUiStateLoading;
            loadingVisibility = leaderboardUiStateLoading ? View.VISIBLE : View.GONE;
            if ((dirtyFlags & 0x5L) != 0) {
                if (leaderboardUiStateLoadingNot) {
                        // 0x40 records "not loading", so the friend-list negation below is
                        // computed only in that case.
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // A null info state leaves every text null and both booleans false, which hides the
            // handicap block and, because division is then null, the division card.
            if (UIState != null) {
                // read UIState.division
                uIStateDivision = UIState.division;
                // read UIState.hasHcp
                uIStateHasHcp = UIState.hasHcp;
                // read UIState.imageUrl
                uIStateImageUrl = UIState.imageUrl;
                // read UIState.title
                uIStateTitle = UIState.title;
                // read UIState.endTime
                uIStateEndTime = UIState.endTime;
            }
            if ((dirtyFlags & 0x6L) != 0) {
                dirtyFlags |= uIStateHasHcp ? 0x100L : 0x80L;
            }
            // Only null hides the card; an empty division string still leaves it VISIBLE with
            // empty text.
            isDivisionNull = uIStateDivision == null;
            hasHcpVisibility = uIStateHasHcp ? View.VISIBLE : View.GONE;
            if ((dirtyFlags & 0x6L) != 0) {
                dirtyFlags |= isDivisionNull ? 0x400L : 0x200L;
            }
            divisionVisibility = isDivisionNull ? View.GONE : View.VISIBLE;
        }
        if ((dirtyFlags & 0x40L) != 0) {
            // When loading, this stays false, but showPlayerList ignores it in that case anyway.
            leaderboardUiStateFriendListEmptyNot = !leaderboardUiStateFriendListEmpty;
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // the player list is shown only when not loading and the friend list is not empty
            showPlayerList = leaderboardUiStateLoadingNot ? leaderboardUiStateFriendListEmptyNot : false;
            // Example: not loading with an empty friend list gives loadingNot true and
            // friendListEmptyNot false, so showPlayerList is false; the empty-friends container
            // shows while the list and waiting containers are GONE.
            if ((dirtyFlags & 0x5L) != 0) {
                dirtyFlags |= showPlayerList ? 0x1000L : 0x800L;
            }
            playerListVisibility = showPlayerList ? View.VISIBLE : View.GONE;
        }

        // Info-state views are written only when 0x2 or 0x4 was pending, so a change to the
        // leaderboard state alone leaves them untouched.
        if ((dirtyFlags & 0x6L) != 0) {
            // The cover image goes through the app's setImageForMatch adapter, which receives the
            // URL string even when it is null.
            com.telvolin.widgets.util.BindingAdapters.setImageForMatch(this.challengeCoverImage, uIStateImageUrl);
            // In the data binding library, TextViewBindingAdapter.setText skips the write when the
            // text is unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.endTime, uIStateEndTime);
            this.mboundView2.setVisibility(hasHcpVisibility);
            this.mboundView3.setVisibility(divisionVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, uIStateDivision);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, uIStateTitle);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // The three containers are set together; at most one of the waiting container and the
            // player list is VISIBLE, because loading hides the list.
            this.emptyFriendsContainer.setVisibility(friendListEmptyVisibility);
            this.playerListContainer.setVisibility(playerListVisibility);
            this.waitingLanesContainer.setVisibility(loadingVisibility);
        }
    }
}
