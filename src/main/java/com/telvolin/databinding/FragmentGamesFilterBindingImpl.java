/*
 * Concrete binding for the games filter layout. It maps the layout's views into a six-slot array
 * and keeps a dirty-flag word recording which inputs changed since the last pass. setLastGames
 * sets bit 0x1 and invalidateAll sets 0x2, and both then request a rebind. executeBindings later
 * snapshots and clears the flags and writes the count into textViewGamesCount. mDirtyFlags is only
 * read or written inside synchronized(this).
 */
package com.telvolin.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telvolin.R;

public class FragmentGamesFilterBindingImpl extends FragmentGamesFilterBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Gives the slot of each view that is found by id. Slot 0 is the root layout and slot 1 is
        // the count text, which is absent here and has its tag cleared in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textViewGames, 2);
        sViewsWithIds.put(R.id.decrease, 3);
        sViewsWithIds.put(R.id.textVieLastGames, 4);
        sViewsWithIds.put(R.id.increase, 5);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public FragmentGamesFilterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills six slots, 0 through 5, one per view of the layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentGamesFilterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields because lastGames is a plain Integer with nothing to observe. The
        // array indices must match sViewsWithIds; for example, decrease is slot 3 and increase is
        // slot 5.
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[3]
            , (android.widget.ImageButton) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textViewGamesCount.setTag(null);
        setRootTag(root);
        // Forces a first pass, so the count text is set even if setLastGames is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing. Any pending 0x1 is still covered, because
                // executeBindings tests both bits together through the 0x3 mask.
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
        // 67: lastGames
        if (67 == variableId) {
            // A value that is not an Integer throws ClassCastException here. Any other id returns
            // false, which tells the caller that this binding does not own that variable.
            setLastGames((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLastGames(@Nullable Integer LastGames) {
        this.mLastGames = LastGames;
        synchronized(this) {
            // The field is written just before, outside the lock. Only the flag update is guarded.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(67);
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
            // Snapshot and clear happen in one locked step. A setter that runs during this pass
            // sets a fresh flag for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer lastGames = mLastGames;
        java.lang.String lastGamesJavaLangObjectNull = null;

        // Runs for a new lastGames (0x1) or a full refresh (0x2). safeUnbox turns null into 0, so
        // a null count shows "0", and a count of 12 shows "12".
        if ((dirtyFlags & 0x3L) != 0) {
            // read String.valueOf(lastGames)
            lastGamesJavaLangObjectNull = java.lang.String.valueOf(androidx.databinding.ViewDataBinding.safeUnbox(lastGames));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewGamesCount, lastGamesJavaLangObjectNull);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): lastGames
        flag 1 (0x2L): null
    flag mapping end*/
}
