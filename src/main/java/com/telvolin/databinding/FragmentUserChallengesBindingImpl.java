/*
 * Keeps the visibility of the challenges list and of the not-loaded container in step with two
 * LiveData integers on UserChallengesViewModel. setViewModel, LiveData changes and invalidateAll
 * each set bits in mDirtyFlags and request a rebind. executeBindings later takes and clears those
 * bits, re-reads only the LiveData whose bits are set, re-registers observers on them and applies
 * the values with setVisibility. Local field slot 0 observes challengesVisibility and slot 1
 * observes notLoadedChallengesVisibility, which is why the parent gets a count of 2 and
 * onFieldChange switches on those two ids.
 */
package com.telvolin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentUserChallengesBindingImpl extends FragmentUserChallengesBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id map, mapBindings collects views only by their binding tags; three slots cover
        // the root and the two bound views.
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentUserChallengesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentUserChallengesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            );
        // Clears the tags that mapBindings used to locate each captured view.
        this.challenges.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.notLoadedChallengesContainer.setTag(null);
        setRootTag(root);
        // Runs last so the first rebind sees fully assigned fields; flag 0x8 forces both
        // visibilities to be applied.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; 0x8 lies in both masks 0xd and 0xe, so the next rebind
                // re-reads everything.
                mDirtyFlags = 0x8L;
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
        // 7 is the generated id of the "viewModel" variable
        if (7 == variableId) {
            setViewModel((com.telvolin.view.profile.challenges.UserChallengesViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.telvolin.view.profile.challenges.UserChallengesViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 0x4 lies inside both masks 0xd and 0xe, so a new model causes both LiveData to
            // be re-read and re-registered.
            mDirtyFlags |= 0x4L;
        }
        // Tells property listeners that variable 7, the viewModel, changed; the rebind is then
        // scheduled.
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // These casts hold because executeBindings registers slots 0 and 1 only with these
                // MutableLiveData.
                return onChangeViewModelChallengesVisibility((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelNotLoadedChallengesVisibility((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelChallengesVisibility(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelChallengesVisibility, int fieldId) {
        // 0 is the id for "all properties changed"
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true lets the base class request a rebind for the bit just set; other
            // field ids are ignored.
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNotLoadedChallengesVisibility(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelNotLoadedChallengesVisibility, int fieldId) {
        // Same rule for slot 1: only a whole-value change (field id 0) sets flag 0x2.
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
        // Takes and clears the flags under the lock so a change arriving mid-rebind sets new bits
        // and triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Values stay 0 when the model or a LiveData is null, and safeUnbox also gives 0 for a
        // null value; 0 is View.VISIBLE, so with no model both views are shown.
        int viewModelChallengesVisibilityGetValue = 0;
        com.telvolin.view.profile.challenges.UserChallengesViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelChallengesVisibility = null;
        int viewModelNotLoadedChallengesVisibilityGetValue = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelNotLoadedChallengesVisibility = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd covers flags 0x1, 0x4 and 0x8: a challengesVisibility change, a new model or a
            // full invalidate. For example, a LiveData update sets 0x1; 0x1 & 0xd is 1 and 0x1 &
            // 0xe is 0, so only the list is refreshed.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.challengesVisibility
                        viewModelChallengesVisibility = viewModel.getChallengesVisibility();
                    }
                    // Called even with null, so a previous model's LiveData stops being observed
                    // when the model is cleared or replaced.
                    updateLiveDataRegistration(0, viewModelChallengesVisibility);


                    if (viewModelChallengesVisibility != null) {
                        // read viewModel.challengesVisibility.getValue()
                        viewModelChallengesVisibilityGetValue = ViewDataBinding.safeUnbox(viewModelChallengesVisibility.getValue());
                    }
            }
            // 0xe covers flags 0x2, 0x4 and 0x8, mirroring the block above for the not-loaded
            // container.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.notLoadedChallengesVisibility
                        viewModelNotLoadedChallengesVisibility = viewModel.getNotLoadedChallengesVisibility();
                    }
                    updateLiveDataRegistration(1, viewModelNotLoadedChallengesVisibility);


                    if (viewModelNotLoadedChallengesVisibility != null) {
                        // read viewModel.notLoadedChallengesVisibility.getValue()
                        viewModelNotLoadedChallengesVisibilityGetValue = ViewDataBinding.safeUnbox(viewModelNotLoadedChallengesVisibility.getValue());
                    }
            }
        }
        // Uses the same mask as the read block, so a view is touched only when its value was
        // recomputed in this pass.
        if ((dirtyFlags & 0xdL) != 0) {

            this.challenges.setVisibility(viewModelChallengesVisibilityGetValue);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            this.notLoadedChallengesContainer.setVisibility(viewModelNotLoadedChallengesVisibilityGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.challengesVisibility
        flag 1 (0x2L): viewModel.notLoadedChallengesVisibility
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
