/*
 * Keeps four view visibilities in step with LiveData values exposed by the matches view model, and
 * sends clicks on the reload view to reloadMatches. Pending work is recorded as bits in
 * mDirtyFlags, and the flag-mapping comment at the end says which bit belongs to which source.
 * setViewModel, invalidateAll and the LiveData change callbacks OR in bits and request a rebind.
 * executeBindings then takes the bits under the lock, reads only the LiveData whose bits are set,
 * re-registers observers in slots 0 to 3 and applies the visibilities. The constructor maps the
 * views and creates the click callback before invalidateAll schedules the first full pass.
 */
package com.telvolin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telvolin.R;

public class FragmentBcMatchesBindingImpl extends FragmentBcMatchesBinding implements com.telvolin.generated.callback.OnClickListener.Listener {

  /**
   * With no included layouts this is null. sViewsWithIds sends views that have an id but no
   * binding expression to slots 6 and 7 of the bindings array.
   */
  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.nestedScrollView, 6);
    sViewsWithIds.put(R.id.nearbyCentersTitle, 7);
  }
  // views
  @NonNull
  private final android.widget.FrameLayout mboundView0;
  /**
   * The container whose visibility follows noNotificationsContainerVisibility.
   */
  @NonNull
  private final android.widget.LinearLayout mboundView4;
  /**
   * A single listener instance that is reused across passes. Its id 1 reaches
   * _internalCallbackOnClick as sourceId.
   */
  @Nullable
  private final android.view.View.OnClickListener mCallback8;
  /**
   * Every bit is set at construction, but invalidateAll in the constructor replaces this with 0x20
   * before any pass runs.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public FragmentBcMatchesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the root and fills an array of 8 slots, indexes 0 to 7, which the private
    // constructor then casts into fields.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private FragmentBcMatchesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 4 reserves one observer slot for each LiveData that onFieldChange handles, slots 0 to 3.
    super(bindingComponent, root, 4
      , (android.widget.LinearLayout) bindings[2]
      , (android.widget.ProgressBar) bindings[1]
      , (androidx.recyclerview.widget.RecyclerView) bindings[5]
      , (android.widget.TextView) bindings[7]
      , (androidx.core.widget.NestedScrollView) bindings[6]
      , (com.telvolin.widgets.shadow.ShadowView) bindings[3]
      );
    // Clearing the tags frees the views' tag slots for other use once the views have been located.
    this.errorContainer.setTag(null);
    this.loadingData.setTag(null);
    this.localMatches.setTag(null);
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    // The root FrameLayout itself; its tag is cleared like the other views' tags.
    this.mboundView0.setTag(null);
    this.mboundView4 = (android.widget.LinearLayout) bindings[4];
    this.mboundView4.setTag(null);
    this.reloadNotifications.setTag(null);
    // Records this binding on the root view so it can be looked up from that view later.
    setRootTag(root);
    // listeners
    mCallback8 = new com.telvolin.generated.callback.OnClickListener(this, 1);
    // Must come last, so that the first pass sees fully assigned fields and a non-null mCallback8.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only the full-refresh bit 0x20 is set, and it is part of every mask tested in
        // executeBindings. For example, 0x20 & 0x31 = 0x20, so all four visibilities are read and
        // the click listener is attached.
        mDirtyFlags = 0x20L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Returns true from any setter call or LiveData change until executeBindings clears the flags.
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
    // 141 is the variable id that setViewModel also passes to notifyPropertyChanged. Any other id
    // returns false and changes nothing.
    if (141 == variableId) {
      setViewModel((com.telvolin.view.scoring.details.matches.BowlingCenterMatchesViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Bit 0x10 is in all four read masks, so a new model, or null, re-reads and re-registers all
   * four LiveData. It leaves the click listener alone, because 0x20 is not set.
   */
  public void setViewModel(@Nullable com.telvolin.view.scoring.details.matches.BowlingCenterMatchesViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(141);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot given to updateLiveDataRegistration in executeBindings. Returning
    // true tells the base class that the change needs a rebind; unknown slots return false.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelNotificationsVisibility((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
      case 1 :
        return onChangeViewModelLoadingIndicatorVisibility((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
      case 2 :
        return onChangeViewModelErrorContainerVisibility((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
      case 3 :
        return onChangeViewModelNoNotificationsContainerVisibility((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
    }
    return false;
  }
  /**
   * Only fieldId 0 marks bit 0x1; any other fieldId is ignored and returns false. The three
   * handlers below work the same way with bits 0x2, 0x4 and 0x8.
   */
  private boolean onChangeViewModelNotificationsVisibility(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelNotificationsVisibility, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelLoadingIndicatorVisibility(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelLoadingIndicatorVisibility, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelErrorContainerVisibility(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelErrorContainerVisibility, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelNoNotificationsContainerVisibility(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelNoNotificationsContainerVisibility, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // Copying and clearing under the lock means that a change arriving during this pass sets fresh
    // bits and triggers another pass, instead of being wiped out.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    int viewModelNotificationsVisibilityGetViewInteger = 0;
    java.lang.Integer viewModelNotificationsVisibilityGet = null;
    androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelNotificationsVisibility = null;
    androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelErrorContainerVisibility = null;
    // Read once into a local, so that a concurrent setViewModel cannot swap the model partway
    // through the pass.
    com.telvolin.view.scoring.details.matches.BowlingCenterMatchesViewModel viewModel = mViewModel;
    java.lang.Integer viewModelNoNotificationsContainerVisibilityGet = null;
    int viewModelLoadingIndicatorVisibilityGetViewInteger = 0;
    int viewModelNoNotificationsContainerVisibilityGetViewInteger = 0;
    java.lang.Integer viewModelErrorContainerVisibilityGet = null;
    androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelNoNotificationsContainerVisibility = null;
    int viewModelErrorContainerVisibilityGetViewInteger = 0;
    androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelLoadingIndicatorVisibility = null;
    java.lang.Integer viewModelLoadingIndicatorVisibilityGet = null;

    // 0x3f covers all six flags. With no bit set, the read phase is skipped entirely.
    if ((dirtyFlags & 0x3fL) != 0) {


      // 0x31 combines this LiveData's own bit 0x1 with the model bit 0x10 and the full-refresh bit
      // 0x20. If only the loading indicator changed, the flags are 0x2; since 0x2 & 0x31 = 0, this
      // block is skipped.
      if ((dirtyFlags & 0x31L) != 0) {

        if (viewModel != null) {
          // read viewModel.notificationsVisibility
          viewModelNotificationsVisibility = viewModel.getNotificationsVisibility();
        }
        // Called even with null, so that the observer on a previous model's LiveData is dropped
        // when the model changes or is cleared.
        updateLiveDataRegistration(0, viewModelNotificationsVisibility);


        // The value stays null when there is no model or the LiveData holds nothing. safeUnbox
        // then yields 0, which equals View.VISIBLE.
        if (viewModelNotificationsVisibility != null) {
          // read viewModel.notificationsVisibility.getValue()
          viewModelNotificationsVisibilityGet = viewModelNotificationsVisibility.getValue();
        }


        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.notificationsVisibility.getValue())
        viewModelNotificationsVisibilityGetViewInteger = androidx.databinding.ViewDataBinding.safeUnbox(viewModelNotificationsVisibilityGet);
      }
      // 0x32 is the loading-indicator bit 0x2 plus the model and full-refresh bits. Slot 1 follows
      // the same register, read and unbox steps as above.
      if ((dirtyFlags & 0x32L) != 0) {

        if (viewModel != null) {
          // read viewModel.loadingIndicatorVisibility
          viewModelLoadingIndicatorVisibility = viewModel.getLoadingIndicatorVisibility();
        }
        updateLiveDataRegistration(1, viewModelLoadingIndicatorVisibility);


        if (viewModelLoadingIndicatorVisibility != null) {
          // read viewModel.loadingIndicatorVisibility.getValue()
          viewModelLoadingIndicatorVisibilityGet = viewModelLoadingIndicatorVisibility.getValue();
        }


        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loadingIndicatorVisibility.getValue())
        viewModelLoadingIndicatorVisibilityGetViewInteger = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoadingIndicatorVisibilityGet);
      }
      // 0x34 gates the error container, using bit 0x4 and observer slot 2.
      if ((dirtyFlags & 0x34L) != 0) {


        if ((dirtyFlags & 0x34L) != 0) {

          if (viewModel != null) {
            // read viewModel.errorContainerVisibility
            viewModelErrorContainerVisibility = viewModel.getErrorContainerVisibility();
          }
          updateLiveDataRegistration(2, viewModelErrorContainerVisibility);


          if (viewModelErrorContainerVisibility != null) {
            // read viewModel.errorContainerVisibility.getValue()
            viewModelErrorContainerVisibilityGet = viewModelErrorContainerVisibility.getValue();
          }


          // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.errorContainerVisibility.getValue())
          viewModelErrorContainerVisibilityGetViewInteger = androidx.databinding.ViewDataBinding.safeUnbox(viewModelErrorContainerVisibilityGet);
        }
      }
      // 0x38 gates the no-notifications container, using bit 0x8 and observer slot 3.
      if ((dirtyFlags & 0x38L) != 0) {


        if ((dirtyFlags & 0x38L) != 0) {

          if (viewModel != null) {
            // read viewModel.noNotificationsContainerVisibility
            viewModelNoNotificationsContainerVisibility = viewModel.getNoNotificationsContainerVisibility();
          }
          updateLiveDataRegistration(3, viewModelNoNotificationsContainerVisibility);


          if (viewModelNoNotificationsContainerVisibility != null) {
            // read viewModel.noNotificationsContainerVisibility.getValue()
            viewModelNoNotificationsContainerVisibilityGet = viewModelNoNotificationsContainerVisibility.getValue();
          }


          // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.noNotificationsContainerVisibility.getValue())
          viewModelNoNotificationsContainerVisibilityGetViewInteger = androidx.databinding.ViewDataBinding.safeUnbox(viewModelNoNotificationsContainerVisibilityGet);
        }
      }
    }
    // Each view is written only when its own mask matched, so views whose LiveData did not change
    // keep their current visibility.
    if ((dirtyFlags & 0x34L) != 0) {

      this.errorContainer.setVisibility(viewModelErrorContainerVisibilityGetViewInteger);
    }
    if ((dirtyFlags & 0x32L) != 0) {

      this.loadingData.setVisibility(viewModelLoadingIndicatorVisibilityGetViewInteger);
    }
    if ((dirtyFlags & 0x31L) != 0) {

      this.localMatches.setVisibility(viewModelNotificationsVisibilityGetViewInteger);
    }
    if ((dirtyFlags & 0x38L) != 0) {

      this.mboundView4.setVisibility(viewModelNoNotificationsContainerVisibilityGetViewInteger);
    }
    // The listener never changes, so it is attached only on a full refresh and not on model or
    // LiveData changes.
    if ((dirtyFlags & 0x20L) != 0) {

      this.reloadNotifications.setOnClickListener(mCallback8);
    }
  }

  /**
   * sourceId is not checked; this binding creates only one callback, with id 1.
   */
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
    // viewModel
    com.telvolin.view.scoring.details.matches.BowlingCenterMatchesViewModel viewModel = mViewModel;
    // viewModel != null
    boolean viewModelJavaLangObjectNull = false;



    // With no model bound, the click does nothing.
    viewModelJavaLangObjectNull = (viewModel) != (null);
    if (viewModelJavaLangObjectNull) {




      viewModel.reloadMatches();
    }
  }
  /* flag mapping
      flag 0 (0x1L): viewModel.notificationsVisibility
      flag 1 (0x2L): viewModel.loadingIndicatorVisibility
      flag 2 (0x4L): viewModel.errorContainerVisibility
      flag 3 (0x8L): viewModel.noNotificationsContainerVisibility
      flag 4 (0x10L): viewModel
      flag 5 (0x20L): null
    flag mapping end*/
}
