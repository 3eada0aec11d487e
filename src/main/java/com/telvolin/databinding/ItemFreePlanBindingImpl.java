/*
 * Writes a subscription name into the plan-name text of a free-plan item. setSubscriptionName or
 * setVariable stores the string, raises a dirty bit under the instance lock and requests a rebind,
 * and executeBindings copies the stored string into the text view. The image and benefits
 * container have ids but no expressions, so they are found through the id map and never written
 * here.
 */
package com.telvolin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telvolin.R;

public class ItemFreePlanBindingImpl extends ItemFreePlanBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The image and benefits container get slots 2 and 3 by id, after slot 0 for the root and
        // slot 1 for the plan name, which carry binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageViewActivePlan, 2);
        sViewsWithIds.put(R.id.benefitsContainer, 3);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootContainer;

    public ItemFreePlanBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots cover indices 0 to 3 from the id map and the tagged views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemFreePlanBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.rootContainer = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Only the tagged views have their tags cleared; the two views found by id carry no
        // binding tag.
        this.rootContainer.setTag(null);
        this.planName.setTag(null);
        setRootTag(root);
        // Makes the first pass write planName, so it shows null text until a name is set rather
        // than the layout's own text.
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
        // Only id 117, the id setSubscriptionName reports through notifyPropertyChanged, is
        // handled; any other id returns false.
        if (117 == variableId) {
            setSubscriptionName((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSubscriptionName(@Nullable java.lang.String SubscriptionName) {
        // The field is written before the dirty bit, so the pass scheduled by requestRebind reads
        // the new name.
        this.mSubscriptionName = SubscriptionName;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(117);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A String has no observable fields, so nothing but the setter can cause a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags under the lock lets a setter that runs during this
            // pass raise a new bit for the following pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String subscriptionName = mSubscriptionName;

        // Either bit, a new name (0x1) or a full invalidation (0x2), rewrites the text; with no
        // name set the text view receives null.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.planName, subscriptionName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): subscriptionName
        flag 1 (0x2L): null
    flag mapping end*/
}
