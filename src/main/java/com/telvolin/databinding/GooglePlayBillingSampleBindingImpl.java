/*
 * Keeps skuText in step with the view model's productText LiveData. A 64-bit dirty mask records
 * what changed: 0x1 for a new productText value, 0x2 for a replaced view model and 0x4 for a full
 * invalidate. Setters and the LiveData observer only set bits and request a rebind.
 * executeBindings later reads and clears the mask under the object lock, re-registers the observer
 * and pushes the current string to skuText.
 */
package com.telvolin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telvolin.R;

public class GooglePlayBillingSampleBindingImpl extends GooglePlayBillingSampleBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the button is found by id, and it lands at index 2; index 0 is the root frame and
        // index 1 is skuText, both found by their binding tags.
        sViewsWithIds.put(R.id.buy_test_product_button, 2);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public GooglePlayBillingSampleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the size of the bindings array, one slot for each view index from 0 to 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private GooglePlayBillingSampleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observer slot 0 for viewModel.productText, which
        // updateLiveDataRegistration(0, ...) uses.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clearing the tags removes the layout markers that mapBindings used, once the views have
        // been captured.
        this.mboundView0.setTag(null);
        this.skuText.setTag(null);
        setRootTag(root);
        // Marks everything dirty so that the first binding pass shows the current model state.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is one of the three bits in the 0x7 mask tested in executeBindings, so it
                // forces the text to be re-read.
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
        // 141 is the id of the viewModel variable; for any other id nothing is stored and false is
        // returned.
        if (141 == variableId) {
            setViewModel((com.telvolin.view.profile.user_data.billing_sample.BillingSampleVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.telvolin.view.profile.user_data.billing_sample.BillingSampleVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 makes executeBindings read productText from the new model instead of the old
            // one.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(141);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelProductText((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelProductText(androidx.lifecycle.LiveData<java.lang.String> ViewModelProductText, int fieldId) {
        // fieldId 0 means the LiveData value changed; other ids are ignored and return false, so
        // no rebind is requested.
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
            dirtyFlags = mDirtyFlags;
            // The mask is copied and cleared under the lock, so a change that arrives during
            // binding sets new bits and triggers another pass instead of being lost.
            mDirtyFlags = 0;
        }
        com.telvolin.view.profile.user_data.billing_sample.BillingSampleVM viewModel = mViewModel;
        java.lang.String viewModelProductTextGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelProductText = null;

        // Any of the three bits leads down the same path; for example, a LiveData update sets only
        // 0x1, and 0x1 & 0x7 = 1, so the value is read again.
        if ((dirtyFlags & 0x7L) != 0) {

            if (viewModel != null) {
                // read viewModel.productText
                viewModelProductText = viewModel.getProductText();
            }
            // Called even when viewModelProductText is null, so that the LiveData of a previous
            // model stops being observed.
            updateLiveDataRegistration(0, viewModelProductText);

            if (viewModelProductText != null) {
                // read viewModel.productText.getValue()
                viewModelProductTextGetValue = viewModelProductText.getValue();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // With no model or no LiveData, the value stays null and skuText is given null text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.skuText, viewModelProductTextGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
