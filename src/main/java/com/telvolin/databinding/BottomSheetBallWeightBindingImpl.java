/*
 * Implements the weight sheet's binding: the static tables tell mapBindings to find six identified
 * views plus an included saving-button layout, and the constructor registers that included binding
 * as a tracked child. setState and invalidateAll set bits in mDirtyFlags and request a rebind.
 * executeBindings then forwards the state and the button text to the included binding and runs its
 * pending bindings. Bit 0x1 comes from changes in the child, 0x2 from setState and 0x4 from
 * invalidateAll.
 */
package com.telvolin.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.telvolin.R;
import com.telvolin.widgets.new_design.buttons.ButtonState;

public class BottomSheetBallWeightBindingImpl extends BottomSheetBallWeightBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Nine slots: slot 1 is the FrameLayout hosting the include, whose binding lands in slot 2.
    sIncludes = new ViewDataBinding.IncludedLayouts(9);
    sIncludes.setIncludes(1, 
            new String[] {"section_button_saving"},
            new int[] {2},
            new int[] {R.layout.section_button_saving});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.back_button, 3);
    sViewsWithIds.put(R.id.title, 4);
    sViewsWithIds.put(R.id.subtitle, 5);
    sViewsWithIds.put(R.id.number_picker_from, 6);
    sViewsWithIds.put(R.id.errorContainer, 7);
    sViewsWithIds.put(R.id.closeErrorButton, 8);
  }
  @NonNull
  private final FrameLayout mboundView1;

  public BottomSheetBallWeightBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private BottomSheetBallWeightBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 1
        , (android.widget.ImageButton) bindings[3]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (com.telvolin.databinding.SectionButtonSavingBinding) bindings[2]
        , (android.widget.ImageView) bindings[8]
        , (android.widget.FrameLayout) bindings[7]
        , (com.telvolin.widgets.custom.HorizontalPicker) bindings[6]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[4]
        );
    this.bottomSheetContainer.setTag(null);
    // Registers the included binding as local field 0, so its change notifications reach
    // onFieldChange.
    setContainedBinding(this.button);
    this.mboundView1 = (android.widget.FrameLayout) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 4;
    }
    // The included binding is invalidated too, so it redraws along with this one.
    button.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the included binding counts as pending here.
    if (button.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (114 == variableId) {
      setState((ButtonState) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setState(@Nullable ButtonState State) {
    this.mState = State;
    synchronized(this) {
      // Sets bit 0x2 so the next pass forwards the state to the button.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(114);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    this.button.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeButton((com.telvolin.databinding.SectionButtonSavingBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeButton(SectionButtonSavingBinding Button, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
                // Field id 0 from the included binding sets bit 0x1; other ids are ignored and
                // return false.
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
      // Snapshot and clear under the lock, so a setter called during this pass marks flags for the
      // next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.telvolin.widgets.new_design.buttons.ButtonState state = mState;
    java.lang.String buttonButtonText = null;

    // Mask 0x6 covers setState (0x2) and invalidateAll (0x4): after setState alone, flags 0x2
    // forward the state but skip the text, while 0x4 reloads both.
    if ((dirtyFlags & 0x6L) != 0) {
        button.setState(state);
    }
    if ((dirtyFlags & 0x4L) != 0) {
        buttonButtonText = getRoot().getResources().getString(R.string.profile_arsenal_weight_button);
    }
    if ((dirtyFlags & 0x4L) != 0) {
        button.setButtonText(buttonButtonText);
    }
    // Runs the included binding's own pending pass right away.
    executeBindingsOn(button);
  }
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
