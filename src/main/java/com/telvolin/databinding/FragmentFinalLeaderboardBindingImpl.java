/*
 * Pushes four bound inputs into the views of an inflated leaderboard layout: a time formatter, a
 * match-details UI state, a leaderboard UI state and an integer LiveData countdown. Each setter
 * stores its input, sets one bit in mDirtyFlags under the object lock and requests a rebind. The
 * countdown is also observed as local field 0, so its value changes set the same bit through
 * onFieldChange. executeBindings takes and clears those bits, recomputes only the text and
 * visibility values whose inputs changed, and applies them to the views. The constructor ends with
 * invalidateAll, so the first pass fills every bound view.
 */
package com.telvolin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telvolin.R;

/**
 * Besides the named view fields passed up to FragmentFinalLeaderboardBinding, keeps six more views
 * of the layout under mboundView names so executeBindings can set them directly.
 */
public class FragmentFinalLeaderboardBindingImpl extends FragmentFinalLeaderboardBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts are bound, so mapBindings receives null for them.
        sIncludes = null;
        // Maps the IDs of views that have an ID but no binding expression to slots 22 to 26 of the
        // bindings array; slots 0 to 21 hold the views that mapBindings finds by their binding
        // tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 22);
        sViewsWithIds.put(R.id.collapsingToolbar, 23);
        sViewsWithIds.put(R.id.collapsingDataContainer, 24);
        sViewsWithIds.put(R.id.playerListContainer, 25);
        sViewsWithIds.put(R.id.holderForFloatingView, 26);
    }
    /**
     * Slot 0, the layout's root FrameLayout, kept so its binding tag can be cleared.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView11;
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView19;
    @NonNull
    private final android.widget.ImageView mboundView4;
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView8;

    public FragmentFinalLeaderboardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 27 is the bindings array size: 22 tagged views plus the five IDs in sViewsWithIds; the
        // filled array goes to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private FragmentFinalLeaderboardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields, the countdown LiveData at index 0; the
        // remaining arguments pass array slots, cast to their view types, to the superclass in its
        // parameter order.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[24]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[23]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[1]
            , (com.telvolin.widgets.division.DivisionSelector) bindings[7]
            , (androidx.core.widget.NestedScrollView) bindings[21]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[20]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (com.telvolin.view.matches.details.leaderboard.InvisibleLeaderboardViewGroup) bindings[26]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[10]
            , (com.google.android.material.appbar.AppBarLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[17]
            , (android.widget.FrameLayout) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (android.widget.FrameLayout) bindings[25]
            , (com.telvolin.widgets.SegmentTabLayout) bindings[12]
            , (android.widget.TextView) bindings[5]
            , (androidx.appcompat.widget.Toolbar) bindings[22]
            );
        // Tags are cleared only on the tagged views; the views reached through sViewsWithIds carry
        // no binding tag and are skipped.
        this.centerPlayersList.setTag(null);
        this.challengeCoverImage.setTag(null);
        this.coordinatorLayout.setTag(null);
        this.divisionSelector.setTag(null);
        this.emptyFriendsContainer.setTag(null);
        this.endTime.setTag(null);
        this.error.setTag(null);
        this.followingPlayersList.setTag(null);
        this.lbCountdownText1.setTag(null);
        this.lbCountdownText2.setTag(null);
        this.leaderboardsAppBarLayout.setTag(null);
        this.loading1.setTag(null);
        this.loadingLeaderboard.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView11 = (android.widget.LinearLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView19 = (androidx.core.widget.NestedScrollView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView8 = (androidx.core.widget.NestedScrollView) bindings[8];
        this.mboundView8.setTag(null);
        this.playerList.setTag(null);
        this.segmentTabLayout.setTag(null);
        this.title.setTag(null);
        // Associates this binding with the root view so the binding can later be looked up from
        // that view.
        setRootTag(root);
        // Schedules the first full pass; without it the views keep their layout defaults until
        // some input is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs: 0x10 is part of every group mask tested in executeBindings
        // (0x11, 0x14, 0x16, 0x18), so the next pass recomputes and reapplies every value and any
        // earlier pending bits are covered.
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True whenever any input bit is pending; there are no nested bindings, so nothing else
        // needs checking.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a variable by numeric ID to its typed setter, using the same IDs the setters pass to
     * notifyPropertyChanged. An unknown ID returns false and changes nothing, while a value of the
     * wrong type for a known ID fails its cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (125 == variableId) {
            setTimeFormatter((com.telvolin.widgets.util.CustomPrettyTime) variable);
        }
        else if (132 == variableId) {
            setUIState((com.telvolin.view.matches.details.leaderboard.new_.viewmodel.ui_state.MatchDetailsUiState) variable);
        }
        else if (19 == variableId) {
            setCountdown((androidx.lifecycle.LiveData<java.lang.Integer>) variable);
        }
        else if (70 == variableId) {
            setLeaderboardUiState((com.telvolin.view.matches.details.leaderboard.new_.viewmodel.ui_state.LeaderboardUiState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTimeFormatter(@Nullable com.telvolin.widgets.util.CustomPrettyTime TimeFormatter) {
        // Only the end-time text (group mask 0x16) depends on the formatter, so a new formatter
        // re-formats endTimeStamp without touching any other view.
        this.mTimeFormatter = TimeFormatter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies listeners with the same ID setVariable uses, then schedules executeBindings.
        notifyPropertyChanged(125);
        super.requestRebind();
    }
    @Override
    public void setUIState(@Nullable com.telvolin.view.matches.details.leaderboard.new_.viewmodel.ui_state.MatchDetailsUiState UIState) {
        this.mUIState = UIState;
        synchronized(this) {
            // Bit 0x4 feeds two groups: 0x14 (visibilities, title, cover image) and 0x16 (end-time
            // text).
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(132);
        super.requestRebind();
    }
    @Override
    public void setCountdown(@Nullable androidx.lifecycle.LiveData<java.lang.Integer> Countdown) {
        // Registers the LiveData as local field 0 before storing it, replacing any earlier
        // registration, so its later value changes arrive in onFieldChange.
        updateLiveDataRegistration(0, (androidx.lifecycle.LiveData<java.lang.Integer>) Countdown);
        this.mCountdown = Countdown;
        synchronized(this) {
            // Bit 0x1 selects only the countdown group 0x11, which rebuilds the two retry texts.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    @Override
    public void setLeaderboardUiState(@Nullable com.telvolin.view.matches.details.leaderboard.new_.viewmodel.ui_state.LeaderboardUiState LeaderboardUiState) {
        this.mLeaderboardUiState = LeaderboardUiState;
        synchronized(this) {
            // Bit 0x8 selects the leaderboard group 0x18 and, through it, the error and empty-text
            // logic.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the countdown LiveData, is observed; any other ID is ignored and
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeCountdown((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCountdown(androidx.lifecycle.LiveData<java.lang.Integer> Countdown, int fieldId) {
        // Only fieldId 0 is handled: it sets the countdown bit and returns true so the base class
        // schedules a rebind; any other field ID reports no change.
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
        // Copies and clears the pending bits in one locked step, so a setter running during this
        // pass sets fresh bits for the next pass instead of having them wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads each input once into a local, so the whole pass works from one snapshot even if a
        // setter replaces a field meanwhile.
        com.telvolin.widgets.util.CustomPrettyTime timeFormatter = mTimeFormatter;
        com.telvolin.view.matches.details.leaderboard.new_.viewmodel.ui_state.MatchDetailsUiState uIState = mUIState;
        androidx.lifecycle.LiveData<java.lang.Integer> countdown = mCountdown;
        com.telvolin.view.matches.details.leaderboard.new_.viewmodel.ui_state.LeaderboardUiState leaderboardUiState = mLeaderboardUiState;
        // These defaults stand when an input is null: booleans false, strings null, timestamp 0;
        // each visibility int is assigned by its group before it is applied.
        int uIStateEndTimeStamp = 0;
        java.lang.String timeFormatterGetRelativeMatchEndTimeUIStateEndTimeStamp = null;
        boolean uIStateIsTimerVisible = false;
        boolean uIStateShowDivisionSelector = false;
        boolean uIStateIsLoading = false;
        boolean uIStateIsTemporalError = false;
        boolean uIStateIsPermanentError = false;
        boolean uIStateHasHcp = false;
        boolean uIStateIsTemporalErrorBooleanTrueUIStateIsPermanentError = false;
        java.lang.String uIStateTitle = null;
        java.lang.String uIStateImageUrl = null;
        int uIStateIsTimerVisibleViewVISIBLEViewINVISIBLE = 0;
        int uIStateShowDivisionSelectorViewVISIBLEViewGONE = 0;
        int uIStateIsLoadingViewVISIBLEViewINVISIBLE = 0;
        int uIStateHasHcpViewVISIBLEViewGONE = 0;
        int uIStateIsLoadingViewINVISIBLEViewVISIBLE = 0;
        int uIStateIsTemporalErrorBooleanTrueUIStateIsPermanentErrorViewINVISIBLEViewVISIBLE = 0;
        java.lang.Integer countdownGetValue = null;
        java.lang.String lbCountdownText1AndroidStringNotReadyRetryingInNSCountdownGetValue = null;
        java.lang.String lbCountdownText2AndroidStringNotReadyRetryingInNSCountdownGetValue = null;
        boolean leaderboardUiStateIsError = false;
        boolean leaderboardUiStateIsLoading = false;
        boolean leaderboardUiStateEmptyFollowedPlayerList = false;
        boolean leaderboardUiStateAreCenterPlayersVisible = false;
        boolean leaderboardUiStateAreFollowedPlayersVisible = false;
        boolean leaderboardUiStateIsFilterToggleVisible = false;
        boolean leaderboardUiStateAreAllPlayersVisible = false;
        boolean leaderboardUiStateIsTimerVisible = false;
        boolean leaderboardUiStateIsEmpty = false;
        boolean leaderboardUiStateIsErrorBooleanTrueLeaderboardUiStateIsEmpty = false;
        java.lang.String leaderboardUiStateEmptyText = null;
        java.lang.String leaderboardUiStateErrorText = null;
        int leaderboardUiStateIsLoadingViewVISIBLEViewGONE = 0;
        int leaderboardUiStateIsTimerVisibleViewVISIBLEViewINVISIBLE = 0;
        int leaderboardUiStateIsFilterToggleVisibleViewVISIBLEViewGONE = 0;
        int leaderboardUiStateAreFollowedPlayersVisibleViewVISIBLEViewGONE = 0;
        int leaderboardUiStateAreCenterPlayersVisibleViewVISIBLEViewGONE = 0;
        int leaderboardUiStateAreAllPlayersVisibleViewVISIBLEViewGONE = 0;
        int leaderboardUiStateEmptyFollowedPlayerListViewVISIBLEViewGONE = 0;
        int leaderboardUiStateIsErrorBooleanTrueLeaderboardUiStateIsEmptyViewVISIBLEViewGONE = 0;

        // Group 0x16 runs on invalidation, a new UI state or a new formatter. It reads the
        // UI-state flags only under 0x14, but it always re-derives the end-time text, because that
        // text also depends on the formatter.
        if ((dirtyFlags & 0x16L) != 0) {


            if ((dirtyFlags & 0x14L) != 0) {

                    // With a null UI state every flag stays false and the title and image URL stay
                    // null, so, for example, loading1 becomes INVISIBLE and the app bar VISIBLE.
                    if (uIState != null) {
                        // read UIState.isTimerVisible
                        uIStateIsTimerVisible = uIState.isTimerVisible;
                        // read UIState.showDivisionSelector
                        uIStateShowDivisionSelector = uIState.showDivisionSelector;
                        // read UIState.isLoading
                        uIStateIsLoading = uIState.isLoading;
                        // read UIState.title
                        uIStateTitle = uIState.title;
                        // read UIState.imageUrl
                        uIStateImageUrl = uIState.imageUrl;
                        // read UIState.isTemporalError
                        uIStateIsTemporalError = uIState.isTemporalError;
                        // read UIState.hasHcp
                        uIStateHasHcp = uIState.hasHcp;
                    }
                // Each of these branches records in the local copy of the bits which side of its
                // condition was taken.
                if((dirtyFlags & 0x14L) != 0) {
                    if(uIStateIsTimerVisible) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                if((dirtyFlags & 0x14L) != 0) {
                    if(uIStateShowDivisionSelector) {
                            dirtyFlags |= 0x400000000L;
                    }
                    else {
                            dirtyFlags |= 0x200000000L;
                    }
                }
                if((dirtyFlags & 0x14L) != 0) {
                    if(uIStateIsLoading) {
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                    }
                }
                // Here the branch bit matters: 0x20000, meaning not a temporal error, is what
                // later makes the pass read isPermanentError, mirroring a short-circuit OR.
                if((dirtyFlags & 0x14L) != 0) {
                    if(uIStateIsTemporalError) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }
                if((dirtyFlags & 0x14L) != 0) {
                    if(uIStateHasHcp) {
                            dirtyFlags |= 0x10000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000L;
                    }
                }


                    // read UIState.isTimerVisible ? View.VISIBLE : View.INVISIBLE
                    uIStateIsTimerVisibleViewVISIBLEViewINVISIBLE = ((uIStateIsTimerVisible) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                    // read UIState.showDivisionSelector ? View.VISIBLE : View.GONE
                    uIStateShowDivisionSelectorViewVISIBLEViewGONE = ((uIStateShowDivisionSelector) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read UIState.isLoading ? View.VISIBLE : View.INVISIBLE
                    uIStateIsLoadingViewVISIBLEViewINVISIBLE = ((uIStateIsLoading) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                    // read UIState.hasHcp ? View.VISIBLE : View.GONE
                    uIStateHasHcpViewVISIBLEViewGONE = ((uIStateHasHcp) ? (android.view.View.VISIBLE) : (android.view.View.GONE));


                        // read !UIState.isLoading
                        boolean uIStateLoading = !uIStateIsLoading;
                    // The negated loading flag drives the app bar, mboundView11 and mboundView8,
                    // which use INVISIBLE while loading, the reverse of loading1.
                    if((dirtyFlags & 0x14L) != 0) {
                        if(uIStateLoading) {
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                        }
                    }


                        // read !UIState.isLoading ? View.VISIBLE : View.INVISIBLE
                        uIStateIsLoadingViewINVISIBLEViewVISIBLE = ((uIStateLoading) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
                // read UIState.endTimeStamp
                uIStateEndTimeStamp = (uIState != null) ? uIState.endTimeStamp : 0;


                // read TimeFormatter.getRelativeMatchEndTime(UIState.endTimeStamp)
                timeFormatterGetRelativeMatchEndTimeUIStateEndTimeStamp = (timeFormatter != null) ? timeFormatter.getRelativeMatchEndTime(uIStateEndTimeStamp) : null;
        }
        // Group 0x11 formats the countdown value into the retry message; a null LiveData, or one
        // holding no value yet, passes null as the format argument.
        if ((dirtyFlags & 0x11L) != 0) {

                // read countdown.getValue()
                countdownGetValue = (countdown != null) ? countdown.getValue() : null;


            if ((dirtyFlags & 0x11L) != 0) {

                countdownError1 : {
                }
                // Both texts are built from the same value, each through its own view's Resources.
                lbCountdownText1AndroidStringNotReadyRetryingInNSCountdownGetValue = lbCountdownText1.getResources().getString(R.string.not_ready_retrying_in_n_s, countdownGetValue);
                lbCountdownText2AndroidStringNotReadyRetryingInNSCountdownGetValue = lbCountdownText2.getResources().getString(R.string.not_ready_retrying_in_n_s, countdownGetValue);
            }
        }
        // Group 0x18 reads every leaderboard flag from the state, and all of them stay false when
        // the state is null.
        if ((dirtyFlags & 0x18L) != 0) {


                if (leaderboardUiState != null) {
                    // read LeaderboardUiState.isError
                    leaderboardUiStateIsError = leaderboardUiState.isError;
                    // read LeaderboardUiState.isLoading
                    leaderboardUiStateIsLoading = leaderboardUiState.isLoading;
                    // read LeaderboardUiState.emptyFollowedPlayerList
                    leaderboardUiStateEmptyFollowedPlayerList = leaderboardUiState.emptyFollowedPlayerList;
                    // read LeaderboardUiState.areCenterPlayersVisible
                    leaderboardUiStateAreCenterPlayersVisible = leaderboardUiState.areCenterPlayersVisible;
                    // read LeaderboardUiState.areFollowedPlayersVisible
                    leaderboardUiStateAreFollowedPlayersVisible = leaderboardUiState.areFollowedPlayersVisible;
                    // read LeaderboardUiState.isFilterToggleVisible
                    leaderboardUiStateIsFilterToggleVisible = leaderboardUiState.isFilterToggleVisible;
                    // read LeaderboardUiState.areAllPlayersVisible
                    leaderboardUiStateAreAllPlayersVisible = leaderboardUiState.areAllPlayersVisible;
                    // read LeaderboardUiState.isTimerVisible
                    leaderboardUiStateIsTimerVisible = leaderboardUiState.isTimerVisible;
                }
                // Bit 0x8000000800 (not an error) gates the isEmpty read further down;
                // 0x10000001000 marks the error case, where isEmpty is not needed.
                if((dirtyFlags & 0x18L) != 0) {
                    if(leaderboardUiStateIsError) {
                            dirtyFlags |= 0x10000001000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000800L;
                    }
                }
                if((dirtyFlags & 0x18L) != 0) {
                    if(leaderboardUiStateIsLoading) {
                            dirtyFlags |= 0x100000000L;
                    }
                    else {
                            dirtyFlags |= 0x80000000L;
                    }
                }
                if((dirtyFlags & 0x18L) != 0) {
                    if(leaderboardUiStateEmptyFollowedPlayerList) {
                            dirtyFlags |= 0x40000000L;
                    }
                    else {
                            dirtyFlags |= 0x20000000L;
                    }
                }
                if((dirtyFlags & 0x18L) != 0) {
                    if(leaderboardUiStateAreCenterPlayersVisible) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
                if((dirtyFlags & 0x18L) != 0) {
                    if(leaderboardUiStateAreFollowedPlayersVisible) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                if((dirtyFlags & 0x18L) != 0) {
                    if(leaderboardUiStateIsFilterToggleVisible) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }
                if((dirtyFlags & 0x18L) != 0) {
                    if(leaderboardUiStateAreAllPlayersVisible) {
                            dirtyFlags |= 0x1000000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000000L;
                    }
                }
                if((dirtyFlags & 0x18L) != 0) {
                    if(leaderboardUiStateIsTimerVisible) {
                            dirtyFlags |= 0x4000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000L;
                    }
                }


                    // read LeaderboardUiState.isLoading ? View.VISIBLE : View.GONE
                    leaderboardUiStateIsLoadingViewVISIBLEViewGONE = ((leaderboardUiStateIsLoading) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read LeaderboardUiState.isTimerVisible ? View.VISIBLE : View.INVISIBLE
                    leaderboardUiStateIsTimerVisibleViewVISIBLEViewINVISIBLE = ((leaderboardUiStateIsTimerVisible) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                    // read LeaderboardUiState.isFilterToggleVisible ? View.VISIBLE : View.GONE
                    leaderboardUiStateIsFilterToggleVisibleViewVISIBLEViewGONE = ((leaderboardUiStateIsFilterToggleVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read LeaderboardUiState.areFollowedPlayersVisible ? View.VISIBLE : View.GONE
                    leaderboardUiStateAreFollowedPlayersVisibleViewVISIBLEViewGONE = ((leaderboardUiStateAreFollowedPlayersVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read LeaderboardUiState.areCenterPlayersVisible ? View.VISIBLE : View.GONE
                    leaderboardUiStateAreCenterPlayersVisibleViewVISIBLEViewGONE = ((leaderboardUiStateAreCenterPlayersVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read LeaderboardUiState.areAllPlayersVisible ? View.VISIBLE : View.GONE
                    leaderboardUiStateAreAllPlayersVisibleViewVISIBLEViewGONE = ((leaderboardUiStateAreAllPlayersVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read LeaderboardUiState.emptyFollowedPlayerList ? View.VISIBLE : View.GONE
                    leaderboardUiStateEmptyFollowedPlayerListViewVISIBLEViewGONE = ((leaderboardUiStateEmptyFollowedPlayerList) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Entered only when isError was false in this pass, so isEmpty is read just then,
        // mirroring isError ? true : isEmpty. Example: isError false and isEmpty true give the
        // no-leaderboards text; isEmpty false gives the empty-string resource.
        if ((dirtyFlags & 0x8000000800L) != 0) {

                if (leaderboardUiState != null) {
                    // read LeaderboardUiState.isEmpty
                    leaderboardUiStateIsEmpty = leaderboardUiState.isEmpty;
                }
            if((dirtyFlags & 0x8000000000L) != 0) {
                if(leaderboardUiStateIsEmpty) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }

            if ((dirtyFlags & 0x8000000000L) != 0) {

                    // read LeaderboardUiState.isEmpty ? live_scoring_no_leaderboards : empty_string
                    leaderboardUiStateEmptyText = ((leaderboardUiStateIsEmpty) ? (error.getResources().getString(R.string.live_scoring_no_leaderboards)) : (error.getResources().getString(R.string.empty_string)));
            }
        }
        // 0x20000 means isTemporalError was false, so isPermanentError is read only in that case;
        // when the temporal flag is true, the permanent flag stays false but is not needed.
        if ((dirtyFlags & 0x20000L) != 0) {

                if (uIState != null) {
                    // read UIState.isPermanentError
                    uIStatePermanentErrorRead : {
                    }
                    uIStateIsPermanentError = uIState.isPermanentError;
                }
        }
        // Error text precedence: isError yields the generic error message, otherwise the
        // empty-state text computed above. Example: isError true and isEmpty true show the error
        // message, and mboundView19 becomes VISIBLE because the combined flag is true.
        if ((dirtyFlags & 0x18L) != 0) {

                // read LeaderboardUiState.isError ? true : LeaderboardUiState.isEmpty
                leaderboardUiStateIsErrorBooleanTrueLeaderboardUiStateIsEmpty = ((leaderboardUiStateIsError) ? (true) : (leaderboardUiStateIsEmpty));
                // read LeaderboardUiState.isError ? error_handling_error_occurred : (LeaderboardUiState.isEmpty ? live_scoring_no_leaderboards : empty_string)
                leaderboardUiStateErrorText = ((leaderboardUiStateIsError) ? (error.getResources().getString(R.string.error_handling_error_occurred)) : (leaderboardUiStateEmptyText));
            if((dirtyFlags & 0x18L) != 0) {
                if(leaderboardUiStateIsErrorBooleanTrueLeaderboardUiStateIsEmpty) {
                        dirtyFlags |= 0x4000000000L;
                }
                else {
                        dirtyFlags |= 0x2000000000L;
                }
            }


                // read (LeaderboardUiState.isError ? true : LeaderboardUiState.isEmpty) ? View.VISIBLE : View.GONE
                leaderboardUiStateIsErrorBooleanTrueLeaderboardUiStateIsEmptyViewVISIBLEViewGONE = ((leaderboardUiStateIsErrorBooleanTrueLeaderboardUiStateIsEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Either a temporal or a permanent error hides coordinatorLayout with INVISIBLE; with
        // neither it stays VISIBLE. Example: temporal false and permanent true take the 0x20000
        // path, the combined flag is true, and the result is INVISIBLE.
        if ((dirtyFlags & 0x14L) != 0) {

                // read UIState.isTemporalError ? true : UIState.isPermanentError
                uIStateIsTemporalErrorBooleanTrueUIStateIsPermanentError = ((uIStateIsTemporalError) ? (true) : (uIStateIsPermanentError));
            if((dirtyFlags & 0x14L) != 0) {
                if(uIStateIsTemporalErrorBooleanTrueUIStateIsPermanentError) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }


                // read (UIState.isTemporalError ? true : UIState.isPermanentError) ? View.INVISIBLE : View.VISIBLE
                uIStateIsTemporalErrorBooleanTrueUIStateIsPermanentErrorViewINVISIBLEViewVISIBLE = ((uIStateIsTemporalErrorBooleanTrueUIStateIsPermanentError) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
        }

        // Apply phase: each group writes only the views tied to the inputs whose bits were set, so
        // a countdown tick (0x1) touches just the two countdown texts.
        if ((dirtyFlags & 0x18L) != 0) {

            this.centerPlayersList.setVisibility(leaderboardUiStateAreCenterPlayersVisibleViewVISIBLEViewGONE);
            this.emptyFriendsContainer.setVisibility(leaderboardUiStateEmptyFollowedPlayerListViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.error, leaderboardUiStateErrorText);
            this.followingPlayersList.setVisibility(leaderboardUiStateAreFollowedPlayersVisibleViewVISIBLEViewGONE);
            // lbCountdownText2 takes its visibility from the leaderboard state, while
            // lbCountdownText1 takes it from the UI state; both get the same countdown text.
            this.lbCountdownText2.setVisibility(leaderboardUiStateIsTimerVisibleViewVISIBLEViewINVISIBLE);
            this.loadingLeaderboard.setVisibility(leaderboardUiStateIsLoadingViewVISIBLEViewGONE);
            // mboundView13 and playerList share the areAllPlayersVisible value.
            this.mboundView13.setVisibility(leaderboardUiStateAreAllPlayersVisibleViewVISIBLEViewGONE);
            this.mboundView19.setVisibility(leaderboardUiStateIsErrorBooleanTrueLeaderboardUiStateIsEmptyViewVISIBLEViewGONE);
            this.playerList.setVisibility(leaderboardUiStateAreAllPlayersVisibleViewVISIBLEViewGONE);
            this.segmentTabLayout.setVisibility(leaderboardUiStateIsFilterToggleVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            // Passes the image URL to the app's binding adapter, null when the UI state is null.
            com.telvolin.widgets.util.BindingAdapters.setImageForMatch(this.challengeCoverImage, uIStateImageUrl);
            this.coordinatorLayout.setVisibility(uIStateIsTemporalErrorBooleanTrueUIStateIsPermanentErrorViewINVISIBLEViewVISIBLE);
            this.divisionSelector.setVisibility(uIStateShowDivisionSelectorViewVISIBLEViewGONE);
            this.lbCountdownText1.setVisibility(uIStateIsTimerVisibleViewVISIBLEViewINVISIBLE);
            // leaderboardsAppBarLayout, mboundView11 and mboundView8 show only when not loading,
            // the reverse of loading1 below.
            this.leaderboardsAppBarLayout.setVisibility(uIStateIsLoadingViewINVISIBLEViewVISIBLE);
            this.loading1.setVisibility(uIStateIsLoadingViewVISIBLEViewINVISIBLE);
            this.mboundView11.setVisibility(uIStateIsLoadingViewINVISIBLEViewVISIBLE);
            this.mboundView4.setVisibility(uIStateHasHcpViewVISIBLEViewGONE);
            this.mboundView8.setVisibility(uIStateIsLoadingViewINVISIBLEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, uIStateTitle);
        }
        if ((dirtyFlags & 0x16L) != 0) {

            // Reapplied on a new formatter, a new UI state or invalidation; with a null formatter
            // the text is set to null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.endTime, timeFormatterGetRelativeMatchEndTimeUIStateEndTimeStamp);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lbCountdownText1, lbCountdownText1AndroidStringNotReadyRetryingInNSCountdownGetValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lbCountdownText2, lbCountdownText2AndroidStringNotReadyRetryingInNSCountdownGetValue);
        }
    }
    /**
     * Pending-change bits: 0x1 countdown, 0x2 formatter, 0x4 UI state, 0x8 leaderboard state, 0x10
     * full invalidation. The all-ones start value is replaced by 0x10 when the constructor calls
     * invalidateAll; higher bits appear only in executeBindings' local copy.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
