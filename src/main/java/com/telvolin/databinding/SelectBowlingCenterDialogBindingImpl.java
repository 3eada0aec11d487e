/*
 * Connects a SelectBowlingCenterViewModel to the dialog by observing two LiveData<Integer> values
 * on it and copying them into the visibility of the bowlingCenters list and the
 * noBowlingCentersIndicator view. setViewModel, the LiveData callbacks in onFieldChange and
 * invalidateAll each set a bit in mDirtyFlags and request a rebind. executeBindings then reads and
 * clears those bits under a lock and updates only the views whose bits are set. Each pass calls
 * updateLiveDataRegistration, which moves the observers onto whatever LiveData the current model
 * returns, so swapping models does not leave the old ones observed.
 */
package com.telvolin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telvolin.BR;
import com.telvolin.R;

public class SelectBowlingCenterDialogBindingImpl extends SelectBowlingCenterDialogBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 3 to 9 are found by id. Slots 0 to 2 (the root FrameLayout and the two views whose
        // visibility is bound) are found by mapBindings through layout tags instead.
        sViewsWithIds.put(R.id.headerTitle, 3);
        sViewsWithIds.put(R.id.close, 4);
        sViewsWithIds.put(R.id.matchesContainer, 5);
        sViewsWithIds.put(R.id.searchPlayerContainer, 6);
        sViewsWithIds.put(R.id.search_icon_player, 7);
        sViewsWithIds.put(R.id.searchCenters, 8);
        sViewsWithIds.put(R.id.searchClearField, 9);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public SelectBowlingCenterDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 10 slots, indexes 0 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private SelectBowlingCenterDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves two local field slots: 0 for listVisibility and 1 for
        // noResultsIndicatorVisibility. These are the ids used by updateLiveDataRegistration and
        // onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.EditText) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.RelativeLayout) bindings[6]
            );
        this.bowlingCenters.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.noBowlingCentersIndicator.setTag(null);
        // Stores this binding as a tag on the root so that a later bind on the same view can
        // return it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the invalidate-all bit. It falls inside both masks 0xd and 0xe, so the
                // first pass sets both visibilities.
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
        // 141 is the variable id this binding routes to setViewModel; any other id is left unset
        // and reported with false.
        if (141 == variableId) {
            setViewModel((com.telvolin.view.play.newer.connect.select_bc.dialog.SelectBowlingCenterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.telvolin.view.play.newer.connect.select_bc.dialog.SelectBowlingCenterViewModel ViewModel) {
        // The model is stored before the flag is set, so the next executeBindings reads the new
        // model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 is in both masks, so a new model refreshes both visibilities and re-registers
            // both LiveData observers.
            mDirtyFlags |= 0x4L;
        }
        // Tells property-change listeners on this binding that id 141 changed, then requests a
        // rebind instead of running executeBindings inline.
        notifyPropertyChanged(141);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration in executeBindings.
        // Returning true makes the base class request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelListVisibility((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelNoResultsIndicatorVisibility((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelListVisibility(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelListVisibility, int fieldId) {
        // LiveData changes arrive as a whole-object change, BR._all, so any other field id is
        // ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    // 0x1 lies only in mask 0xd, so only the list's visibility is recomputed.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNoResultsIndicatorVisibility(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelNoResultsIndicatorVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // 0x2 lies only in mask 0xe. For example, flags of 0x2 give 0x2 & 0xd = 0,
                    // which skips the list, and 0x2 & 0xe = 0x2, which updates the indicator.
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
            // Flags are copied and cleared together under the lock, so a change that arrives
            // during this pass sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.telvolin.view.play.newer.connect.select_bc.dialog.SelectBowlingCenterViewModel viewModel = mViewModel;
        int viewModelListVisibilityInt0 = 0;
        int viewModelNoResultsIndicatorVisibilityInt0 = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelListVisibility = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelNoResultsIndicatorVisibility = null;
        java.lang.Integer viewModelListVisibilityGetValue = null;
        java.lang.Integer viewModelNoResultsIndicatorVisibilityGetValue = null;

        // 0xf covers all four bits; when none is set, no values are read.
        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.listVisibility
                        viewModelListVisibility = viewModel.getListVisibility();
                    }
                    // Registering even when the model is null clears the observer on slot 0.
                    // LiveData updates only arrive while a lifecycle owner is set on the binding.
                    updateLiveDataRegistration(0, viewModelListVisibility);


                    if (viewModelListVisibility != null) {
                        // read viewModel.listVisibility.getValue()
                        viewModelListVisibilityGetValue = viewModelListVisibility.getValue();
                    }
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.listVisibility.getValue())
                viewModelListVisibilityInt0 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelListVisibilityGetValue);
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.noResultsIndicatorVisibility
                        viewModelNoResultsIndicatorVisibility = viewModel.getNoResultsIndicatorVisibility();
                    }
                    // Works the same as slot 0, but for the empty-results indicator, so a null
                    // value there also yields 0 and shows the indicator.
                    updateLiveDataRegistration(1, viewModelNoResultsIndicatorVisibility);


                    if (viewModelNoResultsIndicatorVisibility != null) {
                        // read viewModel.noResultsIndicatorVisibility.getValue()
                        viewModelNoResultsIndicatorVisibilityGetValue = viewModelNoResultsIndicatorVisibility.getValue();
                    }
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.noResultsIndicatorVisibility.getValue())
                viewModelNoResultsIndicatorVisibilityInt0 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelNoResultsIndicatorVisibilityGetValue);
            }
        }
        // Views are written only when a bit in their mask is dirty, so a visibility that did not
        // change is not reapplied.
        if ((dirtyFlags & 0xdL) != 0) {

            this.bowlingCenters.setVisibility(viewModelListVisibilityInt0);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            this.noBowlingCentersIndicator.setVisibility(viewModelNoResultsIndicatorVisibilityInt0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
