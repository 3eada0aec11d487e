/*
 * Binds item_stats_small_ongoing_matches: a LinearLayout root and a TextView that shows the
 * match's challenge title. setMatch or setVariable stores the model and sets bit 0x1.
 * invalidateAll sets 0x2. Both request a rebind. executeBindings takes the flags under the lock
 * and reads the title only if either bit is set, then writes it to the TextView. A null model or
 * null title puts null into the text.
 */
package com.telvolin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telvolin.BR;
import com.telvolin.R;

/**
 * Binds item_stats_small_ongoing_matches.
 */
public class ItemStatsSmallOngoingMatchesBindingImpl extends ItemStatsSmallOngoingMatchesBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Without an id map, the two slots passed to mapBindings hold only the views the layout
        // marks for binding: the root in 0 and the TextView in 1.
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public ItemStatsSmallOngoingMatchesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemStatsSmallOngoingMatchesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        // Each bound view's tag is cleared after it is taken from the array, before setRootTag
        // stores this binding on the root.
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Sets exactly 0x2, so the first pass writes the text even if setMatch is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only BR.match is handled. Other ids return false and change nothing.
        if (BR.match == variableId) {
            setMatch((com.telvolin.view.profile.bowler_stats.matches.adapter.MatchItemModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setMatch(@Nullable com.telvolin.view.profile.bowler_stats.matches.adapter.MatchItemModel match) {
        this.mMatch = match;
        synchronized(this) {
            // The OR keeps bits already set. For example, an invalidated binding holding 0x2 moves
            // to 0x3, and either bit alone triggers the write.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.match);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Zeroing under the lock lets a setMatch on another thread during this pass set a
            // fresh bit for the next one.
            mDirtyFlags = 0;
        }
        // mMatch is read once into a local, so both the null check and the getter use the same
        // object even if setMatch runs meanwhile.
        com.telvolin.view.profile.bowler_stats.matches.adapter.MatchItemModel match = mMatch;
        java.lang.String matchChallengeTitle = null;

        // The mask 0x3 covers both defined bits. For example, after the constructor 0x2 & 0x3 = 2,
        // which is nonzero, and after setMatch 0x3 & 0x3 = 3.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null model, matchChallengeTitle stays null and that null is what setText
                // receives.
                if (match != null) {
                    // read match.challengeTitle
                    matchChallengeTitle = match.getChallengeTitle();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, matchChallengeTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): match
        flag 1 (0x2L): null
    flag mapping end*/
}
