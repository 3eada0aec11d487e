/*
 * Concrete fragment_search_centers binding that drives the previouslyIndicator layout's visibility
 * from the view model's previouslyIndicatorVisibility LiveData. mapBindings fills a three-slot
 * array and the constructor casts it into the parent's fields, keeps the root
 * SlidingRelativeLayout and then invalidates all flags. setViewModel and changes to the observed
 * LiveData each set a dirty bit and request a rebind. executeBindings consumes the bits under the
 * lock, registers the LiveData again as local field 0 and applies its value to the indicator.
 */
package com.telvolin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telvolin.R;

public class FragmentSearchCentersBindingImpl extends FragmentSearchCentersBinding{

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the ListView, which has an id but no expression, is placed by id into slot 2. Slot
        // 0 is the root and slot 1 is the expression-bound indicator, and the constructor clears
        // the tags on both.
        sViewsWithIds.put(R.id.bowlingCenters, 2);
    }
    @NonNull
    private final com.telvolin.widgets.layout.SlidingRelativeLayout mboundView0;

    public FragmentSearchCentersBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots cover indices 0 to 2, the highest being bowlingCenters at bindings[2].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentSearchCentersBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A count of 1 matches the single observable slot handled in onFieldChange.
        super(bindingComponent, root, 1
                , (android.widget.ListView) bindings[2]
                , (android.widget.RelativeLayout) bindings[1]
        );
        this.mboundView0 = (com.telvolin.widgets.layout.SlidingRelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.previouslyIndicator.setTag(null);
        setRootTag(root);
        // Runs a full first pass. Without a view model the indicator receives visibility 0, which
        // is View.VISIBLE.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only 0x4 is enough to rerun everything, because the bindings check
                // against mask 0x7.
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
        // Id 7 selects viewModel; any other id is refused with false.
        if (7 == variableId) {
            setViewModel((com.telvolin.view.archives.bowlingcenters.SearchCenterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.telvolin.view.archives.bowlingcenters.SearchCenterViewModel ViewModel) {
        // The new model is stored first, so the rebind requested afterwards reads it rather than
        // the old one.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the LiveData registered during executeBindings; a true result marks
                // the binding dirty.
                return onChangeViewModelPreviouslyIndicatorVisibility((androidx.lifecycle.MutableLiveData<Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPreviouslyIndicatorVisibility(androidx.lifecycle.MutableLiveData<Integer> ViewModelPreviouslyIndicatorVisibility, int fieldId) {
        // A whole-value change arrives as fieldId 0 and sets bit 0x1; other ids change nothing.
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
        // Reading and zeroing the flags together means updates during a pass set new bits and lead
        // to another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer viewModelPreviouslyIndicatorVisibilityGetValue = null;
        int viewModelPreviouslyIndicatorVisibility = 0;
        androidx.lifecycle.MutableLiveData<Integer> viewModelPreviouslyIndicatorVisibility1 = null;
        com.telvolin.view.archives.bowlingcenters.SearchCenterViewModel viewModel = mViewModel;

        // Any of the three bits (LiveData, view model, full invalidation) makes the code re-read
        // the visibility.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.previouslyIndicatorVisibility
                    viewModelPreviouslyIndicatorVisibility1 = viewModel.getPreviouslyIndicatorVisibility();
                }
                // Each pass points slot 0 at the current model's LiveData and stops observing an
                // earlier one. A null model leaves nothing observed.
                updateLiveDataRegistration(0, viewModelPreviouslyIndicatorVisibility1);


                // If the LiveData or its value is null, safeUnbox yields 0. A posted
                // View.INVISIBLE, 4, is applied as 4.
                if (viewModelPreviouslyIndicatorVisibility1 != null) {
                    // read viewModel.previouslyIndicatorVisibility.getValue()
                    viewModelPreviouslyIndicatorVisibilityGetValue = viewModelPreviouslyIndicatorVisibility1.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.previouslyIndicatorVisibility.getValue())
                viewModelPreviouslyIndicatorVisibility = androidx.databinding.ViewDataBinding.safeUnbox(viewModelPreviouslyIndicatorVisibilityGetValue);
        }
        // The view is updated only when at least one dependency bit was set in this pass.
        if ((dirtyFlags & 0x7L) != 0) {

            this.previouslyIndicator.setVisibility(viewModelPreviouslyIndicatorVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.previouslyIndicatorVisibility
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
