/*
 * Fills two text views in a LinearLayout row from two variables: an Integer occurrences count and
 * a String convertedPercent. Each setter sets its own dirty bit (0x1 for occurrences, 0x2 for the
 * percent) and requests a rebind, while invalidateAll sets 0x4. executeBindings takes and clears
 * the flags under the lock and updates only the views whose inputs changed, which it tests with
 * per-view masks that include the invalidate bit. A PinView in the same row is found by id and
 * never bound.
 */
package com.telvolin.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.telvolin.R;
import com.telvolin.widgets.frame.newer.PinView;

public class ItemPinLeaveViewStatisticBindingImpl extends ItemPinLeaveViewStatisticBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The PinView has only an id, so it is stored at slot 3 after the two bound text views.
        sViewsWithIds.put(R.id.pinView, 3);
    }

    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout mboundView0;

    public ItemPinLeaveViewStatisticBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4-slot array holds the root at 0, the occurrences text at 1, the percent text at 2
        // and the pin view at 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemPinLeaveViewStatisticBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            , (PinView) bindings[3]
            );
        this.convertedPercent.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.occurrences.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 sits above both variable bits and falls inside both masks in
                // executeBindings, so a full invalidation refreshes both views.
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
        // Id 89 goes to setOccurrences and id 18 to setConvertedPercent, with a cast to each
        // setter's type; any other id returns false.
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
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Integer occurrences = mOccurrences;
        String convertedPercent = mConvertedPercent;
        String occurrencesText = null;

        // 0x5 means the occurrences bit or a full invalidation. For example, calling only
        // setConvertedPercent leaves flags at 0x2: 0x2 & 0x5 is 0, so the count text is left as it
        // was, while 0x2 & 0x6 is 2, so the percent text is rewritten.
        if ((dirtyFlags & 0x5L) != 0) {
                // a null count is shown as 0
                occurrencesText = String.valueOf(ViewDataBinding.safeUnbox(occurrences));
        }
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.convertedPercent, convertedPercent);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // occurrencesText is computed only under the same 0x5 mask, so this write never sees a
            // stale null from a skipped computation.
            TextViewBindingAdapter.setText(this.occurrences, occurrencesText);
        }
    }
}
