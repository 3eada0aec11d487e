/*
 * Follows the view model's LiveData lane state and maps it onto the lane-selection screen.
 * setViewModel and invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings
 * then fetches getLaneUIState() and registers it as local field 0, so later value changes reach
 * onFieldChange. It reads the current value once and writes the bowling center name, two container
 * visibilities and the next-button state. The 0x7 mask covers the model bit, the LiveData bit and
 * the full-rebind bit, so any one of them reruns every view update.
 */
package com.telvolin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.telvolin.R;
import com.telvolin.view.play.newer.connect.viewmodel.states.SelectLaneUIState;

public class FragmentSelectLaneNewBindingImpl extends FragmentSelectLaneNewBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static  {
    // There are no included layouts, and the views found by these ids go into slots 6 to 10.
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.gifImageView, 6);
    sViewsWithIds.put(R.id.textView7, 7);
    sViewsWithIds.put(R.id.textViewHeaderTitle, 8);
    sViewsWithIds.put(R.id.textInputLayout, 9);
    sViewsWithIds.put(R.id.buttonText, 10);
  }
  // views
  @NonNull
  private final android.widget.FrameLayout mboundView0;

  public FragmentSelectLaneNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Uses 11 slots: the root in 0, the bound views in 1 to 5, and the id-mapped views in 6 to 10.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  private FragmentSelectLaneNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 1 matches the single LiveData registration in executeBindings.
    super(bindingComponent, root, 1
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[10]
        , (androidx.cardview.widget.CardView) bindings[1]
        , (com.google.android.material.textfield.TextInputEditText) bindings[4]
        , (pl.droidsonroids.gif.GifImageView) bindings[6]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
        , (android.widget.FrameLayout) bindings[5]
        , (com.google.android.material.textfield.TextInputLayout) bindings[9]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[8]
        );
    this.bowlingCenterNameTextView.setTag(null);
    this.cardViewLoadingLanes.setTag(null);
    this.editTextLaneInput.setTag(null);
    this.mainLaneContainer.setTag(null);
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.nextStepButton.setTag(null);
    setRootTag(root);
    // Forces a full first pass so the views reflect the model, or its absence, right away.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x4 alone stands for a full rebind and falls within the 0x7 mask.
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
    // 141 is this binding's id for the view model, and any other id returns false.
    if (141 == variableId) {
      setViewModel((com.telvolin.view.play.newer.connect.viewmodel.impl.ConnectingViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.telvolin.view.play.newer.connect.viewmodel.impl.ConnectingViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Bit 0x2 marks a new model, so the next pass fetches that model's LiveData and moves the
      // registration to it.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(141);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Local field 0 is the lane-state LiveData that executeBindings registers.
        return onChangeViewModelLaneUIState((androidx.lifecycle.LiveData<com.telvolin.view.play.newer.connect.viewmodel.states.SelectLaneUIState>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelLaneUIState(LiveData<SelectLaneUIState> ViewModelLaneUIState, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
            // Bit 0x1 marks a new LiveData value, so the next pass rereads getValue() and updates
            // every view.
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
        // Reads and clears the flags under the lock, so changes made during binding schedule
        // another pass instead of being lost.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    java.lang.String viewModelLaneUIStateValueBowlingCenter = null;
    com.telvolin.view.play.newer.connect.viewmodel.impl.ConnectingViewModel viewModel = mViewModel;
    com.telvolin.view.play.newer.connect.viewmodel.states.SelectLaneUIState viewModelLaneUIStateValue = null;
    boolean viewModelLaneUIStateValueIsReady = false;
    int viewModelLaneUIStateValueIsReadyViewVISIBLEViewGONE = 0;
    boolean viewModelLaneUIStateValueIsLoading = false;
    int viewModelLaneUIStateValueIsLoadingViewVISIBLEViewGONE1 = 0;
    androidx.lifecycle.LiveData<com.telvolin.view.play.newer.connect.viewmodel.states.SelectLaneUIState> viewModelLaneUIState = null;
    com.telvolin.view.play.newer.connect.viewmodel.states.NextButtonVisualState viewModelLaneUIStateValueNextButtonState = null;

    if ((dirtyFlags & 0x7L) != 0) {



                // With a null model nothing is fetched, and every later read falls back to its
                // default.
                if (viewModel != null) {
                    // read viewModel.getLaneUIState()
                    viewModelLaneUIState = viewModel.getLaneUIState();
                }
                // Registers the LiveData before reading its value, so later updates arrive through
                // onFieldChange as local field 0. That observation depends on a lifecycle owner
                // being set on the binding.
                updateLiveDataRegistration(0, viewModelLaneUIState);


                if (viewModelLaneUIState != null) {
                    // read viewModel.getLaneUIState().getValue()
                    viewModelLaneUIStateValue = viewModelLaneUIState.getValue();
                }


                // With no value yet, the name is null, both flags are false and the button state
                // is null, so both containers end up GONE.
                if (viewModelLaneUIStateValue != null) {
                    // read viewModel.getLaneUIState().getValue().bowlingCenter()
                    viewModelLaneUIStateValueBowlingCenter = viewModelLaneUIStateValue.bowlingCenter();
                    // read viewModel.getLaneUIState().getValue().isLoading()
                    viewModelLaneUIStateValueIsLoading = viewModelLaneUIStateValue.isLoading();
                    // read viewModel.getLaneUIState().getValue().isReady()
                    viewModelLaneUIStateValueIsReady = viewModelLaneUIStateValue.isReady();
                    // read viewModel.getLaneUIState().getValue().getNextButtonState()
                    viewModelLaneUIStateValueNextButtonState = viewModelLaneUIStateValue.getNextButtonState();
                }
                if ((dirtyFlags & 0x7L) != 0) {
                    if (viewModelLaneUIStateValueIsLoading) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                if ((dirtyFlags & 0x7L) != 0) {
                    if (viewModelLaneUIStateValueIsReady) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }


                // read viewModel.getLaneUIState().getValue().isLoading() ? View.VISIBLE : View.GONE
                viewModelLaneUIStateValueIsLoadingViewVISIBLEViewGONE1 = ((viewModelLaneUIStateValueIsLoading) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read viewModel.getLaneUIState().getValue().isReady() ? View.VISIBLE : View.GONE
                viewModelLaneUIStateValueIsReadyViewVISIBLEViewGONE = ((viewModelLaneUIStateValueIsReady) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
    }
    // For example, a value with isLoading true and isReady false shows cardViewLoadingLanes and
    // hides mainLaneContainer with GONE. The name and button state are still written.
    if ((dirtyFlags & 0x7L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bowlingCenterNameTextView, viewModelLaneUIStateValueBowlingCenter);
        this.cardViewLoadingLanes.setVisibility(viewModelLaneUIStateValueIsLoadingViewVISIBLEViewGONE1);
        // One next-button state drives both the input's colour state and the next-step button, and
        // both go through the app's own adapters even when the state is null.
        com.telvolin.widgets.util.BindingAdapters.setColorState(this.editTextLaneInput, viewModelLaneUIStateValueNextButtonState);
        this.mainLaneContainer.setVisibility(viewModelLaneUIStateValueIsReadyViewVISIBLEViewGONE);
        com.telvolin.widgets.util.BindingAdapters.setButtonState(this.nextStepButton, viewModelLaneUIStateValueNextButtonState);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
