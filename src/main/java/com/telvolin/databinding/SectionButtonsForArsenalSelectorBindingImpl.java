/*
 * The concrete binding for the arsenal-selector section. It forwards the button text and state
 * into the included saving-button binding, and uses the left button state to decide whether the
 * left text view is enabled, clickable and focusable. Dirty bits follow the mapping at the end of
 * the class, and executeBindings clears them before applying whatever changed. It then calls
 * executeBindingsOn so the included binding applies its own pending work in the same pass.
 * invalidateAll, hasPendingBindings and setLifecycleOwner are also passed on to the included
 * binding, so the parent and the child stay in step.
 */
package com.telvolin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telvolin.R;
import com.telvolin.widgets.new_design.buttons.ButtonState;

public class SectionButtonsForArsenalSelectorBindingImpl extends SectionButtonsForArsenalSelectorBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Sized to the six binding slots. The include entry on the root (index 0) puts the
    // section_button_saving binding into slot 2.
    sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
    sIncludes.setIncludes(0, 
            new String[] {"section_button_saving"},
            new int[] {2},
            new int[] {R.layout.section_button_saving});
    // Views that have ids but no binding expressions get slots 3 to 5, which the constructor casts
    // to the error container, the error text and the close button.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.snack_bar_like_error_container, 3);
    sViewsWithIds.put(R.id.snack_bar_like_error_text, 4);
    sViewsWithIds.put(R.id.closeErrorButton, 5);
  }
  private long mDirtyFlags = -1L;

  public SectionButtonsForArsenalSelectorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private SectionButtonsForArsenalSelectorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 1 reserves field 0 for the included binding, which onFieldChange
    // handles.
    super(bindingComponent, root, 1
        , (com.telvolin.databinding.SectionButtonSavingBinding) bindings[2]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.TextView) bindings[1]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.widget.FrameLayout) bindings[3]
        , (android.widget.TextView) bindings[4]
        );
    // Registers buttonUpdateTags as a binding contained in this one.
    setContainedBinding(this.buttonUpdateTags);
    this.leftButton.setTag(null);
    this.sectionButtonContainer.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x10 is invalidate-all, and each mask in executeBindings includes it.
        mDirtyFlags = 0x10L;
    }
    // The included binding is invalidated as well, so its views are also rebuilt on the next pass.
    buttonUpdateTags.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the included binding counts as pending here, even when this binding's own
    // flags are clear.
    if (buttonUpdateTags.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Ids 73, 15 and 14 select the left state, the text and the button state, and any other id
    // returns false.
    if (73 == variableId) {
      setLeftButtonState((ButtonState) variable);
    }
    else if (15 == variableId) {
      setButtonText((java.lang.String) variable);
    }
    else if (14 == variableId) {
      setButtonState((ButtonState) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setLeftButtonState(@Nullable ButtonState LeftButtonState) {
    this.mLeftButtonState = LeftButtonState;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(73);
    super.requestRebind();
  }
  @Override
  public void setButtonText(@Nullable java.lang.String ButtonText) {
    this.mButtonText = ButtonText;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(15);
    super.requestRebind();
  }
  @Override
  public void setButtonState(@Nullable ButtonState ButtonState) {
    this.mButtonState = ButtonState;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(14);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The included binding gets the same lifecycle owner as this one.
    buttonUpdateTags.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeButtonUpdateTags((com.telvolin.databinding.SectionButtonSavingBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeButtonUpdateTags(com.telvolin.databinding.SectionButtonSavingBinding ButtonUpdateTags, int fieldId) {
    // Only fieldId 0 from the included binding sets bit 0x1 and returns true. Any other field
    // returns false.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and clearing the flags under the lock means a setter called mid-pass schedules
      // another rebind and is not lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.telvolin.widgets.new_design.buttons.ButtonState leftButtonState = mLeftButtonState;
    java.lang.String buttonText = mButtonText;
    com.telvolin.widgets.new_design.buttons.ButtonState buttonState = mButtonState;
    boolean leftButtonStateEnabled = false;

    // For example, a null leftButtonState or SAVING gives false and ENABLED gives true, so only
    // ENABLED makes the left button interactive.
    if ((dirtyFlags & 0x12L) != 0) {

      // read leftButtonState != null && leftButtonState == com.telvolin.widgets.new_design.buttons.ButtonState.ENABLED
      leftButtonStateEnabled = (leftButtonState != null) && (leftButtonState == com.telvolin.widgets.new_design.buttons.ButtonState.ENABLED);
    }
    // Setting a value on the child only marks the child dirty, and the executeBindingsOn call
    // below then applies it.
    if ((dirtyFlags & 0x14L) != 0) {
      this.buttonUpdateTags.setButtonText(buttonText);
    }
    if ((dirtyFlags & 0x18L) != 0) {
      this.buttonUpdateTags.setState(buttonState);
    }
    if ((dirtyFlags & 0x12L) != 0) {
      this.leftButton.setClickable(leftButtonStateEnabled);
      this.leftButton.setEnabled(leftButtonStateEnabled);
      this.leftButton.setFocusable(leftButtonStateEnabled);
    }
    // This must come after the child setters so the child's views reflect the text and state
    // forwarded in this same pass.
    executeBindingsOn(buttonUpdateTags);
  }
  /* flag mapping
      flag 0 (0x1L): buttonUpdateTags
      flag 1 (0x2L): leftButtonState
      flag 2 (0x4L): buttonText
      flag 3 (0x8L): buttonState
      flag 4 (0x10L): invalidate all
    flag mapping end*/
}
