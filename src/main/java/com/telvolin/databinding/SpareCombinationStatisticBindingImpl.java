/*
 * Implements the statistic binding by tracking changed variables in a bit mask and copying only
 * those into the text views when the library runs executeBindings. Bit 0 follows occurrences, bit
 * 1 follows convertedPercent, and bit 2 forces a full refresh, as the flag mapping at the end
 * records. Setters and invalidateAll set bits under the object's lock and request a rebind.
 * executeBindings takes and clears the mask under the same lock, then updates the views outside
 * it.
 */
package com.telvolin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telvolin.R;

public class SpareCombinationStatisticBindingImpl extends SpareCombinationStatisticBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The pin view is found by ID and stored in slot 3 of the array that mapBindings fills, and
    // slots 0 to 2 hold the root and the two text views, as the casts below show.
    sViewsWithIds.put(R.id.pinView, 3);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public SpareCombinationStatisticBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private SpareCombinationStatisticBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
      , (android.widget.TextView) bindings[2]
      , (android.widget.TextView) bindings[1]
      , (com.telvolin.widgets.frame.newer.PinView) bindings[3]
      );
    // Clearing the tags that data binding used to locate these views frees them for other uses.
    this.convertedPercent.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.occurrences.setTag(null);
    setRootTag(root);
    // Schedules a first full bind so both text views show their initial values.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces the mask instead of OR-ing into it, leaving only the invalidate-all bit, which
        // both the 0x5 and 0x6 masks match.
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
    // Any other ID returns false, telling the caller that the variable does not belong to this
    // layout.
    if (89 == variableId) {
      setOccurrences((Integer) variable);
    }
    else if (18 == variableId) {
      setConvertedPercent((String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setOccurrences(@Nullable Integer Occurrences) {
    this.mOccurrences = Occurrences;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(89);
    super.requestRebind();
  }
  @Override
  public void setConvertedPercent(@Nullable String ConvertedPercent) {
    this.mConvertedPercent = ConvertedPercent;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(18);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The local field count is 0, so there are no observable fields to react to.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Clearing the mask under the lock means a setter called during the update sets fresh bits
      // for the next pass instead of being lost.
      mDirtyFlags = 0;
    }
    java.lang.Integer occurrences = mOccurrences;
    java.lang.String convertedPercent = mConvertedPercent;
    java.lang.String occurrencesText = null;

    // 0x5 means occurrences or invalidate-all. After setOccurrences(7) alone the mask is 0x1, so
    // this branch and the one at the end run and produce "7", while 0x1 & 0x6 is 0 and the percent
    // text stays as it is.
    if ((dirtyFlags & 0x5L) != 0) {
        // a null count is shown as "0"
        occurrencesText = java.lang.String.valueOf(androidx.databinding.ViewDataBinding.safeUnbox(occurrences));
    }
    if ((dirtyFlags & 0x6L) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.convertedPercent, convertedPercent);
    }
    if ((dirtyFlags & 0x5L) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.occurrences, occurrencesText);
    }
  }
  /* flag mapping
        flag 0 (0x1L): occurrences
        flag 1 (0x2L): convertedPercent
        flag 2 (0x4L): invalidate all
    flag mapping end*/
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
