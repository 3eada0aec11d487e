/*
 * Mirrors the two radio buttons of activity_change_ws to the prodApiSelected and devApiSelected
 * LiveData of DialogChangeWsViewModel. Pending work sits in mDirtyFlags: 0x1 for prodApiSelected,
 * 0x2 for devApiSelected, 0x4 for a replaced view model, 0x8 for invalidateAll. Each change path
 * sets its bit under a lock and asks for a rebind. executeBindings then takes and clears the bits,
 * refreshes only the LiveData they cover, moves the observers and sets the checked state.
 */
package com.telvolin.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.telvolin.R;
import com.telvolin.view.main.url.ws.DialogChangeWsViewModel;

public class ActivityChangeWsBindingImpl extends ActivityChangeWsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 3 to 7 go to url, radioApi, buttonsContainer, save and cancel by id; the
        // constructor takes slots 0, 1 and 2 as the root and the two radio buttons.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.url, 3);
        sViewsWithIds.put(R.id.radioApi, 4);
        sViewsWithIds.put(R.id.buttonsContainer, 5);
        sViewsWithIds.put(R.id.save, 6);
        sViewsWithIds.put(R.id.cancel, 7);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityChangeWsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight entries, indices 0 to 7, hold the root, both radio buttons and the five views
        // mapped by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityChangeWsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 2 covers observer slot 0 (prodApiSelected) and slot 1 (devApiSelected).
        super(bindingComponent, root, 2
            , (LinearLayout) bindings[5]
            , (TextView) bindings[7]
            , (RadioGroup) bindings[4]
            , (RadioButton) bindings[2]
            , (RadioButton) bindings[1]
            , (TextView) bindings[6]
            , (TextView) bindings[3]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Nulling the tags removes the lookup markers from the root and both buttons; setRootTag
        // then links the root to this binding.
        this.mboundView0.setTag(null);
        this.radioDevelopment.setTag(null);
        this.radioProduction.setTag(null);
        setRootTag(root);
        // Queues a first full pass so both buttons reflect the view model right after
        // construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites all pending bits with 0x8, which both masks 0xd and 0xe contain, so
                // both buttons are refreshed.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag means a recorded change that executeBindings has not yet applied.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 141 is the only one handled; other ids return false. An object of another type fails
        // the cast with ClassCastException.
        if (141 == variableId) {
            setViewModel((DialogChangeWsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable DialogChangeWsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Because 0x4 is part of both masks, swapping the view model refreshes and re-observes
            // both LiveData.
            mDirtyFlags |= 0x4L;
        }
        // Fires the change for id 141 to registered listeners before the rebind is requested.
        notifyPropertyChanged(141);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the prod LiveData and slot 1 the dev LiveData, as registered in
        // executeBindings; anything else returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelProdApiSelected((MutableLiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelDevApiSelected((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelProdApiSelected(MutableLiveData<Boolean> ViewModelProdApiSelected, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDevApiSelected(MutableLiveData<Boolean> ViewModelDevApiSelected, int fieldId) {
        // Only fieldId 0 records the dev change and returns true; other values return false with
        // no bit set.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing under the lock lets changes made during this pass set new bits
            // that trigger another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean viewModelProdApiSelectedGetValue = null;
        DialogChangeWsViewModel viewModel = mViewModel;
        MutableLiveData<Boolean> viewModelProdApiSelected = null;
        MutableLiveData<Boolean> viewModelDevApiSelected = null;
        Boolean viewModelDevApiSelectedGetValue = null;
        boolean viewModelProdApiSelectedGetValueUnboxed = false;
        boolean viewModelDevApiSelectedGetValueUnboxed = false;

        if ((dirtyFlags & 0xfL) != 0) {


            // Mask 0xd = 0x1|0x4|0x8. A prod-only change (0x1) passes this test, while 0x1 & 0xe
            // is 0, so the dev branch is skipped.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.prodApiSelected
                        viewModelProdApiSelected = viewModel.getProdApiSelected();
                    }
                    // Moves observer slot 0 to the LiveData the view model now returns, so its
                    // later changes reach onFieldChange as localFieldId 0.
                    updateLiveDataRegistration(0, viewModelProdApiSelected);


                    // A missing view model, LiveData or value keeps the Boolean null; safeUnbox
                    // maps null to false, leaving the button unchecked.
                    if (viewModelProdApiSelected != null) {
                        // read viewModel.prodApiSelected.getValue()
                        viewModelProdApiSelectedGetValue = viewModelProdApiSelected.getValue();
                    }


                    // read safeUnbox(viewModel.prodApiSelected.getValue())
                    viewModelProdApiSelectedGetValueUnboxed = ViewDataBinding.safeUnbox(viewModelProdApiSelectedGetValue);
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.devApiSelected
                        viewModelDevApiSelected = viewModel.getDevApiSelected();
                    }
                    // Slot 1 follows the current dev LiveData in the same way slot 0 follows the
                    // prod one.
                    updateLiveDataRegistration(1, viewModelDevApiSelected);


                    if (viewModelDevApiSelected != null) {
                        // read viewModel.devApiSelected.getValue()
                        viewModelDevApiSelectedGetValue = viewModelDevApiSelected.getValue();
                    }


                    // read safeUnbox(viewModel.devApiSelected.getValue())
                    viewModelDevApiSelectedGetValueUnboxed = ViewDataBinding.safeUnbox(viewModelDevApiSelectedGetValue);
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            CompoundButtonBindingAdapter.setChecked(this.radioDevelopment, viewModelDevApiSelectedGetValueUnboxed);
        }
        // Sharing the read block's 0xd mask ensures radioProduction is set only with a freshly
        // computed value, never with the false default.
        if ((dirtyFlags & 0xdL) != 0) {

            CompoundButtonBindingAdapter.setChecked(this.radioProduction, viewModelProdApiSelectedGetValueUnboxed);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.prodApiSelected
        flag 1 (0x2L): viewModel.devApiSelected
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
