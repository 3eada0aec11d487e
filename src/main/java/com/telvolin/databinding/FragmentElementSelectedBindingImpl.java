/*
 * Concrete binding for fragment_element_selected that copies textSelected into the
 * selectedScoreRange TextView. Changes are batched through mDirtyFlags: setTextSelected or
 * invalidateAll sets a bit and requests a rebind. executeBindings later takes and clears the bits
 * under the lock, then calls setText when either bit is set. The constructor finds the three views
 * with mapBindings and then forces one full binding pass.
 */
package com.telvolin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telvolin.R;

public class FragmentElementSelectedBindingImpl extends FragmentElementSelectedBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only edit_button is located by id, into slot 2. Slots 0 and 1 are filled from the root
        // and from tagged views, which is why those two have their tags cleared in the
        // constructor.
        sViewsWithIds.put(R.id.edit_button, 2);
    }

    public FragmentElementSelectedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentElementSelectedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageButton) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.container.setTag(null);
        this.selectedScoreRange.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2 rather than OR-ing it in, replacing the all-ones starting value. The
                // next pass then sees a full refresh: 0x2 & 0x3 = 0x2, which is non-zero, so the
                // text is set.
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
        // Only variable id 122 is handled; any other id returns false, telling the caller that
        // this layout has no such variable.
        if (122 == variableId) {
            setTextSelected((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTextSelected(@Nullable java.lang.String TextSelected) {
        this.mTextSelected = TextSelected;
        synchronized(this) {
            // Flag 0x1 marks only the text as changed. With flags at 0x1, the mask test 0x1 & 0x3
            // is non-zero, so the next pass pushes the string, null included.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(122);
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
            // Flags are copied and zeroed in one locked step. A setter that runs during the pass
            // therefore sets a fresh bit and triggers another pass instead of being lost.
            mDirtyFlags = 0;
        }
        java.lang.String textSelected = mTextSelected;
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.selectedScoreRange, textSelected);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): textSelected
        flag 1 (0x2L): null
    flag mapping end*/
}
