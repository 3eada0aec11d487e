/*
 * Maps a SelectBCUiState onto three views: the loading animation, the ready container and the
 * error container, each shown or hidden by one flag of the state. setUiState and invalidateAll
 * raise bits in mDirtyFlags and request a rebind. executeBindings takes and clears those bits
 * under the lock before applying visibility. No observable fields or included layouts are bound,
 * so onFieldChange has nothing to handle.
 */
package com.telvolin.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telvolin.R;
import com.telvolin.view.select_bc.vmodel.ui.SelectBCUiState;

public class FragmentSelectBcBindingImpl extends FragmentSelectBcBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // There are no included layouts. mapBindings still gets 11 slots: slots 4 to 10 are filled by
    // id, slot 0 is the root, and slots 1 to 3 are found by tag.
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.search_frame, 4);
    sViewsWithIds.put(R.id.searchFriendsIcon, 5);
    sViewsWithIds.put(R.id.searchFriendsTextInput, 6);
    sViewsWithIds.put(R.id.clear_search_button, 7);
    sViewsWithIds.put(R.id.swipeRefreshItems, 8);
    sViewsWithIds.put(R.id.bcList, 9);
    sViewsWithIds.put(R.id.retryButton, 10);
  }

  @NonNull
  private final LinearLayout mboundView0;

  /**
   * Bits: 0x1 uiState set, 0x4 full invalidation; bits from 0x8 up are only set on the local copy
   * in executeBindings.
   */
  private long mDirtyFlags = -1L;

  @SuppressWarnings("unchecked")
  public FragmentSelectBcBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  private FragmentSelectBcBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Local field count 0: nothing is observed, which is why onFieldChange returns false.
    super(bindingComponent, root, 0
        , (androidx.recyclerview.widget.RecyclerView) bindings[9]
        , (android.widget.ImageView) bindings[7]
        , (android.widget.LinearLayout) bindings[3]
        , (com.airbnb.lottie.LottieAnimationView) bindings[1]
        , (android.widget.LinearLayout) bindings[2]
        , (android.widget.Button) bindings[10]
        , (android.widget.LinearLayout) bindings[4]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.EditText) bindings[6]
        , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[8]
        );
    this.errorContainer.setTag(null);
    this.loadingAnimation.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.readyStateContainer.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Value 4 alone passes the 0x5 mask in executeBindings, so every visibility is rewritten.
        mDirtyFlags = 4L;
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
    // Id 133 sets the state and 48 the title-bar flag; any other id returns false.
    if (133 == variableId) {
      setUiState((com.telvolin.view.select_bc.vmodel.ui.SelectBCUiState) variable);
    }
    else if (48 == variableId) {
      setHasTitleBar((java.lang.Boolean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setUiState(@Nullable SelectBCUiState uiState) {
    this.mUiState = uiState;
    synchronized(this) {
        // Example: after the first bind the flags are 0 and this makes them 1; 1 & 0x5 is nonzero,
        // so the next pass reapplies all three visibilities.
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(133);
    super.requestRebind();
  }
  public void setHasTitleBar(@Nullable Boolean hasTitleBar) {
    // Only stores the value: no dirty bit is raised, no rebind is requested, and executeBindings
    // does not read it.
    this.mHasTitleBar = hasTitleBar;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copy-and-reset inside the lock means a state set during this pass raises new bits for the
      // following pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    SelectBCUiState uiState = mUiState;
    boolean uiStateIsReady = false;
    boolean uiStateIsLoading = false;
    boolean uiStateErrorLoading = false;
    int uiStateIsReadyVISIBLEGONE = 0;
    int uiStateIsLoadingVISIBLEGONE = 0;
    int uiStateErrorLoadingVISIBLEGONE = 0;

    if ((dirtyFlags & 0x5L) != 0) {

        // A null state leaves all three flags false, so all three views become GONE.
        if (uiState != null) {
          uiStateIsReady = uiState.isReady();
          uiStateIsLoading = uiState.isLoading;
          uiStateErrorLoading = uiState.errorLoading;
        }
      if ((dirtyFlags & 0x5L) != 0) {
        if (uiStateIsReady) {
            dirtyFlags |= 0x10L;
        }
        else {
            dirtyFlags |= 0x8L;
        }
      }
      if ((dirtyFlags & 0x5L) != 0) {
        if (uiStateIsLoading) {
            dirtyFlags |= 0x100L;
        }
        else {
            dirtyFlags |= 0x80L;
        }
      }
      if ((dirtyFlags & 0x5L) != 0) {
        if (uiStateErrorLoading) {
            dirtyFlags |= 0x40L;
        }
        else {
            dirtyFlags |= 0x20L;
        }
      }

      uiStateIsReadyVISIBLEGONE = ((uiStateIsReady) ? (View.VISIBLE) : (View.GONE));
      uiStateIsLoadingVISIBLEGONE = ((uiStateIsLoading) ? (View.VISIBLE) : (View.GONE));
      uiStateErrorLoadingVISIBLEGONE = ((uiStateErrorLoading) ? (View.VISIBLE) : (View.GONE));
    }
    // The flags are applied independently, so a state that is both loading and errorLoading shows
    // the animation and the error container at once.
    if ((dirtyFlags & 0x5L) != 0) {
        this.errorContainer.setVisibility(uiStateErrorLoadingVISIBLEGONE);
        this.loadingAnimation.setVisibility(uiStateIsLoadingVISIBLEGONE);
        this.readyStateContainer.setVisibility(uiStateIsReadyVISIBLEGONE);
    }
  }
}
