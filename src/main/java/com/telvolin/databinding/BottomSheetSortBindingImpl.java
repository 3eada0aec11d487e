/*
 * Attaches the single listener variable to all four sort radio buttons. setVariable sends variable
 * id 74 to setListener and 86 to setNavigationState. setListener sets bit 0x1 and requests a
 * rebind. executeBindings applies the listener when that bit or the full-invalidation bit 0x4 is
 * set. The navigation state is only stored, and executeBindings never reads it.
 */
package com.telvolin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telvolin.R;

public class BottomSheetSortBindingImpl extends BottomSheetSortBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts. The root is slot 0, the four radio buttons fill slots 1
        // to 4, and the title and close button take fixed slots 5 and 6.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title, 5);
        sViewsWithIds.put(R.id.close_button, 6);
    }

    public BottomSheetSortBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private BottomSheetSortBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed, which is why onFieldChange has no
        // cases.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.ImageButton) bindings[6]
            , (android.widget.RadioButton) bindings[3]
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.RadioButton) bindings[1]
            , (android.widget.RadioButton) bindings[2]
            , (android.widget.TextView) bindings[5]
            );
        this.bottomSheetSortGamesLayout.setTag(null);
        this.highestAveRadioButton.setTag(null);
        this.lowestAveRadioButton.setTag(null);
        this.mostRecentRadioButton.setTag(null);
        this.olderRadioButton.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x4, so the first executeBindings attaches the
        // current listener even if it is still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Any other id leaves variableSet false, which tells the caller that this layout ignored
        // the variable.
        if (74 == variableId) {
            setListener((android.view.View.OnClickListener) variable);
        }
        else if (86 == variableId) {
            setNavigationState((com.telvolin.view.profile.main.tabs.my_stats.bottom_sheet.filter.ui_state.FiltersViewState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(@Nullable android.view.View.OnClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of property 74 on this binding, then schedules executeBindings.
        notifyPropertyChanged(74);
        super.requestRebind();
    }
    @Override
    public void setNavigationState(@Nullable com.telvolin.view.profile.main.tabs.my_stats.bottom_sheet.filter.ui_state.FiltersViewState NavigationState) {
        // Stores the value only. It sets no flag and requests no rebind, so changing it updates no
        // view.
        this.mNavigationState = NavigationState;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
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
        android.view.View.OnClickListener listener = mListener;
        // 0x5 combines the listener bit 0x1 with the full-refresh bit 0x4. For example, after
        // setListener only 0x1 is set, and 0x1 & 0x5 = 0x1, so all four buttons get the new
        // listener. The close button is not given a listener here.
        if ((dirtyFlags & 0x5L) != 0) {

            this.highestAveRadioButton.setOnClickListener(listener);
            this.lowestAveRadioButton.setOnClickListener(listener);
            this.mostRecentRadioButton.setOnClickListener(listener);
            this.olderRadioButton.setOnClickListener(listener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): listener
        flag 1 (0x2L): navigationState
        flag 2 (0x4L): null
    flag mapping end*/
}
