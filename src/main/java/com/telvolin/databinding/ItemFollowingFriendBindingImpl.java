/*
 * Fills a following-friend row from a Friend model: setModel or setVariable stores the friend,
 * sets a dirty bit under the instance lock and requests a rebind, and executeBindings later reads
 * the avatar and name once and hands them to the views. Every view in the layout carries a binding
 * expression, so no id-only view map is needed and the three views take slots 0 to 2.
 */
package com.telvolin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemFollowingFriendBindingImpl extends ItemFollowingFriendBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    public ItemFollowingFriendBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // sViewsWithIds is null because all three views are located through their binding tags
        // rather than through ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemFollowingFriendBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is the avatar, slot 0 the root container and slot 2 the name, in the order the
        // base constructor expects them.
        super(bindingComponent, root, 0
            , (com.telvolin.widgets.UserAvatarView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            );
        this.avatarContainer.setTag(null);
        this.itemContainer.setTag(null);
        this.name.setTag(null);
        setRootTag(root);
        // Forces a first bind so the name and avatar are written even if setModel is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting 0x2 passes the 0x3 test in executeBindings, so the next pass rewrites
                // both views.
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
        // Only id 84, the id setModel also reports through notifyPropertyChanged, is accepted;
        // every other id returns false and leaves the binding unchanged.
        if (84 == variableId) {
            setModel((com.telvolin.model.tournament.Friend) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.telvolin.model.tournament.Friend Model) {
        // The model is stored before the dirty bit is raised, so the scheduled pass reads the new
        // friend.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(84);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Friend is not observed, so changes inside an already bound friend do not reach the views
        // until setModel is called again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock keeps a setModel call made during this
            // pass from being dropped; it raises a new bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.telvolin.model.tournament.Friend model = mModel;
        java.lang.String modelAvatar = null;
        java.lang.String modelName = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null model leaves both avatar and name null, and those nulls are still written
                // to the views below, clearing whatever the row showed before.
                if (model != null) {
                    // read model.avatar
                    modelAvatar = model.getAvatar();
                    // read model.name
                    modelName = model.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The name goes to the avatar adapter as well as to the text view, so both views
            // change together from the same model read.
            com.telvolin.widgets.util.BindingAdapters.setAvatarUrl(this.avatarContainer, modelAvatar, modelName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, modelName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
