/*
 * Implements the attempt summary binding. It locates each view in the inflated tree once; after
 * that, whenever an input changes, it records a bit in mDirtyFlags and schedules executeBindings
 * to push values into the views. Bits 0x2 (summary), 0x4 (action button type) and 0x8 (full
 * invalidation) choose which groups of views are refreshed, while bit 0x1 marks a change inside
 * the included leaderboard item binding. executeBindings derives texts, colors, visibility and the
 * play button's clickable state and background from the Summary and the button type, then forwards
 * three values into the included binding and flushes it last. All flag access is synchronized.
 */
package com.telvolin.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;

import com.telvolin.R;

public class SectionAttemptSummaryDetailsBindingImpl extends SectionAttemptSummaryDetailsBinding {

    /**
     * Describes the single included layout: slot 1, the view that contains it, includes
     * item_leaderboard_summary, and that layout's binding lands in slot 16 of the 27-slot bindings
     * array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(27);
        sIncludes.setIncludes(1, 
            new String[] {"item_leaderboard_summary"},
            new int[] {16},
            new int[] {R.layout.item_leaderboard_summary});
        // Maps views found by resource id to slots 17 to 26. None of these views receives a value
        // in executeBindings; they are only exposed as fields of the base class.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.barrier, 17);
        sViewsWithIds.put(R.id.bestAttemptTitle, 18);
        sViewsWithIds.put(R.id.attemptStatistics, 19);
        sViewsWithIds.put(R.id.announcingContainer, 20);
        sViewsWithIds.put(R.id.announcing, 21);
        sViewsWithIds.put(R.id.button, 22);
        sViewsWithIds.put(R.id.allAttemptsTitle, 23);
        sViewsWithIds.put(R.id.attemptsDescription, 24);
        sViewsWithIds.put(R.id.frameBlurContainer, 25);
        sViewsWithIds.put(R.id.leaderboardsButton, 26);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    /**
     * These views receive bound values but have no field in the base class, so they are reachable
     * only from here.
     */
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;

    /**
     * mapBindings walks root once and fills a 27-slot array using sIncludes and sViewsWithIds; the
     * private constructor then casts each slot to its view type.
     */
    public SectionAttemptSummaryDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private SectionAttemptSummaryDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count, because slot 0 of the observed fields is the included
        // playerDataContainer binding. Each bindings index must match the slot mapBindings used;
        // for example, bindings[0] is the root FrameLayout passed on as mainContainer.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.ListView) bindings[24]
            , (androidx.constraintlayout.widget.Barrier) bindings[17]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[5]
            , (android.widget.FrameLayout) bindings[25]
            , (android.widget.ImageView) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[26]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[13]
            , (com.telvolin.databinding.ItemLeaderboardSummaryBinding) bindings[16]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the tags that mapBindings used to match these views, now that each view is held
        // in a field.
        this.attemptDescription.setTag(null);
        this.bestAttemptSubtitle.setTag(null);
        this.buttonText.setTag(null);
        this.buttonText2.setTag(null);
        this.endTime.setTag(null);
        this.image.setTag(null);
        this.mainContainer.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.playButton.setTag(null);
        // Links the included binding to this one, so that its rebind requests are handled through
        // this binding.
        setContainedBinding(this.playerDataContainer);
        this.title.setTag(null);
        // Marks the root view so that a later bind on the same view can find this binding.
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x8, so the first pass sets every bound view,
        // including the fixed handicap text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x8 alone enables every branch that tests
                // against 0xa, 0xc, 0xe or 0x8.
                mDirtyFlags = 0x8L;
        }
        // The included binding is invalidated as well, so that a full refresh also redraws its
        // views.
        playerDataContainer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Bindings count as pending while either this binding or the included one still has
        // changes that have not been executed.
        if (playerDataContainer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Routes a numeric variable id to the matching setter. Any other id returns false, telling
        // the caller the variable does not belong to this layout.
        if (120 == variableId) {
            setSummaryData((com.telvolin.view.matches.summary.viewmodel.Summary) variable);
        }
        else if (5 == variableId) {
            setActionButtonType((com.telvolin.view.matches.summary.MatchSummaryActivity.ActionButtonType) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSummaryData(@Nullable com.telvolin.view.matches.summary.viewmodel.Summary SummaryData) {
        this.mSummaryData = SummaryData;
        synchronized(this) {
            // 0x2 limits the next pass to the summary-dependent groups, those tested with masks
            // 0xa and 0xe.
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of this binding's own property; requestRebind then schedules
        // executeBindings instead of running it now.
        notifyPropertyChanged(120);
        super.requestRebind();
    }
    @Override
    public void setActionButtonType(@Nullable com.telvolin.view.matches.summary.MatchSummaryActivity.ActionButtonType ActionButtonType) {
        this.mActionButtonType = ActionButtonType;
        synchronized(this) {
            // 0x4 selects the button visibility group (mask 0xc) and the play button state (mask
            // 0xe).
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that the included binding observes with the same lifecycle.
        playerDataContainer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the included binding, is observed; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangePlayerDataContainer((com.telvolin.databinding.ItemLeaderboardSummaryBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangePlayerDataContainer(com.telvolin.databinding.ItemLeaderboardSummaryBinding PlayerDataContainer, int fieldId) {
        switch (fieldId) {
            // any property of the included binding
            case 0: {
                synchronized(this) {
                        // 0x1 is covered by none of the masks in executeBindings, so a pass caused
                        // only by this bit just re-runs executeBindingsOn for the included
                        // binding. Returning true requests that rebind.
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
        synchronized(this) {
            // Copies and clears the flags under the lock, so a setter called during this pass sets
            // fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Inputs are read once into locals. Every derived value starts at null, false or 0, and
        // those defaults are what get applied when summaryData is null.
        com.telvolin.view.matches.summary.viewmodel.Summary summaryData = mSummaryData;
        com.telvolin.view.matches.summary.MatchSummaryActivity.ActionButtonType actionButtonType = mActionButtonType;
        boolean actionButtonTypeIsTagGames = false;
        java.lang.String summaryDataAttemptDescription = null;
        java.lang.String summaryDataScore = null;
        boolean actionButtonTypeIsPlayAgain = false;
        boolean summaryDataHasRemainingAttempts = false;
        boolean actionButtonTypeIsTagGames1 = false;
        java.lang.String summaryDataBestAttemptNumber = null;
        java.lang.String summaryDataImageUrl = null;
        com.telvolin.view.matches.summary.viewmodel.LeaderboardPlayerData summaryDataPlayerData = null;
        java.lang.String summaryDataEndTime = null;
        java.lang.String summaryDataSplits = null;
        boolean summaryDataBestAttemptHasHcp = false;
        int summaryDataHasRemainingAttemptsColorColorDarkest40ColorColorDarkest = 0;
        int actionButtonTypeIsPlayAgainViewVISIBLEViewGONE = 0;
        int actionButtonTypeIsTagGamesViewVISIBLEViewGONE = 0;
        int actionButtonTypeIsTagGamesViewGONEViewVISIBLE = 0;
        boolean summaryDataHasHcp = false;
        java.lang.String summaryDataTitle = null;
        java.lang.String summaryDataSpares = null;
        java.lang.String summaryDataStrike = null;
        int summaryDataHasHcpViewVISIBLEViewGONE = 0;
        boolean playButtonClickable = false;
        Drawable playButtonBackground = null;

        // Entered when the summary, the button type or a full invalidation is dirty, because the
        // play button state depends on both inputs.
        if ((dirtyFlags & 0xeL) != 0) {


            if ((dirtyFlags & 0xaL) != 0) {

                    // With a null Summary every read is skipped. The texts then receive null, the
                    // icon in mboundView3 is GONE, and false is passed on as both the best-attempt
                    // hcp flag and the LHCP flag.
                    if (summaryData != null) {
                        // read summaryData.hasHcp()
                        summaryDataHasHcp = summaryData.hasHcp();
                        // read summaryData.playerData()
                        summaryDataPlayerData = summaryData.playerData();
                        // read summaryData.score()
                        summaryDataScore = summaryData.score();
                        // read summaryData.spares()
                        summaryDataSpares = summaryData.spares();
                        // read summaryData.strike()
                        summaryDataStrike = summaryData.strike();
                        // read summaryData.bestAttemptNumber()
                        summaryDataBestAttemptNumber = summaryData.bestAttemptNumber();
                        // read summaryData.title()
                        summaryDataTitle = summaryData.title();
                        // read summaryData.endTime()
                        summaryDataEndTime = summaryData.endTime();
                        // read summaryData.imageUrl()
                        summaryDataImageUrl = summaryData.imageUrl();
                        // read summaryData.bestAttemptHasHcp()
                        summaryDataBestAttemptHasHcp = summaryData.bestAttemptHasHcp();
                        // read summaryData.attemptDescription()
                        summaryDataAttemptDescription = summaryData.attemptDescription();
                        // read summaryData.splits()
                        summaryDataSplits = summaryData.splits();
                    }


                    // The bits set here and in the later branches only record which side of a
                    // condition was taken, in this pass's local copy. Of these bits, only 0x10000
                    // is read later.
                    if ((dirtyFlags & 0xaL) != 0) {
                        if (summaryDataHasHcp) {
                                dirtyFlags |= 0x20L;
                        }
                        else {
                                dirtyFlags |= 0x10L;
                        }
                    }


                    // read summaryData.hasHcp() ? View.VISIBLE : View.GONE
                    summaryDataHasHcpViewVISIBLEViewGONE = ((summaryDataHasHcp) ? (android.view.View.VISIBLE) : (android.view.View.GONE));

            }


            // Read even when only the button type changed, because playButtonClickable depends on
            // it.
            if (summaryData != null) {
                // read summaryData.hasRemainingAttempts()
                summaryDataHasRemainingAttempts = summaryData.hasRemainingAttempts();
            }
            if ((dirtyFlags & 0xeL) != 0) {
                if (summaryDataHasRemainingAttempts) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        // 0x10000 means no attempts remain, and it gates the second TAG_GAMES
                        // comparison below.
                        dirtyFlags |= 0x10000L;
                }
            }


            if ((dirtyFlags & 0xaL) != 0) {
                if (!summaryDataHasRemainingAttempts) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }

                    // read !summaryData.hasRemainingAttempts() ? @color/colorDarkest40 : @color/colorDarkest
                    summaryDataHasRemainingAttemptsColorColorDarkest40ColorColorDarkest = getColorFromResource(buttonText, (!summaryDataHasRemainingAttempts) ? R.color.colorDarkest40 : R.color.colorDarkest);
            }
        }
        // A null actionButtonType equals neither constant, so both comparison flags stay false.
        if ((dirtyFlags & 0xcL) != 0) {

                // read actionButtonType == com.telvolin.view.matches.summary.MatchSummaryActivity.ActionButtonType.TAG_GAMES
                actionButtonTypeIsTagGames = (actionButtonType) == (com.telvolin.view.matches.summary.MatchSummaryActivity.ActionButtonType.TAG_GAMES);
                // read actionButtonType == com.telvolin.view.matches.summary.MatchSummaryActivity.ActionButtonType.PLAY_AGAIN
                actionButtonTypeIsPlayAgain = (actionButtonType) == (com.telvolin.view.matches.summary.MatchSummaryActivity.ActionButtonType.PLAY_AGAIN);
            if ((dirtyFlags & 0xcL) != 0) {
                if (actionButtonTypeIsTagGames) {
                        dirtyFlags |= 0x8800L;
                } else {
                        dirtyFlags |= 0x4400L;
                }
            }
            if ((dirtyFlags & 0xcL) != 0) {
                if (actionButtonTypeIsPlayAgain) {
                        dirtyFlags |= 0x80L;
                } else {
                        dirtyFlags |= 0x40L;
                }
            }


            // read actionButtonType == com.telvolin.view.matches.summary.MatchSummaryActivity.ActionButtonType.PLAY_AGAIN ? View.VISIBLE : View.GONE
            actionButtonTypeIsPlayAgainViewVISIBLEViewGONE = ((actionButtonTypeIsPlayAgain) ? (android.view.View.VISIBLE) : (android.view.View.GONE));


            // read actionButtonType == com.telvolin.view.matches.summary.MatchSummaryActivity.ActionButtonType.TAG_GAMES ? View.VISIBLE : View.GONE
            actionButtonTypeIsTagGamesViewVISIBLEViewGONE = ((actionButtonTypeIsTagGames) ? (android.view.View.VISIBLE) : (android.view.View.GONE));


            // read actionButtonType == com.telvolin.view.matches.summary.MatchSummaryActivity.ActionButtonType.TAG_GAMES ? View.GONE : View.VISIBLE
            actionButtonTypeIsTagGamesViewGONEViewVISIBLE = ((actionButtonTypeIsTagGames) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }

        // Compares the type again only when no attempts remain. Otherwise
        // actionButtonTypeIsTagGames1 stays false, which has no effect because clickable is
        // already true.
        if ((dirtyFlags & 0x10000L) != 0) {

                // read actionButtonType == com.telvolin.view.matches.summary.MatchSummaryActivity.ActionButtonType.TAG_GAMES
                actionButtonTypeIsTagGames1 = (actionButtonType) == (com.telvolin.view.matches.summary.MatchSummaryActivity.ActionButtonType.TAG_GAMES);
            if ((dirtyFlags & 0xcL) != 0) {
                if (actionButtonTypeIsTagGames1) {
                        dirtyFlags |= 0x8800L;
                }
                else {
                        dirtyFlags |= 0x4400L;
                }
            }
        }

        // Example: if attempts remain, clickable is true for any type. If none remain, TAG_GAMES
        // gives true and PLAY_AGAIN gives false.
        if ((dirtyFlags & 0xeL) != 0) {

                // read summaryData.hasRemainingAttempts() ? true : actionButtonType == TAG_GAMES
                playButtonClickable = ((summaryDataHasRemainingAttempts) ? (true) : (actionButtonTypeIsTagGames1));
            if ((dirtyFlags & 0xeL) != 0) {
                if (playButtonClickable) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
                // Green border when clickable, gray border otherwise; the drawable is resolved
                // with playButton's context.
                playButtonBackground = AppCompatResources.getDrawable(playButton.getContext(), playButtonClickable ? R.drawable.bkg_green_border_dark_rounded : R.drawable.bkg_gray_border_dark_rounded);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // Each resource string takes the matching Summary value as its format argument.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.attemptDescription, this.attemptDescription.getResources().getString(R.string.summary_current_attempt_is, summaryDataAttemptDescription));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bestAttemptSubtitle, this.bestAttemptSubtitle.getResources().getString(R.string.summary_your_best_attempt_is, summaryDataBestAttemptNumber));
            this.buttonText.setTextColor(summaryDataHasRemainingAttemptsColorColorDarkest40ColorColorDarkest);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.endTime, summaryDataEndTime);
            com.telvolin.widgets.util.BindingAdapters.setImageForMatch(this.image, summaryDataImageUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, this.mboundView10.getResources().getString(R.string.percent_no_space, summaryDataSpares));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, this.mboundView11.getResources().getString(R.string.percent_no_space, summaryDataSplits));
            this.mboundView3.setVisibility(summaryDataHasHcpViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, summaryDataScore);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, this.mboundView9.getResources().getString(R.string.percent_no_space, summaryDataStrike));
            // These three calls only set variables on the included binding; its views update when
            // executeBindingsOn runs at the end.
            this.playerDataContainer.setBestAttemptHasHcp(summaryDataBestAttemptHasHcp);
            this.playerDataContainer.setLeaderboardPlayer(summaryDataPlayerData);
            this.playerDataContainer.setMatchHasLHCP(summaryDataHasHcp);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, summaryDataTitle);
        }
        // playButton is visible for every type except TAG_GAMES, buttonText only for PLAY_AGAIN,
        // and buttonText2 only for TAG_GAMES. A null type therefore shows only playButton.
        if ((dirtyFlags & 0xcL) != 0) {

            this.buttonText.setVisibility(actionButtonTypeIsPlayAgainViewVISIBLEViewGONE);
            this.buttonText2.setVisibility(actionButtonTypeIsTagGamesViewVISIBLEViewGONE);
            this.playButton.setVisibility(actionButtonTypeIsTagGamesViewGONEViewVISIBLE);
        }
        // The arguments are fixed, so this runs only on a full invalidation (bit 0x8).
        if ((dirtyFlags & 0x8L) != 0) {

            com.telvolin.widgets.util.BindingAdapters.setHandicapWithAsset(this.mboundView12, "[hcp-icon]", "Activate your [hcp-icon] LHCP");
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Background and clickable state are applied together, so the green border always
            // appears together with a clickable button.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.playButton, playButtonBackground);
            this.playButton.setClickable(playButtonClickable);
        }
        // Runs last, so the included binding picks up the variables set above within the same
        // pass.
        executeBindingsOn(playerDataContainer);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
