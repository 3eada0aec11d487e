/*
 * Keeps three visibility LiveData values from the view model in sync with three views. A bitmask
 * of dirty flags records what changed. setViewModel, invalidateAll and the LiveData change
 * callbacks set bits under the object's lock and request a rebind. executeBindings later snapshots
 * and clears the mask, re-reads only the affected LiveData, re-registers observation and applies
 * the values with setVisibility. Slots 0 to 2 passed to updateLiveDataRegistration are the same
 * localFieldId values that onFieldChange dispatches.
 */
package com.telvolin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telvolin.R;

public class FragmentHiFiversBindingImpl extends FragmentHiFiversBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with an id but no bound expression get fixed slots in the bindings array: the back
        // arrow at 4 and the title at 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.backArrowImageView, 4);
        sViewsWithIds.put(R.id.titleTextView, 5);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentHiFiversBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and returns an array of 6 views indexed by slot, which the
        // private constructor reads by position.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentHiFiversBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed fields, matching LiveData slots 0, 1 and 2 used in
        // executeBindings.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ProgressBar) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ListView) bindings[1]
            );
        // The views in slots 0 to 3 have their tags cleared; setRootTag then records this binding
        // on root.
        this.loadingData.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.noUsersContainer.setTag(null);
        this.users.setTag(null);
        setRootTag(root);
        // This runs after the field initializer has set every bit, and replaces them with only the
        // 0x10 bit. Each mask in executeBindings includes that bit, so the first pass binds all
        // three views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only variable id 140, the id setViewModel reports to notifyPropertyChanged, is accepted;
        // any other id leaves the binding unchanged and returns false.
        if (140 == variableId) {
            setViewModel((com.telvolin.view.feed.hi_fivers.HiFiversListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.telvolin.view.feed.hi_fivers.HiFiversListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is in all three masks (0x19, 0x1a and 0x1c), so setting a view model, even
            // the same object, makes every LiveData be re-read and re-registered.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(140);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelUsersListVisibility((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelNoUsersIndicatorVisibility((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelLoadingIndicatorVisibility((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelUsersListVisibility(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelUsersListVisibility, int fieldId) {
        // Only fieldId 0 counts as a change. It sets this LiveData's own bit and returns true so a
        // rebind follows; the two handlers below do the same with their own bits.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNoUsersIndicatorVisibility(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelNoUsersIndicatorVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoadingIndicatorVisibility(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelLoadingIndicatorVisibility, int fieldId) {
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
            // The mask is read and cleared together under the lock, so a bit set by a change
            // arriving during this pass stays for the next rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelLoadingIndicatorVisibility = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelUsersListVisibility = null;
        com.telvolin.view.feed.hi_fivers.HiFiversListViewModel viewModel = mViewModel;
        int viewModelMutableIntegerViewModelUsersListVisibilityViewINVISIBLEInt0 = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelNoUsersIndicatorVisibility = null;
        int viewModelMutableIntegerViewModelNoUsersIndicatorVisibilityViewINVISIBLEInt0 = 0;
        int viewModelMutableIntegerViewModelLoadingIndicatorVisibilityViewVISIBLEInt0 = 0;

        // 0x1f covers all five bits, and each inner block checks its own bit plus 0x8 and 0x10.
        // For example, a change to only the no-users LiveData gives 0x2. That matches 0x1a but
        // neither 0x19 nor 0x1c, so only noUsersContainer is updated.
        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.usersListVisibility
                        viewModelUsersListVisibility = viewModel.getUsersListVisibility();
                    }
                    // Slot 0 is re-registered on the LiveData just read, so its later changes
                    // arrive as localFieldId 0 in onFieldChange. When the model is null, null is
                    // registered in that slot.
                    updateLiveDataRegistration(0, viewModelUsersListVisibility);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.usersListVisibility)
                    viewModelMutableIntegerViewModelUsersListVisibilityViewINVISIBLEInt0 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelUsersListVisibility != null ? viewModelUsersListVisibility.getValue() : null);
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.noUsersIndicatorVisibility
                        viewModelNoUsersIndicatorVisibility = viewModel.getNoUsersIndicatorVisibility();
                    }
                    updateLiveDataRegistration(1, viewModelNoUsersIndicatorVisibility);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.noUsersIndicatorVisibility)
                    viewModelMutableIntegerViewModelNoUsersIndicatorVisibilityViewINVISIBLEInt0 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelNoUsersIndicatorVisibility != null ? viewModelNoUsersIndicatorVisibility.getValue() : null);
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loadingIndicatorVisibility
                        viewModelLoadingIndicatorVisibility = viewModel.getLoadingIndicatorVisibility();
                    }
                    updateLiveDataRegistration(2, viewModelLoadingIndicatorVisibility);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loadingIndicatorVisibility)
                    viewModelMutableIntegerViewModelLoadingIndicatorVisibilityViewVISIBLEInt0 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoadingIndicatorVisibility != null ? viewModelLoadingIndicatorVisibility.getValue() : null);
            }
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // Each view is set only when its mask matched, so unchanged views keep their current
            // visibility.
            this.loadingData.setVisibility(viewModelMutableIntegerViewModelLoadingIndicatorVisibilityViewVISIBLEInt0);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            this.noUsersContainer.setVisibility(viewModelMutableIntegerViewModelNoUsersIndicatorVisibilityViewINVISIBLEInt0);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            this.users.setVisibility(viewModelMutableIntegerViewModelUsersListVisibilityViewINVISIBLEInt0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.usersListVisibility
        flag 1 (0x2L): viewModel.noUsersIndicatorVisibility
        flag 2 (0x4L): viewModel.loadingIndicatorVisibility
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): -1
    flag mapping end*/
}
