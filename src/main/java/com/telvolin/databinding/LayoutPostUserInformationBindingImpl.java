/*
 * Concrete binding for layout_post_user_information. It finds the root LinearLayout and the two
 * views with ids in one pass over the inflated tree, then tracks changes in a bit mask. setModel
 * and setFormatter store the value, set their bit, notify observers and request a rebind, while
 * invalidateAll sets the full-rebind bit. executeBindings takes the mask and clears it under the
 * object lock. No view in this layout is written from model or formatter, so a rebind only empties
 * the pending state.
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
 * Binds layout_post_user_information.
 */
public class LayoutPostUserInformationBindingImpl extends LayoutPostUserInformationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slot 0 is the root, so the three
        // slots are root, avatar view and options text.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageViewPlayer, 1);
        sViewsWithIds.put(R.id.postOptions, 2);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public LayoutPostUserInformationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LayoutPostUserInformationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means no observable fields are watched, which is why onFieldChange
        // returns false for every id.
        super(bindingComponent, root, 0
            , (com.telvolin.widgets.SubscriptionAwareUserAvatarView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the root's tag removes the marker used while mapping views; setRootTag then
        // stores this binding on the root so DataBindingUtil.getBinding can return it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR: afterwards the mask is exactly 0x4 (everything
                // stale), whatever model or formatter bits were pending.
                mDirtyFlags = 0x4L;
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
        // Any id other than BR.model or BR.formatter yields false, telling the caller the variable
        // does not belong to this layout.
        if (BR.model == variableId) {
            setModel((com.telvolin.view.feed.new_.vmodel.repository.model.PostItem) variable);
        }
        else if (BR.formatter == variableId) {
            setFormatter((com.telvolin.helper.FeedsHelper) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setModel(@Nullable com.telvolin.view.feed.new_.vmodel.repository.model.PostItem model) {
        this.mModel = model;
        synchronized(this) {
            // OR keeps a pending formatter bit; for example, with 0x2 already set, the mask
            // becomes 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    public void setFormatter(@Nullable com.telvolin.helper.FeedsHelper formatter) {
        this.mFormatter = formatter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.formatter);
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
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): formatter
        flag 2 (0x4L): null
    flag mapping end*/
}
