/*
 * Applies a Player to the current-user leaderboard row. The constructor collects the views found
 * in the inflated layout, hands them to the parent's typed fields, keeps four extra views that
 * only this class needs, and marks everything dirty. setLeaderboardPlayer and invalidateAll only
 * set bits in mDirtyFlags and request a rebind. executeBindings later takes and clears those bits
 * under the lock, reads the Player's fields once, and writes text, visibility, colors and the
 * avatar to the views. Bit 0x1 means a new Player was set and 0x2 means a full refresh, and either
 * one triggers the whole write.
 */
package com.telvolin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telvolin.R;

public class ItemFinalLeaderboardPlayerCurrentUserBindingImpl extends ItemFinalLeaderboardPlayerCurrentUserBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression. mapBindings places them in slots 15 to
        // 17 of the bindings array, after the slots 0 to 14 that hold the bound views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.barrierPosition, 15);
        sViewsWithIds.put(R.id.linearLayout6, 16);
        sViewsWithIds.put(R.id.countryFlag, 17);
    }
    // views
    @NonNull
    private final android.widget.ImageView mboundView4;
    /**
     * mboundView4 to mboundView9 are bound views without an id, so they exist only as private
     * fields here. Views 4 and 5 are ImageViews shown only for verified or disqualified players, 7
     * shows the country text and 9 shows the handicap number.
     */
    @NonNull
    private final android.widget.ImageView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView9;

    /**
     * mapBindings walks root once and fills an 18-slot array, indices 0 to 17, from the binding
     * tags in the layout and from sViewsWithIds.
     */
    public ItemFinalLeaderboardPlayerCurrentUserBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast index must match the slot the layout assigns to that view; a wrong index fails
     * with a ClassCastException or binds the wrong widget.
     */
    private ItemFinalLeaderboardPlayerCurrentUserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields because the Player is read as a plain object and none of its
        // fields is observed.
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
        // Clears the tags that mapBindings used to find each view, which leaves the views' tags
        // free for other use.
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
        // Stores this binding on the root view, so a later bind on the same root can return this
        // binding instead of mapping the views again.
        setRootTag(root);
        // Makes the first executeBindings write every view, even before any Player is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // mDirtyFlags is touched by the setter, by invalidateAll and by executeBindings, so each
        // access holds the lock on this binding.
        synchronized(this) {
                // Assigns rather than ORs, which drops earlier bits; 0x2 alone still passes the
                // 0x3 test in executeBindings.
                mDirtyFlags = 0x2L;
        }
        // Defers the view writes to executeBindings instead of running them now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether from a new Player or a full invalidate, means the views lag
            // behind the data.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Lets code that only knows the variable id set the Player; any other id returns false so
        // the caller can tell it was not handled.
        boolean variableSet = true;
        // 68 is the generated id of the leaderboardPlayer variable
        if (68 == variableId) {
            setLeaderboardPlayer((com.telvolin.view.matches.details.leaderboard.new_.viewmodel.ui_state.list.item.Player) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setLeaderboardPlayer(@Nullable com.telvolin.view.matches.details.leaderboard.new_.viewmodel.ui_state.list.item.Player LeaderboardPlayer) {
        // The field is written before the lock is taken. A later call still sets bit 0x1 again and
        // gets its own binding pass.
        this.mLeaderboardPlayer = LeaderboardPlayer;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of this binding that property 68, the leaderboardPlayer variable,
        // changed.
        notifyPropertyChanged(68);
        // Views are not touched here; the write happens when the scheduled rebind calls
        // executeBindings.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever needs a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes the flags and clears them in one step under the lock. A setter call after this
        // point sets new bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String leaderboardPlayerLhcpString = null;
        java.lang.String leaderboardPlayerDiffWithCutStr = null;
        // Read once into a local, so the whole pass uses one Player even if the setter runs during
        // it.
        com.telvolin.view.matches.details.leaderboard.new_.viewmodel.ui_state.list.item.Player leaderboardPlayer = mLeaderboardPlayer;
        java.lang.String leaderboardPlayerPlayerName = null;
        java.lang.String leaderboardPlayerAvatarURL = null;
        boolean leaderboardPlayerIsVerified = false;
        java.lang.String leaderboardPlayerCountry = null;
        com.telvolin.widgets.SubscriptionType leaderboardPlayerSubscriptionType = null;
        boolean leaderboardPlayerIsAmbassador = false;
        boolean leaderboardPlayerHasDiffWithCut = false;
        java.lang.String leaderboardPlayerPosition = null;
        boolean leaderboardPlayerIsDisqualified = false;
        int leaderboardPlayerLhcp = 0;
        boolean leaderboardPlayerLhcpInt1 = false;
        boolean leaderboardPlayerLhcpInt2 = false;

        // Either bit 0x1 (new Player) or 0x2 (full refresh) makes this pass read and write every
        // view; there is no per-field update.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null Player every local keeps its default: null strings, false flags and
                // lhcp 0. The writes below then show empty text, hidden badges, a visible handicap
                // of 0 and the green-toned card.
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
                    leaderboardPlayerDiffWithCutStr = leaderboardPlayer.diffWithCutStr;
                    // read leaderboardPlayer.isDisqualified
                    leaderboardPlayerIsDisqualified = leaderboardPlayer.isDisqualified;
                    // read leaderboardPlayer.lhcp
                    leaderboardPlayerLhcp = leaderboardPlayer.lhcp;
                    // read leaderboardPlayer.position
                    leaderboardPlayerPosition = leaderboardPlayer.position;
                }
            if ((dirtyFlags & 0x3L) != 0) {
                if (leaderboardPlayerIsVerified) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (leaderboardPlayerHasDiffWithCut) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (leaderboardPlayerIsDisqualified) {
                        dirtyFlags |= 0x2820L;
                }
                else {
                        dirtyFlags |= 0x1410L;
                }
            }


                // read leaderboardPlayer.lhcp > -1
                leaderboardPlayerLhcpInt1 = (leaderboardPlayerLhcp) > (-1);
                // read leaderboardPlayer.lhcp > 0
                leaderboardPlayerLhcpInt2 = (leaderboardPlayerLhcp) > (0);
                // read leaderboardPlayer.lhcp
                leaderboardPlayerLhcpString = java.lang.String.valueOf(leaderboardPlayerLhcp);

            if((dirtyFlags & 0x3L) != 0) {
                if(leaderboardPlayerLhcpInt1) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(leaderboardPlayerLhcpInt2) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
    }

        if ((dirtyFlags & 0x3L) != 0) {

            // bottomBackground and cutDiff share the hasDiffWithCut test, so the cut-difference
            // text and its background appear and disappear together.
            this.bottomBackground.setVisibility((leaderboardPlayerHasDiffWithCut ? android.view.View.VISIBLE : android.view.View.GONE));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cutDiff, leaderboardPlayerDiffWithCutStr);
            this.cutDiff.setVisibility((leaderboardPlayerHasDiffWithCut ? android.view.View.VISIBLE : android.view.View.GONE));
            // Avatar URL, subscription type and ambassador flag go to
            // BindingAdapters.setUserImageAndSubscriptionType in a single call.
            com.telvolin.widgets.util.BindingAdapters.setUserImageAndSubscriptionType(this.imageViewPlayer, leaderboardPlayerAvatarURL, leaderboardPlayerSubscriptionType, leaderboardPlayerIsAmbassador);
            // The test is lhcp > -1, so 0 counts as a value. lhcp -1 hides the section, while lhcp
            // 0 shows it with the text "0".
            this.lhcpSection.setVisibility((leaderboardPlayerLhcpInt1 ? android.view.View.VISIBLE : android.view.View.GONE));
            this.mboundView4.setVisibility((leaderboardPlayerIsVerified ? android.view.View.VISIBLE : android.view.View.GONE));
            // Disqualification shows mboundView5 and svdContainer and hides totalScoreContainer
            // below, so the score and the disqualified state are not shown together.
            this.mboundView5.setVisibility((leaderboardPlayerIsDisqualified ? android.view.View.VISIBLE : android.view.View.GONE));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, leaderboardPlayerCountry);
            // String.valueOf(lhcp) is written even when lhcpSection is hidden; lhcp -1, for
            // example, sets "-1" on a view inside a gone section.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, leaderboardPlayerLhcpString);
            this.svdContainer.setVisibility((leaderboardPlayerIsDisqualified ? android.view.View.VISIBLE : android.view.View.GONE));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewPlayerName, leaderboardPlayerPlayerName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewPosition, leaderboardPlayerPosition);
            // Uses lhcp > 0, which is stricter than the section test. lhcp 5 colors the total
            // yellow, while lhcp 0 keeps colorLightest even though its section is visible.
            this.textViewTotalScore.setTextColor((leaderboardPlayerLhcpInt2 ? getColorFromResource(this.textViewTotalScore, R.color.colorYellowForText) : getColorFromResource(this.textViewTotalScore, R.color.colorLightest)));
            this.totalScoreContainer.setVisibility((leaderboardPlayerIsDisqualified ? android.view.View.GONE : android.view.View.VISIBLE));
        // View.setBackgroundTintList exists only from API 21, so on older devices the card keeps
        // its layout background with no red or green tint.
        if(getBuildSdkInt() >= 21) {
            // Disqualified players get colorRedDarkForPlayer and all others get
            // colorDarkWithGreenToneForPlayer, wrapped in a single-color ColorStateList.
            this.cardMainContainer.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList((leaderboardPlayerIsDisqualified ? getColorFromResource(this.cardMainContainer, R.color.colorRedDarkForPlayer) : getColorFromResource(this.cardMainContainer, R.color.colorDarkWithGreenToneForPlayer))));
        }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
