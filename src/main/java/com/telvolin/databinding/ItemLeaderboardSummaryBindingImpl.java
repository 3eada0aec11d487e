/*
 * Pushes a LeaderboardPlayerData and two Boolean flags into the leaderboard summary row. The
 * constructor resolves the views into a 14-slot array, clears their lookup tags and calls
 * invalidateAll. Each setter stores its value, ORs one bit into mDirtyFlags and requests a rebind.
 * executeBindings later takes and clears those bits under the object lock, recomputes only the
 * values whose inputs changed and writes them to the views. Bit 0x8 means rebind everything,
 * because each of the masks 0x9, 0xa and 0xc includes it.
 */
package com.telvolin.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telvolin.R;

public class ItemLeaderboardSummaryBindingImpl extends ItemLeaderboardSummaryBinding  {

    /**
     * No included layouts are bound, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression go to fixed slots 10 to 13 of the
        // bindings array. Slots 0 to 9 are filled from the layout's binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.barrierPosition, 10);
        sViewsWithIds.put(R.id.linearLayout6, 11);
        sViewsWithIds.put(R.id.countryFlag, 12);
        sViewsWithIds.put(R.id.totalScoreContainer, 13);
    }
    // views
    @NonNull
    private final TextView mboundView4;
    /**
     * mboundView4 and mboundView6 are reachable only by slot number. Slot 4 shows the country and
     * slot 6 shows String.valueOf of the player's hcp.
     */
    @NonNull
    private final TextView mboundView6;

    public ItemLeaderboardSummaryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 14 slots cover indices 0 through 13, the highest being totalScoreContainer at 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ItemLeaderboardSummaryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are registered, so onFieldChange
        // never has a change to handle.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[10]
            , (android.view.View) bindings[8]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (com.telvolin.widgets.UserAvatarView) bindings[2]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            );
        // Clears the tags that mapBindings used to find each bound view.
        this.bottomBackground.setTag(null);
        this.cutDiff.setTag(null);
        this.imageViewPlayer.setTag(null);
        this.leaderDataContainer.setTag(null);
        this.lhcpSection.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.textViewCut.setTag(null);
        this.textViewPosition.setTag(null);
        this.textViewTotalScore.setTag(null);
        // Stores this binding on the root so it can be looked up again from the view.
        setRootTag(root);
        // Runs after the field initializer has set mDirtyFlags to all ones, and replaces that with
        // 0x8 to schedule the first full bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than OR-ed, because 0x8 alone already passes all three masks and
                // any pending single bits add nothing.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit counts as pending, including bits that setters added since the last
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each id matches the one its setter passes to notifyPropertyChanged. An unknown id
        // changes nothing and returns false, and a value of the wrong type throws
        // ClassCastException at the cast.
        if (68 == variableId) {
            setLeaderboardPlayer((com.telvolin.view.matches.summary.viewmodel.LeaderboardPlayerData) variable);
        }
        else if (12 == variableId) {
            setBestAttemptHasHcp((java.lang.Boolean) variable);
        }
        else if (79 == variableId) {
            setMatchHasLHCP((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setLeaderboardPlayer(@Nullable com.telvolin.view.matches.summary.viewmodel.LeaderboardPlayerData LeaderboardPlayer) {
        // Stored before the bit is set, so the pass that follows reads the new value. Bit 0x1
        // passes only mask 0x9, so a new player rewrites texts, avatar and cut visibility but
        // leaves score colour and lhcpSection alone.
        this.mLeaderboardPlayer = LeaderboardPlayer;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(68);
        // requestRebind schedules a binding pass instead of binding at once, so several setters
        // called in a row are applied in one executeBindings.
        super.requestRebind();
    }
    public void setBestAttemptHasHcp(@Nullable java.lang.Boolean BestAttemptHasHcp) {
        // Bit 0x2 passes only mask 0xa, so this input recolours textViewTotalScore and touches no
        // other view.
        this.mBestAttemptHasHcp = BestAttemptHasHcp;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    public void setMatchHasLHCP(@Nullable java.lang.Boolean MatchHasLHCP) {
        // Bit 0x4 passes only mask 0xc, so this input changes only lhcpSection visibility.
        this.mMatchHasLHCP = MatchHasLHCP;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(79);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields there is nothing to react to, so no rebind is ever requested
        // from here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags under the lock means a setter that runs during this
            // pass sets a bit for the next pass, and that bit is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String playerName = null;
        java.lang.String score = null;
        int textViewTotalScoreTextColor = 0;
        // Inputs are copied to locals once, so the whole pass works from one consistent set of
        // values.
        com.telvolin.view.matches.summary.viewmodel.LeaderboardPlayerData leaderboardPlayer = mLeaderboardPlayer;
        java.lang.Boolean bestAttemptHasHcp = mBestAttemptHasHcp;
        int mMatchHasLHCPViewVISIBLEViewGONE = 0;
        java.lang.String mboundView6JavaLangStringValueOfHcp = null;
        boolean bestAttemptHasHcpSafeUnbox = false;
        java.lang.String avatarUrl = null;
        java.lang.Boolean matchHasLHCP = mMatchHasLHCP;
        boolean diffWithCutNotNull = false;
        java.lang.String position = null;
        int hcp = 0;
        java.lang.String country = null;
        boolean matchHasLHCPSafeUnbox = false;
        int cutDiffAndroidViewViewGONECutDiffVISIBLECutDiffVISIBLE = 0;
        java.lang.String diffWithCut = null;

        if ((dirtyFlags & 0x9L) != 0) {



                // With a null player every string stays null and hcp stays 0. mboundView6 then
                // shows "0" and the cut views are hidden.
                if (leaderboardPlayer != null) {
                    // read leaderboardPlayer.hcp
                    hcp = leaderboardPlayer.getHcp();
                    // read leaderboardPlayer.playerName
                    playerName = leaderboardPlayer.getPlayerName();
                    // read leaderboardPlayer.avatarUrl
                    avatarUrl = leaderboardPlayer.getAvatarUrl();
                    // read leaderboardPlayer.score
                    score = leaderboardPlayer.getScore();
                    // read leaderboardPlayer.diffWithCut
                    diffWithCut = leaderboardPlayer.getDiffWithCut();
                    // read leaderboardPlayer.position
                    position = leaderboardPlayer.getPosition();
                    // read leaderboardPlayer.country
                    country = leaderboardPlayer.getCountry();
                }


                // read String.valueOf(hcp)
                mboundView6JavaLangStringValueOfHcp = java.lang.String.valueOf(hcp);


                // read leaderboardPlayer.diffWithCut != null
                diffWithCutNotNull = diffWithCut != null;
            if((dirtyFlags & 0x9L) != 0) {
                if(diffWithCutNotNull) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            // One value drives both cutDiff and bottomBackground. Any non-null diffWithCut,
            // including an empty string, makes them VISIBLE, and null makes them GONE.
            if((dirtyFlags & 0x9L) != 0) {
                    // read leaderboardPlayer.diffWithCut != null ? View.VISIBLE : View.GONE
                    cutDiffAndroidViewViewGONECutDiffVISIBLECutDiffVISIBLE = ((diffWithCutNotNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // safeUnbox turns a null Boolean into false, so an unset bestAttemptHasHcp colours the
        // score with colorLightest.
        if ((dirtyFlags & 0xaL) != 0) {



                // read bestAttemptHasHcp
                bestAttemptHasHcpSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(bestAttemptHasHcp);
            if((dirtyFlags & 0xaL) != 0) {
                if(bestAttemptHasHcpSafeUnbox) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


            if((dirtyFlags & 0xaL) != 0) {
                if(bestAttemptHasHcpSafeUnbox) {
                    // getColorFromResource resolves the colour resource through
                    // textViewTotalScore's own context.
                    textViewTotalScoreTextColor = getColorFromResource(textViewTotalScore, R.color.colorYellowForText);
                } else {
                    textViewTotalScoreTextColor = getColorFromResource(textViewTotalScore, R.color.colorLightest);
                }
            }
        }
        // A null matchHasLHCP also unboxes to false, which hides lhcpSection.
        if ((dirtyFlags & 0xcL) != 0) {



                // read matchHasLHCP
                matchHasLHCPSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(matchHasLHCP);
            if((dirtyFlags & 0xcL) != 0) {
                if(matchHasLHCPSafeUnbox) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read matchHasLHCP ? View.VISIBLE : View.GONE
                mMatchHasLHCPViewVISIBLEViewGONE = ((matchHasLHCPSafeUnbox) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // View writes start only after every value is computed. Each write block repeats its mask
        // check, so views whose inputs did not change keep their current state.
        if ((dirtyFlags & 0x9L) != 0) {

            this.bottomBackground.setVisibility(cutDiffAndroidViewViewGONECutDiffVISIBLECutDiffVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cutDiff, diffWithCut);
            this.cutDiff.setVisibility(cutDiffAndroidViewViewGONECutDiffVISIBLECutDiffVISIBLE);
            // Both the avatar url and the player name are passed to BindingAdapters.setAvatarUrl.
            com.telvolin.widgets.util.BindingAdapters.setAvatarUrl(this.imageViewPlayer, avatarUrl, playerName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, country);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, mboundView6JavaLangStringValueOfHcp);
            // textViewCut receives the player name, not any cut value.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewCut, playerName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewPosition, position);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewTotalScore, score);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.lhcpSection.setVisibility(mMatchHasLHCPViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // The colour is applied apart from the text, so a change to bestAttemptHasHcp
            // recolours the score without rewriting it.
            this.textViewTotalScore.setTextColor(textViewTotalScoreTextColor);
        }
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces that with 0x8 before
     * any pass runs. After construction it is read and written only inside synchronized(this).
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): leaderboardPlayer
        flag 1 (0x2L): bestAttemptHasHcp
        flag 2 (0x4L): matchHasLHCP
        flag 3 (0x8L): null
        flag 4 (0x10L): matchHasLHCP ? View.VISIBLE : View.GONE
        flag 5 (0x20L): matchHasLHCP ? View.VISIBLE : View.GONE
        flag 6 (0x40L): bestAttemptHasHcp ? @color/colorYellowForText : @color/colorLightest
        flag 7 (0x80L): bestAttemptHasHcp ? @color/colorYellowForText : @color/colorLightest
        flag 8 (0x100L): leaderboardPlayer.diffWithCut != null ? View.VISIBLE : View.GONE
        flag 9 (0x200L): leaderboardPlayer.diffWithCut != null ? View.VISIBLE : View.GONE
    flag mapping end*/
}
