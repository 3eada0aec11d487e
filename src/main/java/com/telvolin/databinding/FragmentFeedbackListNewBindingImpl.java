/*
 * Implements the feedback-list binding over a ten-slot bindings array, one slot of which holds the
 * included error layout's binding. It keeps three bindable values, the UI state, the user name and
 * the avatar URL, in step with the screen. Each setter stores its value, raises its own dirty bit
 * under the instance lock and requests a rebind. executeBindings then takes a snapshot of the
 * bits, updates only the views whose inputs are dirty and finally runs the included binding.
 * Invalidation, pending checks and the lifecycle owner are all forwarded to errorLayout, so the
 * two bindings act together.
 */
package com.telvolin.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.telvolin.R;
import com.telvolin.view.feed.new_.vmodel.UiState;

public class FragmentFeedbackListNewBindingImpl extends FragmentFeedbackListNewBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // The include sits under bound view 0, the root, and its binding lands in slot 4. The array
    // size of 10 matches the count passed to mapBindings.
    sIncludes = new ViewDataBinding.IncludedLayouts(10);
    sIncludes.setIncludes(0, 
        new String[] {"common_error_with_retry"},
        new int[] {4},
        new int[] {com.telvolin.R.layout.common_error_with_retry});
    // Views found by id take slots 5 to 9. Slots 1 to 3 are the LinearLayout, the swipe container
    // and the avatar, which executeBindings updates.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.header, 5);
    sViewsWithIds.put(R.id.filterButton, 6);
    sViewsWithIds.put(R.id.feedbackPosts, 7);
    sViewsWithIds.put(R.id.whatsOnYourMindLayout, 8);
    sViewsWithIds.put(R.id.mind, 9);
  }

  @NonNull
  private final FrameLayout mboundView0;

  @NonNull
  private final LinearLayout mboundView1;

  public FragmentFeedbackListNewBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private FragmentFeedbackListNewBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // A local field count of 1 reserves field 0 for errorLayout, which is the field that case 0 in
    // onFieldChange handles.
    super(bindingComponent, root, 1
        , (com.telvolin.databinding.CommonErrorWithRetryBinding) bindings[4]
        , (androidx.recyclerview.widget.RecyclerView) bindings[7]
        , (android.view.View) bindings[6]
        , (android.widget.FrameLayout) bindings[5]
        , (android.widget.TextView) bindings[9]
        , (com.telvolin.view.feed.list.widget.SwipeRefreshWrapper) bindings[2]
        , (com.telvolin.widgets.UserAvatarView) bindings[3]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
        );
    // Links the included binding to this one as its container.
    setContainedBinding(this.errorLayout);
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.LinearLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.swipeRefreshItems.setTag(null);
    this.userAvatar.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x10 is the full-refresh bit. It is part of every mask that executeBindings tests (0x12,
        // 0x10 and 0x1C), so this one bit redraws everything. The included binding is invalidated
        // as well so its own views refresh too.
        mDirtyFlags = 0x10L;
    }
    errorLayout.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Work pending only in the included layout still counts, so anyone waiting on this binding
    // also waits for the error layout.
    if (errorLayout.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Ids 133, 134 and 7 select uiState, userName and avatarUrl. An unknown id returns false and
    // changes nothing.
    if (133 == variableId) {
      setUiState((com.telvolin.view.feed.new_.vmodel.UiState) variable);
    }
    else if (134 == variableId) {
      setUserName((java.lang.String) variable);
    }
    else if (7 == variableId) {
      setAvatarUrl((java.lang.String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setUiState(@Nullable UiState UiState) {
    this.mUiState = UiState;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(133);
    super.requestRebind();
  }

  /**
   * userName and avatarUrl have separate bits, 0x4 and 0x8, but both feed the avatar adapter.
   * Changing either one redraws the avatar using both current values.
   */
  public void setUserName(@Nullable String UserName) {
    this.mUserName = UserName;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(134);
    super.requestRebind();
  }

  public void setAvatarUrl(@Nullable String AvatarUrl) {
    this.mAvatarUrl = AvatarUrl;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(7);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Keeps the included binding on the same lifecycle owner as this one.
    errorLayout.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeErrorLayout((com.telvolin.databinding.CommonErrorWithRetryBinding) object, fieldId);
    }
    return false;
  }
  /**
   * Raises bit 0x1 and returns true, reporting the included layout's change as handled. Any other
   * field id is reported as unhandled.
   */
  private boolean onChangeErrorLayout(CommonErrorWithRetryBinding ErrorLayout, int fieldId) {
    switch (fieldId) {
      // any property of the included layout
      case 0: {
        synchronized(this) {
          mDirtyFlags |= 0x1L;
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
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.telvolin.view.feed.new_.vmodel.UiState uiState = mUiState;
    java.lang.String userName = mUserName;
    java.lang.String avatarUrl = mAvatarUrl;
    int uiStateIsErrorViewVISIBLEViewGONE = 0;
    boolean uiStateIsError = false;
    boolean uiStateIsEmpty = false;
    boolean uiStateIsReady = false;
    boolean uiStateIsLoading = false;
    boolean uiStateIsReadyOrLoading = false;
    int uiStateIsEmptyViewVISIBLEViewGONE = 0;
    int uiStateIsReadyOrLoadingViewVISIBLEViewGONE = 0;

    // Mask 0x12 is the uiState bit (0x2) or the full-refresh bit (0x10). With a null state every
    // flag stays false, so the error view, the empty panel and the swipe container all end up
    // GONE.
    if ((dirtyFlags & 0x12L) != 0) {
      if (uiState != null) {
        // read uiState.isError
        uiStateIsError = uiState.isError();
        // read uiState.isEmpty
        uiStateIsEmpty = uiState.isEmpty();
        // read uiState.isReady
        uiStateIsReady = uiState.isReady();
      }
      if((dirtyFlags & 0x12L) != 0) {
        if(uiStateIsError) {
            dirtyFlags |= 0x400L;
        }
        else {
            dirtyFlags |= 0x200L;
        }
      }
      if((dirtyFlags & 0x12L) != 0) {
        if(uiStateIsEmpty) {
            dirtyFlags |= 0x100L;
        }
        else {
            dirtyFlags |= 0x80L;
        }
      }
      if((dirtyFlags & 0x12L) != 0) {
        if(uiStateIsReady) {
            dirtyFlags |= 0x40L;
        }
        else {
            dirtyFlags |= 0x20L;
        }
      }


        // read uiState.isError ? View.VISIBLE : View.GONE
        uiStateIsErrorViewVISIBLEViewGONE = ((uiStateIsError) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        // read uiState.isEmpty ? View.VISIBLE : View.GONE
        uiStateIsEmptyViewVISIBLEViewGONE = ((uiStateIsEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
    }
    // isLoading is only read when the state is not ready
    if ((dirtyFlags & 0x20L) != 0) {
        // With a null state, uiStateIsLoading stays false.
        if (uiState != null) {
            // read uiState.isLoading
            uiStateIsLoading = uiState.isLoading();
        }
    }
    // Examples: isReady false with isLoading true gives true, so the swipe container shows.
    // isReady true gives true without isLoading ever being read. Both false hides the container.
    if ((dirtyFlags & 0x12L) != 0) {

        // read uiState.isReady ? true : uiState.isLoading
        uiStateIsReadyOrLoading = ((uiStateIsReady) ? (true) : (uiStateIsLoading));
        if((dirtyFlags & 0x12L) != 0) {
            if(uiStateIsReadyOrLoading) {
                dirtyFlags |= 0x1000L;
            }
            else {
                dirtyFlags |= 0x800L;
            }
        }

        // read (uiState.isReady ? true : uiState.isLoading) ? View.VISIBLE : View.GONE
        uiStateIsReadyOrLoadingViewVISIBLEViewGONE = ((uiStateIsReadyOrLoading) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
    }

    if ((dirtyFlags & 0x12L) != 0) {

      // The error view is toggled through the included binding's root, because the include is held
      // as a binding, not as a view.
      this.errorLayout.getRoot().setVisibility(uiStateIsErrorViewVISIBLEViewGONE);
      this.mboundView1.setVisibility(uiStateIsEmptyViewVISIBLEViewGONE);
      this.swipeRefreshItems.setVisibility(uiStateIsReadyOrLoadingViewVISIBLEViewGONE);
    }
    if ((dirtyFlags & 0x10L) != 0) {

      // The header text depends only on resources, so it is set only on a full refresh (0x10), not
      // on each state change.
      this.errorLayout.setHeader(getRoot().getResources().getString(R.string.couldnt_load));
    }
    if ((dirtyFlags & 0x1CL) != 0) {

      // Mask 0x1C covers userName, avatarUrl and the full refresh. The adapter receives both
      // values, and either one may be null.
      com.telvolin.widgets.util.BindingAdapters.setAvatarUrl(this.userAvatar, avatarUrl, userName);
    }
    // The included binding runs last, after its header may have been set above, so it applies that
    // value in the same pass.
    executeBindingsOn(errorLayout);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): errorLayout
      flag 1 (0x2L): uiState
      flag 2 (0x4L): userName
      flag 3 (0x8L): avatarUrl
      flag 4 (0x10L): null
      flag 5 (0x20L): uiState.isReady == false
      flag 6 (0x40L): uiState.isReady == true
      flag 7 (0x80L): uiState.isEmpty ? View.VISIBLE : View.GONE == false
      flag 8 (0x100L): uiState.isEmpty ? View.VISIBLE : View.GONE == true
      flag 9 (0x200L): uiState.isError ? View.VISIBLE : View.GONE == false
      flag 10 (0x400L): uiState.isError ? View.VISIBLE : View.GONE == true
      flag 11 (0x800L): (uiState.isReady ? true : uiState.isLoading) ? View.VISIBLE : View.GONE == false
      flag 12 (0x1000L): (uiState.isReady ? true : uiState.isLoading) ? View.VISIBLE : View.GONE == true
    flag mapping end*/
}
