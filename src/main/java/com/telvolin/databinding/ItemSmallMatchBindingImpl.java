/*
 * Binds a MatchPlay to the views of a small match item. setMatch stores the match and sets dirty
 * bit 0x1, and invalidateAll sets bit 0x2; both request a rebind that leads to executeBindings.
 * executeBindings copies and clears the flags under the lock, reads every getter of the match,
 * turns booleans and list sizes into VISIBLE or GONE, and writes text, images and visibility to
 * the eleven mapped views. mDirtyFlags is shared between the setters and the binding pass, so each
 * access to it is synchronized on this instance. onFieldChange always returns false, so changes
 * made inside a match show up only after setMatch or invalidateAll is called again.
 */
package com.telvolin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemSmallMatchBindingImpl extends ItemSmallMatchBinding {

    /**
     * Both tables are null, so mapBindings finds every view through the layout's binding tags
     * rather than by view id.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    @NonNull
    private final android.widget.TextView mboundView9;

    public ItemSmallMatchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns an 11-slot array indexed by binding position, and every slot 0 to 10
        // is used; slot 0 is the root LinearLayout, which becomes mainContainer.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemSmallMatchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked; the base class receives
        // the five public views from slots 10, 6, 0, 8 and 5.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[10]
            , (com.telvolin.widgets.frame.old.FriendsView) bindings[6]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            );
        this.buttonIcon.setTag(null);
        this.friendsView.setTag(null);
        this.mainContainer.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.name.setTag(null);
        this.textGames.setTag(null);
        // setRootTag attaches this binding to the root view, so the binding can later be looked up
        // from that view.
        setRootTag(root);
        // The first pass runs with mMatch still null: the text views get null, name gets the
        // zero-quantity plural, and every conditional section is GONE.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so it drops a pending 0x1 bit; nothing is
                // lost, because 0x2 alone makes the pass rebind every view from the current
                // mMatch.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only bits 0x1 and 0x2 are ever stored in the field, so any pending setMatch or
            // invalidateAll makes this return true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 77 is routed to setMatch. Any other id changes nothing and returns false. A
        // non-MatchPlay object with id 77 makes the cast throw ClassCastException.
        if (77 == variableId) {
            setMatch((com.telvolin.view.play.newer.viewmodel.MatchPlay) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMatch(@Nullable com.telvolin.view.play.newer.viewmodel.MatchPlay Match) {
        this.mMatch = Match;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // requestRebind schedules executeBindings instead of running it at once, so several
        // setMatch calls made before the next frame end in one binding pass.
        notifyPropertyChanged(77);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Because the flags are copied and cleared together under the lock, a setMatch that
        // arrives during a pass sets 0x1 again and starts another pass, so the change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int matchDivisionsCounter = 0;
        int matchHcpVISIBLEMatchHcpGONE = 0;
        int matchPrivatePublicVISIBLEGONE = 0;
        com.telvolin.view.play.newer.viewmodel.MatchPlay match = mMatch;
        boolean matchHasHcp = false;
        boolean matchIsPrivate = false;
        java.lang.String matchTitle = null;
        com.telvolin.view.play.newer.common.BaseMatch.LockState matchLockState = null;
        int matchFriendsURLSizeMatchFriendsURLSizeGt0 = 0;
        java.lang.String matchImageURL = null;
        java.lang.String matchDivisionsJoined = null;
        int matchDivisionsCounterDivisionsCounterGt0Matc30 = 0;
        java.lang.String matchGames = null;
        java.util.List<java.lang.String> matchFriendsURL = null;
        boolean matchFriendsURLSizeGt0 = false;
        java.util.List<java.lang.String> matchDivisions = null;
        boolean matchDivisionsSizeGt0 = false;

        // 0x3 means either the match bit or the invalidate bit is set; every bound view depends on
        // match, so either one forces all properties to be read again.
        if ((dirtyFlags & 0x3L) != 0) {

            // With a null match, each local keeps its default of false, 0 or null, and that later
            // gives GONE sections and null texts.
            if (match != null) {
                    // read match.FriendsURL
                    matchFriendsURL = match.getFriendsURL();
                    // read match.DivisionsCounter
                    matchDivisionsCounter = match.getDivisionsCounter();
                    // read match.Games
                    matchGames = match.getGames();
                    // read match.HasHcp
                    matchHasHcp = match.hasHcp();
                    // read match.IsPrivate
                    matchIsPrivate = match.isPrivate();
                    // read match.Title
                    matchTitle = match.getTitle();
                    // read match.LockState
                    matchLockState = match.getLockState();
                    // read match.ImageURL
                    matchImageURL = match.getImageURL();
                    // read match.Divisions
                    matchDivisions = match.getDivisions();
            }

            // This test repeats the outer one and so always holds. Each pair of bits only records,
            // on the local copy, which side of a visibility conditional was taken, as listed in
            // the flag mapping below.
            if ((dirtyFlags & 0x3L) != 0) {
                if(matchHasHcp) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if(matchIsPrivate) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }

                    // read match.friendsURL.size() > 0
                    matchFriendsURLSizeGt0 = ((matchFriendsURL != null) ? matchFriendsURL.size() : 0) > 0;
                    // read name.resources.getQuantityString(R.plurals.plural_divisions, matchDivisionsCounter, matchDivisionsCounter)
                    matchDivisionsJoined = name.getResources().getQuantityString(com.telvolin.R.plurals.plural_divisions, matchDivisionsCounter, matchDivisionsCounter);
                    // GONE removes the handicap and private sections from the layout instead of
                    // leaving blank space.
                    matchHcpVISIBLEMatchHcpGONE = matchHasHcp ? View.VISIBLE : View.GONE;
                    matchPrivatePublicVISIBLEGONE = matchIsPrivate ? View.VISIBLE : View.GONE;
                    // read match.Divisions.size() > 0
                    matchDivisionsSizeGt0 = ((matchDivisions != null) ? matchDivisions.size() : 0) > 0;
            // A null list counts as size 0, so a null or empty friends or divisions list hides its
            // section.
            if ((dirtyFlags & 0x3L) != 0) {
                if(matchFriendsURLSizeGt0) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if(matchDivisionsSizeGt0) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            matchFriendsURLSizeMatchFriendsURLSizeGt0 = matchFriendsURLSizeGt0 ? View.VISIBLE : View.GONE;
            // The divisions container is shown according to the Divisions list size, not
            // DivisionsCounter, so a counter of 3 with an empty list still gives GONE.
            matchDivisionsCounterDivisionsCounterGt0Matc30 = matchDivisionsSizeGt0 ? View.VISIBLE : View.GONE;
        }
    // The view writes run only when bit 0x1 or 0x2 was pending, and those are the only bits the
    // field ever holds.
    if ((dirtyFlags & 0x3L) != 0) {

        // With a null match, matchLockState is null and is passed to the adapter unchanged.
        com.telvolin.widgets.util.BindingAdapters.setPlayCircleButtonState(this.buttonIcon, matchLockState);
        this.friendsView.setVisibility(matchFriendsURLSizeMatchFriendsURLSizeGt0);
        com.telvolin.widgets.util.BindingAdapters.setImageForMatch(this.mboundView1, matchImageURL);
        this.mboundView2.setVisibility(matchHcpVISIBLEMatchHcpGONE);
        this.mboundView3.setVisibility(matchPrivatePublicVISIBLEGONE);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, matchGames);
        this.mboundView7.setVisibility(matchDivisionsCounterDivisionsCounterGt0Matc30);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, matchTitle);
        // name shows the division count through the plural_divisions resource, not the title,
        // which goes to mboundView9. getQuantityString picks the plural form by
        // matchDivisionsCounter and formats it with the same number, so a counter of 3 selects the
        // plural entry for 3 and inserts 3.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, matchDivisionsJoined);
        // The same games string feeds two views: it goes unchanged into mboundView4 and through
        // setGamesPluralText into textGames.
        com.telvolin.widgets.util.BindingAdapters.setGamesPluralText(this.textGames, matchGames);
    }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): match
        flag 1 (0x2L): null
        flag 2 (0x4L): match.Divisions.size() > 0 ? VISIBLE : GONE
        flag 3 (0x8L): match.Divisions.size() > 0 ? VISIBLE : GONE
        flag 4 (0x10L): match.HasHcp ? VISIBLE : GONE
        flag 5 (0x20L): match.HasHcp ? VISIBLE : GONE
        flag 6 (0x40L): match.IsPrivate ? VISIBLE : GONE
        flag 7 (0x80L): match.IsPrivate ? VISIBLE : GONE
        flag 8 (0x100L): match.friendsURL.size() > 0 ? VISIBLE : GONE
        flag 9 (0x200L): match.friendsURL.size() > 0 ? VISIBLE : GONE
    flag mapping end*/
}
