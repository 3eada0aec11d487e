/*
 * Shows an EmailParagraphHCP: its text goes to title and its description to subtitle, and a click
 * on the FrameLayout in slot 3 calls executeSendEmailAction on the current model. Setting the
 * model marks bit 0x1 and requests a rebind. executeBindings reads and clears the flags under the
 * instance lock and writes the texts when bit 0x1 or 0x2 is set. The click listener is attached
 * only when bit 0x2 is set, which invalidateAll does, so later model changes leave it in place.
 */
package com.telvolin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telvolin.R;

public class ItemEmailParagraphHcpBindingImpl extends ItemEmailParagraphHcpBinding implements com.telvolin.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only noticeContainer is found by id, filling slot 4 of the five-slot array; slots 0 to 3
        // are the root FrameLayout, title, subtitle and the clickable FrameLayout, which the
        // constructor reads by index.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.noticeContainer, 4);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView3;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ItemEmailParagraphHcpBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemEmailParagraphHcpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.FrameLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.subtitle.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.telvolin.generated.callback.OnClickListener(this, 1);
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
        if (64 == variableId) {
            setItemEmailParagraphHCP((com.telvolin.model.hcp.EmailParagraphHCP) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemEmailParagraphHCP(@Nullable com.telvolin.model.hcp.EmailParagraphHCP ItemEmailParagraphHCP) {
        this.mItemEmailParagraphHCP = ItemEmailParagraphHCP;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(64);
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
        com.telvolin.model.hcp.EmailParagraphHCP itemEmailParagraphHCP = mItemEmailParagraphHCP;
        // Both strings stay null when the model is null, so setText then receives null for both
        // title and subtitle.
        java.lang.String itemEmailParagraphHCPDescription = null;
        java.lang.String itemEmailParagraphHCPText = null;

        if ((dirtyFlags & 0x3L) != 0) {



                if (itemEmailParagraphHCP != null) {
                    // read itemEmailParagraphHCP.description
                    itemEmailParagraphHCPDescription = itemEmailParagraphHCP.getDescription();
                    // read itemEmailParagraphHCP.text
                    itemEmailParagraphHCPText = itemEmailParagraphHCP.getText();
                }
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // Runs only on full invalidation, because setItemEmailParagraphHCP sets bit 0x1 alone;
            // flags of 0x1 skip this step and refresh only the texts.
            this.mboundView3.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitle, itemEmailParagraphHCPDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, itemEmailParagraphHCPText);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Reads the model at click time, not at bind time, so a click after a model change acts on
        // the new model, and a click with no model does nothing.
        com.telvolin.model.hcp.EmailParagraphHCP itemEmailParagraphHCP = mItemEmailParagraphHCP;
        if (itemEmailParagraphHCP != null) {
            itemEmailParagraphHCP.executeSendEmailAction();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ItemEmailParagraphHCP
        flag 1 (0x2L): null
    flag mapping end*/
}
