/*
 * Binds one nullable string to the friends text view inside a LinearLayout root, passing it
 * through BindingAdapters.setFormattedText. setFriends stores the value, sets dirty bit 0x1 and
 * requests a rebind, while invalidateAll sets bit 0x2. executeBindings later takes and clears the
 * bits under the object lock, and writes the text only if either bit was set. Only mDirtyFlags is
 * guarded by the lock; mFriends is written outside it.
 */
package com.telvolin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telvolin.R;

public class LayoutFriendsViewBindingImpl extends LayoutFriendsViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Values are slot indexes in the bindings array. Slot 0 is the root and slot 1 the friends
        // text view, found by tag, so the id'd views fill slots 2 to 5.
        sViewsWithIds.put(R.id.imagesContainer, 2);
        sViewsWithIds.put(R.id.firstUserImage, 3);
        sViewsWithIds.put(R.id.secondUserImage, 4);
        sViewsWithIds.put(R.id.thirdUserImage, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public LayoutFriendsViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the slot count, covering indexes 0 to 5 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LayoutFriendsViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[3]
            , (android.widget.FrameLayout) bindings[2]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tags that mapBindings used to locate these two views, after which the root
        // tag is set.
        this.mboundView0.setTag(null);
        this.textViewFriends.setTag(null);
        setRootTag(root);
        // Forces a first pass so the text view is written even if setFriends is never called, and
        // then receives null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs. Any pending 0x1 is replaced, which is harmless
                // because the 0x3 mask in executeBindings covers both bits.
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
        // Only this id is handled. Any other id returns false and nothing is stored.
        if (39 == variableId) {
            // A non-null value that is not a String throws ClassCastException here.
            setFriends((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFriends(@Nullable java.lang.String Friends) {
        this.mFriends = Friends;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Uses the same id that setVariable matches on.
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits together means a setter that runs during this pass sets a
        // fresh bit and schedules another pass, instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String Friends = mFriends;
        // For example, after setFriends the flags are 0x1, and 0x1 & 0x3 is nonzero, so the text
        // is rewritten.
        if ((dirtyFlags & 0x3L) != 0) {
            com.telvolin.widgets.util.BindingAdapters.setFormattedText(this.textViewFriends, Friends);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): friends
        flag 1 (0x2L): null
    flag mapping end*/
}
