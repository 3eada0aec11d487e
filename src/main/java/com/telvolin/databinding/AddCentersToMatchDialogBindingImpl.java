/*
 * Implements the add-centers dialog binding. It maps the inflated views into fixed slots, observes
 * three LiveData<Integer> visibility values on the view model, and applies them to the centers
 * list, the no-results layout and the loading indicator. setViewModel, invalidateAll and the
 * per-field change callbacks record changes as bits in mDirtyFlags, and each of them requests a
 * rebind. executeBindings later takes and clears the bits under the lock and updates only the
 * views whose inputs are marked.
 */
package com.telvolin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telvolin.R;

public class AddCentersToMatchDialogBindingImpl extends AddCentersToMatchDialogBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its index in the bindings array that mapBindings fills; the
        // constructor reads slots 4, 5 and 6 for headerTitle, close and matchesContainer.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.headerTitle, 4);
        sViewsWithIds.put(R.id.close, 5);
        sViewsWithIds.put(R.id.matchesContainer, 6);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout rootLayout;
    @NonNull
    private final android.widget.LinearLayout noResultsLayout;
    @NonNull
    private final android.widget.ProgressBar loadingIndicator;

    /**
     * Starts with every bit set, so hasPendingBindings is true before construction finishes; the
     * constructor then replaces this with the invalidate-all bit.
     */
    private long mDirtyFlags = -1L;
    public AddCentersToMatchDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private AddCentersToMatchDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observed local fields: ids 0 to 2, as used by onFieldChange and
        // updateLiveDataRegistration.
        super(bindingComponent, root, 3
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[6]
            );
        this.centers.setTag(null);
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.noResultsLayout = (android.widget.LinearLayout) bindings[2];
        this.noResultsLayout.setTag(null);
        this.loadingIndicator = (android.widget.ProgressBar) bindings[3];
        this.loadingIndicator.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings reads all three values even if no
        // view model has been set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Every mask in executeBindings includes 0x10, so this
                // bit alone reaches every branch.
                mDirtyFlags = 0x10L;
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
        // Only the view-model variable id is recognised. Any other id returns false to report that
        // the variable does not belong to this layout.
        if (141 == variableId) {
            setViewModel((com.telvolin.view.matches.centers_search.AddCentersToMatchViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.telvolin.view.matches.centers_search.AddCentersToMatchViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Every read mask in executeBindings includes bit 0x8, so the next pass re-reads all
            // three values and moves observation to the new view model's LiveData objects.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(141);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration: 0 is loading, 1 is list,
        // 2 is no-results. An unknown slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoadingVisibility((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelListVisibility((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelNoResultsIndicatorVisibility((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoadingVisibility(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelLoadingVisibility, int fieldId) {
        // Only fieldId 0 sets the loading bit. Returning true asks the base class for a rebind;
        // false leaves the event ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelListVisibility(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelListVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNoResultsIndicatorVisibility(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelNoResultsIndicatorVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared in one locked step. A change that arrives while the
            // views are being updated then sets fresh bits and triggers another pass instead of
            // being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.telvolin.view.matches.centers_search.AddCentersToMatchViewModel viewModel = mViewModel;
        int viewModelLoadingVisibilityInt0 = 0;
        int viewModelListVisibilityInt0 = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelNoResultsIndicatorVisibility = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelLoadingVisibility = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelListVisibility = null;
        java.lang.Integer viewModelNoResultsIndicatorVisibilityGetValue = null;
        int viewModelNoResultsIndicatorVisibilityInt0 = 0;
        java.lang.Integer viewModelLoadingVisibilityGetValue = null;
        java.lang.Integer viewModelListVisibilityGetValue = null;

        // 0x1f covers every defined bit. Every later mask is a subset of it, so when none is set
        // no value is read and no view is touched.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 = invalidate-all 0x10 + view model 0x8 + loading 0x1. Example: only the loading
            // LiveData changed, so dirtyFlags is 0x1. 0x1 & 0x19 is nonzero and this branch runs,
            // while 0x1 & 0x1a and 0x1 & 0x1c are zero, so the list and no-results branches are
            // skipped.
            if ((dirtyFlags & 0x19L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.loadingVisibility
                        viewModelLoadingVisibility = viewModel.getLoadingVisibility();
                    }
                    // Slot 0 is re-registered on each pass through this branch, so swapping the
                    // view model moves the observer to the new LiveData.
                    updateLiveDataRegistration(0, viewModelLoadingVisibility);


                    // With no view model or no value yet, the Integer stays null, and safeUnbox
                    // below yields 0, which setVisibility treats as View.VISIBLE.
                    if (viewModelLoadingVisibility != null) {
                        // read viewModel.loadingVisibility.getValue()
                        viewModelLoadingVisibilityGetValue = viewModelLoadingVisibility.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loadingVisibility.getValue())
                    viewModelLoadingVisibilityInt0 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoadingVisibilityGetValue);
            }
            // 0x1a = 0x10 + 0x8 + list bit 0x2.
            if ((dirtyFlags & 0x1aL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.listVisibility
                        viewModelListVisibility = viewModel.getListVisibility();
                    }
                    updateLiveDataRegistration(1, viewModelListVisibility);


                    if (viewModelListVisibility != null) {
                        // read viewModel.listVisibility.getValue()
                        viewModelListVisibilityGetValue = viewModelListVisibility.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.listVisibility.getValue())
                    viewModelListVisibilityInt0 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelListVisibilityGetValue);
            }
            // 0x1c = 0x10 + 0x8 + no-results bit 0x4; slot 2 is re-registered the same way.
            if ((dirtyFlags & 0x1cL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.noResultsIndicatorVisibility
                        viewModelNoResultsIndicatorVisibility = viewModel.getNoResultsIndicatorVisibility();
                    }
                    updateLiveDataRegistration(2, viewModelNoResultsIndicatorVisibility);


                    if (viewModelNoResultsIndicatorVisibility != null) {
                        // read viewModel.noResultsIndicatorVisibility.getValue()
                        viewModelNoResultsIndicatorVisibilityGetValue = viewModelNoResultsIndicatorVisibility.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.noResultsIndicatorVisibility.getValue())
                    viewModelNoResultsIndicatorVisibilityInt0 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelNoResultsIndicatorVisibilityGetValue);
            }
        }
        // Each view is written under the same mask that computed its value, so a view is never set
        // from a default that was not read in this pass.
        if ((dirtyFlags & 0x1aL) != 0) {

            this.centers.setVisibility(viewModelListVisibilityInt0);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            this.noResultsLayout.setVisibility(viewModelNoResultsIndicatorVisibilityInt0);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            this.loadingIndicator.setVisibility(viewModelLoadingVisibilityInt0);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.loadingVisibility
        flag 1 (0x2L): viewModel.listVisibility
        flag 2 (0x4L): viewModel.noResultsIndicatorVisibility
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): invalidate all
    flag mapping end*/
}
