/*
 * Implements the match item details binding by keeping one bit per property in a dirty mask and
 * pushing only the changed values into the views. Each setter stores its value, ORs in its bit
 * under the instance lock, notifies listeners with its numeric property id and schedules a rebind.
 * setVariable routes the same ids to these setters. When executeBindings runs, it snapshots and
 * clears the mask, then updates the cover image through BindingAdapters.setImageForMatch and the
 * five text views through TextViewBindingAdapter.setText. The constructor maps nine view slots and
 * calls invalidateAll, so the first pass binds everything.
 */
package com.telvolin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telvolin.R;
import com.telvolin.widgets.util.BindingAdapters;

@SuppressWarnings("unused")
public class SectionMatchItemDetailsBindingImpl extends SectionMatchItemDetailsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only guideline and posText are listed here, pinned to slots 7 and 8. The constructor
        // reads the bound views from slots 0 to 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guideline, 7);
        sViewsWithIds.put(R.id.posText, 8);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;

    public SectionMatchItemDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots cover the highest index used, 8, plus slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private SectionMatchItemDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 7, 1, 8, 2 and 6 go to the base class as guideline, cover image, posText, posValue
        // and title. Slots 0, 3, 4 and 5 stay here as the root frame and the time, games and
        // players text views.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[7]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            );
        // Clears the tag on each view read from slots 0 to 6. guideline and posText, which come
        // from the id table, are left untouched.
        this.matchCoverImage.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.posValue.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // Makes the first pass write every property, including the initial null values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough because bit 0x40 is part of every mask tested in
                // executeBindings (0x41 through 0x60), so it already covers any property bits it
                // overwrites.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero mask means a setter or invalidateAll has run since executeBindings last
            // cleared it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each id matches the one its setter passes to notifyPropertyChanged. Values are cast to
        // String, so a non-String value for a known id throws ClassCastException. An unknown id
        // changes nothing and returns false.
        if (80 == variableId) {
            setMatchTitle((String) variable);
        }
        else if (57 == variableId) {
            setImageUrl((String) variable);
        }
        else if (136 == variableId) {
            setUserPosition((String) variable);
        }
        else if (98 == variableId) {
            setPlayers((String) variable);
        }
        else if (44 == variableId) {
            setGames((String) variable);
        }
        else if (126 == variableId) {
            setTimeRemaining((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMatchTitle(@Nullable String MatchTitle) {
        this.mMatchTitle = MatchTitle;
        synchronized(this) {
            // Bit 0x1 is tested only by mask 0x41, so this change rewrites just the title view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(80);
        super.requestRebind();
    }
    @Override
    public void setImageUrl(@Nullable String ImageUrl) {
        this.mImageUrl = ImageUrl;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }
    @Override
    public void setUserPosition(@Nullable String UserPosition) {
        this.mUserPosition = UserPosition;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(136);
        super.requestRebind();
    }
    @Override
    public void setPlayers(@Nullable String Players) {
        this.mPlayers = Players;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(98);
        super.requestRebind();
    }
    @Override
    public void setGames(@Nullable String Games) {
        this.mGames = Games;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }
    @Override
    public void setTimeRemaining(@Nullable String TimeRemaining) {
        this.mTimeRemaining = TimeRemaining;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(126);
        super.requestRebind();
    }

    /**
     * The base constructor got a local field count of 0, so no observable objects are tracked and
     * there is never a field change to handle.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the mask under the lock means a setter that runs while the views are
        // being updated sets a fresh bit and gets its own pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String matchTitle = mMatchTitle;
        java.lang.String imageUrl = mImageUrl;
        java.lang.String userPosition = mUserPosition;
        java.lang.String players = mPlayers;
        java.lang.String games = mGames;
        java.lang.String timeRemaining = mTimeRemaining;

        // Example: after only setGames, the mask is 0x10. 0x10 & 0x42 is 0, so the image is
        // skipped, and only the 0x50 test passes, rewriting the games view. After invalidateAll
        // the mask is 0x40 and every test passes.
        if ((dirtyFlags & 0x42L) != 0) {
            BindingAdapters.setImageForMatch(this.matchCoverImage, imageUrl);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, timeRemaining);
        }
        if ((dirtyFlags & 0x50L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, games);
        }
        if ((dirtyFlags & 0x48L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, players);
        }
        if ((dirtyFlags & 0x44L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.posValue, userPosition);
        }
        if ((dirtyFlags & 0x41L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, matchTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): matchTitle
        flag 1 (0x2L): imageUrl
        flag 2 (0x4L): userPosition
        flag 3 (0x8L): players
        flag 4 (0x10L): games
        flag 5 (0x20L): timeRemaining
        flag 6 (0x40L): null
    flag mapping end*/
}
