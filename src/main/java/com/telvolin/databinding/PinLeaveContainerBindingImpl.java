/*
 * Shows or hides a pin-leaves section depending on how many pin leaves there are. The constructor
 * maps the layout's views into slots, then invalidateAll marks everything dirty and asks for a
 * rebind. setPinLeavesSize records a new count, sets a dirty bit and also asks for a rebind.
 * executeBindings later reads and clears the dirty bits under the object's lock. If either the
 * count or a full invalidation is pending, it sets frameContainer and a plain View to VISIBLE when
 * the count exceeds 8 and to GONE otherwise.
 */
package com.telvolin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telvolin.R;

public class PinLeaveContainerBindingImpl extends PinLeaveContainerBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to binding slots 4 to 8. Slots 0 to 3 are filled by mapBindings without an
     * entry here, and the slot numbers must match the casts in the private constructor.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.recyclerViewPinLeaves, 4);
        sViewsWithIds.put(R.id.blurred_pins, 5);
        sViewsWithIds.put(R.id.doneButton, 6);
        sViewsWithIds.put(R.id.textViewShowAll, 7);
        sViewsWithIds.put(R.id.goToPinLeavesStatsImageView, 8);
    }
    // views
    @androidx.annotation.NonNull
    private final android.widget.TextView mboundView0;
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout mboundView1;
    @androidx.annotation.NonNull
    private final android.view.View mboundView2;

    public PinLeaveContainerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // Nine slots are reserved, one for each index 0 through 8 that the private constructor
        // reads.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 9, sIncludes, sViewsWithIds));
    }
    private PinLeaveContainerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        super(bindingComponent, roots[0]
            , 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.ImageView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[7]
            );
        // Clears the tags on the four views held in slots 0 to 3 once they have been picked up
        // from the bindings array.
        this.frameContainer.setTag(null);
        this.mboundView0 = (android.widget.TextView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.view.View) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(roots);
        // Replaces the all-ones initial value of mDirtyFlags with the full-invalidation bit 0x2,
        // so the first executeBindings pass applies visibility even if setPinLeavesSize is never
        // called.
        invalidateAll();
    }

    /**
     * Bit 0x2 means rebind everything, and bit 0x1 is set by setPinLeavesSize. The lock guards
     * mDirtyFlags, which executeBindings reads and clears under the same lock.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Reports true while any dirty bit set by invalidateAll or setPinLeavesSize has not yet been
     * consumed by executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 94 is accepted, and it is routed to setPinLeavesSize with a cast to
     * Integer. Any other id returns false so the caller knows it was not handled.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (94 == variableId) {
            setPinLeavesSize((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPinLeavesSize(@Nullable Integer PinLeavesSize) {
        // The value is stored before the dirty bit is set, so a rebind that sees the bit reads
        // this count.
        this.mPinLeavesSize = PinLeavesSize;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(94);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Copies and zeroes the dirty bits inside the lock, so a setter that runs during this pass
     * sets fresh bits and requests another rebind instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Integer pinLeavesSize = mPinLeavesSize;
        boolean pinLeavesSizeHasMoreAtLeastOneLeave = false;
        int pinLeavesSizeInt8ViewVISIBLEViewGONE = 0;

        // Mask 0x3 covers both the count bit and the full-invalidation bit. safeUnbox turns a null
        // count into 0, so null or any count up to 8 gives GONE; for example, 8 gives GONE and 9
        // gives VISIBLE.
        if ((dirtyFlags & 0x3L) != 0) {



                    // read pinLeavesSize > 8
                    pinLeavesSizeHasMoreAtLeastOneLeave = androidx.databinding.ViewDataBinding.safeUnbox(pinLeavesSize) > 8;
                if((dirtyFlags & 0x3L) != 0) {
                    if(pinLeavesSizeHasMoreAtLeastOneLeave) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }


                    // read pinLeavesSize > 8 ? View.VISIBLE : View.GONE
                    pinLeavesSizeInt8ViewVISIBLEViewGONE = pinLeavesSizeHasMoreAtLeastOneLeave ? View.VISIBLE : View.GONE;
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // Both views share one computed visibility, so they appear and disappear together.
            this.frameContainer.setVisibility(pinLeavesSizeInt8ViewVISIBLEViewGONE);
            this.mboundView2.setVisibility(pinLeavesSizeInt8ViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;


}
