/*
 * Pushes the three Float progress values of the first-ball section into their CircularPercent
 * rings, redrawing only the rings whose value changed. Each setter stores its value, sets one bit
 * in mDirtyFlags, notifies property listeners and requests a rebind. executeBindings later takes
 * and clears the flags under the object lock and updates only the rings whose bits are set.
 * invalidateAll sets a separate bit that falls inside all three masks, so construction refreshes
 * every ring once.
 */
package com.telvolin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class SectionStatsFirstBallBindingImpl extends SectionStatsFirstBallBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.TableLayout mboundView1;

    public SectionStatsFirstBallBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] root) {
        // No includes and no id map are given, so all five slots are filled by tag: the title, the
        // table and the three rings.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private SectionStatsFirstBallBindingImpl(DataBindingComponent bindingComponent, View[] root, Object[] bindings) {
        // Slot order differs from argument order: slot 3 becomes circularPercentSpares, slot 4 the
        // splits ring, slot 2 the strikes ring and slot 0 the title text.
        super(bindingComponent, root[0], 0
            , (com.ixrilix.uicomponentslt.circular_percent.CircularPercent) bindings[3]
            , (com.ixrilix.uicomponentslt.circular_percent.CircularPercent) bindings[4]
            , (com.ixrilix.uicomponentslt.circular_percent.CircularPercent) bindings[2]
            , (android.widget.TextView) bindings[0]
            );
        // Clears the tags the views carried so they could be placed in the bindings array.
        this.circularPercentSpares.setTag(null);
        this.circularPercentSplits.setTag(null);
        this.circularPercentStrikes.setTag(null);
        this.firstBallTextView.setTag(null);
        this.mboundView1 = (android.widget.TableLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 lies inside every mask checked in executeBindings (0x9, 0xa and 0xc), so
                // all three rings are rewritten on the next pass.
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
        // An id that is not listed leaves variableSet false, which tells the caller this binding
        // has no such variable.
        if (72 == variableId) {
            setLeavesProgress((java.lang.Float) variable);
        }
        else if (113 == variableId) {
            setSplitsProgress((java.lang.Float) variable);
        }
        else if (115 == variableId) {
            setStrikesProgress((java.lang.Float) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * This value is shown on circularPercentSpares, as executeBindings maps bit 0x1 to that ring.
     */
    public void setLeavesProgress(@Nullable java.lang.Float LeavesProgress) {
        this.mLeavesProgress = LeavesProgress;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(72);
        super.requestRebind();
    }
    public void setSplitsProgress(@Nullable java.lang.Float SplitsProgress) {
        this.mSplitsProgress = SplitsProgress;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(113);
        super.requestRebind();
    }
    public void setStrikesProgress(@Nullable java.lang.Float StrikesProgress) {
        this.mStrikesProgress = StrikesProgress;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(115);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable fields are registered; the parent was given a local
        // field count of 0.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags in one locked step means a setter that runs during the
        // update sets its bit again and gets its own pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Float leavesProgress = mLeavesProgress;
        java.lang.Float splitsProgress = mSplitsProgress;
        java.lang.Float strikesProgress = mStrikesProgress;
        float leavesProgressJavaLangObjectNullBooleanFalseLeavesProgress = 0f;
        float splitsProgressJavaLangObjectNullBooleanFalseSplitsProgress = 0f;
        float strikesProgressJavaLangObjectNullBooleanFalseStrikesProgress = 0f;

        // Example: after only setSplitsProgress the flags are 0x2. Then 0x2 & 0x9 and 0x2 & 0xc
        // are both 0, while 0x2 & 0xa is 0x2, so only the splits ring changes.
        if ((dirtyFlags & 0x9L) != 0) {

                    // safeUnbox turns a null Float into 0f, so a missing value shows as an empty
                    // ring instead of throwing.
                    leavesProgressJavaLangObjectNullBooleanFalseLeavesProgress = androidx.databinding.ViewDataBinding.safeUnbox(leavesProgress);
        }
        if ((dirtyFlags & 0xaL) != 0) {

                    splitsProgressJavaLangObjectNullBooleanFalseSplitsProgress = androidx.databinding.ViewDataBinding.safeUnbox(splitsProgress);
        }
        if ((dirtyFlags & 0xcL) != 0) {

                    strikesProgressJavaLangObjectNullBooleanFalseStrikesProgress = androidx.databinding.ViewDataBinding.safeUnbox(strikesProgress);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            this.circularPercentSpares.setPercent(leavesProgressJavaLangObjectNullBooleanFalseLeavesProgress);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            this.circularPercentSplits.setPercent(splitsProgressJavaLangObjectNullBooleanFalseSplitsProgress);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.circularPercentStrikes.setPercent(strikesProgressJavaLangObjectNullBooleanFalseStrikesProgress);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): leavesProgress
        flag 1 (0x2L): splitsProgress
        flag 2 (0x4L): strikesProgress
        flag 3 (0x8L): null
    flag mapping end*/
}
