/*
 * Keeps the visibility of the previouslyIndicator view in step with the
 * previouslyIndicatorVisibility LiveData of the ViewModel. A change is recorded as a bit in
 * mDirtyFlags by setViewModel, by the LiveData observer through onFieldChange or by invalidateAll,
 * and each of these requests a rebind. The later executeBindings pass takes and clears the flags
 * under the object lock, registers the observer again on the current LiveData and applies its
 * value. The other mapped views are only exposed and are never updated here.
 */
package com.telvolin.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telvolin.R;

public class FragmentSearchRestrictedCentersBindingImpl extends FragmentSearchRestrictedCentersBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Maps view ids to slots in the bindings array. Slots 0 and 1 (the root and
    // previouslyIndicator) have no entry here and are found by their binding tags instead.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.swipeRefreshItems, 2);
    sViewsWithIds.put(R.id.bowlingCenters, 3);
    sViewsWithIds.put(R.id.selectedBar, 4);
    sViewsWithIds.put(R.id.selectedGames, 5);
  }

  // views
  @NonNull
  private final RelativeLayout mboundView0;

  /**
   * Starts with every bit set, and invalidateAll in the constructor narrows it to 0x4 before any
   * pass runs.
   */
  private long mDirtyFlags = -1L;

  public FragmentSearchRestrictedCentersBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 6 is the array size: slot 0 for the root plus slots 1 to 5 for the five exposed views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private FragmentSearchRestrictedCentersBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (android.widget.ListView) bindings[3]
        , (android.widget.RelativeLayout) bindings[1]
        , (android.widget.RelativeLayout) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2]
        );
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    // Clears the lookup tags from the two views that were found by tag.
    this.mboundView0.setTag(null);
    this.previouslyIndicator.setTag(null);
    setRootTag(root);
    // Forces a first pass so the indicator gets its initial visibility.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Plain assignment is enough, because executeBindings tests against 0x7, which includes
        // bit 0x4.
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
    // 7 is the id of the viewModel variable
    if (7 == variableId) {
      setViewModel((com.telvolin.view.matches.search_center.SearchRestrictedCentersViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.telvolin.view.matches.search_center.SearchRestrictedCentersViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Bit 0x2 makes the next pass look up the LiveData again on the new ViewModel.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(7);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field 0 is the only one, registered in executeBindings through
    // updateLiveDataRegistration(0, ...).
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelPreviouslyIndicatorVisibility((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelPreviouslyIndicatorVisibility(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelPreviouslyIndicatorVisibility, int fieldId) {
    // 0 stands for a change of the whole value
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      // Returning true makes the base class request a rebind. Partial-change field ids are
      // ignored.
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.Integer viewModelPreviouslyIndicatorVisibilityGetValue = null;
    com.telvolin.view.matches.search_center.SearchRestrictedCentersViewModel viewModel = mViewModel;
    int viewModelPreviouslyIndicatorVisibilityViewGONEViewVISIBLE = 0;
    androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelPreviouslyIndicatorVisibility = null;

    if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.previouslyIndicatorVisibility
                    viewModelPreviouslyIndicatorVisibility = viewModel.getPreviouslyIndicatorVisibility();
                }
                // Called even with null so that an observer still attached to an earlier
                // ViewModel's LiveData is dropped.
                updateLiveDataRegistration(0, viewModelPreviouslyIndicatorVisibility);


                if (viewModelPreviouslyIndicatorVisibility != null) {
                    // read viewModel.previouslyIndicatorVisibility.getValue()
                    viewModelPreviouslyIndicatorVisibilityGetValue = viewModelPreviouslyIndicatorVisibility.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.previouslyIndicatorVisibility.getValue())
                viewModelPreviouslyIndicatorVisibilityViewGONEViewVISIBLE = androidx.databinding.ViewDataBinding.safeUnbox(viewModelPreviouslyIndicatorVisibilityGetValue);
    }
    if ((dirtyFlags & 0x7L) != 0) {

        // The Integer goes straight to setVisibility, so the LiveData has to hold View constants
        // such as View.GONE (8).
        this.previouslyIndicator.setVisibility(viewModelPreviouslyIndicatorVisibilityViewGONEViewVISIBLE);
    }
  }
  /* flag mapping
      flag 0 (0x1L): viewModel.previouslyIndicatorVisibility
      flag 1 (0x2L): viewModel
      flag 2 (0x4L): invalidateAll
  flag mapping end*/
}
