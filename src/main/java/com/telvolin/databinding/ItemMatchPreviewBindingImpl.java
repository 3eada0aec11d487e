/*
 * Wraps a view tree with a FrameLayout root and four views found by id: a LinearLayout, an
 * ImageView, a TextView and a BlurView. It holds one bindable variable, a MatchPreviewUiState.
 * setVariable routes BR.uiState to setUiState, which stores the value, sets dirty bit 0x1,
 * notifies observers and asks for a pass. invalidateAll instead sets bit 0x2. executeBindings
 * clears both bits and writes nothing to the views, so the state is kept for the parent's getters
 * and observers.
 */
package com.telvolin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telvolin.R;

import com.telvolin.BR;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.telvolin.view.matches.preview.viewmodel.MatchPreviewUiState;
import eightbitlab.com.blurview.BlurView;

public class ItemMatchPreviewBindingImpl extends ItemMatchPreviewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.buttonContainer, 1);
        sViewsWithIds.put(R.id.buttonIcon, 2);
        sViewsWithIds.put(R.id.buttonText, 3);
        // Indexes 1 to 4 here must match the order of the casts passed to super below, or a cast
        // fails.
        sViewsWithIds.put(R.id.frameBlurContainer, 4);
    }

    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ItemMatchPreviewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for 5 slots, with the root at index 0 and the four mapped views after it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemMatchPreviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[1]
            , (ImageView) bindings[2]
            , (TextView) bindings[3]
            , (BlurView) bindings[4]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the root's tag after the mapping step has used it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets only bit 0x2, the bit not tied to any variable, and schedules the first pass.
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
        // Compares the incoming id with BR.uiState. Any other id returns false, so callers can
        // tell the variable was not taken. A value of another type throws ClassCastException at
        // the cast.
        if (BR.uiState == variableId) {
            setUiState((MatchPreviewUiState) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setUiState(@Nullable MatchPreviewUiState uiState) {
        // The field is assigned before the flag is raised, so a pass triggered by the rebind
        // request sees the new value.
        this.mUiState = uiState;
        synchronized(this) {
            // ORs rather than assigns, so a pending 0x2 from invalidateAll is kept; for example,
            // 0x2 becomes 0x3.
            mDirtyFlags |= 0x1L;
        }
        // Lets listeners registered for BR.uiState on this observable binding react to the change.
        notifyPropertyChanged(BR.uiState);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Zeroes both bits without reading mUiState.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): uiState
        flag 1 (0x2L): null
    flag mapping end*/
}
