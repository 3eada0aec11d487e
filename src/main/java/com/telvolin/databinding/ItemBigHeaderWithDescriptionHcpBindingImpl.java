/*
 * Fills the header item's text views from a BigHeaderHCP. Setting the item or calling
 * invalidateAll raises a bit in mDirtyFlags and requests a rebind. executeBindings later takes and
 * clears those bits under the lock. If either of the two low bits is set, it reads the header
 * text, description and short description and pushes them into the three text views, sending the
 * long description through a project formatting adapter.
 */
package com.telvolin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telvolin.R;

public class ItemBigHeaderWithDescriptionHcpBindingImpl extends ItemBigHeaderWithDescriptionHcpBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array for views that are found by id; here the
        // image view goes to slot 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageViewBigHeaderShape, 4);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemBigHeaderWithDescriptionHcpBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the number of slots mapBindings fills: slot 0 is the root LinearLayout, slots 1 to
        // 3 are the text views and slot 4 is the image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemBigHeaderWithDescriptionHcpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base constructor's order, not slot order: the header text is
        // slot 1, the long description slot 3 and the short description slot 2. A local field
        // count of zero means no observable fields are watched.
        super(bindingComponent, root, 0
            , (com.google.android.material.imageview.ShapeableImageView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tags these views carried while the bindings were mapped are cleared so they do not
        // stay on the views.
        this.mboundView0.setTag(null);
        this.textViewBigHeader.setTag(null);
        this.textViewImageDescription.setTag(null);
        this.textViewImageDescriptionShort.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first bind writes the current item's texts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing is enough, because executeBindings rebinds whenever
                // either of the low two bits is set.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any bit remains, including the all-ones start value before the
            // first bind.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only this one variable id is accepted, and it is the same id announced in
        // notifyPropertyChanged. Any other id returns false, so the caller learns this binding has
        // no such variable.
        if (62 == variableId) {
            setItemBigHeaderHCP((com.telvolin.model.hcp.BigHeaderHCP) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItemBigHeaderHCP(@Nullable com.telvolin.model.hcp.BigHeaderHCP ItemBigHeaderHCP) {
        this.mItemBigHeaderHCP = ItemBigHeaderHCP;
        synchronized(this) {
            // Example: after a bind has cleared the flags to 0, this makes them 0x1, which passes
            // the 0x3 test in executeBindings and refreshes all three texts.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a field change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under the lock means a set that arrives during binding raises a
            // fresh bit and gets its own rebind instead of being lost.
            mDirtyFlags = 0;
        }
        com.telvolin.model.hcp.BigHeaderHCP itemBigHeaderHCP = mItemBigHeaderHCP;
        java.lang.String itemBigHeaderHCPGetDescription = null;
        java.lang.String itemBigHeaderHCPGetHeaderText = null;
        java.lang.String itemBigHeaderHCPGetDescriptionShort = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves all three strings null, and the three text views then receive
                // null instead of keeping earlier text.
                if (itemBigHeaderHCP != null) {
                    // read itemBigHeaderHCP.description
                    itemBigHeaderHCPGetDescription = itemBigHeaderHCP.getDescription();
                    // read itemBigHeaderHCP.headerText
                    itemBigHeaderHCPGetHeaderText = itemBigHeaderHCP.getHeaderText();
                    // read itemBigHeaderHCP.descriptionShort
                    itemBigHeaderHCPGetDescriptionShort = itemBigHeaderHCP.getDescriptionShort();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewBigHeader, itemBigHeaderHCPGetHeaderText);
            com.telvolin.widgets.util.BindingAdapters.setFormattedText(this.textViewImageDescription, itemBigHeaderHCPGetDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewImageDescriptionShort, itemBigHeaderHCPGetDescriptionShort);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemBigHeaderHCP
        flag 1 (0x2L): null
    flag mapping end*/
}
