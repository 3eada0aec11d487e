/*
 * Copies the cutScore string into textView6. Setting the score marks a dirty bit and requests a
 * rebind. executeBindings later reads and clears the flags under the instance lock, then updates
 * the TextView when either the score bit or the full-invalidate bit is set. The other three child
 * views are only looked up by id and are not written here.
 */
package com.telvolin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telvolin.R;

public class ItemCutFloatingMatchBindingImpl extends ItemCutFloatingMatchBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to slots in the five-slot array built by mapBindings; slots 2 to 4 come
        // from here, while slots 0 and 1 hold the root LinearLayout and textView6, which the
        // constructor reads by index.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cutSectionContainer, 2);
        sViewsWithIds.put(R.id.roundedImageView2, 3);
        sViewsWithIds.put(R.id.textViewCut, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemCutFloatingMatchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemCutFloatingMatchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[2]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Tags are cleared on the views that carry binding expressions once mapping is done, and
        // setRootTag links the root to this binding; invalidateAll then schedules the first bind.
        this.mboundView0.setTag(null);
        this.textView6.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs the flags, including the all-ones starting value; bit
                // 0x2 alone makes executeBindings run its text update, since it tests against 0x3.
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
        if (23 == variableId) {
            setCutScore((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCutScore(@Nullable String CutScore) {
        this.mCutScore = CutScore;
        synchronized(this) {
            // Bit 0x1 is the score bit; notifyPropertyChanged uses the same id, 23, that
            // setVariable accepts.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(23);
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
            // Flags are copied and reset together under the lock, so a setter racing with this
            // method is either seen now or left dirty for the next pass; after setCutScore alone
            // the flags are 0x1, 0x1 & 0x3 is nonzero, and the text is set.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String cutScore = mCutScore;
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView6, cutScore);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): CutScore
        flag 1 (0x2L): null
    flag mapping end*/
}
