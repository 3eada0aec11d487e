/*
 * Turns the three benefit-row values into view updates. Each setter stores its value, sets a bit
 * in mDirtyFlags under the object lock, announces the change by variable id and requests a rebind.
 * executeBindings later takes and clears those bits and runs only the adapters whose inputs
 * changed: the icon goes through BindingAdapters.setSubscriptionBenefitIcon with the image string
 * and placeholder, and the text goes through TextViewBindingAdapter. setVariable lets a caller set
 * the same values by numeric id.
 */
package com.telvolin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemSubscriptionBenefitsLayoutBindingImpl extends ItemSubscriptionBenefitsLayoutBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public ItemSubscriptionBenefitsLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Collects three views into an array: slot 0 is the root LinearLayout, slot 1 the icon and
    // slot 2 the description, matching the casts below.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ItemSubscriptionBenefitsLayoutBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // Zero observable local fields are registered, which is why onFieldChange always returns
    // false.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[2]
        );
    this.imageViewBenefit.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.textViewBenefitDescription.setTag(null);
    setRootTag(root);
    // Marks everything dirty so that the first pass pushes the initial values, nulls included,
    // into both views.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only the 0x8 bit is set, and both masks in executeBindings include it, so every adapter
        // runs on the next pass.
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
    // Unknown ids return false so the caller can tell that the variable belongs elsewhere; for id
    // 95 the Integer is unboxed, so a null value throws NullPointerException.
    if (55 == variableId) {
      setImage((String) variable);
    }
    else if (95 == variableId) {
      setPlaceHolderRes((Integer) variable);
    }
    else if (121 == variableId) {
      setText((String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setImage(@Nullable String Image) {
    // The field is written before the flag and the rebind request, so the pass that reads mImage
    // sees the new value.
    this.mImage = Image;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(55);
    super.requestRebind();
  }
  @Override
  public void setPlaceHolderRes(int PlaceHolderRes) {
    this.mPlaceHolderRes = PlaceHolderRes;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(95);
    super.requestRebind();
  }
  @Override
  public void setText(@Nullable String Text) {
    this.mText = Text;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(121);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Flags are copied and cleared in one locked step; a setter that runs during the pass sets
      // bits for the next pass instead of having them wiped.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String image = mImage;
    int placeHolderRes = mPlaceHolderRes;
    java.lang.String text = mText;

    // 0xb covers image, placeholder and the invalidate bit. Changing either input rebinds the icon
    // with both current values: setPlaceHolderRes alone gives flags 0x2, and 0x2 & 0xb is nonzero.
    if ((dirtyFlags & 0xbL) != 0) {
      com.telvolin.widgets.util.BindingAdapters.setSubscriptionBenefitIcon(this.imageViewBenefit, image, placeHolderRes);
    }
    // 0xc covers text and the invalidate bit, so setText alone (0x4) leaves the icon untouched.
    if ((dirtyFlags & 0xcL) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewBenefitDescription, text);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): image
      flag 1 (0x2L): placeHolderRes
      flag 2 (0x4L): text
      flag 3 (0x8L): null
    flag mapping end*/
}
