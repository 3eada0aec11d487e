/*
 * Binds a MatchPlay to the match card. setMatch or invalidateAll raises a bit in mDirtyFlags and
 * requests a rebind. executeBindings then takes and clears the bits and reads the match's friends
 * list, games, hcp and private flags, title, lock state and image URL. It turns the hcp, private
 * and friends checks into VISIBLE or GONE and pushes everything into the views, using project
 * adapters for the play button state, the match image and the games text. A null match yields null
 * strings and GONE for all three optional sections.
 */
package com.telvolin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telvolin.R;

public class ItemBigMatchBindingImpl extends ItemBigMatchBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views found by id take slots 9 to 12; the other slots come from the views located while
        // mapping the layout.
        sViewsWithIds.put(R.id.divisions, 9);
        sViewsWithIds.put(R.id.frameBlurContainer, 10);
        sViewsWithIds.put(R.id.buttonText, 11);
        sViewsWithIds.put(R.id.buttonIcon, 12);
    }
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView7;

    public ItemBigMatchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 covers slots 0 to 12. Slot 0 is the root, which becomes mainContainer.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ItemBigMatchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are not in field order: the button container is slot 8, the friends view slot 6
        // and the games text slot 5. The id-mapped views fill slots 9 to 12.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (com.telvolin.widgets.layout.AdapterFlexboxLayout) bindings[9]
            , (eightbitlab.com.blurview.BlurView) bindings[10]
            , (com.telvolin.widgets.frame.old.FriendsView) bindings[6]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[5]
            );
        this.buttonContainer.setTag(null);
        this.friendsView.setTag(null);
        this.mainContainer.setTag(null);
        // Views with no public field are kept privately: the image, the two rows whose visibility
        // follows hasHcp and isPrivate, and the two text views for games and title.
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.textGames.setTag(null);
        setRootTag(root);
        // Forces a full first bind so the card shows the current match, or the null defaults, from
        // the start.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 replaces every other bit. That is enough because executeBindings
                // only tests the low two bits.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any bit remains, including the all-ones start value before the
            // first bind.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the match variable id is handled, and it is the same id sent to
        // notifyPropertyChanged. Any other id returns false.
        if (77 == variableId) {
            setMatch((com.telvolin.view.play.newer.viewmodel.MatchPlay) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMatch(@Nullable com.telvolin.view.play.newer.viewmodel.MatchPlay Match) {
        this.mMatch = Match;
        synchronized(this) {
            // Example: with the flags at 0 after a bind, this gives 0x1, so 0x1 & 0x3 is non-zero
            // and the whole card is rebound.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(77);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so nothing here triggers a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the bits under the lock means a setMatch that arrives mid-bind
            // raises a new bit and gets its own pass.
            mDirtyFlags = 0;
        }
        com.telvolin.view.play.newer.viewmodel.MatchPlay match = mMatch;
        java.util.List<java.lang.String> matchFriendsURL = null;
        java.lang.String matchGames = null;
        boolean matchHasHcp = false;
        int matchHcpVisibility = 0;
        java.lang.String matchTitle = null;
        boolean matchIsPrivate = false;
        int matchPrivateVisibility = 0;
        int matchFriendsURLSize = 0;
        com.telvolin.view.play.newer.common.BaseMatch.LockState matchLockState = null;
        boolean boolean1 = false;
        int matchFriendsURLSizeGreaterThanZeroMatchFriendsViewVISIBLEMatchFriendsViewGONE = 0;
        java.lang.String matchImageURL = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // Without a match, every local keeps its default: null strings and lists, and
                // false flags. The visibilities computed below then all come out GONE.
                if (match != null) {
                    // read match.friendsURL
                    matchFriendsURL = match.getFriendsURL();
                    // read match.games
                    matchGames = match.getGames();
                    // read match.hasHcp
                    matchHasHcp = match.hasHcp();
                    // read match.title
                    matchTitle = match.getTitle();
                    // read match.isPrivate
                    matchIsPrivate = match.isPrivate();
                    // read match.lockState
                    matchLockState = match.getLockState();
                    // read match.imageURL
                    matchImageURL = match.getImageURL();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(matchHasHcp) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(matchIsPrivate) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read match.friendsURL.size()
                matchFriendsURLSize = matchFriendsURL != null ? matchFriendsURL.size() : 0;
                // read not(match.friendsURL.size() <= 0)
                boolean1 = !(matchFriendsURLSize <= 0);
                // read match.hasHcp ? View.VISIBLE : View.GONE
                matchHcpVisibility = ((matchHasHcp) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read match.isPrivate ? View.VISIBLE : View.GONE
                matchPrivateVisibility = ((matchIsPrivate) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read not(match.friendsURL.size() <= 0) ? FriendsView.VISIBLE : FriendsView.GONE
                matchFriendsURLSizeGreaterThanZeroMatchFriendsViewVISIBLEMatchFriendsViewGONE = ((boolean1) ? (((com.telvolin.widgets.frame.old.FriendsView)friendsView).VISIBLE) : (((com.telvolin.widgets.frame.old.FriendsView)friendsView).GONE));
            if((dirtyFlags & 0x3L) != 0) {
                if(boolean1) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
        }
        // Runs whenever the match was set or everything was invalidated. Example: a match with
        // three friend URLs gives size 3 and boolean1 true, so the friends view is VISIBLE. A null
        // or empty list gives size 0, so the view is GONE.
        if ((dirtyFlags & 0x3L) != 0) {

            // When there is no match, a null lock state is passed through, and how it renders is
            // left to the adapter.
            com.telvolin.widgets.util.BindingAdapters.setPlayButtonState(this.buttonContainer, matchLockState);
            // FriendsView's VISIBLE and GONE are the constants inherited from View, so this call
            // works like the other visibility calls.
            this.friendsView.setVisibility(matchFriendsURLSizeGreaterThanZeroMatchFriendsViewVISIBLEMatchFriendsViewGONE);
            com.telvolin.widgets.util.BindingAdapters.setImageForMatch(this.mboundView1, matchImageURL);
            this.mboundView2.setVisibility(matchHcpVisibility);
            this.mboundView3.setVisibility(matchPrivateVisibility);
            // The same games string feeds two views: the raw value here, and textGames through the
            // plural-text adapter below.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, matchGames);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, matchTitle);
            com.telvolin.widgets.util.BindingAdapters.setGamesPluralText(this.textGames, matchGames);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): match
        flag 1 (0x2L): null
        flag 2 (0x4L): match.hasHcp ? View.VISIBLE : View.GONE
        flag 3 (0x8L): match.hasHcp ? View.VISIBLE : View.GONE
        flag 4 (0x10L): match.isPrivate ? View.VISIBLE : View.GONE
        flag 5 (0x20L): match.isPrivate ? View.VISIBLE : View.GONE
        flag 6 (0x40L): not(match.friendsURL.size() <= 0) ? FriendsView.VISIBLE : FriendsView.GONE
        flag 7 (0x80L): not(match.friendsURL.size() <= 0) ? FriendsView.VISIBLE : FriendsView.GONE
    flag mapping end*/
}
