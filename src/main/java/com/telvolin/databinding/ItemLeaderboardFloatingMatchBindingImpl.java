/*
 * Fills a floating leaderboard row from five inputs: a LeaderboardPlayer and four Boolean switches
 * for verified, disqualified, cut-position and LHCP display. Each setter stores its value, ORs its
 * own bit into mDirtyFlags under the instance lock, notifies listeners with its id and requests a
 * rebind. executeBindings then takes and clears the bits. For each group whose bit or the
 * full-rebind bit 0x20 is set, it derives visibilities, colors and strings, and a second pass
 * writes them to the views. Null Booleans count as false, and a null player yields null strings
 * and zero numbers.
 */
package com.telvolin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telvolin.R;

public class ItemLeaderboardFloatingMatchBindingImpl extends ItemLeaderboardFloatingMatchBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views found by id take slots 17, 18 and 19. Slots 0 to 16 are not listed here, and the
        // constructor passes 20 as the slot count to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.barrierPosition, 17);
        sViewsWithIds.put(R.id.linearLayout6, 18);
        sViewsWithIds.put(R.id.countryFlag, 19);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.ImageView mboundView6;
    @NonNull
    private final android.widget.ImageView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView9;

    public ItemLeaderboardFloatingMatchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ItemLeaderboardFloatingMatchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each index must match the slot the view was mapped into. leaderDataContainer comes from
        // slot 0, and barrierPosition, linearLayout6 and countryFlag come from the id table.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[17]
            , (android.view.View) bindings[14]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[19]
            , (android.widget.TextView) bindings[15]
            , (android.widget.ImageView) bindings[3]
            , (com.telvolin.widgets.UserAvatarView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.FrameLayout) bindings[16]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            );
        // Tags are cleared only for views that receive bound values. barrierPosition,
        // linearLayout6 and countryFlag are left alone here, and executeBindings never writes
        // them.
        this.bottomBackground.setTag(null);
        this.cutDiff.setTag(null);
        this.imageViewDown.setTag(null);
        this.imageViewPlayer.setTag(null);
        this.imageViewUp.setTag(null);
        this.leaderDataContainer.setTag(null);
        this.lhcpSection.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.svdContainer.setTag(null);
        this.textViewCut.setTag(null);
        this.textViewPosition.setTag(null);
        this.textViewTotalScore.setTag(null);
        this.totalScoreContainer.setTag(null);
        setRootTag(root);
        // This runs last, after every view field is assigned, so the first pass computes and
        // writes every group.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the full-rebind bit. Every group in executeBindings tests its own bit
                // OR'd with 0x20, so this single value refreshes them all.
                mDirtyFlags = 0x20L;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each id maps to one setter: 112 verified, 110 disqualified, 78 cut position, 68 player
        // and 79 LHCP. An unknown id returns false, and a value of the wrong type throws
        // ClassCastException at the cast.
        if (112 == variableId) {
            setShowVerified((java.lang.Boolean) variable);
        }
        else if (110 == variableId) {
            setShowDisqualified((java.lang.Boolean) variable);
        }
        else if (78 == variableId) {
            setMatchHasCutPosition((java.lang.Boolean) variable);
        }
        else if (68 == variableId) {
            setLeaderboardPlayer((com.telvolin.view.playing.match.viewmodel.LeaderboardPlayer) variable);
        }
        else if (79 == variableId) {
            setMatchHasLHCP((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The setters use these bits: 0x1 verified, 0x2 disqualified, 0x4 cut position, 0x8 player and
     * 0x10 LHCP. The views change later in executeBindings, not in this call.
     */
    public void setShowVerified(@Nullable java.lang.Boolean ShowVerified) {
        this.mShowVerified = ShowVerified;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(112);
        super.requestRebind();
    }
    public void setShowDisqualified(@Nullable java.lang.Boolean ShowDisqualified) {
        this.mShowDisqualified = ShowDisqualified;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(110);
        super.requestRebind();
    }
    public void setMatchHasCutPosition(@Nullable java.lang.Boolean MatchHasCutPosition) {
        this.mMatchHasCutPosition = MatchHasCutPosition;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }
    /**
     * Only the reference is stored. onFieldChange handles no fields, so later changes inside the
     * same LeaderboardPlayer are not observed. Calling this again, even with the same object, sets
     * the bit and refreshes the row.
     */
    public void setLeaderboardPlayer(@Nullable com.telvolin.view.playing.match.viewmodel.LeaderboardPlayer LeaderboardPlayer) {
        this.mLeaderboardPlayer = LeaderboardPlayer;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(68);
        super.requestRebind();
    }
    public void setMatchHasLHCP(@Nullable java.lang.Boolean MatchHasLHCP) {
        this.mMatchHasLHCP = MatchHasLHCP;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(79);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so every case reports no
        // change.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The lock makes read-and-clear one step, so a setter that runs after it sets a fresh
            // bit and another pass follows.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is read once into a local, so a pass uses a single value per input even if a
        // setter runs meanwhile.
        java.lang.Boolean showVerified = mShowVerified;
        java.lang.Boolean showDisqualified = mShowDisqualified;
        java.lang.Boolean matchHasCutPosition = mMatchHasCutPosition;
        com.telvolin.view.playing.match.viewmodel.LeaderboardPlayer leaderboardPlayer = mLeaderboardPlayer;
        java.lang.Boolean matchHasLHCP = mMatchHasLHCP;

        // These defaults are only used inside a group that runs. A group whose bits are clear
        // computes nothing, and its views are left untouched.
        boolean androidxDatabindingViewDataBindingSafeUnboxShowVerified = false;
        int mboundView6AndroidVisibilityShowVerifiedViewVISIBLEViewGONE = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxShowDisqualified = false;
        int mboundView1AndroidTintListMboundView1AndroidBackgroundColorColorForeground = 0;
        int svdContainerAndroidVisibilityShowDisqualifiedViewVISIBLEViewGONE = 0;
        int totalScoreContainerAndroidVisibilityShowDisqualifiedViewGONEViewVISIBLE = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxMatchHasCutPosition = false;
        int androidxDatabindingViewDataBindingSafeUnboxMatchHasCutPositionViewVISIBLEViewGONE = 0;
        java.lang.String leaderboardPlayerPlayerName = null;
        java.lang.String leaderboardPlayerAvatarURL = null;
        int leaderboardPlayerLhcpUsed = 0;
        java.lang.String leaderboardPlayerPlayerScore = null;
        java.lang.String leaderboardPlayerCountry = null;
        java.lang.String leaderboardPlayerFormattedDiffWithCut = null;
        int leaderboardPlayerPositionChange = 0;
        int leaderboardPlayerLhcp = 0;
        java.lang.String leaderboardPlayerPosition = null;
        boolean leaderboardPlayerLhcpUsedGT0 = false;
        boolean leaderboardPlayerPositionChangeLessThan0 = false;
        boolean leaderboardPlayerPositionChangeGT0 = false;
        java.lang.String lhcpDisplay = null;
        int lhcpUsedGT0AndroidColorColorYellowForTextAndroidColorColorLightest = 0;
        int imageViewDownAndroidVisibilityPositionChangeLessThan0ViewVISIBLEViewINVISIBLE = 0;
        int imageViewUpAndroidVisibilityPositionChangeGT0ViewVISIBLEViewINVISIBLE = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxMatchHasLHCP = false;
        int lhcpSectionAndroidVisibilityMatchHasLHCPViewVISIBLEViewGONE = 0;

        // Verified group: safeUnbox turns null into false, so a null showVerified hides the slot 6
        // icon with GONE.
        if ((dirtyFlags & 0x21L) != 0) {
            // read androidx.databinding.ViewDataBinding.safeUnbox(showVerified)
            androidxDatabindingViewDataBindingSafeUnboxShowVerified = androidx.databinding.ViewDataBinding.safeUnbox(showVerified);
            if((dirtyFlags & 0x21L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxShowVerified) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
            // read showVerified ? View.VISIBLE : View.GONE
            mboundView6AndroidVisibilityShowVerifiedViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxShowVerified) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Disqualified group. When true, the tint is colorRedDarkForPlayer, svdContainer and slot
        // 7 are VISIBLE, and totalScoreContainer is GONE. When false or null, the tint is
        // colorDarkWithGreenToneForPlayer and all three visibilities flip.
        if ((dirtyFlags & 0x22L) != 0) {
            // read androidx.databinding.ViewDataBinding.safeUnbox(showDisqualified)
            androidxDatabindingViewDataBindingSafeUnboxShowDisqualified = androidx.databinding.ViewDataBinding.safeUnbox(showDisqualified);
            if((dirtyFlags & 0x22L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxShowDisqualified) {
                        dirtyFlags |= 0xa80000L;
                }
                else {
                        dirtyFlags |= 0x540000L;
                }
            }
            // read showDisqualified ? @color/colorRedDarkForPlayer : @color/colorDarkWithGreenToneForPlayer
            mboundView1AndroidTintListMboundView1AndroidBackgroundColorColorForeground = ((androidxDatabindingViewDataBindingSafeUnboxShowDisqualified) ? (getColorFromResource(mboundView1, R.color.colorRedDarkForPlayer)) : (getColorFromResource(mboundView1, R.color.colorDarkWithGreenToneForPlayer)));
            // read showDisqualified ? View.GONE : View.VISIBLE
            totalScoreContainerAndroidVisibilityShowDisqualifiedViewGONEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxShowDisqualified) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            // read showDisqualified ? View.VISIBLE : View.GONE
            svdContainerAndroidVisibilityShowDisqualifiedViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxShowDisqualified) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Cut-position group: one visibility value drives both bottomBackground and cutDiff, so
        // they always show or hide together.
        if ((dirtyFlags & 0x24L) != 0) {
            // read androidx.databinding.ViewDataBinding.safeUnbox(matchHasCutPosition)
            androidxDatabindingViewDataBindingSafeUnboxMatchHasCutPosition = androidx.databinding.ViewDataBinding.safeUnbox(matchHasCutPosition);
            if((dirtyFlags & 0x24L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxMatchHasCutPosition) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            // read matchHasCutPosition ? View.VISIBLE : View.GONE
            androidxDatabindingViewDataBindingSafeUnboxMatchHasCutPositionViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxMatchHasCutPosition) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x28L) != 0) {
            // With a null player every getter is skipped, leaving null strings and zeros.
            // lhcpDisplay becomes "0", both arrows are INVISIBLE and the total score takes
            // colorLightest.
            if(leaderboardPlayer != null) {
                // read LeaderboardPlayer.playerName
                leaderboardPlayerPlayerName = leaderboardPlayer.getPlayerName();
                // read LeaderboardPlayer.avatarURL
                leaderboardPlayerAvatarURL = leaderboardPlayer.getAvatarURL();
                // read LeaderboardPlayer.lhcpUsed
                leaderboardPlayerLhcpUsed = leaderboardPlayer.getLhcpUsed();
                // read LeaderboardPlayer.playerScore
                leaderboardPlayerPlayerScore = leaderboardPlayer.getPlayerScore();
                // read LeaderboardPlayer.country
                leaderboardPlayerCountry = leaderboardPlayer.getCountry();
                // read LeaderboardPlayer.formattedDiffWithCut
                leaderboardPlayerFormattedDiffWithCut = leaderboardPlayer.getFormattedDiffWithCut();
                // read LeaderboardPlayer.positionChange
                leaderboardPlayerPositionChange = leaderboardPlayer.getPositionChange();
                // read LeaderboardPlayer.lhcp
                leaderboardPlayerLhcp = leaderboardPlayer.getLhcp();
                // read LeaderboardPlayer.position
                leaderboardPlayerPosition = leaderboardPlayer.getPosition();
            }

            // read LeaderboardPlayer.lhcpUsed > 0
            leaderboardPlayerLhcpUsedGT0 = (leaderboardPlayerLhcpUsed) > 0;
            // read LeaderboardPlayer.positionChange < 0
            leaderboardPlayerPositionChangeLessThan0 = (leaderboardPlayerPositionChange) < 0;
            // read LeaderboardPlayer.positionChange > 0
            leaderboardPlayerPositionChangeGT0 = (leaderboardPlayerPositionChange) > 0;
            // read String.valueOf(LeaderboardPlayer.lhcp)
            lhcpDisplay = java.lang.String.valueOf(leaderboardPlayerLhcp);
            if((dirtyFlags & 0x28L) != 0) {
                if(leaderboardPlayerLhcpUsedGT0) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x28L) != 0) {
                if(leaderboardPlayerPositionChangeLessThan0) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0x28L) != 0) {
                if(leaderboardPlayerPositionChangeGT0) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
            // read (LeaderboardPlayer.lhcpUsed > 0) ? @color/colorYellowForText : @color/colorLightest
            lhcpUsedGT0AndroidColorColorYellowForTextAndroidColorColorLightest = ((leaderboardPlayerLhcpUsedGT0) ? (getColorFromResource(textViewTotalScore, R.color.colorYellowForText)) : (getColorFromResource(textViewTotalScore, R.color.colorLightest)));
            // read (LeaderboardPlayer.positionChange < 0) ? View.VISIBLE : View.INVISIBLE
            imageViewDownAndroidVisibilityPositionChangeLessThan0ViewVISIBLEViewINVISIBLE = ((leaderboardPlayerPositionChangeLessThan0) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            // read (LeaderboardPlayer.positionChange > 0) ? View.VISIBLE : View.INVISIBLE
            imageViewUpAndroidVisibilityPositionChangeGT0ViewVISIBLEViewINVISIBLE = ((leaderboardPlayerPositionChangeGT0) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
        // LHCP group: a null or false matchHasLHCP hides lhcpSection with GONE. The lhcp text
        // itself is still written by the player group.
        if ((dirtyFlags & 0x30L) != 0) {
            // read androidx.databinding.ViewDataBinding.safeUnbox(matchHasLHCP)
            androidxDatabindingViewDataBindingSafeUnboxMatchHasLHCP = androidx.databinding.ViewDataBinding.safeUnbox(matchHasLHCP);
            if((dirtyFlags & 0x30L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxMatchHasLHCP) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            // read matchHasLHCP ? View.VISIBLE : View.GONE
            lhcpSectionAndroidVisibilityMatchHasLHCPViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxMatchHasLHCP) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // Second pass: each group's views are written only under the same mask that computed their
        // values, so no default local overwrites a view.
        if ((dirtyFlags & 0x24L) != 0) {
            this.bottomBackground.setVisibility(androidxDatabindingViewDataBindingSafeUnboxMatchHasCutPositionViewVISIBLEViewGONE);
            this.cutDiff.setVisibility(androidxDatabindingViewDataBindingSafeUnboxMatchHasCutPositionViewVISIBLEViewGONE);
        }
        // Example: a positionChange of -2 makes imageViewDown VISIBLE and imageViewUp INVISIBLE. A
        // value of 0 leaves both INVISIBLE, which keeps their space in the layout. An lhcpUsed of
        // 3 colors the total score colorYellowForText, and a value of 0 or less gives
        // colorLightest.
        if ((dirtyFlags & 0x28L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cutDiff, leaderboardPlayerFormattedDiffWithCut);
            this.imageViewDown.setVisibility(imageViewDownAndroidVisibilityPositionChangeLessThan0ViewVISIBLEViewINVISIBLE);
            com.telvolin.widgets.util.BindingAdapters.setAvatarUrl(this.imageViewPlayer, leaderboardPlayerAvatarURL, leaderboardPlayerPlayerName);
            this.imageViewUp.setVisibility(imageViewUpAndroidVisibilityPositionChangeGT0ViewVISIBLEViewINVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, lhcpDisplay);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, leaderboardPlayerCountry);
            // textViewCut shows the player's name, and mboundView11 shows the lhcp number as text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewCut, leaderboardPlayerPlayerName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewPosition, leaderboardPlayerPosition);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewTotalScore, leaderboardPlayerPlayerScore);
            this.textViewTotalScore.setTextColor(lhcpUsedGT0AndroidColorColorYellowForTextAndroidColorColorLightest);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            this.lhcpSection.setVisibility(lhcpSectionAndroidVisibilityMatchHasLHCPViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            // setBackgroundTintList exists only from API 21, so on older devices the container
            // keeps its background untinted.
            if (getBuildSdkInt() >= 21) {
                this.mboundView1.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(mboundView1AndroidTintListMboundView1AndroidBackgroundColorColorForeground));
            }
            // mboundView7 takes svdContainer's visibility, so both show only when showDisqualified
            // is true.
            this.mboundView7.setVisibility(svdContainerAndroidVisibilityShowDisqualifiedViewVISIBLEViewGONE);
            this.svdContainer.setVisibility(svdContainerAndroidVisibilityShowDisqualifiedViewVISIBLEViewGONE);
            this.totalScoreContainer.setVisibility(totalScoreContainerAndroidVisibilityShowDisqualifiedViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x21L) != 0) {
            this.mboundView6.setVisibility(mboundView6AndroidVisibilityShowVerifiedViewVISIBLEViewGONE);
        }
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll overwrites this with 0x20.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
