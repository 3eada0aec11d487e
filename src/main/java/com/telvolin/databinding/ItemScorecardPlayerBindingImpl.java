/*
 * Binds a ScorecardPlayer onto a player row on the scorecard. setPlayer stores the value and marks
 * bit 0x1 of mDirtyFlags, invalidateAll marks bit 0x2, and executeBindings later turns the
 * player's fields into text, visibilities, a score text color and a card background tint. A first
 * pass reads every field inside one 0x3 block. The card color is then chosen in steps: a
 * current-user check that runs only when the player is not disqualified, followed by a red
 * override for disqualified players. The constructor ends with invalidateAll, so the row is bound
 * once even before any player is set.
 */
package com.telvolin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telvolin.R;
import com.telvolin.widgets.util.BindingAdapters;

public class ItemScorecardPlayerBindingImpl extends ItemScorecardPlayerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // These four views are found by id into slots 17 to 20. For example, R.id.countryFlag
        // lands in slot 20 and is cast to RoundedImageView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.foregroundContainer, 17);
        sViewsWithIds.put(R.id.barrierPosition, 18);
        sViewsWithIds.put(R.id.linearLayout6, 19);
        sViewsWithIds.put(R.id.countryFlag, 20);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.ImageView mboundView6;
    @NonNull
    private final android.widget.ImageView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView9;

    /**
     * The 21 slots cover indexes 0 to 20, the highest being countryFlag's slot 20.
     */
    public ItemScorecardPlayerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    /**
     * The casts follow the base constructor's parameter order. Slot 0 is the root LinearLayout
     * passed as mainContainer, and slot 1 is the ConstraintLayout passed as cardMainContainer.
     */
    private ItemScorecardPlayerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[18]
            , (android.view.View) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[20]
            , (android.widget.TextView) bindings[15]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.ImageView) bindings[3]
            , (com.telvolin.widgets.UserAvatarView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[16]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            );
        // mapBindings has already read the tags on these views, so they are cleared once each view
        // is held in a field.
        this.bottomBackground.setTag(null);
        this.cardMainContainer.setTag(null);
        this.cutDiff.setTag(null);
        this.imageViewDown.setTag(null);
        this.imageViewPlayer.setTag(null);
        this.imageViewUp.setTag(null);
        this.lhcpSection.setTag(null);
        this.mainContainer.setTag(null);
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
        // Stores this binding on the root view, so a later lookup on the same view finds this
        // instance.
        setRootTag(root);
        // Replaces the all-ones starting flags with 0x2 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, which drops a pending 0x1. That is harmless,
                // because 0x2 runs the same 0x3 blocks.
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
        // Only this variable id is accepted. Other ids return false and change nothing.
        if (96 == variableId) {
            setPlayer((com.telvolin.view.playing.match.standings.live_scorecard.viewmodel.ScorecardPlayer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPlayer(@Nullable com.telvolin.view.playing.match.standings.live_scorecard.viewmodel.ScorecardPlayer Player) {
        this.mPlayer = Player;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners hear about the new player. The rebind is scheduled, not run here, so several
        // quick calls share one pass that uses the latest value.
        notifyPropertyChanged(96);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so only setPlayer and invalidateAll mark this
        // binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.telvolin.view.playing.match.standings.live_scorecard.viewmodel.ScorecardPlayer player = mPlayer;
        java.lang.String playerPlayerScore = null;
        boolean playerMatchHasCutPosition = false;
        int colorDarkWithGreenToneForPlayerColorGrayDarkForPlayerColorRedDarkForPlayer = 0;
        java.lang.String playerCountry = null;
        java.lang.String playerPlayerName = null;
        java.lang.String playerAvatarURL = null;
        java.lang.String playerPosition = null;
        java.lang.String stringValueOfPlayerLhcp = null;
        boolean playerMatchHasLHCP = false;
        boolean playerShowDisqualified = false;
        boolean playerShowVerified = false;
        boolean playerIsCurrentUser = false;
        int playerLhcp = 0;
        int playerPositionChange = 0;
        boolean playerLhcpGt0 = false;
        boolean playerPositionChangeGt0 = false;
        boolean playerPositionChangeLt0 = false;
        java.lang.String playerDiffWithCut = null;
        int playerMatchHasCutPositionViewVISIBLEViewGONE = 0;
        int playerMatchHasLHCPViewVISIBLEViewGONE = 0;
        int playerShowDisqualifiedViewVISIBLEViewGONE = 0;
        int playerShowDisqualifiedViewGONEViewVISIBLE = 0;
        int playerShowVerifiedViewVISIBLEViewGONE = 0;
        int playerPositionChangeGt0ViewVISIBLEViewINVISIBLE = 0;
        int playerPositionChangeLt0ViewVISIBLEViewINVISIBLE = 0;
        int playerLhcpGt0ColorYellowForTextColorLightest = 0;

        // With a null player, every local keeps its default. The name, score and country are null,
        // lhcp 0 shows as "0", both arrows are INVISIBLE, and the score section is VISIBLE because
        // showDisqualified is false.
        if ((dirtyFlags & 0x3L) != 0) {

            if (player != null) {
                // read player.playerName
                playerPlayerName = player.getPlayerName();
                // read player.matchHasLHCP()
                playerMatchHasLHCP = player.matchHasLHCP();
                // read player.playerScore
                playerPlayerScore = player.getPlayerScore();
                // read player.diffWithCut
                playerDiffWithCut = player.getDiffWithCut();
                // read player.showDisqualified()
                playerShowDisqualified = player.showDisqualified();
                // read player.lhcp
                playerLhcp = player.getLhcp();
                // read player.country
                playerCountry = player.getCountry();
                // read player.avatarURL
                playerAvatarURL = player.getAvatarURL();
                // read player.position
                playerPosition = player.getPosition();
                // read player.showVerified()
                playerShowVerified = player.showVerified();
                // read player.positionChange
                playerPositionChange = player.getPositionChange();
                // read player.matchHasCutPosition()
                playerMatchHasCutPosition = player.matchHasCutPosition();
            }
            // Each branch bit goes only into the local copy and records which side of a
            // conditional was taken. The local copy is never written back to mDirtyFlags.
            if((dirtyFlags & 0x3L) != 0) {
                if(playerMatchHasLHCP) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(playerShowDisqualified) {
                        // 0x88020 leaves out 0x40000 while 0x44010 includes it. Only a player who
                        // is not disqualified therefore reaches the current-user color block
                        // below.
                        dirtyFlags |= 0x88020L;
                }
                else {
                        dirtyFlags |= 0x44010L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(playerShowVerified) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(playerMatchHasCutPosition) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
                // read player.matchHasLHCP() ? View.VISIBLE : View.GONE
                playerMatchHasLHCPViewVISIBLEViewGONE = ((playerMatchHasLHCP) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read player.showDisqualified() ? View.VISIBLE : View.GONE
                playerShowDisqualifiedViewVISIBLEViewGONE = ((playerShowDisqualified) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read player.showDisqualified() ? View.GONE : View.VISIBLE
                playerShowDisqualifiedViewGONEViewVISIBLE = ((playerShowDisqualified) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read String.valueOf(player.lhcp)
                stringValueOfPlayerLhcp = java.lang.String.valueOf(playerLhcp);
                // read player.lhcp > 0
                playerLhcpGt0 = playerLhcp > 0;
                // read player.showVerified() ? View.VISIBLE : View.GONE
                playerShowVerifiedViewVISIBLEViewGONE = ((playerShowVerified) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read player.positionChange > 0
                playerPositionChangeGt0 = playerPositionChange > 0;
                // read player.positionChange < 0
                playerPositionChangeLt0 = playerPositionChange < 0;
                // read player.matchHasCutPosition() ? View.VISIBLE : View.GONE
                playerMatchHasCutPositionViewVISIBLEViewGONE = ((playerMatchHasCutPosition) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            if((dirtyFlags & 0x3L) != 0) {
                // Example: lhcp 3 makes the total score text yellow. lhcp 0 or below gives the
                // lightest color.
                if(playerLhcpGt0) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                // Example: positionChange 2 shows the up arrow and hides the down arrow, and -1
                // does the opposite. With 0, both are INVISIBLE rather than GONE, so they keep
                // their space and the row does not shift.
                if(playerPositionChangeGt0) {
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(playerPositionChangeLt0) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            // read player.lhcp > 0 ? @color/colorYellowForText : @color/colorLightest
            playerLhcpGt0ColorYellowForTextColorLightest = ((playerLhcpGt0) ? (getColorFromResource(textViewTotalScore, R.color.colorYellowForText)) : (getColorFromResource(textViewTotalScore, R.color.colorLightest)));
            // read player.positionChange > 0 ? View.VISIBLE : View.INVISIBLE
            playerPositionChangeGt0ViewVISIBLEViewINVISIBLE = ((playerPositionChangeGt0) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            // read player.positionChange < 0 ? View.VISIBLE : View.INVISIBLE
            playerPositionChangeLt0ViewVISIBLEViewINVISIBLE = ((playerPositionChangeLt0) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }

        // flag 0x40000 is set when the player is not disqualified
        if ((dirtyFlags & 0x40000L) != 0) {

            // isCurrentUser is read only inside this block. For a disqualified player, it stays
            // false and is never consulted.
            if (player != null) {
                // read player.isCurrentUser
                playerIsCurrentUser = player.isCurrentUser();
            }
            if((dirtyFlags & 0x40000L) != 0) {
                if(playerIsCurrentUser) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            // A player who is not disqualified gets the green-tone color if they are the current
            // user, and gray otherwise.
            if(playerIsCurrentUser) {
                    colorDarkWithGreenToneForPlayerColorGrayDarkForPlayerColorRedDarkForPlayer = getColorFromResource(cardMainContainer, R.color.colorDarkWithGreenToneForPlayer);
            }
            else {
                    colorDarkWithGreenToneForPlayerColorGrayDarkForPlayerColorRedDarkForPlayer = getColorFromResource(cardMainContainer, R.color.colorGrayDarkForPlayer);
            }
        }
        // Running after the block above, this makes red win for any disqualified player. Because
        // 0x40000 was not set for them, the color had stayed 0 until this point.
        if ((dirtyFlags & 0x3L) != 0) {
            if(playerShowDisqualified) {
                    colorDarkWithGreenToneForPlayerColorGrayDarkForPlayerColorRedDarkForPlayer = getColorFromResource(cardMainContainer, R.color.colorRedDarkForPlayer);
            }
        }

        // Every bound view is rewritten on each pass, so nothing from a previous player survives.
        if ((dirtyFlags & 0x3L) != 0) {

            this.bottomBackground.setVisibility(playerMatchHasCutPositionViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cutDiff, playerDiffWithCut);
            this.cutDiff.setVisibility(playerMatchHasCutPositionViewVISIBLEViewGONE);
            this.imageViewDown.setVisibility(playerPositionChangeLt0ViewVISIBLEViewINVISIBLE);
            // The app's BindingAdapters.setAvatarUrl receives both the URL and the name, so the
            // avatar view can draw something even when the URL is null.
            BindingAdapters.setAvatarUrl(this.imageViewPlayer, playerAvatarURL, playerPlayerName);
            this.imageViewUp.setVisibility(playerPositionChangeGt0ViewVISIBLEViewINVISIBLE);
            this.lhcpSection.setVisibility(playerMatchHasLHCPViewVISIBLEViewGONE);
            // The lhcp text is written even when lhcpSection is GONE, so it is already current if
            // a later player shows the section.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, stringValueOfPlayerLhcp);
            this.mboundView6.setVisibility(playerShowVerifiedViewVISIBLEViewGONE);
            this.mboundView7.setVisibility(playerShowDisqualifiedViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, playerCountry);
            // svdContainer and mboundView7 appear only for a disqualified player, while
            // totalScoreContainer uses the inverse value. The two areas are never visible
            // together.
            this.svdContainer.setVisibility(playerShowDisqualifiedViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewPlayerName, playerPlayerName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewPosition, playerPosition);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewTotalScore, playerPlayerScore);
            this.textViewTotalScore.setTextColor(playerLhcpGt0ColorYellowForTextColorLightest);
            this.totalScoreContainer.setVisibility(playerShowDisqualifiedViewGONEViewVISIBLE);
            // setBackgroundTintList exists only from API 21. On older devices the card keeps its
            // layout background, and the color chosen above goes unused.
            if (getBuildSdkInt() >= 21) {

                this.cardMainContainer.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(colorDarkWithGreenToneForPlayerColorGrayDarkForPlayerColorRedDarkForPlayer));
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
