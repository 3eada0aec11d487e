/*
 * Fills in the selected-flag binding for the add-games item by mapping the layout's six views by
 * index, treating the included total-score layout as a contained binding, and showing or hiding
 * the selection indicator from the flag. Setters and child changes only set bits in mDirtyFlags
 * and ask for a rebind. executeBindings later snapshots and clears those bits under the lock,
 * applies what they cover, and then always lets the included binding run its own pending work.
 */
package com.telvolin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.telvolin.R;

public class ItemAddGamesToTournamentBindingImpl extends ItemAddGamesToTournamentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six binding slots: slot 1, the inner frame, hosts the layout_total_score include, whose
        // binding lands in slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(1, 
            new String[] {"layout_total_score"},
            new int[] {3},
            new int[] {R.layout.layout_total_score});
        // Views found by id rather than by binding tag: separator goes to slot 4 and scores to
        // slot 5, which the private constructor reads back by those indexes.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.separator, 4);
        sViewsWithIds.put(R.id.scores, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout innerFrame;
    @NonNull
    private final android.widget.ImageView selectedIndicator;

    public ItemAddGamesToTournamentBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemAddGamesToTournamentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local-field count: the included binding is observed as local field 0, which
        // is why onFieldChange handles only case 0.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[0]
            , (com.telvolin.widgets.RoundedFlexScoresView) bindings[5]
            , (android.view.View) bindings[4]
            , (com.telvolin.databinding.LayoutTotalScoreBinding) bindings[3]
            );
        this.gameFrame.setTag(null);
        this.innerFrame = (android.widget.LinearLayout) bindings[1];
        this.innerFrame.setTag(null);
        this.selectedIndicator = (android.widget.ImageView) bindings[2];
        this.selectedIndicator.setTag(null);
        setContainedBinding(this.totalContainer);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 stands for a full invalidation; the field initializer has already run,
                // so this replaces the all-ones start value, and the child is invalidated too
                // because its flags are kept separately.
                mDirtyFlags = 0x4L;
        }
        totalContainer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (totalContainer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (104 == variableId) {
            // The cast throws ClassCastException if the value is not a Boolean; a null passes and
            // later shows as false.
            setSelected((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSelected(@Nullable Boolean Selected) {
        this.mSelected = Selected;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Listeners are notified first; requestRebind then schedules executeBindings instead of
        // running it here.
        notifyPropertyChanged(104);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        totalContainer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTotalContainer((com.telvolin.databinding.LayoutTotalScoreBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTotalContainer(com.telvolin.databinding.LayoutTotalScoreBinding TotalContainer, int fieldId) {
        // Only field id 0 is acted on; it marks bit 0x1 and reports the change as handled.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock so a setter racing with this pass sets fresh bits
            // for the next rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean selected = mSelected;
        int selectedViewVISIBLEViewINVISIBLE = 0;
        boolean safeUnboxSelected = false;

        // Mask 0x6 covers a new selected value or a full invalidation, while a child-only change
        // (0x1) skips the indicator. Example: setSelected(null) leaves 0x2, safeUnbox turns null
        // into false, and the indicator becomes INVISIBLE, which keeps its layout space.
        if ((dirtyFlags & 0x6L) != 0) {
                // read ViewDataBinding.safeUnbox(selected)
                safeUnboxSelected = ViewDataBinding.safeUnbox(selected);
            if ((dirtyFlags & 0x6L) != 0) {
                if (safeUnboxSelected) {
                        // These bits only tag the chosen branch in the local copy; nothing later
                        // in this method reads them.
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                // read safeUnbox(selected) ? View.VISIBLE : View.INVISIBLE
                selectedViewVISIBLEViewINVISIBLE = (safeUnboxSelected) ? View.VISIBLE : View.INVISIBLE;
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.selectedIndicator.setVisibility(selectedViewVISIBLEViewINVISIBLE);
        }
        // Runs every time so the include applies its own dirty bits even when none of this
        // binding's bits were set.
        executeBindingsOn(totalContainer);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): totalContainer
        flag 1 (0x2L): selected
        flag 2 (0x4L): null
        flag 3 (0x8L): safeUnbox(selected) ? View.VISIBLE : View.INVISIBLE
        flag 4 (0x10L): safeUnbox(selected) ? View.VISIBLE : View.INVISIBLE
    flag mapping end*/
}
