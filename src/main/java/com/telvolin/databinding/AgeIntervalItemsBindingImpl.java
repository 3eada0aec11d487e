/*
 * Concrete binding for age_interval_items that records in a bit mask which bound values have
 * changed and writes them into the two text views on the next executeBindings pass. Each setter
 * sets its bit and requests a rebind. executeBindings then copies and clears the mask under the
 * lock and updates only the views whose bit, or the invalidate-all bit, is set. The bits are 0x1
 * for the title, 0x2 for the subtitle and 0x4 for everything.
 */
package com.telvolin.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class AgeIntervalItemsBindingImpl extends AgeIntervalItemsBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Starts with every bit set, and the constructor narrows it to the invalidate-all bit before
     * any pass can run.
     */
    private long mDirtyFlags = -1L;

    public AgeIntervalItemsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 3 views from the tree into an array whose indexes the private
        // constructor relies on.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private AgeIntervalItemsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {

        // Index 2 is passed as the subtitle view and index 1 as the title view; swapping them
        // would put each text into the other's view.
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[0]
                , (TextView) bindings[2]
                , (TextView) bindings[1]
        );
        this.container.setTag(null);
        this.txtSubtitle.setTag(null);
        this.txtTitle.setTag(null);

        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills both texts even if no setter
        // has been called yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, replacing any pending bits; nothing is lost, because 0x4
            // already forces both views to update.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero mask counts as pending, including the invalidate-all bit on its own.
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The binding accepts only 127 (title) and 119 (subtitle); any other id returns false. A
        // value that is not a String fails the cast.
        if (127 == variableId) {
            setTitle((String) variable);
        }
        else if (119 == variableId) {
            setSubtitle((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setTitle(@Nullable String Title) {
        // Stores the value first, then sets bit 0x1, so the next pass updates txtTitle with this
        // string.
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of property 127 are told about the change before the view update is scheduled.
        notifyPropertyChanged(127);
        super.requestRebind();
    }
    public void setSubtitle(@Nullable String Subtitle) {
        this.mSubtitle = Subtitle;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(119);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so there are no observed fields whose changes would need
        // handling.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setter that runs during this pass sets
            // fresh bits for the next pass, and those bits are kept.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String Title = mTitle;
        java.lang.String Subtitle = mSubtitle;
        // 0x6 is subtitle (0x2) or invalidate-all (0x4). Example: after only setTitle the mask is
        // 0x1, and 0x1 & 0x6 = 0, so txtSubtitle is left alone.
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtSubtitle, Subtitle);
        }
        // 0x5 is title (0x1) or invalidate-all (0x4). Right after construction the mask is 0x4,
        // which passes both checks, so both views are set.
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtTitle, Title);
        }
    }
    /* flag mapping
        flag 0 (0x1L): Title
        flag 1 (0x2L): Subtitle
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
