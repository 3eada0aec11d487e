/*
 * Applies an ArsenalBottomSheetViewModel.UiState to the bottom sheet by toggling the visibility of
 * the error section, the search view, the loading animation and three containers. The error header
 * text is set once per full invalidation. Setters and child-binding change callbacks only raise
 * bits in mDirtyFlags and request a rebind. executeBindings later takes and clears those bits
 * under the lock and touches only the views whose inputs are flagged. The two included child
 * bindings are invalidated, given the lifecycle owner and executed together with this one.
 */
package com.telvolin.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.telvolin.R;
import com.telvolin.view.profile.main.tabs.my_stats.bottom_sheet.filter.filters.arsenal.ArsenalBottomSheetViewModel;

public class FragmentSelectArsenalBallBottomSheetBindingImpl extends FragmentSelectArsenalBallBottomSheetBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Twelve slots, matching the count given to mapBindings; the two included layouts sit inside
    // slot 0, the root, and fill slots 5 and 6.
    sIncludes = new ViewDataBinding.IncludedLayouts(12);
    sIncludes.setIncludes(0, 
            new String[] {"common_error_with_retry", "search_view"},
            new int[] {5, 6},
            new int[] {R.layout.common_error_with_retry, R.layout.search_view});
    // Views found by id go to slots 7 to 11; slots 1 to 3 hold the containers and slot 4 the
    // loading animation, which are located by tag instead.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.title, 7);
    sViewsWithIds.put(R.id.subtitle, 8);
    sViewsWithIds.put(R.id.close_button, 9);
    sViewsWithIds.put(R.id.list, 10);
    sViewsWithIds.put(R.id.build_arsenal, 11);
  }

  @NonNull
  private final ConstraintLayout mboundView0;

  @NonNull
  private final LinearLayout mboundView1;

  @NonNull
  private final LinearLayout mboundView2;

  @NonNull
  private final LinearLayout mboundView3;

  /**
   * Bits: 0x1 error section changed, 0x2 search view changed, 0x4 uiState set, 0x8 full
   * invalidation; higher bits are only set on the local copy inside executeBindings. The field
   * starts as -1, but the constructor's invalidateAll replaces it with 8.
   */
  private long mDirtyFlags = -1L;

  @SuppressWarnings("unchecked")
  public FragmentSelectArsenalBallBottomSheetBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }
  private FragmentSelectArsenalBallBottomSheetBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // The local field count of 2 covers errorSection and searchView, which onFieldChange knows as
    // ids 0 and 1.
    super(bindingComponent, root, 2
        , (android.widget.Button) bindings[11]
        , (android.widget.ImageView) bindings[9]
        , (com.telvolin.databinding.CommonErrorWithRetryBinding) bindings[5]
        , (androidx.recyclerview.widget.RecyclerView) bindings[10]
        , (com.telvolin.databinding.SearchViewBinding) bindings[6]
        , (com.airbnb.lottie.LottieAnimationView) bindings[4]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[7]
        );
    setContainedBinding(this.errorSection);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.LinearLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.LinearLayout) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (android.widget.LinearLayout) bindings[3];
    this.mboundView3.setTag(null);
    setContainedBinding(this.searchView);
    this.stockLoading.setTag(null);
    setRootTag(root);
    // Runs last so the first pass sees bit 8 and writes every view, including the error header.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, because bit 8 alone selects every branch in executeBindings, so
        // older bits add nothing.
        mDirtyFlags = 8L;
    }
    // Children are invalidated too, so their next pass rewrites all of their own views.
    errorSection.invalidateAll();
    searchView.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Pending work in either included binding also counts, even when this binding has no dirty
    // bits.
    if (errorSection.hasPendingBindings()) {
        return true;
    }
    if (searchView.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only id 133 is recognised; any other id returns false and leaves the state untouched.
    if (133 == variableId) {
      setUiState((com.telvolin.view.profile.main.tabs.my_stats.bottom_sheet.filter.filters.arsenal.ArsenalBottomSheetViewModel.UiState) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setUiState(@Nullable ArsenalBottomSheetViewModel.UiState uiState) {
    this.mUiState = uiState;
    synchronized(this) {
        // Bit 0x4 alone redoes every visibility but not the header. For example, setting a state
        // after the first bind leaves the flags at 4: 4 & 0xc is nonzero while 4 & 0x8 is zero.
        mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(133);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    errorSection.setLifecycleOwner(lifecycleOwner);
    searchView.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeErrorSection((com.telvolin.databinding.CommonErrorWithRetryBinding) object, fieldId);
      case 1 :
        return onChangeSearchView((com.telvolin.databinding.SearchViewBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeErrorSection(CommonErrorWithRetryBinding ErrorSection, int fieldId) {
    // Only a fieldId of 0 marks the section dirty and reports the change as handled; other ids
    // return false.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeSearchView(SearchViewBinding SearchView, int fieldId) {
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
    synchronized(this) {
      // Bits are copied and reset inside the lock, so a setter firing during this pass raises
      // fresh bits and schedules another rebind instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    ArsenalBottomSheetViewModel.UiState uiState = mUiState;
    boolean uiStateIsEmptySearch = false;
    boolean uiStateSearchViewVisible = false;
    boolean uiStateIsEmpty = false;
    boolean uiStateIsReady = false;
    boolean uiStateIsError = false;
    boolean uiStateIsLoading = false;
    int uiStateIsEmptySearchVISIBLEGONE = 0;
    int uiStateSearchViewVisibleVISIBLEGONE = 0;
    int uiStateIsErrorVISIBLEGONE = 0;
    int uiStateIsLoadingVISIBLEGONE = 0;

    // Mask 0xc means uiState set or full invalidation. Dirty bits 0x1 or 0x2 alone skip all of
    // this and only run the child bindings.
    if ((dirtyFlags & 0xcL) != 0) {

        // A null state leaves every flag false, so every section, the loading animation included,
        // ends up GONE.
        if (uiState != null) {
          uiStateIsEmptySearch = uiState.isEmptySearch;
          uiStateSearchViewVisible = uiState.isSearchViewVisible();
          uiStateIsEmpty = uiState.isEmpty;
          uiStateIsReady = uiState.isReady;
          uiStateIsError = uiState.isError;
          uiStateIsLoading = uiState.isLoading;
        }
      if ((dirtyFlags & 0xcL) != 0) {
        dirtyFlags |= uiStateIsEmptySearch ? 0x80000L : 0x40000L;
      }
      if ((dirtyFlags & 0xcL) != 0) {
        dirtyFlags |= uiStateSearchViewVisible ? 0x2000L : 0x1000L;
      }
      if ((dirtyFlags & 0xcL) != 0) {
        dirtyFlags |= uiStateIsEmpty ? 0x80L : 0x40L;
      }
      if ((dirtyFlags & 0xcL) != 0) {
        if (uiStateIsReady) {
            dirtyFlags |= 0x20000L;
        }
        else {
            dirtyFlags |= 0x10000L;
        }
      }
      if ((dirtyFlags & 0xcL) != 0) {
        dirtyFlags |= uiStateIsError ? 0x800L : 0x400L;
      }
      if ((dirtyFlags & 0xcL) != 0) {
        dirtyFlags |= uiStateIsLoading ? 0x200L : 0x100L;
      }

      uiStateIsEmptySearchVISIBLEGONE = ((uiStateIsEmptySearch) ? (View.VISIBLE) : (View.GONE));
      uiStateSearchViewVisibleVISIBLEGONE = ((uiStateSearchViewVisible) ? (View.VISIBLE) : (View.GONE));
      uiStateIsErrorVISIBLEGONE = ((uiStateIsError) ? (View.VISIBLE) : (View.GONE));
      uiStateIsLoadingVISIBLEGONE = ((uiStateIsLoading) ? (View.VISIBLE) : (View.GONE));
    }
    // the ready container is shown only once ready and no longer loading
    boolean uiStateIsReadyNotLoading = false;

    if ((dirtyFlags & 0x20000L) != 0) {
        uiStateIsReadyNotLoading = !uiStateIsLoading;
    }
    int uiStateIsEmptyVISIBLEGONE = 0;

    if ((dirtyFlags & 0xcL) != 0) {
        dirtyFlags |= uiStateIsEmpty ? 0x8000L : 0x4000L;
        uiStateIsEmptyVISIBLEGONE = ((uiStateIsEmpty) ? (View.VISIBLE) : (View.GONE));
    }
    int uiStateIsReadyNotLoadingVISIBLEGONE = 0;

    if ((dirtyFlags & 0xcL) != 0) {
        // Forces false when not ready. With isReady false the ready container stays GONE whatever
        // isLoading is; with isReady true and isLoading false it becomes VISIBLE.
        if (!uiStateIsReady) {
            uiStateIsReadyNotLoading = false;
        }
        dirtyFlags |= uiStateIsReadyNotLoading ? 0x20L : 0x10L;
        uiStateIsReadyNotLoadingVISIBLEGONE = ((uiStateIsReadyNotLoading) ? (View.VISIBLE) : (View.GONE));
    }
    if ((dirtyFlags & 0xcL) != 0) {
        // Each flag drives its own view independently, so isError and isLoading both true shows
        // the error section and the animation together.
        this.errorSection.getRoot().setVisibility(uiStateIsErrorVISIBLEGONE);
        this.mboundView1.setVisibility(uiStateIsReadyNotLoadingVISIBLEGONE);
        this.mboundView2.setVisibility(uiStateIsEmptySearchVISIBLEGONE);
        this.mboundView3.setVisibility(uiStateIsEmptyVISIBLEGONE);
        this.searchView.getRoot().setVisibility(uiStateSearchViewVisibleVISIBLEGONE);
        this.stockLoading.setVisibility(uiStateIsLoadingVISIBLEGONE);
    }
    if ((dirtyFlags & 0x8L) != 0) {
        // The header text and hidden image are fixed values, so they are pushed only on a full
        // invalidation (bit 0x8), not on each state change.
        this.errorSection.setHeader(getRoot().getResources().getString(R.string.couldnt_load));
        this.errorSection.setHideImage(true);
    }
    executeBindingsOn(errorSection);
    executeBindingsOn(searchView);
  }
}
