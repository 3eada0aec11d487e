/*
 * Concrete binding for the game row layout: it finds seventeen views, hands them to the base class
 * and keeps the game number text in step with mGameNumber. setGameNumber stores the value, marks
 * it dirty under the object lock and requests a rebind. executeBindings then clears the flags and
 * writes the text only when the number or everything was marked. Apart from the root's tag,
 * gameNumber is the only view this class changes; the others are only looked up for callers.
 */
package com.telvolin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telvolin.R;

public class ItemScorecardGameBindingImpl extends ItemScorecardGameBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.manual_indicator, 2);
    sViewsWithIds.put(R.id.editButton, 3);
    sViewsWithIds.put(R.id.claimUnclaimButton, 4);
    sViewsWithIds.put(R.id.gameDetails, 5);
    sViewsWithIds.put(R.id.tags_icon, 6);
    sViewsWithIds.put(R.id.add_tags_button, 7);
    sViewsWithIds.put(R.id.tags_content, 8);
    sViewsWithIds.put(R.id.barrier7, 9);
    sViewsWithIds.put(R.id.arsenal_icon, 10);
    sViewsWithIds.put(R.id.add_arsenal_button, 11);
    sViewsWithIds.put(R.id.arsenal_content, 12);
    sViewsWithIds.put(R.id.barrier8, 13);
    sViewsWithIds.put(R.id.notes_icon, 14);
    sViewsWithIds.put(R.id.add_notes_button, 15);
    sViewsWithIds.put(R.id.notes_content, 16);
  }

  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  // dirty flags: 0x1 gameNumber, 0x2 invalidate all
  private long mDirtyFlags = -1L;

  public ItemScorecardGameBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Seventeen slots, matching the indices 0 to 16 read by the constructor below.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
  }
  private ItemScorecardGameBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Each slot is cast to the type of the matching parameter. Slot 2 goes through
    // ManualGameIndicatorBinding.bind only when it is non-null, so a tree without that view yields
    // a null field instead of a failed bind.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[7]
        , (com.telvolin.widgets.layout.AdapterFlexboxLayout) bindings[12]
        , (android.widget.ImageView) bindings[10]
        , (androidx.constraintlayout.widget.Barrier) bindings[9]
        , (androidx.constraintlayout.widget.Barrier) bindings[13]
        , (com.telvolin.widgets.ClaimUnclaimButton) bindings[4]
        , (android.widget.ImageView) bindings[3]
        , (androidx.compose.ui.platform.ComposeView) bindings[5]
        , (android.widget.TextView) bindings[1]
        , (bindings[2] != null) ? com.telvolin.databinding.ManualGameIndicatorBinding.bind((View) bindings[2]) : null
        , (android.widget.TextView) bindings[16]
        , (android.widget.ImageView) bindings[14]
        , (com.telvolin.widgets.layout.AdapterFlexboxLayout) bindings[8]
        , (android.widget.ImageView) bindings[6]
        );
    // Clears the binding marker tag now that mapping is done. The root's marker is cleared the
    // same way below.
    this.gameNumber.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Links this binding to the root view so it can be found again from that view.
    setRootTag(root);
    // Forces the first pass to write gameNumber, even while it is still null.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is the invalidate-all bit. executeBindings tests 0x3, so this bit alone refreshes
        // the text.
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
    // BR id 42: gameNumber
    if (42 == variableId) {
      // A value that is not a String throws ClassCastException here. A null value is accepted and
      // passed to setText on the next pass.
      setGameNumber((String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setGameNumber(@Nullable String GameNumber) {
    this.mGameNumber = GameNumber;
    synchronized(this) {
      // The bit is set before requestRebind, so the scheduled pass sees the change.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(42);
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
      // Reading and zeroing the flags in one locked block keeps a concurrent setter's bit for the
      // next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String gameNumber = mGameNumber;
    // 0x3 is gameNumber (0x1) or invalidate-all (0x2). When neither bit is set, the text view is
    // left as it is.
    if ((dirtyFlags & 0x3L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.gameNumber, gameNumber);
    }
  }
}
