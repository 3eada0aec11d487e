/*
 * Concrete binding for the footer layout: it maps the inflated views into slots, keeps the three
 * strings, and writes them into the views only for properties that changed. Each setter stores its
 * value, sets one dirty bit under the object lock, notifies listeners and requests a rebind.
 * executeBindings later swaps the bits for zero and uses them to decide which views to update.
 * mDirtyFlags is the state shared between setters and the rebind pass, so every access to it is
 * synchronized.
 */
package com.telvolin.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telvolin.R;

public class ItemScorecardFooterGameBindingImpl extends ItemScorecardFooterGameBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.topArrow, 4);
    sViewsWithIds.put(R.id.countryFlag, 5);
  }

  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  @NonNull
  private final TextView mboundView1;

  @NonNull
  private final TextView mboundView3;

  // dirty flags: 0x1 country, 0x2 lane, 0x4 location, 0x8 invalidate all
  private long mDirtyFlags = -1L;

  public ItemScorecardFooterGameBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Six slots: index 0 is the root ConstraintLayout, 1 and 3 are the bound text views, 2 is
    // location, and 4 and 5 are the views found by id.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private ItemScorecardFooterGameBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.makeramen.roundedimageview.RoundedImageView) bindings[5]
        , (android.widget.TextView) bindings[2]
        , (android.widget.ImageView) bindings[4]
        );
    // The binding markers stored as view tags are only needed for mapping, so each bound view's
    // tag is cleared here and below.
    this.location.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView3 = (android.widget.TextView) bindings[3];
    this.mboundView3.setTag(null);
    // Stores this binding on the root, so a later bind on the same view can find it.
    setRootTag(root);
    // Marks everything dirty, so the first rebind writes all three strings even if none was ever
    // set and all are still null.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x8 alone is enough, because every mask tested in executeBindings (0x9, 0xa, 0xc)
        // includes 0x8.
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
    // Returns false for ids this layout does not declare, so a caller setting a variable on many
    // bindings can tell which ones took it. A value that is not a String throws
    // ClassCastException.
    boolean variableSet = true;
    // BR ids: 20 country, 66 lane, 76 location
    if (20 == variableId) {
      setCountry((String) variable);
    }
    else if (66 == variableId) {
      setLane((String) variable);
    }
    else if (76 == variableId) {
      setLocation((String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setCountry(@Nullable String Country) {
    this.mCountry = Country;
    synchronized(this) {
      // The bit is set before requestRebind, so the scheduled pass sees this change. Setting the
      // same value again still marks it dirty and rewrites the view.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(20);
    super.requestRebind();
  }
  @Override
  public void setLane(@Nullable String Lane) {
    this.mLane = Lane;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(66);
    super.requestRebind();
  }
  @Override
  public void setLocation(@Nullable String Location) {
    this.mLocation = Location;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(76);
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
      // Reading and zeroing the flags in one locked step means a setter that runs during the pass
      // sets a fresh bit for a later rebind. Without this, that change would be lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String country = mCountry;
    java.lang.String lane = mLane;
    java.lang.String location = mLocation;
    int lane_1 = 0;
    boolean lane_2 = false;
    int lane_3 = 0;

    // 0xa is lane (0x2) or invalidate-all (0x8). Visibility is only worked out when the lane text
    // will also be written below.
    if ((dirtyFlags & 0xaL) != 0) {
      lane_2 = (lane == null);
      if ((dirtyFlags & 0xaL) != 0) {
        if(lane_2) {
            dirtyFlags |= 0x20L;
        }
        else {
            dirtyFlags |= 0x10L;
        }
      }
      // hide the lane text when there is no lane
      if (lane_2) {
          // 8 is View.GONE. For example, a null lane gives 8 and the view drops out of the layout,
          // while a lane of "3" gives 0, which is View.VISIBLE.
          lane_1 = 8;
      }
      else {
          lane_1 = 0;
      }
      lane_3 = lane_1;
    }
    // 0xc covers location (0x4) or invalidate-all. The 0x9 test below covers country (0x1) or
    // invalidate-all.
    if ((dirtyFlags & 0xcL) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.location, location);
    }
    if ((dirtyFlags & 0x9L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, country);
    }
    if ((dirtyFlags & 0xaL) != 0) {
      // Visibility and text are written together, so a null lane hides the view and is still
      // passed on to setText.
      this.mboundView3.setVisibility(lane_3);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, lane);
    }
  }
}
