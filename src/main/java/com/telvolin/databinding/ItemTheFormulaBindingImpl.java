/*
 * Concrete binding for item_the_formula that only locates views: it has no included layouts, no
 * variables and no observed fields. The constructor maps thirteen slots from the view tree and
 * hands them to the base class. invalidateAll and executeBindings just set and clear one dirty
 * bit, so a binding pass changes nothing on screen.
 */
package com.telvolin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telvolin.R;

public class ItemTheFormulaBindingImpl extends ItemTheFormulaBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No include table; each view with an id is listed below with its slot, 1 to 12, and slot
        // 0 is the root.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.headerTitle, 1);
        sViewsWithIds.put(R.id.guideline, 2);
        sViewsWithIds.put(R.id.openParenthesis1, 3);
        sViewsWithIds.put(R.id.ceiling, 4);
        sViewsWithIds.put(R.id.minusSymbol1, 5);
        sViewsWithIds.put(R.id.average, 6);
        sViewsWithIds.put(R.id.closedParenthesis1, 7);
        sViewsWithIds.put(R.id.multiplySymbol, 8);
        sViewsWithIds.put(R.id.factor, 9);
        sViewsWithIds.put(R.id.equalsSymbols, 10);
        sViewsWithIds.put(R.id.result, 11);
        sViewsWithIds.put(R.id.description, 12);
    }

    public ItemTheFormulaBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the slot count: the root plus the twelve ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ItemTheFormulaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, matching onFieldChange, which never reports a change. Slots are
        // passed in the base constructor's parameter order, so slot 6, the average view, comes
        // first.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[11]
            );
        // Clears the root's layout tag read during mapping before setRootTag ties this binding to
        // the root.
        this.itemContainer.setTag(null);

        setRootTag(root);
        // Sets the single dirty bit, so hasPendingBindings is true until the first pass clears it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        // There are no variables, so every id is reported as set and the value is dropped.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // With nothing to bind, a pass only resets the flags, which makes hasPendingBindings false
        // again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * All bits are set at first; the constructor's invalidateAll narrows this to 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
