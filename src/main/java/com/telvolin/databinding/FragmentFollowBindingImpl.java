/*
 * Binds three visibility values from a FollowListViewModel onto a follow-list screen: a progress
 * bar, an empty-state LinearLayout and a RecyclerView of users. Changes are tracked in the bit
 * mask mDirtyFlags, where bits 0–2 mark one of the three LiveData firing, bit 3 marks a new view
 * model and bit 4 marks a full refresh. Setting the view model, or a LiveData change reported
 * through onFieldChange, sets its bit and requests a rebind. executeBindings then takes and clears
 * the mask, re-reads and re-observes only the affected LiveData, and writes visibility only to the
 * matching views. Every read and write of the mask shown here happens under synchronized(this).
 */
package com.telvolin.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.telvolin.view.profile.followers_follow.FollowListViewModel;
import com.telvolin.widgets.layout.SlidingRelativeLayout;

public class FragmentFollowBindingImpl extends FragmentFollowBinding {

    /**
     * Both are null, so mapBindings has no included layouts and no id lookup table when it fills
     * the four-element bindings array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final SlidingRelativeLayout mboundView0;

    /**
     * The array holds four views, cast in the private constructor as 0 root SlidingRelativeLayout,
     * 1 RecyclerView, 2 ProgressBar and 3 LinearLayout.
     */
    public FragmentFollowBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private FragmentFollowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the local field count, matching the three LiveData slots 0–2 registered in
        // executeBindings.
        super(bindingComponent, root, 3
            , (ProgressBar) bindings[2]
            , (LinearLayout) bindings[3]
            , (RecyclerView) bindings[1]
            );
        this.loadingData.setTag(null);
        this.mboundView0 = (SlidingRelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.noUsersContainer.setTag(null);
        this.users.setTag(null);
        setRootTag(root);
        // The field starts as all ones; invalidateAll replaces it with the full-refresh bit so the
        // first pass reads every LiveData.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 4 is part of every mask tested in executeBindings (0x19, 0x1a, 0x1c), so
                // this single bit refreshes all three views.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A non-zero mask means a rebind was requested but executeBindings has not yet
            // consumed it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 141 is the id of the viewModel variable
        if (141 == variableId) {
            setViewModel((FollowListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable FollowListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 3 is in all three masks, so a new model re-reads all three LiveData and moves
            // their observers to the new model's LiveData.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(141);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 users list, 1 no-users
        // indicator, 2 loading indicator; true means a rebind is needed, and unknown slots return
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelUsersListVisibility((MutableLiveData<Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelNoUsersIndicatorVisibility((MutableLiveData<Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelLoadingIndicatorVisibility((MutableLiveData<Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelUsersListVisibility(MutableLiveData<Integer> ViewModelUsersListVisibility, int fieldId) {
        // Only fieldId 0 sets the dirty bit; any other field id returns false and triggers
        // nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNoUsersIndicatorVisibility(MutableLiveData<Integer> ViewModelNoUsersIndicatorVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoadingIndicatorVisibility(MutableLiveData<Integer> ViewModelLoadingIndicatorVisibility, int fieldId) {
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
        // Snapshot and clear happen in one lock, so a change arriving during this pass sets a
        // fresh bit for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelUsersListVisibilityGetValue = 0;
        MutableLiveData<Integer> viewModelUsersListVisibility = null;
        FollowListViewModel viewModel = mViewModel;
        int viewModelLoadingIndicatorVisibilityGetValue = 0;
        MutableLiveData<Integer> viewModelNoUsersIndicatorVisibility = null;
        int viewModelNoUsersIndicatorVisibilityGetValue = 0;
        MutableLiveData<Integer> viewModelLoadingIndicatorVisibility = null;

        // 0x1f covers all five bits; with none set nothing is read or written.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is bits 0, 3 and 4: this LiveData fired, the model was replaced, or a full
            // refresh; e.g. a new model (0x8) passes all three tests.
            if ((dirtyFlags & 0x19L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.usersListVisibility
                            viewModelUsersListVisibility = viewModel.getUsersListVisibility();
                        }
                        // Registration runs even when the LiveData is null, so with no model slot
                        // 0 is given null rather than keeping the old model's LiveData.
                        updateLiveDataRegistration(0, viewModelUsersListVisibility);


                        if (viewModelUsersListVisibility != null) {
                            // read viewModel.usersListVisibility.getValue()
                            viewModelUsersListVisibilityGetValue = ViewDataBinding.safeUnbox(viewModelUsersListVisibility.getValue());
                        }
            }
            // 0x1a is bits 1, 3 and 4.
            if ((dirtyFlags & 0x1aL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.noUsersIndicatorVisibility
                            viewModelNoUsersIndicatorVisibility = viewModel.getNoUsersIndicatorVisibility();
                        }
                        updateLiveDataRegistration(1, viewModelNoUsersIndicatorVisibility);


                        if (viewModelNoUsersIndicatorVisibility != null) {
                            // read viewModel.noUsersIndicatorVisibility.getValue()
                            viewModelNoUsersIndicatorVisibilityGetValue = ViewDataBinding.safeUnbox(viewModelNoUsersIndicatorVisibility.getValue());
                        }
            }
            // 0x1c is bits 2, 3 and 4.
            if ((dirtyFlags & 0x1cL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.loadingIndicatorVisibility
                            viewModelLoadingIndicatorVisibility = viewModel.getLoadingIndicatorVisibility();
                        }
                        updateLiveDataRegistration(2, viewModelLoadingIndicatorVisibility);


                        if (viewModelLoadingIndicatorVisibility != null) {
                            // read viewModel.loadingIndicatorVisibility.getValue()
                            viewModelLoadingIndicatorVisibilityGetValue = ViewDataBinding.safeUnbox(viewModelLoadingIndicatorVisibility.getValue());
                        }
            }
        }
        // The write masks equal the read masks, so a view is only updated when its value was
        // re-read; e.g. dirtyFlags 0x4 updates loadingData alone.
        if ((dirtyFlags & 0x1cL) != 0) {

            this.loadingData.setVisibility(viewModelLoadingIndicatorVisibilityGetValue);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            this.noUsersContainer.setVisibility(viewModelNoUsersIndicatorVisibilityGetValue);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            this.users.setVisibility(viewModelUsersListVisibilityGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.usersListVisibility
        flag 1 (0x2L): viewModel.noUsersIndicatorVisibility
        flag 2 (0x4L): viewModel.loadingIndicatorVisibility
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
