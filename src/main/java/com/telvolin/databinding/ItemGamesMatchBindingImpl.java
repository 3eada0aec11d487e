/*
 * Implements the match item binding by keeping six string variables, each with its own dirty bit,
 * plus a full-rebind bit. Every setter stores its value, ORs in its bit under the instance lock,
 * notifies listeners of that property id and requests a rebind. executeBindings then takes and
 * clears the bits in one locked step and updates only the views whose own bit or the full-rebind
 * bit is set. The image goes through BindingAdapters.setImageForMatch and the five texts through
 * TextViewBindingAdapter.setText. The constructor ends in invalidateAll, so the first pass fills
 * every view.
 */
package com.telvolin.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.telvolin.R;
import com.telvolin.widgets.util.BindingAdapters;
import com.makeramen.roundedimageview.RoundedImageView;

public class ItemGamesMatchBindingImpl extends ItemGamesMatchBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 7 to 15 of the 16-entry bindings array; slots 0 to 6 hold the
        // root and the six views that receive bound values, which are collected without this map.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.arsenal_and_tag_section, 7);
        sViewsWithIds.put(R.id.posBkg, 8);
        sViewsWithIds.put(R.id.guideline, 9);
        sViewsWithIds.put(R.id.posText, 10);
        sViewsWithIds.put(R.id.barrier, 11);
        sViewsWithIds.put(R.id.totalText, 12);
        sViewsWithIds.put(R.id.avgText, 13);
        sViewsWithIds.put(R.id.timeRemainingIcon, 14);
        sViewsWithIds.put(R.id.barrier9, 15);
    }
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;
    private long mDirtyFlags = -1L;

    public ItemGamesMatchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ItemGamesMatchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the type the base constructor expects; slot 7 is wrapped in the
        // included section's own binding, and null is passed when that view is absent.
        super(bindingComponent, root, 0
            , bindings[7] != null ? LayoutGamesTabItemsCommonSecionArsenalAndTagsBinding.bind((View) bindings[7]) : null
            , (TextView) bindings[13]
            , (Barrier) bindings[11]
            , (Barrier) bindings[15]
            , (View) bindings[9]
            , (RoundedImageView) bindings[1]
            , (View) bindings[8]
            , (TextView) bindings[10]
            , (TextView) bindings[2]
            , (ImageView) bindings[14]
            , (TextView) bindings[6]
            , (TextView) bindings[12]
            , (TextView) bindings[3]
            );
        this.matchCoverImage.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Slots 4 and 5 are text views with no public field; they receive the average and
        // time-remaining strings, while avgText at slot 13 is a separate view that nothing here
        // writes to.
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.posValue.setTag(null);
        this.title.setTag(null);
        this.totalValue.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 marks a full rebind; the lower bits mark single variables
                mDirtyFlags = 0x40L;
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
        if (80 == variableId) {
            setMatchTitle((String) variable);
        }
        else if (10 == variableId) {
            setAvgValue((String) variable);
        }
        else if (57 == variableId) {
            setImageUrl((String) variable);
        }
        else if (136 == variableId) {
            setUserPosition((String) variable);
        }
        else if (130 == variableId) {
            setTotalValue((String) variable);
        }
        else if (126 == variableId) {
            setTimeRemaining((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Every setter follows the same order: store the field, set its bit inside synchronized so the
     * bit is not lost while executeBindings clears the flags, notify, then request a rebind. The
     * bits are 0x1 title, 0x2 average, 0x4 image, 0x8 position, 0x10 total and 0x20 time
     * remaining.
     */
    public void setMatchTitle(@Nullable String MatchTitle) {
        this.mMatchTitle = MatchTitle;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(80);
        super.requestRebind();
    }
    public void setAvgValue(@Nullable String AvgValue) {
        this.mAvgValue = AvgValue;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    public void setImageUrl(@Nullable String ImageUrl) {
        this.mImageUrl = ImageUrl;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }
    public void setUserPosition(@Nullable String UserPosition) {
        this.mUserPosition = UserPosition;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(136);
        super.requestRebind();
    }
    public void setTotalValue(@Nullable String TotalValue) {
        this.mTotalValue = TotalValue;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(130);
        super.requestRebind();
    }
    public void setTimeRemaining(@Nullable String TimeRemaining) {
        this.mTimeRemaining = TimeRemaining;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(126);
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
        String matchTitle = mMatchTitle;
        String avgValue = mAvgValue;
        String imageUrl = mImageUrl;
        String userPosition = mUserPosition;
        String totalValue = mTotalValue;
        String timeRemaining = mTimeRemaining;
        // Each mask is one variable's bit plus 0x40. After setTotalValue alone the flags are 0x10,
        // so 0x10 & 0x50 is nonzero and totalValue is rewritten, while 0x10 & 0x44 is 0 and the
        // image is left as it was. After invalidateAll the flags are 0x40, which matches every
        // mask, so all six views are written.
        if ((dirtyFlags & 0x44L) != 0) {
            BindingAdapters.setImageForMatch(this.matchCoverImage, imageUrl);
        }
        if ((dirtyFlags & 0x42L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView4, avgValue);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView5, timeRemaining);
        }
        if ((dirtyFlags & 0x48L) != 0) {
            TextViewBindingAdapter.setText(this.posValue, userPosition);
        }
        if ((dirtyFlags & 0x41L) != 0) {
            TextViewBindingAdapter.setText(this.title, matchTitle);
        }
        if ((dirtyFlags & 0x50L) != 0) {
            TextViewBindingAdapter.setText(this.totalValue, totalValue);
        }
    }
}
