/*
 * Implements the accept/decline section's binding, where a visual state decides whether the
 * buttons section or the loading GIF is shown. setVisualState, or setVariable with id 143, stores
 * the state, sets a dirty bit and requests a rebind. The constructor does the same through
 * invalidateAll. executeBindings then takes and clears the dirty bits under the lock. When either
 * of the low two bits is set, it shows buttonsSection only for LOADED and loadingView only for
 * LOADING.
 */
package com.telvolin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telvolin.R;
import com.telvolin.view.feed.notifications.NotificationsMatchStatusVisualState;

public class SectionAcceptDeclineBindingImpl extends SectionAcceptDeclineBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * decline and accept get slots 2 and 3 by id. Slots 0 and 1, the loading view and the buttons
     * section, are filled by mapBindings without an entry here.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.decline, 2);
        sViewsWithIds.put(R.id.accept, 3);
    }

    public SectionAcceptDeclineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // Four slots are reserved for the indexes 0 to 3 that the private constructor reads.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 4, sIncludes, sViewsWithIds));
    }
    private SectionAcceptDeclineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        super(bindingComponent, roots[0]
            , 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (pl.droidsonroids.gif.GifImageView) bindings[0]
            );
        // Clears the tags of the two views taken from slots 0 and 1, leaving accept and decline as
        // they are.
        this.buttonsSection.setTag(null);
        this.loadingView.setTag(null);
        setRootTag(roots);
        // Replaces the all-ones initial mDirtyFlags with 0x2, so the first pass sets both
        // visibilities even before any state is set.
        invalidateAll();
    }

    /**
     * 0x2 stands for a full rebind and 0x1 for a changed visual state. Each method here reads and
     * writes mDirtyFlags under this object's lock.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Returns true until executeBindings has consumed the bits set by invalidateAll or
     * setVisualState.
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
     * Only id 143 is handled, by casting to NotificationsMatchStatusVisualState and calling
     * setVisualState. Other ids return false, and a value of another type throws
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (143 == variableId) {
            setVisualState((NotificationsMatchStatusVisualState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVisualState(@Nullable NotificationsMatchStatusVisualState VisualState) {
        this.mVisualState = VisualState;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(143);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Snapshotting and clearing inside the lock means a state set during this pass marks new dirty
     * bits and triggers a further rebind rather than being dropped.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        NotificationsMatchStatusVisualState visualState = mVisualState;
        boolean visualStateLOADEDVisualState = false;
        boolean visualStateLOADINGVisualState = false;
        int visualStateLOADEDViewVISIBLEViewGONE = 0;
        int visualStateLOADINGViewVISIBLEViewGONE = 0;

        // Mask 0x3 fires on either the state bit or the full-rebind bit. States are compared by
        // identity, so null needs no special case. With null or any state other than LOADED and
        // LOADING, both views become GONE. With LOADING, loadingView is VISIBLE and buttonsSection
        // is GONE.
        if ((dirtyFlags & 0x3L) != 0) {



                    // read visualState == VisualState.LOADED
                    visualStateLOADEDVisualState = (visualState) == (NotificationsMatchStatusVisualState.LOADED);
                if((dirtyFlags & 0x3L) != 0) {
                    if(visualStateLOADEDVisualState) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }


                    // read visualState == VisualState.LOADED ? View.VISIBLE : View.GONE
                    visualStateLOADEDViewVISIBLEViewGONE = visualStateLOADEDVisualState ? View.VISIBLE : View.GONE;

                    // read visualState == VisualState.LOADING
                    visualStateLOADINGVisualState = (visualState) == (NotificationsMatchStatusVisualState.LOADING);
                if((dirtyFlags & 0x3L) != 0) {
                    if(visualStateLOADINGVisualState) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                    // read visualState == VisualState.LOADING ? View.VISIBLE : View.GONE
                    visualStateLOADINGViewVISIBLEViewGONE = visualStateLOADINGVisualState ? View.VISIBLE : View.GONE;
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // The two views use separate results, and one state cannot equal both constants, so at
            // most one of them is VISIBLE at a time.
            this.buttonsSection.setVisibility(visualStateLOADEDViewVISIBLEViewGONE);
            this.loadingView.setVisibility(visualStateLOADINGViewVISIBLEViewGONE);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
