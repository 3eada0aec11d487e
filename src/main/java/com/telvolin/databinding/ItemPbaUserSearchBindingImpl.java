/*
 * Keeps a search-result row's avatar and name views in step with a ComparisonBowler model.
 * setModel stores the model, sets dirty bit 0x1 and requests a rebind, while invalidateAll sets
 * bit 0x2. executeBindings later takes and clears those bits under the object's lock, and if
 * either is set it reads the name and avatar URL and pushes them to the views. mDirtyFlags is the
 * only state the setters and the binding pass share, so every access to it is synchronized.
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
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.telvolin.model.pba.ComparisonBowler;
import com.telvolin.widgets.UserAvatarView;
import com.telvolin.widgets.util.BindingAdapters;

public class ItemPbaUserSearchBindingImpl extends ItemPbaUserSearchBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Starts with every bit set, so the binding counts as pending until the constructor's
     * invalidateAll narrows it to 0x2.
     */
    private long mDirtyFlags = -1L;

    public ItemPbaUserSearchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers the root and its two bound children into a 3-slot array whose
        // indices match the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemPbaUserSearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (UserAvatarView) bindings[1]
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[2]
            );
        this.avatarContainer.setTag(null);
        this.itemContainer.setTag(null);
        this.name.setTag(null);
        setRootTag(root);
        // Requests the first binding pass, so the views are written even before any model is set.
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
        // Only id 84 is accepted, and any other id returns false so the caller can tell the
        // variable does not belong to this layout.
        if (84 == variableId) {
            setModel((ComparisonBowler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable ComparisonBowler Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(84);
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
        String modelName = null;
        String modelAvatarUrl = null;
        ComparisonBowler Model = mModel;

        // Mask 0x3 covers both a new model (0x1) and a full invalidation (0x2). For example,
        // calling setModel after construction but before the first pass leaves 0x3, and both views
        // update once. With a null model, name and URL stay null and are still written, which
        // empties the row.
        if ((dirtyFlags & 0x3L) != 0) {
                if (Model != null) {
                    // read Model.name
                    modelName = Model.getName();
                    // read Model.avatarUrl
                    modelAvatarUrl = Model.getAvatarUrl();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The adapter receives the name as well as the URL, so the avatar view gets both
            // values from the same model read.
            BindingAdapters.setAvatarUrl(this.avatarContainer, modelAvatarUrl, modelName);
            TextViewBindingAdapter.setText(this.name, modelName);
        }
    }
}
