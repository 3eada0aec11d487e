/*
 * Fills the header-with-description layout from one SmallHeaderHCP model. The constructor maps
 * four views, clears their tags and calls invalidateAll. setItemDescriptionHCP stores the model,
 * sets dirty bit 0x1 and requests a rebind. executeBindings takes and clears the dirty bits under
 * the lock, then reads image id, description, header and ratio from the model, or keeps defaults
 * when the model is null. It pushes those values to the image and text views. Either bit, model
 * change or full invalidate (0x2), triggers the same full write.
 */
package com.telvolin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemHeaderWithDescriptionHcpBindingImpl extends ItemHeaderWithDescriptionHcpBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemHeaderWithDescriptionHcpBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps four views from the root; their positions in the bindings array decide which cast
        // below receives which view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemHeaderWithDescriptionHcpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 is the shaped image, slot 3 the description text, slot 1 the header text and slot
        // 0 the root LinearLayout.
        super(bindingComponent, root, 0
            , (com.google.android.material.imageview.ShapeableImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        // The tags were used to locate these views during mapping; now that the fields hold them,
        // the tags are cleared to null.
        this.imageViewHeaderShape.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textViewDescription.setTag(null);
        this.textViewHeader.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any earlier bits with the invalidate bit; 0x2 & 0x3 is non-zero, so the
                // next executeBindings still writes every view.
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
        // Only the one variable id this binding knows is applied; any other id returns false so
        // the caller can tell it was ignored.
        if (63 == variableId) {
            setItemDescriptionHCP((com.telvolin.model.hcp.SmallHeaderHCP) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemDescriptionHCP(@Nullable com.telvolin.model.hcp.SmallHeaderHCP ItemDescriptionHCP) {
        this.mItemDescriptionHCP = ItemDescriptionHCP;
        // OR keeps any invalidate bit already pending, so a later executeBindings sees both
        // changes.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners hear of the property change first; the views are then updated by the rebind,
        // which reads whatever model is current when it runs.
        notifyPropertyChanged(63);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a set that arrives while the views are being
        // written raises a fresh bit and gets its own rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.telvolin.model.hcp.SmallHeaderHCP itemDescriptionHCP = mItemDescriptionHCP;
        // These defaults apply when the model is null: image id 0, null texts and ratio 0f.
        int itemDescriptionHCPImageId = 0;
        java.lang.String itemDescriptionHCPDescription = null;
        java.lang.String itemDescriptionHCPHeader = null;
        float itemDescriptionHCPRatio = 0f;

        // Mask 0x3 covers both the model bit and the invalidate bit; after a set, dirtyFlags is
        // 0x1 and 0x1 & 0x3 = 1, so the model is read.
        if ((dirtyFlags & 0x3L) != 0) {



                if (itemDescriptionHCP != null) {
                    // read itemDescriptionHCP.imageId
                    itemDescriptionHCPImageId = itemDescriptionHCP.getImageId();
                    // read itemDescriptionHCP.description
                    itemDescriptionHCPDescription = itemDescriptionHCP.getDescription();
                    // read itemDescriptionHCP.header
                    itemDescriptionHCPHeader = itemDescriptionHCP.getHeader();
                    // read itemDescriptionHCP.ratio
                    itemDescriptionHCPRatio = itemDescriptionHCP.getRatio();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The ratio and the image id both go to the same image view through project adapters,
            // with the height set before the image.
            com.telvolin.widgets.util.BindingAdapters.setImageHeight(this.imageViewHeaderShape, itemDescriptionHCPRatio);
            com.telvolin.widgets.util.BindingAdapters.setImageById(this.imageViewHeaderShape, itemDescriptionHCPImageId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewDescription, itemDescriptionHCPDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewHeader, itemDescriptionHCPHeader);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemDescriptionHCP
        flag 1 (0x2L): null
    flag mapping end*/
}
