/*
 * Shows one player row of a final leaderboard by copying fields of a nullable Player into the
 * views of a swipeable card layout. A caller sets the player through setLeaderboardPlayer or
 * setVariable, which marks the binding dirty and asks for a rebind. executeBindings later reads
 * every field in one pass, turns the booleans and the lhcp number into visibilities, text and
 * colors, and writes them all to the views. The dirty-flag word is the only state the setters and
 * the binding pass share, and it is guarded by the instance lock.
 */
package com.telvolin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telvolin.R;

public class ItemFinalLeaderboardPlayerV2BindingImpl extends ItemFinalLeaderboardPlayerV2Binding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Views that have an id but no binding expression get fixed slots 15 to 21 in the bindings
        // array, after the slots 0 to 14 used by the views with expressions.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.backgroundContainer, 15);
        sViewsWithIds.put(R.id.followButton, 16);
        sViewsWithIds.put(R.id.followAction, 17);
        sViewsWithIds.put(R.id.foregroundContainer, 18);
        sViewsWithIds.put(R.id.barrierPosition, 19);
        sViewsWithIds.put(R.id.linearLayout6, 20);
        sViewsWithIds.put(R.id.countryFlag, 21);
    }
    /**
     * These four views are not exposed by the base binding class, so only this class keeps them,
     * and only executeBindings writes to them.
     */
    @NonNull
    private final android.widget.ImageView verifiedIcon;
    @NonNull
    private final android.widget.ImageView disqualifiedIcon;
    @NonNull
    private final android.widget.TextView countryText;
    @NonNull
    private final android.widget.TextView lhcpValueText;

    /**
     * mapBindings walks the inflated tree once and fills a 22-slot array; slot count must cover
     * the highest slot index, 21 here.
     */
    public ItemFinalLeaderboardPlayerV2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast picks a view by its slot, and the argument order must match the base class
     * constructor parameters exactly; bindings[0] is the swipe menu layout at the root of the row.
     */
    private ItemFinalLeaderboardPlayerV2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[15]
            , (androidx.constraintlayout.widget.Barrier) bindings[19]
            , (android.view.View) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[21]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[17]
            , (android.widget.FrameLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[18]
            , (com.telvolin.widgets.SubscriptionAwareUserAvatarView) bindings[3]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.FrameLayout) bindings[14]
            , (io.mivolin.ssml.SimpleSwipeMenuLayout) bindings[0]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            );
        // Clearing the tags that mapBindings used to find each view leaves the view tags free for
        // other code; the root instead gets the binding itself through setRootTag.
        this.bottomBackground.setTag(null);
        this.cardMainContainer.setTag(null);
        this.cutDiff.setTag(null);
        this.imageViewPlayer.setTag(null);
        this.lhcpSection.setTag(null);
        this.verifiedIcon = (android.widget.ImageView) bindings[4];
        this.verifiedIcon.setTag(null);
        this.disqualifiedIcon = (android.widget.ImageView) bindings[5];
        this.disqualifiedIcon.setTag(null);
        this.countryText = (android.widget.TextView) bindings[7];
        this.countryText.setTag(null);
        this.lhcpValueText = (android.widget.TextView) bindings[9];
        this.lhcpValueText.setTag(null);
        this.svdContainer.setTag(null);
        this.swipeContainer.setTag(null);
        this.textViewPlayerName.setTag(null);
        this.textViewPosition.setTag(null);
        this.textViewTotalScore.setTag(null);
        this.totalScoreContainer.setTag(null);
        setRootTag(root);
        // Runs the first full bind so a freshly built row never shows layout defaults, even before
        // any player is set.
        invalidateAll();
    }

    /**
     * Replaces every pending bit with 0x2, which still passes the 0x3 test in executeBindings, so
     * the next pass rewrites every view.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * The lock gives a consistent read of the flag word while a setter on another thread may be
     * changing it.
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
     * Returns false for any id other than 68 so a generic caller can tell that the variable does
     * not belong to this layout; a value of the wrong type passed with id 68 fails on the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (68 == variableId) {
            setLeaderboardPlayer((com.telvolin.view.matches.details.leaderboard.new_.viewmodel.ui_state.list.item.Player) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The field is written before the bit is set, so the pass triggered by requestRebind always
     * sees the new player; setting the same player twice still causes a full rebind.
     */
    @Override
    public void setLeaderboardPlayer(@Nullable com.telvolin.view.matches.details.leaderboard.new_.viewmodel.ui_state.list.item.Player LeaderboardPlayer) {
        this.mLeaderboardPlayer = LeaderboardPlayer;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(68);
        super.requestRebind();
    }

    /**
     * The player is a plain object, not an observable, so no field change can ever request a
     * rebind here.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Copies the current player into the row; bit 0x1 means the player changed and bit 0x2 means a
     * full invalidation, and either one makes every view update.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking the flags and clearing them under the lock means a setter that runs during this
        // pass sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String playerPlayerName = null;
        java.lang.String playerAvatarURL = null;
        boolean playerIsVerified = false;
        com.telvolin.widgets.SubscriptionType playerSubscriptionType = null;
        boolean playerIsAmbassador = false;
        boolean playerHasDiffWithCut = false;
        java.lang.String playerCountry = null;
        java.lang.String playerPosition = null;
        // Reading the field once keeps every value in this pass taken from the same player even if
        // the setter swaps it meanwhile.
        com.telvolin.view.matches.details.leaderboard.new_.viewmodel.ui_state.list.item.Player leaderboardPlayer = mLeaderboardPlayer;
        int playerLhcp = 0;
        java.lang.String playerDiffWithCutStr = null;
        boolean playerIsDisqualified = false;
        int androidxDatabindingViewDataBindingSafeUnboxPlayerIsDisqualifiedCardMainContainerColorRedDarkForPlayerColorGrayDarkForPlayer = 0;
        java.lang.String playerLhcpStr = null;
        int androidxDatabindingViewDataBindingSafeUnboxPlayerLhcpBoxVisibilityViewVISIBLEViewGONE = 0;
        int androidxDatabindingViewDataBindingSafeUnboxPlayerIsDisqualifiedViewVISIBLEViewGONE = 0;
        int androidxDatabindingViewDataBindingSafeUnboxPlayerIsDisqualifiedViewGONEViewVISIBLE = 0;
        boolean playerAndroidValueIsPositive = false;
        int androidxDatabindingViewDataBindingSafeUnboxPlayerAndroidValueIsPositiveColorYellowForTextColorLightest = 0;
        int androidxDatabindingViewDataBindingSafeUnboxPlayerHasDiffWithCutViewVISIBLEViewGONE = 0;
        int androidxDatabindingViewDataBindingSafeUnboxPlayerIsVerifiedViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null player every value keeps its default: name, avatar, country,
                // position and cut text are null, all booleans are false and lhcp is 0, so the
                // lhcp section stays visible showing "0".
                if (leaderboardPlayer != null) {
                    // read LeaderboardPlayer.playerName
                    playerPlayerName = leaderboardPlayer.playerName;
                    // read LeaderboardPlayer.avatarURL
                    playerAvatarURL = leaderboardPlayer.avatarURL;
                    // read LeaderboardPlayer.isVerified
                    playerIsVerified = leaderboardPlayer.isVerified;
                    // read LeaderboardPlayer.subscriptionType
                    playerSubscriptionType = leaderboardPlayer.subscriptionType;
                    // read LeaderboardPlayer.isAmbassador
                    playerIsAmbassador = leaderboardPlayer.isAmbassador;
                    // read LeaderboardPlayer.hasDiffWithCut
                    playerHasDiffWithCut = leaderboardPlayer.hasDiffWithCut;
                    // read LeaderboardPlayer.country
                    playerCountry = leaderboardPlayer.country;
                    // read LeaderboardPlayer.position
                    playerPosition = leaderboardPlayer.position;
                    // read LeaderboardPlayer.lhcp
                    playerLhcp = leaderboardPlayer.lhcp;
                    // read LeaderboardPlayer.diffWithCutStr
                    playerDiffWithCutStr = leaderboardPlayer.diffWithCutStr;
                    // read LeaderboardPlayer.isDisqualified
                    playerIsDisqualified = leaderboardPlayer.isDisqualified;
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(playerIsVerified) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(playerHasDiffWithCut) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(playerIsDisqualified) {
                        dirtyFlags |= 0x2820L;
                }
                else {
                        dirtyFlags |= 0x1410L;
                }
            }
                // read LeaderboardPlayer.isVerified ? View.VISIBLE : View.GONE
                androidxDatabindingViewDataBindingSafeUnboxPlayerIsVerifiedViewVISIBLEViewGONE = ((playerIsVerified) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read LeaderboardPlayer.hasDiffWithCut ? View.VISIBLE : View.GONE
                androidxDatabindingViewDataBindingSafeUnboxPlayerHasDiffWithCutViewVISIBLEViewGONE = ((playerHasDiffWithCut) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read LeaderboardPlayer.isDisqualified ? View.GONE : View.VISIBLE
                androidxDatabindingViewDataBindingSafeUnboxPlayerIsDisqualifiedViewGONEViewVISIBLE = ((playerIsDisqualified) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read LeaderboardPlayer.isDisqualified ? @color/colorRedDarkForPlayer : @color/colorGrayDarkForPlayer
                androidxDatabindingViewDataBindingSafeUnboxPlayerIsDisqualifiedCardMainContainerColorRedDarkForPlayerColorGrayDarkForPlayer = playerIsDisqualified ? getColorFromResource(cardMainContainer, R.color.colorRedDarkForPlayer) : getColorFromResource(cardMainContainer, R.color.colorGrayDarkForPlayer);
                // read LeaderboardPlayer.isDisqualified ? View.VISIBLE : View.GONE
                androidxDatabindingViewDataBindingSafeUnboxPlayerIsDisqualifiedViewVISIBLEViewGONE = ((playerIsDisqualified) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // lhcp drives three outputs: for lhcp 5 the text is "5", the lhcp section is
                    // visible and the total score turns the yellow color; for 0 the text is "0",
                    // the section is visible and the score uses the lightest color; for -1 the
                    // section is gone.
                    playerLhcpStr = java.lang.String.valueOf(playerLhcp);


            if((dirtyFlags & 0x3L) != 0) {
                if(playerLhcp > -1) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(playerLhcp > 0) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
                // read LeaderboardPlayer.lhcp > -1 ? View.VISIBLE : View.GONE
                androidxDatabindingViewDataBindingSafeUnboxPlayerLhcpBoxVisibilityViewVISIBLEViewGONE = ((playerLhcp > -1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read LeaderboardPlayer.lhcp > 0
                playerAndroidValueIsPositive = (playerLhcp > 0);
                // read LeaderboardPlayer.lhcp > 0 ? @color/colorYellowForText : @color/colorLightest
                androidxDatabindingViewDataBindingSafeUnboxPlayerAndroidValueIsPositiveColorYellowForTextColorLightest = playerAndroidValueIsPositive ? getColorFromResource(textViewTotalScore, R.color.colorYellowForText) : getColorFromResource(textViewTotalScore, R.color.colorLightest);
        }
        // All views are written together whenever either dirty bit is set; no single view is
        // updated on its own.
        if ((dirtyFlags & 0x3L) != 0) {

            this.bottomBackground.setVisibility(androidxDatabindingViewDataBindingSafeUnboxPlayerHasDiffWithCutViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cutDiff, playerDiffWithCutStr);
            this.cutDiff.setVisibility(androidxDatabindingViewDataBindingSafeUnboxPlayerHasDiffWithCutViewVISIBLEViewGONE);
            // The avatar URL, subscription type and ambassador flag go to one binding adapter, so
            // the image view receives all three even when only one of them changed.
            com.telvolin.widgets.util.BindingAdapters.setUserImageAndSubscriptionType(this.imageViewPlayer, playerAvatarURL, playerSubscriptionType, playerIsAmbassador);
            this.lhcpSection.setVisibility(androidxDatabindingViewDataBindingSafeUnboxPlayerLhcpBoxVisibilityViewVISIBLEViewGONE);
            this.verifiedIcon.setVisibility(androidxDatabindingViewDataBindingSafeUnboxPlayerIsVerifiedViewVISIBLEViewGONE);
            this.disqualifiedIcon.setVisibility(androidxDatabindingViewDataBindingSafeUnboxPlayerIsDisqualifiedViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countryText, playerCountry);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lhcpValueText, playerLhcpStr);
            // svdContainer and disqualifiedIcon share the disqualified visibility, while
            // totalScoreContainer takes the opposite one, so a disqualified player shows the
            // disqualified views in place of the total score.
            this.svdContainer.setVisibility(androidxDatabindingViewDataBindingSafeUnboxPlayerIsDisqualifiedViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewPlayerName, playerPlayerName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewPosition, playerPosition);
            this.textViewTotalScore.setTextColor(androidxDatabindingViewDataBindingSafeUnboxPlayerAndroidValueIsPositiveColorYellowForTextColorLightest);
            this.totalScoreContainer.setVisibility(androidxDatabindingViewDataBindingSafeUnboxPlayerIsDisqualifiedViewGONEViewVISIBLE);
            // setBackgroundTintList exists only from API 21, so on older devices the card keeps
            // its layout background and the red or gray disqualified tint is not applied.
            if (getBuildSdkInt() >= 21) {
                this.cardMainContainer.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(androidxDatabindingViewDataBindingSafeUnboxPlayerIsDisqualifiedCardMainContainerColorRedDarkForPlayerColorGrayDarkForPlayer));
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
