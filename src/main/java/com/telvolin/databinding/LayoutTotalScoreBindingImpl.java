/*
 * Binds a total-score layout to two variables: a score string shown in avgValue and a color used
 * as the background tint of topStartBkg. Each setter stores its value, sets its own dirty bit and
 * requests a rebind. executeBindings later takes and clears the bits under the lock and updates
 * only the views whose bits are set. invalidateAll sets a third bit that forces both updates, and
 * the constructor calls it so the first pass writes both views.
 */
package com.telvolin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telvolin.R;

public class LayoutTotalScoreBindingImpl extends LayoutTotalScoreBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Puts the view with id topEndBkg in slot 3 of the four-slot bindings array that
        // mapBindings fills; the constructor casts slots 0 to 2 from that same array.
        sViewsWithIds.put(R.id.topEndBkg, 3);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutTotalScoreBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutTotalScoreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable objects are watched, which is why
        // onFieldChange returns false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[2]
            );
        this.avgValue.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.topStartBkg.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, because bit 0x4 alone matches both masks in
                // executeBindings (0x4 & 0x5 and 0x4 & 0x6 are both nonzero), so any earlier bits
                // would add nothing.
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
        // Dispatches on the numeric variable id; an id matching neither branch changes nothing and
        // returns false. For id 16 the Object is unboxed to int, so null throws
        // NullPointerException and a non-Integer throws ClassCastException.
        if (129 == variableId) {
            setTotalScore((String) variable);
        }
        else if (16 == variableId) {
            setColorTotalFrame((int) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTotalScore(@Nullable String TotalScore) {
        this.mTotalScore = TotalScore;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(129);
        super.requestRebind();
    }
    @Override
    public void setColorTotalFrame(int ColorTotalFrame) {
        this.mColorTotalFrame = ColorTotalFrame;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(16);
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
            // Taking a snapshot and clearing it in one locked step means a setter that runs after
            // this point sets a fresh bit and gets another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String TotalScore = mTotalScore;
        int ColorTotalFrame = mColorTotalFrame;

        // Example: after only setTotalScore the flags are 0x1; 0x1 & 0x5 is nonzero so the text
        // updates, while 0x1 & 0x6 is zero so the tint is skipped.
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.avgValue, TotalScore);
        }
        // Below API 21 the color is stored but never shown.
        if ((dirtyFlags & 0x6L) != 0) {
            // setBackgroundTintList needs API 21
            if(getBuildSdkInt() >= 21) { this.topStartBkg.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(ColorTotalFrame)); } 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): TotalScore
        flag 1 (0x2L): ColorTotalFrame
        flag 2 (0x4L): null
    flag mapping end*/
}
