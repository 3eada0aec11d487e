/*
 * Implements the item_legend_hcp binding by mapping the layout's three views, tracking which
 * inputs changed in a dirty-flag bitmask, and pushing the LegendHCP item's image id and
 * description into the views when bindings execute. setItemLegendHCP and invalidateAll only mark
 * flags and request a rebind. executeBindings later takes the flags under the lock, clears them,
 * and applies values if either flag was set. Flag reads and writes share the instance monitor, so
 * a set made while bindings run is kept for the next pass.
 */
package com.telvolin.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.telvolin.model.hcp.LegendHCP;
import com.telvolin.widgets.util.BindingAdapters;

public class ItemLegendHcpBindingImpl extends ItemLegendHcpBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts and no extra id-only views, so mapBindings finds views by tag alone.
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final LinearLayout rootLinearLayout;

    public ItemLegendHcpBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: index 0 is the root LinearLayout, 1 the image view, 2 the description
        // TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemLegendHcpBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            );
        // The tags are only needed for mapBindings to locate views; clearing them leaves the views
        // as a plain layout would.
        this.imageViewDescription.setTag(null);
        this.rootLinearLayout = (LinearLayout) bindings[0];
        this.rootLinearLayout.setTag(null);
        this.textViewImageDescription.setTag(null);
        // Stores this binding on the root so it can be looked up again from the view.
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills the views even if no item is
        // ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 replaces the initial all-ones value; 0x2 alone is enough because
                // executeBindings tests 0x3.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit means executeBindings has work, including a set made after the
            // last pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 65 is handled; any other id leaves the binding unchanged and returns
        // false so the caller knows it was not applied.
        if (65 == variableId) {
            setItemLegendHCP((LegendHCP) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemLegendHCP(@Nullable LegendHCP ItemLegendHCP) {
        // The field is written before the flag is raised, so a pass that sees the flag also reads
        // the new item.
        this.mItemLegendHCP = ItemLegendHCP;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Fires the same id that setVariable accepts, so observers of this bindable property see
        // the change.
        notifyPropertyChanged(65);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The layout observes no local fields, since the superclass was given a count of zero, so
        // no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags together means a setter that runs during this pass sets
            // them again and gets its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String itemLegendHCPDescription = null;
        LegendHCP itemLegendHCP = mItemLegendHCP;
        int itemLegendHCPImageId = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item, the text stays null and the image id stays 0, so both views
                // are still updated and are cleared rather than kept.
                if (itemLegendHCP != null) {
                    // read itemLegendHCP.description
                    itemLegendHCPDescription = itemLegendHCP.getDescription();
                    // read itemLegendHCP.imageId
                    itemLegendHCPImageId = itemLegendHCP.getImageId();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Either flag, for example 0x1 after setItemLegendHCP or 0x2 after invalidateAll,
            // gives 0x1 & 0x3 or 0x2 & 0x3 nonzero, so both views are rewritten together.
            BindingAdapters.setImageWithCenterInside(this.imageViewDescription, itemLegendHCPImageId);
            TextViewBindingAdapter.setText(this.textViewImageDescription, itemLegendHCPDescription);
        }
    }
    /**
     * Starting with all bits set keeps hasPendingBindings true until the constructor's
     * invalidateAll narrows the flags to 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemLegendHCP
        flag 1 (0x2L): null
    flag mapping end*/
}
