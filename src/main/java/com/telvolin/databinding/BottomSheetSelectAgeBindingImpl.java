/*
 * Fills the age selection sheet. The four included age_interval_items layouts are bound as child
 * bindings, and on a full pass each gets a title and subtitle from string resources. The parent
 * registers the children, forwards invalidateAll and setLifecycleOwner to them, reports pending
 * work if any child has some, and runs each child's bindings after its own. Dirty bits 0x1 to 0x8
 * track changes reported by the four children, and 0x10 marks a full invalidation, which is the
 * only bit that leads to setting texts.
 */
package com.telvolin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telvolin.BR;
import com.telvolin.R;

public class BottomSheetSelectAgeBindingImpl extends BottomSheetSelectAgeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are eight binding slots. The included layouts live inside slot 1, the GridLayout,
        // and take slots 2 to 5, all inflated from age_interval_items.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(1, 
            new String[] {"age_interval_items", "age_interval_items", "age_interval_items", "age_interval_items"},
            new int[] {2, 3, 4, 5},
            new int[] {R.layout.age_interval_items,
                R.layout.age_interval_items, R.layout.age_interval_items, R.layout.age_interval_items});
        // The back button and title are located by id into slots 6 and 7.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.back_button, 6);
        sViewsWithIds.put(R.id.title, 7);
    }

    public BottomSheetSelectAgeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private BottomSheetSelectAgeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four local fields, ids 0 to 3, one per child binding. Slots follow layout order: 2 is
        // allAgeButton, 3 juniorButton, 4 adultButton and 5 seniorButton.
        super(bindingComponent, root, 4
            , (com.telvolin.databinding.AgeIntervalItemsBinding) bindings[4]
            , (com.telvolin.databinding.AgeIntervalItemsBinding) bindings[2]
            , (android.widget.ImageButton) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.GridLayout) bindings[1]
            , (com.telvolin.databinding.AgeIntervalItemsBinding) bindings[3]
            , (com.telvolin.databinding.AgeIntervalItemsBinding) bindings[5]
            , (android.widget.TextView) bindings[7]
            );
        // Registering each child as a contained binding lets its changes reach onFieldChange under
        // its local field id.
        setContainedBinding(this.adultButton);
        setContainedBinding(this.allAgeButton);
        this.bottomSheetCompareLayout.setTag(null);
        this.gridLayoutContainer.setTag(null);
        setContainedBinding(this.juniorButton);
        setContainedBinding(this.seniorButton);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 alone drives the text pass. The children are invalidated one by one
                // because each keeps its own dirty state.
                mDirtyFlags = 0x10L;
        }
        allAgeButton.invalidateAll();
        juniorButton.invalidateAll();
        adultButton.invalidateAll();
        seniorButton.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in any child counts, so a caller waiting on this binding also waits for the
        // nested ones.
        if (allAgeButton.hasPendingBindings()) {
            return true;
        }
        if (juniorButton.hasPendingBindings()) {
            return true;
        }
        if (adultButton.hasPendingBindings()) {
            return true;
        }
        if (seniorButton.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The children get the same owner, so any lifecycle-aware observation inside them follows
        // this owner.
        super.setLifecycleOwner(lifecycleOwner);
        allAgeButton.setLifecycleOwner(lifecycleOwner);
        juniorButton.setLifecycleOwner(lifecycleOwner);
        adultButton.setLifecycleOwner(lifecycleOwner);
        seniorButton.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids map as 0 adult, 1 allAge, 2 senior and 3 junior, setting dirty bits 0x1,
        // 0x2, 0x4 and 0x8 respectively; unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeAdultButton((com.telvolin.databinding.AgeIntervalItemsBinding) object, fieldId);
            case 1 :
                return onChangeAllAgeButton((com.telvolin.databinding.AgeIntervalItemsBinding) object, fieldId);
            case 2 :
                return onChangeSeniorButton((com.telvolin.databinding.AgeIntervalItemsBinding) object, fieldId);
            case 3 :
                return onChangeJuniorButton((com.telvolin.databinding.AgeIntervalItemsBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAdultButton(com.telvolin.databinding.AgeIntervalItemsBinding AdultButton, int fieldId) {
        // Only a fieldId equal to BR._all sets the bit and returns true, which asks the base class
        // for a rebind; any other id returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAllAgeButton(com.telvolin.databinding.AgeIntervalItemsBinding AllAgeButton, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSeniorButton(com.telvolin.databinding.AgeIntervalItemsBinding SeniorButton, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeJuniorButton(com.telvolin.databinding.AgeIntervalItemsBinding JuniorButton, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Texts are set only on full invalidation, such as the constructor's invalidateAll; a
        // child-change bit like 0x1 on its own skips this block.
        if ((dirtyFlags & 0x10L) != 0) {
            this.adultButton.setTitle(getRoot().getResources().getString(R.string.ranking_filters_age_adult));
            this.adultButton.setSubtitle(getRoot().getResources().getString(R.string.adult_age));
            this.allAgeButton.setTitle(getRoot().getResources().getString(R.string.ranking_filters_all_age));
            this.allAgeButton.setSubtitle(getRoot().getResources().getString(R.string.empty_string));
            this.juniorButton.setTitle(getRoot().getResources().getString(R.string.ranking_filters_age_junior));
            this.juniorButton.setSubtitle(getRoot().getResources().getString(R.string.junior_age));
            this.seniorButton.setTitle(getRoot().getResources().getString(R.string.ranking_filters_age_senior));
            this.seniorButton.setSubtitle(getRoot().getResources().getString(R.string.senior_age));
        }
        // Child passes run on every call, even when this binding's own bits skip the text block,
        // so the children settle in the same pass.
        executeBindingsOn(allAgeButton);
        executeBindingsOn(juniorButton);
        executeBindingsOn(adultButton);
        executeBindingsOn(seniorButton);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
