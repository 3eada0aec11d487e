/*
 * Implements the stat-comparison binding by mapping the layout's seven views into slots, keeping
 * the three string properties and writing each into its own label. Each setter sets one bit of
 * mDirtyFlags and requests a rebind. executeBindings snapshots and clears the bits under the lock
 * and updates only the labels whose own bit, or the full-invalidation bit, is set. The progress
 * bars and guideline are exposed but never written here, and no child fields are observed.
 */
package com.telvolin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telvolin.R;

public class ItemAverageStatComparisonBindingImpl extends ItemAverageStatComparisonBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts; three views are found by id and placed in slots 4 to 6, after the
        // tagged root (0), title (1) and the two value labels (2 and 3).
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guideline, 4);
        sViewsWithIds.put(R.id.currentUserBar, 5);
        sViewsWithIds.put(R.id.otherUserBar, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public ItemAverageStatComparisonBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemAverageStatComparisonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local-field count 0: nothing is observed, so onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (com.telvolin.widgets.progress.TelvolinProgressBar) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (com.telvolin.widgets.progress.TelvolinProgressBar) bindings[6]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        // Clears the tags the layout used for slot lookup on each tagged view before the first
        // bind.
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The field initializer runs before this constructor body, so this 0x8 replaces
                // the all-ones start value; 0x8 is part of every mask in executeBindings.
                mDirtyFlags = 0x8L;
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
        // Dispatches by variable id to the matching setter; an id not listed returns false, and a
        // non-String value throws ClassCastException at the cast.
        if (127 == variableId) {
            setTitle((String) variable);
        }
        else if (139 == variableId) {
            setValueForCurrentUser((String) variable);
        }
        else if (140 == variableId) {
            setValueForOtherUser((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(127);
        super.requestRebind();
    }
    @Override
    public void setValueForCurrentUser(@Nullable String ValueForCurrentUser) {
        this.mValueForCurrentUser = ValueForCurrentUser;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(139);
        super.requestRebind();
    }
    @Override
    public void setValueForOtherUser(@Nullable String ValueForOtherUser) {
        this.mValueForOtherUser = ValueForOtherUser;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(140);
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
        java.lang.String title = mTitle;
        java.lang.String valueForCurrentUser = mValueForCurrentUser;
        java.lang.String valueForOtherUser = mValueForOtherUser;

        // 0xa is the current-user bit 0x2 plus the full bit 0x8. Example: after
        // setValueForOtherUser alone the flags are 0x4, so 0x4 & 0xa is 0 and this label is
        // skipped, while 0x4 & 0xc updates mboundView3.
        if ((dirtyFlags & 0xaL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, valueForCurrentUser);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, valueForOtherUser);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, title);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): valueForCurrentUser
        flag 2 (0x4L): valueForOtherUser
        flag 3 (0x8L): null
    flag mapping end*/
}
