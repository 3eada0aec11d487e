/*
 * Binds one nullable string, firstGameLogged, to the firstDateOfPlaying text view in a layout
 * whose root is a FrameLayout. The setter stores the value, raises a dirty bit under the object's
 * lock and requests a rebind. executeBindings later takes and clears the bits and writes the text
 * only when they call for it. The constructor ends with invalidateAll, so the first binding pass
 * always runs.
 */
package com.telvolin.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ItemGamesFooterBindingImpl extends ItemGamesFooterBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final FrameLayout mboundView0;
    /**
     * Starts at -1 so every bit reads dirty until the constructor's invalidateAll narrows it; it
     * is read and written only while holding this object's monitor.
     */
    private long mDirtyFlags = -1L;

    public ItemGamesFooterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots are collected: index 0 holds the root frame and index 1 the text view; with no
        // includes and no id map, no other views are gathered.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemGamesFooterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            );
        this.firstDateOfPlaying.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full rebind, 0x1 the firstGameLogged variable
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
        // Any id other than 36 leaves the binding untouched and returns false, so a caller can
        // tell that the variable does not belong to this layout.
        if (36 == variableId) {
            setFirstGameLogged((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFirstGameLogged(@Nullable String FirstGameLogged) {
        this.mFirstGameLogged = FirstGameLogged;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(36);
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
            mDirtyFlags = 0;
        }
        String firstGameLogged = mFirstGameLogged;

        // 0x3 covers both bits: after setFirstGameLogged alone the flags are 0x1, and 0x1 & 0x3 =
        // 1, so the text is written; with flags at 0 the view is not touched.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.firstDateOfPlaying, firstGameLogged);
        }
    }
}
