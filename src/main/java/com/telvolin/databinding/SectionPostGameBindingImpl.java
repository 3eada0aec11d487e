/*
 * Concrete post-game binding that collects the layout's views into an array by slot index and
 * passes them to the abstract parent. The static table pairs view ids with slots. mapBindings
 * fills an eight-slot array, and the constructor casts each slot to its field type. No bindable
 * values are declared, so the dirty-flag methods only track a single refresh flag, and
 * executeBindings just clears it.
 */
package com.telvolin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telvolin.R;

public class SectionPostGameBindingImpl extends SectionPostGameBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 0 and 1 are not listed here; the constructor reads the root from bindings[0] and
        // the scores section from bindings[1].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.manual_indicator, 2);
        sViewsWithIds.put(R.id.competitionType, 3);
        sViewsWithIds.put(R.id.scores, 4);
        sViewsWithIds.put(R.id.totalScore, 5);
        sViewsWithIds.put(R.id.title, 6);
        sViewsWithIds.put(R.id.postImage, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public SectionPostGameBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the array size, one more than the highest slot index (7, postImage) in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private SectionPostGameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The manual indicator slot holds the root of another layout and is wrapped with
        // ManualGameIndicatorBinding.bind; an empty slot gives null for that field.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (bindings[2] != null) ? com.telvolin.databinding.ManualGameIndicatorBinding.bind((View) bindings[2]) : null
            , (android.widget.ImageView) bindings[7]
            , (com.telvolin.widgets.layout.AdapterFlexboxLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the tags on these views; setRootTag then links the root to this binding.
        this.rootLayout.setTag(null);
        this.scoresSection.setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag this binding defines and means a full refresh.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true until executeBindings sets the flags back to zero.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Returns true whatever the id, and nothing is stored.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so field changes never cause a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
