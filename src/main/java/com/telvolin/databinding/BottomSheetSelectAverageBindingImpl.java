/*
 * Fills the five nested interval items of the select-average sheet with their title strings and
 * keeps them rebinding along with this binding. Construction maps the layout's nine tagged views
 * into an array, hands them to the parent class, registers the five nested bindings as contained
 * and calls invalidateAll. Lifecycle, invalidation and pending-work calls are each passed on to
 * all five children. A change reported by a child arrives through onFieldChange and sets that
 * child's bit in mDirtyFlags. executeBindings then clears the flags under the lock, writes the
 * titles only on a full invalidation, and always runs each child's own bindings.
 */
package com.telvolin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telvolin.R;

public class BottomSheetSelectAverageBindingImpl extends BottomSheetSelectAverageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are nine binding slots. Slot 1, the grid, holds five includes of
        // average_interval_items at slots 2 to 6, all using the same layout resource.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(1,
                new String[] {"average_interval_items", "average_interval_items", "average_interval_items", "average_interval_items", "average_interval_items"},
                new int[] {2, 3, 4, 5, 6},
                new int[] {R.layout.average_interval_items, R.layout.average_interval_items, R.layout.average_interval_items, R.layout.average_interval_items, R.layout.average_interval_items});
        // Views that have an id but no expression get fixed slots: the back button is 7 and the
        // title is 8. Slot 0 is the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.back_button, 7);
        sViewsWithIds.put(R.id.title, 8);
    }

    public BottomSheetSelectAverageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private BottomSheetSelectAverageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 5 covers the five observed nested bindings. Arguments follow the
        // parent's parameter order, so bindings[2] is allAverageButton and bindings[3] to [6] are
        // the four ranges.
        super(bindingComponent, root, 5
            , (com.telvolin.databinding.AverageIntervalItemsBinding) bindings[2]
            , (android.widget.ImageButton) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.telvolin.databinding.AverageIntervalItemsBinding) bindings[3]
            , (com.telvolin.databinding.AverageIntervalItemsBinding) bindings[4]
            , (com.telvolin.databinding.AverageIntervalItemsBinding) bindings[5]
            , (com.telvolin.databinding.AverageIntervalItemsBinding) bindings[6]
            , (android.widget.GridLayout) bindings[1]
            , (android.widget.TextView) bindings[8]
            );
        // Registering each child as contained lets this binding drive its rebinds through
        // executeBindingsOn.
        setContainedBinding(this.allAverageButton);
        this.bottomSheetCompareLayout.setTag(null);
        setContainedBinding(this.button150);
        setContainedBinding(this.button151180);
        setContainedBinding(this.button181200);
        setContainedBinding(this.button200Plus);
        this.gridLayoutContainer.setTag(null);
        setRootTag(root);
        // The field initializer sets mDirtyFlags to all ones before this line runs. invalidateAll
        // overwrites it with 0x20, so the first executeBindings sees only the full-refresh bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the only bit that executeBindings tests, so setting it forces all five
                // titles to be rewritten. Each child keeps its own flags, so the children are
                // invalidated separately.
                mDirtyFlags = 0x20L;
        }
        allAverageButton.invalidateAll();
        button150.invalidateAll();
        button151180.invalidateAll();
        button181200.invalidateAll();
        button200Plus.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks this binding's flags first, then each child in turn, and stops at the first one
        // with pending work.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (allAverageButton.hasPendingBindings()) {
            return true;
        }
        if (button150.hasPendingBindings()) {
            return true;
        }
        if (button151180.hasPendingBindings()) {
            return true;
        }
        if (button181200.hasPendingBindings()) {
            return true;
        }
        if (button200Plus.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passed on to each child so all five nested bindings share the owner set here.
        super.setLifecycleOwner(lifecycleOwner);
        allAverageButton.setLifecycleOwner(lifecycleOwner);
        button150.setLifecycleOwner(lifecycleOwner);
        button151180.setLifecycleOwner(lifecycleOwner);
        button181200.setLifecycleOwner(lifecycleOwner);
        button200Plus.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids are not in field order: 0 is button181200, 3 is allAverageButton and 4
        // is button151180. Any other id returns false, so no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeButton181200((com.telvolin.databinding.AverageIntervalItemsBinding) object, fieldId);
            case 1 :
                return onChangeButton200Plus((com.telvolin.databinding.AverageIntervalItemsBinding) object, fieldId);
            case 2 :
                return onChangeButton150((com.telvolin.databinding.AverageIntervalItemsBinding) object, fieldId);
            case 3 :
                return onChangeAllAverageButton((com.telvolin.databinding.AverageIntervalItemsBinding) object, fieldId);
            case 4 :
                return onChangeButton151180((com.telvolin.databinding.AverageIntervalItemsBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeButton181200(com.telvolin.databinding.AverageIntervalItemsBinding Button181200, int fieldId) {
        // Only field id 0 from the child, a change to the whole object, sets bit 0x1. Any other
        // field id returns false and schedules nothing.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeButton200Plus(com.telvolin.databinding.AverageIntervalItemsBinding Button200Plus, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeButton150(com.telvolin.databinding.AverageIntervalItemsBinding Button150, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeAllAverageButton(com.telvolin.databinding.AverageIntervalItemsBinding AllAverageButton, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeButton151180(com.telvolin.databinding.AverageIntervalItemsBinding Button151180, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed inside the lock, so a change that arrives during this
        // pass sets new bits and gets its own rebind instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Bits 0x1 to 0x10 are never tested here. A child change is handled by the
        // executeBindingsOn calls below, which run on every pass.
        if ((dirtyFlags & 0x20L) != 0) {

            // Strings are read from the root view's resources, so they follow that view's
            // configuration, such as its locale.
            this.allAverageButton.setTitle(getRoot().getResources().getString(R.string.ranking_filters_average_all));
            this.button150.setTitle(getRoot().getResources().getString(R.string.average_150));
            this.button151180.setTitle(getRoot().getResources().getString(R.string.average_151_180));
            this.button181200.setTitle(getRoot().getResources().getString(R.string.average_181_200));
            this.button200Plus.setTitle(getRoot().getResources().getString(R.string.average_201));
        }
        // Runs each child's pending bindings at once, so a title set above reaches its item in
        // this same pass.
        executeBindingsOn(allAverageButton);
        executeBindingsOn(button150);
        executeBindingsOn(button151180);
        executeBindingsOn(button181200);
        executeBindingsOn(button200Plus);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): button181200
        flag 1 (0x2L): button200Plus
        flag 2 (0x4L): button150
        flag 3 (0x8L): allAverageButton
        flag 4 (0x10L): button151180
        flag 5 (0x20L): null
    flag mapping end*/
}
