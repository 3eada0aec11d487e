/*
 * Concrete binding for item_manual_game_added, which copies the bindable game number into the
 * gameNumber TextView. A static table maps view ids to slots in the bindings array that
 * mapBindings fills, and the constructor casts those slots into the superclass fields. Setters
 * record changes in mDirtyFlags under a lock and request a rebind. executeBindings then takes and
 * clears the flags and pushes the current value to the view. Only one variable id is accepted.
 */
package com.telvolin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telvolin.R;

@SuppressWarnings("unchecked")
public class ItemManualGameAddedBindingImpl extends ItemManualGameAddedBinding  {

    /**
     * null: this layout has no included layouts to map.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 0 (the root) and 1 (the gameNumber view) are not in this table; the constructor
        // reads them from bindings[0] and bindings[1] and clears their tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.editButton, 2);
        sViewsWithIds.put(R.id.removeButton, 3);
        sViewsWithIds.put(R.id.gameDetails, 4);
        sViewsWithIds.put(R.id.tags_icon, 5);
        sViewsWithIds.put(R.id.add_tags_button, 6);
        sViewsWithIds.put(R.id.tags_content, 7);
        sViewsWithIds.put(R.id.barrier7, 8);
        sViewsWithIds.put(R.id.arsenal_icon, 9);
        sViewsWithIds.put(R.id.add_arsenal_button, 10);
        sViewsWithIds.put(R.id.arsenal_content, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemManualGameAddedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the size of the bindings array, covering slots 0 through 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ItemManualGameAddedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: addArsenalButton comes
        // first but sits in slot 10. A local field count of 0 matches onFieldChange below, which
        // observes nothing.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (com.telvolin.widgets.layout.AdapterFlexboxLayout) bindings[11]
            , (android.widget.ImageView) bindings[9]
            , (androidx.constraintlayout.widget.Barrier) bindings[8]
            , (android.widget.ImageView) bindings[2]
            , (androidx.compose.ui.platform.ComposeView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (com.telvolin.widgets.layout.AdapterFlexboxLayout) bindings[7]
            , (android.widget.ImageView) bindings[5]
            );
        this.gameNumber.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings writes the initial text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR: 0x2 alone already matches the 0x3 mask in
                // executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag means a write to the views is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids other than 42 return false, telling the caller this layout has no such variable; a
        // non-String value throws ClassCastException at the cast.
        if (42 == variableId) {
            setGameNumber((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGameNumber(@Nullable String GameNumber) {
        // The field is written before the flag is set, so a rebind that sees the flag also sees
        // the new value.
        this.mGameNumber = GameNumber;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of property 42 are told before the rebind is scheduled.
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observable fields in this layout, so a field change never needs a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under the lock means a setter that runs during this pass sets a
            // fresh flag and gets picked up by the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String gameNumber = mGameNumber;
        // 0x3 covers both flags: after invalidateAll the flags are 0x2, and after setGameNumber
        // they are 0x1; either way the text is set, including to null.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.gameNumber, gameNumber);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): gameNumber
        flag 1 (0x2L): null
    flag mapping end*/
}
