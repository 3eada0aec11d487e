package com.telvolin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telvolin.R;

/**
 * Binds one Player to the row. It recomputes every view whenever the player or the whole binding
 * is marked dirty.
 */
public class ItemFinalLeaderboardFloatingCurrentUserBindingImpl extends ItemFinalLeaderboardFloatingCurrentUserBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // These views have ids but no bound expressions, so they get the slots after the bound
        // ones. Slots 15 to 17 are why the array size below is 18.
        sViewsWithIds.put(R.id.barrierPosition, 15);
        sViewsWithIds.put(R.id.linearLayout6, 16);
        sViewsWithIds.put(R.id.countryFlag, 17);
    }
    // views
    @NonNull
    private final android.widget.ImageView mboundView4;
    @NonNull
    private final android.widget.ImageView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView9;

    public ItemFinalLeaderboardFloatingCurrentUserBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Indices 0 to 14 are views that carry binding expressions, and 15 to 17 come from
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ItemFinalLeaderboardFloatingCurrentUserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[15]
            , (android.view.View) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[17]
            , (android.widget.TextView) bindings[13]
            , (android.widget.LinearLayout) bindings[0]
            , (com.telvolin.widgets.SubscriptionAwareUserAvatarView) bindings[3]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.FrameLayout) bindings[14]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            );
        // Clears the layout tags that were only needed to locate bound views, freeing each view's
        // tag for other use.
        this.bottomBackground.setTag(null);
        this.cardMainContainer.setTag(null);
        this.cutDiff.setTag(null);
        this.foregroundContainer.setTag(null);
        this.imageViewPlayer.setTag(null);
        this.lhcpSection.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.svdContainer.setTag(null);
        this.textViewPlayerName.setTag(null);
        this.textViewPosition.setTag(null);
        this.textViewTotalScore.setTag(null);
        this.totalScoreContainer.setTag(null);
        // invalidateAll must run last, after every field is assigned, because it schedules the
        // first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means rebind everything. Together with 0x1 (player changed) it forms the
                // 0x3 mask that executeBindings checks.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones start value before the
            // constructor resets it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 68 is the same id the setter passes to notifyPropertyChanged. Any other id is rejected
        // with false, so the caller can try another binding.
        if (68 == variableId) {
            setLeaderboardPlayer((com.telvolin.view.matches.details.leaderboard.new_.viewmodel.ui_state.list.item.Player) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLeaderboardPlayer(@Nullable com.telvolin.view.matches.details.leaderboard.new_.viewmodel.ui_state.list.item.Player LeaderboardPlayer) {
        // The field is written before the dirty bit is set. A rebind triggered by the flag
        // therefore always reads the new player.
        this.mLeaderboardPlayer = LeaderboardPlayer;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(68);
        // Only the pending state is marked here. The views change on the next executeBindings
        // pass, not during this call.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so no field change ever forces a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock. A setter call during binding therefore
            // sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean leaderboardPlayerLhcpPositive = false;
        java.lang.String leaderboardPlayerCutDiff = null;
        boolean leaderboardPlayerHasDiffWithCut = false;
        // The field is read once into a local, so the whole pass uses one consistent player.
        com.telvolin.view.matches.details.leaderboard.new_.viewmodel.ui_state.list.item.Player leaderboardPlayer = mLeaderboardPlayer;
        java.lang.String leaderboardPlayerPlayerName = null;
        int leaderboardPlayerHasDiffWithCutViewVISIBLEViewGONE = 0;
        boolean leaderboardPlayerIsVerified = false;
        java.lang.String leaderboardPlayerLhcpString = null;
        com.telvolin.widgets.SubscriptionType leaderboardPlayerSubscriptionType = null;
        boolean leaderboardPlayerIsAmbassador = false;
        boolean leaderboardPlayerLhcpNonNegative = false;
        int leaderboardPlayerLhcpNonNegativeViewVISIBLEViewGONE = 0;
        int leaderboardPlayerIsDisqualifiedViewVISIBLEViewGONE = 0;
        int leaderboardPlayerLhcpPositiveViewYellowColorColorYellowForTextViewLightColorColorLightest = 0;
        int leaderboardPlayerIsDisqualifiedCardMainContainerColorColorRedDarkForPlayerCardMainContainerColorColorDarkWithGreenToneForPlayer = 0;
        int leaderboardPlayerIsVerifiedViewVISIBLEViewGONE = 0;
        int leaderboardPlayerIsDisqualifiedViewGONEViewVISIBLE = 0;
        java.lang.String leaderboardPlayerAvatarURL = null;
        java.lang.String leaderboardPlayerCountry = null;
        java.lang.String leaderboardPlayerPosition = null;
        boolean leaderboardPlayerIsDisqualified = false;
        int leaderboardPlayerLhcp = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null player all reads are skipped. Texts then become null, all flags stay
                // false and lhcp stays 0.
                if (leaderboardPlayer != null) {
                    // read leaderboardPlayer.playerName
                    leaderboardPlayerPlayerName = leaderboardPlayer.playerName;
                    // read leaderboardPlayer.avatarURL
                    leaderboardPlayerAvatarURL = leaderboardPlayer.avatarURL;
                    // read leaderboardPlayer.isVerified
                    leaderboardPlayerIsVerified = leaderboardPlayer.isVerified;
                    // read leaderboardPlayer.subscriptionType
                    leaderboardPlayerSubscriptionType = leaderboardPlayer.subscriptionType;
                    // read leaderboardPlayer.isAmbassador
                    leaderboardPlayerIsAmbassador = leaderboardPlayer.isAmbassador;
                    // read leaderboardPlayer.hasDiffWithCut
                    leaderboardPlayerHasDiffWithCut = leaderboardPlayer.hasDiffWithCut;
                    // read leaderboardPlayer.country
                    leaderboardPlayerCountry = leaderboardPlayer.country;
                    // read leaderboardPlayer.diffWithCutStr
                    leaderboardPlayerCutDiff = leaderboardPlayer.diffWithCutStr;
                    // read leaderboardPlayer.isDisqualified
                    leaderboardPlayerIsDisqualified = leaderboardPlayer.isDisqualified;
                    // read leaderboardPlayer.lhcp
                    leaderboardPlayerLhcp = leaderboardPlayer.lhcp;
                    // read leaderboardPlayer.position
                    leaderboardPlayerPosition = leaderboardPlayer.position;
                }
            // When the mask is set, exactly one bit of each pair is added, depending on the flag's
            // value.
            if((dirtyFlags & 0x3L) != 0) {
                if(leaderboardPlayerIsVerified) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(leaderboardPlayerHasDiffWithCut) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(leaderboardPlayerIsDisqualified) {
                        // Disqualification drives three views at once: svdContainer, the second
                        // icon and the total score container.
                        dirtyFlags |= 0x2820L;
                }
                else {
                        dirtyFlags |= 0x1410L;
                }
            }


                // read leaderboardPlayer.isVerified ? View.VISIBLE : View.GONE
                leaderboardPlayerIsVerifiedViewVISIBLEViewGONE = ((leaderboardPlayerIsVerified) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read leaderboardPlayer.hasDiffWithCut ? View.VISIBLE : View.GONE
                leaderboardPlayerHasDiffWithCutViewVISIBLEViewGONE = ((leaderboardPlayerHasDiffWithCut) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read leaderboardPlayer.isDisqualified ? View.GONE : View.VISIBLE
                leaderboardPlayerIsDisqualifiedViewGONEViewVISIBLE = ((leaderboardPlayerIsDisqualified) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read leaderboardPlayer.isDisqualified ? View.VISIBLE : View.GONE
                leaderboardPlayerIsDisqualifiedViewVISIBLEViewGONE = ((leaderboardPlayerIsDisqualified) ? (android.view.View.VISIBLE) : (android.view.View.GONE));

                // read leaderboardPlayer.isDisqualified ? @color/colorRedDarkForPlayer : @color/colorDarkWithGreenToneForPlayer
                leaderboardPlayerIsDisqualifiedCardMainContainerColorColorRedDarkForPlayerCardMainContainerColorColorDarkWithGreenToneForPlayer = ((leaderboardPlayerIsDisqualified) ? (getColorFromResource(cardMainContainer, R.color.colorRedDarkForPlayer)) : (getColorFromResource(cardMainContainer, R.color.colorDarkWithGreenToneForPlayer)));
                // read String.valueOf(leaderboardPlayer.lhcp)
                leaderboardPlayerLhcpString = java.lang.String.valueOf(leaderboardPlayerLhcp);


                // read leaderboardPlayer.lhcp >= 0
                leaderboardPlayerLhcpNonNegative = (leaderboardPlayerLhcp) > (-1);
                // read leaderboardPlayer.lhcp > 0
                leaderboardPlayerLhcpPositive = (leaderboardPlayerLhcp) > (0);
            // lhcp > -1 equals lhcp >= 0 for ints. For example, -3 hides the section, 0 shows "0"
            // in the lightest color, and 5 shows "5" in yellow.
            if((dirtyFlags & 0x3L) != 0) {
                if(leaderboardPlayerLhcpNonNegative) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            // Only a strictly positive lhcp turns the score yellow; zero keeps the lightest color.
            if((dirtyFlags & 0x3L) != 0) {
                if(leaderboardPlayerLhcpPositive) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }


                // read leaderboardPlayer.lhcp >= 0 ? View.VISIBLE : View.GONE
                leaderboardPlayerLhcpNonNegativeViewVISIBLEViewGONE = ((leaderboardPlayerLhcpNonNegative) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read leaderboardPlayer.lhcp > 0 ? @color/colorYellowForText : @color/colorLightest
                leaderboardPlayerLhcpPositiveViewYellowColorColorYellowForTextViewLightColorColorLightest = ((leaderboardPlayerLhcpPositive) ? (getColorFromResource(textViewTotalScore, R.color.colorYellowForText)) : (getColorFromResource(textViewTotalScore, R.color.colorLightest)));
        }

        if ((dirtyFlags & 0x3L) != 0) {
            // The bottom background and the cut difference text share one visibility, so they
            // always appear and disappear together.
            this.bottomBackground.setVisibility(leaderboardPlayerHasDiffWithCutViewVISIBLEViewGONE);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cutDiff, leaderboardPlayerCutDiff);
            this.cutDiff.setVisibility(leaderboardPlayerHasDiffWithCutViewVISIBLEViewGONE);
            // The avatar, subscription badge and ambassador state are applied in one adapter call,
            // which receives nulls and false when the player is null.
            com.telvolin.widgets.util.BindingAdapters.setUserImageAndSubscriptionType(this.imageViewPlayer, leaderboardPlayerAvatarURL, leaderboardPlayerSubscriptionType, leaderboardPlayerIsAmbassador);
            // A null player has lhcp 0, so the lhcp section stays visible and shows "0".
            this.lhcpSection.setVisibility(leaderboardPlayerLhcpNonNegativeViewVISIBLEViewGONE);
            this.mboundView4.setVisibility(leaderboardPlayerIsVerifiedViewVISIBLEViewGONE);
            this.mboundView5.setVisibility(leaderboardPlayerIsDisqualifiedViewVISIBLEViewGONE);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, leaderboardPlayerCountry);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, leaderboardPlayerLhcpString);
            // svdContainer and the second icon show only when the player is disqualified.
            // totalScoreContainer uses the opposite rule, so the score is never shown alongside
            // them.
            this.svdContainer.setVisibility(leaderboardPlayerIsDisqualifiedViewVISIBLEViewGONE);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewPlayerName, leaderboardPlayerPlayerName);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewPosition, leaderboardPlayerPosition);
            this.textViewTotalScore.setTextColor(leaderboardPlayerLhcpPositiveViewYellowColorColorYellowForTextViewLightColorColorLightest);
            this.totalScoreContainer.setVisibility(leaderboardPlayerIsDisqualifiedViewGONEViewVISIBLE);
            // Background tint lists need API 21. On older versions the card keeps its layout
            // background whether or not the player is disqualified.
            if (getBuildSdkInt() >= 21) {
                this.cardMainContainer.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(leaderboardPlayerIsDisqualifiedCardMainContainerColorColorRedDarkForPlayerCardMainContainerColorColorDarkWithGreenToneForPlayer));
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
