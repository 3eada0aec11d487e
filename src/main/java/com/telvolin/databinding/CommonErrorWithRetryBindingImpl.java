/*
 * Keeps the retry-error views in step with header and hideImage through a bit mask of pending
 * changes. Each setter stores its value, sets its own bit, notifies observers and schedules a
 * rebind. invalidateAll sets a separate bit that forces every view to refresh. executeBindings
 * swaps the mask for zero under the lock and then applies only the view updates whose bits were
 * set, so several setter calls before one pass collapse into a single update.
 */
package com.telvolin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.telvolin.BR;
import com.telvolin.R;

public class CommonErrorWithRetryBindingImpl extends CommonErrorWithRetryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only retryButton is in this map, and it goes to slot 3. The message text and the image
        // are located through their tags into slots 1 and 2.
        sViewsWithIds.put(R.id.retryButton, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;

    public CommonErrorWithRetryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private CommonErrorWithRetryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the all-views bit. It matches both masks in executeBindings, so the next
                // pass sets both the text and the image visibility.
                mDirtyFlags = 0x4L;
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
        if (BR.header == variableId) {
            // A value that is not a String fails this cast with ClassCastException.
            setHeader((String) variable);
        }
        else if (BR.hideImage == variableId) {
            // safeUnbox turns a null Boolean into false, which leaves the image shown.
            setHideImage(androidx.databinding.ViewDataBinding.safeUnbox((Boolean) variable));
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setHeader(@Nullable String header) {
        this.mHeader = header;
        synchronized(this) {
            // The bit is set under the same lock that executeBindings uses. A change made while a
            // pass runs therefore stays flagged for the following pass instead of being lost.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.header);
        super.requestRebind();
    }

    public void setHideImage(boolean hideImage) {
        this.mHideImage = hideImage;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.hideImage);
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
        // 0x5 is the header bit 0x1 plus the all-views bit 0x4. For example, after only
        // setHideImage(true) the mask is 0x2, so 0x2 & 0x5 is 0 and the text is left alone.
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, mHeader);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // With mask 0x2, 0x2 & 0x6 is 0x2, so the image becomes GONE, which unlike INVISIBLE
            // takes no layout space.
            this.mboundView2.setVisibility(mHideImage ? View.GONE : View.VISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): header
        flag 1 (0x2L): hideImage
        flag 2 (0x4L): null
    flag mapping end*/
}
