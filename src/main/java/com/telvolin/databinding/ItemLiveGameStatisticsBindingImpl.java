/*
 * Fills the item_live_game_statistics views from one GameStatistics value. setGameStatistics or
 * invalidateAll sets dirty bits and requests a rebind; executeBindings later reads the value once,
 * derives every text, color, visibility and guideline position from it, and applies them together.
 * The dirty bits in mDirtyFlags are the state shared between setters and the binding pass, and
 * they are read and written under the object lock. The LCHP used count picks a highlighted or a
 * gray color scheme, matchHcpEnabled shows or hides the LCHP section, and maxScore decides whether
 * the max score column shows and where the guidelines sit.
 */
package com.telvolin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telvolin.R;

public class ItemLiveGameStatisticsBindingImpl extends ItemLiveGameStatisticsBinding {

    /**
     * There are no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 14 to 20 of the 21-slot bindings array. These are views that
     * executeBindings never writes to; the remaining slots, 0 to 13, are filled by mapBindings
     * without this table.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.roundCornerView, 14);
        sViewsWithIds.put(R.id.guideline12, 15);
        sViewsWithIds.put(R.id.view2, 16);
        sViewsWithIds.put(R.id.gameContainer, 17);
        sViewsWithIds.put(R.id.view4, 18);
        sViewsWithIds.put(R.id.view5, 19);
        sViewsWithIds.put(R.id.frameGameContainer, 20);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * Views held only so executeBindings can write to them. The number in each name is the view's
     * index in the bindings array.
     */
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.LinearLayout mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;

    /**
     * mapBindings walks root and returns an array of 21 views indexed by slot, which the private
     * constructor unpacks.
     */
    public ItemLiveGameStatisticsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to its view type; a layout whose view at a slot has another type fails here
     * with ClassCastException. It passes 0 local fields because no observable field of
     * GameStatistics is watched.
     */
    private ItemLiveGameStatisticsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.HorizontalScrollView) bindings[20]
            , (com.telvolin.widgets.frame.newer.FramesView) bindings[13]
            , (android.widget.LinearLayout) bindings[17]
            , (androidx.constraintlayout.widget.Guideline) bindings[15]
            , (androidx.constraintlayout.widget.Guideline) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[9]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[19]
            );
        // Clears the tags mapBindings used to locate these views, so the views' tags are free for
        // other code.
        this.framesView.setTag(null);
        this.guideline13.setTag(null);
        this.guideline14.setTag(null);
        this.guideline15.setTag(null);
        this.lchpContainer.setTag(null);
        this.linearLayout2.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.LinearLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.view3.setTag(null);
        // setRootTag ties the root view to this binding so binding lookups on that view find it.
        // invalidateAll then schedules the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces all pending bits with 0x2, the full-rebind bit. This also clears the all-ones
     * starting value of mDirtyFlags. executeBindings handles 0x1 and 0x2 the same way through its
     * 0x3 mask, so any invalidate recomputes every view.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (43 == variableId) {
            setGameStatistics((com.telvolin.view.playing.match.standings.live_scorecard.viewmodel.GameStatistics) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGameStatistics(@Nullable com.telvolin.view.playing.match.standings.live_scorecard.viewmodel.GameStatistics GameStatistics) {
        this.mGameStatistics = GameStatistics;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot of the bits and clears them under the lock. A set that arrives during
        // this pass sets bits again and asks for one more pass, so the change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the field once, so every value below comes from the same object even if another
        // thread replaces it meanwhile.
        com.telvolin.view.playing.match.standings.live_scorecard.viewmodel.GameStatistics gameStatistics = mGameStatistics;
        // These defaults stand when gameStatistics is null: every number is 0 and every flag
        // false. As a result the texts show "0", lchpContainer, view3 and mboundView11 are GONE,
        // and the gray color scheme applies.
        boolean gameStatisticsMatchHcpEnabled = false;
        long gameStatisticsLCHPTotal = 0;
        int gameStatisticsLCHPUsed = 0;
        int gameStatisticsMaxScore = 0;
        int gameStatisticsTotal = 0;
        int gameStatisticsGame = 0;
        boolean gameStatisticsLCHPUsedInt0 = false;
        boolean gameStatisticsMaxScoreInt0 = false;
        int lchpContainerVisibleGoneMatchHcpEnabledHide = 0;
        int viewGONE = 0;
        java.lang.String mboundView8LchpValues = null;
        java.lang.String stringValueOfGameStatisticsMaxScore = null;
        java.lang.String stringValueOfGameStatisticsTotal = null;
        java.lang.String stringValueOfGameStatisticsGame = null;
        int mboundView10TextColor = 0;
        int mboundView11BackgroundColor = 0;
        int lchpContainerBackgroundColor = 0;
        int mboundView7TextColor = 0;
        int linearLayout2BackgroundColor = 0;
        int mboundView8TextColor = 0;
        int mboundView12TextColor = 0;
        float guideline13Percent = 0f;
        float guideline14Percent = 0f;
        float guideline15Percent = 0f;
        int mboundView11Visibility = 0;
        android.graphics.drawable.ColorDrawable mboundView11Background = null;
        android.graphics.drawable.ColorDrawable lchpContainerBackground = null;
        android.graphics.drawable.ColorDrawable linearLayout2Background = null;

        // Recomputes only when bit 0x1 or 0x2 is set; either bit leads to the same full
        // recomputation.
        if ((dirtyFlags & 0x3L) != 0) {



                // The null check leaves the defaults above in place for a null value instead of
                // throwing.
                if (gameStatistics != null) {
                    // read gameStatistics.LCHPTotal
                    gameStatisticsLCHPTotal = gameStatistics.getLCHPTotal();
                    // read gameStatistics.matchHcpEnabled
                    gameStatisticsMatchHcpEnabled = gameStatistics.matchHcpEnabled();
                    // read gameStatistics.LCHPUsed
                    gameStatisticsLCHPUsed = gameStatistics.getLCHPUsed();
                    // read gameStatistics.maxScore
                    gameStatisticsMaxScore = gameStatistics.getMaxScore();
                    // read gameStatistics.total
                    gameStatisticsTotal = gameStatistics.getTotal();
                    // read gameStatistics.game
                    gameStatisticsGame = gameStatistics.getGame();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(gameStatisticsMatchHcpEnabled) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }



                // read gameStatistics.matchHcpEnabled ? View.VISIBLE : View.GONE
                lchpContainerVisibleGoneMatchHcpEnabledHide = ((gameStatisticsMatchHcpEnabled) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read gameStatistics.matchHcpEnabled ? View.VISIBLE : View.GONE
                viewGONE = ((gameStatisticsMatchHcpEnabled) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read @string/scorecard_lhcp_values(gameStatistics.LCHPUsed, gameStatistics.LCHPTotal)
                mboundView8LchpValues = mboundView8.getResources().getString(R.string.scorecard_lhcp_values, gameStatisticsLCHPUsed, gameStatisticsLCHPTotal);
                // read gameStatistics.LCHPUsed > 0
                gameStatisticsLCHPUsedInt0 = ((gameStatisticsLCHPUsed) > (0));
                // read gameStatistics.maxScore > 0
                gameStatisticsMaxScoreInt0 = ((gameStatisticsMaxScore) > (0));
                // read String.valueOf(gameStatistics.maxScore)
                stringValueOfGameStatisticsMaxScore = java.lang.String.valueOf(gameStatisticsMaxScore);
                // read String.valueOf(gameStatistics.total)
                stringValueOfGameStatisticsTotal = java.lang.String.valueOf(gameStatisticsTotal);
                // read String.valueOf(gameStatistics.game)
                stringValueOfGameStatisticsGame = java.lang.String.valueOf(gameStatisticsGame);
            if((dirtyFlags & 0x3L) != 0) {
                if(gameStatisticsLCHPUsedInt0) {
                        dirtyFlags |= 0x28a8880L;
                }
                else {
                        dirtyFlags |= 0x1454440L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(gameStatisticsMaxScoreInt0) {
                        dirtyFlags |= 0x202028L;
                }
                else {
                        dirtyFlags |= 0x101014L;
                }
            }


                // read gameStatistics.LCHPUsed > 0 ? @color/colorYellowForText : @color/colorGrayToneNotice
                mboundView10TextColor = ((gameStatisticsLCHPUsedInt0) ? (getColorFromResource(mboundView10, R.color.colorYellowForText)) : (getColorFromResource(mboundView10, R.color.colorGrayToneNotice)));
                // read gameStatistics.LCHPUsed > 0 ? @android:color/black : 0
                mboundView11BackgroundColor = ((gameStatisticsLCHPUsedInt0) ? (getColorFromResource(mboundView11, android.R.color.black)) : (0));
                // read gameStatistics.LCHPUsed > 0 ? @color/colorYellowForText : 0
                lchpContainerBackgroundColor = ((gameStatisticsLCHPUsedInt0) ? (getColorFromResource(lchpContainer, R.color.colorYellowForText)) : (0));
                // read gameStatistics.LCHPUsed > 0 ? @android:color/black : @color/colorGrayToneNotice
                mboundView7TextColor = ((gameStatisticsLCHPUsedInt0) ? (getColorFromResource(mboundView7, android.R.color.black)) : (getColorFromResource(mboundView7, R.color.colorGrayToneNotice)));
                // read gameStatistics.LCHPUsed > 0 ? @android:color/black : 0
                linearLayout2BackgroundColor = ((gameStatisticsLCHPUsedInt0) ? (getColorFromResource(linearLayout2, android.R.color.black)) : (0));
                // read gameStatistics.LCHPUsed > 0 ? @android:color/black : @color/colorGrayToneNotice
                mboundView8TextColor = ((gameStatisticsLCHPUsedInt0) ? (getColorFromResource(mboundView8, android.R.color.black)) : (getColorFromResource(mboundView8, R.color.colorGrayToneNotice)));
                // read gameStatistics.LCHPUsed > 0 ? @color/colorYellowForText : @color/colorGrayToneNotice
                mboundView12TextColor = ((gameStatisticsLCHPUsedInt0) ? (getColorFromResource(mboundView12, R.color.colorYellowForText)) : (getColorFromResource(mboundView12, R.color.colorGrayToneNotice)));
                // read gameStatistics.maxScore > 0 ? 0.67f : 0.83f
                guideline14Percent = ((gameStatisticsMaxScoreInt0) ? (0.67f) : (0.83f));
                // read gameStatistics.maxScore > 0 ? 0.83f : 1.0f
                guideline15Percent = ((gameStatisticsMaxScoreInt0) ? (0.83f) : (1.0f));
                // read gameStatistics.maxScore > 0 ? 0.5f : 0.67f
                guideline13Percent = ((gameStatisticsMaxScoreInt0) ? (0.5f) : (0.67f));
                // read gameStatistics.maxScore > 0 ? View.VISIBLE : View.GONE
                mboundView11Visibility = ((gameStatisticsMaxScoreInt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // A color of 0 is fully transparent, so with LCHPUsed 0 these three containers get
                // no fill. Example: LCHPUsed 2 gives lchpContainer a colorYellowForText fill,
                // mboundView11 and linearLayout2 black fills, black text in mboundView7 and
                // mboundView8, and colorYellowForText text in mboundView10 and mboundView12.
                // LCHPUsed 0 turns all four texts colorGrayToneNotice.
                mboundView11Background = androidx.databinding.adapters.Converters.convertColorToDrawable(mboundView11BackgroundColor);
                lchpContainerBackground = androidx.databinding.adapters.Converters.convertColorToDrawable(lchpContainerBackgroundColor);
                linearLayout2Background = androidx.databinding.adapters.Converters.convertColorToDrawable(linearLayout2BackgroundColor);
        }
        // Views are written only under the same 0x3 condition, so a pass with nothing dirty leaves
        // every view untouched.
        if ((dirtyFlags & 0x3L) != 0) {

            // Passes the whole GameStatistics, possibly null, to framesView through the project's
            // bindScorecard adapter.
            com.telvolin.widgets.util.BindingAdapters.bindScorecard(this.framesView, gameStatistics);
            // Example: maxScore 300 places guidelines 13, 14 and 15 at 0.5, 0.67 and 0.83 and
            // shows mboundView11. maxScore 0 or below moves them to 0.67, 0.83 and 1.0 and hides
            // mboundView11.
            com.telvolin.widgets.util.BindingAdapters.setConstraintGuidePercent(this.guideline13, guideline13Percent);
            com.telvolin.widgets.util.BindingAdapters.setConstraintGuidePercent(this.guideline14, guideline14Percent);
            com.telvolin.widgets.util.BindingAdapters.setConstraintGuidePercent(this.guideline15, guideline15Percent);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.lchpContainer, lchpContainerBackground);
            // lchpContainer and view3 both follow matchHcpEnabled: VISIBLE when it is true, GONE
            // when it is false or gameStatistics is null.
            this.lchpContainer.setVisibility(lchpContainerVisibleGoneMatchHcpEnabledHide);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.linearLayout2, linearLayout2Background);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, stringValueOfGameStatisticsTotal);
            this.mboundView10.setTextColor(mboundView10TextColor);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView11, mboundView11Background);
            this.mboundView11.setVisibility(mboundView11Visibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, stringValueOfGameStatisticsMaxScore);
            this.mboundView12.setTextColor(mboundView12TextColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, stringValueOfGameStatisticsGame);
            this.mboundView7.setTextColor(mboundView7TextColor);
            // The text is the scorecard_lhcp_values resource string filled with LCHPUsed and
            // LCHPTotal, in that order.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, mboundView8LchpValues);
            this.mboundView8.setTextColor(mboundView8TextColor);
            this.view3.setVisibility(viewGONE);
        }
    }

    /**
     * Returns false because the binding registers no observed fields (local field count 0), so no
     * field change ever leads to a rebind through this path.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
