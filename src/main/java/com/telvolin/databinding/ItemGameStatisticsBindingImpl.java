/*
 * Turns a GameStatistics value into text, colors, backgrounds and visibility on the
 * item_game_statistics views. setGameStatistics or invalidateAll sets bits in mDirtyFlags under a
 * lock and requests a rebind. executeBindings later copies and clears those bits, and when either
 * low bit is set it reads the statistics once and writes every view. Whether lchpUsed is above
 * zero selects the highlighted or greyed color set. The handicap row and view3 show only when
 * match handicap is enabled, and the frames scroller shows only when statistics should be shown.
 */
package com.telvolin.databinding;

import android.graphics.drawable.ColorDrawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.telvolin.R;
import com.telvolin.view.playing.match.standings.live_scorecard.viewmodel.GameStatistics;
import com.telvolin.widgets.util.BindingAdapters;

public class ItemGameStatisticsBindingImpl extends ItemGameStatisticsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array for views located by id. Slots 0 to 9 are
        // filled from the layout's binding tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.roundCornerView, 10);
        sViewsWithIds.put(R.id.guideline12, 11);
        sViewsWithIds.put(R.id.guideline14, 12);
        sViewsWithIds.put(R.id.guideline15, 13);
        sViewsWithIds.put(R.id.view2, 14);
        sViewsWithIds.put(R.id.gameContainer, 15);
        sViewsWithIds.put(R.id.view4, 16);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView7;

    public ItemGameStatisticsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the size of the bindings array, one slot for each index from 0 to 16 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ItemGameStatisticsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.HorizontalScrollView) bindings[8]
            , (com.telvolin.widgets.frame.newer.FramesView) bindings[9]
            , (android.widget.LinearLayout) bindings[15]
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (androidx.constraintlayout.widget.Guideline) bindings[12]
            , (androidx.constraintlayout.widget.Guideline) bindings[13]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[6]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[16]
            );
        // Clears the tags that mapBindings used to find these views, leaving them free for other
        // use.
        this.frameGameContainer.setTag(null);
        this.framesView.setTag(null);
        this.lchpContainer.setTag(null);
        this.linearLayout2.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.view3.setTag(null);
        setRootTag(root);
        // Requests the first bind so the views reflect the initial null gameStatistics before any
        // value is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones start value with the full-rebind bit, which
                // executeBindings treats the same as a data change.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means executeBindings has not yet run since the last change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // An unknown variableId returns false, so the caller can tell the variable does not belong
        // to this layout.
        boolean variableSet = true;
        // 43 is the generated binding id of the gameStatistics variable
        if (43 == variableId) {
            // Passing null here clears the statistics and rebinds the views with their default
            // values.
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
            // Written under the same lock that executeBindings reads and clears it with, so a
            // change arriving during a bind stays marked for the next pass.
            mDirtyFlags |= 0x1L;
        }
        // Listeners on the gameStatistics property are told first. The rebind itself is only
        // scheduled by requestRebind and runs later.
        notifyPropertyChanged(43);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking the flags and zeroing them together means this pass owns exactly the changes
            // made so far.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so the whole pass uses the same instance, even if the setter runs
        // again meanwhile.
        GameStatistics gameStatistics = mGameStatistics;
        int frameGameContainerVisibility = 0;
        String lchpValuesText = null;
        int matchHcpVisibility = 0;
        String totalText = null;
        String gameText = null;
        int lchpValuesColor = 0;
        int totalColor = 0;
        int mboundView4Color = 0;
        ColorDrawable linearLayout2Background = null;
        ColorDrawable lchpContainerBackground = null;

        if ((dirtyFlags & 0x3L) != 0) {
            int lchpUsed = 0;
            long lchpTotal = 0;
            boolean matchHcpEnabled = false;
            boolean shouldShowStatistics = false;
            int total = 0;
            int game = 0;
            // With null statistics every value keeps its default. lchpUsed 0 selects the grey
            // colors, both flags false hide the handicap row, view3 and the frames scroller, and
            // both counts show as 0.
            if (gameStatistics != null) {
                lchpUsed = gameStatistics.getLCHPUsed();
                lchpTotal = gameStatistics.getLCHPTotal();
                matchHcpEnabled = gameStatistics.matchHcpEnabled();
                shouldShowStatistics = gameStatistics.shouldShowStatistics();
                total = gameStatistics.getTotal();
                game = gameStatistics.getGame();
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (matchHcpEnabled) {
                    dirtyFlags |= 0x200L;
                }
                else {
                    dirtyFlags |= 0x100L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (shouldShowStatistics) {
                    dirtyFlags |= 0x80L;
                }
                else {
                    dirtyFlags |= 0x40L;
                }
            }
            // Handicap values are highlighted once some of it has been used, otherwise greyed out
            boolean lchpUsedPositive = lchpUsed > 0;
            // Formats the used and total handicap values into the scorecard_lhcp_values resource.
            // For example, lchpUsed 2 and lchpTotal 5 are passed as those two arguments.
            lchpValuesText = mboundView5.getResources().getString(R.string.scorecard_lhcp_values, lchpUsed, lchpTotal);
            matchHcpVisibility = matchHcpEnabled ? View.VISIBLE : View.GONE;
            frameGameContainerVisibility = shouldShowStatistics ? View.VISIBLE : View.GONE;
            totalText = String.valueOf(total);
            gameText = String.valueOf(game);
            if ((dirtyFlags & 0x3L) != 0) {
                if (lchpUsedPositive) {
                    dirtyFlags |= 0xa828L;
                }
                else {
                    dirtyFlags |= 0x5414L;
                }
            }
            // Color 0 is fully transparent, so linearLayout2 gets a black background only once
            // some handicap is used. For lchpUsed 2 it is black, and for 0 it is transparent.
            int linearLayout2Color = lchpUsedPositive ? getColorFromResource(linearLayout2, android.R.color.black) : 0;
            lchpValuesColor = lchpUsedPositive ? getColorFromResource(mboundView5, android.R.color.black)
                    : getColorFromResource(mboundView5, R.color.colorGrayToneNotice);
            // With lchpUsed above zero the total text turns colorYellowForText, otherwise
            // colorGrayToneNotice, matching the handicap text that uses black or grey.
            totalColor = lchpUsedPositive ? getColorFromResource(mboundView7, R.color.colorYellowForText)
                    : getColorFromResource(mboundView7, R.color.colorGrayToneNotice);
            // The handicap container gets a yellow background when handicap is used. Otherwise the
            // transparent 0 lets what lies beneath show through.
            int lchpContainerColor = lchpUsedPositive ? getColorFromResource(lchpContainer, R.color.colorYellowForText) : 0;
            mboundView4Color = lchpUsedPositive ? getColorFromResource(mboundView4, android.R.color.black)
                    : getColorFromResource(mboundView4, R.color.colorGrayToneNotice);
            // ColorDrawables are made from the chosen colors so they can be set as view
            // backgrounds below.
            linearLayout2Background = Converters.convertColorToDrawable(linearLayout2Color);
            lchpContainerBackground = Converters.convertColorToDrawable(lchpContainerColor);
        }
        // All views are written together whenever either low bit is set, so no field is updated on
        // its own.
        if ((dirtyFlags & 0x3L) != 0) {
            this.frameGameContainer.setVisibility(frameGameContainerVisibility);
            // The possibly null statistics object is passed on as is, leaving the scorecard frames
            // to that adapter.
            BindingAdapters.bindScorecard(this.framesView, gameStatistics);
            ViewBindingAdapter.setBackground(this.lchpContainer, lchpContainerBackground);
            this.lchpContainer.setVisibility(matchHcpVisibility);
            ViewBindingAdapter.setBackground(this.linearLayout2, linearLayout2Background);
            TextViewBindingAdapter.setText(this.mboundView1, gameText);
            this.mboundView4.setTextColor(mboundView4Color);
            TextViewBindingAdapter.setText(this.mboundView5, lchpValuesText);
            this.mboundView5.setTextColor(lchpValuesColor);
            TextViewBindingAdapter.setText(this.mboundView7, totalText);
            this.mboundView7.setTextColor(totalColor);
            // view3 shares the handicap row's visibility, so both appear and vanish together.
            this.view3.setVisibility(matchHcpVisibility);
        }
    }
    // 0x1: gameStatistics changed, 0x2: full rebind requested
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
