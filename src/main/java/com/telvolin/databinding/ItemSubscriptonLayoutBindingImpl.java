/*
 * Concrete binding for the plan card: its only bound value is the subscription name, which goes
 * into planName through TextViewBindingAdapter. setSubscriptionName stores the string, sets the
 * 0x1 dirty bit under the object lock, announces the change under id 117 and requests a rebind.
 * executeBindings then takes and clears the flags and writes the name. The other seven child views
 * are only located, by id, and handed to the base class for callers to use.
 */
package com.telvolin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telvolin.R;

public class ItemSubscriptonLayoutBindingImpl extends ItemSubscriptonLayoutBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // These seven views carry no bound expression, so they are found by id into slots 2 to 8;
    // planName at slot 1 and the root at slot 0 are found by tag.
    sViewsWithIds.put(R.id.imageViewActivePlan, 2);
    sViewsWithIds.put(R.id.stateDescription, 3);
    sViewsWithIds.put(R.id.stateAction, 4);
    sViewsWithIds.put(R.id.manageSubscriptionButton, 5);
    sViewsWithIds.put(R.id.benefitsContainer, 6);
    sViewsWithIds.put(R.id.selectPlanButton, 7);
    sViewsWithIds.put(R.id.subscriptionsDetailsButton, 8);
  }

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public ItemSubscriptonLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Nine slots, matching the highest index 8 used in the casts below.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private ItemSubscriptonLayoutBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[6]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.Button) bindings[5]
        , (android.widget.TextView) bindings[1]
        , (com.ixrilix.uicomponentslt.drawable.RoundedShadowButton) bindings[7]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[3]
        , (androidx.appcompat.widget.AppCompatButton) bindings[8]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Only the tag-located views, the root and planName, have their tags cleared here.
    this.planName.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is the invalidate bit and falls inside the 0x3 mask, so the next pass rewrites
        // planName.
        mDirtyFlags = 0x2L;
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
    // Any other id returns false; a non-String value for 117 fails the cast.
    if (117 == variableId) {
      setSubscriptionName((String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setSubscriptionName(@Nullable String SubscriptionName) {
    // The field is written before the flag, so the pass that reads mSubscriptionName sees this
    // value.
    this.mSubscriptionName = SubscriptionName;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(117);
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
      dirtyFlags = mDirtyFlags;
      // Copying and clearing under the lock means a name set during the pass triggers another pass
      // instead of being lost.
      mDirtyFlags = 0;
    }
    java.lang.String subscriptionName = mSubscriptionName;

    // 0x3 covers the name and the invalidate bit, so planName is written on the first pass and
    // after every setSubscriptionName, even when the name is unchanged.
    if ((dirtyFlags & 0x3L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.planName, subscriptionName);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): subscriptionName
      flag 1 (0x2L): null
    flag mapping end*/
}
