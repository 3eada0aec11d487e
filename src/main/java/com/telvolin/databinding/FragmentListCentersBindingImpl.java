/*
 * Concrete binding that captures the inflated centers-list views into the base class fields and
 * keeps two views' visibility in step with LiveData on ListCenterViewModel. Setting the model, or
 * a change in either LiveData, sets a bit in mDirtyFlags and requests a rebind. executeBindings
 * later takes and clears the flags under the lock, re-reads only the LiveData whose bits are set,
 * re-registers their observers and applies the values. The inner LinearLayout (mboundView3)
 * follows loadingVisibility and the swipe-refresh container follows listBowlingCenterVisibility.
 */
package com.telvolin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telvolin.R;

public class FragmentListCentersBindingImpl extends FragmentListCentersBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Maps view ids to slots in the bindings array. Slots 0 to 4 are not listed here: the
    // constructor reads them as the root, app bar, swipe container, inner layout and included
    // banner.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 5);
    sViewsWithIds.put(R.id.searchPlayerContainer, 6);
    sViewsWithIds.put(R.id.search_icon_player, 7);
    sViewsWithIds.put(R.id.searchScores, 8);
    sViewsWithIds.put(R.id.searchClearField, 9);
    sViewsWithIds.put(R.id.bowlingCenters, 10);
    sViewsWithIds.put(R.id.loadingData, 11);
  }
  // views
  @NonNull
  private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
  @Nullable
  private final LiveScoringBannerBinding mboundView1;
  @NonNull
  private final android.widget.LinearLayout mboundView3;

  public FragmentListCentersBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 12 is the slot count, indices 0 to 11, matching the highest slot used (11, loadingData).
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }
  private FragmentListCentersBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 2 is the number of observed LiveData slots, ids 0 and 1 in onFieldChange; each bindings
    // index is cast to the view type of its field.
    super(bindingComponent, root, 2
        , (com.google.android.material.appbar.AppBarLayout) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[10]
        , (android.widget.ProgressBar) bindings[11]
        , (android.widget.LinearLayout) bindings[9]
        , (android.widget.ImageView) bindings[7]
        , (android.widget.RelativeLayout) bindings[6]
        , (android.widget.EditText) bindings[8]
        , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2]
        , (androidx.appcompat.widget.Toolbar) bindings[5]
        );
    // The tags of these captured views are cleared once they are held in fields.
    this.appBarLayout.setTag(null);
    this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Slot 4 holds the included banner layout; it is wrapped in its own binding only when present,
    // otherwise the field stays null.
    this.mboundView1 = bindings[4] != null ? LiveScoringBannerBinding.bind((android.view.View) bindings[4]) : null;
    this.mboundView3 = (android.widget.LinearLayout) bindings[3];
    this.mboundView3.setTag(null);
    this.swipeRefreshItems.setTag(null);
    setRootTag(root);
    // Sets flag 3 so that the first executeBindings passes both the 0xd and the 0xe masks and
    // applies both visibilities.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs: any pending bits are replaced, and 0x8 alone is enough because
        // it lies in every mask used in executeBindings.
        mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any set bit, including the all-ones starting value, counts as a pending binding.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns false for every id other than 140, telling the caller this binding has no such
    // variable.
    boolean variableSet = true;
    // 140 is the id of the "viewModel" binding variable
    if (140 == variableId) {
      setViewModel((com.telvolin.view.scoring.main.ListCenterViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable com.telvolin.view.scoring.main.ListCenterViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // 0x4 lies in both 0xd and 0xe, so a new model makes both LiveData fields be re-read and
      // re-registered.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(140);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot given to updateLiveDataRegistration: 0 for loadingVisibility, 1 for
    // listBowlingCenterVisibility.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelLoadingVisibility((androidx.lifecycle.MutableLiveData<Integer>) object, fieldId);
      case 1 :
        return onChangeViewModelListBowlingCenterVisibility((androidx.lifecycle.MutableLiveData<Integer>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelLoadingVisibility(androidx.lifecycle.MutableLiveData<Integer> ViewModelLoadingVisibility, int fieldId) {
    // Only fieldId 0 marks the binding dirty; any other id returns false and triggers no rebind.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelListBowlingCenterVisibility(androidx.lifecycle.MutableLiveData<Integer> ViewModelListBowlingCenterVisibility, int fieldId) {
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
    // Copies and clears the flags under the lock, so a change arriving during this pass sets fresh
    // bits for the next one.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Both values default to 0, which is View.VISIBLE, so with a null model or null LiveData both
    // views are shown.
    int viewModelLoadingVisibilityGetValue = 0;
    androidx.lifecycle.MutableLiveData<Integer> viewModelLoadingVisibility = null;
    com.telvolin.view.scoring.main.ListCenterViewModel viewModel = mViewModel;
    androidx.lifecycle.MutableLiveData<Integer> viewModelListBowlingCenterVisibility = null;
    int viewModelListBowlingCenterVisibilityGetValue = 0;

    // 0xf covers all four flags; with none set, no view is touched.
    if ((dirtyFlags & 0xfL) != 0) {


        // 0xd is 0x1, 0x4 and 0x8: loadingVisibility changed, model replaced, or full invalidate.
        // A change to listBowlingCenterVisibility alone (0x2) gives 0x2 & 0xd = 0 and skips this
        // block.
        if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.loadingVisibility
                    viewModelLoadingVisibility = viewModel.getLoadingVisibility();
                }
                // Called even with null, so slot 0 always observes the current model's LiveData
                // and not the previous one.
                updateLiveDataRegistration(0, viewModelLoadingVisibility);


                if (viewModelLoadingVisibility != null) {
                    // read viewModel.loadingVisibility.getValue()
                    viewModelLoadingVisibilityGetValue = ViewDataBinding.safeUnbox(viewModelLoadingVisibility.getValue());
                }
        }
        // 0xe is 0x2, 0x4 and 0x8, the counterpart of the mask above for the list visibility.
        if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    // read viewModel.listBowlingCenterVisibility
                    viewModelListBowlingCenterVisibility = viewModel.getListBowlingCenterVisibility();
                }
                updateLiveDataRegistration(1, viewModelListBowlingCenterVisibility);


                if (viewModelListBowlingCenterVisibility != null) {
                    // read viewModel.listBowlingCenterVisibility.getValue()
                    viewModelListBowlingCenterVisibilityGetValue = ViewDataBinding.safeUnbox(viewModelListBowlingCenterVisibility.getValue());
                }
        }
    }
    if ((dirtyFlags & 0xdL) != 0) {

        // The integer from LiveData goes straight to setVisibility, so it should be VISIBLE,
        // INVISIBLE or GONE.
        this.mboundView3.setVisibility(viewModelLoadingVisibilityGetValue);
    }
    if ((dirtyFlags & 0xeL) != 0) {

        this.swipeRefreshItems.setVisibility(viewModelListBowlingCenterVisibilityGetValue);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.loadingVisibility
      flag 1 (0x2L): viewModel.listBowlingCenterVisibility
      flag 2 (0x4L): viewModel
      flag 3 (0x8L): null
    flag mapping end*/
}
