/*
 * Binds one leaderboard row to a LeaderboardPlayer and four Boolean flags (verified, disqualified,
 * cut position, LHCP). Each setter stores its value, sets one bit in mDirtyFlags and asks for a
 * rebind. executeBindings later takes and clears those bits under the object lock. It then
 * recomputes visibilities, texts, colors and alphas only for the inputs whose bits are set, and
 * writes them to the views. Bit 0x20 means "refresh everything", so the invalidateAll call at the
 * end of the constructor makes the first pass fill every view. The views are located once, in the
 * constructor, from a 25-slot array built by mapBindings.
 */
package com.telvolin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telvolin.R;

/**
 * Dirty bits 0x1, 0x2, 0x4, 0x8 and 0x10 belong to showVerified, showDisqualified,
 * matchHasCutPosition, leaderboardPlayer and matchHasLHCP, in that order, and 0x20 marks a full
 * refresh. The higher bits are set only on executeBindings' local copy, to record which branch of
 * each condition was taken during that pass.
 */
public class ItemLeaderboardChallengeBindingImpl extends ItemLeaderboardChallengeBinding  {

    /**
     * Null because the layout has no included sub-layouts with bindings of their own, so
     * mapBindings has nothing to nest.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Assigns views that carry an ID to slots 17 to 24 of the bindings array. Slots 0 to 16
        // come from views marked for binding in the layout, so the two ranges must not overlap and
        // every slot must stay below the 25 passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.swipeContainer, 17);
        sViewsWithIds.put(R.id.backgroundContainer, 18);
        sViewsWithIds.put(R.id.followButton, 19);
        sViewsWithIds.put(R.id.followAction, 20);
        sViewsWithIds.put(R.id.foregroundContainer, 21);
        sViewsWithIds.put(R.id.barrierPosition, 22);
        sViewsWithIds.put(R.id.linearLayout6, 23);
        sViewsWithIds.put(R.id.countryFlag, 24);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Views without an ID are held privately under their slot number: slot 11 receives the LHCP
     * value and slot 9 the country.
     */
    @NonNull
    private final android.widget.TextView mboundView11;
    /**
     * Slot 6 is shown or hidden by showVerified, and slot 7 by showDisqualified.
     */
    @NonNull
    private final android.widget.ImageView mboundView6;
    @NonNull
    private final android.widget.ImageView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView9;

    /**
     * mapBindings walks the inflated tree once and fills all 25 slots, so later code never
     * searches for views.
     */
    public ItemLeaderboardChallengeBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private ItemLeaderboardChallengeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent constructor's parameter order. If a slot holds a view of
        // another class, construction fails here with a ClassCastException instead of later,
        // during binding.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[18]
            , (androidx.constraintlayout.widget.Barrier) bindings[22]
            , (android.view.View) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[24]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[20]
            , (android.widget.FrameLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.ImageView) bindings[3]
            , (com.telvolin.widgets.UserAvatarView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.FrameLayout) bindings[16]
            , (io.mivolin.ssml.SimpleSwipeMenuLayout) bindings[17]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            );
        // These tags only served to find the views in mapBindings, so each one is reset to null
        // once its slot has been read.
        this.bottomBackground.setTag(null);
        this.cardMainContainer.setTag(null);
        this.cutDiff.setTag(null);
        this.imageViewDown.setTag(null);
        this.imageViewPlayer.setTag(null);
        this.imageViewUp.setTag(null);
        this.lhcpSection.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.svdContainer.setTag(null);
        this.textViewPlayerName.setTag(null);
        this.textViewPosition.setTag(null);
        this.textViewTotalScore.setTag(null);
        this.totalScoreContainer.setTag(null);
        // Stores this binding on the root view so that a later bind call on the same view can find
        // it.
        setRootTag(root);
        // Without this call the row would keep its layout defaults until some setter ran.
        invalidateAll();
    }

    /**
     * Assigns 0x20 instead of OR-ing it, because each top-level mask in executeBindings (0x21,
     * 0x22, 0x24, 0x28, 0x2a, 0x30) includes 0x20, so every group is recomputed anyway.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    /**
     * Any set bit, including one left by a setter that has not been bound yet, counts as pending.
     * The check runs under the same lock the setters use.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Maps numeric variable IDs to the typed setters and returns false for IDs this layout does
     * not use, so callers can tell the value was ignored. null passes through the casts, but a
     * value of the wrong type throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (112 == variableId) {
            setShowVerified((Boolean) variable);
        }
        else if (110 == variableId) {
            setShowDisqualified((Boolean) variable);
        }
        else if (78 == variableId) {
            setMatchHasCutPosition((Boolean) variable);
        }
        else if (68 == variableId) {
            setLeaderboardPlayer((com.telvolin.view.playing.match.viewmodel.LeaderboardPlayer) variable);
        }
        else if (79 == variableId) {
            setMatchHasLHCP((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Every setter follows the same order: store the field, set its bit under the lock, notify
     * listeners for its ID, then request a rebind. Writing the field before taking the lock means
     * the pass that reads the bit under that lock also sees the new value.
     */
    @Override
    public void setShowVerified(@Nullable Boolean ShowVerified) {
        this.mShowVerified = ShowVerified;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(112);
        super.requestRebind();
    }
    @Override
    public void setShowDisqualified(@Nullable Boolean ShowDisqualified) {
        this.mShowDisqualified = ShowDisqualified;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(110);
        super.requestRebind();
    }
    @Override
    public void setMatchHasCutPosition(@Nullable Boolean MatchHasCutPosition) {
        this.mMatchHasCutPosition = MatchHasCutPosition;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }
    @Override
    public void setLeaderboardPlayer(@Nullable com.telvolin.view.playing.match.viewmodel.LeaderboardPlayer LeaderboardPlayer) {
        this.mLeaderboardPlayer = LeaderboardPlayer;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(68);
        super.requestRebind();
    }
    @Override
    public void setMatchHasLHCP(@Nullable Boolean MatchHasLHCP) {
        this.mMatchHasLHCP = MatchHasLHCP;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(79);
        super.requestRebind();
    }

    /**
     * Flags are copied and cleared in one locked step, so a setter that runs during this pass sets
     * a fresh bit and triggers another pass instead of being lost. The inputs are read into locals
     * once, so the values used stay the same for the whole pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean showVerified = mShowVerified;
        java.lang.Boolean showDisqualified = mShowDisqualified;
        java.lang.Boolean matchHasCutPosition = mMatchHasCutPosition;
        com.telvolin.view.playing.match.viewmodel.LeaderboardPlayer leaderboardPlayer = mLeaderboardPlayer;
        java.lang.Boolean matchHasLHCP = mMatchHasLHCP;
        // These defaults are never written to a view unless their group's bit is set, because each
        // write block below is guarded by the same mask that guards its computation.
        int androidxDatabindingViewDataBindingSafeUnboxShowVerified = 0;
        boolean showDisqualified_b = false;
        java.lang.String leaderboardPlayerPlayerScore = null;
        java.lang.String leaderboardPlayerCountry = null;
        java.lang.String leaderboardPlayerPosition = null;
        boolean matchHasCutPosition_b = false;
        java.lang.String leaderboardPlayerFormattedDiffWithCut = null;
        java.lang.String leaderboardPlayerLhcpString = null;
        float imageViewDownAndroidDimenAndroidAlphaFloat = 0;
        int textViewTotalScorePositionChangeGetColorTextViewTotalScoreAndroidColorColorTextViewTotalScorePositionChangeSwitchColorRes;
        int textViewTotalScoreColorRes0ColorRes1 = 0;
        java.lang.String leaderboardPlayerPlayerName = null;
        java.lang.String leaderboardPlayerAvatarURL = null;
        int matchHasLHCPAndroidVisibilityGoneAndroidVisibilityVisible = 0;
        boolean leaderboardPlayerLhcpUsedLong0 = false;
        float ImageViewUpAndroidDimenAndroidAlphaFloat = 0;
        boolean showVerified_b = false;
        int cardMainContainerNullCardMainContainerColorRes0ColorRes1 = 0;

        // safeUnbox turns null into false, so a null or false showVerified hides slot 6 with GONE,
        // which frees its space rather than just making it invisible.
        if ((dirtyFlags & 0x21L) != 0) {
            // read androidx.databinding.ViewDataBinding.safeUnbox(showVerified)
            showVerified_b = androidx.databinding.ViewDataBinding.safeUnbox(showVerified);
            if((dirtyFlags & 0x21L) != 0) {
                if(showVerified_b) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(showVerified) ? View.VISIBLE : View.GONE
                androidxDatabindingViewDataBindingSafeUnboxShowVerified = ((showVerified_b) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        boolean showDisqualified_b_dup4 = false;
        // The mask includes the player bit 0x8 because the card color depends on both
        // disqualification and the player's current-user state. A new player alone therefore
        // re-reads showDisqualified, and if that flag is false, bit 0x10000 is set so
        // isCurrentUser is read further down.
        if ((dirtyFlags & 0x2aL) != 0) {
            // read androidx.databinding.ViewDataBinding.safeUnbox(showDisqualified)
            showDisqualified_b = androidx.databinding.ViewDataBinding.safeUnbox(showDisqualified);
            if((dirtyFlags & 0x2aL) != 0) {
                if(showDisqualified_b) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(showDisqualified)
                    showDisqualified_b_dup4 = androidx.databinding.ViewDataBinding.safeUnbox(showDisqualified);
            if((dirtyFlags & 0x22L) != 0) {
                if(showDisqualified_b_dup4) {
                        dirtyFlags |= 0x2800000L;
                }
                else {
                        dirtyFlags |= 0x1400000L;
                }
            }
        }
        // null and false both count as "no cut position", and both hide the bottom background and
        // the diff text.
        if ((dirtyFlags & 0x24L) != 0) {
            // read androidx.databinding.ViewDataBinding.safeUnbox(matchHasCutPosition)
            matchHasCutPosition_b = androidx.databinding.ViewDataBinding.safeUnbox(matchHasCutPosition);
            if((dirtyFlags & 0x24L) != 0) {
                if(matchHasCutPosition_b) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
        }
                    boolean leaderboardPlayerIsCurrentUser = false;
            int leaderboardPlayerLhcpUsed = 0;
            int leaderboardPlayerLhcp = 0;
            int leaderboardPlayerPositionChange0 = 0;
        // With a null player every read is skipped and the defaults flow through. Strings stay
        // null, lhcp 0 becomes "0", a position change of 0 dims both arrows to 0.05f, and lhcpUsed
        // 0 selects colorLightest.
        if ((dirtyFlags & 0x28L) != 0) {
            if(leaderboardPlayer != null) {
                // read leaderboardPlayer.getPlayerName()
                leaderboardPlayerPlayerName = leaderboardPlayer.getPlayerName();
                // read leaderboardPlayer.getAvatarURL()
                leaderboardPlayerAvatarURL = leaderboardPlayer.getAvatarURL();
                // read leaderboardPlayer.getLhcpUsed()
                leaderboardPlayerLhcpUsed = leaderboardPlayer.getLhcpUsed();
                // read leaderboardPlayer.getPlayerScore()
                leaderboardPlayerPlayerScore = leaderboardPlayer.getPlayerScore();
                // read leaderboardPlayer.getCountry()
                leaderboardPlayerCountry = leaderboardPlayer.getCountry();
                // read leaderboardPlayer.getFormattedDiffWithCut()
                leaderboardPlayerFormattedDiffWithCut = leaderboardPlayer.getFormattedDiffWithCut();
                // read leaderboardPlayer.getLhcpUsed() > 0
                leaderboardPlayerLhcpUsedLong0 = (leaderboardPlayerLhcpUsed > 0);
                // read leaderboardPlayer.getLhcp()
                leaderboardPlayerLhcp = leaderboardPlayer.getLhcp();
                // read leaderboardPlayer.getPositionChange()
                leaderboardPlayerPositionChange0 = leaderboardPlayer.getPositionChange();
                // read leaderboardPlayer.getPosition()
                leaderboardPlayerPosition = leaderboardPlayer.getPosition();
            }

            // The score color depends only on lhcpUsed: 2 selects colorYellowForText, while 0 or a
            // negative count selects colorLightest. The chosen resource is then resolved to a
            // color int using textViewTotalScore.
            if((dirtyFlags & 0x28L) != 0) {
                if(leaderboardPlayerLhcpUsedLong0) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
                // read leaderboardPlayer.getLhcpUsed() > 0 ? @color/colorYellowForText : @color/colorLightest
                textViewTotalScorePositionChangeGetColorTextViewTotalScoreAndroidColorColorTextViewTotalScorePositionChangeSwitchColorRes = ((leaderboardPlayerLhcpUsedLong0) ? (R.color.colorYellowForText) : (R.color.colorLightest));
            // The sign of the position change drives both arrows. For example, -3 gives the down
            // arrow alpha 1.0f and the up arrow 0.05f, +3 gives the reverse, and 0 leaves both at
            // 0.05f.
            if((dirtyFlags & 0x28L) != 0) {
                if(leaderboardPlayerPositionChange0 < 0) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }
            if((dirtyFlags & 0x28L) != 0) {
                if(leaderboardPlayerPositionChange0 > 0) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read getColor(leaderboardPlayer.getLhcpUsed() > 0 ? @color/colorYellowForText : @color/colorLightest)
                textViewTotalScoreColorRes0ColorRes1 = getColorFromResource(textViewTotalScore, textViewTotalScorePositionChangeGetColorTextViewTotalScoreAndroidColorColorTextViewTotalScorePositionChangeSwitchColorRes);
                // read String.valueOf(leaderboardPlayer.getLhcp())
                leaderboardPlayerLhcpString = java.lang.String.valueOf(leaderboardPlayerLhcp);
                // read leaderboardPlayer.getPositionChange() < 0 ? 1.0f : 0.05f
                imageViewDownAndroidDimenAndroidAlphaFloat = ((leaderboardPlayerPositionChange0 < 0) ? 1.0f : 0.05f);
                // read leaderboardPlayer.getPositionChange() > 0 ? 1.0f : 0.05f
                ImageViewUpAndroidDimenAndroidAlphaFloat = ((leaderboardPlayerPositionChange0 > 0) ? 1.0f : 0.05f);
        }
        // A null matchHasLHCP counts as false and hides the whole LHCP section with GONE.
        if ((dirtyFlags & 0x30L) != 0) {
            // read androidx.databinding.ViewDataBinding.safeUnbox(matchHasLHCP)
            boolean matchHasLHCP_b = androidx.databinding.ViewDataBinding.safeUnbox(matchHasLHCP);
            if((dirtyFlags & 0x30L) != 0) {
                if(matchHasLHCP_b) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }

                // read androidx.databinding.ViewDataBinding.safeUnbox(matchHasLHCP) ? View.VISIBLE : View.GONE
                matchHasLHCPAndroidVisibilityGoneAndroidVisibilityVisible = ((matchHasLHCP_b) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // This block runs only when bit 0x10000 was set above, which happens in a pass where
        // showDisqualified or the player changed and showDisqualified is false or null. Otherwise
        // the resolved color stays 0, which is harmless because the red disqualified color wins.
        int cardMainContainerGetColorCardMainContainerAndroidColorColorDarkWithGreenToneForPlayerCardMainContainerGetColorCardMainContainerAndroidColorColorGrayDarkForPlayer = 0;
        if ((dirtyFlags & 0x10000L) != 0) {
            if(leaderboardPlayer != null) {
                // read leaderboardPlayer.isCurrentUser()
                leaderboardPlayerIsCurrentUser = leaderboardPlayer.isCurrentUser();
            }

                // read leaderboardPlayer.isCurrentUser() ? @color/colorDarkWithGreenToneForPlayer : @color/colorGrayDarkForPlayer
                cardMainContainerGetColorCardMainContainerAndroidColorColorDarkWithGreenToneForPlayerCardMainContainerGetColorCardMainContainerAndroidColorColorGrayDarkForPlayer = ((leaderboardPlayerIsCurrentUser) ? (R.color.colorDarkWithGreenToneForPlayer) : (R.color.colorGrayDarkForPlayer));
            if ((dirtyFlags & 0x10000L) != 0) {
                if(leaderboardPlayerIsCurrentUser) {
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                }
            }

                // read getColor(@color/colorDarkWithGreenToneForPlayer : @color/colorGrayDarkForPlayer)
                cardMainContainerNullCardMainContainerColorRes0ColorRes1 = getColorFromResource(cardMainContainer, cardMainContainerGetColorCardMainContainerAndroidColorColorDarkWithGreenToneForPlayerCardMainContainerGetColorCardMainContainerAndroidColorColorGrayDarkForPlayer);
        }
        // Card color priority: disqualified gives colorRedDarkForPlayer. Otherwise the current
        // user gets colorDarkWithGreenToneForPlayer and everyone else colorGrayDarkForPlayer.
        int cardMainContainerNullCardMainContainerColorRes0ColorRes1_dup2 = 0;
        if ((dirtyFlags & 0x2aL) != 0) {
            // read androidx.databinding.ViewDataBinding.safeUnbox(showDisqualified) ? @color/colorRedDarkForPlayer : getColor(cardMainContainer, @color/colorDarkWithGreenToneForPlayer : @color/colorGrayDarkForPlayer)
            cardMainContainerNullCardMainContainerColorRes0ColorRes1_dup2 = ((showDisqualified_b) ? (getColorFromResource(cardMainContainer, R.color.colorRedDarkForPlayer)) : (cardMainContainerNullCardMainContainerColorRes0ColorRes1));
        }

        if ((dirtyFlags & 0x2aL) != 0) {
            // setBackgroundTintList exists only from SDK 21, so on older systems the card keeps
            // the background from its layout.
            if(getBuildSdkInt() >= 21) {
                // api target 21

                cardMainContainer.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(cardMainContainerNullCardMainContainerColorRes0ColorRes1_dup2));
            }
        }
        // The bottom background and the diff text share one condition, so they always appear and
        // disappear together.
        if ((dirtyFlags & 0x24L) != 0) {

            this.bottomBackground.setVisibility(matchHasCutPosition_b ? android.view.View.VISIBLE : android.view.View.GONE);
            this.cutDiff.setVisibility(matchHasCutPosition_b ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        // Every player-derived value is written in one block, so a single setLeaderboardPlayer
        // call refreshes name, avatar, country, position, score, LHCP, score color and arrows
        // together. The avatar adapter also receives the player name.
        if ((dirtyFlags & 0x28L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cutDiff, leaderboardPlayerFormattedDiffWithCut);
            com.telvolin.widgets.util.BindingAdapters.setAvatarUrl(this.imageViewPlayer, leaderboardPlayerAvatarURL, leaderboardPlayerPlayerName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, leaderboardPlayerLhcpString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, leaderboardPlayerCountry);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewPlayerName, leaderboardPlayerPlayerName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewPosition, leaderboardPlayerPosition);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewTotalScore, leaderboardPlayerPlayerScore);
            this.textViewTotalScore.setTextColor(textViewTotalScoreColorRes0ColorRes1);
            // setAlpha needs SDK 11, so below that the arrows keep their layout alpha.
            if(getBuildSdkInt() >= 11) {
                // api target 11

                this.imageViewDown.setAlpha(imageViewDownAndroidDimenAndroidAlphaFloat);
                this.imageViewUp.setAlpha(ImageViewUpAndroidDimenAndroidAlphaFloat);
            }
        }
        // Visibility was already resolved to VISIBLE or GONE above, so it is applied here as is.
        if ((dirtyFlags & 0x30L) != 0) {

            this.lhcpSection.setVisibility(matchHasLHCPAndroidVisibilityGoneAndroidVisibilityVisible);
        }
        if ((dirtyFlags & 0x21L) != 0) {

            this.mboundView6.setVisibility(androidxDatabindingViewDataBindingSafeUnboxShowVerified);
        }
        // Disqualification swaps two areas: slot 7 and svdContainer become visible while
        // totalScoreContainer is hidden. A null flag counts as not disqualified and shows the
        // score.
        if ((dirtyFlags & 0x22L) != 0) {

            this.mboundView7.setVisibility(showDisqualified_b_dup4 ? android.view.View.VISIBLE : android.view.View.GONE);
            this.svdContainer.setVisibility(showDisqualified_b_dup4 ? android.view.View.VISIBLE : android.view.View.GONE);
            this.totalScoreContainer.setVisibility(showDisqualified_b_dup4 ? android.view.View.GONE : android.view.View.VISIBLE);
        }
    }

    /**
     * The layout observes no fields (the local field count passed to super is 0), so no field
     * change can require a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
