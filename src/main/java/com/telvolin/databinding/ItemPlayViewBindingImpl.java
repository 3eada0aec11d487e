/*
 * Connects the views of item_play_view to numbered binding slots and turns one UIState into
 * visibility and margin updates. The constructor walks the inflated tree once with mapBindings and
 * passes the slots up to the parent class. It then clears view tags and calls invalidateAll, which
 * sets the full-refresh flag 0x10. setUIState sets bit 0x8 and requests a rebind, and change
 * events from the three included item_big_match bindings set bits 0x1 to 0x4. executeBindings
 * swaps the dirty word for zero under the lock and reads the state once. It then sets the
 * visibilities and the top margin of the small ongoing list, and finally runs the three included
 * bindings.
 */
package com.telvolin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telvolin.R;

public class ItemPlayViewBindingImpl extends ItemPlayViewBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 31 is the number of binding slots that mapBindings fills, covering slots 0 to 30.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(31);
        // The view in slot 4, specialMatchContainer, holds the include whose binding goes into
        // slot 14, the special match details. Slots 8 and 10 are frames whose includes go into
        // slots 15 and 16, the first and second big ongoing match.
        sIncludes.setIncludes(4, 
            new String[] {"item_big_match"},
            new int[] {14},
            new int[] {R.layout.item_big_match});
        sIncludes.setIncludes(8, 
            new String[] {"item_big_match"},
            new int[] {15},
            new int[] {R.layout.item_big_match});
        sIncludes.setIncludes(10, 
            new String[] {"item_big_match"},
            new int[] {16},
            new int[] {R.layout.item_big_match});
        // Views that have an id but no binding expression, each keyed by resource id with its slot
        // number. mapBindings uses this table to place them in slots 17 to 30.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.addGamesButton, 17);
        sViewsWithIds.put(R.id.challengeFriendsButton, 18);
        sViewsWithIds.put(R.id.live_tracking, 19);
        sViewsWithIds.put(R.id.manual_scorekeeping_button, 20);
        sViewsWithIds.put(R.id.createCenterMatch, 21);
        sViewsWithIds.put(R.id.imageViewOne, 22);
        sViewsWithIds.put(R.id.createPrivateMatchTextView, 23);
        sViewsWithIds.put(R.id.imageViewTwo, 24);
        sViewsWithIds.put(R.id.logYourScoresTextView, 25);
        sViewsWithIds.put(R.id.specialHeaderText, 26);
        sViewsWithIds.put(R.id.ongoingHeaderText, 27);
        sViewsWithIds.put(R.id.smallOngoingMatches, 28);
        sViewsWithIds.put(R.id.privateHeaderText, 29);
        sViewsWithIds.put(R.id.smallPrivateMatches, 30);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Views that have binding expressions but no id field, kept private. Slot 0 is the root, slot
     * 3 receives the formatted text, and slots 8 and 10 are the frames that hold included layouts.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView10;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.FrameLayout mboundView8;

    public ItemPlayViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 31-entry array from the view tree using the include and id tables.
        // The private constructor then reads each view from it by slot number.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private ItemPlayViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the count of observed local fields, one for each included binding. Every argument
        // is cast from its slot, so a slot number that does not match the layout throws
        // ClassCastException here.
        super(bindingComponent, root, 3
            , (android.widget.Button) bindings[17]
            , (android.widget.Button) bindings[18]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[23]
            , (com.telvolin.databinding.ItemBigMatchBinding) bindings[15]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.Button) bindings[19]
            , (android.widget.TextView) bindings[25]
            , (android.widget.Button) bindings[20]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[27]
            , (androidx.cardview.widget.CardView) bindings[7]
            , (androidx.cardview.widget.CardView) bindings[9]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[29]
            , (com.telvolin.databinding.ItemBigMatchBinding) bindings[16]
            , (android.widget.LinearLayout) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[28]
            , (androidx.recyclerview.widget.RecyclerView) bindings[30]
            , (android.widget.TextView) bindings[26]
            , (android.widget.LinearLayout) bindings[4]
            , (com.telvolin.databinding.ItemBigMatchBinding) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (androidx.cardview.widget.CardView) bindings[2]
            );
        // Makes this binding the container of the include. Rebind requests from the include are
        // then passed up here, and the include is refreshed through executeBindingsOn at the end
        // of executeBindings.
        setContainedBinding(this.firstBigOngoingMatchContainer);
        // The tags on these views only served to locate them during mapBindings. Clearing them
        // leaves the tag free for other code.
        this.frameWelcome.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.FrameLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView8 = (android.widget.FrameLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mediumOngoingContainer.setTag(null);
        this.ongoingContainer.setTag(null);
        this.ongoingMediumFirstMatch.setTag(null);
        this.ongoingMediumSecondMatch.setTag(null);
        this.privateContainer.setTag(null);
        setContainedBinding(this.secondBigOngoingMatchContainer);
        this.smallOngoingContainer.setTag(null);
        this.specialMatchContainer.setTag(null);
        setContainedBinding(this.specialMatchDetailsContainer);
        this.upcomingHeaderText.setTag(null);
        this.whatABummerCardView.setTag(null);
        // Stores this binding on the root view, so a later lookup of the binding for the same view
        // finds this instance.
        setRootTag(root);
        // Schedules the first full bind. Until it runs, the views keep the defaults from the
        // layout.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the dirty word with 0x10 alone, which replaces the all-ones start
                // value of mDirtyFlags. 0x10 passes every 0x18 test in executeBindings and is the
                // only bit that rewrites the formatted text.
                mDirtyFlags = 0x10L;
        }
        // Each include is invalidated as well, so a full refresh reaches its views when
        // executeBindingsOn runs it.
        specialMatchDetailsContainer.invalidateAll();
        firstBigOngoingMatchContainer.invalidateAll();
        secondBigOngoingMatchContainer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the lock because setUIState and the change handlers write the word under
            // the same lock.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in any include counts as pending work for the whole layout.
        if (specialMatchDetailsContainer.hasPendingBindings()) {
            return true;
        }
        if (firstBigOngoingMatchContainer.hasPendingBindings()) {
            return true;
        }
        if (secondBigOngoingMatchContainer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 2 is the id of the UIState variable, the same id passed to notifyPropertyChanged. Any
        // other id leaves the binding untouched and returns false, and a value that is not a
        // UIState makes the cast throw.
        if (2 == variableId) {
            setUIState((com.telvolin.view.play.newer.viewmodel.UIState) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setUIState(@Nullable com.telvolin.view.play.newer.viewmodel.UIState UIState) {
        // The field is stored before bit 0x8 is set under the lock. Whenever executeBindings sees
        // that bit, it therefore reads this state or a newer one.
        this.mUIState = UIState;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // Tells listeners registered on this binding that property 2 changed. requestRebind then
        // schedules executeBindings.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The owner is forwarded so the included bindings follow the same lifecycle as this one.
        specialMatchDetailsContainer.setLifecycleOwner(lifecycleOwner);
        firstBigOngoingMatchContainer.setLifecycleOwner(lifecycleOwner);
        secondBigOngoingMatchContainer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids 0, 1 and 2 stand for the second big ongoing match, the special match details
        // and the first big ongoing match. Their handlers set bits 0x1, 0x2 and 0x4 respectively.
        switch (localFieldId) {
            case 0 :
                return onChangeSecondBigOngoingMatchContainer((com.telvolin.databinding.ItemBigMatchBinding) object, fieldId);
            case 1 :
                return onChangeSpecialMatchDetailsContainer((com.telvolin.databinding.ItemBigMatchBinding) object, fieldId);
            case 2 :
                return onChangeFirstBigOngoingMatchContainer((com.telvolin.databinding.ItemBigMatchBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSecondBigOngoingMatchContainer(com.telvolin.databinding.ItemBigMatchBinding SecondBigOngoingMatchContainer, int fieldId) {
        // Only fieldId 0, which means all properties changed, sets the bit. Any other field
        // returns false, so the base class schedules no rebind for it.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSpecialMatchDetailsContainer(com.telvolin.databinding.ItemBigMatchBinding SpecialMatchDetailsContainer, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFirstBigOngoingMatchContainer(com.telvolin.databinding.ItemBigMatchBinding FirstBigOngoingMatchContainer, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The word is copied and cleared in one locked step. A setUIState that arrives during the
        // bind therefore sets a fresh bit and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The reference is read once, so every value below comes from the same state object even
        // if setUIState replaces it meanwhile.
        com.telvolin.view.play.newer.viewmodel.UIState uIState = mUIState;
        boolean uIStateIsLoading = false;
        boolean uIStateHasAnySmallOngoingMatch = false;
        boolean uIStateHasAnyBigOngoingMatch = false;
        java.util.List<com.telvolin.view.play.newer.viewmodel.MatchPlay> uIStateBigOngoingMatchList = null;
        boolean uIStateHasAnyPrivateMatch = false;
        boolean uIStateHasAnyUpcomingMatch = false;
        boolean uIStateIsEmpty = false;
        boolean uIStateHasAnyOngoingMatch = false;
        boolean uIStateHasSpecialMatch = false;
        boolean uIStateIsGpsReady = false;
        // These int defaults equal View.VISIBLE, but each one is applied only inside a block
        // guarded by the same flag test that assigns it.
        int frameWelcomeVisibility = 0;
        int gpsReadyVisibility = 0;
        int smallOngoingVisibility = 0;
        int mediumOngoingVisibility = 0;
        float smallOngoingMarginTop = 0;
        int privateVisibility = 0;
        int upcomingVisibility = 0;
        int emptyVisibility = 0;
        int ongoingVisibility = 0;
        int specialMatchVisibility = 0;
        int ongoingMediumSecondMatchVisibility = 0;
        int ongoingMediumFirstMatchVisibility = 0;

        // 0x18 covers 0x8 (a new state) and 0x10 (a full refresh). Either bit recomputes every
        // value that depends on the state.
        if ((dirtyFlags & 0x18L) != 0) {

                // With a null state every flag stays false, so all state-driven views become GONE
                // and the margin falls back to small_margin.
                if (uIState != null) {
                    // read uiState.isLoading()
                    uIStateIsLoading = uIState.isLoading();
                    // read uiState.hasAnySmallOngoingMatch()
                    uIStateHasAnySmallOngoingMatch = uIState.hasAnySmallOngoingMatch();
                    // read uiState.hasAnyBigOngoingMatch()
                    uIStateHasAnyBigOngoingMatch = uIState.hasAnyBigOngoingMatch();
                    // read uiState.getBigOngoingMatchList()
                    uIStateBigOngoingMatchList = uIState.getBigOngoingMatchList();
                    // read uiState.hasAnyPrivateMatch()
                    uIStateHasAnyPrivateMatch = uIState.hasAnyPrivateMatch();
                    // read uiState.hasAnyUpcomingMatch()
                    uIStateHasAnyUpcomingMatch = uIState.hasAnyUpcomingMatch();
                    // read uiState.isEmpty()
                    uIStateIsEmpty = uIState.isEmpty();
                    // read uiState.hasAnyOngoingMatch()
                    uIStateHasAnyOngoingMatch = uIState.hasAnyOngoingMatch();
                    // read uiState.hasSpecialMatch()
                    uIStateHasSpecialMatch = uIState.hasSpecialMatch();
                }
            if((dirtyFlags & 0x18L) != 0) {
                // Picking 0x20 when the state is not loading lets the GPS block below run. While
                // loading, 0x40 is set instead and isGpsReady is never called.
                if(uIStateIsLoading) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x18L) != 0) {
                dirtyFlags |= uIStateHasAnySmallOngoingMatch ? 0x4000000L : 0x2000000L;
            }
            if((dirtyFlags & 0x18L) != 0) {
                dirtyFlags |= uIStateHasAnyBigOngoingMatch ? 0x440000L : 0x220000L;
            }
            if((dirtyFlags & 0x18L) != 0) {
                dirtyFlags |= uIStateHasAnyPrivateMatch ? 0x100000L : 0x80000L;
            }
            if((dirtyFlags & 0x18L) != 0) {
                dirtyFlags |= uIStateHasAnyUpcomingMatch ? 0x1000L : 0x800L;
            }
            if((dirtyFlags & 0x18L) != 0) {
                dirtyFlags |= uIStateIsEmpty ? 0x10000000L : 0x8000000L;
            }
            if((dirtyFlags & 0x18L) != 0) {
                dirtyFlags |= uIStateHasAnyOngoingMatch ? 0x1000000L : 0x800000L;
            }
            if((dirtyFlags & 0x18L) != 0) {
                dirtyFlags |= uIStateHasSpecialMatch ? 0x400L : 0x200L;
            }

                // read uiState.hasAnySmallOngoingMatch() ? View.VISIBLE : View.GONE
                smallOngoingVisibility = ((uIStateHasAnySmallOngoingMatch) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read uiState.hasAnyBigOngoingMatch() ? View.VISIBLE : View.GONE
                mediumOngoingVisibility = ((uIStateHasAnyBigOngoingMatch) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read (uiState.hasAnyBigOngoingMatch()) ? @dimen/biggest_margin_extra : @dimen/small_margin
                smallOngoingMarginTop = ((uIStateHasAnyBigOngoingMatch)?(smallOngoingContainer.getResources().getDimension(R.dimen.biggest_margin_extra)):(smallOngoingContainer.getResources().getDimension(R.dimen.small_margin)));
                // read uiState.hasAnyPrivateMatch() ? View.VISIBLE : View.GONE
                privateVisibility = ((uIStateHasAnyPrivateMatch) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read uiState.hasAnyUpcomingMatch() ? View.VISIBLE : View.GONE
                upcomingVisibility = ((uIStateHasAnyUpcomingMatch) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read uiState.isEmpty() ? View.VISIBLE : View.GONE
                emptyVisibility = ((uIStateIsEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read uiState.hasAnyOngoingMatch() ? View.VISIBLE : View.GONE
                ongoingVisibility = ((uIStateHasAnyOngoingMatch) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read uiState.hasSpecialMatch() ? View.VISIBLE : View.GONE
                specialMatchVisibility = ((uIStateHasSpecialMatch) ? (android.view.View.VISIBLE) : (android.view.View.GONE));

                // A null list counts as size 0, which hides both medium match cards. Size 1 shows
                // only the first card, and a size of 2 or more shows both: a list of 3 gives
                // VISIBLE for both.
                int uIStateBigOngoingMatchListSize = 0;
                if (uIStateBigOngoingMatchList != null) {
                    // read uiState.getBigOngoingMatchList().size()
                    uIStateBigOngoingMatchListSize = uIStateBigOngoingMatchList.size();
                }
                // read uiState.getBigOngoingMatchList().size() >= 2
                boolean hasSecondBigOngoingMatch = ((uIStateBigOngoingMatchListSize) >= (2));
                // read uiState.getBigOngoingMatchList().size() >= 1
                boolean hasFirstBigOngoingMatch = ((uIStateBigOngoingMatchListSize) >= (1));

            if((dirtyFlags & 0x18L) != 0) {
                dirtyFlags |= hasSecondBigOngoingMatch ? 0x4000L : 0x2000L;
            }
            if((dirtyFlags & 0x18L) != 0) {
                dirtyFlags |= hasFirstBigOngoingMatch ? 0x10000L : 0x8000L;
            }

                // read uiState.getBigOngoingMatchList().size() >= 2 ? View.VISIBLE : View.GONE
                ongoingMediumSecondMatchVisibility = ((hasSecondBigOngoingMatch) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read uiState.getBigOngoingMatchList().size() >= 1 ? View.VISIBLE : View.GONE
                ongoingMediumFirstMatchVisibility = ((hasFirstBigOngoingMatch) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // only reached when uiState.isLoading() is false
        if ((dirtyFlags & 0x20L) != 0) {
            // A null state leaves isGpsReady false here, so the welcome frame ends up GONE.
            if(uIState != null) {
                // read uiState.isGpsReady()
                uIStateIsGpsReady = uIState.isGpsReady();
            }
            if((dirtyFlags & 0x20L) != 0) {
                if(uIStateIsGpsReady) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }

                // read uiState.isGpsReady() ? View.VISIBLE : View.GONE
                gpsReadyVisibility = ((uIStateIsGpsReady) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // The welcome frame is GONE while loading and otherwise follows GPS readiness. For
        // example, isLoading false with isGpsReady true gives VISIBLE, and isLoading true gives
        // GONE without isGpsReady being read.
        if ((dirtyFlags & 0x18L) != 0) {
                // read uiState.isLoading() ? View.GONE : (uiState.isGpsReady() ? View.VISIBLE : View.GONE)
                frameWelcomeVisibility = ((uIStateIsLoading) ? (android.view.View.GONE) : (gpsReadyVisibility));
        }
        // Views are written only after a new state or a full refresh. A pass caused only by bits
        // 0x1 to 0x4 skips this block.
        if ((dirtyFlags & 0x18L) != 0) {
            this.frameWelcome.setVisibility(frameWelcomeVisibility);
            this.mediumOngoingContainer.setVisibility(mediumOngoingVisibility);
            this.ongoingContainer.setVisibility(ongoingVisibility);
            this.ongoingMediumFirstMatch.setVisibility(ongoingMediumFirstMatchVisibility);
            this.ongoingMediumSecondMatch.setVisibility(ongoingMediumSecondMatchVisibility);
            this.privateContainer.setVisibility(privateVisibility);
            // getDimension returns pixels as a float. The list gets biggest_margin_extra when
            // hasAnyBigOngoingMatch is true and small_margin otherwise.
            com.telvolin.widgets.util.BindingAdapters.setMarginTop(this.smallOngoingContainer, smallOngoingMarginTop);
            this.smallOngoingContainer.setVisibility(smallOngoingVisibility);
            this.specialMatchContainer.setVisibility(specialMatchVisibility);
            this.upcomingHeaderText.setVisibility(upcomingVisibility);
            // The empty-state card shows only when isEmpty is true, and its value is computed
            // independently of the other flags.
            this.whatABummerCardView.setVisibility(emptyVisibility);
        }
        // The string resource does not depend on the state, so only a full refresh (0x10) rewrites
        // this text. A new state alone does not.
        if ((dirtyFlags & 0x10L) != 0) {
            com.telvolin.widgets.util.BindingAdapters.setFormattedText(this.mboundView3, this.mboundView3.getResources().getString(R.string.play_log_your_scores_description));
        }
        // The includes are executed on every pass, last and in a fixed order. executeBindingsOn
        // returns early for an include that has no pending bindings.
        androidx.databinding.ViewDataBinding.executeBindingsOn(specialMatchDetailsContainer);
        androidx.databinding.ViewDataBinding.executeBindingsOn(firstBigOngoingMatchContainer);
        androidx.databinding.ViewDataBinding.executeBindingsOn(secondBigOngoingMatchContainer);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: secondBigOngoingMatchContainer
        0x2L: specialMatchDetailsContainer
        0x4L: firstBigOngoingMatchContainer
        0x8L: uIState
        0x10L: null
        0x20L: uIState.isLoading() is false
        0x40L: uIState.isLoading() is true
    flag mapping end*/
}
