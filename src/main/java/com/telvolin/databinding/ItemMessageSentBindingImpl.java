/*
 * Fills the sent-message binding from a view tree with a LinearLayout root and four views found by
 * id, and tracks one Message. setMessage assigns the message, raises dirty bit 0x1, notifies
 * observers and requests a pass, while invalidateAll raises bit 0x2. executeBindings reads and
 * clears the flags under the lock. When either bit was set, it copies the message text, or null,
 * into the body TextView. The other three views are only handed to the parent.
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
 * Binds item_message_sent.
 */
public class ItemMessageSentBindingImpl extends ItemMessageSentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageViewMessageErrorState, 1);
        sViewsWithIds.put(R.id.itemMessageBodyTextView, 2);
        sViewsWithIds.put(R.id.itemMessageDateTextView, 3);
        // Slot numbers follow the constructor's casts: 1 error image, 2 body, 3 date, 4 status.
        sViewsWithIds.put(R.id.textViewMessageStatus, 4);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemMessageSentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Requests 5 slots, with index 0 reserved for the root LinearLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemMessageSentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag after mapBindings has read it.
        this.mboundView0.setTag(null);
        // Records this binding on the root view so it can be looked up from the view.
        setRootTag(root);
        // Sets bit 0x2 and schedules a pass, which shows null body text until a message arrives.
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
        // Routes BR.message to setMessage and returns false for every other id. A non-Message
        // value fails the cast with ClassCastException.
        if (BR.message == variableId) {
            setMessage((com.telvolin.view.messages.database.models.Message) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setMessage(@Nullable com.telvolin.view.messages.database.models.Message message) {
        // Assigned first, so the pass started by requestRebind reads the new message.
        this.mMessage = message;
        synchronized(this) {
            // Uses OR so an earlier 0x2 stays set; 0x2 combined with 0x1 gives 0x3.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers on this binding that the message property changed.
        notifyPropertyChanged(BR.message);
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
            // Snapshots and zeroes the flags inside the lock; a setMessage arriving mid-pass
            // raises a new bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.telvolin.view.messages.database.models.Message message = mMessage;
        java.lang.String messageMessage = null;
        // 0x3 matches either tracked bit. A value of 0x2 alone still rereads the current message,
        // so a full invalidation refreshes the body text.
        if ((dirtyFlags & 0x3L) != 0) {
                // Guards against a null message; the text then stays null.
                if (message != null) {
                    // read message.message
                    messageMessage = message.getMessage();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // For example, a message whose getMessage() returns "sent" writes "sent"; with no
            // message, null is passed to the adapter.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemMessageBodyTextView, messageMessage);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): message
        flag 1 (0x2L): null
    flag mapping end*/
}
