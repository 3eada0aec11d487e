/*
 * Concrete fragment_result binding that keeps the loading ProgressBar's visibility in step with
 * the view model's loadingViewVisibility LiveData. mapBindings locates the views once in a
 * four-slot array; the constructor casts them into the parent's fields and then invalidates
 * everything, so the first pass evaluates all expressions. After that, setting a view model or a
 * change in the observed LiveData sets a bit in mDirtyFlags and requests a rebind. executeBindings
 * takes and clears those bits under the instance lock, re-reads the LiveData, registers it again
 * as local field 0 and applies its value.
 */
package com.telvolin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telvolin.R;

public class FragmentResultBindingImpl extends FragmentResultBinding{

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no expressions go to fixed slots 2 and 3. Slot 0 holds the root
        // and slot 1 holds the expression-bound ProgressBar, and the constructor later clears the
        // tags on both.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.holderForFloatingView, 2);
        sViewsWithIds.put(R.id.resultsList, 3);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count of 4 must cover every index read below, up to bindings[3].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 passed up is the number of observable local fields, matching the single LiveData
        // slot 0 handled in onFieldChange.
        super(bindingComponent, root, 1
                , (com.telvolin.view.playing.challenge.standings.InvisibleViewGroup) bindings[2]
                , (android.widget.ProgressBar) bindings[1]
                , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        );
        this.loadingData.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Forces the first pass to run even before a view model is set. With no model the
        // ProgressBar gets visibility 0, which is View.VISIBLE.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value with the single 0x4 bit. Because
                // executeBindings tests against mask 0x7, that one bit is enough to rerun every
                // expression.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit left unconsumed counts as pending work; executeBindings zeroes the flags, so
            // this returns false after a pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 7 is the viewModel variable id, the same id passed to notifyPropertyChanged. Any other
        // id returns false to report that nothing was set.
        if (7 == variableId) {
            setViewModel((com.telvolin.view.result.ResultViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.telvolin.view.result.ResultViewModel ViewModel) {
        // The model is stored before bit 0x2 is set, so the rebind reads the new instance.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the LiveData registered in executeBindings; a true result from here
        // reports that the binding is now dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoadingViewVisibility((androidx.lifecycle.MutableLiveData<Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoadingViewVisibility(androidx.lifecycle.MutableLiveData<Integer> ViewModelLoadingViewVisibility, int fieldId) {
        // Only fieldId 0 sets bit 0x1; any other id leaves the flags unchanged and returns false.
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
        // Taking and clearing the flags in one locked step means a change that arrives mid-pass
        // sets fresh bits for a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer viewModelLoadingViewVisibilityGetValue = null;
        int viewModelLoadingViewVisibility = 0;
        com.telvolin.view.result.ResultViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<Integer> viewModelLoadingViewVisibility1 = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.loadingViewVisibility
                    viewModelLoadingViewVisibility1 = viewModel.getLoadingViewVisibility();
                }
                // Registering slot 0 again on every pass moves observation to the current model's
                // LiveData, or to nothing when the model or its getter gives null.
                updateLiveDataRegistration(0, viewModelLoadingViewVisibility1);


                // A missing LiveData or an unset value stays null, and safeUnbox turns null into
                // 0. A value of View.GONE, 8, reaches setVisibility as 8.
                if (viewModelLoadingViewVisibility1 != null) {
                    // read viewModel.loadingViewVisibility.getValue()
                    viewModelLoadingViewVisibilityGetValue = viewModelLoadingViewVisibility1.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loadingViewVisibility.getValue())
                viewModelLoadingViewVisibility = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoadingViewVisibilityGetValue);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            this.loadingData.setVisibility(viewModelLoadingViewVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.loadingViewVisibility
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
