/*
 * Keeps the two radio buttons of activity_change_url in step with the view model's prodApiSelected
 * and devApiSelected LiveData. mDirtyFlags records what changed: 0x1 for prodApiSelected, 0x2 for
 * devApiSelected, 0x4 for a new view model and 0x8 for a full invalidation. setViewModel,
 * invalidateAll and the LiveData callbacks routed through onFieldChange set bits under a lock and
 * request a rebind. executeBindings later takes and clears the bits, re-reads only the affected
 * LiveData, re-registers observers on them and sets each button's checked state.
 */
package com.telvolin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telvolin.R;

public class ActivityChangeUrlBindingImpl extends ActivityChangeUrlBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array: url 3, radioApi 4, buttonsContainer 5,
        // save 6, cancel 7. Slots 0 to 2 are not listed here; the constructor reads them as the
        // root and the two radio buttons.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.url, 3);
        sViewsWithIds.put(R.id.radioApi, 4);
        sViewsWithIds.put(R.id.buttonsContainer, 5);
        sViewsWithIds.put(R.id.save, 6);
        sViewsWithIds.put(R.id.cancel, 7);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityChangeUrlBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots, indices 0 to 7, cover the root, both radio buttons and the five id-mapped
        // views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityChangeUrlBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields match observer slots 0 and 1, which executeBindings and onFieldChange
        // use for prodApiSelected and devApiSelected.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.RadioGroup) bindings[4]
            , (android.widget.RadioButton) bindings[2]
            , (android.widget.RadioButton) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // setTag(null) wipes the marker tag on the root and both radio buttons, so later getTag
        // calls on them return null; setRootTag then ties the root view to this binding.
        this.mboundView0.setTag(null);
        this.radioDevelopment.setTag(null);
        this.radioProduction.setTag(null);
        setRootTag(root);
        // Sets the full-invalidation flag so the first executeBindings pass reads the view model
        // and sets both buttons.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x8 replaces any earlier bits rather than adding to them. It still
                // drives both update branches because it lies inside both masks, 0xd and 0xe.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from the moment a change is recorded until executeBindings zeroes mDirtyFlags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 141 is accepted. Any other id returns false and leaves the binding
        // untouched. The object is cast without a check, so a value of the wrong type throws
        // ClassCastException.
        if (141 == variableId) {
            setViewModel((com.telvolin.view.main.url.DialogChangeUrlViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.telvolin.view.main.url.DialogChangeUrlViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 falls inside both 0xd and 0xe, so a new view model makes executeBindings re-read
            // and re-register both LiveData.
            mDirtyFlags |= 0x4L;
        }
        // Listeners registered for id 141 are told before the rebind is requested.
        notifyPropertyChanged(141);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 for prodApiSelected, 1
        // for devApiSelected. Any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelProdApiSelected((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelDevApiSelected((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelProdApiSelected(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelProdApiSelected, int fieldId) {
        // Only fieldId 0 sets the prod bit and returns true, which marks the change as needing a
        // rebind; any other fieldId changes nothing.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDevApiSelected(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelDevApiSelected, int fieldId) {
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
            // Copying and zeroing the flags inside the lock means a change arriving during this
            // pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelProdApiSelectedGetValue = null;
        com.telvolin.view.main.url.DialogChangeUrlViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelProdApiSelected = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelDevApiSelected = null;
        java.lang.Boolean viewModelDevApiSelectedGetValue = null;
        boolean viewModelProdApiSelectedGetValueUnboxed = false;
        boolean viewModelDevApiSelectedGetValueUnboxed = false;

        // 0xf is the union of all four flags; the reads below run only if at least one of them is
        // set.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is 0x1|0x4|0x8. For example, when only devApiSelected changes the flags are 0x2,
            // and 0x2 & 0xd is 0, so the prod LiveData is neither re-read nor re-registered.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.prodApiSelected
                        viewModelProdApiSelected = viewModel.getProdApiSelected();
                    }
                    // Points observer slot 0 at whatever LiveData the view model now returns, so
                    // later changes to it come back through onFieldChange with localFieldId 0.
                    updateLiveDataRegistration(0, viewModelProdApiSelected);


                    // A null view model, LiveData or value leaves the Boolean null, and safeUnbox
                    // turns that into false, so the button shows unchecked.
                    if (viewModelProdApiSelected != null) {
                        // read viewModel.prodApiSelected.getValue()
                        viewModelProdApiSelectedGetValue = viewModelProdApiSelected.getValue();
                    }


                    // read safeUnbox(viewModel.prodApiSelected.getValue())
                    viewModelProdApiSelectedGetValueUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(viewModelProdApiSelectedGetValue);
            }
            // 0xe is 0x2|0x4|0x8, the dev counterpart of the mask above; a prod-only change (0x1)
            // skips this block.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.devApiSelected
                        viewModelDevApiSelected = viewModel.getDevApiSelected();
                    }
                    updateLiveDataRegistration(1, viewModelDevApiSelected);


                    if (viewModelDevApiSelected != null) {
                        // read viewModel.devApiSelected.getValue()
                        viewModelDevApiSelectedGetValue = viewModelDevApiSelected.getValue();
                    }


                    // read safeUnbox(viewModel.devApiSelected.getValue())
                    viewModelDevApiSelectedGetValueUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(viewModelDevApiSelectedGetValue);
            }
        }
        // Uses the same 0xe mask as the read block, so the button is set only when its value was
        // just computed; otherwise the default false would be applied.
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.radioDevelopment, viewModelDevApiSelectedGetValueUnboxed);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.radioProduction, viewModelProdApiSelectedGetValueUnboxed);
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
