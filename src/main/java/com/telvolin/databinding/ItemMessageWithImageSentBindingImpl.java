/*
 * Binds one sent-image message to its row views. The constructor maps the inflated tree into a
 * nine-slot array, passes the views to the parent binding and schedules a first pass. setMessage
 * stores the message and sets dirty bit 0x1, and invalidateAll sets bit 0x2. executeBindings then
 * takes and clears those bits under the lock, reads the full image, thumbnail and text from the
 * message, and passes them to two static binding adapters. mDirtyFlags is the only state that
 * setters and the binding pass share.
 */
package com.telvolin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telvolin.R;

public class ItemMessageWithImageSentBindingImpl extends ItemMessageWithImageSentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only slots 3 to 8 are found by layout id; slot 0 is the root, and slots 1 and 2 are the
        // two bound views whose tags the constructor clears.
        sViewsWithIds.put(R.id.itemMessageDateTextView, 3);
        sViewsWithIds.put(R.id.messageContainer, 4);
        sViewsWithIds.put(R.id.downloadingGifImageView, 5);
        sViewsWithIds.put(R.id.imageViewMessageErrorState, 6);
        sViewsWithIds.put(R.id.loadingGifImageView, 7);
        sViewsWithIds.put(R.id.textViewMessageStatus, 8);
    }

    public ItemMessageWithImageSentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the size of the bindings array, one slot for each index from 0 to 8 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemMessageWithImageSentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because no observable objects are watched, which matches the
        // empty switch in onFieldChange. The casts must follow the parent constructor's parameter
        // order, not slot order.
        super(bindingComponent, root, 0
            , (pl.droidsonroids.gif.GifImageView) bindings[5]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (pl.droidsonroids.gif.GifImageView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.TextView) bindings[8]
            );
        // Tags on the three bound views are cleared once mapping has used them. setRootTag then
        // links the root view back to this binding.
        this.imageViewImageSent.setTag(null);
        this.itemMessageBodyTextView.setTag(null);
        this.itemMessageParent.setTag(null);
        setRootTag(root);
        // This runs the first pass even if no message is ever set, so the adapters receive null
        // values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough because bit 0x2 alone passes every 0x3 check in
                // executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones starting value of mDirtyFlags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 83 is the id that setMessage also reports to notifyPropertyChanged. Any other id returns
        // false, so generic callers can tell the variable was not accepted.
        if (83 == variableId) {
            setMessage((com.telvolin.view.messages.database.models.Message) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMessage(@Nullable com.telvolin.view.messages.database.models.Message Message) {
        this.mMessage = Message;
        synchronized(this) {
            // Setting the bit under the lock lets a concurrent executeBindings either see it now
            // or leave it for the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(83);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing in one locked step means a setter that runs after this point
            // sets fresh bits and gets a pass of its own.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.telvolin.view.messages.database.models.Message mMessage = this.mMessage;
        java.lang.String messageMessage = null;
        byte[] messageFullImage = null;
        java.lang.String messageThumbnail = null;

        // Mask 0x3 is the message bit or the invalidate bit. If the message is null, all three
        // locals stay null; for example, setMessage(null) passes null text to the body adapter.
        if ((dirtyFlags & 0x3L) != 0) {
                if (mMessage != null) {
                    // read message.fullImage
                    messageFullImage = mMessage.getFullImage();
                    // read message.thumbnail
                    messageThumbnail = mMessage.getThumbnail();
                    // read message.message
                    messageMessage = mMessage.getMessage();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Image and text are set together because both depend on the same bits.
            com.telvolin.widgets.util.BindingAdapters.setImageInformation(this.imageViewImageSent, messageFullImage, messageThumbnail);
            com.telvolin.widgets.util.BindingAdapters.setTextForView(this.itemMessageBodyTextView, messageMessage);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): message
        flag 1 (0x2L): null
    flag mapping end*/
}
