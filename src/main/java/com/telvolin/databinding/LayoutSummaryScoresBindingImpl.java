/*
 * Concrete binding for layout_summary_scores that writes the average and total score strings into
 * two unnamed TextViews. The constructor finds six views, clears their binding tags and calls
 * invalidateAll, so the first executeBindings fills both texts. Each setter stores its value, ORs
 * its own bit into mDirtyFlags, notifies observers and requests a rebind. executeBindings swaps
 * the mask to zero under the lock and updates only the TextViews whose own bit or the full-rebind
 * bit is set.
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

public class LayoutSummaryScoresBindingImpl extends LayoutSummaryScoresBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the two backgrounds are found by id; the indicator and both TextViews take slots 1
        // to 3 through their binding tags, giving six slots with the root at 0.
        sViewsWithIds.put(R.id.bottomStartBkg, 4);
        sViewsWithIds.put(R.id.bottomEndBkg, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public LayoutSummaryScoresBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LayoutSummaryScoresBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.ImageView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // manualIndicator is already assigned by the parent constructor, so this line only clears
        // its tag.
        this.manualIndicator.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit, and both masks in executeBindings include it, so
                // both texts are rewritten.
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
        if (BR.average == variableId) {
            setAverage((String) variable);
        }
        else if (BR.totalScore == variableId) {
            setTotalScore((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setAverage(@Nullable String average) {
        this.mAverage = average;
        synchronized(this) {
            // OR keeps a pending totalScore bit; with 0x2 already set, the mask becomes 0x3 and
            // both texts update in one pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.average);
        super.requestRebind();
    }

    public void setTotalScore(@Nullable String totalScore) {
        this.mTotalScore = totalScore;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.totalScore);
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
            // Copying and zeroing the mask together under the lock means a setter that runs while
            // views update sets a fresh bit and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0x5 is average (0x1) or full rebind (0x4). After only setAverage the mask is 0x1: 0x1 &
        // 0x5 is nonzero, so the average is written, and 0x1 & 0x6 is zero, so the total text is
        // left as is.
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, mAverage);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, mTotalScore);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): average
        flag 1 (0x2L): totalScore
        flag 2 (0x4L): null
    flag mapping end*/
}
