/*
 * Implements the blocked users binding by mapping three LiveData visibility values from the view
 * model onto three views. loadingVisibility drives the ProgressBar, listVisibility drives the
 * users list, and noResultsIndicatorVisibility drives the inner LinearLayout. Setting the view
 * model, or a change in any observed LiveData, sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings then takes and clears the flags under the lock and updates only the views whose
 * own bit, the view model bit or the full rebind bit is set. Each LiveData is registered under its
 * own local field id, so its change handler can mark the matching bit.
 */
package com.telvolin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentBlockedUsersBindingImpl extends FragmentBlockedUsersBinding {

    /**
     * Both are null because the layout includes no other layouts and no view is mapped by plain
     * id.
     */
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.ProgressBar mboundView3;

    public FragmentBlockedUsersBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the four bound views into an array indexed 0 to 3, which the
        // private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentBlockedUsersBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields, one for each LiveData watched in executeBindings.
        super(bindingComponent, root, 3
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ProgressBar) bindings[3];
        this.mboundView3.setTag(null);
        this.users.setTag(null);
        setRootTag(root);
        // Marks a full rebind so the first executeBindings pass sets all three visibilities.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. The full rebind bit 0x10 is in every mask tested in
                // executeBindings, so the other bits add nothing.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one left by a change handler, means executeBindings has work
            // to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only this variable id is accepted; it is the same id setViewModel passes to
        // notifyPropertyChanged. Any other id returns false, which tells the caller nothing was
        // set.
        if (141 == variableId) {
            setViewModel((com.telvolin.view.main.setting.blocked_users.BlockedUsersViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.telvolin.view.main.setting.blocked_users.BlockedUsersViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // The view model bit is in all three masks. A new view model, including a switch to
            // null, therefore re-reads and re-registers every LiveData.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(141);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration: 0 for loading, 1 for list
        // and 2 for the no results indicator. Any other slot reports no change.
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
        // Only fieldId 0 sets the bit and returns true, so a rebind follows; other field ids are
        // ignored.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelListVisibility(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelListVisibility, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelNoResultsIndicatorVisibility(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelNoResultsIndicatorVisibility, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock. A change arriving during the update then
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelLoadingVisibility = null;
        java.lang.Integer viewModelLoadingVisibilityValue = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingVisibilityValue = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelListVisibility = null;
        java.lang.Integer viewModelListVisibilityValue = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelListVisibilityValue = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelNoResultsIndicatorVisibility = null;
        java.lang.Integer viewModelNoResultsIndicatorVisibilityValue = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelNoResultsIndicatorVisibilityValue = 0;
        com.telvolin.view.main.setting.blocked_users.BlockedUsersViewModel viewModel = mViewModel;

        // 0x1f covers all five bits, so the reads run if anything at all is dirty.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 combines the full rebind, view model and loading bits. For example, if only
            // listVisibility changed, dirtyFlags is 0x2. Then 0x2 & 0x19 and 0x2 & 0x1c are both
            // 0, so only the 0x1a block and the users visibility run.
            if ((dirtyFlags & 0x19L) != 0) {
                    // read viewModel.loadingVisibility
                    viewModelLoadingVisibility = null;
                if (viewModel != null) {
                    viewModelLoadingVisibility = viewModel.getLoadingVisibility();
                }
                // Registers slot 0 with whatever LiveData the view model now returns, which is how
                // later value changes reach onChangeViewModelLoadingVisibility.
                updateLiveDataRegistration(0, viewModelLoadingVisibility);


                // A null LiveData or a null value stays null here. safeUnbox turns null into 0,
                // which is View.VISIBLE, so the progress bar is shown in that case.
                if (viewModelLoadingVisibility != null) {
                    // read viewModel.loadingVisibility.getValue()
                    viewModelLoadingVisibilityValue = viewModelLoadingVisibility.getValue();
                }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loadingVisibility.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingVisibilityValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoadingVisibilityValue);
            }
            if ((dirtyFlags & 0x1aL) != 0) {


                    // read viewModel.listVisibility
                    viewModelListVisibility = null;
                if (viewModel != null) {
                    viewModelListVisibility = viewModel.getListVisibility();
                }
                updateLiveDataRegistration(1, viewModelListVisibility);


                if (viewModelListVisibility != null) {
                    // read viewModel.listVisibility.getValue()
                    viewModelListVisibilityValue = viewModelListVisibility.getValue();
                }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.listVisibility.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelListVisibilityValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelListVisibilityValue);
            }
            if ((dirtyFlags & 0x1cL) != 0) {


                    // read viewModel.noResultsIndicatorVisibility
                    viewModelNoResultsIndicatorVisibility = null;
                if (viewModel != null) {
                    viewModelNoResultsIndicatorVisibility = viewModel.getNoResultsIndicatorVisibility();
                }
                updateLiveDataRegistration(2, viewModelNoResultsIndicatorVisibility);


                if (viewModelNoResultsIndicatorVisibility != null) {
                    // read viewModel.noResultsIndicatorVisibility.getValue()
                    viewModelNoResultsIndicatorVisibilityValue = viewModelNoResultsIndicatorVisibility.getValue();
                }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.noResultsIndicatorVisibility.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelNoResultsIndicatorVisibilityValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelNoResultsIndicatorVisibilityValue);
            }
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // Uses the same mask as the matching read above, so the value applied was always
            // computed in this pass.
            this.mboundView2.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelNoResultsIndicatorVisibilityValue);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            this.mboundView3.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingVisibilityValue);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            this.users.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelListVisibilityValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.loadingVisibility
        flag 1 (0x2L): viewModel.listVisibility
        flag 2 (0x4L): viewModel.noResultsIndicatorVisibility
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): full rebind
    flag mapping end*/
}
